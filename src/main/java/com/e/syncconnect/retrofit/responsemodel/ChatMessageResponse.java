package com.e.syncconnect.retrofit.responsemodel;

/**
 * Wraps one string under the JSON key Message.
 */
public class ChatMessageResponse {

    String Message ;

    /**
     * Stores the argument as Message.
     */
    public ChatMessageResponse(String message) {
        Message = message;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
