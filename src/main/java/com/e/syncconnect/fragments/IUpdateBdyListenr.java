/*
 * Callback carrying an attachment reference, its content and its MIME type.
 */
package com.e.syncconnect.fragments;

public interface IUpdateBdyListenr {
    public void updateBdyFile(String attachmentRef, String attachment, String mimeType);
}
