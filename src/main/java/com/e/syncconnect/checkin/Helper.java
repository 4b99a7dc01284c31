/*
 * Static helpers for a short toast and an error-level log line; concatenating with an empty string
 * prints a null message as the text null.
 */
package com.e.syncconnect.checkin;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Helper {


    //Toast
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLog(String value) {
        Log.e("Marlo", "" + value);
    }

}
