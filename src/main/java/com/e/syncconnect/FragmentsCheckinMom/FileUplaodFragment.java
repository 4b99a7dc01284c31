/*
 * Presents a fixed-size dialog that collects up to six meeting documents, showing only the
 * sections whose argument flag equals "Y". Tapping a section opens the system document picker. Its
 * result callback copies the chosen content into app-private storage with getFilePathForN and
 * passes that path to the section's upload method. The upload sends the file as a multipart
 * request with the account, meeting type and location IDs. A successful upload turns the section's
 * icon green and writes the path into its text view, and the Add button reads those text views to
 * decide whether every required section is done before opening SummaryDialogFragment.
 */
package com.e.syncconnect.FragmentsCheckinMom;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.e.syncconnect.Database.DatabaseHelper;
import com.e.syncconnect.Database.Models.MeetingDetails;
import com.e.syncconnect.DialogFragments.SummaryDialogFragment;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.leaves.respmodel.GetProfileImageResponse;
import com.e.syncconnect.pojo.SaveMomDocumentsPojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.test.MyImageInterfaceMom;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds its whole UI in onCreateDialog on a plain Dialog, so every view is found through
 * dialog.findViewById and there is no onCreateView. The five IDs must arrive through the
 * constructor and the section flags through setArguments before the dialog is shown.
 */
public class FileUplaodFragment extends DialogFragment {
    private TextView closebtn, backicon;
    /**
     * The six txtFilepath views double as completion markers. Each starts with a placeholder, and
     * only a successful upload replaces it with the copied file's path, which the Add button then
     * compares against the placeholder strings. Setting their text anywhere else changes which
     * sections count as done.
     */
    public TextView txtAccountname,
            txtmeetingtypeoneuploadfileScreen,
            txtlocationoneuploadfileScreen,
            txtFilepathuploadCustomerReviewppt,
            txtFilepathuploadWarehouseChecklist,
            txtFilepathuploadcustomerEntertainment,
            txtFilepathuploadDepsSheet,
            txtFilepathuploadOtherAdditionDoc,
            txtFilepathuploadTrainingandBriefingPhoto;

    public Button btnAddMomFileupload;
    public ProgressBar idPBFileupload;
    public SessionManager sessionManager;
    public String DeptID, AccountID, MeetingTypeID, MeetingTypeIDName, LocationTypeID;
    String AccountIDName;

    /**
     * Stores the IDs that identify the meeting. AccountID, MeetingTypeID and LocationTypeID are
     * sent as text parts of every upload. DeptID and AccountIDName are never uploaded: they are
     * forwarded unchanged to SummaryDialogFragment, and AccountIDName also fills the account
     * label.
     */
    public FileUplaodFragment(String mDeptID, String mAccountID, String mAccountIDName,
                              String mMeetingTypeID, String mLocationTypeID) {
        this.DeptID = mDeptID;
        this.AccountID = mAccountID;
        this.AccountIDName = mAccountIDName;
        this.MeetingTypeID = mMeetingTypeID;
        this.LocationTypeID = mLocationTypeID;
    }


    /**
     * Section flags copied from the arguments bundle in onCreateDialog. Only the exact string "Y"
     * marks a section as required. IsFileUpload controls no section here and is only forwarded to
     * the summary dialog.
     */
    public String IsFileUpload, IsRestaurantBillUpload, IsCusReviewPPTUpload, IsWORChecklistUpload;
    public String IsTBriefingPhotoUpload,
            IsDepsSheetUpload,
            IsOtherAdditionalDocUpload;


    /**
     * The Click rows open a document picker, and the Cover rows wrap a whole section so it can be
     * hidden when its flag is not "Y". Customer review, entertainment bill and warehouse checklist
     * are declared here, and training photo, deps sheet and other document below.
     */
    LinearLayout lnrFileuploadCustomerReviewpptClick,
            lnrFileuploadCustomerEntertainmentbillClick,
            lnrFileuploadWarehouseOperationReviewChecklistClick;
    LinearLayout lnrTrainingandBriefingPhotoCover,
            lnrCustomerReviewpptCover,
            lnrCustomerEntertainmentBillCover,
            lnrWarehouseOperationReviewChecklistCover;
    LinearLayout lnrFileuploadTrainingandBriefingPhotoClick,
            lnrFileuploadDepsSheetClick,
            lnrFileuploadOtherAdditionDocClick;
    LinearLayout lnruploadOtherAdditionDocCover, lnruploadDepsSheetCover;

    /**
     * Each section has a gray and a green icon. An upload success hides the gray one and shows the
     * green one, and nothing in this class switches them back, so a later failed retry leaves the
     * section green.
     */
    ImageView ivCustomerreviewGrayicon,
            ivCustomerreviewGreenicon,
            ivCustomerEntertenmaintGrayicon,
            ivCustomerEntertenmaintGreenicon,
            ivWarehouseoperationGrayicon,
            ivWarehouseoperationGreenicon,
            ivTrainingBriefingGrayicon,
            ivTrainingBriefingGreenicon,
            ivDepsSheetGrayicon,
            ivDepsSheetGreenicon,
            ivOtherAdditionalFileGrayicon,
            ivOtherAdditionalFileGreenicon;

    DatabaseHelper databaseHelper;

    /**
     * Each launcher is created as a field initializer, so it is registered while the fragment is
     * being constructed. registerForActivityResult must be called before the fragment is created,
     * and moving this into a click handler would throw. This launcher serves the other additional
     * document row and hands the copy to uploadPDF.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncherpdf = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled picker returns RESULT_CANCELED, so nothing is copied or uploaded
                    // and the section keeps its placeholder text.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri mImageUri = result.getData().getData();
                        String uriString = mImageUri.toString();
                        System.out.println("getting_filePath_of_PDF " + uriString);
                        File myFile1 = new File(uriString);

                        // The text view shows the private copy's path, not the uri, once the upload
                        // succeeds. Replacing the placeholder text is what lets the Add button
                        // treat this section as done.
                        String path = getFilePathForN(mImageUri);
                        System.out.println("getting_filePath_of_PDF " + path);
                        // uploadPDF builds its request from a File, which is why it receives the
                        // private copy's path rather than the content uri. The same path string is
                        // what its success callback later writes into the section.
                        uploadPDF(path);
                    }
                }
            });

    /**
     * Serves the training and briefing photo row and follows the same flow as the other launchers,
     * sending the copy through uploadEXCELSTrainingBreifing.
     */
    ActivityResultLauncher<Intent> someActivityResultLaunchertrainingbriefing = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri mImageUri = result.getData().getData();
                        String uriString = mImageUri.toString();
                        System.out.println("getting_filePath_of_Excels1 " + uriString);
                        File myFile1 = new File(uriString);

