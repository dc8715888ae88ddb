/*
 * setCornerRadiusDimen reads a dimension resource into cornerRadius and requests a redraw. onDraw
 * clips the canvas to a rounded rectangle covering the view's bounds before the image is drawn,
 * and does no clipping while the radius is 0.
 */
package com.jalvotec.lib_common.views.riv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {
    /**
     * The path and rect are reused on every draw instead of being allocated inside onDraw.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadiusDimen(@DimenRes int resId) {
        // getDimension returns the resource already converted to pixels for the current density.
        cornerRadius = getResources().getDimension(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
