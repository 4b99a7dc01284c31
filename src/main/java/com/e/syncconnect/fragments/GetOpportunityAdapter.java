/*
 * Turns a list of opportunity entries into RecyclerView rows showing job id, designation,
 * experience, location, qualification and an optional position. Each row's button starts
 * JobApplyExistingEmpActivity with that entry's fields as intent extras. The list given to the
 * constructor is read directly for both the item count and binding. Two private helpers build
 * borderless dialogs, a simple notice and a referral form, and store them in a shared dialog field
 * so their buttons can dismiss them.
 */
package com.e.syncconnect.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.MyApplication;
import com.e.syncconnect.R;
import com.e.syncconnect.attendance.JobApplyExistingEmpActivity;
import com.e.syncconnect.retrofit.responsemodel.GetOpportunityResponse;

import java.util.List;

public class GetOpportunityAdapter extends RecyclerView.Adapter<GetOpportunityAdapter.OpportunityViewHolder> {

    private final String TAG = "GetOpportunityAdapter";
    private Context context;
    private List<GetOpportunityResponse.OpportunityDataList> opportunityDataLists;
    /**
     * Holds the entry of the row bound most recently and is overwritten on every bind. For that
     * reason the click listener reads from the list by position instead of using this field.
     */
    GetOpportunityResponse.OpportunityDataList opportunityDataList;
    private ISubmitFileListenr submitFileListenr;
    private IChooseFileListenr chooseFileListenr;
    private String JobId, strAddress,Loc,AccId;
    private double wayLatitude, wayLongitude;
    private Dialog dialog;
    private String encodedPdf;
    /**
     * Set only by the resume button in the referral dialog and read by its submit button. As a
     * field it keeps its value across later referral dialogs from the same adapter.
     */
    boolean clicked  = false;
    public GetOpportunityAdapter(Context context, List<GetOpportunityResponse.OpportunityDataList> opportunityDataLists,
                                 IChooseFileListenr chooseFileListenr, ISubmitFileListenr submitFileListenr, String encodedPdf) {
        this.context = context;
        this.opportunityDataLists = opportunityDataLists;
        this.chooseFileListenr = chooseFileListenr;
        this.submitFileListenr = submitFileListenr;
        this.encodedPdf = encodedPdf;

    }

    @NonNull
    @Override
    public OpportunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row's root layout attributes are not resolved against the
        // RecyclerView, so the RecyclerView applies default layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_opportunity_list, null);
        OpportunityViewHolder rcv = new OpportunityViewHolder(v);
        Log.i(TAG,"opp"+opportunityDataLists.size());
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull final OpportunityViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        opportunityDataList = opportunityDataLists.get(position);
        Log.d(TAG, "onBindViewHolder() position: " + position);
        Log.i(TAG,"opp_view"+opportunityDataLists.size());
        Log.i(TAG,"opp_data"+opportunityDataLists.get(position).getDesignation() + opportunityDataList.getPosition());
        holder.txtJobID.setText(opportunityDataList.getJobId());
        holder.txtDesignation.setText(opportunityDataList.getDesignation());
        holder.txtExp.setText( opportunityDataList.getExperience());
        holder.txtLoc.setText(opportunityDataList.getLocation());
        holder.txtQual.setText(opportunityDataList.getQualification());
        // An empty position hides the label with GONE so it takes no space. The else branch must
        // reset VISIBLE because a recycled holder may still be hidden from an earlier row. A null
        // position would throw here.
        if(opportunityDataList.getPosition().equals("")){
            holder.txtPosition.setVisibility(View.GONE);
        }else {
            holder.txtPosition.setVisibility(View.VISIBLE);
            holder.txtPosition.setText(opportunityDataList.getPosition());
        }
        Log.i(TAG,"jobs"+JobId);

