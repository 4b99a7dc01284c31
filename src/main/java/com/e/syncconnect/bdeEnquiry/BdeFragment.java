/*
 * Hosts the enquiry screen as an activity: on first creation it reads a profile image string from
 * its launching intent. It then places a BdeEnquiryFragment carrying that string in the bdeFrame
 * container, which the enquiry fragment later replaces when a row is clicked.
 */
package com.e.syncconnect.bdeEnquiry;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.e.syncconnect.R;

public class BdeFragment extends AppCompatActivity {
    private static final String TAG = BdeFragment.class.getName();
    public String profilePhotoDoc;

    public BdeFragment() {
        profilePhotoDoc = profilePhotoDoc;
        System.out.println("getting_profilePhotoDocProperty " + profilePhotoDoc);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_bde);

        if (getIntent() != null) {
            // A missing extra gives null, which BdeEnquiryFragment treats as no image to load.
            profilePhotoDoc = getIntent().getStringExtra("profilePhotoDoc");
            System.out.println("getting_profilePhotoDocProperty " + profilePhotoDoc);
        }
        // A new fragment is added only on first creation; after recreation the restored fragment
        // is kept in the container.
        if (savedInstanceState == null) {
        BdeEnquiryFragment bdeEnquiryFragment = new BdeEnquiryFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle1 = new Bundle();
        bundle1.putString("profilePhotoDoc", profilePhotoDoc);

        bdeEnquiryFragment.setArguments(bundle1);

        fragmentTransaction.replace(R.id.bdeFrame, bdeEnquiryFragment);
        fragmentTransaction.commit();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        Log.i(TAG, "callstartstart");

    }
}
