/*
 * Runs the ticketing web calls and hands each reply to the screens as LiveData. Every public
 * method takes an Api from api(), builds one Retrofit Call and passes it to enqueue, which starts
 * the call asynchronously and returns a new MutableLiveData at once. The single WebServiceResource
 * arrives later, when Retrofit calls back. uploadFile first packs its form into multipart parts,
 * wrapping every string field with text.
 */
package com.e.syncconnect.Ticket.Repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.e.syncconnect.CommanData.AdminPermision;
import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.CommanData.WebServiceResource;
import com.e.syncconnect.Ticket.Models.CategorySubResponse;
import com.e.syncconnect.Ticket.Models.FileDownloadResponse;
import com.e.syncconnect.Ticket.Models.QuestionnaireResponse;
import com.e.syncconnect.Ticket.Models.TicketDashboardResponse;
import com.e.syncconnect.Ticket.Models.TicketDetailResponse;
import com.e.syncconnect.Ticket.Models.TicketHistoryResponse;
import com.e.syncconnect.Ticket.Models.TicketRequest;
import com.e.syncconnect.Ticket.Models.UploadFileRequest;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Ticketing calls. Each returns a LiveData that receives one WebServiceResource: SUCCESS with
 * the body for a 2xx answer with a body, ERROR with a message otherwise. The token argument is the
 * whole Authorization value ("Bearer ...").
 */
public class TicketRepository {

    /**
     * Every public call goes through here, so before each request the static
     * RetrofitClient.retrofit is set back to null, and only then is the Api taken from
     * ApiUtils.getLiveUrl.
     */
    private Api api() {
        RetrofitClient.retrofit = null;
        return ApiUtils.getLiveUrl();
    }

    /**
     * One LiveData per call: observers see nothing until the callback fires and then one value; an
     * observer added later still receives it, since LiveData keeps its latest value.
     */
    private <T> LiveData<WebServiceResource<T>> enqueue(Call<T> call) {
        final MutableLiveData<WebServiceResource<T>> data = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx status and a 2xx reply without a body both end as SERVER_ERROR with
                // null data, for example a 500 or a 204 with no content.
                if (response.isSuccessful() && response.body() != null) {
                    // setValue is allowed here because Retrofit on Android delivers these
                    // callbacks on the main thread.
                    data.setValue(WebServiceResource.success(response.body()));
                } else {
                    data.setValue(WebServiceResource.error(AdminPermision.SERVER_ERROR, null));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Transport failures are IOExceptions, so a timeout or an unreachable host becomes
                // NO_INTERNET; any other Throwable becomes UNKNOWN_ERROR.
                data.setValue(WebServiceResource.error(t instanceof IOException
                        ? AdminPermision.NO_INTERNET : AdminPermision.UNKNOWN_ERROR, null));
            }
        });
        return data;
    }

    /**
     * Both arguments go unchanged to the Api method; each method below repeats this pattern with
     * its own Api call and reply type.
     */
    public LiveData<WebServiceResource<CategorySubResponse>> getTicketCategory(String token, CommanRequest commanRequest) {
        return enqueue(api().TicketingCategoryApi(token, commanRequest));
    }

    public LiveData<WebServiceResource<CommanResponse>> CeatePostTicket(String token, TicketRequest ticketRequest) {
        return enqueue(api().CeatePostTicket(token, ticketRequest));
    }

    public LiveData<WebServiceResource<TicketHistoryResponse>> ticketHistory(String token, CommanRequest commanRequest) {
        return enqueue(api().TicketingHistoryApi(token, commanRequest));
    }

    public LiveData<WebServiceResource<FileDownloadResponse>> ticketingFileDownload(String token, CommanRequest commanRequest) {
        return enqueue(api().TicketingFileDownloadAPI(token, commanRequest));
    }

    public LiveData<WebServiceResource<FileDownloadResponse>> ticketingStarRating(String token, CommanRequest commanRequest) {
        return enqueue(api().StarRatingAPI(token, commanRequest));
    }

    public LiveData<WebServiceResource<TicketDetailResponse>> TicketDetail(String token, CommanRequest commanRequest) {
        return enqueue(api().TicketDetailApi(token, commanRequest));
    }

    public LiveData<WebServiceResource<TicketDashboardResponse>> getTicketDashboard(String token, CommanRequest commanRequest) {
        return enqueue(api().TicketDashboardApi(token, commanRequest));
    }

    public LiveData<WebServiceResource<QuestionnaireResponse>> TicketQuestionnaire(String token, CommanRequest commanRequest) {
        return enqueue(api().TicketQuestionnaire(token, commanRequest));
    }

    /**
     * Multipart CreateTicket. The file at filepath goes as part "UploadFile" with the request's
     * content type; with no path, or no file there, the ticket is sent without one.
     */
    public LiveData<WebServiceResource<CommanResponse>> uploadFile(String token, String filepath, UploadFileRequest request) {
        // Stays null unless the path names an existing file, so TicketingCrate always receives a
        // file argument, possibly null.
        MultipartBody.Part filePart = null;
        // The checks run in order: null and empty paths are rejected before any File is built, and
        // a path to a missing file is dropped instead of failing the whole ticket.
        if (filepath != null && !filepath.isEmpty() && new File(filepath).exists()) {
            File file = new File(filepath);
            // The part carries the file's own name; UploadFileName travels separately as a text
            // part, and the content type comes from the request.
            filePart = MultipartBody.Part.createFormData("UploadFile", file.getName(),
                    RequestBody.create(MediaType.parse(request.getFileContentType()), file));
        }
        // Arguments are positional, so the text parts must stay in this order to line up with
        // TicketingCrate's parameters.
        return enqueue(api().TicketingCrate(token, filePart,
                text(request.getTicketCategID()),
                text(request.getTicketSubCategID()),
                text(request.getTicketId()),
                text(request.getTicketRemarks()),
                text(request.getUploadFileName()),
                text(request.getStarRating())));
    }

    /**
     * Wraps a field as a text/plain part; null becomes an empty string, so a ticket with no star
     * rating still sends that part, only empty.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }
}
