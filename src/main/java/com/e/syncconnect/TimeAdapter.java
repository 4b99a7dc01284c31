/*
 * RecyclerView adapter that lists the getDDText value of each VisitTypeResponse.DataItem in a
 * custom_spinner row. Tapping a row's text passes that text to the VehicleClickListener given to
 * the constructor. The list is held by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.e.syncconnect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.retrofit.responsemodel.VisitTypeResponse;

import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.MyViewHolder> {

    private final List<VisitTypeResponse.DataItem> myImageNameList;
    private final LayoutInflater inflater;
    private final VehicleClickListener listner;




    /**
     * Keeps the caller's list itself rather than a copy, and builds the inflater from the given
     * context.
     */
    public TimeAdapter(Context ctx, List<VisitTypeResponse.DataItem> myImageNameList,VehicleClickListener listner){

        inflater = LayoutInflater.from(ctx);
        this.myImageNameList = myImageNameList;
        this.listner=listner;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_spinner, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The row shows only getDDText. Other fields of the item are not displayed.
        holder.name.setText(myImageNameList.get(position).getDDText());

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the position captured at bind time. If the list changes without a rebind,
                // the click reports the text now at that index.
                listner.vehicleOnClick(myImageNameList.get(position).getDDText());


            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list.
        return myImageNameList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView name;


        MyViewHolder(View itemView) {
            super(itemView);
            // The row's TextView is looked up once here and reused on every bind.
            name = (TextView) itemView.findViewById(R.id.tvCountry);
        }
    }
}
