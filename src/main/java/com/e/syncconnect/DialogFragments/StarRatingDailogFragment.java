/*
 * Shows a dialog that asks the user to rate a ticket with stars, then sends either a plain rating
 * or, for three stars or fewer, a reopen request with remarks. The rating bar switches between two
 * button panels and stores the chosen value in starRatingValue, which both submit paths read. Each
 * network call goes through TicketViewModel and shows pbDialog until a SUCCESS or ERROR result
 * arrives. On a status of "1" it resets the session's star-rating flag, calls onOkClicked and
 * closes the dialog. The skip and close buttons close it only while the close date's day count is
 * within the reopen duration.
 */
package com.e.syncconnect.DialogFragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.CommanData.ConvertDataFormatter;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Models.FileDownloadResponse;
import com.e.syncconnect.Ticket.Models.UploadFileRequest;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.util.Validator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * Views, sessionManager, pbDialog and ticketViewModel are assigned in onCreateDialog, so every
 * click handler and API method relies on that method having run first.
 */
public class StarRatingDailogFragment extends DialogFragment {

    private TextView txt_TicketId, txt_Description;
    private RatingBar ratingBar;
    private LinearLayout btnSubmitStar, btnReopen, layout_Reopen, layout_StarRating, btnSubmitBelowThree, layouSkipMorethree,layouSkip;
    private TextInputEditText edit_Remark;
    ImageView close_button;
    Dialog dialog;
    /**
     * Holds String.valueOf of the float rating, such as "4.0" for four stars. The rating listener
     * fires only on a change, so a submit before any star is touched sends "0".
     */
    private String starRatingValue="0";
    private String filenName = "";
    private PbDialog pbDialog;
    private ProgressBar progressBar;
    private SessionManager sessionManager;
    private TicketViewModel ticketViewModel;
    private  OnDialogInteractionListener listener;
    private String  PdfToBase64="";
    private  String FileContentType="";

    private Button btnModeAccuracy,btnModeAccuracychild;

    private String currentPhotoPath="";
    private String StarRatingRemarks = "";
    private String StarRatingTicketId = "";
    private String StarRatingFlag = "";
    private String ContentType = "";
    /**
     * These "0" defaults remain only when the no-argument constructor is used and no arguments
     * Bundle exists to override them.
     */
    private String CategoryID = "0";
    private String SubCategoryID = "0";
  /**
   * Both are parsed in the skip and close handlers to decide whether the dialog may be dismissed
   * without a rating.
   */
  private String ticketclosedate = "0";
  private String ticketreopenduration = "0";

    //Optional constructor
    public StarRatingDailogFragment(){

    }
    /**
     * All ids, dates and durations are kept as strings and parsed only when a button is pressed.
     * They also go into the arguments Bundle, so a dialog that the system recreates through the
     * no-argument constructor reads them back in onCreateDialog.
     */
    public StarRatingDailogFragment(String StarRatingFlag, String TicketId,
                                  String rating_Remarks, String categoryID, String subCategoryID,String ticketclosedate,String ticketreopenduration) {
        this.StarRatingFlag = StarRatingFlag;
        this.StarRatingTicketId = TicketId;
        this.StarRatingRemarks = rating_Remarks;
        this.CategoryID = categoryID;
        this.SubCategoryID =  subCategoryID;
        this.ticketclosedate =  ticketclosedate;
        this.ticketreopenduration =   ticketreopenduration;
        // The keys here must match those read in onCreateDialog. A key that does not match there
        // falls back to the field value, which after recreation is the default.
        Bundle args = new Bundle();
        args.putString("StarRatingFlag", StarRatingFlag);
        args.putString("TicketId", TicketId);
        args.putString("rating_Remarks", rating_Remarks);
        args.putString("categoryID", categoryID);
        args.putString("subCategoryID", subCategoryID);
        args.putString("ticketclosedate", ticketclosedate);
        args.putString("ticketreopenduration", ticketreopenduration);
        setArguments(args);
    }

