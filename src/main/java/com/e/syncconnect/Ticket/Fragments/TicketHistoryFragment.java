/*
 * Lists the user's support tickets and handles taps from each row: opening details, viewing an
 * attached image or PDF, rating a ticket and reopening it. onCreateView asks TicketViewModel for
 * the list with a bearer token from SessionManager. Each request shows the PbDialog, and its
 * LiveData observer dismisses it in both the SUCCESS and ERROR branches. The row adapter calls
 * back into this fragment through clickonTicketHistory, and results go up to the host through the
 * optional FragmentListener passed to the constructor. A successful rating starts a new list
 * request, so the rows and the open-ticket count are rebuilt.
 */
package com.e.syncconnect.Ticket.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CommanData.Base64PdfHandler;
import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.ConvertDataFormatter;
import com.e.syncconnect.CommanData.DialogUtils;
import com.e.syncconnect.DialogFragments.ReOpenDailogFragment;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Adapter.TicketHistoryMainAdapter;
import com.e.syncconnect.Ticket.Models.FileDownloadResponse;
import com.e.syncconnect.Ticket.Models.FragmentListener;
import com.e.syncconnect.Ticket.Models.TicketHistoryData;
import com.e.syncconnect.Ticket.Models.TicketHistoryResponse;
import com.e.syncconnect.Ticket.Models.clickonTicketHistory;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.databinding.FragmentHistoryTicketBinding;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

public class TicketHistoryFragment extends Fragment implements clickonTicketHistory {
    public String corporatelogin,eCardLogin,PolicyNo,panelNetworkHospitalList,profilePhotoDoc,employeeName,dob,doj,marital_status,
            confirmation_date,notice_period,probation_period,employeeMobile,email,blood_group,anniversary_date;
    public ImageView imgCircle,imgNotification;
    /**
     * Filled from the arguments in onCreateView; Bundle.getDouble returns 0.0 when a key is
     * missing.
     */
    double wayLatitude,wayLongitude;
    private final String TAG=TicketHistoryFragment.class.getSimpleName();
    private String Base64_2="";  private PbDialog pbDialog;
    private  TicketViewModel ticketViewModel;private RecyclerView mrecyclerView;
    /**
     * ticketHistory points at this fragment and is handed to each new adapter as its row click
     * handler.
     */
    private ArrayList<TicketHistoryData>ticketHistoryDataArrayList = new ArrayList<>(); private clickonTicketHistory ticketHistory;
    private FragmentHistoryTicketBinding mfragmentHistoryTicketBinding; private SessionManager sessionManager;
    /**
     * This listener is stored only in a field, so a recreated instance built with the empty
     * constructor has a null listener. The click handlers below then skip the callback.
     */
    public TicketHistoryFragment(FragmentListener fragmentListenerdatapass) {
        this.fragmentListenerdatapass = fragmentListenerdatapass;
    }
    /**
     * Each use below checks for null first, so a fragment built with the empty constructor still
     * lists tickets but never notifies a host.
     */
    private FragmentListener fragmentListenerdatapass;
    Fragment fragment;
    private TicketHistoryMainAdapter ticketHistoryMainAdapter;

