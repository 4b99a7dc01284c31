/*
 * Pay slip screen built from two requests on LeaveHistoryModel. onCreate posts a month-list
 * request and fills the spinner from its reply. Choosing a month sends a detail request for that
 * month, and the detail reply fills eight count fields and stores the slip link that the button
 * opens. The three static helpers are shared with ProfileActivity, which drives its own spinner
 * and views through them.
 */
package com.e.syncconnect;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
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
    /**
     * Shared by showMonths, which refills it in place, and by the spinner listener, which reads it
     * by position, so both must get this same list object.
     */
    private final List<GetLeaveHistoryResponse.DataItem> salaryMonths = new ArrayList<>();
    /**
     * Null until a month's details arrive, and set back to null when a reply has no data item; the
     * pay slip button checks it.
     */
    private String slipURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leave_history);
        leaveHistoryModel = ViewModelProviders.of(this).get(LeaveHistoryModel.class);
        binding.setLeaveHistoryModel(leaveHistoryModel);
        pbDialog = new PbDialog(this);

        binding.imgback.setOnClickListener(view -> finish());

        // The progress dialog covers only the month-list request; detail requests run without it.
        pbDialog.startpbDialog();
        leaveHistoryModel.setFetchLeaveHistoryRequestData(new BlankRequest());
        leaveHistoryModel.getFetchLeaveHistoryResponse().observe(this, response -> {
            pbDialog.dialogdismiss();
            showMonths(binding.spinnerMonth, response, salaryMonths);
        });

        // Wired once; the listener reads salaryMonths when a row is tapped, so it sees later
        // refills.
        onMonthChosen(binding.spinnerMonth, salaryMonths, leaveHistoryModel::setFetchLeaveHistoryDetailsRequestData);

        leaveHistoryModel.getFetchLeaveHistoryDetailsResponse().observe(this, response -> {
            slipURL = showCounts(response, binding.txtPresentCount, binding.txtLeaveCount, binding.txtHolidayCount,
                    binding.txtAbsentCount, binding.txtRestDayCount, binding.txtOndutyCount,
                    binding.txtPaidDaysCount, binding.txtMonthDaysCount);
        });

        binding.btnPaySlip.setOnClickListener(view -> {
            // Because of trim, a link made only of spaces counts as missing.
            if (slipURL == null || slipURL.trim().isEmpty()) {
                Toast.makeText(this, "Please select month", Toast.LENGTH_SHORT).show();
                return;
            }
            // ACTION_VIEW with no app able to handle the link throws ActivityNotFoundException; it
            // is caught here so the screen shows a toast instead of crashing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(slipURL)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No application can handle this request."
                        + " Please install a webbrowser", Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Fills the spinner with the salary months' names; the months go into months, in that order. */
    static void showMonths(Spinner spinner, GetLeaveHistoryResponse response, List<GetLeaveHistoryResponse.DataItem> months) {
        // Cleared first, so a null or empty reply leaves an empty spinner rather than stale
        // months.
        months.clear();
        if (response != null && response.getData() != null) {
            months.addAll(response.getData());
        }
        // names follows the order of months, so spinner row i matches months.get(i).
        List<String> names = new ArrayList<>();
        for (GetLeaveHistoryResponse.DataItem month : months) {
            names.add(month.getMonthName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.textview_for_spinner, names);
        adapter.setDropDownViewResource(R.layout.textview_for_spinner);
        // An adapter with rows gives the spinner a starting selection at row 0, which reaches
        // onItemSelected, so the first month's details load without a tap.
        spinner.setAdapter(adapter);
    }

    /** Choosing a month in the spinner asks for that month's day counts. */
    static void onMonthChosen(Spinner spinner, List<GetLeaveHistoryResponse.DataItem> months,
                              Consumer<LeaveHistoryDetailsPojo> request) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LeaveHistoryDetailsPojo pojo = new LeaveHistoryDetailsPojo();
                // position indexes months directly; this holds because showMonths fills the list
                // and the spinner rows from the same data.
                pojo.setMonthFilter(months.get(position).getMonthFilter());
                request.accept(pojo);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Shows a month's day counts, in the order present, leave, holiday, absent, rest day, on duty,
     * paid days and month days; returns its pay-slip link, null when there is none.
     */
    static String showCounts(LeaveHistoryDetailsResponse response, TextView... counts) {
        // Only the first data item is used; a null reply, null data or an empty list all give
        // null.
        LeaveHistoryDetailsResponse.LeaveHistoryDataItem item =
                response == null || response.getData() == null || response.getData().isEmpty()
                        ? null : response.getData().get(0);
        // With no item, values is an array of nulls the size of counts, so every field is cleared
        // to "". With an item it has eight entries, so callers pass exactly eight views in the
        // stated order.
        String[] values = item == null ? new String[counts.length] : new String[]{item.getTotalPresent(),
                item.getTotalLeave(), item.getTotalHoliday(), item.getTotalAbsent(), item.getTotalRestDay(),
                item.getTotalOnDuty(), item.getTotalSalaryDays(), item.getTotalMonthDays()};
        for (int i = 0; i < counts.length; i++) {
            counts[i].setText(values[i] == null ? "" : values[i]);
        }
        return item == null ? null : item.getSlipURL();
    }
}
