/*
 * Hosts the ticket screens in one container: the ViewType extra picks whether ticket creation or
 * ticket history loads first, and the two header tabs switch between them. Each switch builds a
 * new fragment, sets the title text and replaces the container contents through loadFragment. The
 * activity passes itself to every fragment as FragmentListener. Those fragments call back to swap
 * in the history or detail screen, or to put a count into the history tab label.
 */
package com.e.syncconnect.Ticket.View;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Fragments.AddTicketFragment;
import com.e.syncconnect.Ticket.Fragments.TicketDetailFragment;
import com.e.syncconnect.Ticket.Fragments.TicketHistoryFragment;
import com.e.syncconnect.Ticket.Models.FragmentListener;
import com.e.syncconnect.Ticket.Models.TicketHistoryData;
import com.e.syncconnect.databinding.ActivityTicketBinding;
import com.e.syncconnect.leaves.adapter.GetHolidaysListAdapter;

public class TicketActivity extends AppCompatActivity implements FragmentListener {
    Fragment fragment;
    private FragmentListener fragmentListener;
    private final String TAG = TicketActivity.class.getSimpleName();
    private ActivityTicketBinding mTicketBinding;
    private GetHolidaysListAdapter holidaysListAdapter;
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    /**
     * Filled from the extras sent by ContactUsActivity; getStringExtra returns null for a missing
     * key, which replaces these empty defaults.
     */
    public String profilePhotoDoc = "", ViewTypeFragment, CategoryID = "", SubCategoryID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTicketBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
        sessionManager = new SessionManager(this);
        pbDialog = new PbDialog(TicketActivity.this);
        // Set before any fragment is created, since each fragment constructor receives it.
        fragmentListener = this;
        if (getIntent() != null) {
            profilePhotoDoc = getIntent().getStringExtra("profilePhotoDoc");
            ViewTypeFragment = getIntent().getStringExtra("ViewType");
            CategoryID = getIntent().getStringExtra("Category_ID");
            SubCategoryID = getIntent().getStringExtra("SubCategory_ID");
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhiteNew));
        if (profilePhotoDoc != null) {
            try {
                byte[] bytes = Base64.decode(profilePhotoDoc, 0);
                Glide.with(TicketActivity.this).load(bytes).into(mTicketBinding.imgCircle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mTicketBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // The intent must carry a ViewType extra, as equals is called on it directly; any value
        // other than RaiseTicket opens the history fragment.
        if (ViewTypeFragment.equals("RaiseTicket")) {
            mTicketBinding.title.setText("Raise a Ticket");
            // Category and subcategory IDs go through the constructor; no Bundle arguments are set
            // on this path.
            fragment = new AddTicketFragment(fragmentListener, CategoryID, SubCategoryID);
            loadFragment(fragment);
        } else {
            mTicketBinding.title.setText("Ticket History");
            fragment = new TicketHistoryFragment(fragmentListener);
            // The bundle is empty; fragments here receive their data through their constructors.
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            loadFragment(fragment);
        }
        mTicketBinding.textAddTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTicketBinding.title.setText("Raise a Ticket");
                fragment = new AddTicketFragment(fragmentListener, CategoryID, SubCategoryID);
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                loadFragment(fragment);
            }
        });
        mTicketBinding.textTicketHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTicketBinding.title.setText("Ticket History");
                fragment = new TicketHistoryFragment(fragmentListener);
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                loadFragment(fragment);
            }
        });
    }

    /**
     * Replaces whatever fragment is in contenrtTicket, so only one screen shows at a time, with a
     * fade. The transaction is not added to the back stack, so Back leaves the activity rather
     * than returning to the previous fragment.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.contenrtTicket, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    @Override
    public void onDataPass(String data) {
        // A count of "0" leaves the label unchanged: "3" becomes Ticket History(3), while "0"
        // keeps the previous text.
        if (!data.equals("0")) {
            mTicketBinding.textTicketHistory.setText("Ticket History(" + data + ")");
        }
    }

    @Override
    public void callTickectHisotryFragment(String data) {
        mTicketBinding.title.setText("Ticket History");
        fragment = new TicketHistoryFragment(fragmentListener);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }

    @Override
    public void callTickectHisotryopenCount(String data) {
        // Same label rule as onDataPass.
        if (!data.equals("0")) {
            mTicketBinding.textTicketHistory.setText("Ticket History(" + data + ")");
        }
    }

    @Override
    public void callTickectDetailsHisotryopenCount(TicketHistoryData data) {
        // Opens the detail view for the history entry passed in data, through the fragment
        // constructor.
        mTicketBinding.title.setText("View History");
        fragment = new TicketDetailFragment(fragmentListener, data);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        loadFragment(fragment);
    }
}
