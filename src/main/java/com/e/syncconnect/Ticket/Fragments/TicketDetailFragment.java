/*
 * Shows one support ticket's details and message history, and lets the user reply with a remark,
 * an optional image or PDF attachment, a star rating or a reopen request. onCreateView restores
 * the ticket if needed, wires the click handlers and calls TicketDetailAPI, whose success handler
 * fills the header views, rebinds the history list and decides whether the comment box is shown.
 * The camera, gallery and document pickers write into the shared fields filenName, FileContentType
 * and currentPhotoPath. The send button reads those fields to build the upload request, and
 * submitTicketDataAPI clears them after a successful send. The history adapter calls back into
 * this fragment through the clickonTicketDetailsHistory methods to view files, rate and reopen,
 * and each successful server action ends by reloading the ticket detail.
 */
package com.e.syncconnect.Ticket.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CommanData.Base64PdfHandler;
import com.e.syncconnect.CommanData.CamelCaseConverter;
import com.e.syncconnect.CommanData.ColorUtils;
import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.CommanData.ConvertDataFormatter;
import com.e.syncconnect.CommanData.DateFormatter;
import com.e.syncconnect.CommanData.DialogUtils;
import com.e.syncconnect.DialogFragments.ReOpenDailogFragment;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Adapter.TicketDetailsAdatper;
import com.e.syncconnect.Ticket.Models.FileDownloadResponse;
import com.e.syncconnect.Ticket.Models.FragmentListener;
import com.e.syncconnect.Ticket.Models.LstTicketHistory;
import com.e.syncconnect.Ticket.Models.TicketDetailResponse;
import com.e.syncconnect.Ticket.Models.TicketHistoryData;
import com.e.syncconnect.Ticket.Models.UploadFileRequest;
import com.e.syncconnect.Ticket.Models.clickonTicketDetailsHistory;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.databinding.TicketDetailsFragmentBinding;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.util.Validator;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * The fragment is its own history-row listener: onCreateView stores this in
 * clickonTicketDetailsHistory, and ticketDetailsbind passes that to the adapter, so row taps
 * arrive in the click methods at the end of the class.
 */
public class TicketDetailFragment extends Fragment implements clickonTicketDetailsHistory {
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    public ImageView imgNotification, imgCircle;
    /**
     * Read from the fragment arguments in onCreateView when arguments are present. Otherwise they
     * stay 0.0.
     */
    double wayLatitude, wayLongitude;
    private AttendanceCategory.AttendanceType attendanceType;
    /**
     * Set to this in onCreateView and handed to each new TicketDetailsAdatper. It is null until
     * the view has been created.
     */
    private clickonTicketDetailsHistory clickonTicketDetailsHistory;
    private TicketDetailsFragmentBinding ticketDetailsFragmentBinding;
    private TicketHistoryData ticketHistoryData;
    private TicketDetailsAdatper ticketHistoryMainAdapter;
    private TicketViewModel ticketViewModel;
    private final String TAG = "TicketHistoryFragment";
    private FragmentListener fragmentListenerdatapass;
    /**
     * Starts empty. TicketDetailAPI clears it and then replaces it with the list from each
     * successful response, so the adapter always gets the list from the latest load.
     */
    private ArrayList<LstTicketHistory> ticketHistoryDataArrayList = new ArrayList<>();
    /**
     * In the shown code only employeeName is assigned, from the "employeeName" argument in
     * onCreateView.
     */
    public String employeeName, doj, confirmation_date, corporatelogin, eCardLogin, dob, email, anniversary_date, profilePhotoDoc, PolicyNo, panelNetworkHospitalList, employeeMobile, blood_group, marital_status, probation_period, notice_period;
    /**
     * Shared state between the loaders, pickers and send button. ConfirmationFlag goes out as the
     * ticket status flag: "" for a plain comment, "Yes" or "NO" after the low-rating dialog.
     * starRatingValue holds String.valueOf of the last chosen rating, for example 4.0 becomes
     * "4.0", and stays "0" until a rating is picked. StatusMessage, ReopenFlag, TicketCloseDate
     * and Ticketreopenduration are copied from the detail response onto every history row.
     */
    private String ContentType = "",
            CategoryID = "",
            SubCategoryID = "",
            TicketId = "",
            StatusMessage = "",
            ReopenFlag = "",
            TicketCloseDate = "",
            Ticketreopenduration = "",
            ConfirmationFlag = "",
            TicketStatusFlag = "",
            messagetext = "",
            starRatingValue = "0",
            filenName = "",
            PdfToBase64 = "",
            FileContentType = "",
            currentPhotoPath = "";

