/*
 * Shows a ticket's history entries as rows of ticket_detail_row, one LstTicketHistory per row, and
 * sends user actions to the clickonTicketDetailsHistory callback given at construction. Each bind
 * reads one entry and fills the remark, the split action date, the acting user, the pending
 * duration, the action type and the attachment icon. The rating section appears only on the last
 * position, and only for a reopened, closed, re-opened or rejected entry. Rating changes and
 * attachment taps are forwarded to the callback. View types equal positions, so a holder is only
 * reused for the position it was built for.
 */
package com.e.syncconnect.Ticket.Adapter;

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

import com.e.syncconnect.CommanData.ColorUtils;
import com.e.syncconnect.CommanData.ConvertDataFormatter;
import com.e.syncconnect.CommanData.DateFormatter;
import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.LstTicketHistory;
import com.e.syncconnect.Ticket.Models.clickonTicketDetailsHistory;

import java.util.ArrayList;

public class TicketDetailsAdatper extends RecyclerView.Adapter<TicketDetailsAdatper.UserViewHolder> {

    /**
     * Held by reference and never copied; a null list is reported as zero items by getItemCount,
     * so binding never happens for it.
     */
    private ArrayList<LstTicketHistory> ticketHistoryDataArrayList;
    /**
     * Receives rating changes and requests to view an attached image or PDF.
     */
    private clickonTicketDetailsHistory clicHisotry;