    /**
     * Only a field reference is kept, not an entry in the arguments Bundle. A dialog the system
     * recreates starts with a null listener, and the null checks then skip the callbacks.
     */
    public void setOnDialogInteractionListener(OnDialogInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        // Runs after onCreateDialog each time the fragment becomes visible, so the window set up
        // there exists when it is sized here.
        super.onStart();
        // Get the dimension resource value
        if (getDialog() != null) {
            int margin = getResources().getDimensionPixelSize(R.dimen.dialog_margin2);

            // Set dialog width to match parent minus margin
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.CENTER);


            //Margin in dialog screen
            View decorView = getDialog().getWindow().getDecorView();
            // Padding the decor view insets the full-width window on both sides. For example, a
            // 1080 px wide screen with a 32 px margin leaves 1016 px for the content.
            decorView.setPadding(margin, 0, margin, 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Arguments take priority over constructor values. Each getString falls back to the
        // current field, so a missing key keeps whatever the constructor or the default set.
        if (getArguments() != null) {
            StarRatingFlag = getArguments().getString("StarRatingFlag", StarRatingFlag);
            StarRatingTicketId = getArguments().getString("TicketId", StarRatingTicketId);
            StarRatingRemarks = getArguments().getString("rating_Remarks", StarRatingRemarks);
            CategoryID = getArguments().getString("categoryID", CategoryID);
            SubCategoryID = getArguments().getString("subCategoryID", SubCategoryID);
            ticketclosedate = getArguments().getString("ticketclosedate", ticketclosedate);
            ticketreopenduration = getArguments().getString("ticketreopenduration", ticketreopenduration);
        }

        // The layout is set on a plain Dialog rather than returned from onCreateView, so every
        // lookup below goes through dialog.findViewById.
        dialog = new Dialog(requireActivity(), R.style.TransparentDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.star_rating_dailog);
        sessionManager = new SessionManager(getActivity());
        pbDialog = new PbDialog(requireActivity());
        // Scoped to this fragment, so the ViewModel lives as long as the fragment, not the
        // activity.
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(lp);


        close_button = dialog.findViewById(R.id.btn_close);
        txt_Description = dialog.findViewById(R.id.textDescription);
        txt_TicketId = dialog.findViewById(R.id.textTicketId);
        ratingBar = dialog.findViewById(R.id.ratingBar);
        layout_Reopen  = dialog.findViewById(R.id.layoutReopen);
        edit_Remark = dialog.findViewById(R.id.edtRemarks);
        btnSubmitStar  = dialog.findViewById(R.id.btnSubmit);
        layout_StarRating  = dialog.findViewById(R.id.layoutStartlayout);
        btnReopen = dialog.findViewById(R.id.btnReopen);
        btnSubmitBelowThree = dialog.findViewById(R.id.btnSubmitBelowThree);
        layouSkipMorethree = dialog.findViewById(R.id.btSkipMorethree);
        layouSkip = dialog.findViewById(R.id.btnSkip);

        // The text is set once here, so later changes to these fields do not update the views.
        txt_TicketId.setText("Ticket ID - "+StarRatingTicketId);
        txt_Description.setText(StarRatingRemarks);

        txt_Description.setOnClickListener(v -> {
            // Tapping toggles between two lines and no limit. Any maxLines other than 2, including
            // an initial layout value that is not 2, collapses the text to two lines on the first
            // tap.
            if (txt_Description.getMaxLines() == 2) {
                // Show more lines

                txt_Description.setMaxLines(Integer.MAX_VALUE);
            } else {
                // Show only two lines
                txt_Description.setMaxLines(2);
            }
        });

        edit_Remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // A rating of three or below shows the reopen panel, and anything above shows the submit
        // panel. For example, 3.0 opens reopen and 3.5 opens submit, with starRatingValue set to
        // "3.0" or "3.5".
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // This is where you handle the rating changes

            if (rating <=3.0) {
                layout_Reopen.setVisibility(View.VISIBLE);
                layout_StarRating .setVisibility(View.GONE);
                starRatingValue=String.valueOf(rating);
            } else {
                layout_StarRating .setVisibility(View.VISIBLE);
                layout_Reopen.setVisibility(View.GONE);
                starRatingValue=String.valueOf(rating);
                String starRatingValuesd =String.valueOf(ConvertDataFormatter.convertToInteger(starRatingValue,true));

            }
        });

        btnReopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: category, subcategory, ticket id, remarks. Only the
                // first failing check shows its toast, and the request is built only when all four
                // pass.
                if (Validator.isValidCategoryId(CategoryID)){
                    if (Validator.isValidSubCategory(SubCategoryID)){
                        if (Validator.isValidTicketId(StarRatingTicketId)){
                            if (Validator.isValidRemarks(edit_Remark.getText().toString())){
                                // The request is assembled 100 ms later on the main thread, so it
                                // reads the remark text and starRatingValue as they stand at that
                                // moment.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(() -> {
                                    UploadFileRequest requestValue;
                                    requestValue = new UploadFileRequest();
                                    requestValue.setTicketCategID(CategoryID);
                                    requestValue.setTicketSubCategID(SubCategoryID);
                                    requestValue.setTicketId(StarRatingTicketId);
                                    requestValue.setStarRating(starRatingValue);
                                    requestValue.setTicketRemarks(edit_Remark.getText().toString());
                                    requestValue.setUploadFileName(filenName);
                                    requestValue.setFileContentType(FileContentType);
                                    // The photo path goes to the upload call as a separate
                                    // argument alongside the request body.
                                    submitTicketDataAPI(currentPhotoPath,requestValue);
                                }, 100);
                            }else {
                                Toast.makeText(requireActivity(), "Please enter Remarks", Toast.LENGTH_SHORT).show();
                            }
                        }else {
                            Toast.makeText(requireActivity(), "Please  TicketId  not getting", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(requireActivity(), "Please select valid subcategory ", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(requireActivity(), "Please select valid category ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // This and btnSubmitStar send the same rating request. Which panel is visible decides
        // which of the two the user can reach.
        btnSubmitBelowThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ticketingStarRatingApI(StarRatingTicketId,starRatingValue);
            }
        });

        btnSubmitStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ticketingStarRatingApI(StarRatingTicketId,starRatingValue);
            }
        });

        layouSkipMorethree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skipping is allowed only while this day count is at most the reopen duration.
                // For example, 2 against a duration of 3 closes the dialog, while 4 shows a toast
                // and keeps it open.
                long dateTicketclosedate = ConvertDataFormatter.getNumberOfDays(ticketclosedate);
                int Ticketreopen = ConvertDataFormatter.convertToInteger(ticketreopenduration,true);

                if (dateTicketclosedate <= Ticketreopen){
                    // Stores the same "False" value that each successful submission stores in the
                    // session.
                    sessionManager.setStarRatingFlag("False");
                    // A listener, when set, is notified before the dialog closes.
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                    dialog.dismiss();
                }else {

                    Toast.makeText(getActivity(), " Rate your experience!", Toast.LENGTH_SHORT).show();
                }

            }
        });

        layouSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the same close-date rule as the other skip button.
                long dateTicketclosedate = ConvertDataFormatter.getNumberOfDays(ticketclosedate);
                int Ticketreopen = ConvertDataFormatter.convertToInteger(ticketreopenduration,true);

                if (dateTicketclosedate <= Ticketreopen){
                    sessionManager.setStarRatingFlag("False");
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                    dialog.dismiss();
                }else {

                    Toast.makeText(getActivity(), " Rate your experience!", Toast.LENGTH_SHORT).show();
                }
            }
        });



        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button follows the same rule, so once the day count passes the reopen
                // duration it only shows the toast.
                long dateTicketclosedate = ConvertDataFormatter.getNumberOfDays(ticketclosedate);
                int Ticketreopen = ConvertDataFormatter.convertToInteger(ticketreopenduration,true);

                if (dateTicketclosedate <= Ticketreopen){
                    sessionManager.setStarRatingFlag("False");
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                    dialog.dismiss();
                }else {

                    Toast.makeText(getActivity(), " Rate your experience!", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Touches outside the window do not dismiss the dialog. Within this class, only the
        // handlers above call dismiss.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }




    /**
     * Sends the reopen request with a bearer token built from SessionManager, then observes the
     * returned LiveData with the activity as lifecycle owner. LOADING does nothing, so pbDialog
     * stays visible until SUCCESS or ERROR arrives.
     */
    private void submitTicketDataAPI(String currentPhotoPath, UploadFileRequest uploadFileRequest) {
        pbDialog.startpbDialog();
        String token = "Bearer " + sessionManager.getToken();
        Gson gsons = new Gson();
        String jsonOutput = gsons.toJson(uploadFileRequest);
        Log.e("jsondata", jsonOutput);

        ticketViewModel.uploadFileMultippart(token,currentPhotoPath,uploadFileRequest).observe(requireActivity(), response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        // SUCCESS data is cast to CommanResponse, so the ViewModel must deliver
                        // that type for this call, or the cast throws ClassCastException.
                        CommanResponse responseData = (CommanResponse) response.data;
                        // Only a status of exactly "1" counts as success. Any other string, such
                        // as "0", shows the server message and leaves the dialog open for another
                        // try.
                        boolean isSuccess = Objects.requireNonNull(responseData.getStatus().equals("1"));
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The outcome runs 50 ms later on the main thread, after pbDialog has
                        // already been dismissed above.
                        handler.postDelayed(() -> {
                            if (isSuccess) {
                                if (responseData.getStatus().equals("1")) {
                                    sessionManager.setStarRatingFlag("False");
                                    if (listener != null) {
                                        listener.onOkClicked();
                                    }
                                    dialog.dismiss();
                                    Toast.makeText(requireActivity(), ""+responseData.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(requireActivity(), ""+responseData.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(requireActivity(), ""+responseData.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }, 50);
                        break;
                    // An ERROR closes the progress dialog and shows the message as a toast, but
                    // this dialog stays open with the user's input intact.
                    case ERROR:
                        pbDialog.dialogdismiss();
                        String message = response.message;
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), ""+message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                }
            }
        });
    }

    /**
     * Sends only the ticket id and the rating string, with no remarks or file. For example, a
     * ticket id and "4.0" after a four-star selection.
     */
    private void ticketingStarRatingApI(String ticketid,String starrating) {
        pbDialog.startpbDialog();
        CommanRequest requestValue;
        requestValue = new CommanRequest();
        requestValue.setTicketId(ticketid);
        requestValue.setStarRating(starrating);
        String token = "Bearer " + sessionManager.getToken();
        Gson gsons=new Gson();
        String jsonOutput= gsons.toJson(requestValue);
        Log.e("checkjson", jsonOutput);
        ticketViewModel.ticketStarRatingRequest(token, requestValue).observe(requireActivity(), response -> {
            if (response != null) {
                switch (response.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        // This call's SUCCESS data must be a FileDownloadResponse, unlike the
                        // reopen path's CommanResponse, or the cast throws.
                        FileDownloadResponse responseData = (FileDownloadResponse) response.data;
                        // As on the reopen path, success means a status string of exactly "1", and
                        // anything else only shows the message.
                        boolean isSuccess = Objects.requireNonNull(responseData.getStatus().equals("1"));
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            if (isSuccess) {
                                // As on the reopen path, the flag is reset and the dialog closes
                                // on success, with or without a listener.
                                sessionManager.setStarRatingFlag("False");
                                if (listener != null) {
                                    listener.onOkClicked();
                                }
                                dialog.dismiss();
                                Toast.makeText(requireActivity(), ""+responseData.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(requireActivity(), ""+responseData.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }, 50);
                        break;
                    // Handled the same way as a reopen error: the message is shown and the dialog
                    // remains open.
                    case ERROR:
                        pbDialog.dialogdismiss();
                        String message = response.message;
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), ""+message, Toast.LENGTH_SHORT).show();
                        break;
                    case LOADING:
                        break;
                }
            }
        });
    }


    /**
     * onOkClicked follows a successful rating or reopen submission, and onCancelClicked follows a
     * permitted skip or close. Neither is called when the request fails or when the skip is
     * refused.
     */
    public interface OnDialogInteractionListener {
        void onOkClicked();
        void onCancelClicked();
    }
}