    public TicketHistoryFragment() {

        // Required empty public constructor
    }
    /**
     * Text of the last rating chosen above 3, for example "4.0"; the confirm callback reads it
     * when it runs, so the latest chosen value is what gets submitted.
     */
    private String starRatingValue="0";
    private AttendanceCategory.AttendanceType attendanceType;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mfragmentHistoryTicketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_ticket, container, false);
        sessionManager=new SessionManager(requireActivity());
        pbDialog = new PbDialog(requireActivity());
        ticketHistory = this;
        // The ViewModel is scoped to this fragment, so it is kept across configuration changes of
        // this fragment.
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);

        if (getArguments() != null) {
            wayLatitude =  getArguments().getDouble("wayLatitude");
            wayLongitude =  getArguments().getDouble("wayLongitude");

            employeeName = getArguments().getString("employeeName");

        }

        mrecyclerView = mfragmentHistoryTicketBinding.getRoot().findViewById(R.id.recyclerView);

        // Sends an empty reference number and id; the same call is repeated after a successful
        // rating.
        TicketCategoryRequestApI("","");

        return  mfragmentHistoryTicketBinding.getRoot();
    }


    /**
     * Fetches the ticket list and rebuilds the adapter. The observer is tied to the view's
     * lifecycle, so it is removed when the view is destroyed.
     */
    private void TicketCategoryRequestApI(String ReferenceNo,String RatingId) {
        pbDialog.startpbDialog();
        CommanRequest request=new CommanRequest();
        request.setRefNo(ReferenceNo);
        request.setId(RatingId);
        // Every request in this class sends the stored token prefixed with "Bearer ".
        String tokens="Bearer "+sessionManager.getToken();
        Log.e("checkjson",new Gson().toJson(request));
        ticketViewModel.TicketHistoryRequest(tokens,request).observe(getViewLifecycleOwner(), listResource -> {
            if (listResource != null)

                switch (listResource.status) {

                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        // The list is cleared and then replaced by the response's list object,
                        // which ticketHistoryMainbind hands to a new adapter.
                        ticketHistoryDataArrayList.clear();

                            TicketHistoryResponse ticketCategoryResponse = listResource.data;

                        // Status arrives as a string and only "1" counts as success; any other
                        // value shows the server's msg in a toast.
                        Boolean status = ticketCategoryResponse.getStatus().equals("1");
                            if (status) {
                                ticketHistoryDataArrayList = (ArrayList<TicketHistoryData>) ticketCategoryResponse.getLstTickets();
                                ticketHistoryMainbind();

                                if (fragmentListenerdatapass != null) {
                                    // The heading shows when the open count is any string other
                                    // than "0", for example "2", and hides for "0". It is set only
                                    // when a host listener exists, and the host also receives the
                                    // count.
                                    if(!ticketCategoryResponse.getOpenTicketCount().equals("0")) {
                                        mfragmentHistoryTicketBinding.textTicketHeading.setVisibility(View.VISIBLE) ;
                                        mfragmentHistoryTicketBinding.textTicketHeading.setText("RECENTLY RAISED TICKETS");
                                    }
                                    else {
                                        mfragmentHistoryTicketBinding.textTicketHeading.setVisibility(View.GONE);
                                    }
                                    fragmentListenerdatapass.callTickectHisotryopenCount(ticketCategoryResponse.getOpenTicketCount());

                                }


                            } else {
                            Toast.makeText(requireActivity(), "" + ticketCategoryResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case ERROR:

                        pbDialog.dialogdismiss();
                        String message = listResource.message;
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), "" + message, Toast.LENGTH_SHORT).show();

                        break;
                }
        });

    }
    /**
     * Downloads one attachment by ticket id and file id; the response carries the file as Base64
     * text plus a content type.
     */
    private void ticketingFileDownloadRequestApI(String ticketID,String fileID) {
        pbDialog.startpbDialog();
        CommanRequest request=new CommanRequest();
        request.setTicketId(ticketID);
        request.setFileId(fileID);

        String tokens="Bearer "+sessionManager.getToken();
        Log.e("checkjson",new Gson().toJson(request));
        ticketViewModel.ticketingFileDownloadRequest(tokens,request).observe(getViewLifecycleOwner(), listResource -> {
            if (listResource != null)

                switch (listResource.status) {

                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        ticketHistoryDataArrayList.clear();

                        FileDownloadResponse fileDownloadResponse = listResource.data;

                        Boolean status = fileDownloadResponse.getStatus().equals("1");
                        if (status) {

                            // A one-element array lets the anonymous Runnable below read the
                            // trimmed text, because a captured local must be effectively final.
                            final String[] Base64String = {fileDownloadResponse.getUploadfile()};
                            Base64String[0] = Base64String[0].trim();
                            if(fileDownloadResponse.getUploadfilecontentype().equals("image/*")) {

                                // Decoding and the image dialog are posted to the main thread to
                                // run 200 ms later.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler .postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                byte[] decodedBytes = Base64.decode(Base64String[0].trim(), Base64.DEFAULT);
                                                DialogUtils.showImageBase64AlertDialognew(requireActivity(), decodedBytes
                                                        ,  new DialogUtils.ConfirmationClose() {
                                                            @Override
                                                            public void onClose() {

                                                                // For images the host is notified with the status
                                                                // only when the image dialog is closed.
                                                                if (fragmentListenerdatapass != null)
                                                                fragmentListenerdatapass.callTickectHisotryFragment(fileDownloadResponse.getStatus());
                                                            }
                                                        });

                                            }
                                        },
                                        200
                                );


                            }
                            else {
                                // The Base64 text is decoded to a file under the name "Ticket" and
                                // opened; here the host is told right away instead of after the
                                // viewer closes.
                                Base64PdfHandler base64PdfHandler=new Base64PdfHandler(getActivity());
                                File uploadfile=base64PdfHandler.decodeBase64ToPdf(Base64String[0], "Ticket");
                                base64PdfHandler.openPdf(uploadfile);
                                if (fragmentListenerdatapass != null)
                                fragmentListenerdatapass.callTickectHisotryFragment(fileDownloadResponse.getStatus());

                            }

                        } else {
                            Toast.makeText(requireActivity(), "" + fileDownloadResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case ERROR:

                        pbDialog.dialogdismiss();
                        String message = listResource.message;
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), "" + message, Toast.LENGTH_SHORT).show();

                        break;
                }
        });

    }
    /**
     * Submits a star rating for a ticket; the response is read as a FileDownloadResponse only for
     * its status and msg.
     */
    private void ticketingStarRatingApI(String ticketID,String starRapting) {
        pbDialog.startpbDialog();
        CommanRequest request=new CommanRequest();
        request.setTicketId(ticketID);
        request.setStarRating(starRapting);


        String tokens="Bearer "+sessionManager.getToken();
        Log.e("checkjson",new Gson().toJson(request));
        ticketViewModel.ticketStarRatingRequest(tokens,request).observe(getViewLifecycleOwner(), listResource -> {
            if (listResource != null)

                switch (listResource.status) {

                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        ticketHistoryDataArrayList.clear();

                        FileDownloadResponse fileDownloadResponse = listResource.data;

                        Boolean status = fileDownloadResponse.getStatus().equals("1");
                        if (status) {
                            // A successful rating refetches the list so the new rating and open
                            // count appear; that call starts the progress dialog again.
                            TicketCategoryRequestApI("","");
                        } else {
                            Toast.makeText(requireActivity(), "" + fileDownloadResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case ERROR:

                        pbDialog.dialogdismiss();
                        String message = listResource.message;
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), "" + message, Toast.LENGTH_SHORT).show();

                        break;
                }
        });

    }



    /**
     * A new adapter is built over the current list on every call instead of updating the old one.
     * setHasFixedSize(true) tells the RecyclerView that adapter changes do not alter its own size.
     */
    private void ticketHistoryMainbind() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mrecyclerView.setLayoutManager(layoutManager);
        mrecyclerView.setItemAnimator(new DefaultItemAnimator());
        mrecyclerView.setHasFixedSize(true);
        ticketHistoryMainAdapter = new TicketHistoryMainAdapter(getActivity(), ticketHistoryDataArrayList, ticketHistory);
        mrecyclerView.setAdapter(ticketHistoryMainAdapter);
        ticketHistoryMainAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces whatever sits in the activity's R.id.contenrtTicket container with the given
     * fragment using a fade; commit schedules the change instead of running it at once.
     */
    private void loadFragment(Fragment fragment) {

        // create a FragmentManager
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // create a FragmentTransaction to begin the transaction and replace the Fragment
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace the FrameLayout with new Fragment
        fragmentTransaction.replace(R.id.contenrtTicket, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit(); // save the changes
    }

    @Override
    public void clickonDetialsView(TicketHistoryData ticketHistoryData) {
        // Opening details is left entirely to the host; without a listener the tap does nothing.
        if (fragmentListenerdatapass != null)
        fragmentListenerdatapass.callTickectDetailsHisotryopenCount(ticketHistoryData);
    }

    @Override
    public void clickViewPdf(TicketHistoryData ticketHistoryData) {
        // PDF and image taps make the same request; which viewer opens depends on the content type
        // in the response, not on the button tapped.
        ticketingFileDownloadRequestApI(ticketHistoryData.getTicketId(),ticketHistoryData.getFileid());
    }

    @Override
    public void clickViewImage(TicketHistoryData ticketHistoryData) {
        ticketingFileDownloadRequestApI(ticketHistoryData.getTicketId(),ticketHistoryData.getFileid());
    }

    @Override
    public void clickRating(TicketHistoryData ticketHistoryData, double RatingValue) {

        // Ratings of 3 or below are not submitted here: the host opens the ticket details and a
        // toast points to the reopen flow. For example 2.5 takes this branch, while 3.5 goes to
        // the confirmation dialog.
        if(RatingValue<=3) {
            if (fragmentListenerdatapass != null)
            fragmentListenerdatapass.callTickectDetailsHisotryopenCount(ticketHistoryData);
            Toast.makeText(requireActivity(), "Do you want to reopen the ticket? Please proceed here and provide a " +  String.valueOf(RatingValue)+"-star rating.", Toast.LENGTH_SHORT).show();

        } else
        {
            // String.valueOf of a double gives text such as "4.0". The message shows it through
            // ConvertDataFormatter.convertToInteger, while the API receives the text unchanged.
            starRatingValue=String.valueOf(RatingValue);
            String message="Are you sure you want to submit a rating of \n"+ConvertDataFormatter.convertToInteger(starRatingValue,true)+" stars?";
            // Only onConfirm sends the rating; cancelling or closing the dialog leaves the ticket
            // unrated and the list unchanged.
            DialogUtils.AlertDialogSatificationConfirmation(getActivity(), "Star Rating", "", message, new DialogUtils.ConfirmationListener() {
                @Override
                public void onConfirm() {
                  ticketingStarRatingApI(ticketHistoryData.getTicketId(),starRatingValue);
                }

                @Override
                public void onCancel() {


                }

                @Override
                public void onClose() {


                }

            });



        }
    }

    @Override
    public void clickRatingReopen(TicketHistoryData ticketHistoryData, double ratingValue) {
        // The reopen dialog is built from the row's rating flag, ticket id, remarks, category,
        // subcategory and stored rating value.
        ReOpenDailogFragment   dialogFragment=new ReOpenDailogFragment(ticketHistoryData.getStarRatingFlag(),ticketHistoryData.getTicketId(),ticketHistoryData.getTicketRemarks(),ticketHistoryData.getCategoryID(),ticketHistoryData.getSubCategoryID(),ticketHistoryData.getStarRatingValue());
        // Setting up the dialog interaction listeners
        dialogFragment.setOnDialogInteractionListener(new ReOpenDailogFragment.OnDialogInteractionListener() {
            @Override
            public void onOkClicked() {
                // After OK the host opens the ticket's details; cancel does nothing.
                if (fragmentListenerdatapass != null)
                fragmentListenerdatapass.callTickectDetailsHisotryopenCount(ticketHistoryData);
            }

            @Override
            public void onCancelClicked() {
            }
        });

        // Shown through the activity's fragment manager, so the dialog is attached to the activity
        // rather than to this fragment.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "ReOpenDailogFragment");
    }


}
