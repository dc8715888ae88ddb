/*
 * onTouchEvent tracks a downward drag that starts while the view is scrolled to the top, using
 * startY as the anchor and pulled as the latest distance. Each move scales the head through
 * zoomHead. On release or cancel, both values reset, the head returns to full size, and the
 * listener runs only if a released pull went past threshold.
 */
package com.jalvotec.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view whose head (the first view inside its content) stretches when the page is pulled
 * down at the top; a pull past the threshold, released, calls IHandleEventListener.handleEvent.
 */
public class HeadZoomScrollView extends NestedScrollView {
    /** Pull, in px of finger travel, that counts as a request. */
    private final float threshold;
    /**
     * A value of -1 means no anchor yet; the first ACTION_MOVE at the top records the finger's y
     * here.
     */
    private float startY = -1;
    /**
     * Holds the last positive pull distance, read on ACTION_UP and cleared on both ACTION_UP and
     * ACTION_CANCEL.
     */
    private float pulled;
    private IHandleEventListener listener;

    public HeadZoomScrollView(Context context) {
        this(context, null);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 120 dp to px; at density 3, a pull must pass 360 px.
        threshold = 120 * context.getResources().getDisplayMetrics().density;
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setHandleEventListener(IHandleEventListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Once content has scrolled, the anchor is dropped, so the next pull is measured
                // from where the finger is when the top is reached again.
                if (getScrollY() > 0) {
                    startY = -1;
                    break;
                }
                if (startY < 0) {
                    startY = ev.getY();
                }
                float distance = ev.getY() - startY;
                // Returning true consumes the move, so NestedScrollView does not scroll while the
                // head stretches; upward or zero moves go to super.
                if (distance > 0) {
                    pulled = distance;
                    zoomHead(distance);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The decision is taken before pulled is reset, and a cancel never fires.
                boolean fire = ev.getAction() == MotionEvent.ACTION_UP && pulled > threshold;
                startY = -1;
                pulled = 0;
                // A distance of 0 gives scale 1, which restores the head's size.
                zoomHead(0);
                if (fire && listener != null) {
                    listener.handleEvent();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Stretches the head by half of the pull. */
    private void zoomHead(float distance) {
        View head = head();
        if (head == null || head.getHeight() == 0) {
            return;
        }
        // For example, with a head 200 px tall and a 100 px pull, scale is 1 + 100 / 2 / 200 =
        // 1.25.
        float scale = 1 + distance / 2 / head.getHeight();
        // With the pivot on the top edge, the head grows downward while its top stays in place.
        head.setPivotY(0);
        head.setScaleX(scale);
        head.setScaleY(scale);
    }

    /**
     * Returns the content's first child if the content is a non-empty ViewGroup, otherwise the
     * content itself, or null when the view has no child.
     */
    private View head() {
        if (getChildCount() == 0) {
            return null;
        }
        View content = getChildAt(0);
        if (content instanceof android.view.ViewGroup && ((android.view.ViewGroup) content).getChildCount() > 0) {
            return ((android.view.ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    public interface IHandleEventListener {
        void handleEvent();
    }
}
