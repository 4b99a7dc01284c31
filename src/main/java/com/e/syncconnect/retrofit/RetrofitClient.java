package com.e.syncconnect.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared OkHttp client and two lazily built Retrofit instances, one for the portal and
 * one for push messaging.
 */
public class RetrofitClient {


    /**
     * Connect, write and read each wait up to 180 seconds before an IOException is raised.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .build();

    /**
     * getClient fills and returns this field. Once it is set, the BASE_URL argument of getClient
     * has no effect, so the first caller's URL serves all later calls.
     */
    public static Retrofit retrofit = null;
    private static Retrofit fcmRetrofit = null;
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Builds the instance on the first call only and returns the cached one after that. There is
     * no locking, so two threads racing on the first call may each build one, and the last write
     * is kept.
     */
    public static Retrofit getClient(String BASE_URL) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Keeps its own cached instance, separate from getClient; the first caller's URL serves all
     * later calls.
     */
    public static Retrofit getFcmClient(String BASE_URL) {
        if (fcmRetrofit == null) {
            fcmRetrofit = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return fcmRetrofit;
    }




}
