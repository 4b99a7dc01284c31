/*
 * Shows one block of profile lines built from intent extras. FIELDS pairs each extra key with its
 * label, and onCreate walks the rows in order, writes a "label: value" line for each and trims the
 * end of the result.
 */
package com.e.syncconnect;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings page of the drawer: lists the profile values HomeActivity passes, one "label: value"
 * line each (empty when a value is missing).
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Row order is display order; each row is {extra key, label}, and a new row needs both.
     */
    private static final String[][] FIELDS = {
            {"employeeName", "Name"},
            {"employeeMobile", "Mobile"},
            {"email", "Email"},
            {"dob", "Date of birth"},
            {"doj", "Date of joining"},
            {"confirmation_date", "Confirmation date"},
            {"probation_period", "Probation period"},
            {"notice_period", "Notice period"},
            {"marital_status", "Marital status"},
            {"anniversary_date", "Anniversary date"},
            {"blood_group", "Blood group"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.txtSettingsBack).setOnClickListener(view -> finish());

        StringBuilder details = new StringBuilder();
        for (String[] field : FIELDS) {
            // A missing extra gives a line such as "Email: ". The final trim removes the trailing
            // newline, and also the trailing space when the last value is empty.
            String value = getIntent().getStringExtra(field[0]);
            details.append(field[1]).append(": ").append(value == null ? "" : value).append('\n');
        }
        ((TextView) findViewById(R.id.txtSettingsDetails)).setText(details.toString().trim());
    }
}
