/*
 * The star value is a float that setStar clamps to between 1 and 5 before redrawing. A touch maps
 * its x position to a cell number through setStar. onDraw paints five circles and lights each one
 * whose index is below the value.
 */
package com.jalvotec.lib_common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Five stars; a tap or drag sets how many are lit (1 to 5). Starts at 5.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float star = COUNT;

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.parseColor("#FF9000"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        // For example, 0 becomes 1 and 7 becomes 5.
        this.star = Math.max(1, Math.min(COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each cell is 24 dp, so the wrap width is five cells and the height is one cell.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // For example, with width 500 each cell is 100, and x = 230 gives ceil(2.3) = 3. x = 0
            // gives 0, which clamps to 1, and x past the width clamps to 5.
            setStar((float) Math.ceil(event.getX() / (getWidth() / (float) COUNT)));
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < COUNT; i++) {
            // With a value of 3, indices 0 to 2 are lit; with a value of 2.5, indices 0 to 2 are
            // lit as well.
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, i < star ? onPaint : offPaint);
        }
    }
}
