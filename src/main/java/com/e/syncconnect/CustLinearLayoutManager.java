/*
 * LinearLayoutManager whose three constructors pass straight through and which turns off
 * predictive item animations.
 */
package com.e.syncconnect;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustLinearLayoutManager extends LinearLayoutManager {
    public CustLinearLayoutManager(Context context) {
        super(context);
    }

    public CustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass, so item changes
     * animate without it.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

}
