// Stands in for BlurView (com.github.Dimezis:BlurView), which is not served: a FrameLayout holding its
// children that, once set up with the root behind it, lays a plain translucent veil over that root
// instead of blurring it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final int VEIL_COLOR = 0x99FFFFFF;

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private float blurRadius;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        setBackgroundColor(VEIL_COLOR);
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                frameClearDrawable = drawable;
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                // Only stored; nothing here blurs, unlike the library, which blurs by this radius.
                blurRadius = radius;
                return this;
            }
        };
    }
}
