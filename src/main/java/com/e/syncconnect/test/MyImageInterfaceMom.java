package com.e.syncconnect.test;

import com.e.syncconnect.leaves.respmodel.GetProfileImageResponse;
import com.e.syncconnect.pojo.SaveMomDocumentsPojo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Minutes-of-meeting document upload, on its own Retrofit (FileUplaodFragment). The code does not
 * name the path; SalesMeeting/SaveMomDocuments is this project's choice.
 */
public interface MyImageInterfaceMom {
    /**
     * Same reply shape as the profile photo upload; tokenString goes into Authorization as given,
     * and a null value omits the header.
     */
    @Headers({
            "Content-Type:application/json",
            "HeaderKeyID:YOUR_HEADER_KEY_ID"
    })
    @POST("SalesMeeting/SaveMomDocuments")
    Call<GetProfileImageResponse> getImageDataUploadMom(@Header("Authorization") String tokenString, @Body SaveMomDocumentsPojo pojo);
}
