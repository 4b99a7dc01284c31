/*
 * Exposes ticket operations to the UI as LiveData of WebServiceResource results. Each public
 * method forwards its bearer token and request straight to one shared TicketRepository and returns
 * whatever LiveData the repository builds. The ViewModel holds no other state and does not check
 * or transform arguments, so any validation, threading or error wrapping happens in the
 * repository. Callers observe the returned LiveData to learn the outcome of each request.
 */
package com.e.syncconnect.Ticket.ViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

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
import com.e.syncconnect.Ticket.Repository.TicketRepository;

public class TicketViewModel extends ViewModel {

    /**
     * Created once with the ViewModel, so every request method below goes through the same
     * repository instance for as long as the ViewModel lives.
     */
    TicketRepository detentionRepository = new TicketRepository();

    /**
     * The CommanRequest is passed on unchanged. The methods that take one differ only in which
     * repository call they reach and which response type the LiveData carries.
     */
    public LiveData<WebServiceResource<CategorySubResponse>> getTicketCategoryRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.getTicketCategory(bearerToken, commanRequest);
    }


    public LiveData<WebServiceResource<CommanResponse>> CeatePostTicketRequest(String bearerToken, TicketRequest ticketRequest) {
        return detentionRepository.CeatePostTicket(bearerToken, ticketRequest);
    }

    public LiveData<WebServiceResource<TicketHistoryResponse>> TicketHistoryRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.ticketHistory(bearerToken, commanRequest);
    }

    public LiveData<WebServiceResource<FileDownloadResponse>> ticketingFileDownloadRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.ticketingFileDownload(bearerToken, commanRequest);
    }

    public LiveData<WebServiceResource<FileDownloadResponse>> ticketStarRatingRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.ticketingStarRating(bearerToken, commanRequest);
    }

    /**
     * Unlike the other methods, this one passes a local file path alongside the request object, so
     * the repository receives both the file to send and its accompanying request data.
     */
    public LiveData<WebServiceResource<CommanResponse>> uploadFileMultippart(String bearerToken, String filepath, UploadFileRequest uploadFileRequest) {
        return detentionRepository.uploadFile(bearerToken, filepath, uploadFileRequest);
    }

    public LiveData<WebServiceResource<TicketDetailResponse>> TicketDetailRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.TicketDetail(bearerToken, commanRequest);
    }

    public LiveData<WebServiceResource<TicketDashboardResponse>> getTicketDashboardRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.getTicketDashboard(bearerToken, commanRequest);
    }

    public LiveData<WebServiceResource<QuestionnaireResponse>> getTicketQuestionnaireRequest(String bearerToken, CommanRequest commanRequest) {
        return detentionRepository.TicketQuestionnaire(bearerToken, commanRequest);
    }

}
