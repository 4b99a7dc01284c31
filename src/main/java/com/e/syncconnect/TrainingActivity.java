/*
 * Shows the training screen with two headings and a request button that opens a full-screen popup
 * form asking for a name and an email. The form's OK button closes the popup only when both fields
 * are non-empty, and each empty field shows its own message. Cancel closes the popup at once. The
 * back arrow and the system back key both finish the activity.
 */
package com.e.syncconnect;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class TrainingActivity extends AppCompatActivity {
    private TextView text_fmstraining,text_synchconnecttraining,btn_requesttraining;
    /**
     * Holds the popup from the most recent tap on the request button.
     */
    private PopupWindow pwindo;
    private ImageView imgbackt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        // Four Raleway faces are loaded from the app's assets, but only the medium and regular
        // faces are applied to this screen's views.
        Typeface semibold = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Raleway_SemiBold.ttf");
        Typeface regular = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Raleway_Regular.ttf");
        Typeface bold = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Raleway_Bold.ttf");
        Typeface medium = Typeface.createFromAsset(getApplicationContext().getAssets(),
                "Raleway_Medium.ttf");

        text_fmstraining = findViewById(R.id.text_fmstraining);
        text_synchconnecttraining = findViewById(R.id.text_synchconnecttraining);
        btn_requesttraining = findViewById(R.id.btn_requesttraining);
        imgbackt= findViewById(R.id.imgbackt);

        text_synchconnecttraining.setTypeface(medium);
        text_fmstraining.setTypeface(medium);
        btn_requesttraining.setTypeface(regular);
        imgbackt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap builds a new popup and assigns it to pwindo, so the OK and Cancel handlers
        // dismiss the newest one.
        btn_requesttraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // inflate the dialog layout into the main layout
                LayoutInflater inflater = (LayoutInflater) TrainingActivity.this
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
                // The layout is inflated on its own, not attached to any parent.
                View layout = inflater.inflate(R.layout.dialog_training, (ViewGroup) findViewById(R.id.rlmainlayourtraining), false);

                // create a full-screen, focusable PopupWindow
                pwindo = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, true);
                // The popup is anchored on the tapped button's window and centred, covering the screen;
                // being focusable, it takes key input so the text fields can be edited.
                pwindo.showAtLocation(v, Gravity.CENTER, 0, 0);

                TextView okBtn  =  layout.findViewById(R.id.okBtn);
                TextView cancelBtn  =  layout.findViewById(R.id.cancelBtn);
                EditText etName  =  layout.findViewById(R.id.etName);
                EditText etMail  =  layout.findViewById(R.id.etMail);
                Spinner spnrtrainingrequesttype  =  layout.findViewById(R.id.spnrtrainingrequesttype);
                // The popup's two buttons use the semibold face, which is loaded again here from
                // assets.
                Typeface semibold = Typeface.createFromAsset(getApplicationContext().getAssets(),
                        "Raleway_SemiBold.ttf");
                Typeface regular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),
                        "Raleway_Regular.ttf");
                cancelBtn.setTypeface(semibold);
                okBtn.setTypeface(semibold);

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        // The name is checked before the email, so when both are empty only the
                        // name message appears. The length is used without trimming, so text made
                        // of spaces counts as entered.
                        if (etName.getText().toString().length() == 0) {
                            Toast.makeText(getApplicationContext(), "Please enter name !", Toast.LENGTH_LONG).show();
                        } else if (etMail.getText().toString().length() == 0) {
                            Toast.makeText(getApplicationContext(), "Please enter mailid !", Toast.LENGTH_LONG).show();
                        } else {
                            pwindo.dismiss();
                        }
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pwindo.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The back key finishes the activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
