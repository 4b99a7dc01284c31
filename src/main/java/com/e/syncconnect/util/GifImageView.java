/*
 * Shows an animated GIF resource in a plain View. setGifImageResource decodes the resource into a
 * Movie, resets the start time and asks for layout and a redraw. onMeasure sizes the view from the
 * Movie, and onDraw picks the frame from the time since the first draw and keeps invalidating so
 * frames advance.
 */
package com.e.syncconnect.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF resource with android.graphics.Movie. The view takes the size of the GIF; if the GIF
 * cannot be decoded it stays empty.
 */
public class GifImageView extends View {

    private static final String TAG = "GifImageView";

    private Movie movie;
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
        init();
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Movie draws only on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setGifImageResource(int id) {
        // Cleared first so a failed decode leaves the view empty rather than showing the previous
        // GIF.
        movie = null;
        try (InputStream inputStream = getResources().openRawResource(id)) {
            movie = Movie.decodeStream(inputStream);
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w(TAG, "GIF not decoded: " + e);
        }
        // A Movie without a positive width and height is treated as not decoded.
        if (movie != null && (movie.width() <= 0 || movie.height() <= 0)) {
            movie = null;
        }
        // Zero means not started; the next onDraw records its own time as the start, so playback
        // begins at the first frame.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no Movie the wanted size is 0 by 0, which resolveSize then fits to the parent's
        // spec.
        setMeasuredDimension(resolveSize(movie == null ? 0 : movie.width(), widthMeasureSpec),
                resolveSize(movie == null ? 0 : movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration();
        // Example: duration 1000 ms and 2500 ms since start gives time 500, the middle of the
        // third pass.
        movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
        movie.draw(canvas, 0, 0);
        // A GIF with zero duration draws its first frame once and schedules no further redraws.
        if (duration > 0) {
            invalidate();
        }
    }
}
