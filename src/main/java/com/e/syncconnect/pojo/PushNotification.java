package com.e.syncconnect.pojo;

/**
 * Body (and reply type) of fcm/send: the data payload and the target ("to", e.g. a topic).
 */
public class PushNotification {

    NotificationData data;
    String to;

    public PushNotification(NotificationData data, String to) {
        this.data = data;
        this.to = to;
    }
}
