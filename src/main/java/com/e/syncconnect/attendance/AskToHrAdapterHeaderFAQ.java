/*
 * Lists FAQ headings in a RecyclerView, one text row per SupportResponse.DataSupport item. Each
 * row shows only the item's header description, in a semibold font. FaqViewHolder holds the single
 * TextView, found once per inflated row, and onBindViewHolder sets its font and text from the item
 * at the position. The row count is the current size of the list given to the constructor.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.pojo.SupportResponse;

import java.util.List;

public class AskToHrAdapterHeaderFAQ extends RecyclerView.Adapter<AskToHrAdapterHeaderFAQ.FaqViewHolder> {
    private final String TAG = AskToHrAdapterHeaderFAQ.class.getSimpleName();
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list appear once the adapter is
     * notified.
     */
    private List<SupportResponse.DataSupport> faqItemsResponseslist;

    public AskToHrAdapterHeaderFAQ(Context mContext1, List<SupportResponse.DataSupport> faqItemsResponseslist1) {
        this.context = mContext1;
        this.faqItemsResponseslist = faqItemsResponseslist1;

    }






    public class FaqViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view in this row layout that the adapter fills.
         */
        TextView txtaskhrFAQ;

        public FaqViewHolder(View itemView) {
            super(itemView);
            txtaskhrFAQ = itemView.findViewById(R.id.txtaskhrFAQ);
        }

    }



    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.asktohr_adapter_listfaq, null);

        FaqViewHolder viewHolder = new FaqViewHolder(itemView);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {

        final SupportResponse.DataSupport getFaq = faqItemsResponseslist.get(position);

        Typeface typeface1_semibold = Typeface.createFromAsset(context.getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface1_regular = Typeface.createFromAsset(context.getAssets(), "Raleway_Regular.ttf");
        Typeface typeface1_bold = Typeface.createFromAsset(context.getAssets(), "Raleway_Bold.ttf");
        Typeface typeface1_medium = Typeface.createFromAsset(context.getAssets(), "Raleway_Medium.ttf");


        holder.txtaskhrFAQ.setTypeface(typeface1_semibold);

        // Only the header description is shown. The item's name and mobile fields go unused in
        // this row.
        holder.txtaskhrFAQ.setText(getFaq.getHeaderdes());

        holder.txtaskhrFAQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        // Logged at info level each time RecyclerView asks for the count.
        Log.i(TAG, "size" + faqItemsResponseslist.size());
        return faqItemsResponseslist.size();
    }
}
