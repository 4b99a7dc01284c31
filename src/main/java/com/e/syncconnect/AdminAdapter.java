/*
 * Binds employee records to numbered rows and, when a row is tapped, asks the server to sign in as
 * that employee. onCreateViewHolder creates the SessionManager that getSelectData reads the bearer
 * token from and writes the new session into, so a request can only start after a row has been
 * created. A tap posts the row's mobile number, device ID and employee ID; a 200 reply whose
 * success flag is true stores the returned token, user ID and ticket details, then opens
 * HomeActivity with the first returned employee's profile, the coordinates and the lists this
 * adapter holds. Other 2xx replies and failed calls show a toast.
 */
package com.e.syncconnect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Database.ChKPDWForTicketPreferences;
import com.e.syncconnect.retrofit.Api;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.e.syncconnect.retrofit.responsemodel.EmployeeSelectResponse;
import com.e.syncconnect.retrofit.responsemodel.TicketDetail;
import com.e.syncconnect.retrofit.responsemodel.selectEmpPojo;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdminAdapter extends RecyclerView.Adapter<AdminAdapter.MyViewHolder> {
    private final String TAG = AdminAdapter.this.getClass().getSimpleName();
    /**
     * Whatever list the caller passes in, either the full list or AdminActivity's filtered
     * searchResults; positions index into it and it is forwarded to HomeActivity as "adminList".
     */
    private ArrayList<AdminUpdateResponse.DataItem> adminResponseList;
    private final Context context;
    private View itemView;
    private KProgressHUD kProgressHUD;
    AdminAdapter adminAdapter;
    ArrayList<AdminUpdateResponse.ProfileDataItem> mProfileList;
    /**
     * Created in onCreateViewHolder rather than the constructor, so it is null until the first row
     * view exists.
     */
    private SessionManager sessionManager;
    double wayLatitude, wayLongitude;

    /**
     * Stores both lists by reference; the adapter does not copy them.
     */
    public AdminAdapter(Context context, ArrayList<AdminUpdateResponse.DataItem> adminResponseList, ArrayList<AdminUpdateResponse.ProfileDataItem> mProfileList,double wayLatitude, double wayLongitude) {
        this.adminResponseList = adminResponseList;
        this.context = context;
        this.mProfileList = mProfileList;
        this.wayLatitude = wayLatitude;
        this.wayLongitude = wayLongitude;
    }

    @NonNull
    @Override
    public AdminAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, as RecyclerView attaches the row itself.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.admin_activity_row, parent, false);
        // Each new holder replaces the shared SessionManager with a fresh one built from the same
        // context.
        sessionManager = new SessionManager(context);

        return new AdminAdapter.MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull AdminAdapter.MyViewHolder holder, int position) {
        // Row numbers are 1-based positions in the current list, e.g. position 0 shows "1"; after
        // a search they follow the filtered order.
        int count = position + 1;
        String finalcount = String.valueOf(count);
        holder.srNoTv.setText(finalcount);
        holder.EmployeeName.setText(adminResponseList.get(position).getEmployeeName());
        holder.MobileNo.setText(adminResponseList.get(position).getMobileNo());
        holder.Ldate.setText(adminResponseList.get(position).getLastInTime());
        holder.designation.setText(adminResponseList.get(position).getDesignation());
        // The font is loaded from assets through the application context on every bind.
        Typeface typeface = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "AvenirNextLTPro-Regular.otf");
        holder.srNoTv.setTypeface(typeface);
        holder.EmployeeName.setTypeface(typeface);
        holder.MobileNo.setTypeface(typeface);
        holder.Ldate.setTypeface(typeface);
        holder.designation.setTypeface(typeface);
        holder.lastBookingDate.setTypeface(typeface);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener captures position from this bind, so the tap uses the record that
               // was at that index when the row was bound.
               getSelectData(adminResponseList.get(position).getMobileNo(),adminResponseList.get(position).getDeviceID(),adminResponseList.get(position).getEmployeeID(),wayLatitude,wayLongitude);
            }
        });

    }

    @Override
    public int getItemCount() {
        return adminResponseList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so later binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        final TextView srNoTv, Ldate, EmployeeName, MobileNo, designation, lastBookingDate;
        final LinearLayout linearLayout;


        private MyViewHolder(View itemView) {
            super(itemView);
            srNoTv = itemView.findViewById(R.id.srdlist);
            EmployeeName = itemView.findViewById(R.id.executive_name);
            MobileNo = itemView.findViewById(R.id.executive_mobile);
            Ldate = itemView.findViewById(R.id.logindate);
            linearLayout = itemView.findViewById(R.id.linearLayout);
            designation = itemView.findViewById(R.id.designation);
            lastBookingDate = itemView.findViewById(R.id.lastBookingDate);

        }
    }


    private void getSelectData(String employeeMobileno,String empdevice,String empId,double wayLatitude, double wayLongitude) {
        // Clears the static RetrofitClient.retrofit field before the Api is obtained from
        // ApiUtils.getLiveUrl().
        RetrofitClient.retrofit = null;
        Api api = ApiUtils.getLiveUrl();
        System.out.println("Emp Detaillll===> request prepared");
        Log.e("checkjson", "Select request prepared.");

        // The session token is sent with a "Bearer " prefix; the body carries mobile number,
        // device ID and employee ID in that order.
        api.emplCheck("Bearer " + sessionManager.getToken(), new selectEmpPojo(employeeMobileno, empdevice,empId)).enqueue(new Callback<EmployeeSelectResponse>() {
            @Override
            public void onResponse(Call<EmployeeSelectResponse> call, Response<EmployeeSelectResponse> response) {
                // Replies outside 2xx skip every branch in here and give no feedback.
                if (response.isSuccessful()) {

                    // requireNonNull throws if a successful reply has no body; the success flag is
                    // read before the status code is checked.
                    boolean isStatus = Objects.requireNonNull(response.body()).isSuccess();
                    Log.i("employee===>Token", "Select post submitted to API.");
                    Log.i("Fragment====>", "Adapter Details===> received");
                    System.out.println("Data Token===> received");
                    Log.i("Fragment22211====>", "Adapter Details===> received");
                    // The token and employee ID are saved only after isSuccess is true. getData
                    // must then hold at least one item, or get(0) throws.
                    // isSuccessful accepts any 2xx code. Only exactly 200 goes on, and other 2xx
                    // codes just toast the number.
                    if (response.code() == 200) {
                        if (isStatus) {
                            // Stores the returned token and the first item's user ID in the
                            // session before HomeActivity opens.
                            sessionManager.setTokenId(response.body().getToken());
                            sessionManager.setEmpId(response.body().getData().get(0).getUserId());
                            System.out.println("Data Employee==> saved");
                            sessionManager.setStarRatingFlag("True");
                            List<TicketDetail> ticketDetailArrayList;
                            ticketDetailArrayList = response.body().getTicketDetail();
                            // Hands the reply's ticket list to
                            // ChKPDWForTicketPreferences.saveUseData before the screen changes.
                            ChKPDWForTicketPreferences ch = new ChKPDWForTicketPreferences(context);
                            ch.saveUseData(ticketDetailArrayList);
                            // Every profile extra comes from the first item of getData; latitude,
                            // longitude and the two lists go back under the same keys
                            // AdminActivity reads from its Intent.
                            Intent intent = new Intent(context, HomeActivity.class);
                            intent.putExtra("employeeName", response.body().getData().get(0).getEmpFullName());
                            intent.putExtra("employeeMobile",  response.body().getData().get(0).getMobileNo());
                            intent.putExtra("UserId",  response.body().getData().get(0).getUserId());
                            intent.putExtra("WorkLocation",  response.body().getData().get(0).getWorkLocation());
                            intent.putExtra("designation",  response.body().getData().get(0).getDesignation());
                            intent.putExtra("empCode",  response.body().getData().get(0).getEmployeeCode());
                            intent.putExtra("email",  response.body().getData().get(0).getEmail());
                            intent.putExtra("UserRole",  response.body().getData().get(0).getUserRole());
                            intent.putExtra("dob",  response.body().getData().get(0).getDob());
                            intent.putExtra("doj",  response.body().getData().get(0).getDateOfJoining());
                            intent.putExtra("confirmation_date",  response.body().getData().get(0).getConfirmationDate());
                            intent.putExtra("confirm_status",  response.body().getData().get(0).getConfirmStatus());
                            intent.putExtra("notice_period",  response.body().getData().get(0).getNoticePeriod());
                            intent.putExtra("probation_period",  response.body().getData().get(0).getProbation());
                            intent.putExtra("blood_group",  response.body().getData().get(0).getBloodGroup());
                            intent.putExtra("marital_status",  response.body().getData().get(0).getMaritalStatus());
                            intent.putExtra("anniversary_date", response.body().getData().get(0).getAnniversaryDate());
                            intent.putExtra("corporatelogin",  response.body().getData().get(0).getCorporatelogin());
                            intent.putExtra("eCardLogin",  response.body().getData().get(0).geteCardLogin());
                            intent.putExtra("panelNetworkHospitalList", response.body().getData().get(0).getPanelNetworkHospitalList());
                            intent.putExtra("profilePhotoDoc",  response.body().getData().get(0).getProfilePhotoDoc());
                            intent.putExtra("policyNo",  response.body().getData().get(0).getPolicyNo());
                            intent.putExtra("wayLatitude", wayLatitude);
                            intent.putExtra("wayLongitude", wayLongitude);
                            // When the tap came from a filtered list this is searchResults, so
                            // only the matching rows are carried forward.
                            intent.putExtra("adminList", adminResponseList);
                            intent.putExtra("mProfileList", mProfileList);
                            // The context may be the application context, as AdminActivity passes
                            // getApplicationContext(); starting an activity from outside an
                            // activity requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            // Reached on a 200 reply whose success flag is false; the status code
                            // is prefixed to the message, e.g. "200Something went wrong, please
                            // try again!".
                            Toast.makeText(MyApplication.getAppContext(), response.code() + "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(MyApplication.getAppContext(), String.valueOf(response.code()), Toast.LENGTH_SHORT).show();

                    }
                }

            }

            @Override
            public void onFailure(Call<EmployeeSelectResponse> call, Throwable error) {
                // Called for network errors or a reply that cannot be converted; no retry is made.
                Log.e("Error==>", "Buy car - Unable to submit post to API." + error.getMessage());
                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Builds and shows a non-cancellable pie-style HUD labelled "Please wait" over a half-dimmed
     * screen; the instance is kept in kProgressHUD so dismissDialog can close it.
     */
    private void progressDialog() {
        kProgressHUD = new KProgressHUD(context);
        kProgressHUD.setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(3)
                .setWindowColor(context.getResources().getColor(R.color.light_pink))
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog() {
        // The null check lets this run before progressDialog has ever been called.
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }
}
