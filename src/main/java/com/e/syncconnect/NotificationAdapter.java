/*
 * RecyclerView adapter over a list of DirectryResponse.DataSupport items. It inflates one row
 * layout per holder and sets a Raleway typeface on each row's two text views. The row count
 * follows the list passed to the constructor, and the coordinates are stored alongside it.
 */
package com.e.syncconnect;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.pojo.DirectryResponse;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {




    private SessionManager sessionManager;

    private KProgressHUD kProgressHUD;

    private final Context context;


    private List<DirectryResponse.DataSupport> adminResponseList;

    private final String TAG = "NotificationAdapter";
    private View itemView;
    double wayLatitude, wayLongitude;



    /**
     * Stores the caller's list by reference, so later changes to that list show up after a notify
     * call.
     */
    public NotificationAdapter(Context context, List<DirectryResponse.DataSupport> adminResponseList , double wayLatitude ,
                                double wayLongitude)
    {
        this.adminResponseList = adminResponseList;
        this.context = context;
        this.wayLatitude = wayLatitude;
        this.wayLongitude =wayLongitude;


    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Overwritten by every newly created holder, so it always refers to the most recently
        // inflated row.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_activity_row, parent, false);

        // A new SessionManager is created on each holder creation, replacing the previous one.
        sessionManager = new SessionManager(context);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Each bind loads the typefaces from assets again, and the regular one is set on both text
        // views.
        Typeface poppin_semibold = Typeface.createFromAsset(context.getAssets(), "Raleway_SemiBold.ttf");
        Typeface poppin_regular = Typeface.createFromAsset(context.getAssets(), "Raleway_Regular.ttf");
        Typeface poppin_bold = Typeface.createFromAsset(context.getAssets(), "Raleway_Bold.ttf");
        Typeface poppin_medium = Typeface.createFromAsset(context.getAssets(), "Raleway_Medium.ttf");

        holder.txt_contenttext.setTypeface(poppin_regular);
        holder.txt_leavetime.setTypeface(poppin_regular);


    }

    @Override
    public int getItemCount() {
        return adminResponseList.size();

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never recycles
        // a holder into a different position and calls onCreateViewHolder for each new position.
        return position;
    }


    /**
     * Looks up the two text views once per inflated row, so binds need no findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {

        final TextView txt_contenttext, txt_leavetime;

        private MyViewHolder(View view) {
            super(view);

            txt_contenttext = view.findViewById(R.id.txt_contenttext);
            txt_leavetime= view.findViewById(R.id.txt_leavetime);

        }

    }







}
