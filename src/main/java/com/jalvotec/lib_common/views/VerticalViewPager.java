package com.jalvotec.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can page vertically: in vertical mode touch coordinates are swapped before the
 * base class sees them, and the page transformer moves pages along Y instead of X.
 */
public class VerticalViewPager extends ViewPager {
    private boolean isVertical = false;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only setVertical calls this, so a pager built by the constructors alone has no transformer
     * until setVertical runs.
     */
    private void init() {
        setPageTransformer(true, new HorizontalVerticalPageTransformer());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public boolean isVertical() {
        return isVertical;
    }

    /**
     * Each call installs the transformer again; the transformer reads isVertical on every frame,
     * so switching modes takes effect on the next scroll.
     */
    public void setVertical(boolean vertical) {
        this.isVertical = vertical;
        init();
    }

    /**
     * Mutates and returns the same event. It maps the Y fraction onto width and the X fraction
     * onto height. For example, on 1080x1920, (540, 480) becomes (270, 960). Width or height of 0
     * gives non-finite coordinates.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        // 交换MotionEvent的x和y
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(isVertical) {
            // 如果ViewPager切换到竖版，需要转换一下MotionEvent
            boolean intercept = super.onInterceptTouchEvent(swapXY(ev));
            // Swapping twice restores the original coordinates, and the same event object keeps
            // travelling to children, so it is swapped back here.
            swapXY(ev);
            return intercept;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isVertical) {
            // 如果ViewPager切换到竖版，需要转换一下MotionEvent
            return super.onTouchEvent(swapXY(ev));
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Vertical mode stacks pages along Y. Horizontal mode keeps the left page at full size and
     * fades and shrinks the right one.
     */
    private class HorizontalVerticalPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            if(isVertical) {
                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.setAlpha(0);

                } else if (position <= 1) { // [-1,1]
                    view.setAlpha(1);

                    // Counteract the default slide transition
                    view.setTranslationX(view.getWidth() * -position);

                    //set Y position to swipe in from top
                    float yPosition = position * view.getHeight();
                    // At position 0.5 on a 1920-high page the page sits 960 pixels lower.
                    view.setTranslationY(yPosition);
                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.setAlpha(0);
                }
            } else {
                int pageWidth = view.getWidth();
                if (position < -1) { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.setAlpha(0);
                } else if (position <= 0) { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    view.setAlpha(1);
                    // The scale and offset are reset because a page leaving the right side was
                    // scaled down and shifted.
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    view.setScaleX(1);
                    view.setScaleY(1);

                } else if (position <= 1) { // (0,1]
                    // Fade the page out.
                    view.setAlpha(1 - position);

                    // Counteract the default slide transition
                    view.setTranslationX(pageWidth * -position);
                    // Clears any Y offset left over from vertical mode.
                    view.setTranslationY(0);

                    // Scale the page down (between MIN_SCALE and 1)
                    float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.setAlpha(0);
                }
            }
        }
    }
}
