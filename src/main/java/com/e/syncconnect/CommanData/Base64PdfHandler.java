/*
 * Turns Base64 text into a PDF in the app cache directory, then opens it in an external viewer
 * through a FileProvider content URI and a chooser. decodeBase64ToPdf returns null after a toast
 * on I/O failure. openPdf accepts that null and shows its own toast, so the two can be chained
 * directly.
 */
package com.e.syncconnect.CommanData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64PdfHandler {
    // Initialises the context, variable context
    private Context context;
    public Base64PdfHandler(Context context) {
        this.context = context;
    }

    public File decodeBase64ToPdf(String base64Data, String fileName) {
        // Converts Base64 to PDF
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is not an
            // IOException and so reaches the caller.
            byte[] pdfBytes = Base64.decode(base64Data, Base64.DEFAULT);

            // Setup the file in the cache directory
            File pdfFile = new File(context.getCacheDir(), fileName + ".pdf");

            // If the file already exists, delete it
            if (pdfFile.exists()) {
                pdfFile.delete();
            }

            // Write the byte array to the file
            try (FileOutputStream fos = new FileOutputStream(pdfFile)) {
                fos.write(pdfBytes);
                fos.flush();
            }

            // Return the File object
            return pdfFile;

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Failed to save PDF file.", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
    public void openPdf(File pdfFile) {
        // Opens selected PDF if exists
        if (pdfFile == null || !pdfFile.exists()) {
            Toast.makeText(context, "PDF file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The authority string must match a provider declared for the app. A file outside that
            // provider's configured paths makes this throw, and the broad catch below reports that
            // too as a missing viewer.
            Uri pdfUri = FileProvider.getUriForFile(
                    context,
                    "com.e.syncconnect.provider",
                    pdfFile
            );

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(pdfUri, "application/pdf");
            // Without this grant, the chosen viewer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            context.startActivity(Intent.createChooser(intent, "Open PDF with"));

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "No PDF viewer available.", Toast.LENGTH_SHORT).show();
        }
    }
}
