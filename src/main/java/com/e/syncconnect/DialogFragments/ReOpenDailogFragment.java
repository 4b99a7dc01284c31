/*
 * Shows a ticket reopen popup that displays the ticket ID and its remarks and asks for new
 * remarks. On submit it validates those remarks together with the category, subcategory and ticket
 * ID, then sends them through TicketViewModel as an upload request. Input arrives through the
 * six-string constructor, which also copies it into the arguments Bundle; onCreateDialog reads it
 * back, builds the views and wires the buttons. The reopen button leads to submitTicketDataAPI,
 * which shows a progress dialog and observes the result. On a status of "1" it notifies the
 * optional listener and closes the popup, and onStart sizes and centres the window each time the
 * fragment starts.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Models.FileDownloadResponse;
import com.e.syncconnect.Ticket.Models.UploadFileRequest;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.util.Validator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

public class ReOpenDailogFragment extends DialogFragment {
    Dialog dialog;
    ImageView close_button;
    /**
     * Starts at "0" and is sent with the reopen request as is, once the constructor or the
     * arguments have replaced it.
     */
    private String starRatingValue = "0";
    private String filenName = "";
    private String PdfToBase64 = "";
    private String FileContentType = "";
    private String currentPhotoPath = "";
    private String StarRatingRemarks = "";
    private String StarRatingTicketId = "";
    private String StarRatingFlag = "";
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    private String ContentType = "";
    private TextView txt_TicketId, txt_Description;
    private RatingBar ratingBar;
    private LinearLayout layout_Reopen, layout_StarRating;
    private LinearLayout btnReopen, btn_Process, btnSubmitBelowThree;
    private TicketViewModel ticketViewModel;
    private Button btnModeAccuracy, btnModeAccuracychild;
    private TextInputEditText edit_Remark;

    private ProgressBar progressBar;
    /**
     * Both start at "0", are replaced by the constructor and again by the arguments in
     * onCreateDialog, and are checked by Validator before any reopen request is built.
     */
    private String CategoryID = "0",SubCategoryID = "0";

    /**
     * The values are kept in fields and in the arguments Bundle, so a fragment that the system
     * recreates through the no-argument constructor reads them back in onCreateDialog.
     */
    public ReOpenDailogFragment(String StarRatingFlag, String TicketId, String Remarks, String CategoryID, String SubCategoryID, String starRatingValue) {
        this.StarRatingFlag = StarRatingFlag;
        this.StarRatingTicketId = TicketId;
        this.StarRatingRemarks = Remarks;
        this.CategoryID = CategoryID;
        this.SubCategoryID = SubCategoryID;
        this.starRatingValue = starRatingValue;
        Bundle args = new Bundle();
        args.putString("StarRatingFlag", StarRatingFlag);
        args.putString("TicketId", TicketId);
        args.putString("Remarks", Remarks);
        args.putString("CategoryID", CategoryID);
        args.putString("SubCategoryID", SubCategoryID);
        args.putString("starRatingValue", starRatingValue);
        setArguments(args);
    }
    public ReOpenDailogFragment()
    {

    }

    /**
     * Both callbacks are optional. Without a listener, as after the system recreates the dialog,
     * the close button and a successful submit still dismiss it.
     */
    private OnDialogInteractionListener listener;

    /**
     * onCancelClicked is called from the close button, and onOkClicked after a submit whose
     * response status is "1".
     */
    public interface OnDialogInteractionListener {
        void onCancelClicked();
        void onOkClicked();
    }
    /**
     * Must be called on the same instance that is shown, because the listener is held only in this
     * field.
     */
    public void setOnDialogInteractionListener(OnDialogInteractionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onStart() {
        super.onStart();

        // getDialog() can be null when the fragment shows no dialog, so the window is adjusted
        // only when one exists; this runs on every start, so the layout is applied again each
        // time.
        if (getDialog() != null) {
            int margin = getResources().getDimensionPixelSize(R.dimen.dialog_margin2);
            // The window takes the full screen width and wraps its content in height, and padding
            // the decor view by dialog_margin2 on the left and right leaves that margin on both
            // sides.
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            getDialog().getWindow().setGravity(Gravity.CENTER);
            getDialog().getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // getString with a default keeps the constructor value when a key is missing or holds
        // null. After recreation the fields start from their defaults, so the Bundle is their only
        // source.
        if (getArguments() != null) {
            StarRatingFlag = getArguments().getString("StarRatingFlag", StarRatingFlag);
            StarRatingTicketId = getArguments().getString("TicketId", StarRatingTicketId);
            StarRatingRemarks = getArguments().getString("Remarks", StarRatingRemarks);
            CategoryID = getArguments().getString("CategoryID", CategoryID);
            SubCategoryID = getArguments().getString("SubCategoryID", SubCategoryID);
            starRatingValue = getArguments().getString("starRatingValue", starRatingValue);
        }
        dialog = new Dialog(requireActivity(), R.style.TransparentDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.reopen_pop_layout);
        // submitTicketDataAPI uses the session for the token and PbDialog for the progress
        // indicator, and the ViewModel is scoped to this fragment.
        sessionManager = new SessionManager(getActivity());
        pbDialog = new PbDialog(requireActivity());
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);

        // Copying the attributes and setting them back unchanged leaves the sizing to onStart.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        dialog.getWindow().setAttributes(layoutParams);

        close_button = dialog.findViewById(R.id.btn_close);
        txt_Description = dialog.findViewById(R.id.textDescription);
        txt_TicketId = dialog.findViewById(R.id.textTicketId);
        ratingBar = dialog.findViewById(R.id.ratingBar);

        layout_Reopen = dialog.findViewById(R.id.layoutReopen);
        edit_Remark = dialog.findViewById(R.id.edtRemarks);
        layout_StarRating = dialog.findViewById(R.id.btnSubmit);
        btnReopen = dialog.findViewById(R.id.btnReopen);
        btnSubmitBelowThree = dialog.findViewById(R.id.btnSubmitBelowThree);

        txt_TicketId.setText("Ticket ID - " + StarRatingTicketId);
        txt_Description.setText(StarRatingRemarks);

        // The popup opens in reopen mode, with layout_Reopen shown while layout_StarRating and
        // btnSubmitBelowThree are hidden.
        layout_Reopen.setVisibility(View.VISIBLE);
        layout_StarRating.setVisibility(View.GONE);
        btnSubmitBelowThree.setVisibility(View.GONE);
        txt_Description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At exactly two lines a tap expands the description without limit; at any other
                // limit, including the unlimited state, a tap collapses it to two.
                if (txt_Description.getMaxLines() == 2) {
                    txt_Description.setMaxLines(Integer.MAX_VALUE);
                } else {
                    txt_Description.setMaxLines(2);
                }
            }
        });

        edit_Remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnReopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in the order category, subcategory, ticket ID, remarks. The first
                // failure shows a toast and returns, so nothing is sent; for example, a valid
                // category with an invalid subcategory shows only the subcategory toast.
                if (!Validator.isValidCategoryId(CategoryID)) {
                    Toast.makeText(requireActivity(), "Please select valid category ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Validator.isValidSubCategory(SubCategoryID)) {

                    Toast.makeText(requireActivity(), "Please select valid subcategory ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Validator.isValidTicketId(StarRatingTicketId)) {
                    Toast.makeText(requireActivity(), "Please  TicketId  not getting", Toast.LENGTH_SHORT).show();

                    return;
                }
                if (!Validator.isValidRemarks(edit_Remark.getText().toString())) {
                    Toast.makeText(requireActivity(), "Please enter Remarks", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                   // The request is built 100 ms later on the main thread, and the remarks are
                   // read inside that delayed task, so the text at that moment is what gets sent.
                   Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> {
                        UploadFileRequest request = new UploadFileRequest();
                        request.setTicketCategID(CategoryID);
                        request.setTicketSubCategID(SubCategoryID);
                        request.setTicketId(StarRatingTicketId);
                        request.setStarRating(starRatingValue);
                        request.setTicketRemarks(edit_Remark.getText().toString());
                        request.setUploadFileName(filenName);
                        request.setFileContentType(FileContentType);

                        submitTicketDataAPI(currentPhotoPath, request);
                    }, 100); // 100 milliseconds delay
                }


            }
        });


        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener, when set, is notified first, then the dialog closes.
                if (listener != null) {
                    listener.onCancelClicked();
                }
                dialog.dismiss();
            }
        });
        // A tap outside does not close the popup.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void submitTicketDataAPI(String currentPhotoPath, UploadFileRequest request) {
        // The progress dialog stays up until the observer sees SUCCESS or ERROR; any other status
        // reaches the empty default branch and changes nothing.
        pbDialog.startpbDialog();
        // The session token is sent as a Bearer authorization value.
        String token = "Bearer " + sessionManager.getToken();

        // The request is serialized with Gson only for logging; the ViewModel receives the request
        // object itself.
        String jsonStringdata = new Gson().toJson(request);
        Log.e("jsondata", jsonStringdata);

        // The observer is bound to the activity's lifecycle rather than this fragment's.
        ticketViewModel.uploadFileMultippart(token, currentPhotoPath, request).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS: {
                        pbDialog.dialogdismiss();
                        CommanResponse response = resource.data;
                        // A response status of "1" counts as success; any other value keeps the
                        // popup open and only shows the server's message, so the remarks can be
                        // edited and sent again.
                        Boolean SuccessMsg = response.getStatus().equals("1");
                        Handler handler = new Handler(Looper.getMainLooper());
                        // After 50 ms the listener, if set, receives onOkClicked before the popup
                        // is dismissed and the server's message is shown.
                        handler.postDelayed(() -> {

                            if (SuccessMsg) {
                                if (response.getStatus().equals("1")) {
                                    if (listener != null) {
                                        listener.onOkClicked();
                                    }
                                    dialog.dismiss();
                                    Toast.makeText(requireActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(requireActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(requireActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }, 50); // 50 milliseconds delay


                    }
                    break;

                    case ERROR:
                        pbDialog.dialogdismiss();
                        // On ERROR the progress dialog closes, the resource's message is logged
                        // and shown as a toast, and the popup stays open.
                        String msg = resource.message;
                        Log.e("message", msg.toString());
                        Toast.makeText(requireActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                        break;


                    default:
                }
            }
        });

    }

    private void ticketingStarRatingApI(String ticketId, String stRating) {
        pbDialog.startpbDialog();

        CommanRequest request = new CommanRequest();
        request.setTicketId(ticketId);
        request.setStarRating(stRating);
        String token = "Bearer " + sessionManager.getToken();

        String jsonStringdata = new Gson().toJson(request);
        Log.e("checkjson", jsonStringdata);
        ticketViewModel.ticketStarRatingRequest(token, request).observe(requireActivity(), resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS: {
                        pbDialog.dialogdismiss();
                        FileDownloadResponse response = resource.data;
                        Boolean SuccessMsg = response.getStatus().equals("1");
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {

                            if (SuccessMsg) {
                                if (listener != null) {
                                    listener.onOkClicked();
                                }
                                dialog.dismiss();
                                Toast.makeText(requireActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(requireActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        }, 50); // 50 milliseconds delay


                    }
                    break;

                    case ERROR:
                        pbDialog.dialogdismiss();
                        String msg = resource.message;
                        Log.e("message", msg.toString());
                        Toast.makeText(requireActivity(), "" + msg, Toast.LENGTH_SHORT).show();
                        break;


                    default:
                }
            }
        });

    }

}
