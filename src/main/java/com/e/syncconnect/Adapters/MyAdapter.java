/*
 * Binds warehouse items to checkbox rows, with the same row layout used for both the closed
 * spinner view and its dropdown. Checking a row builds a WarehousePoint from that item's name and
 * id, appends it to warehousePointslist and records it in checkedPoints under the row position.
 * Unchecking removes that same instance again. After either change, the whole list is handed to
 * the MeetingDetailWarehouseInterface callback. checkedPoints is the only source of checkbox state
 * when rows are recycled.
 */
package com.e.syncconnect.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.e.syncconnect.Models.MeetingDetailWarehouseInterface;
import com.e.syncconnect.Models.WarehouseListCheckBoxResponse;
import com.e.syncconnect.Models.WarehousePoint;
import com.e.syncconnect.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyAdapter extends ArrayAdapter<WarehouseListCheckBoxResponse.DataItem> {
    // Initialises the item list; warehousePoint holds the last checked warehouse, warehousePointslist all checked ones
    private final Context mContext;
    public MeetingDetailWarehouseInterface meetingDetailWarehouseInterface;
    private ArrayList<WarehouseListCheckBoxResponse.DataItem> listState;
    private MyAdapter myAdapter;
    private boolean isFromView = false;
    public List<WarehousePoint> warehousePointslist=new ArrayList<>();
    // Maps each checked row position to the WarehousePoint added for it
    private final Map<Integer, WarehousePoint> checkedPoints = new HashMap<>();
   public WarehousePoint warehousePoint;



    public MyAdapter(Context context, int resource, List<WarehouseListCheckBoxResponse.DataItem> objects ,MeetingDetailWarehouseInterface FirstFragment) {
        super(context, resource, objects);
        this.mContext = context;
        // The cast requires callers to pass an ArrayList; any other List type throws
        // ClassCastException here.
        this.listState = (ArrayList<WarehouseListCheckBoxResponse.DataItem>) objects;
        this.myAdapter = this;
        this.meetingDetailWarehouseInterface=FirstFragment;

    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
    private class ViewHolder {
        private TextView mTextView;
        private CheckBox mCheckBox;
    }
    /**
     * Inflates a row only when no recycled view is given, and caches its two child views in a
     * ViewHolder stored as the row's tag so later binds skip findViewById.
     */
    public View getCustomView(final int position, View convertView, final ViewGroup parent) {
       // Creates a custom view for each item in the dropdown list
        View rowView = convertView;
        ViewHolder holder;
        if (rowView == null) {
            rowView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_item_new_one_whcheckbox, null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) rowView.findViewById(R.id.textwhl);
            holder.mCheckBox = (CheckBox) rowView.findViewById(R.id.checkboxwhl);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.mTextView.setText(listState.get(position).getWhname());
        // A recycled row still shows the checkbox state of whatever position it last displayed, so
        // the state is reset from checkedPoints on every bind.
        holder.mCheckBox.setChecked(checkedPoints.containsKey(position));
       final ViewHolder finalHolder = holder;
       // The listener is replaced on each bind so that it captures the position the row currently
       // shows, not the one it was first inflated for.
       holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the checkbox has already toggled, so isChecked() is
                // the new state.
                if((finalHolder.mCheckBox.isChecked())){
                    warehousePoint=new WarehousePoint();
                    warehousePoint.setWarehousedetials(listState.get(position).getWhname());
                    warehousePoint.setWarehousemettingid((listState.get(position).getWhid()));
                    warehousePointslist.add(warehousePoint);
                    checkedPoints.put(position, warehousePoint);
                    System.out.println("getting_warehouselistADD"+ new Gson().toJson(warehousePointslist));
                    // Passes the adapter's own list object, not a copy, after every addition.
                    meetingDetailWarehouseInterface.passWarehouseMeetingDetials(warehousePointslist);
                }else  if(!(finalHolder.mCheckBox.isChecked())){
                    // Iterates a copy so that removing from warehousePointslist inside the loop
                    // does not throw ConcurrentModificationException.
                    ArrayList<WarehousePoint> temp = new ArrayList<>(warehousePointslist);
                    for (WarehousePoint obj : temp) {
                        // Compares by reference, so only the instance stored for this position
                        // matches. For example, with positions 0 and 2 checked, unchecking 2
                        // removes only the point created for 2, even if both items share a name or
                        // id.
                        if (obj == checkedPoints.get(position)) {
                            warehousePointslist.remove(obj);
                            checkedPoints.remove(position);
                            System.out.println("getting_warehouselistREMOVE1"+ new Gson().toJson(warehousePointslist));
                            meetingDetailWarehouseInterface.passWarehouseMeetingDetials(warehousePointslist);
                            break;
                        }
                    }
                }
            }
        });
        return rowView;
    }
}