                        // Activity result callbacks run on the main thread, so getFilePathForN
                        // copies the whole file there before the upload is even queued. A large
                        // pick holds the UI until the copy finishes.
                        String path = getFilePathForN(mImageUri);
                        System.out.println("getting_filePath_of_Excels2 " + path);
                        uploadEXCELSTrainingBreifing(path);
                    }
                }
            });

    /**
     * Serves the warehouse operation review checklist row and sends the copy through
     * uploadEXCELSWarehouse.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncherwarehousefile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri mImageUri = result.getData().getData();
                        String uriString = mImageUri.toString();
                        System.out.println("getting_filePath_of_Excels1 " + uriString);
                        File myFile1 = new File(uriString);

                        String path = getFilePathForN(mImageUri);
                        System.out.println("getting_filePath_of_Excels2 " + path);
                        uploadEXCELSWarehouse(path);
                    }
                }
            });

    /**
     * Serves the deps sheet row and sends the copy through uploadEXCELS.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncherexcelfile = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri mImageUri = result.getData().getData();
                        String uriString = mImageUri.toString();
                        System.out.println("getting_filePath_of_Excels1 " + uriString);
                        File myFile1 = new File(uriString);

                        String path = getFilePathForN(mImageUri);
                        System.out.println("getting_filePath_of_Excels2 " + path);
                        uploadEXCELS(path);
                    }
                }
            });

    /**
     * Serves the customer review row and sends the copy through uploadPPT, the only upload that
     * types its file part as a presentation.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncherppt = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri mImageUri = result.getData().getData();
                        String uriString = mImageUri.toString();
                        System.out.println("getting_filePath_of_PPT1 " + uriString);
                        File myFile1 = new File(uriString);

                        String path = getFilePathForN(mImageUri);
                        System.out.println("getting_filePath_of_PPT12 " + path);
                        uploadPPT(path);
                    }
                }
            });

    /**
     * Serves the customer entertainment bill row and sends the copy through
     * uploadCustomerEntertainmentbill.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Uri mImageUri = result.getData().getData();
                        String uriString = mImageUri.toString();
                        System.out.println("getting_filePath_of_Entertainmentbill " + uriString);
                        File myFile1 = new File(uriString);

                        String path = getFilePathForN(mImageUri);
                        System.out.println("getting_filePath_of_Excels2 " + path);
                        uploadCustomerEntertainmentbill(path);
                    }
                }
            });

    /**
     * Does all setup in this order: window sizing, helpers, flags, view lookup, section
     * visibility, meeting labels, then listeners. The view lookups must come before the flag
     * handling, because that handling writes into the views they return.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Every id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the first call on that view then throws.
        dialog.setContentView(R.layout.meeting_details_fileupload_fragment);

        WindowManager.LayoutParams mlp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, so only the width and height taken from the
        // two dimension resources are overridden.
        mlp.copyFrom(dialog.getWindow().getAttributes());
        mlp.width = getResources().getDimensionPixelSize(R.dimen.dialog_width_fragment);
        mlp.height = getResources().getDimensionPixelSize(R.dimen.dialog_height_fragmentnew);
        dialog.getWindow().setAttributes(mlp);
        // Make the dialog non-closeable on touch outside
        dialog.setCanceledOnTouchOutside(false);


        // sessionManager supplies the bearer token for every upload, so the upload methods depend
        // on this line having run. They can only be reached through listeners installed later in
        // this method.
        sessionManager = new SessionManager(getActivity());
        databaseHelper = new DatabaseHelper(getActivity());


        // When no arguments were set, every flag stays null. The first equals call in the try
        // block below then throws, the catch swallows it, and this code sets no section's
        // visibility or placeholder.
        if (getArguments() != null) {
            IsFileUpload = getArguments().getString("IsFileUpload");
            IsRestaurantBillUpload = getArguments().getString("IsRestaurantBillUpload");

            IsCusReviewPPTUpload = getArguments().getString("IsCusReviewPPTUpload");
            IsWORChecklistUpload = getArguments().getString("IsWORChecklistUpload");

            IsTBriefingPhotoUpload = getArguments().getString("IsTBriefingPhotoUpload");
            IsDepsSheetUpload = getArguments().getString("IsDepsSheetUpload");
            IsOtherAdditionalDocUpload = getArguments().getString("IsOtherAdditionalDocUpload");

            System.out.println("getting_FileUploadFlags" + IsFileUpload + "::::::::::::" + IsRestaurantBillUpload
                    + "::::::::::" + IsCusReviewPPTUpload + "::::::::" + IsWORChecklistUpload + "::::::::" + IsTBriefingPhotoUpload + ":::::::::" + IsDepsSheetUpload + ":::::::::" + IsOtherAdditionalDocUpload);

        }

        // These icon pairs are toggled only by the upload callbacks, so their starting visibility
        // comes from the layout.
        ivCustomerreviewGrayicon = dialog.findViewById(R.id.ivCustomerreviewGrayicon);
        ivCustomerreviewGreenicon = dialog.findViewById(R.id.ivCustomerreviewGreenicon);

        ivCustomerEntertenmaintGrayicon = dialog.findViewById(R.id.ivCustomerEntertenmaintGrayicon);
        ivCustomerEntertenmaintGreenicon = dialog.findViewById(R.id.ivCustomerEntertenmaintGreenicon);

        ivWarehouseoperationGrayicon = dialog.findViewById(R.id.ivWarehouseoperationGrayicon);
        ivWarehouseoperationGreenicon = dialog.findViewById(R.id.ivWarehouseoperationGreenicon);

        ivTrainingBriefingGrayicon = dialog.findViewById(R.id.ivTrainingBriefingGrayicon);
        ivTrainingBriefingGreenicon = dialog.findViewById(R.id.ivTrainingBriefingGreenicon);

        ivDepsSheetGrayicon = dialog.findViewById(R.id.ivDepsSheetGrayicon);
        ivDepsSheetGreenicon = dialog.findViewById(R.id.ivDepsSheetGreenicon);

        ivOtherAdditionalFileGrayicon = dialog.findViewById(R.id.ivOtherAdditionalFileGrayicon);
        ivOtherAdditionalFileGreenicon = dialog.findViewById(R.id.ivOtherAdditionalFileGreenicon);


        // Each upload method shows this bar when it builds its request, and both callbacks hide
        // it. Overlapping uploads share the one bar, so the first response to arrive hides it
        // while another request may still be running.
        idPBFileupload = dialog.findViewById(R.id.idPBFileupload);

        txtAccountname = dialog.findViewById(R.id.txtAccountnamemd);

        backicon = dialog.findViewById(R.id.backbuttonfileupload);
        closebtn = dialog.findViewById(R.id.closefileupload);
        btnAddMomFileupload = dialog.findViewById(R.id.btnAddMomFileupload);

        txtmeetingtypeoneuploadfileScreen = dialog.findViewById(R.id.txtmeetingtypeoneuploadfileScreen);
        txtlocationoneuploadfileScreen = dialog.findViewById(R.id.txtlocationoneuploadfileScreen);

        // Each section's path view, written later by the matching upload's success branch.
        txtFilepathuploadCustomerReviewppt = dialog.findViewById(R.id.txtFilepathuploadCustomerReviewppt);
        txtFilepathuploadcustomerEntertainment = dialog.findViewById(R.id.txtFilepathuploadcustomerEntertainment);
        txtFilepathuploadWarehouseChecklist = dialog.findViewById(R.id.txtFilepathuploadWarehouseOperationReviewChecklist);
        txtFilepathuploadTrainingandBriefingPhoto = dialog.findViewById(R.id.txtFilepathuploadTrainingandBriefingPhoto);
        txtFilepathuploadDepsSheet = dialog.findViewById(R.id.txtFilepathuploadDepsSheet);
        txtFilepathuploadOtherAdditionDoc = dialog.findViewById(R.id.txtFilepathuploadOtherAdditionDoc);

        // Click rows get picker listeners below, and Cover rows are shown or hidden by the flag
        // checks.
        lnrFileuploadCustomerReviewpptClick = dialog.findViewById(R.id.lnrFileuploadCustomerReviewpptClick);
        lnrFileuploadCustomerEntertainmentbillClick = dialog.findViewById(R.id.lnrFileuploadCustomerEntertainmentbillClick);
        lnrFileuploadWarehouseOperationReviewChecklistClick = dialog.findViewById(R.id.lnrFileuploadWarehouseOperationReviewChecklistClick);
        lnrFileuploadTrainingandBriefingPhotoClick = dialog.findViewById(R.id.lnrFileuploadTrainingandBriefingPhotoClick);
        lnrFileuploadDepsSheetClick = dialog.findViewById(R.id.lnrFileuploadDepsSheetClick);
        lnrFileuploadOtherAdditionDocClick = dialog.findViewById(R.id.lnrFileuploadOtherAdditionDocClick);
        lnrCustomerReviewpptCover = dialog.findViewById(R.id.lnrCustomerReviewpptCover);
        lnrCustomerEntertainmentBillCover = dialog.findViewById(R.id.lnrCustomerEntertainmentBillCover);
        lnrWarehouseOperationReviewChecklistCover = dialog.findViewById(R.id.lnrWarehouseOperationReviewChecklistCover);
        lnrTrainingandBriefingPhotoCover = dialog.findViewById(R.id.lnrTrainingandBriefingPhotoCover);
        lnruploadDepsSheetCover = dialog.findViewById(R.id.lnruploadDepsSheetCover);
        lnruploadOtherAdditionDocCover = dialog.findViewById(R.id.lnruploadOtherAdditionDocCover);


        // The account label uses the name passed to the constructor, whereas the meeting type and
        // location labels below come from the local database.
        txtAccountname.setText(AccountIDName);
        // For example, IsDepsSheetUpload "N" hides the deps row and writes "Deps Sheet Path.",
        // which the Add button does not treat as missing. The comparison is case-sensitive, so "y"
        // also hides the section.
        try {
            if (IsCusReviewPPTUpload.equals("Y")) {
                lnrCustomerReviewpptCover.setVisibility(View.VISIBLE);
                System.out.println("txtFilepathuploadCustomerReviewppt_YY");
                txtFilepathuploadCustomerReviewppt.setText("Customer review ppt path");

            } else {

                lnrCustomerReviewpptCover.setVisibility(View.GONE);

                txtFilepathuploadCustomerReviewppt.setText("Customer review ppt path.");
                System.out.println("txtFilepathuploadCustomerReviewppt_NN");

            }

            if (IsRestaurantBillUpload.equals("Y")) {
                lnrCustomerEntertainmentBillCover.setVisibility(View.VISIBLE);
                System.out.println("lnrCustomerEntertainmentBillCover_YY");

                txtFilepathuploadcustomerEntertainment.setText("Customer entertainment bill path");

            } else {
                lnrCustomerEntertainmentBillCover.setVisibility(View.GONE);
                System.out.println("lnrCustomerEntertainmentBillCover_NN");
                txtFilepathuploadcustomerEntertainment.setText("Customer entertainment bill path.");

            }
            if (IsWORChecklistUpload.equals("Y")) {
                lnrWarehouseOperationReviewChecklistCover.setVisibility(View.VISIBLE);
                System.out.println("txtFilepathuploadWarehouseOperationReviewChecklist_YY");

                txtFilepathuploadWarehouseChecklist.setText("Warehouse operation review path");

            } else {
                lnrWarehouseOperationReviewChecklistCover.setVisibility(View.GONE);
                System.out.println("txtFilepathuploadWarehouseOperationReviewChecklist_NN");
                txtFilepathuploadWarehouseChecklist.setText("Warehouse operation review path.");

            }
            if (IsTBriefingPhotoUpload.equals("Y")) {
                System.out.println("lnrTrainingandBriefingPhotoCover_YY");
                lnrTrainingandBriefingPhotoCover.setVisibility(View.VISIBLE);

                txtFilepathuploadTrainingandBriefingPhoto.setText("Training and Briefing Photo Path");
            } else {
                lnrTrainingandBriefingPhotoCover.setVisibility(View.GONE);
                System.out.println("lnrTrainingandBriefingPhotoCover_NN");

                txtFilepathuploadTrainingandBriefingPhoto.setText("Training and Briefing Photo Path.");
            }
            if (IsDepsSheetUpload.equals("Y")) {
                System.out.println("lnruploadDepsSheetCover_YY");

                lnruploadDepsSheetCover.setVisibility(View.VISIBLE);

                txtFilepathuploadDepsSheet.setText("Deps Sheet Path");

            } else {
                lnruploadDepsSheetCover.setVisibility(View.GONE);

                System.out.println("lnruploadDepsSheetCover_NN");
                txtFilepathuploadDepsSheet.setText("Deps Sheet Path.");

            }
            if (IsOtherAdditionalDocUpload.equals("Y")) {
                System.out.println("txtFilepathuploadOtherAdditionDoc_YY");

                lnruploadOtherAdditionDocCover.setVisibility(View.VISIBLE);
                txtFilepathuploadOtherAdditionDoc.setText("other Addition Doc Path");

            } else {
                lnruploadOtherAdditionDocCover.setVisibility(View.GONE);

                System.out.println("txtFilepathuploadOtherAdditionDoc_NN");
                txtFilepathuploadOtherAdditionDoc.setText("other Addition Doc Path.");

            }

        } catch (Exception e) {

            // The sections are handled in a fixed order. An exception at one flag, such as a null
            // from a missing key, skips that section and every later one, leaving them with the
            // visibility and text the layout defines.
            e.printStackTrace();
        }

        // The labels come from the record that getmettingdetialslast returns for the session's
        // employee id, independently of the MeetingTypeID and LocationTypeID held by this
        // fragment.
        MeetingDetails meetingDetailslast = databaseHelper.getmettingdetialslast(sessionManager.getEmpId());
        String thirdRowData1 = meetingDetailslast.getMeetingtypename();
        String thirdrowdata2 = meetingDetailslast.getLocationname();

        System.out.println("getting_UploadScreen_Meetingtypename_Locationname" + thirdRowData1 + "::::::" + thirdrowdata2);
        txtmeetingtypeoneuploadfileScreen.setText(thirdRowData1);
        txtlocationoneuploadfileScreen.setText(thirdrowdata2);


        lnrFileuploadOtherAdditionDocClick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Intent.createChooser(intent, "Select PPT");
                intent.setType("*/*");
                someActivityResultLauncherpdf.launch(intent);
            }
        });
        // Customer review row; its launcher ends in uploadPPT.
        lnrFileuploadCustomerReviewpptClick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Intent.createChooser(intent, "Select PPT");
                intent.setType("*/*");
                someActivityResultLauncherppt.launch(intent);
            }
        });
        // Deps sheet row; its launcher ends in uploadEXCELS.
        lnrFileuploadDepsSheetClick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Intent.createChooser(intent, "Select EXCEL");
                intent.setType("*/*");
                someActivityResultLauncherexcelfile.launch(intent);
            }
        });
        // Entertainment bill row; its launcher ends in uploadCustomerEntertainmentbill.
        lnrFileuploadCustomerEntertainmentbillClick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Intent.createChooser(intent, "Select Files");
                intent.setType("*/*");
                someActivityResultLauncher.launch(intent);
            }
        });
        // Warehouse checklist row; its launcher ends in uploadEXCELSWarehouse.
        lnrFileuploadWarehouseOperationReviewChecklistClick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Intent.createChooser(intent, "Select Files");
                intent.setType("*/*");
                someActivityResultLauncherwarehousefile.launch(intent);
            }
        });
        // Training and briefing photo row; its launcher ends in uploadEXCELSTrainingBreifing.
        lnrFileuploadTrainingandBriefingPhotoClick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                Intent.createChooser(intent, "Select Files");
                intent.setType("*/*");
                someActivityResultLaunchertrainingbriefing.launch(intent);
            }
        });




        // Checks the required sections in a fixed order and toasts only the first one still
        // missing, so a user with several gaps sees them one at a time.
        btnAddMomFileupload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each required section starts with its placeholder text without a trailing
                // period, and each hidden section gets the same text with a period. So this check
                // blocks only sections flagged "Y" whose path was never replaced by an uploaded
                // file.
                // Changing either placeholder string breaks the gate.
                if (txtFilepathuploadCustomerReviewppt.getText().toString().equals("Customer review ppt path")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please upload customer review ppt file !!", Toast.LENGTH_LONG).show();
                } else if (txtFilepathuploadcustomerEntertainment.getText().toString().equals("Customer entertainment bill path")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please upload customer entertainment bill !!", Toast.LENGTH_LONG).show();

                } else if (txtFilepathuploadWarehouseChecklist.getText().toString().equals("Warehouse operation review path")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please upload Warehouse Operation review checklist !!", Toast.LENGTH_LONG).show();

                } else if (txtFilepathuploadTrainingandBriefingPhoto.getText().toString().equals("Training and Briefing Photo Path")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please upload training and briefing photo !!", Toast.LENGTH_LONG).show();

                } else if (txtFilepathuploadDepsSheet.getText().toString().equals("Deps Sheet Path")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please upload deps sheet file !!", Toast.LENGTH_LONG).show();

                } else if (txtFilepathuploadOtherAdditionDoc.getText().toString().equals("other Addition Doc Path")) {
                    Toast.makeText(MyApplication.getAppContext(), "Please upload other additional docs !!", Toast.LENGTH_LONG).show();

                } else {
                    // Reached only when no required section still shows its placeholder. The
                    // summary dialog receives the same five IDs and a bundle holding only
                    // IsFileUpload. The other flags and the uploaded paths are not passed on, and
                    // this dialog stays open underneath.
                    SummaryDialogFragment summaryDialogFragment = new SummaryDialogFragment(DeptID, AccountID, AccountIDName, MeetingTypeID, LocationTypeID);

                    Bundle bundle = new Bundle();
                    bundle.putString("IsFileUpload", IsFileUpload);
                    summaryDialogFragment.setArguments(bundle);
                    summaryDialogFragment.show(getActivity().getSupportFragmentManager(), "SummaryFragmentTag");
                }

            }
        });

        // The back and close icons both simply dismiss. With setCanceledOnTouchOutside(false) and
        // the back-key listener in onResume, these two icons are the ways this class lets the user
        // close the dialog.
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });
        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        return dialog;

    }

    private String filePath = "no file";

    /**
     * Every upload method follows this same sequence and differs only in the media type of the
     * file part, the label text and the section it updates. The copied file goes in a part named
     * "Files" under its own name, followed by text parts carrying the fixed string "9", AccountID,
     * MeetingTypeID, LocationTypeID and a section label, here "Training Breifing". The call is
     * queued with enqueue, so the method returns at once, and every UI change happens in the
     * callbacks, which Retrofit delivers on the main thread on Android.
     */
    private void uploadEXCELSTrainingBreifing(String path) {
        idPBFileupload.setVisibility(View.VISIBLE);
        System.out.println("getting_filepathexcel" + path);

        File files = new File(path);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), files);
        MultipartBody.Part filename = MultipartBody.Part.createFormData("Files", files.getName(), requestFile1);
        RequestBody BodyM0mid = RequestBody.create(MediaType.parse("text/plain"), "9");
        RequestBody BodyAccountId = RequestBody.create(MediaType.parse("text/plain"), AccountID);
        RequestBody BodyMeetingTypeId = RequestBody.create(MediaType.parse("text/plain"), MeetingTypeID);
        RequestBody BodyLocationId = RequestBody.create(MediaType.parse("text/plain"), LocationTypeID);
        RequestBody BodyFileName = RequestBody.create(MediaType.parse("text/plain"), "Training Breifing");


        // The static client field is reset immediately before the service is obtained from
        // ApiUtils.getLiveUrl(), and all six upload methods keep these two steps in this order.
        RetrofitClient.retrofit = null;

        // The token is read from SessionManager when the request is built and prefixed with
        // "Bearer " for the header.
        Call<GetProfileImageResponse> call = ApiUtils.getLiveUrl().uploadPPTFileWithParams("Bearer " + sessionManager.getToken(), filename, BodyM0mid, BodyAccountId, BodyMeetingTypeId, BodyLocationId, BodyFileName);
        call.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {

                Log.i("", "post API EXCELS Upload Response" + new Gson().toJson(response.body()));
                // The bar is hidden before the status is examined, so every response clears it,
                // including statuses that the branches below do not handle.
                idPBFileupload.setVisibility(View.GONE);
                // Only statuses 200 and 400 get handling. Any other status just hides the progress
                // bar and leaves the section unchanged.
                if (response.code() == 200) {

                    // A 200 counts as an upload only when isSuccess() is true and the error
                    // message is not exactly "No Record Found !!". In that case the green icon,
                    // the path text and a toast of getData() are applied together, and writing the
                    // path is what clears this section at the Add button.
                    if (response.body().isSuccess()) {
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            ivTrainingBriefingGrayicon.setVisibility(View.GONE);
                            ivTrainingBriefingGreenicon.setVisibility(View.VISIBLE);
                            txtFilepathuploadTrainingandBriefingPhoto.setText(path);
                            Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                        }
                    } else {

                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {

                    try {

                        // A 400 body is parsed as JSON and its "data" string is toasted. "success"
                        // is read before the toast, so a body such as {"data":"Bad file"} with no
                        // "success" key throws JSONException there and shows nothing.
                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String name = jObjError.getString("data");
                        String message = jObjError.getString("success");
                        System.out.println("error Data===>" + name);
                        Toast.makeText(MyApplication.getAppContext(), name, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                // IOException covers connection and timeout failures, and any other Throwable,
                // such as a conversion failure, gets the second message. The raw message is
                // toasted after either one, and the section stays unchanged so the user can pick
                // again.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Same request as the training upload, but labelled "Customer entertainment bill". The file
     * part is sent as application/vnd.ms-excel whatever was picked, and success updates the
     * entertainment bill section.
     */
    private void uploadCustomerEntertainmentbill(String path) {
        idPBFileupload.setVisibility(View.VISIBLE);
        System.out.println("getting_filepathexcel" + path);

        File files = new File(path);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), files);
        MultipartBody.Part filename = MultipartBody.Part.createFormData("Files", files.getName(), requestFile1);
        RequestBody BodyM0mid = RequestBody.create(MediaType.parse("text/plain"), "9");
        RequestBody BodyAccountId = RequestBody.create(MediaType.parse("text/plain"), AccountID);
        RequestBody BodyMeetingTypeId = RequestBody.create(MediaType.parse("text/plain"), MeetingTypeID);
        RequestBody BodyLocationId = RequestBody.create(MediaType.parse("text/plain"), LocationTypeID);
        RequestBody BodyFileName = RequestBody.create(MediaType.parse("text/plain"), "Customer entertainment bill");


        RetrofitClient.retrofit = null;

        Call<GetProfileImageResponse> call = ApiUtils.getLiveUrl().uploadPPTFileWithParams("Bearer " + sessionManager.getToken(), filename, BodyM0mid, BodyAccountId, BodyMeetingTypeId, BodyLocationId, BodyFileName);
        call.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {

                Log.i("", "post API EXCELS Upload Response" + new Gson().toJson(response.body()));
                idPBFileupload.setVisibility(View.GONE);
                if (response.code() == 200) {

                    if (response.body().isSuccess()) {
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {

                            ivCustomerEntertenmaintGrayicon.setVisibility(View.GONE);
                            ivCustomerEntertenmaintGreenicon.setVisibility(View.VISIBLE);
                            // This is the only place that writes the entertainment bill path, so
                            // only this method can clear that section at the Add button;
                            // uploadImageUsingRetrofitnew changes just the icons.
                            txtFilepathuploadcustomerEntertainment.setText(path);
                            Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                        }
                    } else {

                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {

                    try {

                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String name = jObjError.getString("data");
                        String message = jObjError.getString("success");
                        System.out.println("error Data===>" + name);
                        Toast.makeText(MyApplication.getAppContext(), name, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Uploads with the label "Warehouse Operation Review" and, on success, fills the warehouse
     * checklist section.
     */
    private void uploadEXCELSWarehouse(String path) {
        idPBFileupload.setVisibility(View.VISIBLE);
        System.out.println("getting_filepathexcel" + path);

        File files = new File(path);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), files);
        MultipartBody.Part filename = MultipartBody.Part.createFormData("Files", files.getName(), requestFile1);
        RequestBody BodyM0mid = RequestBody.create(MediaType.parse("text/plain"), "9");
        RequestBody BodyAccountId = RequestBody.create(MediaType.parse("text/plain"), AccountID);
        RequestBody BodyMeetingTypeId = RequestBody.create(MediaType.parse("text/plain"), MeetingTypeID);
        RequestBody BodyLocationId = RequestBody.create(MediaType.parse("text/plain"), LocationTypeID);
        RequestBody BodyFileName = RequestBody.create(MediaType.parse("text/plain"), "Warehouse Operation Review");


        RetrofitClient.retrofit = null;

        Call<GetProfileImageResponse> call = ApiUtils.getLiveUrl().uploadPPTFileWithParams("Bearer " + sessionManager.getToken(), filename, BodyM0mid, BodyAccountId, BodyMeetingTypeId, BodyLocationId, BodyFileName);
        call.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {

                Log.i("", "post API EXCELS Upload Response" + new Gson().toJson(response.body()));
                idPBFileupload.setVisibility(View.GONE);
                if (response.code() == 200) {

                    if (response.body().isSuccess()) {
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {

                            ivWarehouseoperationGrayicon.setVisibility(View.GONE);
                            ivWarehouseoperationGreenicon.setVisibility(View.VISIBLE);
                            txtFilepathuploadWarehouseChecklist.setText(path);

                            Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {

                    try {

                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String name = jObjError.getString("data");
                        String message = jObjError.getString("success");
                        System.out.println("error Data===>" + name);
                        Toast.makeText(MyApplication.getAppContext(), name, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Uploads with the label "Deps Sheet" and, on success, fills the deps sheet section served by
     * the excelfile launcher.
     */
    private void uploadEXCELS(String path) {
        idPBFileupload.setVisibility(View.VISIBLE);
        System.out.println("getting_filepathexcel" + path);

        File files = new File(path);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), files);
        MultipartBody.Part filename = MultipartBody.Part.createFormData("Files", files.getName(), requestFile1);
        RequestBody BodyM0mid = RequestBody.create(MediaType.parse("text/plain"), "9");
        RequestBody BodyAccountId = RequestBody.create(MediaType.parse("text/plain"), AccountID);
        RequestBody BodyMeetingTypeId = RequestBody.create(MediaType.parse("text/plain"), MeetingTypeID);
        RequestBody BodyLocationId = RequestBody.create(MediaType.parse("text/plain"), LocationTypeID);
        RequestBody BodyFileName = RequestBody.create(MediaType.parse("text/plain"), "Deps Sheet");


        RetrofitClient.retrofit = null;

        Call<GetProfileImageResponse> call = ApiUtils.getLiveUrl().uploadPPTFileWithParams("Bearer " + sessionManager.getToken(), filename, BodyM0mid, BodyAccountId, BodyMeetingTypeId, BodyLocationId, BodyFileName);
        call.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {

                Log.i("", "post API EXCELS Upload Response" + new Gson().toJson(response.body()));
                idPBFileupload.setVisibility(View.GONE);
                if (response.code() == 200) {

                    if (response.body().isSuccess()) {
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {

                            ivDepsSheetGrayicon.setVisibility(View.GONE);
                            ivDepsSheetGreenicon.setVisibility(View.VISIBLE);
                            txtFilepathuploadDepsSheet.setText(path);
                            Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                        }
                    } else {

                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {

                    try {

                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String name = jObjError.getString("data");
                        String message = jObjError.getString("success");
                        System.out.println("error Data===>" + name);
                        Toast.makeText(MyApplication.getAppContext(), name, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Uploads with the label "Other Addition Doc" and, on success, fills the other additional
     * document section. Its file part also carries application/vnd.ms-excel whatever file was
     * chosen.
     */
    private void uploadPDF(String path) {
        idPBFileupload.setVisibility(View.VISIBLE);
        System.out.println("getting_filepathpdf" + path);

        File files = new File(path);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("application/vnd.ms-excel"), files);
        MultipartBody.Part filename = MultipartBody.Part.createFormData("Files", files.getName(), requestFile1);
        RequestBody BodyM0mid = RequestBody.create(MediaType.parse("text/plain"), "9");
        RequestBody BodyAccountId = RequestBody.create(MediaType.parse("text/plain"), AccountID);
        RequestBody BodyMeetingTypeId = RequestBody.create(MediaType.parse("text/plain"), MeetingTypeID);
        RequestBody BodyLocationId = RequestBody.create(MediaType.parse("text/plain"), LocationTypeID);
        RequestBody BodyFileName = RequestBody.create(MediaType.parse("text/plain"), "Other Addition Doc");


        RetrofitClient.retrofit = null;

        Call<GetProfileImageResponse> call = ApiUtils.getLiveUrl().uploadPPTFileWithParams("Bearer " + sessionManager.getToken(), filename, BodyM0mid, BodyAccountId, BodyMeetingTypeId, BodyLocationId, BodyFileName);
        call.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {

                Log.i("", "post API PDF Upload Response" + new Gson().toJson(response.body()));
                idPBFileupload.setVisibility(View.GONE);
                if (response.code() == 200) {

                    if (response.body().isSuccess()) {
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            ivOtherAdditionalFileGrayicon.setVisibility(View.GONE);
                            ivOtherAdditionalFileGreenicon.setVisibility(View.VISIBLE);
                            txtFilepathuploadOtherAdditionDoc.setText(path);
                            Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {

                    try {

                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String name = jObjError.getString("data");
                        String message = jObjError.getString("success");
                        System.out.println("error Data===>" + name);
                        Toast.makeText(MyApplication.getAppContext(), name, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The only upload whose file part is typed application/vnd.ms-powerpoint. It labels the file
     * "Upload Customer review" and, on success, fills the customer review section.
     */
    private void uploadPPT(String path) {
        idPBFileupload.setVisibility(View.VISIBLE);
        System.out.println("getting_filepathpdf" + path);

        File files = new File(path);
        RequestBody requestFile1 = RequestBody.create(MediaType.parse("application/vnd.ms-powerpoint"), files);
        MultipartBody.Part filename = MultipartBody.Part.createFormData("Files", files.getName(), requestFile1);
        RequestBody BodyM0mid = RequestBody.create(MediaType.parse("text/plain"), "9");
        RequestBody BodyAccountId = RequestBody.create(MediaType.parse("text/plain"), AccountID);
        RequestBody BodyMeetingTypeId = RequestBody.create(MediaType.parse("text/plain"), MeetingTypeID);
        RequestBody BodyLocationId = RequestBody.create(MediaType.parse("text/plain"), LocationTypeID);
        RequestBody BodyFileName = RequestBody.create(MediaType.parse("text/plain"), "Upload Customer review");


        RetrofitClient.retrofit = null;

        Call<GetProfileImageResponse> call = ApiUtils.getLiveUrl().uploadPPTFileWithParams("Bearer " + sessionManager.getToken(), filename, BodyM0mid, BodyAccountId, BodyMeetingTypeId, BodyLocationId, BodyFileName);
        call.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {

                Log.i("", "post API PDF Upload ResponsePPT" + new Gson().toJson(response.body()));
                idPBFileupload.setVisibility(View.GONE);
                if (response.code() == 200) {

                    if (response.body().isSuccess()) {
                        if (response.body().getErrorMessage().equals("No Record Found !!")) {
                            Toast.makeText(MyApplication.getAppContext(), response.body().getErrorMessage(), Toast.LENGTH_LONG).show();
                        } else {
                            ivCustomerreviewGrayicon.setVisibility(View.GONE);
                            ivCustomerreviewGreenicon.setVisibility(View.VISIBLE);
                            txtFilepathuploadCustomerReviewppt.setText(path);
                            Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "something wrong!!", Toast.LENGTH_SHORT).show();

                    }
                } else if (response.code() == 400) {

                    try {

                        JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                        String name = jObjError.getString("data");
                        String message = jObjError.getString("success");
                        System.out.println("error Data===>" + name);
                        Toast.makeText(MyApplication.getAppContext(), name, Toast.LENGTH_SHORT).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(), t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * IMAGE_DIRECTORY and BUFFER_SIZE (2048 bytes) serve the static copy helpers below, and
     * finalImageName and file are read by handleSaveResp.
     */
    private static final String IMAGE_DIRECTORY = "/demonuts_upload_gallery";
    private Uri ImageUriNew;
    private Uri ImageUri;
    private File file;
    private static final int BUFFER_SIZE = 1024 * 2;
    private Bitmap img1;
    private String finalImageName;

    /**
     * Copies the content behind the uri into the upload gallery folder.
     *
     * @return absolute path of the copy, or null when no file name can be derived
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        //copy file and send new file path
        String fileName = getFileName(contentUri);
        // The target folder is IMAGE_DIRECTORY under the external storage root, and mkdirs creates
        // any missing parents. If the folder still cannot be made, the FileOutputStream in copy()
        // throws and copy() only prints the stack trace.
        File wallpaperDirectory = new File(
                Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs();
        }

        // The name comes from getFileName, which takes the last segment of the uri path rather
        // than the provider's display name. A null or empty name copies nothing and returns null.
        // When the copy itself fails, the path is still returned even though the file may be
        // missing or incomplete.
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(wallpaperDirectory + File.separator + fileName);

            copy(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Takes everything after the last '/' in the uri path. A path of "/docs/q3/report.xlsx" gives
     * "report.xlsx", a path of "/" gives "", which getFilePathFromURI treats as no name, and a
     * null uri gives null.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Opens the source through the ContentResolver and writes it to dstFile, creating or
     * truncating that file. A null stream returns before dstFile is touched. Every exception is
     * printed and swallowed, so the caller cannot tell a failed copy from a good one.
     */
    public static void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            // copystream closes both streams through its buffered wrappers in its finally block,
            // so they are already closed when the next two lines run.
            copystream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in BUFFER_SIZE chunks and returns the byte total. A 5000-byte source typically reads
     * as 2048, 2048 and 904, giving 5000. The total is an int, so a source over Integer.MAX_VALUE
     * bytes wraps to a negative count.
     */
    public static int copystream(InputStream input, OutputStream output) throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // The flush pushes the last partial buffer to the underlying stream. On a read or
            // write error the finally still closes both streams, and then that error propagates to
            // the caller.
            out.flush();
        } finally {
            // Each close has its own try, so a failure closing the output still lets the input
            // close. Close errors are only logged and never rethrown.
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }

    /**
     * Resolves a picked uri to a private copy. It reads the display name from the provider, writes
     * the content into getFilesDir() under that name and returns the copy's path. The path is
     * returned even when the copy throws, so the upload then sends whatever bytes were written.
     * Two picks with the same display name share one file, and the second overwrites the first.
     */
    private String getFilePathForN(Uri uri) {
        Uri returnUri = uri;
        Cursor returnCursor = getActivity().getContentResolver().query(returnUri, null, null, null, null);
        /*
         * Get the column indexes of the data in the Cursor,     * move to the first row in the Cursor, get the data,     * and display it.
         * */
        int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        // DISPLAY_NAME is the name the provider reports for the document, such as "minutes.pptx",
        // and it becomes the copy's file name and the name sent in the upload's "Files" part.
        String name = (returnCursor.getString(nameIndex));
        String size = (Long.toString(returnCursor.getLong(sizeIndex)));
        // keep only the last path segment so the copy stays inside the files dir
        File file = new File(getActivity().getFilesDir(), new File(name).getName());
        try {
            InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
            FileOutputStream outputStream = new FileOutputStream(file);
            int read = 0;
            // The buffer size follows available(), capped at 1 MiB (1,048,576 bytes). available()
            // of 300,000 gives a 300,000-byte buffer, and 5,000,000 gives 1,048,576. The loop
            // still reads to end of stream, so the buffer sets only the chunk size, not how much
            // is copied.
            int maxBufferSize = 1 * 1024 * 1024;
            int bytesAvailable = inputStream.available();

            int bufferSize = Math.min(bytesAvailable, maxBufferSize);
            // available() may report 0, and a zero-length buffer would never reach end of stream
            if (bufferSize <= 0) {
                bufferSize = 1024;
            }

            final byte[] buffers = new byte[bufferSize];
            while ((read = inputStream.read(buffers)) != -1) {
                outputStream.write(buffers, 0, read);
            }
            Log.e("File Size", "Size " + file.length());
            inputStream.close();
            outputStream.close();
            Log.e("File Path", "Path " + file.getPath());
            Log.e("File Size", "Size " + file.length());
        } catch (Exception e) {
            Log.e("Exception", e.getMessage());
        }
        return file.getPath();
    }

    /**
     * Returns a filesystem path without copying. For content uris it reads the MediaStore DATA
     * column of the first row, for file uris it uses the uri path itself, and it returns null for
     * any other scheme or an empty cursor. The cursor is closed in finally even if the lookup
     * throws.
     */
    private String getFilePathForNPPT(Uri uri) {
        String filePath = null;
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    filePath = cursor.getString(columnIndex);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * Sends the entertainment bill as a JSON body instead of multipart, through a separate
     * Retrofit instance whose base URL comes from the syncconnect.portalUrl system property or a
     * built-in default. handleSaveResp builds the body before the call is queued.
     */
    private void uploadImageUsingRetrofitnew() {
        idPBFileupload.setVisibility(View.VISIBLE);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("syncconnect.portalUrl", "http://api.example/upload/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyImageInterfaceMom uploadImage = retrofit.create(MyImageInterfaceMom.class);
        System.out.println("Bearer_tokendataforpost Bearer ***");
        Call<GetProfileImageResponse> fileUpload = uploadImage.getImageDataUploadMom("Bearer " + sessionManager.getToken(), handleSaveResp());
        fileUpload.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {
                idPBFileupload.setVisibility(View.GONE);

                System.out.println("GetProfileImageResponseMomUpload " + new Gson().toJson(response.body()));
                // A successful status with a body toasts getData() and marks the entertainment
                // section green. Neither callback writes txtFilepathuploadcustomerEntertainment,
                // so this method never clears that section at the Add button.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_SHORT).show();

                        ivCustomerEntertenmaintGrayicon.setVisibility(View.GONE);
                        ivCustomerEntertenmaintGreenicon.setVisibility(View.VISIBLE);

                        Toast.makeText(MyApplication.getAppContext(), response.body().getData(), Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(MyApplication.getAppContext(), "Please try again !! " + response.toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MyApplication.getAppContext(), "Response not successful " + response.toString(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                idPBFileupload.setVisibility(View.GONE);

                ivCustomerEntertenmaintGrayicon.setVisibility(View.GONE);
                ivCustomerEntertenmaintGreenicon.setVisibility(View.VISIBLE);

                Toast.makeText(MyApplication.getAppContext(), "Upload Successfully...!!", Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * Builds the JSON body for uploadImageUsingRetrofitnew. When finalImageName is set, the file
     * it names is shrunk to fit within 250 by 250 pixels, decoded, re-encoded as JPEG at quality
     * 100 and Base64-encoded into RestaurantBill. When finalImageName is null, a toast asks for a
     * file, and the body is still returned with an empty image string.
     */
    private SaveMomDocumentsPojo handleSaveResp() {
        SaveMomDocumentsPojo saveMomDocumentsPojo = new SaveMomDocumentsPojo();

        String encodedImage = "";

        if (finalImageName != null) {
            if (!finalImageName.equals(Uri.EMPTY)) {

                System.out.println("getting_filegetPath " + file.getPath());
                File compressedImageFile = null;
                try {
                    compressedImageFile = new Compressor(getActivity())
                            .setQuality(100)
                            .setMaxHeight(250)
                            .setMaxWidth(250)
                            .compressToFile(new File(Objects.requireNonNull(finalImageName)));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An IOException from the compressor leaves compressedImageFile null, so
                // requireNonNull throws NullPointerException here. length is in whole kilobytes,
                // so 51,200 bytes gives 50, and it is only printed.
                long length = Objects.requireNonNull(compressedImageFile).length() / 1024;

                // The compressed file is decoded and compressed again, so the Base64 string holds
                // this second JPEG encoding and not the compressor's file bytes.
                Bitmap bitmap = BitmapFactory.decodeFile(compressedImageFile.getPath());
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                System.out.println("Image Base64 fileSizeInBytes" + length);
                System.out.println("Image Base64" + encodedImage);
            }


        } else {
            Toast.makeText(MyApplication.getAppContext(), "Please Upload File!", Toast.LENGTH_SHORT).show();
        }


        saveMomDocumentsPojo.setRestaurantBill(encodedImage);
        // Java string concatenation turns a null name into "null", so with no file this field
        // becomes ".null". Otherwise it is a dot followed by the whole finalImageName.
        saveMomDocumentsPojo.setRestaurantBillContent("." + finalImageName);

        // The fixed "9", the three IDs and the label "Customer entertainment bill" mirror the text
        // parts that uploadCustomerEntertainmentbill sends in its multipart request.
        saveMomDocumentsPojo.setMOMID("9");
        saveMomDocumentsPojo.setAccountID(AccountID);
        saveMomDocumentsPojo.setMeetingTypeID(MeetingTypeID);
        saveMomDocumentsPojo.setLocationTypeID(LocationTypeID);

        saveMomDocumentsPojo.setFileName("Customer entertainment bill");

        String json = new Gson().toJson(saveMomDocumentsPojo);
        System.out.println("getting_postjsonfile  " + json);
        return saveMomDocumentsPojo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog() is non-null only after onCreateDialog, so the listener is installed here,
        // and each resume replaces the previous one.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // A dialog closes on the back key's release, so consuming ACTION_UP is enough. The
                // ACTION_DOWN event falls through and does not close the dialog by itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Consume the back-button release so the dialog stays open.
                    return true;
                }
                // Otherwise, do nothing else
                else return false;
            }
        });
    }
}
