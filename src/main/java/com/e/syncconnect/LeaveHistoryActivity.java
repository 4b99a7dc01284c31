package com.e.syncconnect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.e.syncconnect.databinding.ActivityLeaveHistoryBinding;
import com.e.syncconnect.pojo.BlankRequest;
import com.e.syncconnect.pojo.LeaveHistoryDetailsPojo;
import com.e.syncconnect.retrofit.responsemodel.GetLeaveHistoryResponse;
import com.e.syncconnect.retrofit.responsemodel.LeaveHistoryDetailsResponse;
import com.e.syncconnect.viewmodel.LeaveHistoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay slip screen: the salary months fill the month spinner; choosing one shows that month's day
 * counts, and the pay slip button opens its slip.
 */
public class LeaveHistoryActivity extends AppCompatActivity {

    private ActivityLeaveHistoryBinding binding;
    private LeaveHistoryModel leaveHistoryModel;
    private PbDialog pbDialog;
    private List<GetLeaveHistoryResponse.DataItem> salaryMonths = new ArrayList<>();
    private String slipURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_history);
        leaveHistoryModel = ViewModelProviders.of(this).get(LeaveHistoryModel.class);
        binding.setLeaveHistoryModel(leaveHistoryModel);
        pbDialog = new PbDialog(this);

        binding.imgback.setOnClickListener(view -> finish());

        pbDialog.startpbDialog();
        leaveHistoryModel.setFetchLeaveHistoryRequestData(new BlankRequest());
        leaveHistoryModel.getFetchLeaveHistoryResponse().observe(this, response -> {
            pbDialog.dialogdismiss();
            salaryMonths = response == null || response.getData() == null
                    ? new ArrayList<>() : response.getData();
            List<String> names = new ArrayList<>();
            for (GetLeaveHistoryResponse.DataItem month : salaryMonths) {
                names.add(month.getMonthName());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.textview_for_spinner, names);
            adapter.setDropDownViewResource(R.layout.textview_for_spinner);
            binding.spinnerMonth.setAdapter(adapter);
        });

        binding.spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LeaveHistoryDetailsPojo pojo = new LeaveHistoryDetailsPojo();
                pojo.setMonthFilter(salaryMonths.get(position).getMonthFilter());
                leaveHistoryModel.setFetchLeaveHistoryDetailsRequestData(pojo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        leaveHistoryModel.getFetchLeaveHistoryDetailsResponse().observe(this, response -> {
            LeaveHistoryDetailsResponse.LeaveHistoryDataItem item =
                    response == null || response.getData() == null || response.getData().isEmpty()
                            ? null : response.getData().get(0);
            binding.txtPresentCount.setText(item == null ? "" : text(item.getTotalPresent()));
            binding.txtLeaveCount.setText(item == null ? "" : text(item.getTotalLeave()));
            binding.txtHolidayCount.setText(item == null ? "" : text(item.getTotalHoliday()));
            binding.txtAbsentCount.setText(item == null ? "" : text(item.getTotalAbsent()));
            binding.txtRestDayCount.setText(item == null ? "" : text(item.getTotalRestDay()));
            binding.txtOndutyCount.setText(item == null ? "" : text(item.getTotalOnDuty()));
            binding.txtPaidDaysCount.setText(item == null ? "" : text(item.getTotalSalaryDays()));
            binding.txtMonthDaysCount.setText(item == null ? "" : text(item.getTotalMonthDays()));
            slipURL = item == null ? null : item.getSlipURL();
        });

        binding.btnPaySlip.setOnClickListener(view -> {
            if (slipURL == null || slipURL.trim().isEmpty()) {
                Toast.makeText(this, "Please select month", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slipURL)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No application can handle this request."
                        + " Please install a webbrowser", Toast.LENGTH_LONG).show();
            }
        });
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