        // Both typefaces are created from the application context's assets on every bind, not
        // cached per holder.
        Typeface typeface_medium = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Medium.ttf");
        Typeface typeface_regular = Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "Raleway_Regular.ttf");

        holder.imgRef.setTypeface(typeface_medium);
        holder.txtPosition.setTypeface(typeface_regular);
        holder.txtExp.setTypeface(typeface_regular);
        holder.txtFulltime.setTypeface(typeface_regular);
        holder.txtQual.setTypeface(typeface_regular);
        holder.txtLoc.setTypeface(typeface_regular);
        holder.txtDesignation.setTypeface(typeface_medium);

        // The lambda captures the position from this bind and reads the list again on click. For
        // example, tapping the row bound at 2 sends the fields of opportunityDataLists.get(2).
        holder.imgRef.setOnClickListener((View v)->{
            Log.i(TAG,"job"+JobId);
            Intent intent = new Intent(context, JobApplyExistingEmpActivity.class);
            intent.putExtra("jobId",opportunityDataLists.get(position).getJobId());
            intent.putExtra("designation",opportunityDataLists.get(position).getDesignation());
            intent.putExtra("exp",opportunityDataLists.get(position).getExperience());
            intent.putExtra("qualification",opportunityDataLists.get(position).getQualification());
            intent.putExtra("position",opportunityDataLists.get(position).getPosition());
            context.startActivity(intent);

                }
        );

    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the constructor's list, so the list must be non-null.
        return opportunityDataLists.size();
    }

    /**
     * Caches the row's views so binding does not repeat the lookups. Fields left unassigned here
     * stay null.
     */
    public class OpportunityViewHolder extends RecyclerView.ViewHolder {

        LinearLayout rvLayout;
        TextView txtJobID, txtLoc, txtDesignation, txtExp, txtQual,txtPosition, txtFulltime;
        ImageView ImgApply;
        Button imgRef;
        public OpportunityViewHolder(@NonNull View itemView) {
            super(itemView);
            rvLayout = itemView.findViewById(R.id.rvLayout);
            txtJobID = itemView.findViewById(R.id.txtJobID);
            txtLoc = itemView.findViewById(R.id.txtLoc);
            txtPosition = itemView.findViewById(R.id.txtPosition);
            txtDesignation = itemView.findViewById(R.id.txtDesignation);
            txtExp = itemView.findViewById(R.id.txtExp);
            txtQual = itemView.findViewById(R.id.txtQual);
            imgRef = itemView.findViewById(R.id.imgRef);
            txtFulltime = itemView.findViewById(R.id.txtFulltime);
        }
    }


    /**
     * Builds the notice dialog from dialog_opportunity_list and shows it. Both OK and the close
     * text only dismiss the dialog held in the field.
     */
    private void showDialog( String title, String msg ) {
        dialog = new Dialog(context);
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setContentView( R.layout.dialog_opportunity_list );
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable( new ColorDrawable( Color.TRANSPARENT ) );

        Button btnOk = (Button) dialog.findViewById( R.id.btnOk );
        btnOk.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                Log.i(TAG,"checkcheck");
                dialog.dismiss();
            }
        } );
        TextView closeBtn = dialog.findViewById( R.id.closeBtn );
        closeBtn.setOnClickListener( v -> {
            dialog.dismiss();
        } );

        dialog.show();
    }

    /**
     * Builds the referral form dialog. A non-null encodedPdf argument, which shadows the field of
     * the same name, switches the upload label to "Document Uploaded".
     */
    private void showDialogReff(String jobId, String msg, String encodedPdf) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_opportunity_referal);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText etFullname = dialog.findViewById(R.id.etFullname);
        EditText etMob = dialog.findViewById(R.id.etMob);
        TextView txtUpload = dialog.findViewById(R.id.txtUpload);

        Log.i(TAG,"encode"+encodedPdf);
        Log.i(TAG,"jobID_1"+jobId);
        if(encodedPdf !=null){
            txtUpload.setText("Document Uploaded");
        }


        ((Button) dialog.findViewById(R.id.btnResume)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = true;

            }
        });
        ((Button) dialog.findViewById(R.id.btnSubmit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Submit only closes the dialog after the resume button has been pressed at least
               // once. Otherwise a toast asks for the resume and the dialog stays open.
               if(clicked){

                   Log.i(TAG,"checkcheck");
                   dialog.dismiss();
               }else {
                   Toast.makeText(context,"please upload the resume",Toast.LENGTH_SHORT).show();
               }


            }
        });
        TextView closeBtn = dialog.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }
}
