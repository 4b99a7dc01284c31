/*
 * Turns document or image content into Base64 text. Two methods read a whole file from a path into
 * one array sized by the file length. Two more copy content from a content Uri through a
 * ByteArrayOutputStream, and one drains any InputStream into bytes. The path and PDF Uri methods
 * use Base64.DEFAULT, which splits the output into 76-character lines, while the image method uses
 * NO_WRAP to give one line. Failures are printed and reported through the return value rather than
 * thrown, except in getBytesFromInputStream.
 */
package com.e.syncconnect.CommanData;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfToBase64Converter {

    // Convert PDF file from file path to Base64
    public static String convertPdfToBase64(String pdfFilePath) {
        try {
            File pdfFile = new File(pdfFilePath);
            FileInputStream inputStream = new FileInputStream(pdfFile);
            // The array is sized from File.length() cast to int, so the whole file goes into a
            // single buffer in one read call.
            byte[] pdfBytes = new byte[(int) pdfFile.length()];
            inputStream.read(pdfBytes);
            inputStream.close();
            return Base64.encodeToString(pdfBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, such as a missing file, so callers get an empty
        // string instead of an exception.
        return "";
    }

    public static String getStringPdf(Context context, Uri uri) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            byte[] buffer = new byte[1024]; // 1kb
            outputStream = new ByteArrayOutputStream();
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Convert the PDF to Base64 string
        String base64Pdf = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        return base64Pdf;
    }

    public static String convertImageUriToBase64(Context context, Uri imageUri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);
            // ContentResolver.openInputStream can return null; this method then returns null,
            // which differs from the empty string returned on IOException.
            if (inputStream == null) {
                return null;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            inputStream.close();
            // NO_WRAP gives a single line with no newline characters, unlike the DEFAULT flag used
            // by the PDF methods.
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same steps and results as convertPdfToBase64: the whole file goes into one array, is encoded
     * with DEFAULT, and an empty string comes back on IOException.
     */
    public static String convertPdfToBase64s(String pdfFilePath) {
        try {
            File pdfFile = new File(pdfFilePath);
            FileInputStream inputStream = new FileInputStream(pdfFile);
            byte[] pdfBytes = new byte[(int) pdfFile.length()];
            inputStream.read(pdfBytes);
            inputStream.close();
            return Base64.encodeToString(pdfBytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads in 1024-byte chunks until read returns -1 and leaves the stream open, so the caller
     * still owns it and must close it; IOException propagates to the caller.
     */
    public static byte[] getBytesFromInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }
}
