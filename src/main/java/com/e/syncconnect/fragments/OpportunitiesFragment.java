/*
 * Shows a list of job opportunities and lets the user pick a PDF and then move on to applying for
 * a job. On view creation it binds the layout to OpportunityListViewModel and sends a list request
 * with status "1". The response fills a RecyclerView through GetOpportunityAdapter, which receives
 * this fragment as both its choose-file and submit-file listener. chooseFile opens a PDF picker,
 * and the picked file comes back in onActivityResult, where it is kept Base64-encoded in
 * encodedPdf. A separate create-request path builds a CreateOpportunityPojo from form values plus
 * encodedPdf and shows the server's reply as a toast.
 */
package com.e.syncconnect.fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CommanData.PdfToBase64Converter;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.attendance.JobApplyExistingEmpActivity;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.databinding.FragmentOpportunityBinding;
import com.e.syncconnect.pojo.CreateOpportunityPojo;
import com.e.syncconnect.pojo.historypojo;
import com.e.syncconnect.retrofit.responsemodel.GetOpportunityResponse;
import com.e.syncconnect.viewmodel.OpportunityListViewModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OpportunitiesFragment extends Fragment implements IChooseFileListenr, ISubmitFileListenr {

    private OpportunityListViewModel opportunityListViewModel;
    private FragmentOpportunityBinding fragmentOpportunityBinding;
    private PbDialog pbDialog;
    private SessionManager sessionManager;
    private final String TAG = "OpportunitiesFragment";
    private RecyclerView rvOpportunity;
    /**
     * Replaced by the list from the latest successful response, so it holds the same list object
     * the adapter was built with.
     */
    private List<GetOpportunityResponse.OpportunityDataList> opportunityDataLists = new ArrayList<>();
    private GetOpportunityAdapter getOpportunityAdapter;
    private IChooseFileListenr chooseFileListenr;
    private ISubmitFileListenr submitFileListenr;
    /**
     * Base64 text of the last PDF picked; it stays null until a pick succeeds, and a later failed
     * read leaves the earlier value in place.
     */
    private String encodedPdf;
    private File file;
    private Uri path;
    /**
     * Request code that ties the picker result in onActivityResult back to chooseFile; other
     * request codes are ignored there.
     */
    private int REQ_PDF = 21;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentOpportunityBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_opportunity, container, false);
        // Scoped to this fragment, so the view model lives as long as the fragment rather than
        // only its view.
        opportunityListViewModel = ViewModelProviders.of(OpportunitiesFragment.this).get(OpportunityListViewModel.class);
        fragmentOpportunityBinding.setOpportunityListViewModel(opportunityListViewModel);
        fragmentOpportunityBinding.setLifecycleOwner(this);

        sessionManager = new SessionManager(getContext());
        pbDialog = new PbDialog(getActivity());


        // The menu icon opens the drawer that belongs to the host activity, so the activity layout
        // must contain drawer_layout.
        fragmentOpportunityBinding.imgNavigationBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DrawerLayout drawer = getActivity().findViewById(R.id.drawer_layout);
                drawer.openDrawer(Gravity.START);
            }
        });

        initView();
        return fragmentOpportunityBinding.getRoot();

    }

    private void initView() {

        // The fragment serves as both listeners; these fields are passed to the adapter when the
        // list is built.
        chooseFileListenr = this;
        submitFileListenr = this;

        callOpportunityReq();
    }

    private void callOpportunityReq() {
        // The progress dialog shown here is closed in handleOpportunitylistResponse once a
        // response arrives.
        pbDialog.startpbDialog();
        opportunityListViewModel.setOpportunityRequestData(handleOpportunityReq());
        // The guard stops repeat calls from adding a second observer, which would handle each
        // response twice. The observer is tied to the activity's lifecycle, not the fragment
        // view's.
        if (!opportunityListViewModel.getOpportunityResponse().hasActiveObservers()) {
            opportunityListViewModel.getOpportunityResponse().observe(getActivity(), new Observer<GetOpportunityResponse>() {
                @Override
                public void onChanged(GetOpportunityResponse getOpportunityResponse) {
                    handleOpportunitylistResponse(getOpportunityResponse);
                }
            });

        }


    }

    private historypojo handleOpportunityReq() {
        historypojo jobsopportunitylistpojo = new historypojo();
        jobsopportunitylistpojo.setStatus("1");
        return jobsopportunitylistpojo;

    }

    private void handleOpportunitylistResponse(GetOpportunityResponse getOpportunityResponse) {
        // The dialog is dismissed before any checks, so it also closes when the response or its
        // data is null. A null response shows nothing else.
        pbDialog.dialogdismiss();
        if (getOpportunityResponse != null) {
            if (getOpportunityResponse.getData() != null) {
                initOpportunitylistView(getOpportunityResponse.getData());

            } else {
                Toast.makeText(getContext(), "Something went wrong!!" + getOpportunityResponse.getData(), Toast.LENGTH_SHORT).show();
            }


        }

    }

    private void initOpportunitylistView(List<GetOpportunityResponse.OpportunityDataList> dataList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentOpportunityBinding.rvOpportunity.setLayoutManager(layoutManager);
        fragmentOpportunityBinding.rvOpportunity.setItemAnimator(new DefaultItemAnimator());
        fragmentOpportunityBinding.rvOpportunity.setHasFixedSize(true);
        this.opportunityDataLists = dataList;
        // encodedPdf is passed with its value at this moment, which is null if no PDF has been
        // picked yet.
        getOpportunityAdapter = new GetOpportunityAdapter(getContext(), dataList, chooseFileListenr, submitFileListenr, encodedPdf);
        fragmentOpportunityBinding.rvOpportunity.setAdapter(getOpportunityAdapter);
        Log.i(TAG, "data_size" + dataList.size());
        int size = dataList.size();
        // For example, a list of 3 items shows "3 Jobs Opportunity".
        fragmentOpportunityBinding.txtTotalOpportunity.setText(size + " Jobs Opportunity");

    }


    @Override
    public void chooseFile() {

        // ACTION_GET_CONTENT with type application/pdf restricts the picker to PDFs; the result
        // comes back to onActivityResult under REQ_PDF.
        Intent getpdfIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getpdfIntent.setType("application/pdf");
        startActivityForResult(Intent.createChooser(getpdfIntent, "choose file"), REQ_PDF);

    }

    @Override
    public void submitFile(String jobId, String referralType, String document, String fullName, String mobileNo) {

        // All five values are logged, but only jobId is forwarded to the next screen, under the
        // extra key "jobId".
        Log.i(TAG, "data" + jobId + referralType + document + fullName + mobileNo);

        Intent intent=new Intent(getActivity(), JobApplyExistingEmpActivity.class);
        intent.putExtra("jobId",jobId);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a null Intent leaves encodedPdf unchanged.
        if (requestCode == REQ_PDF && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                path = data.getData();

                // Read the picked PDF and keep it Base64-encoded
                InputStream inputStream = null;
                try {
                    inputStream = getActivity().getContentResolver().openInputStream(path);
                    // The stream is read in chunks until it ends, so the whole file is kept.
                    byte[] byteArray = PdfToBase64Converter.getBytesFromInputStream(inputStream);

                    // Base64.DEFAULT inserts line breaks into long output, so the stored string is
                    // multi-line.
                    encodedPdf = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Toast.makeText(getContext(), "Documents Selected", Toast.LENGTH_LONG).show();
                    Log.i(TAG, "file" + encodedPdf);


                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /**
     * Looks up the MediaStore DATA column for the URI and returns its first row's value. It
     * returns an empty string, after an error toast, when the URI is null or the query has no
     * rows.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        if (contentUri != null) {
            Cursor cursor = Objects.requireNonNull(getActivity()).getContentResolver().query(contentUri, proj, null, null, null);


            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                return cursor.getString(column_index);
            } else {
                Toast.makeText(getActivity(), "Error!!!!", Toast.LENGTH_SHORT).show();
                return "";
            }

        } else {
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
            return "";
        }

    }
    private void callCreateOpportunityReq(String jobId,String refferTpye,String document,String fullName,String mobileNO){
        // The request is built from the given values plus whatever encodedPdf holds at call time;
        // the document argument itself is not passed on.
        opportunityListViewModel.setCreateOpportunityRequestData(handleCreateOpportunityReq(jobId,refferTpye, fullName, mobileNO));
        // As with the list request, the hasActiveObservers guard keeps a single observer on the
        // activity's lifecycle.
        if (!opportunityListViewModel.getCreateOpportunityResponse().hasActiveObservers()){
            opportunityListViewModel.getCreateOpportunityResponse().observe(getActivity(), new Observer<GetCreateCheckInResponse>() {
                @Override
                public void onChanged(GetCreateCheckInResponse getCreateCheckInResponse) {
                    handleOpportunityResponse(getCreateCheckInResponse);
                }
            });
        }
    }
    private CreateOpportunityPojo handleCreateOpportunityReq(String jobId,String refferTpye,String fullName,String mobileNO){

        CreateOpportunityPojo createOpportunityPojo = new CreateOpportunityPojo();
        createOpportunityPojo.setJobId(jobId);
        createOpportunityPojo.setReferralType(refferTpye);
        createOpportunityPojo.setFullName(fullName);
        createOpportunityPojo.setMobileNo(mobileNO);
        // When no PDF has been picked, the document field is set to the four-letter string "null",
        // not left as a Java null.
        if(encodedPdf==null){
            createOpportunityPojo.setDocument("null");
            Log.i(TAG, "checkcehck");

        }
        else{
            Log.i(TAG, "checkcehck");
            createOpportunityPojo.setDocument(encodedPdf);
        }
        // The JSON is produced only for logging; the request object is returned unchanged.
        Gson gson = new Gson();
        String json = gson.toJson(createOpportunityPojo);
        Log.i(TAG, "Data Link===>" + json);


        return createOpportunityPojo;
    }
    private void handleOpportunityResponse(GetCreateCheckInResponse getCreateCheckInResponse){
        // Hides the inline progress bar; this path does not use pbDialog.
        fragmentOpportunityBinding.pbOpportunity.setVisibility(View.GONE);
        if (getCreateCheckInResponse!=null){
            if (getCreateCheckInResponse.getData()!=null){
                String data =getCreateCheckInResponse.getData();
                Log.i(TAG, "data"+data);
                // The server's data string is shown directly as the toast message.
                Toast.makeText(getContext(), getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();
            }
            else{
                Toast.makeText(getContext(), "Something went wrong!!"+getCreateCheckInResponse.getData(), Toast.LENGTH_SHORT).show();

            }
        }
    }

    private void initCreateOpportunitylistView(List<GetCreateCheckInResponse> getCreateCheckInResponseList) {
    }
}
