package com.e.syncconnect.CommanData;

import com.e.syncconnect.Ticket.Models.UpdatePointModel;
import com.e.syncconnect.Ticket.Models.UpdatePointResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class JSONParser {

    /**
     * Null, blank or malformed JSON gives a default response with empty version and tag and the
     * built-in update notes. Valid JSON "null" yields null.
     */
    public static UpdatePointResponse parserUpdatePointResponse(String responseForUpdatePoint) {
        // Returns defaultUpdate if something went wrong
        Gson gson = new Gson();
        UpdatePointResponse defaultUpdate;

        try {
            if (responseForUpdatePoint != null && !responseForUpdatePoint.trim().isEmpty()) {
                // Parses responseForUpdatePoint as JSON
                return gson.fromJson(responseForUpdatePoint, UpdatePointResponse.class);
            }

        } catch (JsonSyntaxException | IllegalStateException jsonParseError) {
            // Logs malformed JSON and falls back to the default list
            jsonParseError.printStackTrace();
        }

        // Returns defaultUpdate if something went wrong
        defaultUpdate = new UpdatePointResponse();
        List<UpdatePointModel> myPointsList = AdminPermision.getAllUpdatePoint();
        defaultUpdate.setVersionName("");
        defaultUpdate.setTag("");
        defaultUpdate.setUpdateList(myPointsList);

        return defaultUpdate;
    }

}