    public TicketDetailsAdatper(ArrayList<LstTicketHistory> ticketHistoryDataArrayList,
                                clickonTicketDetailsHistory clicHisotry) {
        this.ticketHistoryDataArrayList = ticketHistoryDataArrayList;
        this.clicHisotry = clicHisotry;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_detail_row, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int i) {
        LstTicketHistory user = ticketHistoryDataArrayList.get(i);
        // Counts from the end of the list, so it is 1 only for the last position; for example,
        // with 5 entries position 4 gives 1, and position 0 gives 5.
        int reverseIndex = ticketHistoryDataArrayList.size() - i;
        holder.txt_Remark.setText(String.valueOf(user.getTicketRemarks()));

        holder.txt_Remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the remark between two lines and full length; any maxLines other than 2
                // collapses it back to two lines.
                if (holder.txt_Remark.getMaxLines() == 2) {
                    holder.txt_Remark.setMaxLines(Integer.MAX_VALUE);

                } else {
                    holder.txt_Remark.setMaxLines(2);

                }
            }
        });

        // Parts 0, 1 and 2 fill day, month and date-time; a null result blanks all three so no
        // earlier text is left behind.
        String[] dateParts = DateFormatter.extractDateParts(user.getActionDate());

        if (dateParts != null) {
            holder.txt_Day.setText(String.valueOf(dateParts[0]));
            holder.txt_Month.setText(String.valueOf(dateParts[1]));
            holder.txt_DateTime.setText(String.valueOf(dateParts[2]));

        } else {
            holder.txt_Day.setText("");
            holder.txt_Month.setText("");
            holder.txt_DateTime.setText("");
        }


        holder.txt_User.setText(String.valueOf(user.getActionBy()));

        // The reopen flag must be exactly "YES" and "CLOSED" must match case, while "RE-OPEN" and
        // "REJECTED" are matched after upper-casing the status.
        if (user.getReopenflag().equals("YES") || user.getTicketStatus().equals("CLOSED") || user.getTicketStatus().toUpperCase().equals("RE-OPEN")
                || user.getTicketStatus().toUpperCase().equals("REJECTED")) {

            if (reverseIndex == 1) {

                holder.layout_Rating.setVisibility(View.VISIBLE);
                // Only an exact "Yes" preloads the stored rating. The string must parse as a float
                // (for example "4" gives 4.0), and the bar then fades in.
                if (user.getStarRatingFlag().equals("Yes")) {
                    holder.ratingBar.setOnRatingBarChangeListener(null);
                    holder.ratingBar.setRating(Float.parseFloat(user.getStarRatingValue()));
                    animateRatingBar(holder.ratingBar);
                }
            } else {
                holder.layout_Rating.setVisibility(View.GONE);
            }

        } else {
            holder.layout_Rating.setVisibility(View.GONE);
        }

        // An empty duration hides the pending-at block entirely.
        if (String.valueOf(user.getTicketDuration()).equals("")) {

            holder.layout_pendinglayout.setVisibility(View.GONE);
        } else {
            holder.layout_pendinglayout.setVisibility(View.VISIBLE);
            holder.txt_pendingAt.setText(String.valueOf(user.getPendingAt()));

            // Only "0" and "1" take the singular, so "1" shows " (1 Day) " and "3" shows " (3
            // Days) ".
            if (String.valueOf(user.getTicketDuration()).equals("0") || String.valueOf(user.getTicketDuration()).equals("1")) {
                holder.txt_PendingDuration.setText(String.valueOf(" (" + user.getTicketDuration()) + " Day" + ") ");
            } else {
                holder.txt_PendingDuration.setText(String.valueOf(" (" + user.getTicketDuration()) + " Days" + ") ");
            }
        }

        // The attachment icon appears only for an exact "Yes" file flag.
        if (user.getFileflag().equals("Yes")) {
            holder.viewfileImageView.setVisibility(View.VISIBLE);
        } else {
            holder.viewfileImageView.setVisibility(View.GONE);
        }

        // Both an empty string and the literal text "null" count as no action type. Otherwise the
        // text is coloured by its status code, which must be a colour string that Color.parseColor
        // accepts.
        if (!user.getActionType().equals("") && !user.getActionType().equals("null")) {

            holder.layout_Actiontype.setVisibility(View.VISIBLE);

            holder.txt_ActionType.setText(String.valueOf(user.getActionType()));
            holder.txt_ActionType.setTextColor(Color.parseColor(ColorUtils.getColorCodeForStatus(user.getActionType())));

        } else {

            holder.layout_Actiontype.setVisibility(View.GONE);
        }

        // The previous binding's listener is cleared before setRating above, and this one is
        // registered after it, so programmatic rating reaches neither.
        holder.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // A flag of "No" sends the rating alone to clickRating. Any other flag sends the whole
            // entry to clickRatingReopen, but only while the day count from the close date is at
            // most the reopen duration; for example, 3 against "5" fires and 6 does not. fromUser
            // is not checked.
            if (user.getStarRatingFlag().equals("No")) {
                clicHisotry.clickRating(rating);

            } else {

                if (ConvertDataFormatter.getNumberOfDays(user.getTicketCloseDate()) <= ConvertDataFormatter.convertToInteger(user.getTicketreopenduration(), true)) {
                    clicHisotry.clickRatingReopen(user, rating);
                }
            }
        });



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
     * Starts fully transparent at 70% size and grows to full opacity and size over 800 ms, slowing
     * towards the end.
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

    /**
     * Ids track position rather than content, so an entry's id changes when earlier entries are
     * inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, which keeps RecyclerView from
     * handing a holder to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once so each bind can set them directly.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {

        private TextView txt_Remark, txt_DateTime, txt_Month, txt_Day, txt_pendingAt, txt_PendingDuration, txt_ActionType, txt_User;
        private ImageView viewfileImageView;
        private RatingBar ratingBar;
        private LinearLayout layout_Rating, layout_pendinglayout, layout_Actiontype;
        private CardView layoutCardView;

        public UserViewHolder(@NonNull final View itemView) {
            super(itemView);
            txt_Remark = itemView.findViewById(R.id.txtRemark);
            txt_DateTime = itemView.findViewById(R.id.textDateTime);
            txt_Month = itemView.findViewById(R.id.textMonth);
            txt_Day = itemView.findViewById(R.id.textDay);
            txt_pendingAt = itemView.findViewById(R.id.textpendingAt);
            txt_PendingDuration = itemView.findViewById(R.id.textPendingDuration);
            txt_ActionType = itemView.findViewById(R.id.textActionType);
            layout_Actiontype = itemView.findViewById(R.id.layoutActiontype);
            txt_User = itemView.findViewById(R.id.textUser);
            viewfileImageView = itemView.findViewById(R.id.imagedoc);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            layout_Rating = itemView.findViewById(R.id.layoutRating);
            layout_pendinglayout = itemView.findViewById(R.id.pendinglayout);
        }
    }
}
