/*
 * Shows a searchable list of employee records handed over through the launching Intent, and sends
 * a push notification each time the screen is built. onCreate calls initView, which reads the
 * serialized lists and coordinates from the Intent extras, subscribes to the sync topic, posts the
 * notification through the FCM Retrofit client and binds an AdminAdapter to the RecyclerView. A
 * TextWatcher on the search box rebuilds the adapter on every edit from a filtered copy of
 * adminList. onRestart relaunches the same Intent, so returning to this screen rebuilds it from
 * the original extras with the search box cleared.
 */
package com.e.syncconnect;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.pojo.NotificationData;
import com.e.syncconnect.pojo.PushNotification;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminActivity extends AppCompatActivity {
    private final String TAG =AdminActivity.this.getClass().getSimpleName();
    TextView srdlist, vehicleCountTv, executive_name, partnertextcount, fleettextcount, logindate, lastBookingDate, employeeTxt;
    private RecyclerView recyclerList;
    private EditText etSearch;
    private AdminAdapter adapter;
    private TextView total_count;
    /**
     * Rows handed over under the "adminList" extra; it stays the unfiltered source that every
     * search scans, while searchResults holds the matches.
     */
    ArrayList<AdminUpdateResponse.DataItem> adminList = new ArrayList<>();
    ArrayList<AdminUpdateResponse.ProfileDataItem> mProfileList = new ArrayList<>();
    /**
     * One list instance reused by every search; it is cleared at the start of each text change, so
     * it only holds the matches for the current text.
     */
    private final ArrayList<AdminUpdateResponse.DataItem> searchResults = new ArrayList<>();
    private String searchString;
    private final boolean checkTab = true;
    ArrayList<AdminUpdateResponse.DataItem> partnerList = new ArrayList<>();
    ArrayList<AdminUpdateResponse.DataItem> fleetList = new ArrayList<>();
    int textLength = 0;
    private LinearLayout adminLinear, toolbar_save1;
    private SessionManager sessionManager;
    /**
     * App bar states used by setAppBaeState; mAppBarState starts at 0, which is STANDARD_APPBAR.
     */
    private static final int STANDARD_APPBAR = 0;
    private static final int SEARCH_APPBAR = 1;
    private int mAppBarState;
    private AppBarLayout viewContactsBar, searchBar;
    /**
     * Read from the launching Intent, 0 when the extra is absent, and passed unchanged to every
     * AdminAdapter, which forwards them to HomeActivity.
     */
    private double wayLatitude, wayLongitude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        initView();
    }

    private void initView() {
        if (getIntent() != null) {
            // Unchecked casts of Serializable extras; AdminAdapter writes the same keys when it
            // opens HomeActivity.
            adminList = (ArrayList<AdminUpdateResponse.DataItem>) getIntent().getSerializableExtra("adminList");
            mProfileList = (ArrayList<AdminUpdateResponse.ProfileDataItem>) getIntent().getSerializableExtra("mProfileList");
            wayLatitude = getIntent().getDoubleExtra("wayLatitude", 0);
            wayLongitude = getIntent().getDoubleExtra("wayLongitude", 0);

        }
        Log.i(TAG,"adminList"+adminList);
        Log.i(TAG,"mProfileList"+mProfileList);

        // Runs on each initView, so a notification goes out every time this activity is created,
        // including the relaunch done in onRestart.
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/sync");
        PushNotification pushNotification = new PushNotification(new NotificationData("synchronized", "messsage done"), "/topics/sync");
        sendNotification(pushNotification);
        toolbar_save1 = findViewById(R.id.toolbar_save1);
        System.out.println("Partner List--->"+wayLatitude+"----->"+wayLongitude);
            sessionManager = new SessionManager(this);
            recyclerList = findViewById(R.id.recycler_list);
            etSearch = findViewById(R.id.etSearch);
            total_count = findViewById(R.id.total_count);
            srdlist = findViewById(R.id.srdlist);
            executive_name = findViewById(R.id.executive_name);
            logindate = findViewById(R.id.logindate);
            employeeTxt = findViewById(R.id.employeeTxt);

            recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerList.setItemAnimator(new DefaultItemAnimator());
            recyclerList.setHasFixedSize(true);
            System.out.println("mList.size====>" + adminList.size());

            srdlist = findViewById(R.id.srdlist);
            executive_name = findViewById(R.id.executive_name);
            logindate = findViewById(R.id.logindate);
            employeeTxt = findViewById(R.id.employeeTxt);
            recyclerList.setVisibility(View.VISIBLE);
            recyclerList.setAdapter(new AdminAdapter(this, adminList, mProfileList,wayLatitude,wayLongitude));
            Typeface typeface = Typeface.createFromAsset(getAssets(), "AvenirNextLTPro-Demi.otf");
            Typeface regulartypeface = Typeface.createFromAsset(getAssets(), "AvenirNextLTPro-Regular.otf");
            viewContactsBar = findViewById(R.id.viewContactsToolbar);
            searchBar = findViewById(R.id.searchToolbar);
                // This adapter replaces the one set just above and is kept in the adapter field;
                // it is built with the application context, so the launch in AdminAdapter relies
                // on its FLAG_ACTIVITY_NEW_TASK.
                adapter = new AdminAdapter(getApplicationContext(), adminList, mProfileList,wayLatitude,wayLongitude);
                recyclerList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                System.out.println("mList.size====>" + adminList.size());
                // The count shows the size of the unfiltered list and is not updated by searches.
                String total = String.valueOf(adminList.size());
                total_count.setText(total);
            etSearch.setText("");
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    System.out.println("before changed");
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole current text rather than using s, then rescans adminList
                    // from scratch, so deleting characters widens the results again.
                    searchString = etSearch.getText().toString();
                    textLength = searchString.length();
                    searchResults.clear();
                    for (int i = 0; i < adminList.size(); i++) {
                        // The length test only skips a row when the query is longer than all three
                        // of its name, designation and mobile; the contains test below does the
                        // real match. For example, query "ra" (length 2) against name "Ravi"
                        // passes the length test, then lowercased "ravi" contains "ra", so the row
                        // is kept. An empty query has length 0 and is contained in every string,
                        // so all rows are kept.
                        if (textLength <= adminList.get(i).getEmployeeName().length()
                                || textLength <= adminList.get(i).getDesignation().length()
                                || textLength <= adminList.get(i).getMobileNo().length()) {
                            Log.d("ertyyy", adminList.get(i).getDesignation().toLowerCase().trim());
                            // Name and designation are compared case-insensitively after trimming;
                            // the mobile number is matched as stored against the lowercased,
                            // trimmed query.
                            if (adminList.get(i).getEmployeeName().toLowerCase().trim().contains((searchString.toLowerCase().trim())) || adminList.get(i).getDesignation().toLowerCase().trim().contains((searchString.toLowerCase().trim())) || adminList.get(i).getMobileNo().contains((searchString.toLowerCase().trim()))) {
                                searchResults.add(adminList.get(i));
                            }
                        }
                    }

                    // A new adapter is attached on each keystroke, so row numbers restart at 1
                    // over the filtered list and a tapped row passes searchResults on to
                    // HomeActivity.
                    adapter = new AdminAdapter(getApplicationContext(), searchResults, mProfileList,wayLatitude,wayLongitude);
                    recyclerList.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }

                @Override
                public void afterTextChanged(Editable s) {
                    System.out.println("after changed");
                }
            });
    }

    /**
     * Flips between the two app bar states defined above.
     */
    private void toggleToolBarState() {
        Log.d("AdminActivity.this", "toggleToolBarState: toggling AppBarState.");
        if (mAppBarState == STANDARD_APPBAR) {
            setAppBaeState(SEARCH_APPBAR);
        } else {
            setAppBaeState(STANDARD_APPBAR);
        }
    }

    /**
     * Records the state, then shows one app bar and hides the other; the standard state also hides
     * the keyboard, and the search state forces it open.
     */
    private void setAppBaeState(int state) {
        Log.d("AdminActivity.this", "setAppBaeState: changing app bar state to: " + state);

        mAppBarState = state;
        if (mAppBarState == STANDARD_APPBAR) {
            searchBar.setVisibility(View.GONE);
            viewContactsBar.setVisibility(View.VISIBLE);
             InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            try {
                imm.hideSoftInputFromWindow(AdminActivity.this.getWindow().getDecorView().getWindowToken(), 0);
            } catch (NullPointerException e) {
                Log.d("AdminActivity.this", "setAppBaeState: NullPointerException: " + e);
            }

        } else if (mAppBarState == SEARCH_APPBAR) {
            viewContactsBar.setVisibility(View.GONE);
            searchBar.setVisibility(View.VISIBLE);
            InputMethodManager imm1 = (InputMethodManager) getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE);
            imm1.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Enqueues the call asynchronously; on a response the body is only logged, and a network or
     * conversion failure shows its message in a toast.
     */
    private void sendNotification(PushNotification notification) {
        ApiUtils.getfcmClient().sendNotification(notification).enqueue(new Callback<PushNotification>() {
            @Override
            public void onResponse(Call<PushNotification> call, Response<PushNotification> response) {
                Log.i(TAG, "res" + response.body());
                response.isSuccessful();
            }

            @Override
            public void onFailure(Call<PushNotification> call, Throwable t) {
                Toast.makeText(AdminActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity, so back does not return to the screens that opened this one.
        finishAffinity();
        finish();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Finishing and restarting with getIntent() makes every return to this screen build a
        // fresh instance from the original extras; overridePendingTransition(0, 0) around both
        // calls removes the close and open animations.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
}
