/*
 * Renders questionnaire questions as an accordion in which at most one question is open at a time.
 * Each bind rebuilds the question's numbered answer rows in code inside the answers container. It
 * then shows or hides that container according to the single expanded position. Tapping a header
 * toggles that position, rebinds the previous and the new row, and reports the tapped question to
 * the clickonQuestion callback.
 */
package com.e.syncconnect.Ticket.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.R;
import com.e.syncconnect.Ticket.Models.LstAnswer;
import com.e.syncconnect.Ticket.Models.LstQuestionnaire;
import com.e.syncconnect.Ticket.Models.clickonQuestion;

import java.util.ArrayList;

public class FAQAdapter extends RecyclerView.Adapter<FAQAdapter.UserViewHolder> {

    private ArrayList<LstQuestionnaire> ticketHistoryDataArrayList;
    /**
     * Index of the open question, or -1 when all are collapsed; it is shared by all rows, so
     * opening one question closes the other.
     */
    private int expandedPosition = -1;

    /**
     * Used to create the answer views in code and to resolve their fonts.
     */
    private Context mcontext;

    private clickonQuestion clickonQuestion;
    public FAQAdapter(Context mcontext, ArrayList<LstQuestionnaire> ticketHistoryDataArrayList,clickonQuestion clickonQuestion) {
        this.ticketHistoryDataArrayList = ticketHistoryDataArrayList;
        this.clickonQuestion = clickonQuestion;
        this.mcontext = mcontext;

    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.quesltion_layout_item, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        final LstQuestionnaire faqItem = ticketHistoryDataArrayList.get(position);

        // Set the question text
        holder.tvQuestion.setText(String.valueOf(faqItem.getQuestion()));
        ArrayList<LstAnswer> answers = faqItem.getLstAnswer();
        if (answers != null && !answers.isEmpty()) {
            holder.llMultipleAnswers.setVisibility(View.VISIBLE);
            // Clears the rows added by an earlier bind of this holder, such as a rebind after
            // notifyItemChanged, so answers are not appended twice.
            holder.llMultipleAnswers.removeAllViews();
            // Running counter that gives each answer a 1-based label; for example, the third
            // answer is shown as 3.
            int s_no = 0;
            for (LstAnswer answer : answers) {
                s_no++;
                LinearLayout linearLayout = new LinearLayout(mcontext);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                // With a weight sum of 2 and both children MATCH_PARENT, LinearLayout shares out
                // the negative leftover space by weight, so the larger weight gets the narrower
                // view. For a row width W, the number gets W minus 1.92/2 of W, about 4 percent,
                // and the answer about 96 percent, before padding and margins.
                linearLayout.setWeightSum(2); // Set total weight for the LinearLayout

                // Serial number TextView
                TextView serialNumber = new TextView(mcontext);
                serialNumber.setPadding(2, 0, 2, 0);
                serialNumber.setText(s_no + ".");
                serialNumber.setTextSize(11);
                serialNumber.setTypeface(ResourcesCompat.getFont(mcontext, R.font.roboto_bold));
                serialNumber.setTextColor(Color.parseColor("#67676b"));

                LinearLayout.LayoutParams snoParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // width
                        LinearLayout.LayoutParams.WRAP_CONTENT, // height
                        1.92f); // weight for S.No
                // This medium font replaces the bold one set a few lines above, so the number is
                // drawn in medium.
                serialNumber.setTypeface(ResourcesCompat.getFont(mcontext, R.font.roboto_medium));
                serialNumber.setLayoutParams(snoParams);
                serialNumber.setGravity(Gravity.LEFT); // Set gravity if needed
                linearLayout.addView(serialNumber);

                // Answer TextView
                TextView ansText = new TextView(mcontext);
                ansText.setPadding(2, 0, 4, 0);
                ansText.setText(String.valueOf(answer.getAnswer()));
                ansText.setTextSize(11);
                LinearLayout.LayoutParams ansParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // width
                        LinearLayout.LayoutParams.WRAP_CONTENT, // height
                        0.08f); // weight for Answer
                // These margins, like the setPadding values, are raw pixels, not dp, while
                // setTextSize(11) is in sp.
                ansParams.setMargins(2, 1, 4, 1); // Set margins
                ansText.setTypeface(ResourcesCompat.getFont(mcontext, R.font.roboto_regular));
                ansText.setGravity(Gravity.LEFT); // Set gravity for answer
                ansText.setTextColor(Color.parseColor("#67676b"));
                ansText.setLayoutParams(ansParams);

                linearLayout.addView(ansText);
                holder.llMultipleAnswers.addView(linearLayout);
            }
        } else {
            // The container is hidden when there are no answers, but the expansion check below
            // sets its visibility again for every row.
            holder.llMultipleAnswers.setVisibility(View.GONE);
        }
        // Check if the current item is expanded
        boolean isExpanded = position == expandedPosition;
        // The final visibility depends only on expansion and overrides the choice made above, so
        // answer rows are built for every question but shown only for the open one.
        holder.llMultipleAnswers.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.ivExpand.setImageResource(isExpanded ? R.drawable.ic_baseline_expand_less_24 : R.drawable.ic_baseline_expand_more_24); // Change expand/collapse icon
        holder.linearLayoutFAQ.setBackgroundColor(Color.parseColor(isExpanded ? "#f2f1f7" : "#FFFFFF"));

        // Set the click listener for header (FAQ item)
        holder.faqHeader.setOnClickListener(v -> {
            // Toggle expanded state
            int currentPosition = expandedPosition;
            // Trace: with question 2 open, tapping question 5 sets the position to 5 and rebinds
            // rows 2 and 5; tapping 5 again sets it to -1 and rebinds row 5, closing it.
            if (currentPosition == position) {
                expandedPosition = -1; // Collapse if already expanded
            } else {
                expandedPosition = position; // Expand the clicked item
            }

            // Notify the adapter to refresh the changed items
            if (currentPosition != -1) {
                notifyItemChanged(currentPosition); // Refresh the previously expanded item
            }
            // After the refresh requests, the callback runs on every tap, whether it opens or
            // closes the question, with the position and question captured when the row was bound.
            notifyItemChanged(expandedPosition); // Refresh the currently clicked item
            // Call the clickonQuestion interface if needed
            clickonQuestion.onClickQuestionAddAnswer(position,faqItem);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if(ticketHistoryDataArrayList == null) {
            return 0;
        }
        return ticketHistoryDataArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private TextView tvQuestion;
        private ImageView ivExpand;
        private LinearLayout llMultipleAnswers;
        private View faqHeader;
        private LinearLayout linearLayoutFAQ;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            ivExpand = itemView.findViewById(R.id.ivExpand);
            faqHeader = itemView.findViewById(R.id.faqHeader);
            linearLayoutFAQ = itemView.findViewById(R.id.linerlayoutfaq);
            llMultipleAnswers = itemView.findViewById(R.id.answersContainer);

        }
    }
}
