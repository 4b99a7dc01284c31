/*
 * Shows the selection screen layout and looks up its GifImageView, but sets no GIF resource on it.
 */
package com.e.syncconnect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.e.syncconnect.util.GifImageView;

public class SelectScreenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_screen);
        GifImageView gifImageView = (GifImageView) findViewById(R.id.GifImageView);
    }
}
