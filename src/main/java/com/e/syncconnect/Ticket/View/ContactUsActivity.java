/*
 * Shows the contact-us screen: it decodes a Base64 profile photo passed in the launching intent,
 * stamps the current time, and asks TicketViewModel for the ticket dashboard, whose support-person
 * list is shown in a two-column grid. The dashboard call starts from onCreate and shows a progress
 * dialog. When its LiveData reports success, the call fills contactSupportPersionArrayList. The
 * Raise Ticket and Ticket History buttons forward the photo, a view type and the current category
 * and subcategory IDs to FAQSectionActivity and TicketActivity. The subcategory ID sent along is
 * whatever onSubCategoryClick last stored, or empty if it never fired.
 */
package com.e.syncconnect.Ticket.View;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.DateFormatter;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Adapter.ContactSupportPersionAdapter;
import com.e.syncconnect.Ticket.Models.CategoryList;
import com.e.syncconnect.Ticket.Models.ContactSupportPersion;
import com.e.syncconnect.Ticket.Models.LstQuestionnaire;
import com.e.syncconnect.Ticket.Models.OnChildClickListener;
import com.e.syncconnect.Ticket.Models.SubCategoryList;
import com.e.syncconnect.Ticket.Models.TicketDashboardResponse;
import com.e.syncconnect.Ticket.Models.clickonQuestion;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.databinding.MessageActivityBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactUsActivity extends AppCompatActivity implements OnChildClickListener, clickonQuestion {
    Fragment fragment;
    private final String TAG = TicketActivity.class.getSimpleName();
    private MessageActivityBinding mMessageUsBinding;
    private TicketViewModel ticketViewModel;
    private SessionManager sessionManager;
    public String profilePhotoDoc;
    private PbDialog pbDialog;
    ArrayList<ContactSupportPersion> contactSupportPersionArrayList = new ArrayList<>();
    /**
     * Both start empty and are forwarded as extras to the next screen; only SubCategoryID is
     * changed later, by onSubCategoryClick.
     */
    private String SubCategoryID = "",CategoryID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMessageUsBinding = DataBindingUtil.setContentView(this, R.layout.message_activity);
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        sessionManager = new SessionManager(this);
        pbDialog = new PbDialog(ContactUsActivity.this);
        if (getIntent() != null) {
           profilePhotoDoc=getIntent().getStringExtra("profilePhotoDoc");
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorheader));

        if (profilePhotoDoc!=null) {
            try {
                // Flag 0 is Base64.DEFAULT; malformed input makes decode throw, and the catch
                // below swallows it so the screen still opens without a photo.
                byte[] bytes = Base64.decode(profilePhotoDoc, 0);
                Glide.with(ContactUsActivity.this).load(bytes).into(mMessageUsBinding.imgCircle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The label shows the moment the screen was created and is not refreshed afterwards.
        mMessageUsBinding.textMessageTime.setText(String.valueOf(DateFormatter.getCurrentTime()));
        mMessageUsBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Initial button styling; both click handlers reapply the same drawables and colours
        // before navigating, so the buttons look the same before and after a tap.
        mMessageUsBinding.textRaiseTicket.setBackground(getResources().getDrawable(R.drawable.rounded_green_button));
        mMessageUsBinding.textRaiseTicket.setTextColor(getResources().getColor(R.color.white));
        mMessageUsBinding.btnTicketHistory.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_button));
        mMessageUsBinding.textTicketHistory.setTextColor(getResources().getColor(R.color.white));

        //load dashboard data
        TicketCategoryRequestApI("","");

        mMessageUsBinding.btnRaiseTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageUsBinding.
                        btnRaiseTicket.setBackground(getResources().getDrawable(R.drawable.rounded_green_button));
                mMessageUsBinding.textRaiseTicket.setTextColor(getResources().getColor(R.color.white));

                mMessageUsBinding.btnTicketHistory.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_button));
                mMessageUsBinding.textTicketHistory.setTextColor(getResources().getColor(R.color.white));

                // Extras use the same keys TicketActivity reads; here the view type is
                // RaiseTicket.
                Intent i = new Intent(ContactUsActivity.this, FAQSectionActivity.class);
                i.putExtra("profilePhotoDoc", profilePhotoDoc);
                i.putExtra("ViewType", "RaiseTicket");
                i.putExtra("Category_ID", CategoryID);
                i.putExtra("SubCategory_ID", SubCategoryID);
                startActivity(i);
            }
        });
        mMessageUsBinding.btnTicketHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMessageUsBinding.btnTicketHistory.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_button));
                mMessageUsBinding.textTicketHistory.setTextColor(getResources().getColor(R.color.white));

                mMessageUsBinding.btnRaiseTicket.setBackground(getResources().getDrawable(R.drawable.rounded_green_button));
                mMessageUsBinding.textRaiseTicket.setTextColor(getResources().getColor(R.color.white));

                // TicketActivity loads TicketHistoryFragment first for any ViewType other than
                // RaiseTicket, including this TicketHistory value.
                Intent i = new Intent(ContactUsActivity.this, TicketActivity.class);
                i.putExtra("profilePhotoDoc", profilePhotoDoc);
                i.putExtra("ViewType", "TicketHistory");
                i.putExtra("Category_ID", CategoryID);
                i.putExtra("SubCategory_ID", SubCategoryID);
                startActivity(i);
            }
        });
    }
    /**
     * Sends the dashboard request for the given reference number and id (onCreate passes empty
     * strings for both), with the session token as a Bearer header. It observes the returned
     * LiveData with this activity as lifecycle owner, so updates stop once the activity is
     * destroyed. Only SUCCESS and ERROR are handled; any other status leaves the progress dialog
     * showing.
     */
    private void TicketCategoryRequestApI(String Ref_No,String id) {
        pbDialog.startpbDialog();
        CommanRequest commanRequest=new CommanRequest();
        commanRequest.setRefNo(Ref_No);
        commanRequest.setId(id);
        String token = "Bearer " + sessionManager.getToken();
        Log.e("checkjson", new Gson().toJson(commanRequest));

        ticketViewModel.getTicketDashboardRequest(token, commanRequest).observe(this, listResource -> {
            if (listResource != null) {
                switch (listResource.status) {
                    case SUCCESS:
                        contactSupportPersionArrayList.clear();
                        pbDialog.dialogdismiss();
                        TicketDashboardResponse response=listResource.data;
                        // A status string of "1" means the server accepted the request; any other
                        // value shows the server's msg as a toast instead.
                        Boolean status = response.getStatus().equals("1");;
                        if (Objects.requireNonNull(status)) {
                            // The field is pointed at the response list, so the clear above only
                            // emptied the previous list object.
                            contactSupportPersionArrayList = (ArrayList<ContactSupportPersion>) response.getSupportList();
                            // Needs at least three entries, because indices 0, 1 and 2 receive
                            // fixed header labels; with two or fewer entries no header is set and
                            // no adapter is attached, so the grid stays as it was.
                            if (contactSupportPersionArrayList.size() > 2) {
                                contactSupportPersionArrayList.get(0).setHeaderdes("Payroll & Attendance ");
                                contactSupportPersionArrayList.get(1).setHeaderdes("Security & Workmen");
                                contactSupportPersionArrayList.get(2).setHeaderdes("Escalation");

                                // Two columns; the activity itself is handed to the adapter along
                                // with the list.
                                mMessageUsBinding.recyclerViewContactPersion.setLayoutManager(new GridLayoutManager(this, 2));
                                mMessageUsBinding.recyclerViewContactPersion.setAdapter(new ContactSupportPersionAdapter(contactSupportPersionArrayList, this));
                            }
                        } else {
                            Toast.makeText(this, ""+  response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ERROR:
                        pbDialog.dialogdismiss();
                        // Concatenating with an empty string turns a missing message into the text
                        // null instead of throwing.
                        Toast.makeText(this, ""+listResource.message, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }

    /**
     * These listener callbacks do nothing on this screen; only onSubCategoryClick stores anything.
     */
    @Override
    public void onCategoryClick(int position, CategoryList response) {

    }

    @Override
    public void onClickCategory(int position, List<SubCategoryList> response) {

    }

    @Override
    public void onClickDepartment(int position, List<CategoryList> response) {

    }
    @Override
    public void onSubCategoryClick(int position, SubCategoryList response) {
        // Kept for the next button tap; both buttons send it as the SubCategory_ID extra.
        SubCategoryID = response.getSubCategoryID();
    }
    @Override
    public void onClickQuestionAddAnswer(int position, LstQuestionnaire listQuestionnaire) {
    }
}
