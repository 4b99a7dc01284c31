package com.e.syncconnect.test;

import com.e.syncconnect.leaves.respmodel.GetProfileImageResponse;
import com.e.syncconnect.pojo.SaveProfilePicPojo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Profile photo upload, on its own Retrofit (HomeActivity). The code does not name the path;
 * Login/UploadProfilePhoto is this project's choice.
 */
public interface MyImageInterface {
    /**
     * tokenString goes into Authorization as given, so the caller supplies any scheme prefix;
     * Retrofit omits the header when it is null.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("Login/UploadProfilePhoto")
    Call<GetProfileImageResponse> getImageData(@Header("Authorization") String tokenString, @Body SaveProfilePicPojo pojo);
}
