/*
 * Shows a lead enquiry form, fills three promotional text lines from the server, and posts the
 * filled form as an EnquiryData request. onCreateView inflates the layout and creates the
 * SessionManager, then initView binds the views, attaches the listeners, applies fonts, fills the
 * spinner and finally calls GetLeadBusiness. Pressing submit validates the fields and calls
 * sendEnquiryData; a successful reply swaps LeadHistoryFragment into R.id.leadFrame. Both network
 * calls show the shared PbDialog before they start, dismiss it in every callback, and send the
 * SessionManager token as a bearer header. The action bar is hidden while the fragment is resumed
 * and shown again when it stops.
 */
package com.e.syncconnect.leads;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.e.syncconnect.Models.LeadBusinessResponse;
import com.e.syncconnect.MyApplication;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.pojo.EnquiryData;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.EnquiryResponse;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeadEnquiryFragment extends Fragment {

    /**
     * HUD built by progressDialog and dismissed by dismissDialog; it stays null until
     * progressDialog runs.
     */
    private KProgressHUD kProgressHUD;
    private final String TAG = "LeadEnquiryFragment";
    View root;
    RadioGroup radioResponse,radioGroupEnquire;
    private EditText companyTv;
    private EditText nameTv,emailTv,phoneTv;
    private EditText msgTv;
    private Button submitBtn,btnHistory;
    String KeywordValue;
    SessionManager sessionManager;
    private EditText etDesignation,etLocation,txtSqFt;
    private ImageView imgback;
    String keyword_search;
    /**
     * Set from the two radio groups' listeners; both stay null until the user checks a button, and
     * they are only logged, never sent.
     */
    String enquiry,responseType;
    private PbDialog pbDialog;
    private TextView mainTitle,txtgrow,txtshare,txtFname,txtCname,txtEmail,txtmob,txtmsg,txtbusinesslead,txt_1,txt_2,txt_3,txtSoundIntersting,txtworkdummy;
    /**
     * Spinner choice that goes into the request body as the enquiry type; null until the spinner's
     * first selection callback.
     */
    private String selected;
    String possibleEmail = "", emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    /**
     * Labels for the enquiry-type spinner, so selected is always one of these three strings once
     * set.
     */
    String[] enq = {"Warehousing", "Transportation", "Both"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned root to the container itself.
        root = inflater.inflate(R.layout.leads_enquiry, container, false);
        // Must be created before initView, because initView ends with GetLeadBusiness, which reads
        // the token from this session.
        sessionManager = new SessionManager(getActivity());
        initView();
        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
        return root;
    }
       /**
        * Binds every view and wires the listeners, and must run only after root is inflated.
        * setCustomFont is called after all the TextViews are assigned because it sets a typeface
        * on each of them, and GetLeadBusiness runs last so the txt_1..txt_3 fields exist before
        * its callback writes to them.
        */
       private void initView() {
        pbDialog = new PbDialog(getActivity());
        mainTitle = root.findViewById(R.id.mainTitle);
        txtgrow= root.findViewById(R.id.txtgrow);
           txtshare = root.findViewById(R.id.txtshare);
           txtFname= root.findViewById(R.id.txtFname);
           txtCname= root.findViewById(R.id.txtCname);
           txtEmail= root.findViewById(R.id.txtEmail);
           txtmob= root.findViewById(R.id.txtmob);
           txtmsg= root.findViewById(R.id.txtmsg);
           txtbusinesslead = root.findViewById(R.id.txtbusinesslead);
           txtworkdummy = root.findViewById(R.id.txtworkdummy);
           txt_1 = root.findViewById(R.id.txt_1);
           txt_2 = root.findViewById(R.id.txt_2);
           txt_3 = root.findViewById(R.id.txt_3);
           txtSoundIntersting = root.findViewById(R.id.txtSoundIntersting);
           nameTv = root.findViewById(R.id.nameTv);
           companyTv = root.findViewById(R.id.companyTv);
           emailTv = root.findViewById(R.id.emailTv);
           emailTv.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE);
           imgback = root.findViewById(R.id.imgback);
           btnHistory = root.findViewById(R.id.btnHistory);
           submitBtn = root.findViewById(R.id.submitBtn);
           etDesignation = root.findViewById(R.id.etDesignation);
           etLocation = root.findViewById(R.id.etLocation);
           txtSqFt=root.findViewById(R.id.txtSqFt);

        // Reads the name box at bind time, before the user can type, so this holds whatever text
        // the layout starts with.
        KeywordValue = nameTv.getText().toString();

        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new LeadHistoryFragment();
                Bundle bundle = new Bundle();

                fragment.setArguments(bundle);
                // Uses the parent fragment manager, so the history screen replaces this fragment
                // inside the same container; the empty bundle gives it no arguments.
                FragmentTransaction ft = getParentFragmentManager().beginTransaction();
                // R.id.leadFrame is the container of the manager that hosts this fragment.
                ft.replace(R.id.leadFrame, fragment);
                ft.commit();
            }
        });

        phoneTv= root.findViewById(R.id.phoneTv);
        radioResponse= root.findViewById(R.id.radioResponse);
        msgTv= root.findViewById(R.id.msgTv);
        Spinner sp_nature = root.findViewById(R.id.spinnerEnq);
        radioGroupEnquire = root.findViewById(R.id.radioGroupEnquire);


           // The listener is attached after this call, so clearing the group here never reaches
           // the toast in the listener below.
           radioGroupEnquire.clearCheck();

           int selectedId = radioGroupEnquire.getCheckedRadioButtonId();

           radioGroupEnquire.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(RadioGroup group, int checkedId) {

                   RadioButton radioButton = group.findViewById(checkedId);
                   // A checkedId of -1 means the group was cleared; in that case no button is
                   // found and the user is asked to pick one.
                   if (null != radioButton && checkedId > -1) {

                    enquiry = radioButton.getText().toString();  //You have the checked RadioButton here

                    Log.i(TAG,"enquiry"+ enquiry);
                   }
                   else{
                       Toast.makeText(getActivity(), "Please choose 1 option!",
                               Toast.LENGTH_SHORT).show();
                   }
               }
           });


        radioResponse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = group.findViewById(checkedId);
                if (null != radioButton && checkedId > -1) {
                    //You have the checked RadioButton here

                    responseType =radioButton.getText().toString();

                    Log.i(TAG,"responseType"+ responseType);
                }
            }
        });

        // Checks in order: name, then company (toast on empty), then email (error on the field if
        // empty), then phone. Only when all pass does it send. The email is checked only for being
        // non-empty, not for its format.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG,"checkcheck_data");
                String no = String.valueOf(phoneTv.getText().toString().length());

                if(nameTv.getText().toString().isEmpty()){
                    Toast.makeText(getActivity(), "Please enter your name", Toast.LENGTH_SHORT).show();
                }
                else if(companyTv.getText().toString().isEmpty()){
                    Toast.makeText(getActivity(), "Please enter your company name", Toast.LENGTH_SHORT).show();
                }

                else {

                if (emailTv.getText().toString().length() == 0) {
                    emailTv.setError("enter email id");
                }

                else if (phoneTv.getText().toString().length() >= 10 && phoneTv.length()<=10) {

                    sendEnquiryData();


                } else  {
                    phoneTv.setError("enter mobile number");
                }

             }
            }
        });
        setCustomFont();

        // spinner_item draws the closed spinner and textview_for_spinner draws each row in the
        // open dropdown.
        ArrayAdapter adp = new ArrayAdapter(getActivity(), R.layout.spinner_item, enq);
        adp.setDropDownViewResource(R.layout.textview_for_spinner);
        sp_nature.setAdapter(adp);
        // A Spinner reports its initial item as well, so after layout selected normally holds
        // "Warehousing" even if the user never opens the list.
        sp_nature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selected = String.valueOf(parent.getItemAtPosition(position));
                Log.i(TAG,"selected_typ"+selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        GetLeadBusiness();
    }

    /**
     * Fetches the text for the three message lines. On a 200 reply with success set, it copies
     * message1..message3 from the first element of the data list into txt_1..txt_3. On a 200 reply
     * without success it toasts "Error" followed by the data. A 400 reply has its error body
     * parsed, but nothing is shown. Any other code toasts the code and message joined, for example
     * "500Internal Server Error".
     */
    private void GetLeadBusiness() {
             pbDialog.startpbDialog();
             RetrofitClient.retrofit = null;
             Api authAPIService = ApiUtils.getLiveUrl();
            authAPIService.GetLeadBusiness("Bearer " + sessionManager.getToken()).enqueue(new Callback<LeadBusinessResponse>() {

            @Override
            public void onResponse(Call<LeadBusinessResponse> call, Response<LeadBusinessResponse> response) {
                // Dismissed first so that the dialog closes whichever branch below runs.
                pbDialog.dialogdismiss();

                Gson gson =new Gson();
                Log.i("", "LeadEnquiaryData::" + gson.toJson(response.body()));
                String msg=response.message();
                if (response.code()==200) {
                    // A null body counts as failure here, so the else-if below can safely call
                    // response.body().
                    if (!(response.body() != null && response.body().isSuccess())) {
                        Toast.makeText(MyApplication.getAppContext(), "Error" + (response.body() != null ? response.body().getData() : null), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData() != null) {
                        txt_1.setText(response.body().getData().get(0).getMessage1());
                        txt_2.setText(response.body().getData().get(0).getMessage2());
                        txt_3.setText(response.body().getData().get(0).getMessage3());

                    }
                } else if (response.code() == 400) {

                    // Retrofit counts only 2xx codes as successful, so for a 400 this test is
                    // false and the error-body branch is the one that runs.
                    if (response.isSuccessful()){

                    } else {
                        JSONObject jObjError = null;

                        try {
                            // errorBody() is read once as a string; its JSON must contain both
                            // "data" and "success" keys, or getString throws a JSONException,
                            // which is caught and logged.
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                            String data1=jObjError.getString("data");
                            String success=jObjError.getString("success");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }


                } else {
                    Toast.makeText(MyApplication.getAppContext(),response.code()+""+msg, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<LeadBusinessResponse> call, Throwable t) {
                pbDialog.dialogdismiss();

                // IOException marks a transport failure such as no connection; any other throwable
                // is reported as a conversion problem. Either way the generic message with
                // t.getMessage() is toasted as well.
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
                }
                Toast.makeText(MyApplication.getAppContext(),t.getMessage()+"Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Posts the form to sendEnqiryData and moves to the history screen on success. The reply is
     * handled like GetLeadBusiness, except that a 400 also toasts the server's "data" text, and
     * success triggers replaceFragment instead of filling text views.
     */
    private void sendEnquiryData() {
        Log.i(TAG,"workworking_good");
        pbDialog.startpbDialog();
        RetrofitClient.retrofit = null;
        Api authAPIService = ApiUtils.getLiveUrl();
        System.out.println("Request Type===>MMMM---->");

        // Log order puts phone before email, while the request below passes email before phone;
        // keep the constructor order, not this one, in mind when changing fields.
        Log.i(TAG,"Enquiry"+     nameTv.getText().toString()
                + " , " +companyTv.getText().toString()
                + ","+etDesignation.getText().toString()
                + " , " +  phoneTv.getText().toString()
                + " , " + emailTv.getText().toString()
                + ", " + selected
                + " , " + etLocation.getText().toString()
                + " , " + txtSqFt.getText().toString()
                + ","+  msgTv.getText().toString());

        System.out.println("Enqiury verification===>" +  nameTv.getText().toString()+"currentLongitude===>" +enquiry
                +"--->"+responseType+"Email Id"+   emailTv.getText().toString());

        // EnquiryData gets its arguments by position: name, company, designation, email, phone,
        // spinner choice, location, square feet, message. Reordering them changes which value
        // lands in which request field.
        authAPIService.sendEnqiryData("Bearer " + sessionManager.getToken(),new EnquiryData(
                nameTv.getText().toString()
                , companyTv.getText().toString()
                ,etDesignation.getText().toString()
                ,emailTv.getText().toString()
                , phoneTv.getText().toString()
                , selected
                , etLocation.getText().toString()
                , txtSqFt.getText().toString()
                ,msgTv.getText().toString()
              )).enqueue(new Callback<EnquiryResponse>() {

            @Override
            public void onResponse(Call<EnquiryResponse> call, Response<EnquiryResponse> response) {
                pbDialog.dialogdismiss();

                Gson gson = new Gson();
                Log.i("Fragment====>", "Consignee Details===>" + gson.toJson(response.body()));
                String msg= response.message();
                if (response.code()==200) {
                    // True only when a body is present and its success flag is set; a null body
                    // goes to the error toast with "null" appended.
                    boolean issuccess = response.body() != null && response.body().isSuccess();
                    Log.i("Consignee Data===>", "post submitted to API." + issuccess);
                    if (!issuccess) {
                        Toast.makeText(MyApplication.getAppContext(), "Error" + (response.body() != null ? response.body().getData() : null), Toast.LENGTH_SHORT).show();
                    } else if (response.body().getData() != null) {

                        // Success also needs non-null data; with success set but data null, the
                        // screen stays put and shows nothing.
                        replaceFragment(new LeadHistoryFragment());

                    }
                }
                else if (response.code() == 400) {

                    if (response.isSuccessful()){

                    } else {
                        JSONObject jObjError = null;

                        try {
                            jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());

                            String data1=jObjError.getString("data");
                            String success=jObjError.getString("success");
                            // Shows the server's error text, for example a validation message
                            // returned with status 400.
                            Toast.makeText(MyApplication.getAppContext(),data1+"",Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
                else{
                    Toast.makeText(MyApplication.getAppContext(),response.code()+""+msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EnquiryResponse> call, Throwable t) {
                pbDialog.dialogdismiss();
                if (t instanceof IOException) {
                    Toast.makeText(MyApplication.getAppContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();
                }
                else
                {
                Toast.makeText(MyApplication.getAppContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();
            }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());
                Toast.makeText(MyApplication.getAppContext(),t.getMessage()+"Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Builds and shows a spinning, non-cancellable HUD with a half-dimmed background, labelled
     * "Please wait"; the user cannot back out of it, so dismissDialog must be called to close it.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setWindowColor(getResources().getColor(R.color.light_pink))
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }
    /**
     * The null check lets this run even if progressDialog never did.
     */
    private void dismissDialog() {
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    /**
     * Does nothing when the fragment has no manager, for example once it is detached. It commits
     * with state loss allowed because it is called from a network callback that may arrive after
     * the activity has saved its state, where a plain commit would throw.
     */
    public void replaceFragment(Fragment someFragment) {
        if (getFragmentManager() != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.leadFrame, someFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        // Hidden here and shown again in onStop, so the action bar is gone only while this screen
        // is in front.
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();

        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    private final String SOME_VALUE_KEY = "someValueToSave";
    /**
     * Loads the Raleway fonts from the app's assets folder; createFromAsset throws if a named file
     * is missing there. Headings get the bold face, labels and the button get the medium face.
     */
    private void setCustomFont() {

        Typeface bold_spf = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_SemiBold.ttf");
        Typeface regular_tf = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        Typeface bold_tf = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        Typeface medium_tf = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        // Looks up the same view again, so submitBtn keeps pointing to the button that initView
        // already bound.
        submitBtn = root.findViewById(R.id.submitBtn);
        mainTitle.setTypeface(bold_tf);
        txtgrow.setTypeface(bold_tf);
        txtbusinesslead.setTypeface(medium_tf);
        txtshare.setTypeface(medium_tf);
        txtFname.setTypeface(medium_tf);
        txtCname.setTypeface(medium_tf);
        txtEmail.setTypeface(medium_tf);
        txtmob.setTypeface(medium_tf);
        txtmsg.setTypeface(medium_tf);
        submitBtn.setTypeface(medium_tf);
        txtworkdummy.setTypeface(bold_tf);
        txt_1.setTypeface(medium_tf);
        txt_2.setTypeface(medium_tf);
        txt_3.setTypeface(medium_tf);
        txtSoundIntersting.setTypeface(bold_tf);



    }

    public void emailValidator(EditText email) {
        String email1= email.getText().toString();
        if (!email1.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email1).matches()) {
            Toast.makeText(getContext(), "Email Verified !", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Enter valid Email address !", Toast.LENGTH_SHORT).show();

        }
    }

}
