/*
 * Holds a profile-picture document name and its content as two String fields, set and read
 * separately, with no check that they match.
 */
package com.e.syncconnect.pojo;

public class SaveProfilePicPojo {

    String Document;
    String DocumentContent;

    public String getDocument() {
        return Document;
    }

    public void setDocument(String document) {
        Document = document;
    }

    public String getDocumentContent() {
        return DocumentContent;
    }

    public void setDocumentContent(String documentContent) {
        DocumentContent = documentContent;
    }
}
