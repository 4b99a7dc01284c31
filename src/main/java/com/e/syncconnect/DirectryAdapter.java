/*
 * Binds directory entries to rows of a RecyclerView. The activity passes the full list to the
 * constructor and later swaps it through filterList, which rebinds every row from the new list.
 * onBindViewHolder fills the row's text, decodes a Base64 profile photo or shows a placeholder,
 * and makes the phone and e-mail views open the dialer and a mail chooser for that entry.
 */
package com.e.syncconnect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.e.syncconnect.pojo.DirectryResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DirectryAdapter extends RecyclerView.Adapter<DirectryAdapter.MyViewHolder> {
    private final String TAG = DirectryAdapter.class.getSimpleName();
    /**
     * The list currently shown: the full directory at construction, or a filtered list after
     * filterList. Binding, click handling and the item count all read from it.
     */
    private List<DirectryResponse.DataSupport> adminResponseList;
    private final Context context;
    private View itemView;
    private KProgressHUD kProgressHUD;
    private SessionManager sessionManager;
  /**
   * Coordinates handed over by the activity together with the list.
   */
  double wayLatitude,wayLongitude;


    /**
     * Looks up the row's views once for each inflated row, so binding does not search the layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView txtExecutivemailidDrc;
        final LinearLayout linearLayout;
        final TextView designation, EmployeeName;
        final TextView lastBookingDate,srNoTv,txtMobilenoDrc,txtexecutivelocationDrc,Empcode;
        final CircleImageView imageView;
        private MyViewHolder(View view) {
            super(view);
            srNoTv = view.findViewById(R.id.srdlistDrc);
            EmployeeName = view.findViewById(R.id.executive_nameDrc);
            Empcode = view.findViewById(R.id.executive_empcodeDrc);
            linearLayout = view.findViewById(R.id.linearLayoutDrc);
            designation = view.findViewById(R.id.designationDrc);
            lastBookingDate = view.findViewById(R.id.lastBookingDateDrc);
            txtMobilenoDrc = view.findViewById(R.id.txtMobilenoDrc);
            txtExecutivemailidDrc = view.findViewById(R.id.txtExecutivemailidDrc);
            txtexecutivelocationDrc = view.findViewById(R.id.executive_locationDrc);
            imageView = view.findViewById(R.id.imgCircleDrc);
        }
    }

    public DirectryAdapter(Context context, List<DirectryResponse.DataSupport> adminResponseList,double wayLatitude,double wayLongitude) {
        this.adminResponseList = adminResponseList;
        this.context = context;
        this.wayLatitude = wayLatitude;
        this.wayLongitude = wayLongitude;
    }

    /**
     * Replaces the list reference without copying it, then rebinds all rows, so serial numbers
     * restart at 1 for the filtered list.
     */
    public void filterList(List<DirectryResponse.DataSupport> filterdNames)
    {
        this.adminResponseList = filterdNames;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.directry_activity_row, parent, false);
        // A fresh SessionManager is created for each inflated row.
        sessionManager = new SessionManager(context);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // All four typefaces are read from assets again on every bind.
        Typeface fontBold = Typeface.createFromAsset(context.getAssets(),
                "Raleway_SemiBold.ttf");
        Typeface fontregular = Typeface.createFromAsset(context.getAssets(),
                "Raleway_Regular.ttf");
        Typeface fontNumbers = Typeface.createFromAsset(context.getAssets(),
                "Raleway_Bold.ttf");
        Typeface fontACTIVE = Typeface.createFromAsset(context.getAssets(),
                "Raleway_Medium.ttf");
        holder.srNoTv.setTypeface(fontACTIVE);

        holder.EmployeeName.setTypeface(fontregular);
        holder.designation.setTypeface(fontregular);
        holder.txtExecutivemailidDrc.setTypeface(fontregular);
        holder.txtexecutivelocationDrc.setTypeface(fontregular);
        holder.txtMobilenoDrc.setTypeface(fontregular);
        // The lnum feature asks for lining figures, so the digits of the phone number and code sit
        // at full height.
        holder.txtMobilenoDrc.setFontFeatureSettings("lnum");
        holder.Empcode.setTypeface(fontregular);
        holder.Empcode.setFontFeatureSettings("lnum");
       // The serial number is 1-based: position 0 shows "1".
       final String srNo = String.valueOf(position + 1);
        holder.srNoTv.setText(srNo);
        holder.EmployeeName.setText(adminResponseList.get(position).getEmployeeName());
        holder.Empcode.setText(adminResponseList.get(position).getEmployeeCode());
        holder.designation.setText(adminResponseList.get(position).getDesignationName());
        holder.txtMobilenoDrc.setText(adminResponseList.get(position).getMobileNo());
        holder.txtexecutivelocationDrc.setText(adminResponseList.get(position).getBranch());

        // show the local part and the domain of the e-mail on two lines
        try {
            String[] getemailid =adminResponseList.get(position).getEmail().split("\\@");
            String s1 = getemailid[0];
            String s2 = "@"+getemailid[1];
            holder.txtExecutivemailidDrc.setText(s1+"\n"+s2);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Any flag other than "Y" loads an empty path, so Glide shows the error drawable as the
        // placeholder. With "Y" but no photo data, the image view is left as it was.
        if(!adminResponseList.get(position).getProfileFlag().equals("Y")){
            Glide.with(context).load("").error(R.drawable.directroyicon).into(holder.imageView);
        }else{
            if(adminResponseList.get(position).getProfilePhotoDoc()!= null){
                try{
                    // The photo arrives as Base64 text, and Glide loads the decoded bytes. A
                    // malformed string makes decode throw IllegalArgumentException, which is
                    // caught below.
                    byte[] decodedString1 = Base64.decode(adminResponseList.get(position).getProfilePhotoDoc(), Base64.DEFAULT);
                    Glide
                            .with(context)
                            .load(decodedString1)
                            .into(holder.imageView);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }


        // The listeners capture position at bind time. Because filterList rebinds every row, that
        // index stays in step with the current list.
        holder.txtMobilenoDrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL opens the dialer with the number filled in and needs no call
                    // permission.
                    i.setData(Uri.parse("tel:"+adminResponseList.get(position).getMobileNo()));
                    context.startActivity(i);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });

        holder.txtExecutivemailidDrc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    String getting_emailid = adminResponseList.get(position).getEmail();
                    System.out.println("getting_emailid "+getting_emailid);
                    // ACTION_SENDTO with a mailto URI limits the chooser to e-mail apps, and the
                    // subject is a fixed placeholder text.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                            "mailto",getting_emailid, null));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Enter Subject Here");
                    context.startActivity(Intent.createChooser(intent, "Select an email client"));
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return adminResponseList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
