/*
 * Binds a list of holiday records to RecyclerView rows. Each row shows the month prefix, weekday,
 * holiday name, type and day prefix as text, loads an icon from a URL with Picasso, and colours
 * the type label by whether the holiday is gazetted. The list is handed in once at construction,
 * then read by index in the bind step and by size in the item count.
 */
package com.e.syncconnect.leaves.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.leaves.respmodel.GetHolidaysResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GetHolidaysListAdapter extends RecyclerView.Adapter<GetHolidaysListAdapter.HolidaysViewHolder> {
    private final String TAG = "GetHolidaysListAdapter";
    private Context mContext;
    private List<GetHolidaysResponse.HolidaysDataList> list;

    public GetHolidaysListAdapter(Context mContext, List<GetHolidaysResponse.HolidaysDataList> list) {
        this.mContext = mContext;
        // Keeps the caller's list reference rather than a copy, so each bind and count call reads
        // whatever that list holds at the moment of the call.
        this.list = list;
        // Calling size() here means a null list fails at construction instead of at the first
        // layout pass.
        Log.i(TAG, "list_sizw" + list.size());
    }

    @Override
    public HolidaysViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflation happens only when RecyclerView needs a new holder; holders are reused across
        // positions, so every per-row value must be set again in onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_holidays_list_new, null);
        HolidaysViewHolder viewHolder = new HolidaysViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HolidaysViewHolder holder, final int position) {
        final GetHolidaysResponse.HolidaysDataList dataclass = list.get(position);


        System.out.println("getting_holidaytype" + dataclass.getHolidayType());
        // Typefaces are loaded from the app's assets on every bind; only the semi-bold face is
        // applied, to the four labels below.
        Typeface fontope = Typeface.createFromAsset(mContext.getAssets(), "Raleway_SemiBold.ttf");
        Typeface fontReg = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Regular.ttf");
        Typeface fontmedBold = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Bold.ttf");
        Typeface fontMed = Typeface.createFromAsset(mContext.getAssets(), "Raleway_Medium.ttf");

        holder.txtPreMonth.setText(dataclass.getMonthPrefix());
        holder.txtweekdayName.setText(dataclass.getWeekDayName());
        holder.txtHolidayName.setText(dataclass.getHolidayName());
        holder.txtHolidaytype.setText(dataclass.getHolidayType());
        holder.txtHolidayName.setTypeface(fontope);
        holder.txtHolidaytype.setTypeface(fontope);
        holder.txtweekdayName.setTypeface(fontope);
        holder.txtPreMonth.setTypeface(fontope);
        // The date label gets its text but keeps the typeface from the layout, unlike the four
        // labels above.
        holder.txtDate.setText(dataclass.getDayPrefix());

        // Any exception thrown while starting the load is caught and printed, so a bad icon URL
        // leaves the icon as it was instead of stopping the bind.
        try {
            Picasso.get().load(dataclass.getIconUrl()).into(holder.im_holidayiconcvr);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The match ignores case, so "gazetted" and "GAZETTED" both take the first colour, and any
        // other type, including an empty string, takes the second. Both branches set a colour, so
        // a reused holder never keeps the colour of the row it showed before.
        if (dataclass.getHolidayType().equalsIgnoreCase("Gazetted")) {
            holder.txtHolidaytype.setTextColor(Color.parseColor("#F15A3D"));
        } else {
            holder.txtHolidaytype.setTextColor(Color.parseColor("#1ba946"));
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class HolidaysViewHolder extends RecyclerView.ViewHolder {
        TextView txtMonth, txtDate, txtweekdayName, txtHolidayName, txtHolidaytype, txtPreMonth;
        LinearLayout rvLayout, LayoutHoliday;
        ImageView imgHoliday, im_holidayiconcvr;

        /**
         * Each view is looked up by id once, when the holder is created, so binding only sets
         * values on the cached references.
         */
        public HolidaysViewHolder(View itemView) {
            super(itemView);
            rvLayout = itemView.findViewById(R.id.rvLayouthl);
            LayoutHoliday = itemView.findViewById(R.id.LayoutHolidayhl);

            txtDate = itemView.findViewById(R.id.txtDatehl);
            txtweekdayName = itemView.findViewById(R.id.txtweekdayNamehl);
            txtHolidayName = itemView.findViewById(R.id.txtHolidayNamehl);
            txtHolidaytype = itemView.findViewById(R.id.txtHolidaytype);
            txtPreMonth = itemView.findViewById(R.id.txtPreMonthhl);
            imgHoliday = itemView.findViewById(R.id.imgHolidayhl);
            im_holidayiconcvr = itemView.findViewById(R.id.im_holidayiconcvr);
        }
    }
}
