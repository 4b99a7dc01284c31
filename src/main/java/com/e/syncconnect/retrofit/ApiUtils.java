/*
 * Hands out Api proxies for two hosts: getLiveUrl builds on the portal URL and getfcmClient on the
 * push-messaging URL. Each URL is read from a system property with a default, and each proxy comes
 * from RetrofitClient's cached instances.
 */
package com.e.syncconnect.retrofit;

import retrofit2.Retrofit;

public class ApiUtils {

    //FCM_URL
    public final static String FCM_URL = System.getProperty("syncconnect.fcmUrl", "https://fcm.googleapis.com");


    private Retrofit retrofit = null;
    private ApiUtils() {
    }


    private static final String LIVE_URL = System.getProperty("syncconnect.liveUrl", "https://fms.example/portal/");


    public static Api getLiveUrl() {
        return RetrofitClient.getClient(LIVE_URL).create(Api.class);
    }



    public static Api getfcmClient() {
        return RetrofitClient.getFcmClient(FCM_URL).create(Api.class);
    }
}
