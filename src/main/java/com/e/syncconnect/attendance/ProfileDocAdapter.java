/*
 * RecyclerView adapter that lists DocDeatailResponse.DataSupport documents by name; tapping a row
 * opens the document's URL in whichever app handles ACTION_VIEW. Each item's DocbtnFlag decides
 * whether the clickable layout is shown. The list and the context are stored as passed to the
 * constructor, and the context launches the viewer.
 */
package com.e.syncconnect.attendance;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.pojo.DocDeatailResponse;

import java.util.List;

public class ProfileDocAdapter extends RecyclerView.Adapter<ProfileDocAdapter.FaqViewHolder> {
    private Context context;
    private List<DocDeatailResponse.DataSupport> faqItemsResponseslist;
    private final String TAG = ProfileDocAdapter.class.getSimpleName();

    public ProfileDocAdapter(Context context, List<DocDeatailResponse.DataSupport> faqItemsResponseslist) {
        this.context = context;
        this.faqItemsResponseslist = faqItemsResponseslist;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_doc_row_adapter, null);
        return new FaqViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final FaqViewHolder holder, int pos) {
        final DocDeatailResponse.DataSupport getFaq = faqItemsResponseslist.get(pos);
        Log.i(TAG, "test" + getFaq);


        // Only the exact value "N" hides the layout; any other flag, including an empty one, shows
        // it. The flag must be non-null because equals is called on it.
        if (getFaq.getDocbtnFlag().equals("N")) {
            holder.lnrDocdeatail.setVisibility(View.GONE);
        } else {
            holder.lnrDocdeatail.setVisibility(View.VISIBLE);
        }
        holder.txtViewDocdeatail.setText(getFaq.getDocName());

        holder.lnrDocdeatail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The URL is parsed as it is. If no installed app can view it, the
                    // ActivityNotFoundException is caught and a toast asks the user to install a
                    // browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getFaq.getDocURL()));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        Log.i(TAG, "size" + faqItemsResponseslist.size());
        return faqItemsResponseslist.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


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
