/*
 * Wraps the AndroidX Activity Result API so a screen can pick a gallery image, take a camera
 * photo, optionally crop either one with UCrop, or pick a PDF. The constructor registers all four
 * launchers, so the helper must be created while its activity or fragment is being set up, before
 * it starts. Each public entry method stores its callback and crop flag in fields that the result
 * lambdas read later. Image results either go straight to the callback or pass through startCrop,
 * whose result reaches the same callback. A new request overwrites the stored callback, so only
 * the latest one is notified.
 */
package com.e.syncconnect.CommanData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoPickerHelper {

    /**
     * Receives the final image Uri, which is the cropped copy when cropping was requested; onError
     * carries either a temp-file failure or the UCrop error, which may be null.
     */
    public interface ImageResultCallback {
        void onResult(@NonNull Uri imageUri);
        void onCanceled();
        void onError(@Nullable Throwable throwable);
    }

    /**
     * Has no error method: the document picker reports only a Uri or cancellation.
     */
    public interface PdfResultCallback {
        void onResult(@NonNull Uri pdfUri);
        void onCanceled();
    }

    private final Context context;

    private final ActivityResultLauncher<PickVisualMediaRequest> singleImagePicker;
    private final ActivityResultLauncher<Uri> cameraLauncher;
    private final ActivityResultLauncher<Intent> cropLauncher;
    private final ActivityResultLauncher<String[]> pdfPicker;

    /**
     * Set by pickImage or takePhoto and read by the picker, camera and crop result handlers; it is
     * null until one of those is called, and every handler checks it first.
     */
    private ImageResultCallback finalImageCallback;
    private PdfResultCallback finalPdfCallback;

    /**
     * Holds the output Uri handed to the camera, because the TakePicture result reports only
     * success and not where the photo is.
     */
    private Uri cameraImageUri;

    /**
     * Read when a gallery or camera result arrives to choose between cropping and returning the
     * Uri directly.
     */
    private boolean enableCrop = true;

    public PhotoPickerHelper(@NonNull ActivityResultCaller caller, @NonNull Context context) {
        this.context = context;

        singleImagePicker = caller.registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(),
                uri -> {
                    // A null Uri means the user closed the picker without choosing an image.
                    if (uri != null) {
                        if (enableCrop) {
                            startCrop(uri);
                        } else if (finalImageCallback != null) {
                            finalImageCallback.onResult(uri);
                        }
                    } else if (finalImageCallback != null) {
                        finalImageCallback.onCanceled();
                    }
                }
        );

        cameraLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                isSuccess -> {
                    // The photo was written to cameraImageUri, which takePhoto must have set
                    // before launching the camera.
                    if (isSuccess && cameraImageUri != null) {
                        if (enableCrop) {
                            startCrop(cameraImageUri);
                        } else if (finalImageCallback != null) {
                            finalImageCallback.onResult(cameraImageUri);
                        }
                    } else if (finalImageCallback != null) {
                        finalImageCallback.onCanceled();
                    }
                }
        );

        cropLauncher = caller.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A successful crop that yields no output Uri falls through silently, and no
                    // callback method is called.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri resultUri = UCrop.getOutput(result.getData());
                        if (resultUri != null && finalImageCallback != null) {
                            finalImageCallback.onResult(resultUri);
                        }
                    } else if (result.getResultCode() == UCrop.RESULT_ERROR && result.getData() != null) {
                        Throwable cropError = UCrop.getError(result.getData());
                        if (finalImageCallback != null) {
                            finalImageCallback.onError(cropError);
                        }
                    } else {
                        if (finalImageCallback != null) {
                            finalImageCallback.onCanceled();
                        }
                    }
                }
        );

        pdfPicker = caller.registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                uri -> {
                    // OpenDocument returns null when the user backs out without picking.
                    if (uri != null && finalPdfCallback != null) {
                        finalPdfCallback.onResult(uri);
                    } else if (finalPdfCallback != null) {
                        finalPdfCallback.onCanceled();
                    }
                }
        );
    }

    public void pickImage(@NonNull ImageResultCallback callback, boolean doCrop) {
        this.finalImageCallback = callback;
        this.enableCrop = doCrop;
        // ImageOnly limits the system photo picker to images and leaves out videos.
        singleImagePicker.launch(
                new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build()
        );
    }
    public void takePhoto(@NonNull ImageResultCallback callback, boolean doCrop) {
        this.finalImageCallback = callback;
        this.enableCrop = doCrop;
        try {
            File photoFile = createCacheImageFile();
            // FileProvider needs a provider declared in the manifest with the authority
            // packageName plus .provider; the camera app writes the photo through this content
            // Uri.
            cameraImageUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider",
                    photoFile
            );
            cameraLauncher.launch(cameraImageUri);
        } catch (IOException e) {
            if (finalImageCallback != null) {
                finalImageCallback.onError(e);
            }
        }
    }

    public void pickPdf(@NonNull PdfResultCallback callback) {
        this.finalPdfCallback = callback;
        // OpenDocument takes an array of MIME types, so only application/pdf documents are
        // offered.
        pdfPicker.launch(new String[]{"application/pdf"});
    }

    private void startCrop(@NonNull Uri sourceUri) {
        try {
            // Crop output goes to a separate new cache file, so the source image is not
            // overwritten.
            Uri destUri = Uri.fromFile(createCacheImageFile());
            UCrop.Options options = new UCrop.Options();
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
            options.setCompressionQuality(90);
            options.setFreeStyleCropEnabled(true);

            // The crop starts at a 1:1 aspect ratio with free-style cropping enabled, and the
            // output is JPEG at quality 90, scaled to at most 1080 by 1080 pixels.
            Intent cropIntent = UCrop.of(sourceUri, destUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(1080, 1080)
                    .withOptions(options)
                    .getIntent(context);
            cropLauncher.launch(cropIntent);
        } catch (IOException e) {
            if (finalImageCallback != null) {
                finalImageCallback.onError(e);
            }
        }
    }

    private File createCacheImageFile() throws IOException {
        // Locale.US keeps the timestamp digits in ASCII whatever the device locale is.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "IMG_" + timestamp + "_";
        // createTempFile adds a unique random part after the prefix, so two calls in the same
        // second still get different files, named like IMG_<yyyyMMdd_HHmmss>_<random>.jpg.
        return File.createTempFile(imageFileName, ".jpg", context.getCacheDir());
    }
}
