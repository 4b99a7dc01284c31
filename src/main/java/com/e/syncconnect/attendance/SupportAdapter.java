/*
 * RecyclerView adapter for support entries, each with an image, a header description and up to two
 * contact names with mobile numbers. Binding decides whether the second contact block is visible,
 * loads the image through Picasso and makes each contact's block open the phone dialer with that
 * contact's number. The list and the context are stored as passed to the constructor, and the
 * context starts the dialer.
 */
package com.e.syncconnect.attendance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.pojo.SupportResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.FaqViewHolder> {
    private Context context;
    private List<SupportResponse.DataSupport> faqItemsResponseslist;
    private final String TAG = SupportAdapter.class.getSimpleName();

    public SupportAdapter(Context context, List<SupportResponse.DataSupport> faqItemsResponseslist) {
        this.context = context;
        this.faqItemsResponseslist = faqItemsResponseslist;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_parent_support_list, null);
        return new FaqViewHolder(view);

    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int pos) {
        final SupportResponse.DataSupport getFaq = faqItemsResponseslist.get(pos);
        Log.i(TAG, "test" + getFaq);

        // The second contact block shows only when both its name and its mobile number are
        // non-empty; for example, a name with an empty number hides it. Visibility is set in both
        // branches so that the state from a recycled row doesn't carry over to the next item.
        if (!getFaq.getNametwo().equals("") && !getFaq.getMobilentwo().equals("")) {
            holder.rvLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rvLayout.setVisibility(View.GONE);

        }
        String image = getFaq.getImage();
        System.out.println("getting_option " + image);

        // Picasso loads the image URL into imgoption asynchronously, so the row is bound before
        // the picture arrives.
        Picasso.get().
                load(image)
                .into(holder.imgoption);

        holder.txtdes.setText(getFaq.getHeaderdes());
        holder.txtnameone.setText(getFaq.getNameone());
        holder.txtnametwo.setText(getFaq.getNametwo());
        holder.txtmobilenoone.setText(getFaq.getMobilenone());
        holder.txtmobilenotwo.setText(getFaq.getMobilentwo());


        holder.linearcallone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed. Any failure to start it is printed and ignored.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + getFaq.getMobilenone()));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same as the first contact, using the second mobile number.
        holder.linearcalltwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + getFaq.getMobilentwo()));
                    context.startActivity(intent);
                } catch (Exception e) {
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

    /**
     * Holds every view lookup for one row; rvLayout is the second contact's block, whose
     * visibility onBindViewHolder toggles.
     */
    public class FaqViewHolder extends RecyclerView.ViewHolder {
        TextView txtdes, txtnameone, txtnametwo, txtmobilenoone, txtmobilenotwo;
        LinearLayout rvLayout, linearcallone, linearcalltwo;
        ImageView imgoption, imgphone;

        public FaqViewHolder(View itemView) {
            super(itemView);

            rvLayout = itemView.findViewById(R.id.linearlayouttwo);
            linearcallone = itemView.findViewById(R.id.linearcallone);
            linearcalltwo = itemView.findViewById(R.id.linearcalltwo);
            imgoption = itemView.findViewById(R.id.imgoption);
            imgphone = itemView.findViewById(R.id.txtRanktwo);
            txtdes = itemView.findViewById(R.id.txtNamedec);
            txtnameone = itemView.findViewById(R.id.txtnameone);
            txtnametwo = itemView.findViewById(R.id.txtnametwo);
            txtmobilenoone = itemView.findViewById(R.id.txtmobileone);
            txtmobilenotwo = itemView.findViewById(R.id.txtmobiletwo);
        }
    }
}
