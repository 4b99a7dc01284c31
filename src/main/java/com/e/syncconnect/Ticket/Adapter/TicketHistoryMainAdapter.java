/*
 * Lists a user's tickets as ticket_data_row cards, one TicketHistoryData per card, and sends user
 * actions to the clickonTicketHistory callback given at construction. Each bind shows the ticket
 * id, open date and time, description, sentence-cased status, colour-coded duration, close date,
 * rating and attachment icon. Tapping a card asks the callback to open that ticket's details.
 * Rating changes, image taps and PDF taps are also forwarded to the callback. As in the detail
 * list, view types and item ids equal positions.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CommanData.CamelCaseConverter;
import com.e.syncconnect.CommanData.ColorUtils;
import com.e.syncconnect.CommanData.ConvertDataFormatter;
import com.e.syncconnect.CommanData.DateFormatter;
import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.TicketHistoryData;
import com.e.syncconnect.Ticket.Models.clickonTicketHistory;

import java.util.ArrayList;

public class TicketHistoryMainAdapter extends RecyclerView.Adapter<TicketHistoryMainAdapter.UserViewHolder> {

    /**
     * Held by reference; getItemCount treats null as an empty list.
     */
    private ArrayList<TicketHistoryData> ticketHistoryDataArrayList;
    private clickonTicketHistory clicHisotry;
    private Context mcontext;

    public TicketHistoryMainAdapter(Context mcontext, ArrayList<TicketHistoryData> ticketHistoryDataArrayList,
                                    clickonTicketHistory clicHisotry) {
        this.ticketHistoryDataArrayList = ticketHistoryDataArrayList;
        this.clicHisotry = clicHisotry;
        this.mcontext = mcontext;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_data_row, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int i) {
        TicketHistoryData user = ticketHistoryDataArrayList.get(i);

        // The raw id is shown after a fixed "Ticket ID - " label.
        holder.txt_TicketId.setText("Ticket ID - " + user.getTicketId());

        // The same ticket date is formatted twice, once with time for the header and once as a
        // date only for the start date.
        holder.txt_TicketDatetime.setText(String.valueOf(DateFormatter.formatDate(user.getTicketDate())));

        holder.txt_StartDate.setText(String.valueOf(DateFormatter.formatDatewithouttime(user.getTicketDate())));

        holder.txt_Description.setText(user.getTicketRemarks());
        holder.txt_Status.setText(CamelCaseConverter.toSentenceCase(user.getTicketStatus()));

        // Only an exact "OPEN" status gets the purple strip with a white-tinted lines icon; every
        // other status gets a light grey strip.
        if (user.getTicketStatus().equals("OPEN")) {
            holder.layout_More.setBackgroundColor(Color.parseColor("#8c89cc"));
            holder.image_scr.setImageResource(R.drawable.lines);
            holder.image_scr.setColorFilter(Color.parseColor("#FFFFFFFF"));
        } else {
            holder.layout_More.setBackgroundColor(Color.parseColor("#f3f3f3"));
            holder.image_scr.setImageResource(R.drawable.lines);
        }


        // The duration must be a decimal integer string, because Integer.parseInt turns it into
        // the number that picks the text colour. For example, "5" shows " (5 Days) " in the colour
        // ColorUtils.getHexColorForDays returns for 5.
        if (String.valueOf(user.getTicketDuration()).equals("0") || String.valueOf(user.getTicketDuration()).equals("1")) {
            holder.txt_Duration.setText(String.valueOf(" (" + user.getTicketDuration()) + " Day" + ") ");
            holder.txt_Duration.setTextColor(Color.parseColor(ColorUtils.getHexColorForDays(Integer.parseInt(user.getTicketDuration()))));
        } else {

            holder.txt_Duration.setText(String.valueOf(" (" + user.getTicketDuration()) + " Days" + ") ");

            holder.txt_Duration.setTextColor(Color.parseColor(ColorUtils.getHexColorForDays(Integer.parseInt(user.getTicketDuration()))));
        }

        // Both branches keep the close-date row visible; an empty close date shows a dashed
        // placeholder instead of a formatted date.
        if (user.getTicketCloseDate().equals("")) {
            holder.ll_layoutcolosedate.setVisibility(View.VISIBLE);
            holder.txt_CloseDate.setVisibility(View.VISIBLE);
            holder.txt_CloseDate.setText("  - - -  ");
        } else {
            holder.ll_layoutcolosedate.setVisibility(View.VISIBLE);
            holder.txt_CloseDate.setVisibility(View.VISIBLE);
            holder.txt_CloseDate.setText(String.valueOf(DateFormatter.formatDatewithouttime(user.getTicketCloseDate())));
        }

        holder.txt_Status.setTextColor(Color.parseColor(ColorUtils.getColorCodeForStatus(user.getTicketStatus())));

        // Unlike the detail list, this shows the rating on every qualifying ticket rather than
        // only the last one. A "REJECTED" status does not qualify here.
        if (user.getReopenflag().equals("YES") || user.getTicketStatus().equals("CLOSED") || user.getTicketStatus().toUpperCase().equals("RE-OPEN")) {
            holder.layout_Rating.setVisibility(View.VISIBLE);
            // A non-empty stored rating is preloaded. The old listener is removed first, so
            // setRating cannot reach the previous binding's callback, and the new listener is
            // attached further down. The value must parse as a float.
            if (!user.getStarRatingValue().equals("")) {
                holder.ratingBar.setOnRatingBarChangeListener(null);
                animateRatingBar(holder.ratingBar);
                holder.ratingBar.setRating(Float.parseFloat(user.getStarRatingValue()));
            }
        } else {
            holder.layout_Rating.setVisibility(View.GONE);
        }

        holder.txt_Description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the description between one line and full length.
                if (holder.txt_Description.getMaxLines() == 1) {
                    holder.txt_Description.setMaxLines(Integer.MAX_VALUE);

                } else {
                    holder.txt_Description.setMaxLines(1);

                }
            }
        });

        holder.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {

            // The flag is compared after upper-casing, so "No", "no" and "NO" all route to
            // clickRating with the ticket. Otherwise the rating goes to clickRatingReopen only
            // while the day count from the close date is within the reopen duration.
            if (user.getStarRatingFlag().toUpperCase().equals("NO")) {
                clicHisotry.clickRating(user, rating);

            } else {

                if (ConvertDataFormatter.getNumberOfDays(user.getTicketCloseDate()) <= ConvertDataFormatter.convertToInteger(user.getTicketreopenduration(), true)) {
                    clicHisotry.clickRatingReopen(user, rating);
                }
            }
        });

        // A tap anywhere on the card opens the ticket's details through the callback.
        holder.layoutCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clicHisotry.clickonDetialsView(user);
            }
        });

        // The attachment icon is shown only when the file flag is exactly "Yes".
        if (user.getFileflag().equals("Yes")) {
            holder.viewfileImageView.setVisibility(View.VISIBLE);
        } else {
            holder.viewfileImageView.setVisibility(View.GONE);
        }

        holder.viewfileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user.getUploadfilecontentype().equals("image/*")) {
                    clicHisotry.clickViewImage(user);
                } else if (user.getUploadfilecontentype().equals("application/pdf")) {
                    clicHisotry.clickViewPdf(user);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (ticketHistoryDataArrayList == null) {
            return 0;
        } else {
            return ticketHistoryDataArrayList.size();
        }
    }

    /**
     * Runs an 800 ms fade and scale from 70% to full size with deceleration.
     */
    private void animateRatingBar(RatingBar ratingBar) {
        ratingBar.setAlpha(0f);
        ratingBar.setScaleX(0.7f);
        ratingBar.setScaleY(0.7f);

        // Animate with a soft appearance
        ratingBar.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(800)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A distinct view type per position stops holders from being shared across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_TicketId, txt_TicketDatetime, txt_Description, txt_Status, txt_StartDate, txt_Duration, txt_CloseDate;
        private CardView layoutCardView;
        private ImageView viewfileImageView;
        private RatingBar ratingBar;
        private LinearLayout layout_Rating;
        private LinearLayout layout_More, ll_layoutcolosedate;
        private ImageView image_scr;

        public UserViewHolder(@NonNull final View itemView) {
            super(itemView);
            txt_TicketId = itemView.findViewById(R.id.textTicketId);
            txt_TicketDatetime = itemView.findViewById(R.id.textTicketDatetime);
            txt_Description = itemView.findViewById(R.id.textDescription);
            txt_Status = itemView.findViewById(R.id.textStatus);
            layoutCardView = itemView.findViewById(R.id.card_layout);
            viewfileImageView = itemView.findViewById(R.id.imageViewDocfile);
            layout_More = itemView.findViewById(R.id.layoutMore);
            image_scr = itemView.findViewById(R.id.image_scr);
            txt_StartDate = itemView.findViewById(R.id.textStartDate);
            txt_Duration = itemView.findViewById(R.id.textDuration);
            txt_CloseDate = itemView.findViewById(R.id.textCloseDate);
            ll_layoutcolosedate = itemView.findViewById(R.id.layoutcolosedate);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            layout_Rating = itemView.findViewById(R.id.layoutRating);
        }
    }
}
