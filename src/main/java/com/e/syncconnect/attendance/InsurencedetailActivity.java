/*
 * Screen that shows the insurencedetailactivity layout, reads the "webviewlink" extra into a field
 * and closes when the back image is tapped.
 */
package com.e.syncconnect.attendance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.e.syncconnect.R;

public class InsurencedetailActivity extends AppCompatActivity {

    private final String TAG = "InsurencedetailActivity";
    private ImageView imgbackid;
    private String filePath = "";
    private String webviewlink = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurencedetailactivity);

        if(getIntent()!=null)
        {
            // getStringExtra returns null when the extra is absent, which replaces the empty
            // default.
            webviewlink = getIntent().getStringExtra("webviewlink");
        }
        imgbackid = findViewById(R.id.imgbackid);
        imgbackid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
