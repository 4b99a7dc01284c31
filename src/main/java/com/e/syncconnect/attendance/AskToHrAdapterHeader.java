/*
 * Lists HR contacts in a RecyclerView, one row per SupportResponse.DataSupport item, showing a
 * role heading, a name and a mobile number. onCreateViewHolder inflates a row and FaqViewHolder
 * finds its views once. onBindViewHolder then fills those views from the item at the given
 * position and attaches a tap handler that opens the phone dialer with that item's number. The
 * list given to the constructor is held by reference, so the row count follows its current size.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.pojo.SupportResponse;

import java.util.List;

public class AskToHrAdapterHeader extends RecyclerView.Adapter<AskToHrAdapterHeader.FaqViewHolder> {
    private final String TAG = AskToHrAdapterHeader.class.getSimpleName();
    private Context context;
    /**
     * Backing list for both the item count and the bound data. It must not be null, because
     * getItemCount calls size on it directly.
     */
    private List<SupportResponse.DataSupport> faqItemsResponseslist;

    public AskToHrAdapterHeader(Context mContext1, List<SupportResponse.DataSupport> faqItemsResponseslist1) {
        this.context = mContext1;
        this.faqItemsResponseslist = faqItemsResponseslist1;

    }






    /**
     * Looks up the row's views once per inflated row, so binding does not have to search for them
     * again.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rvLayout;
        TextView txtrolenamehr,txtnamehr,txtmobilenooneasktohr;

        public FaqViewHolder(View itemView) {
            super(itemView);
            rvLayout = itemView.findViewById(R.id.lnrcoverclickmoboleno);
            txtrolenamehr = itemView.findViewById(R.id.txtrolenamehr);
            txtnamehr = itemView.findViewById(R.id.txtnamehr);
            txtmobilenooneasktohr = itemView.findViewById(R.id.txtmobilenooneasktohr);
        }

    }



    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.asktohr_adapter_list, null);

        FaqViewHolder viewHolder = new FaqViewHolder(itemView);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {

        final SupportResponse.DataSupport getFaq = faqItemsResponseslist.get(position);

        // Each bind loads these font files from the context's assets. A missing asset file makes
        // createFromAsset throw.
        Typeface typeface1_semibold = Typeface.createFromAsset(context.getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface1_regular = Typeface.createFromAsset(context.getAssets(), "Raleway_Regular.ttf");
        Typeface typeface1_bold = Typeface.createFromAsset(context.getAssets(), "Raleway_Bold.ttf");
        Typeface typeface1_medium = Typeface.createFromAsset(context.getAssets(), "Raleway_Medium.ttf");


        holder.txtrolenamehr.setTypeface(typeface1_semibold);
        holder.txtnamehr.setTypeface(typeface1_semibold);
        holder.txtmobilenooneasktohr.setTypeface(typeface1_medium);
        // "lnum" is the OpenType lining-figures feature, so the digits of the number all sit at
        // the same height.
        holder.txtmobilenooneasktohr.setFontFeatureSettings("lnum");


        holder.txtrolenamehr.setText(getFaq.getHeaderdes());
        holder.txtnamehr.setText(getFaq.getNameone());
        holder.txtmobilenooneasktohr.setText(getFaq.getMobilenone());

        // The tap target is the whole container layout, not only the number text.
        holder.rvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call, so no call permission is involved. For example, a mobile value of
                    // 12345 becomes the URI tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+getFaq.getMobilenone()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Logs the count at info level on every call.
        Log.i(TAG, "size" + faqItemsResponseslist.size());
        return faqItemsResponseslist.size();
    }
}
