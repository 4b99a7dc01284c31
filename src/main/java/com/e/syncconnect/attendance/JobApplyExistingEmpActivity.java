/*
 * Shows a job's details taken from the launching intent and lets the user apply either for a new
 * person, with a name and mobile number, or as an existing employee, with an optional PDF
 * attached. Two checkboxes work as a mutually exclusive switch that swaps the visible form section
 * and the submit button's label. Picking a PDF goes through chooseFile and onActivityResult, which
 * store the file as Base64 in encodedPdf for the submit step to read later. submitFile passes
 * control to callCreateOpportunityReq, which hands a CreateOpportunityPojo to JobApplyViewModel
 * and observes its response, and handleOpportunityResponse closes the screen on success.
 */
package com.e.syncconnect.attendance;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.e.syncconnect.CommanData.PdfToBase64Converter;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.databinding.ActivityJobApplyExistingEmpBinding;
import com.e.syncconnect.fragments.IChooseFileListenr;
import com.e.syncconnect.fragments.ISubmitFileListenr;
import com.e.syncconnect.pojo.CreateOpportunityPojo;
import com.e.syncconnect.viewmodel.JobApplyViewModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class JobApplyExistingEmpActivity extends AppCompatActivity implements IChooseFileListenr, ISubmitFileListenr {

    private ActivityJobApplyExistingEmpBinding activityJobApplyExistingEmpBinding;
    private JobApplyViewModel jobApplyViewModel;
    private PbDialog pbDialog;
    private final String TAG = JobApplyExistingEmpActivity.class.getSimpleName();
    private CheckBox chainNewEmp, chainExistingEmp;
    private LinearLayout lyExistingEmp, lyapplyNewEmp;
    /**
     * Base64 text of the last picked PDF; it stays null until onActivityResult reads a file, and
     * handleCreateOpportunityReq sends the string "null" in that case.
     */
    private String encodedPdf;
    /**
     * Request code for the PDF picker, matched in onActivityResult so that results from other
     * requests are ignored.
     */
    private int REQ_PDF = 21;
    /**
     * Content URI of the last picked document, set in onActivityResult.
     */
    private Uri path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityJobApplyExistingEmpBinding = DataBindingUtil.setContentView(JobApplyExistingEmpActivity.this, R.layout.activity_job_apply_existing_emp);

        // The view model is scoped to this activity, so it and its response LiveData survive a
        // configuration change.
        jobApplyViewModel = ViewModelProviders.of(this).get(JobApplyViewModel.class);
        pbDialog = new PbDialog(JobApplyExistingEmpActivity.this);

        // All five extras are read as strings; exp and position must be non-null because equals is
        // called on them below.
        String jobId = getIntent().getStringExtra("jobId");
        String designation = getIntent().getStringExtra("designation");
        String exp = getIntent().getStringExtra("exp");
        String qualification = getIntent().getStringExtra("qualification");
        String position = getIntent().getStringExtra("position");

        Log.i(TAG, "jobId" + jobId + " dest" + designation);

        chainNewEmp = findViewById(R.id.chainNewEmp);
        chainExistingEmp = findViewById(R.id.chainExistingEmp);

        lyapplyNewEmp = findViewById(R.id.lyNewEmp);
        lyExistingEmp = findViewById(R.id.lyExistingEmp);

        // The screen starts in new-person mode, with that checkbox checked, its form visible and
        // the existing-employee section hidden; the click handlers below keep exactly one of the
        // two boxes checked.
        chainNewEmp.setChecked(true);
        chainExistingEmp.setChecked(false);
        lyapplyNewEmp.setVisibility(View.VISIBLE);
        lyExistingEmp.setVisibility(View.GONE);

        activityJobApplyExistingEmpBinding.txtDesignation.setText(designation);
        activityJobApplyExistingEmpBinding.txtQual.setText(qualification);
        // An empty experience string hides its label rather than showing blank text; position
        // follows the same rule below.
        if (exp.equals("")) {
            activityJobApplyExistingEmpBinding.txtExp.setVisibility(View.GONE);
        } else {
            activityJobApplyExistingEmpBinding.txtExp.setVisibility(View.VISIBLE);
            activityJobApplyExistingEmpBinding.txtExp.setText(exp);
        }
        if (position.equals("")) {
            activityJobApplyExistingEmpBinding.txtPosition.setVisibility(View.GONE);
        } else {
            activityJobApplyExistingEmpBinding.txtPosition.setVisibility(View.VISIBLE);
            activityJobApplyExistingEmpBinding.txtPosition.setText(position);
        }


        setCustomFont();

        activityJobApplyExistingEmpBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // When onClick runs, the checkbox has already toggled itself, so isChecked reports the new
        // state. Tapping the box that is already checked unchecks it, and the else branch then
        // selects the other option so that one mode is always active. For example, tapping
        // new-person while it is checked switches to existing-employee and sets the label to
        // "Apply Now".
        chainNewEmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    chainNewEmp.setChecked(true);
                    chainExistingEmp.setChecked(false);
                    lyapplyNewEmp.setVisibility(View.VISIBLE);
                    lyExistingEmp.setVisibility(View.GONE);
                    activityJobApplyExistingEmpBinding.btnSubmit.setText("Submit");
                    System.out.println("Checked");
                } else {
                    System.out.println("Un-Checked");
                    chainNewEmp.setChecked(false);
                    chainExistingEmp.setChecked(true);
                    lyapplyNewEmp.setVisibility(View.GONE);
                    lyExistingEmp.setVisibility(View.VISIBLE);
                    activityJobApplyExistingEmpBinding.btnSubmit.setText("Apply Now");
                }
            }
        });
        // Mirrors the handler above with the roles swapped, so both boxes land in the same pair of
        // states whichever one is tapped.
        chainExistingEmp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    chainNewEmp.setChecked(false);
                    chainExistingEmp.setChecked(true);
                    lyapplyNewEmp.setVisibility(View.GONE);
                    lyExistingEmp.setVisibility(View.VISIBLE);
                    activityJobApplyExistingEmpBinding.btnSubmit.setText("Apply Now");
                    System.out.println("Checked");
                } else {
                    System.out.println("Un-Checked");
                    lyapplyNewEmp.setVisibility(View.VISIBLE);
                    lyExistingEmp.setVisibility(View.GONE);
                    chainNewEmp.setChecked(true);
                    chainExistingEmp.setChecked(false);
                    activityJobApplyExistingEmpBinding.btnSubmit.setText("Submit");
                }
            }
        });

        activityJobApplyExistingEmpBinding.txtResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFile();
            }
        });

        // The branch follows whichever checkbox is checked. New-person requires both the name and
        // mobile fields to be non-empty and sends referral type "2". Existing-employee sends "1"
        // without checking the fields.
        activityJobApplyExistingEmpBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (chainNewEmp.isChecked()) {
                    Log.i(TAG, "textnull");
                    if (!activityJobApplyExistingEmpBinding.etFullName.getText().toString().equals("") && !activityJobApplyExistingEmpBinding.etMobile.getText().toString().equals("")) {
                        submitFile(jobId, "2", "338",
                                activityJobApplyExistingEmpBinding.etFullName.getText().toString(), activityJobApplyExistingEmpBinding.etMobile.getText().toString());
                    } else {
                        Toast.makeText(JobApplyExistingEmpActivity.this, "Please fill all the details", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.i(TAG, "textnot null");
                    submitFile(jobId, "1", "338", "null", "null");
                }


            }
        });
    }

    @Override
    public void chooseFile() {
        // ACTION_GET_CONTENT is filtered to application/pdf and wrapped in a chooser; the picked
        // document comes back to onActivityResult under REQ_PDF.
        Intent getPdf = new Intent(Intent.ACTION_GET_CONTENT);
        getPdf.setType("application/pdf");
        startActivityForResult(Intent.createChooser(getPdf, "choose file"), REQ_PDF);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks, other request codes and empty results are ignored, which leaves any
        // earlier encodedPdf in place.
        if (requestCode == REQ_PDF && resultCode == RESULT_OK && intent != null) {
            path = intent.getData();
            String filePtah = path.toString();
            // myFile is built from the URI string and used only in the log line; the bytes are
            // read through the content resolver, which works for content URIs that have no file
            // path.
            File myFile = new File(filePtah);
            myFile.getAbsolutePath();

            activityJobApplyExistingEmpBinding.txtDetails.setText(path.getPath());
            Log.i(TAG, "path" + path.getPath() + "," + myFile.getAbsoluteFile().getName());
            try {
                // The whole document is read into a byte array and Base64-encoded with DEFAULT
                // flags, which insert line breaks. A failed read is only printed, so encodedPdf
                // keeps its previous value.
                InputStream inputStream = getContentResolver().openInputStream(path);
                byte[] bytes = PdfToBase64Converter.getBytesFromInputStream(inputStream);
                encodedPdf = Base64.encodeToString(bytes, Base64.DEFAULT);
                Toast.makeText(this, "Documents Selected", Toast.LENGTH_LONG).show();
                Log.i(TAG, "file" + encodedPdf);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the DATA column of the first row for a content URI; when the provider returns no
     * cursor, it falls back to the URI's own path.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            String path = contentUri.getPath();
            Log.i(TAG, "result" + path);
            return path;
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String result = cursor.getString(idx);
            cursor.close();
            return result;
        }
    }

    @Override
    public void submitFile(String jobId, String employeetype, String opportunityid, String name, String mobileno) {
        Log.i(TAG, "check_data" + jobId + " " + employeetype + " " + opportunityid + " " + name + " " + mobileno);
        callCreateOpportunityReq(jobId, employeetype, opportunityid,
                activityJobApplyExistingEmpBinding.etFullName.getText().toString(),
                activityJobApplyExistingEmpBinding.etMobile.getText().toString());
    }

    private void callCreateOpportunityReq(String jobId, String employeetype, String opportunityid,
                                          String name, String mobileno) {
        // The request data is set before the observer check, so every tap hands the view model a
        // fresh pojo. The observer is attached only when none is active, so repeated taps don't
        // add observers that would each run handleOpportunityResponse for a single response.
        jobApplyViewModel.setCreateOpportunityRequestData(handleCreateOpportunityReq(jobId, employeetype, name, mobileno));
        if (!jobApplyViewModel.getCreateOpportunityResponse().hasActiveObservers()) {

            jobApplyViewModel.getCreateOpportunityResponse().observe(this, new Observer<GetCreateCheckInResponse>() {
                @Override
                public void onChanged(GetCreateCheckInResponse getCreateCheckInResponse) {
                    handleOpportunityResponse(getCreateCheckInResponse);
                }
            });
        }
    }

    /**
     * Copies the arguments into the pojo and attaches encodedPdf as the document, or the string
     * "null" when no PDF was picked. The Gson JSON is built only for logging; the pojo itself is
     * returned.
     */
    private CreateOpportunityPojo handleCreateOpportunityReq(String jobId, String employeetype, String name, String mobileno) {
        CreateOpportunityPojo createOpportunityPojo = new CreateOpportunityPojo();
        Log.i(TAG, "jobID" + jobId + " " + employeetype);
        createOpportunityPojo.setJobId(jobId);
        createOpportunityPojo.setReferralType(employeetype);
        createOpportunityPojo.setFullName(name);
        createOpportunityPojo.setMobileNo(mobileno);
        if (encodedPdf == null) {
            createOpportunityPojo.setDocument("null");
            Log.i(TAG, "checkcehck");
        } else {
            Log.i(TAG, "checkcehck");
            createOpportunityPojo.setDocument(encodedPdf);
        }

        Gson gson = new Gson();
        String json = gson.toJson(createOpportunityPojo);
        Log.i(TAG, "Data Link===>" + json);
        return createOpportunityPojo;
    }

    /**
     * A null response is ignored. A response with data shows that data in a toast and leaves
     * through onBackPressed, while null data keeps the user on this screen with an error toast.
     */
    private void handleOpportunityResponse(GetCreateCheckInResponse getCreateCheckInResponse) {
        if (getCreateCheckInResponse != null) {
            if (getCreateCheckInResponse.getData() != null) {
                String data = getCreateCheckInResponse.getData();
                Log.i(TAG, "data" + data);
                Toast.makeText(this, getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();
                onBackPressed();
            } else {
                Toast.makeText(this, "Something went wrong!!" + getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Typefaces are loaded from the app's assets on each call. The medium face goes to the title,
     * labels, checkboxes and button, and the regular face goes to the detail lines.
     */
    private void setCustomFont() {
        Typeface bold = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        Typeface textTypeface = Typeface.createFromAsset(getAssets(), "Raleway_Bold.ttf");
        Typeface jobTitleFont = Typeface.createFromAsset(getAssets(), "Raleway_Medium.ttf");

        activityJobApplyExistingEmpBinding.txtDesignation.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.txtQual.setTypeface(regular);
        activityJobApplyExistingEmpBinding.txtFulltime.setTypeface(regular);
        activityJobApplyExistingEmpBinding.txtPosition.setTypeface(regular);
        activityJobApplyExistingEmpBinding.chainNewEmp.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.chainExistingEmp.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.txtfullName.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.btnSubmit.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.txtmob.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.txtResume.setTypeface(jobTitleFont);
        activityJobApplyExistingEmpBinding.mainTitle.setTypeface(jobTitleFont);

    }
}
