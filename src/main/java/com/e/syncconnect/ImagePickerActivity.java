/*
 * Runs one image request per launch and then closes itself. onCreate builds a callback, reads the
 * crop flag and the option extra, and asks PhotoPickerHelper for either a camera shot or a gallery
 * pick. The callback returns the Uri with RESULT_OK on success. On cancel or error it only
 * finishes, so the caller gets the default cancelled result. showImagePickerOptions is a separate
 * static chooser that callers can use to decide which option to send.
 */
package com.e.syncconnect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.e.syncconnect.CommanData.PhotoPickerHelper;

/**
 * Takes a photo ("image_picker_option" 0) or picks one from the gallery (1) through
 * PhotoPickerHelper, cropped when "lock_aspect_ratio" is set, and returns its Uri in the "path"
 * extra with RESULT_OK. The helper's crop is 1:1 with at most 1080x1080.
 */
public class ImagePickerActivity extends AppCompatActivity {

    /**
     * Implemented by whoever calls showImagePickerOptions, to act on the row the user tapped.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * Built when the field is initialised, with this activity as both arguments, so it already
     * exists before onCreate runs.
     */
    private final PhotoPickerHelper pickerHelper = new PhotoPickerHelper(this, this);

    public static void showImagePickerOptions(Context context, PickerOptionListener listener) {
        new AlertDialog.Builder(context)
                .setTitle("Set profile image")
                .setItems(new String[]{"Take a picture", "Choose from gallery"}, (dialog, which) -> {
                    // which is the index of the tapped row: 0 is the camera row, and any other
                    // index goes to the gallery.
                    if (which == 0) {
                        listener.onTakeCameraSelected();
                    } else {
                        listener.onChooseGallerySelected();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoPickerHelper.ImageResultCallback callback = new PhotoPickerHelper.ImageResultCallback() {
            @Override
            public void onResult(@NonNull Uri imageUri) {
                // The Uri is stored as a Parcelable extra under "path", so the receiver must read
                // it as a Uri and not as a string.
                setResult(RESULT_OK, new Intent().putExtra("path", imageUri));
                finish();
            }

            @Override
            public void onCanceled() {
                finish();
            }

            @Override
            public void onError(@Nullable Throwable throwable) {
                finish();
            }
        };
        boolean crop = getIntent().getBooleanExtra("lock_aspect_ratio", false);
        // A missing option defaults to 1, so only an explicit 0 opens the camera.
        if (getIntent().getIntExtra("image_picker_option", 1) == 0) {
            pickerHelper.takePhoto(callback, crop);
        } else {
            pickerHelper.pickImage(callback, crop);
        }
    }
}
