/*
 * Displays a list of support contacts, one card each, showing a header, a name and a mobile
 * number; tapping the number opens the phone dialer with that number filled in. Rows are inflated
 * from contact_supportpersion_layout and bound from the list given to the constructor. The stored
 * context is what starts the dialer.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CommanData.CamelCaseConverter;
import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.ContactSupportPersion;

import java.util.ArrayList;

public class ContactSupportPersionAdapter extends RecyclerView.Adapter<ContactSupportPersionAdapter.UserViewHolder> {

    private ArrayList<ContactSupportPersion> ticketHistoryDataArrayList;
    private Context mcontext;
    /**
     * The list is kept by reference, so later changes to it appear only after the caller notifies
     * the adapter; a null list is tolerated by getItemCount.
     */
    public ContactSupportPersionAdapter(ArrayList<ContactSupportPersion> ticketHistoryDataArrayList,Context mcontext) {
        this.ticketHistoryDataArrayList = ticketHistoryDataArrayList;
        this.mcontext=mcontext;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_supportpersion_layout, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        final ContactSupportPersion user = ticketHistoryDataArrayList.get(position);
        holder.text_Header.setText(String.valueOf(user.getHeaderdes()));
        // The name and the number go through the sentence-case converter for display only; the
        // dial intent below uses the raw number from the model.
        holder.text_Name.setText(CamelCaseConverter.toSentenceCase(String.valueOf(user.getNameone())));
        holder.text_MobileNumer.setText(CamelCaseConverter.toSentenceCase(String.valueOf(user.getMobilenone())));

        holder.text_MobileNumer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("IntentReset")
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only opens the dialer with the number prefilled and does not
                    // place the call, so no call permission is involved.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + user.getMobilenone()));
                    mcontext.startActivity(callIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if(ticketHistoryDataArrayList == null) {
            return 0;
        }
        return ticketHistoryDataArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private CardView layoutCardView;
        private TextView txt_User,text_Header,text_Name,text_MobileNumer,txt_Day;
        private ImageView viewfileImageView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            text_Header = itemView.findViewById(R.id.textHeader);
            text_Name = itemView.findViewById(R.id.textName);
            text_MobileNumer = itemView.findViewById(R.id.textMobileNumer);

        }
    }
}
