/*
 * RecyclerView adapter that shows one profile_doc_row_adapter row for each
 * SupportResponse.DataSupport item and fills its text with the item's header description. The list
 * is stored as the reference passed to the constructor, so the caller must call the notify methods
 * after changing it.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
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

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.FaqViewHolder> {
    private Context context;
    private List<SupportResponse.DataSupport> faqItemsResponseslist;
    private final String TAG = ProfileAdapter.class.getSimpleName();

    public ProfileAdapter(Context context, List<SupportResponse.DataSupport> faqItemsResponseslist) {
        this.context = context;
        this.faqItemsResponseslist = faqItemsResponseslist;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_doc_row_adapter, null);
        return new FaqViewHolder(view);

    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int pos) {
        // Rows are recycled, so the text is set on every bind to overwrite the previous item's
        // value.
        final SupportResponse.DataSupport getFaq = faqItemsResponseslist.get(pos);
        Log.i(TAG, "test" + getFaq);

        holder.txtViewDocdeatail.setText(getFaq.getHeaderdes());


        holder.lnrDocdeatail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.i(TAG, "size" + faqItemsResponseslist.size());
        // The count comes directly from the list, which must be non-null.
        return faqItemsResponseslist.size();
    }

    /**
     * Looks up the row's container and text view once per holder, so binds don't repeat the
     * lookups.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lnrDocdeatail;
        TextView txtViewDocdeatail;

        public FaqViewHolder(View itemView) {
            super(itemView);

            lnrDocdeatail = itemView.findViewById(R.id.lnrDocdeatail);
            txtViewDocdeatail = itemView.findViewById(R.id.txtViewDocdeatail);

        }
    }
}
