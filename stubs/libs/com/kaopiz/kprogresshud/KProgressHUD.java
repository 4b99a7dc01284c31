// Stands in for KProgressHUD (com.kaopiz:kprogresshud), which is not served: a dialog with a
// spinner (or a progress bar) and a label, built in code.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private int windowColor = 0xB0000000;
    private String label;
    private boolean cancellable = true;
    private int animationSpeed = 1;
    private float dimAmount = 0f;
    private Dialog dialog;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        this.windowColor = color;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** Kept only: the platform spinner used here turns at its own pace. */
    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = scale;
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The content is built on the first show only, so later changes to the style, colour
            // or label never reach this dialog, whereas the library's setLabel updates a HUD
            // already shown; only cancellable is applied again on every show.
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
            window.setGravity(Gravity.CENTER);
        }
        dialog.setCancelable(cancellable);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private LinearLayout createContent() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(windowColor);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        ProgressBar progress;
        if (style == Style.PIE_DETERMINATE) {
            // A horizontal bar stands in for the library's pie, and nothing here sets its
            // progress, so it stays at 0.
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress.setIndeterminate(false);
            progress.setMax(100);
            box.addView(progress, new LinearLayout.LayoutParams((int) (100 * density),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            progress = new ProgressBar(context);
            progress.setIndeterminate(true);
            box.addView(progress);
        }

        if (label != null) {
            TextView text = new TextView(context);
            text.setText(label);
            // the label stays readable on light and dark window colours
            text.setTextColor(ColorUtils.calculateLuminance(windowColor | 0xFF000000) > 0.5
                    ? Color.BLACK : Color.WHITE);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, padding / 2, 0, 0);
            box.addView(text);
        }
        return box;
    }
}
