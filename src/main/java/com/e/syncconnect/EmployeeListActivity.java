/*
 * Shows the employee list screen by inflating its layout; it holds no data, listeners or requests.
 */
package com.e.syncconnect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class EmployeeListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_list);
    }
}
