/*
 * Shows a list of enquiry records as RecyclerView rows, each numbered from one and showing account
 * name, enquiry code, area and location. Tapping a row passes its position to an optional tab
 * listener. Tapping a row's check-in button stores that row's enquiry id, account id and location
 * in adapter fields, then opens a confirmation dialog showing the coordinates and address given to
 * the constructor. Pressing OK passes the stored values to the CallFragListenr and closes the
 * dialog. Because the OK handler reads the shared fields when it is clicked, the most recent
 * check-in tap decides what is sent.
 */
package com.e.syncconnect.bdeEnquiry.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.bdeEnquiry.OnTabListener;
import com.e.syncconnect.bdeEnquiry.clickListner.CallFragListenr;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetBdeEnquiryResponse;
import com.e.syncconnect.util.GifImageView;

import java.util.List;

public class GetBdeEnquiryAdapter extends RecyclerView.Adapter<GetBdeEnquiryAdapter.BdeEnquiryViewHolder> {
    private final String TAG = GetBdeEnquiryAdapter.class.getSimpleName();
    private Context context;
    /**
     * Backing list held by reference as passed in; its size is the row count and each index feeds
     * one row.
     */
    private List<GetBdeEnquiryResponse.BdeDataList> getBdeEnquiryResponses;

    private OnTabListener onTabListener;
    private Dialog dialog;
    /**
     * Position and address are fixed at construction, so every check-in dialog shows these same
     * values whichever row was tapped.
     */
    private double wayLatitude;
    private double wayLongitude;
    private String strAddress;
    /**
     * One set of selected-row values shared by all rows: a check-in tap writes them and the
     * dialog's OK handler reads them later.
     */
    private String EnuiryId;
    private String AccId;
    private String Loc;

    private CallFragListenr callFragListenr;

    public GetBdeEnquiryAdapter(Context context, List<GetBdeEnquiryResponse.BdeDataList> getBdeEnquiryResponses,CallFragListenr callFragListenr,double wayLatitude, double wayLongitude, String strAddress) {
        this.context = context;
        this.getBdeEnquiryResponses = getBdeEnquiryResponses;
        this.callFragListenr = callFragListenr;
        this.wayLatitude = wayLatitude;
        this.wayLongitude = wayLongitude;
        this.strAddress = strAddress;
    }

    @NonNull
    @Override
    public BdeEnquiryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means layout params on the item root are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_bde_enquiry_list, null);
        BdeEnquiryViewHolder bdeEnquiryViewHolder = new BdeEnquiryViewHolder(view);
        return bdeEnquiryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BdeEnquiryViewHolder holder, final int position) {
        GetBdeEnquiryResponse.BdeDataList bdeEnquiryResponse = getBdeEnquiryResponses.get(position);
        // Serial numbers are one-based: position 0 shows "1" and position 4 shows "5".
        String p = String.valueOf(position + 1);
        holder.txtSrNo.setText("" + p);
        holder.txtAccountName.setText(bdeEnquiryResponse.getAccountName());
        holder.txtEnquiryCode.setText(bdeEnquiryResponse.getEnquiryCode());
        holder.txtAreaValue.setText(bdeEnquiryResponse.getTotalSqFeet());
        holder.txtLocation.setText(bdeEnquiryResponse.getLocationDetails());
        Log.i(TAG, "enqID" + bdeEnquiryResponse.getEnquiryID());
        Typeface medium = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        Typeface semiBold = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");
        // The Regular face loaded here from the adapter's own context is the one applied to the
        // row's text and button below.
        Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "Raleway_Regular.ttf");
        holder.txtAccountName.setTypeface(regularFont);
        holder.txtLocation.setTypeface(regularFont);
        holder.btnCheckin.setTypeface(regularFont);
        holder.txtAreaValue.setTypeface(regularFont);
        // The OpenType "lnum" feature asks for lining numerals, so the area digits share one
        // height and sit on the baseline.
        holder.txtAreaValue.setFontFeatureSettings("lnum");

        // The row's ids go into the shared fields before showDialog, because the OK handler reads
        // those fields rather than this row.
        holder.btnCheckin.setOnClickListener(v -> {
            EnuiryId = bdeEnquiryResponse.getEnquiryID();
            AccId = bdeEnquiryResponse.getAccountID();
            Loc = bdeEnquiryResponse.getLocationDetails();
             showDialog();
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Taps do nothing until setOnTabListener is called; the position sent is the one
                // captured when the row was bound.
                if (onTabListener != null) {
                    onTabListener.OnTabView(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return getBdeEnquiryResponses.size();
    }

    /**
     * The field is read on each tap, so rows bound before this call use the new listener too.
     */
    public void setOnTabListener(OnTabListener onTabListener) {


        this.onTabListener = onTabListener;
    }

    public class BdeEnquiryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rvLayout;
        TextView txtSrNo;
        TextView txtAccountName,txtLocation,txtAreaValue,txtEnquiryCode;
        Button btnCheckin;

        public BdeEnquiryViewHolder(@NonNull View itemView) {
            super(itemView);
            rvLayout = itemView.findViewById(R.id.rvLayout);
            txtSrNo = itemView.findViewById(R.id.txtSrNo);
            txtAccountName=itemView.findViewById(R.id.txtAccountName);
            txtAreaValue=itemView.findViewById(R.id.txtAreaValue);
            txtLocation=itemView.findViewById(R.id.txtLocation);
            btnCheckin=itemView.findViewById(R.id.btnCheckin);
            txtEnquiryCode=itemView.findViewById(R.id.txtEnquiryCode);

        }
    }

    /**
     * Each call builds a new Dialog and stores it in the dialog field; the OK and Cancel handlers
     * dismiss whichever dialog that field holds when they are clicked.
     */
    private void showDialog() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_enquiry_list);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView txtLat = (TextView) dialog.findViewById(R.id.txtLat);
        TextView txtLng = (TextView) dialog.findViewById(R.id.txtLng);
        TextView txtAdress = (TextView) dialog.findViewById(R.id.txtAddress);
        TextView txtCheckIn = (TextView) dialog.findViewById(R.id.txtCheckIn);
        TextView txtDLat = (TextView) dialog.findViewById(R.id.txtDLat);
        TextView txtDLng = (TextView) dialog.findViewById(R.id.txtDlng);
        TextView txtAdd = (TextView) dialog.findViewById(R.id.txtAdd);

        // Six decimal places, so 19.076 displays as "19.076000"; String.format uses the default
        // locale, so the decimal separator may be a comma.
        txtLat.setText(String.format("%.6f", wayLatitude));
        txtLng.setText(String.format("%.6f",wayLongitude));
        txtAdress.setText(strAddress);

        GifImageView gifImageView = dialog.findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.location_with_bg);

        Typeface semiBold= Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_SemiBold.ttf");
        Typeface regular= Typeface.createFromAsset(MyApplication.getAppContext().getAssets(),"Raleway_Regular.ttf");

        txtCheckIn.setTypeface(semiBold);
        txtDLat.setTypeface(regular);
        txtDLng.setTypeface(regular);
        txtAdd.setTypeface(regular);
        txtAdress.setTypeface(regular);

        TextView okBtn = (TextView) dialog.findViewById(R.id.okBtn);
        okBtn.setTypeface(semiBold);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "checkcheck");
                // Sends the values saved by the last check-in tap to the listener before the
                // dialog closes.
                callFragListenr.callClick(EnuiryId,AccId,Loc);
                dialog.dismiss();
            }
        });

        TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setTypeface(semiBold);
        // Cancel only closes the dialog; the saved ids stay in the fields until the next check-in
        // tap overwrites them.
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

}
