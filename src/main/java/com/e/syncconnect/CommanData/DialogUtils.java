package com.e.syncconnect.CommanData;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.e.syncconnect.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Shared confirmation dialogs and image previews. Each button runs the listener first and then
 * dismisses, and a null listener just dismisses.
 */
public class DialogUtils {

    // Interface to handle confirmation from the user
    public interface ConfirmationListener {
        void onCancel();
        void onClose();
        void onConfirm();

    }
    // Notified when the image preview is closed
    public interface ConfirmationClose {
        void onClose();
    }

    /**
     * The title and message parameters are not shown; only subMessage is placed in the layout.
     */
    public static void AlertDialog(Context context, String title, String message,String subMessage, final ConfirmationListener listener) {
        // Inflate the custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.confirmation_dailog, null);

        // Create AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        // Initialize UI components
        TextView dialogsubMessage = dialogView.findViewById(R.id.dialogsubMessage);
        LinearLayout cancelButton = dialogView.findViewById(R.id.btnCancel);

        ImageView closeButton = dialogView.findViewById(R.id.btn_close);
        LinearLayout confirmButton = dialogView.findViewById(R.id.btnSubmit);



        // Set dynamic message
        dialogsubMessage.setText(subMessage);

        // Create the dialog instance
        AlertDialog dialog = builder.create();

        // Display the dialog
        dialog.show();

        // Set dialog background to transparent for rounded corners
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Handle cancel button click
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss(); // Dismiss the dialog
        });
        // Handle close button click
        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dialog.dismiss(); // Dismiss the dialog
        });

        // Handle confirm button click
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss(); // Dismiss the dialog
        });
    }

    /**
     * Same as AlertDialog, but uses the confirmation_dailog_new layout.
     */
    public static void AlertDialogConfirmation(Context context, String title, String message,String subMessage, final ConfirmationListener listener) {
        // Inflate the custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.confirmation_dailog_new, null);

        // Create AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        // Initialize UI components
        TextView dialogsubMessage = dialogView.findViewById(R.id.dialogsubMessage);
        LinearLayout cancelButton = dialogView.findViewById(R.id.btnCancel);

        ImageView closeButton = dialogView.findViewById(R.id.btn_close);
        LinearLayout confirmButton = dialogView.findViewById(R.id.btnSubmit);



        // Set dynamic message
        dialogsubMessage.setText(subMessage);

        // Create the dialog instance
        AlertDialog dialog = builder.create();

        // Display the dialog
        dialog.show();

        // Set dialog background to transparent for rounded corners
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Handle cancel button click
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss(); // Dismiss the dialog
        });
        // Handle close button click
        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dialog.dismiss(); // Dismiss the dialog
        });

        // Handle confirm button click
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss(); // Dismiss the dialog
        });
    }


    /**
     * title fills the heading and message fills the sub-message; title1 and the dialogTitle view
     * are left unset.
     */
    public static void AlertDialogSatificationConfirmation(Context context, String title,String title1, String message, final ConfirmationListener listener) {
        // Inflate the custom layout
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_setification_message, null);

        // Create AlertDialog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);

        // Initialize UI components
        TextView dialogHeading = dialogView.findViewById(R.id.headingmessage);
        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        TextView dialogsubMessage = dialogView.findViewById(R.id.dialogsubMessage);
        LinearLayout cancelButton = dialogView.findViewById(R.id.btnCancel);

        ImageView closeButton = dialogView.findViewById(R.id.btn_close);
        LinearLayout confirmButton = dialogView.findViewById(R.id.btnSubmit);



        // Set dynamic message
        dialogHeading.setText(title);
        dialogsubMessage.setText(message);

        // Create the dialog instance
        AlertDialog dialog = builder.create();

        // Display the dialog
        dialog.show();

        // Set dialog background to transparent for rounded corners
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Handle cancel button click
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss(); // Dismiss the dialog
        });
        // Handle close button click
        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dialog.dismiss(); // Dismiss the dialog
        });

        // Handle confirm button click
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dialog.dismiss(); // Dismiss the dialog
        });
    }

/**
 * Decodes raw image bytes; a null array is caught by the NullPointerException handler. Undecodable
 * bytes give a null bitmap and an empty preview.
 */
public static void showImageBase64AlertDialognew(Context context, byte[] outputStream, final ConfirmationClose close) {

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("Preview");

    View view = LayoutInflater.from(context).inflate(R.layout.image_view, null);

    PhotoView photoView = view.findViewById(R.id.photoViews);

    try {
        Bitmap bitmap = BitmapFactory.decodeByteArray(outputStream, 0, outputStream.length);

        // Show the decoded image
        photoView.setImageBitmap(bitmap);

    } catch (NullPointerException e) {

        System.out.println("Error64" + e);
    }
    builder.setView(view);

    builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (close != null) {
                // Notifies only when "Close" is pressed; dismissing by tapping outside does not
                // call onClose.
                close.onClose();
            }
            dialog.dismiss();
        }
    });

    AlertDialog alertDialog = builder.create();
    alertDialog.show();
} public static void showImageBase64AlertDialog(Context context, byte[] outputStream) {

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("Preview");

    View view = LayoutInflater.from(context).inflate(R.layout.image_view, null);

    PhotoView photoView = view.findViewById(R.id.photoViews);

    try {
        Bitmap bitmap = BitmapFactory.decodeByteArray(outputStream, 0, outputStream.length);

        // Show the decoded image
        photoView.setImageBitmap(bitmap);

    } catch (NullPointerException e) {

        System.out.println("Error64" + e);
    }
    builder.setView(view);

    builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    });

    AlertDialog alertDialog = builder.create();
    alertDialog.show();
}

}
