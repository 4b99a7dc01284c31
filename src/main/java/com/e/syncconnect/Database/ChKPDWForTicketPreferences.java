/*
 * Stores a list of TicketDetail objects as one Gson JSON string under a single key in a private
 * SharedPreferences file, and reads it back as a list. Saving replaces the previous list, and
 * deleting removes the key.
 */
package com.e.syncconnect.Database;

import android.content.Context;
import android.content.SharedPreferences;

import com.e.syncconnect.retrofit.responsemodel.TicketDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ChKPDWForTicketPreferences {

    private static final String PREF_NAME = "ChkPwdTicketPrefs";
    private static final String KEY_MODEL = "ChkPwdTicketModel";

    private SharedPreferences sharedPreferences;
    private Gson gson;

    public ChKPDWForTicketPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    // Save the model to SharedPreferences
    public void saveUseData(List<TicketDetail> modeldata) {
        String json = gson.toJson(modeldata);
        // apply() writes asynchronously, so later reads in this process see the value at once, but
        // it reaches disk afterwards.
        sharedPreferences.edit().putString(KEY_MODEL, json).apply();
    }

    // Delete the model from SharedPreferences
    public void deleteUseData() {
        sharedPreferences.edit().remove(KEY_MODEL).apply();
    }

    // Retrieve the model from SharedPreferences
    public List<TicketDetail> getUseData() {
        String json = sharedPreferences.getString(KEY_MODEL, null);
        // Returns null, not an empty list, when nothing has been saved or after deleteUseData.
        if (json == null) {
            return null;
        }
        // The TypeToken keeps the List element type so Gson builds TicketDetail objects instead of
        // generic maps.
        Type type = new TypeToken<List<TicketDetail>>(){}.getType();
        return gson.fromJson(json, type);
    }
}
