/*
 * Shows a transparent-background AlertDialog with a custom progress layout over the given
 * activity. Each startpbDialog call builds and shows a new dialog and keeps only the latest
 * reference. dialogdismiss closes that latest one and needs a prior start, because the field is
 * null until then.
 */
package com.e.syncconnect;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

public class PbDialog {

    AlertDialog dialog;
    Activity activity;

    public PbDialog(Activity activity) {

        this.activity = activity;

    }

    public void startpbDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_progressbar_dialog, null);
        builder.setView(dialogView);

        // Cancelable, so the user can close the dialog with back before any response arrives.
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    public void dialogdismiss()
    {
        dialog.dismiss();

    }

}
