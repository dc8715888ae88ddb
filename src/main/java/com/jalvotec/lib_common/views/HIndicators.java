/*
 * Draws a horizontal scroll indicator as two rounded bars the height of the view, and nests a
 * banner indicator that draws one pill per page. init reads colors from the HIndicator style
 * attributes into three paints. onSizeChanged stores the width and background rectangle that
 * onDraw reads. bindRecyclerView turns a RecyclerView's horizontal scroll into a progress
 * fraction, which setProgress stores before redrawing.
 */
package com.jalvotec.lib_common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvotec.lib_common.R;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class HIndicators  extends View {
    private int mBgColor;
    private int mIndicatorColor;
    private int mIndicatorNormalColor;

    // 圆角半径,为高度的一半
    private Float mRadius=0f;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mSPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRect = new RectF();
    private RectF mBgRect = new RectF();
    private RectF mSRect = new RectF();
    /**
     * Stays 0 until the first onSizeChanged, so every bar width computed in onDraw is 0 before
     * layout.
     */
    private int viewWidth=0;
    /**
     * Used in onDraw: with 0.6 the bar takes 60% of the width and its left edge can travel over
     * the other 40%.
     */
    Float ratio = 0.6f;// 滑块长度与属性长度的比例
    Float Sratio = 0.4f;// 滑块长度与属性长度的比例
    /**
     * Fraction of the scrollable distance covered; 0 selects the unscrolled branch in onDraw.
     */
    Float progress = 0f;// 前进的进度

    public HIndicators(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBgColor = Color.parseColor("#ffffff");
        mIndicatorColor = Color.parseColor("#ff4646");
        mIndicatorNormalColor = Color.parseColor("#ff4646");
        // Defaults are set first so the getColor calls in init fall back to them when an attribute
        // is absent.
        init(attrs);
    }

    public HIndicators(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBgColor = Color.parseColor("#ffffff");
        mIndicatorColor = Color.parseColor("#ff4646");
        mIndicatorNormalColor = Color.parseColor("#ff4646");
        init(attrs);
    }
    /**
     * 设置
     * @param ratio
     */
    public void set(Float ratio) {
        this.ratio = ratio;
        invalidate();

    }


    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(Float progress) {
        this.progress = progress;

        invalidate();
    }
    /**
     * 初始化属性
     * @param attrs
     */
    public void init(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.HIndicator);
        mBgColor = t.getColor(R.styleable.HIndicator_hi_bgColor, mBgColor);
        mIndicatorColor = t.getColor(R.styleable.HIndicator_hi_indicatorColor, mIndicatorColor);
        mIndicatorNormalColor = t.getColor(R.styleable.HIndicator_hi_indicatorNormalColor, mIndicatorNormalColor);

        // The TypedArray is recycled once read. Then mPaint takes the indicator color and mSPaint
        // the normal color.
        t.recycle();
        mBgPaint.setColor(mBgColor);
        mBgPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIndicatorColor);
        mPaint.setStyle(Paint.Style.FILL);
        mSPaint.setColor(mIndicatorNormalColor);
        mSPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 固定宽度高度
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth=w;

        // The radius is half the height, so the bar ends are fully round; for example, h = 8 gives
        // a radius of 4.
        mBgRect.set(0,  0, w*1f, h*1f);
        mRadius=h/2f;

    }
    public void setBgColor(int bgColor) {
        mBgPaint.setColor(bgColor);
        invalidate();
    }

    /**
     * Only the paint changes; mIndicatorColor keeps its old value.
     */
    public void setIndicatorColor(int indicatorColor) {
        mPaint.setColor(indicatorColor);
        invalidate();
    }

    /**
     * 绑定RecycleView，通过滑动距离及各种抽象计算需要为该组件设置的比例
     * @param recyclerView RecycleView实例
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 计算进度
                float computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset() * 1f;
                float computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent(); // 不加 Extent 就是拉到最底

                // Progress is the offset divided by the distance the content can scroll. A range
                // of 3000, an extent of 1000 and an offset of 500 give 500 / 2000 = 0.25. When the
                // content fits (distance <= 0), 0 is used, which avoids dividing by zero.
                progress=computeHorizontalScrollRange > 0 ? computeHorizontalScrollOffset/computeHorizontalScrollRange : 0f;
                setProgress(progress);
            }
        });
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 顶部滑块

        float left = progress * viewWidth*1f * (1 - ratio) + mBgRect.left;
        // With width 200, ratio 0.6 and progress 0.5: left = 0.5 * 200 * 0.4 = 40, right = 160,
        // right1 = 170 after the 10px gap, and right2 = 200.
        float right=viewWidth*1f * ratio + left;
        float right1=mBgRect.left+viewWidth*1f * ratio +left+10f;
        float right2=viewWidth*1f ;

        mRect.set(left, mBgRect.top, right, mBgRect.bottom);
        mSRect.set(right1, mBgRect.top, right2, mBgRect.bottom);

        // Once scrolled, both rectangles are reset. The first runs from the left edge to left in
        // mSPaint, and the second from left + 10 to the end in mPaint. So right and right1 only
        // take effect at progress 0, where mRect gets mPaint and mSRect gets mSPaint.
        if(progress>0){
            mRect.set( mBgRect.left, mBgRect.top, left, mBgRect.bottom);
            mSRect.set(left+10f, mBgRect.top, right2, mBgRect.bottom);
            canvas.drawRoundRect(mRect,mRadius,mRadius, mSPaint);
            canvas.drawRoundRect(mSRect, mRadius,mRadius, mPaint);
        }else{
            canvas.drawRoundRect(mRect,mRadius,mRadius, mPaint);
            canvas.drawRoundRect(mSRect, mRadius,mRadius, mSPaint);
        }
    }

    /**
     * Banner indicator sized and drawn from count, which is set by setCount; a count of 0 or 1
     * keeps the base measurement and draws nothing.
     */
    public static class RoundIndicator extends BaseIndicator {
        int count;
        RectF rectF = new RectF();

        public RoundIndicator(Context context) {
            this(context, null);
        }

        public RoundIndicator(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public RoundIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            //指示器画笔
            mPaint.setStyle(Paint.Style.FILL);
        }
        public  void  setCount(int count){
            this.count=count;
        }
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (count <= 1) {
                return;
            }
            // Allows for count - 1 gaps of indicator space plus normal width, and adds 22dp for
            // each item.
            int width =
                    config.getIndicatorSpace() * (count - 1) +
                            config.getNormalWidth() * (count - 1) +
                            (int) (BannerUtils.dp2px(22)*count);

            setMeasuredDimension(width, (int) BannerConfig.INDICATOR_HEIGHT);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (count <= 1) {
                return;
            }

            float mX = 0;
            for (int i = 0; i < count; i++) {
                // The current page gets a 22dp pill in one color and the others get 10dp in
                // another, each followed by 5dp. For example, with three pages and page 0 current,
                // the pills start at x = 0, 27dp and 42dp, before rounding to pixels.
                mPaint.setColor(config.getCurrentPosition() == i ? getResources().getColor(R.color.color_90c521) : getResources().getColor(R.color.color_ff90));
                int ss=config.getCurrentPosition() == i?(int)BannerUtils.dp2px(22):(int)BannerUtils.dp2px(10);
                rectF.set(mX, 0, mX+ss, config.getHeight());
                mX += ss + (int)BannerUtils.dp2px(5);
                canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            }
        }
    }

}