    /**
     * Fragment recreation uses this public no-argument constructor. In that case ticketHistoryData
     * starts null and onCreateView rebuilds it from the bundle written by onSaveInstanceState.
     */
    public TicketDetailFragment() {
    }

    /**
     * onCreateView reads ticketHistoryData and the back callback uses fragmentListenerdatapass, so
     * the fragment is created through this constructor; when the system recreates it, the ticket
     * comes back from the saved state. The category, subcategory and ticket ids are copied here
     * because the send button validates these fields, not ticketHistoryData.
     */
    public TicketDetailFragment(FragmentListener fragis, TicketHistoryData ticketHistoryData) {
        this.ticketHistoryData = ticketHistoryData;
        CategoryID = ticketHistoryData.getCategoryID();
        SubCategoryID = ticketHistoryData.getSubCategoryID();
        TicketId = ticketHistoryData.getTicketId();
        fragmentListenerdatapass = fragis;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the ticket as Gson JSON under "ticketHistoryData". onCreateView reads the same
        // key back, so the two key strings must stay identical.
        outState.putString("ticketHistoryData", new Gson().toJson(ticketHistoryData));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout with data binding
        ticketDetailsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.ticket_details_fragment, container, false);
        sessionManager = new SessionManager(requireActivity());
        pbDialog = new PbDialog(requireActivity());
        clickonTicketDetailsHistory=this;
        // The ViewModel is scoped to this fragment, so it survives configuration changes. Every
        // server call goes through it and returns LiveData that the callers observe against the
        // view lifecycle.
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        // The bundle is used only when the constructor left ticketHistoryData null. After this
        // block the field must be non-null, because the load call and the attachment click handler
        // below dereference it.
        if (ticketHistoryData == null && savedInstanceState != null) {
            ticketHistoryData = new Gson().fromJson(savedInstanceState.getString("ticketHistoryData"), TicketHistoryData.class);
            CategoryID = ticketHistoryData.getCategoryID();
            SubCategoryID = ticketHistoryData.getSubCategoryID();
            TicketId = ticketHistoryData.getTicketId();
        }
        // Arguments are optional. When a key is missing, Bundle.getDouble returns 0.0 and
        // getString returns null.
        if (getArguments() != null) {
            wayLatitude = getArguments().getDouble("wayLatitude");
            wayLongitude = getArguments().getDouble("wayLongitude");
            employeeName = getArguments().getString("employeeName");
        }
        // Runs each time the view is created, so coming back to this screen always refetches the
        // detail and history from the server.
        TicketDetailAPI("", ticketHistoryData.getTicketId());
        // The header attachment opens the file attached to the ticket itself, using
        // ticketHistoryData's file id rather than a history row's. TicketDetailAPI shows this view
        // only when the response's fileflag is "Yes".
        ticketDetailsFragmentBinding.layoutImageView.setOnClickListener(v -> {
            ticketingFileDownloadRequestApI(ticketHistoryData.getTicketId(), ticketHistoryData.getFileid());
        });
        // The callback is tied to the view lifecycle owner, so it is removed with the view. It
        // pops this fragment first and then asks the listener to show the history screen, passing
        // "back".
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                getParentFragmentManager().popBackStack();
                fragmentListenerdatapass.callTickectHisotryFragment("back");
            }
        });
        ticketDetailsFragmentBinding.textcomment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button appears only once the comment has at least two characters. For
                // example, "ok" shows it and "o" hides it. The remarks are still validated again
                // on click.
                if (s.length() >= 2) {
                    ticketDetailsFragmentBinding.btnsendData.setVisibility(View.VISIBLE);
                } else {
                    ticketDetailsFragmentBinding.btnsendData.setVisibility(View.GONE);
                }
            }
        });
        ticketDetailsFragmentBinding.imagAttached.setOnClickListener(view -> {
            selectImage();
        });
        ticketDetailsFragmentBinding.btnsendData.setOnClickListener(view -> {
            // The checks run in order: category, subcategory, ticket id, then remarks. The first
            // one that fails shows its toast, and nothing is sent.
            if (!Validator.isValidCategoryId(CategoryID)) {
                Toast.makeText(requireActivity(), "Please select valid category ", Toast.LENGTH_SHORT).show();
            } else if (!Validator.isValidSubCategory(SubCategoryID)) {
                Toast.makeText(requireActivity(), "Please select valid subcategory ", Toast.LENGTH_SHORT).show();
            } else if (!Validator.isValidTicketId(TicketId)) {
                Toast.makeText(requireActivity(), "Please  TicketId  not getting", Toast.LENGTH_SHORT).show();
            } else if (!Validator.isValidRemarks(ticketDetailsFragmentBinding.textcomment.getText().toString())) {
                Toast.makeText(requireActivity(), "Please enter Remarks", Toast.LENGTH_SHORT).show();
            } else {
                // The request is built 100 ms later on the main thread. The comment text and the
                // attachment fields are read when the runnable runs, not at the moment of the
                // click.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    UploadFileRequest uploadFileRequest = new UploadFileRequest();
                    uploadFileRequest.setTicketCategID(CategoryID);
                    uploadFileRequest.setTicketSubCategID(SubCategoryID);
                    uploadFileRequest.setTicketId(TicketId);
                    // This is "" for an ordinary reply and "Yes" once the user has confirmed a
                    // reopen from a rating of 3 or less in clickRating.
                    uploadFileRequest.setTicketStatusFlag(ConfirmationFlag);
                    uploadFileRequest.setStarRating(starRatingValue);
                    uploadFileRequest.setTicketRemarks(ticketDetailsFragmentBinding.textcomment.getText().toString());
                    // filenName, FileContentType and currentPhotoPath are whatever the last
                    // camera, gallery or document pick left. They stay "" if nothing was attached
                    // since the fragment was created or the last successful send.
                    uploadFileRequest.setUploadFileName(filenName);
                    uploadFileRequest.setFileContentType(FileContentType);
                    // The attachment path travels separately from the request object. It is ""
                    // when nothing is attached.
                    submitTicketDataAPI(currentPhotoPath, uploadFileRequest);
                }, 100);
            }
        });
        return ticketDetailsFragmentBinding.getRoot();
    }

    /**
     * Copies the ticket-level status, reopen flag, close date and reopen duration onto every
     * history row, so each row the adapter receives carries the current ticket state. Every reload
     * builds a new layout manager and adapter and replaces the ones already on the RecyclerView.
     */
    private void ticketDetailsbind() {
        for (LstTicketHistory his : ticketHistoryDataArrayList) {
            his.setTicketStatus(StatusMessage);
            his.setReopenflag(ReopenFlag);
            his.setTicketCloseDate(TicketCloseDate);
            his.setTicketreopenduration(Ticketreopenduration);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        ticketDetailsFragmentBinding.recyclerViewHistory.setLayoutManager(linearLayoutManager);
        ticketDetailsFragmentBinding.recyclerViewHistory.setItemAnimator(new DefaultItemAnimator());
        ticketDetailsFragmentBinding.recyclerViewHistory.setHasFixedSize(true);
        ticketHistoryMainAdapter = new TicketDetailsAdatper(ticketHistoryDataArrayList,clickonTicketDetailsHistory);
        ticketDetailsFragmentBinding.recyclerViewHistory.setAdapter(ticketHistoryMainAdapter);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // With reverse layout, position 0 is drawn at the bottom, so the last entry in the list
        // appears at the top. These settings are applied after the adapter is attached and take
        // effect on the next layout pass.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
    }

    private void ticketingFileDownloadRequestApI(String TicketId, String fileid) {
        pbDialog.startpbDialog();
        CommanRequest commanRequest = new CommanRequest();
        commanRequest.setTicketId(TicketId);
        commanRequest.setFileId(fileid);
        // The stored session token gets a "Bearer " prefix and is passed to the ViewModel as the
        // token string. The same pattern is repeated in every API method here.
        String tokens = "Bearer " + sessionManager.getToken();
        Gson gson = new Gson();
        Log.e("checkjson", gson.toJson(commanRequest));
        // The observer is bound to the view's lifecycle and is removed when the view is destroyed.
        ticketViewModel.ticketingFileDownloadRequest(tokens, commanRequest).observe(getViewLifecycleOwner(), resource -> {
            // Null resources are ignored. Any status other than SUCCESS or ERROR matches no case,
            // so the progress dialog stays up until a final result arrives.
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    pbDialog.dialogdismiss();
                    ticketHistoryDataArrayList.clear();
                    FileDownloadResponse fileDownloadResponse = resource.data;
                    // The server reports success as the string "1". Any other value only shows the
                    // server's message.
                    Boolean response = fileDownloadResponse.getStatus().equals("1");
                    if (response) {
                        String Base64String = fileDownloadResponse.getUploadfile().trim();
                        if (fileDownloadResponse.getUploadfilecontentype().equals("image/*")) {
                            // The decode and the dialog run 200 ms later on the main thread, after
                            // the progress dialog has been dismissed above.
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    byte[] imageBytes = Base64.decode(Base64String.trim(), Base64.DEFAULT);
                                    DialogUtils.showImageBase64AlertDialognew(requireActivity(), imageBytes, new DialogUtils.ConfirmationClose() {
                                        @Override
                                        public void onClose() {
                                        }
                                    });
                                }
                            }, 200); // Delay in milliseconds
                        } else {
                            Base64PdfHandler pdfPohandler = new Base64PdfHandler(getActivity());
                            // Base64PdfHandler writes the decoded bytes to a file named from
                            // "Ticket" and then opens that file.
                            File pdfFile = pdfPohandler.decodeBase64ToPdf(Base64String.trim(), "Ticket");
                            pdfPohandler.openPdf(pdfFile);
                        }
                    } else {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of throwing.
                        Toast.makeText(requireActivity(), "" + fileDownloadResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    pbDialog.dialogdismiss();
                    String error = resource.message;
                    Log.e("message", error.toString());
                    Toast.makeText(requireActivity(), "" + error, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }
    /**
     * Sends the ticket id and the rating string, for example "4.0". The reply is read as a
     * FileDownloadResponse, and only its status and msg are used. On success the comment box is
     * cleared and the detail is reloaded, so the history shows the new rating.
     */
    private void ticketingStarRatingApI(String TicketId, String starRatingValue) {
        pbDialog.startpbDialog();
        CommanRequest commanRequest = new CommanRequest();
        commanRequest.setTicketId(TicketId);
        commanRequest.setStarRating(starRatingValue);
        String tokens = "Bearer " + sessionManager.getToken();
        Gson gson = new Gson();
        Log.e("checkjson", gson.toJson(commanRequest));
        ticketViewModel.ticketStarRatingRequest(tokens, commanRequest).observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    pbDialog.dialogdismiss();
                    ticketHistoryDataArrayList.clear();
                    FileDownloadResponse fileDownloadResponse = resource.data;
                    Boolean response = fileDownloadResponse.getStatus().equals("1");
                    if (response) {
                        ticketDetailsFragmentBinding.textcomment.setText("");
                        TicketDetailAPI("", ticketHistoryData.getTicketId());
                        Toast.makeText(requireActivity(), "" + fileDownloadResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(requireActivity(), "" + fileDownloadResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    pbDialog.dialogdismiss();
                    String error = resource.message;
                    Log.e("message", error.toString());
                    Toast.makeText(requireActivity(), "" + error, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * Loads the ticket header and history. The ticket id goes into the request's id field, not its
     * ticketId field. A successful reply refreshes the shared status fields, rebinds the list and
     * updates every header view.
     */
    private void TicketDetailAPI(String id, String TicketId) {
        pbDialog.startpbDialog();
        CommanRequest commanRequest = new CommanRequest();
        commanRequest.setId(TicketId);
        String tokens = "Bearer " + sessionManager.getToken();
        Gson gson = new Gson();
        Log.e("checkjson", gson.toJson(commanRequest));
        ticketViewModel.TicketDetailRequest(tokens, commanRequest).observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    pbDialog.dialogdismiss();
                    ticketHistoryDataArrayList.clear();
                    TicketDetailResponse ticketDetailResponse = resource.data;
                    Boolean response = ticketDetailResponse.getStatus().equals("1");
                    if (response) {
                        // The cast succeeds only if the response returns an ArrayList instance.
                        // The list object from the response becomes the adapter's data.
                        ticketHistoryDataArrayList = (ArrayList<LstTicketHistory>) ticketDetailResponse.getLstTicketHistory();
                        StatusMessage = ticketDetailResponse.getTicketStatus().toString();
                        ReopenFlag = ticketDetailResponse.getReopenflag().toString();
                        TicketCloseDate = ticketDetailResponse.getTicketCloseDate();
                        Ticketreopenduration = ticketDetailResponse.getTicketreopenduration();
                        // The status fields assigned just above must be set before this call,
                        // because ticketDetailsbind copies them onto every row.
                        ticketDetailsbind();
                        ticketDetailsFragmentBinding.textTicketId.setText(" - " + ticketDetailResponse.getTicketId());
                        ticketDetailsFragmentBinding.textRaisedBy.setText(String.valueOf(ticketDetailResponse.getTicketRaisedBy().trim()));
                        ticketDetailsFragmentBinding.textCategory.setText(String.valueOf(ticketDetailResponse.getCategory().trim()));
                        ticketDetailsFragmentBinding.textSubCategory.setText(String.valueOf(ticketDetailResponse.getSubCategory().trim()));
                        ticketDetailsFragmentBinding.textRemarks.setText(ticketDetailResponse.getTicketRemarks().trim());
                        // The listener is set again on each reload. Tapping switches between two
                        // lines and unlimited lines: 2 becomes MAX_VALUE and then 2 again. Any
                        // starting value other than 2 collapses to 2 on the first tap.
                        ticketDetailsFragmentBinding.textRemarks.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (ticketDetailsFragmentBinding.textRemarks.getMaxLines() == 2) {
                                    ticketDetailsFragmentBinding.textRemarks.setMaxLines(Integer.MAX_VALUE);
                                } else {
                                    ticketDetailsFragmentBinding.textRemarks.setMaxLines(2);
                                }
                            }
                        });
                        // The display text uses a sentence-case copy of the status, while the
                        // color further down is looked up from the raw status.
                        ticketDetailsFragmentBinding.textTicketStatus.setText(CamelCaseConverter.toSentenceCase(String.valueOf(ticketDetailResponse.getTicketStatus())));
                        ContentType =String.valueOf(ticketDetailResponse.getUploadfilecontentype());
                        // Only the exact value "Yes" shows the header attachment view. Any other
                        // value hides it.
                        if (ticketDetailResponse.getFileflag().equals("Yes")) {
                            ticketDetailsFragmentBinding.layoutImageView.setVisibility(View.VISIBLE);
                        } else {
                            ticketDetailsFragmentBinding.layoutImageView.setVisibility(View.GONE);
                        }

                        ticketDetailsFragmentBinding.textTicketStatus.setTextColor(Color.parseColor(ColorUtils.getColorCodeForStatus(ticketDetailResponse.getTicketStatus())));
                        // Only "0" and "1" take the singular form: "1" shows "1 Day" and "0" shows
                        // "0 Day", while "5" shows "5 Days". The day color is applied only when
                        // the duration is numeric, because Integer.parseInt would throw otherwise.
                        if (!String.valueOf(ticketDetailResponse.getTicketDuration()).equals("0") &&
                                !String.valueOf(ticketDetailResponse.getTicketDuration()).equals("1")) {
                            String dtype = ticketDetailResponse.getTicketDuration() + " Days";
                            ticketDetailsFragmentBinding.textDuration.setText(dtype);
                            if (Validator.isNumeric(ticketDetailResponse.getTicketDuration())) {
                                ticketDetailsFragmentBinding.textDuration.setTextColor(Color.parseColor(ColorUtils.getHexColorForDays(Integer.parseInt(ticketDetailResponse.getTicketDuration()))));
                            }
                        } else {
                            String dtype = ticketDetailResponse.getTicketDuration() + " Day";
                            ticketDetailsFragmentBinding.textDuration.setText(dtype);
                            if (Validator.isNumeric(ticketDetailResponse.getTicketDuration())) {
                                ticketDetailsFragmentBinding.textDuration.setTextColor(Color.parseColor(ColorUtils.getHexColorForDays(Integer.parseInt(ticketDetailResponse.getTicketDuration()))));
                            }
                        }
                        // An empty close date hides both the heading and the value. Any other
                        // value is formatted and shown.
                        if (ticketDetailResponse.getTicketCloseDate().equals("")) {
                            ticketDetailsFragmentBinding.textHeadingCloseDate.setVisibility(View.GONE);
                            ticketDetailsFragmentBinding.textCloseDate.setVisibility(View.GONE);
                        } else {
                            ticketDetailsFragmentBinding.textHeadingCloseDate.setVisibility(View.VISIBLE);
                            ticketDetailsFragmentBinding.textCloseDate.setVisibility(View.VISIBLE);
                            ticketDetailsFragmentBinding.textCloseDate.setText(String.valueOf(DateFormatter.formatDate(ticketDetailResponse.getTicketCloseDate())));
                        }
                        ticketDetailsFragmentBinding.textStartDate.setText(String.valueOf(DateFormatter.formatDate(ticketDetailResponse.getTicketDate())));
                        // The status match is case-sensitive. COMPLETE, CLOSED, Rejected and
                        // REJECTED hide the comment box. Every other status reopens it, enables
                        // typing and resets ConfirmationFlag to "", so a plain reply does not
                        // carry an earlier reopen flag.
                        if (StatusMessage.equals("COMPLETE") || StatusMessage.equals("CLOSED") || StatusMessage.equals("Rejected") || StatusMessage.equals("REJECTED")) {
                            ticketDetailsFragmentBinding.layoutComment.setVisibility(View.GONE);
                        } else {
                            ticketDetailsFragmentBinding.layoutComment.setVisibility(View.VISIBLE);
                            ConfirmationFlag = "";
                            ticketDetailsFragmentBinding.textcomment.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(requireActivity(), "" + ticketDetailResponse.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    pbDialog.dialogdismiss();
                    String error = resource.message;
                    Log.e("message", error.toString());
                    Toast.makeText(requireActivity(), "" + error, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /**
     * The choice is matched on the label text of the tapped item. Camera, and Gallery on API 33
     * and later, go through a permission launcher first when the permission is not yet granted.
     * Cancel only closes the dialog.
     */
    private void selectImage() {
        final CharSequence[] options = {"Camera", "Gallery", "Document", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Camera")) {
                // Without camera permission the launcher asks for it, and its callback opens the
                // camera only if the permission was granted.
                if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionLaunchercammera.launch(new String[]{Manifest.permission.CAMERA});
                } else {
                    openCamera();
                }
            } else if (options[item].equals("Gallery")) {
                // This checks the device's API level at run time (33 and above). READ_MEDIA_IMAGES
                // is requested only there. Older devices go straight to the picker.
                if (isSdk33OrHigher()) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                    } else {
                        openGallery();
                    }
                } else {
                    openGallery();
                }
            } else if (options[item].equals("Document")) {
                if (isSdk33OrHigher()) {
                    if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_MEDIA_IMAGES)
                            != PackageManager.PERMISSION_GRANTED) {
                        openDocumentPicker();
                    } else {
                        openDocumentPicker();
                    }
                } else {
                    openDocumentPicker();
                }
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * This returns true on API 33 (TIRAMISU) and later, based on Build.VERSION.SDK_INT.
     */
    private boolean isSdk33OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Looks up the provider's display name for the URI. It returns null when the URI is null, the
     * query gives no cursor, or the cursor has no first row, and the cursor is closed whenever one
     * was returned.
     */
    private String getFileNameFromURI(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
        String fileName = null;
        if (uri != null) {
            Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                fileName = cursor.getString(cursor.getColumnIndex(projection[0]));
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            Toast.makeText(getActivity(), "Invalid URI", Toast.LENGTH_SHORT).show();
        }
        return fileName;
    }

    /**
     * For a content URI, this copies the stream into the app's external Pictures directory as
     * "<currentTimeMillis>_<display name>" and returns that copy's absolute path, so each call
     * makes a new copy. A file URI returns its own path. A null URI shows a toast and returns "".
     * Any other scheme, a null cursor or an IOException returns null.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if (uri == null) {
            Toast.makeText(context, "Please check image not attached", Toast.LENGTH_SHORT).show();
            return "";
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int nameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                cursor.moveToFirst();
                String name = cursor.getString(nameIndex);
                cursor.close();
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_" + name);
                try {
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[1024];
                    int bytesRead;
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                    inputStream.close();
                    outputStream.close();
                    return file.getAbsolutePath();
                } catch (IOException e) {
                    Log.e("File Conversion", "Error: " + e.getMessage());
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public void openGallery() {
        // ACTION_PICK on the external images collection asks a gallery app for a single image. The
        // result is handled by pickGalleryLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        pickGalleryLauncher.launch(intent);
    }

    private void openDocumentPicker() {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams. The
        // broad type combined with EXTRA_MIME_TYPES narrows the choices to application/pdf.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
        pickDocumentLauncher.launch(intent);
    }

    /**
     * All the launchers are registered in field initializers, because registerForActivityResult
     * must be called before the fragment reaches STARTED.
     */
    private ActivityResultLauncher<String[]> requestPermissionLaunchercammera = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                // Both the key and its value are checked, so a missing entry counts as denied.
                // Unboxing the Boolean is safe after containsKey.
                if (result.containsKey(Manifest.permission.CAMERA) && result.get(Manifest.permission.CAMERA)) {
                    openCamera();
                } else {
                    Toast.makeText(requireContext(), "Camera permission denied. Cannot open camera.", Toast.LENGTH_SHORT).show();
                }
            }
    );
    private ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> permissions) {
                    // The request asks for READ_MEDIA_IMAGES only. Any false entry in the result
                    // blocks the picker.
                    if (permissions.containsValue(false)) {
                        // At least one permission is denied
                        Toast.makeText(requireContext(), "Permission denied. Cannot pick image.", Toast.LENGTH_SHORT).show();
                    } else {
                        // All permissions are granted, proceed with picking an image
                        openGallery();
                    }
                }
            });
    private ActivityResultLauncher<Intent> pickGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    final int resultCode = result.getResultCode();
                    final Intent data = result.getData();
                    // A cancelled pick or a missing data intent changes nothing, so an earlier
                    // attachment stays selected.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // Handle the selected image here
                        FileContentType = "image/*";
                        imageUri = data.getData();
                        currentPhotoPath = getRealPathFromURI(requireActivity(), imageUri);
                        // A null path means the copy failed or the scheme was not content or file.
                        // The handler stops before the file name is set.
                        if (currentPhotoPath == null) {
                            Toast.makeText(requireContext(), "Please check image not attached", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The name is taken from the copied file, so it includes the millisecond
                        // prefix added by getRealPathFromURI.
                        meGalleryFile = new File(getRealPathFromURI(requireActivity(), imageUri));
                        filenName= meGalleryFile.getName();
                        ticketDetailsFragmentBinding.textFileName.setText(filenName);
                    }
                }
            });

    private ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The camera writes into the EXTRA_OUTPUT file prepared by createImageFile,
                    // which already set filenName and currentPhotoPath, so no data intent is read
                    // here. On failure those fields are cleared.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // Image capture successful
                        ticketDetailsFragmentBinding.textFileName.setText(filenName);
                        FileContentType = "image/*";
                        Toast.makeText(requireContext(), "Image captured successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        currentPhotoPath = "";
                        filenName = "";
                        Toast.makeText(requireContext(), "Camera capture failed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
    );

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is launched only if some app can handle ACTION_IMAGE_CAPTURE. If
        // createImageFile throws, the exception is printed and nothing is launched.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string has to match a FileProvider declared for this app. The
                // content URI lets the camera app write into the app-private file.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), "com.e.syncconnect.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Sets filenName to the prefix "JPEG_<yyyyMMdd_HHmmss>_" and currentPhotoPath to the created
     * file's path. createTempFile inserts generated characters before ".jpg", so the shown name is
     * the prefix and not the real file name on disk.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        filenName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(filenName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * A picked PDF sets the content type to application/pdf. The upload path is a local copy made
     * by getRealPathFromURI, and the shown name is the provider's display name without the copy's
     * time prefix.
     */
    private ActivityResultLauncher<Intent> pickDocumentLauncher =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        final int resultCode = result.getResultCode();
        final Intent data = result.getData();
        if (resultCode == Activity.RESULT_OK && data != null) {
            FileContentType = "application/pdf";
            // Handle the selected document here
            imageUri = data.getData();
            // Now you have the Uri of the selected document file (PDF in this case)
            currentPhotoPath = getRealPathFromURI(requireActivity(), this.imageUri);
            filenName = getFileNameFromURI(this.imageUri);
            ticketDetailsFragmentBinding.textFileName.setText(filenName);
        }
    });
    /**
     * These hold the last picked URI and the gallery copy. They are assigned only by the gallery
     * and document launchers.
     */
    File meGalleryFile;
    Uri imageUri;

    /**
     * Sends the request together with the file at currentPhotoPath through the ViewModel's
     * multipart upload. On success it clears the comment, the attachment fields and the file
     * label, then reloads the ticket, so the next send starts with no attachment.
     */
    private void submitTicketDataAPI(String currentPhotoPath, UploadFileRequest uploadFileRequest) {
        pbDialog.startpbDialog();
        String token = "Bearer " + sessionManager.getToken();
        Gson gson = new Gson();
        String json = gson.toJson(uploadFileRequest);
        Log.e("jsondata", json);
        ticketViewModel.uploadFileMultippart(token, currentPhotoPath, uploadFileRequest).observe(getViewLifecycleOwner(), resource -> {
            if (resource == null) {
                return;
            }
            switch (resource.status) {
                case SUCCESS:
                    pbDialog.dialogdismiss();
                    CommanResponse gs = resource.data;
                    Boolean response = gs.getStatus().equals("1");
                    if (response) {
                        if (gs.getStatus().equals("1")) {
                            ticketDetailsFragmentBinding.textcomment.setText("");
                            // The parameter shadows the field, so this. is needed to clear the
                            // shared attachment path rather than the local copy.
                            this.currentPhotoPath = "";
                            filenName = "";
                            FileContentType = "";
                            ticketDetailsFragmentBinding.textFileName.setText("");
                            TicketDetailAPI("", ticketHistoryData.getTicketId());
                            Toast.makeText(requireActivity(), "" + gs.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(requireActivity(), "" + gs.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireActivity(), "" + gs.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case ERROR:
                    pbDialog.dialogdismiss();
                    String error = resource.message;
                    Log.e("message", error.toString());
                    Toast.makeText(requireActivity(), "" + error, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @Override
    public void clickViewPdf(LstTicketHistory lstTicketHistory) {
        // String.valueOf turns null ids into the text "null" instead of throwing. The image
        // callback below does the same, and both share the download method, which chooses the
        // viewer from the server's content type.
        ticketingFileDownloadRequestApI(String.valueOf(lstTicketHistory.getTicketId()), String.valueOf(lstTicketHistory.getFileid()));
    }
    @Override
    public void clickViewImage(LstTicketHistory lstTicketHistory) {
        ticketingFileDownloadRequestApI(String.valueOf(lstTicketHistory.getTicketId()), String.valueOf(lstTicketHistory.getFileid()));
    }

    @Override
    public void clickRatingReopen(LstTicketHistory lstTicketHistory, double rating) {
        // The dialog gets the row's rating flag, remarks and rating value, plus this fragment's
        // ticket, category and subcategory ids. Confirming it reloads the detail so the history
        // shows the outcome.
        ReOpenDailogFragment reOpenDailogFragment = new ReOpenDailogFragment(lstTicketHistory.getStarRatingFlag(), TicketId,
                lstTicketHistory.getTicketRemarks(), CategoryID, SubCategoryID, lstTicketHistory.getStarRatingValue());
        reOpenDailogFragment.setOnDialogInteractionListener(new ReOpenDailogFragment.OnDialogInteractionListener() {
            @Override
            public void onOkClicked() {
                TicketDetailAPI("", ticketHistoryData.getTicketId());
            }
            @Override
            public void onCancelClicked() {
            }
        });
        reOpenDailogFragment.show(getActivity().getSupportFragmentManager(), "ReOpenDailogFragment");
    }
    @Override
    public void clickRating(double rating) {
        // A rating of 3.0 or less asks whether to reopen. For example, 3.0 takes this branch and
        // 3.5 goes to the rating confirmation. Confirming sets ConfirmationFlag to "Yes" and shows
        // the comment box, so the next send carries the flag and starRatingValue. Cancelling sets
        // "NO" and hides the box.
        if (rating <= 3.0){
            starRatingValue =String.valueOf(rating);
            DialogUtils.AlertDialogSatificationConfirmation(getActivity(),"Not Satisfied?", "","Do you want to reopen the ticket?", new DialogUtils.ConfirmationListener() {
                @Override
                public void onConfirm() {
                    ConfirmationFlag= "Yes";
                    ticketDetailsFragmentBinding.layoutComment.setVisibility(View.VISIBLE);
                    ticketDetailsFragmentBinding.textcomment.setEnabled(true);
                    Toast.makeText(getActivity(),"Please add your message in the comment box",Toast.LENGTH_SHORT).show();
                }
                @Override
                public void onCancel() {
                    ConfirmationFlag= "NO";
                    ticketDetailsFragmentBinding.layoutComment.setVisibility(View.GONE);
                    ticketDetailsFragmentBinding.textcomment.setEnabled(false);
                }
                @Override
                public void onClose() {
                }
            });
        } else {
            // Above 3.0 the rating is stored as a string, for example 4.0 becomes "4.0". The
            // server is called only after the user confirms in the dialog.
            starRatingValue =String.valueOf(rating);
            String title="Are you sure you want to submit a rating of \n "+ ConvertDataFormatter.convertToInteger(starRatingValue,true)+" stars?";
            DialogUtils.AlertDialogSatificationConfirmation(getActivity(),"Star Rating", "",title, new DialogUtils.ConfirmationListener() {
                @Override
                public void onConfirm() {
                    ticketingStarRatingApI(ticketHistoryData.getTicketId(), starRatingValue);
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
}
