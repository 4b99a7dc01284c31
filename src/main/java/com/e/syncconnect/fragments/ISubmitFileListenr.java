/*
 * Callback receiving a chosen file's reason, attachment, name and MIME type.
 */
package com.e.syncconnect.fragments;

public interface ISubmitFileListenr {
    public void submitFile(String blobReason, String attachmentRef, String attachment, String fileName, String mimeType);
}
