/*
 * Shows an editable list of discussion points, each row with a serial number, an EditText and a
 * close control. Each holder owns one MyCustomEditTextListener, attached once when the holder is
 * created; binding only moves that listener's position. Each edit writes the text into the
 * DiscussionPoint at that position, then sends the full list of point texts to the ClosebtnDetials
 * listener through addconditiondatadis. Close passes the bound point and its text to
 * deletedetails; this adapter does not remove the point from its own list.
 */
package com.e.syncconnect.Adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.Database.Models.ClosebtnDetials;
import com.e.syncconnect.Models.DiscussionPoint;
import com.e.syncconnect.R;

import java.util.ArrayList;

public class DiscussionPointAdapter extends RecyclerView.Adapter<DiscussionPointAdapter.ViewHolder> {
    /**
     * Rebuilt from the current point texts on every text change, and passed whole to the listener
     * each time.
     */
    ArrayList<String> array = new ArrayList<>();
   private final ArrayList<DiscussionPoint> mDataset;
   private final ClosebtnDetials cancleClickButton;
    /**
     * The ClosebtnDetials argument receives both the delete callback and the text-list callback.
     */
    public DiscussionPointAdapter(ArrayList<DiscussionPoint> myDataset, ClosebtnDetials context) {
        mDataset = myDataset;
        cancleClickButton = context;
    }
    @Override
    public DiscussionPointAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discusssion_item_layout, parent, false);
        // One watcher per holder, created here rather than per bind, so it is never attached twice
        // to the same field.
        return new ViewHolder(v,new MyCustomEditTextListener());
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final DiscussionPoint discussionPoint = mDataset.get(position);

        // The position has to be updated before setText below. setText fires onTextChanged, and
        // the watcher must write the text back into this row's point, not into the row this holder
        // showed before.
        holder.myCustomEditTextListener.updatePosition(holder.getAdapterPosition());
        holder.etDiscussiondetails.setText(mDataset.get(holder.getAdapterPosition()).getDiscussiondetials());
        // Moves the cursor to the end of the restored text.
        holder.etDiscussiondetails.setSelection(holder.etDiscussiondetails.getText().length());
        // Serial numbers are one-based: the row at position 0 shows "1".
        holder.txtSrNo.setText(String.valueOf(position+1));
        holder.closebtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Uses the point captured at bind time and its current text.
                cancleClickButton.deletedetails(discussionPoint,discussionPoint.getDiscussiondetials());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    @Override
    public long getItemId(int index) {
        return index;
    }
    /**
     * Each position reports its own view type, so a holder, and its watcher, is only rebound to
     * the same index.
     */
    public int getItemViewType(int position) {
        return position;
    }
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        EditText etDiscussiondetails;
        TextView txtSrNo;
        LinearLayout closebtn;
        public MyCustomEditTextListener myCustomEditTextListener;
        public ViewHolder(View v,MyCustomEditTextListener myCustomEditTextListener) {
            super(v);
            etDiscussiondetails = (EditText) v.findViewById(R.id.acDiscussiondetails);
            txtSrNo = (TextView) v.findViewById(R.id.countview);
            closebtn = (LinearLayout) v.findViewById(R.id.closebtndp);

            // Long-press selection is turned off, and the listener below consumes every long
            // click, so no copy or paste menu opens.
            etDiscussiondetails.setLongClickable(false);
            etDiscussiondetails.setTextIsSelectable(false);

            etDiscussiondetails.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View arg0) {
                    return true;
                }
            });
            this.myCustomEditTextListener = myCustomEditTextListener;
            etDiscussiondetails.addTextChangedListener(myCustomEditTextListener);

        }

    }

    private class MyCustomEditTextListener implements TextWatcher {
        /**
         * Adapter position last set by onBindViewHolder; the edited point is looked up by it.
         */
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Every keystroke refreshes the list so it holds one current text per point.
            mDataset.get(position).setDiscussiondetials(charSequence.toString());
            // Rebuilt in dataset order: points "a", "" and "c" give ["a", "", "c"], and the print
            // shows 3.
            array.clear();
            for (DiscussionPoint point : mDataset) {
                array.add(point.getDiscussiondetials());
            }
            System.out.println("getting_arraydata"+array.size());
            // The same list object is passed every time, and the next edit clears and refills it.
            cancleClickButton.addconditiondatadis(array);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
