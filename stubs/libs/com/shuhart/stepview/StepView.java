// Stands in for StepView (com.shuhart.stepview), which is not served: a row of step circles, the
// steps up to the current one filled, the next ones filled in their colour or outlined.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {

    /**
     * A fixed colour in this stub, whereas the library's StepView takes the selected circle colour
     * from its style attributes.
     */
    private static final int SELECTED_CIRCLE_COLOR = 0xFF3F51B5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepsNumber;
    private int currentStep;
    private boolean nextStepCircleEnabled;
    private int nextStepCircleColor = Color.LTGRAY;
    // after the fields above: a State starts from them
    private final State state = new State();

    public StepView(Context context) {
        super(context);
    }

    /**
     * The attributes go to View only; the library's StepView reads its colours and sizes from
     * them.
     */
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public State getState() {
        return state;
    }

    public void setStepsNumber(int stepsNumber) {
        this.stepsNumber = stepsNumber;
        if (currentStep >= stepsNumber) {
            currentStep = Math.max(0, stepsNumber - 1);
        }
        invalidate();
    }

    /** Makes {@code step} the current one; the move is drawn at once (no animation here). */
    public void go(int step, boolean animate) {
        if (step >= 0 && step < stepsNumber) {
            currentStep = step;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepsNumber <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.min(12 * density, width / (2f * stepsNumber));
        paint.setStrokeWidth(2 * density);
        // Only circles are drawn here; the library's StepView also draws step numbers, captions
        // and the lines between steps.
        for (int i = 0; i < stepsNumber; i++) {
            float cx = left + width * (2 * i + 1) / (2f * stepsNumber);
            if (i <= currentStep) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(SELECTED_CIRCLE_COLOR);
            } else if (nextStepCircleEnabled) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nextStepCircleColor);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nextStepCircleColor);
            }
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }

    public class State {

        private boolean nextStepCircleEnabled = StepView.this.nextStepCircleEnabled;
        private int nextStepCircleColor = StepView.this.nextStepCircleColor;

        public State nextStepCircleEnabled(boolean enabled) {
            this.nextStepCircleEnabled = enabled;
            return this;
        }

        public State nextStepCircleColor(int color) {
            this.nextStepCircleColor = color;
            return this;
        }

        public void commit() {
            StepView.this.nextStepCircleEnabled = nextStepCircleEnabled;
            StepView.this.nextStepCircleColor = nextStepCircleColor;
            invalidate();
        }
    }
}
