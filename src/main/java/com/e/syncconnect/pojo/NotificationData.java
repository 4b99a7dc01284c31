package com.e.syncconnect.pojo;

/**
 * The "data" payload of an FCM push: a title and a message.
 */
public class NotificationData {

    String title;
    String message;

    public NotificationData(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
