/*
 * Builds a toolbar from a fixed layout holding a left icon and text, a centred title, a right text
 * and icon, and a status-bar spacer, all set from XML attributes when the view is constructed.
 * Each text or icon is shown only when its attribute gives a value, and the public setters later
 * change the same child views. Taps on the left icon or left text call onBackPressed on the
 * hosting Activity, while the right side gets its handler from setRightViewClickListener.
 */
package com.jalvotec.lib_common.views

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.jalvotec.lib_common.R
import com.zennelix.base.utils.ScreenUtils
import com.zennelix.base.utils.clickWithTrigger

class MainToolbar(
    context: Context,
    @Nullable attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener {

    init {
        initLayout(attrs)
    }

    private fun initLayout(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_main_toolbar, this)
        // The typed array is recycled before any view is touched, so every attribute is first read
        // into a local value.
        val arrays = context.obtainStyledAttributes(attrs, R.styleable.MainToolbar)

        // The left icon is visible by default; a resource id of 0 means no icon was given.
        val leftIvVisible = arrays.getInt(R.styleable.MainToolbar_bar_left_iv_visible, View.VISIBLE)
        val leftIvResource = arrays.getResourceId(R.styleable.MainToolbar_bar_left_iv_resource, 0)

        val leftTvText = arrays.getString(R.styleable.MainToolbar_bar_left_tv_text)
        // Sizes are whole numbers in sp, defaulting to 14 for the left and right text and 18 for
        // the title, so bar_mid_tv_size of 20 gives a 20sp title.
        val leftTvSize = arrays.getInteger(R.styleable.MainToolbar_bar_left_tv_size, 14)
        val leftTvColor =
            arrays.getColor(
                R.styleable.MainToolbar_bar_left_tv_color,
                ContextCompat.getColor(context, R.color.text_33)
            )

        val midTvText = arrays.getString(R.styleable.MainToolbar_bar_mid_tv_text)
        val midTvSize = arrays.getInteger(R.styleable.MainToolbar_bar_mid_tv_size, 18)
        val midTvColor =
            arrays.getColor(
                R.styleable.MainToolbar_bar_mid_tv_color,
                ContextCompat.getColor(context, R.color.text_22)
            )

        val rightTvText = arrays.getString(R.styleable.MainToolbar_bar_right_tv_text)
        val rightTvSize = arrays.getInteger(R.styleable.MainToolbar_bar_right_tv_size, 14)
        val rightTvColor =
            arrays.getColor(
                R.styleable.MainToolbar_bar_right_tv_color,
                ContextCompat.getColor(context, R.color.text_33)
            )

        val rightIvResource = arrays.getResourceId(R.styleable.MainToolbar_bar_right_iv_resource, 0)

        // The background is a resource id that defaults to white, and the elevation defaults to 8
        // and is set directly on this layout.
        val background = arrays.getResourceId(R.styleable.MainToolbar_bar_background, R.color.white)
        elevation = arrays.getFloat(R.styleable.MainToolbar_bar_elevation, 8f)
        // The spacer is sized only when this value equals View.VISIBLE; any other value, including
        // the GONE default, leaves it as the layout defines it.
        val topVisible = arrays.getInt(R.styleable.MainToolbar_bar_top_visible, View.GONE)

        arrays.recycle()

        // This runs during construction, before the toolbar has a parent, so rootView resolves to
        // the toolbar itself.
        rootView.setBackgroundResource(background)

        // Missing or empty text leaves the view with the visibility the layout gives it.
        if (!TextUtils.isEmpty(leftTvText)) {
            findViewById<AppCompatTextView>(R.id.tvBarLeft).apply {
                text = leftTvText
                setTextColor(leftTvColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, leftTvSize.toFloat())
                visibility = View.VISIBLE
            }
        }
        if (!TextUtils.isEmpty(midTvText)) {
            findViewById<TextView>(R.id.tv_bar_title).apply {
                text = midTvText
                setTextColor(midTvColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, midTvSize.toFloat())
                visibility = View.VISIBLE
            }
        }
        // An icon resource shows the left icon, but the visibility check below runs afterwards, so
        // bar_left_iv_visible set to gone hides it even when an icon is given.
        if (leftIvResource != 0) {
            findViewById<ImageView>(R.id.ivBarLeft).setImageResource(leftIvResource)
            findViewById<ImageView>(R.id.ivBarLeft).visibility = View.VISIBLE
        }
        if (leftIvVisible == View.GONE) {
            findViewById<ImageView>(R.id.ivBarLeft).visibility = View.GONE
        }
        if (topVisible == View.VISIBLE) {
            findViewById<View>(R.id.view_bar_status).apply {
                ScreenUtils.setViewStatusHeight(context,this)
            }
        }

        if (!TextUtils.isEmpty(rightTvText)) {
            findViewById<TextView>(R.id.tvBarRight).apply {
                text = rightTvText
                setTextColor(rightTvColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, rightTvSize.toFloat())
                visibility = View.VISIBLE
            }
        }

        // A right icon from XML goes through the same setter used at runtime.
        if (rightIvResource != 0) {
            rightIvResource.let { setRightImageResource(it) }
        }

        // Only the left views get this toolbar as their click listener; the right views are wired
        // by setRightViewClickListener.
        findViewById<ImageView?>(R.id.ivBarLeft).setOnClickListener(this)
        findViewById<AppCompatTextView?>(R.id.tvBarLeft).setOnClickListener(this)
    }

    /**
     * The cast needs the toolbar to live in an Activity context; any other context makes a left
     * tap throw ClassCastException.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ivBarLeft, R.id.tvBarLeft -> {
                (context as Activity).onBackPressed()
            }
        }
    }

    /**
     * This always shows the title, even when no title attribute was given.
     */
    fun setMidText(string: String?) {
        findViewById<TextView>(R.id.tv_bar_title).apply {
            text = string.toString()
            visibility = View.VISIBLE
        }
    }

    /**
     * left icon
     */
    fun setLeftImageResource(resId: Int) {
        findViewById<ImageView>(R.id.ivBarLeft).setImageResource(resId)
        findViewById<ImageView>(R.id.ivBarLeft).visibility = View.VISIBLE
    }

    /**
     * right icon
     */
    fun setRightImageResource(resId: Int) {
        findViewById<ImageView>(R.id.ivBarRight).setImageResource(resId)
        findViewById<ImageView>(R.id.ivBarRight).visibility = View.VISIBLE
    }

    /**
     * right text
     */
    fun setRightText(rightTxt: String) {
        findViewById<TextView>(R.id.tvBarRight).apply {
            text = rightTxt
            visibility = View.VISIBLE
        }
    }

    /**
     * The target is chosen when this is called: the right text if it is visible at that moment,
     * otherwise the right icon, so call it after the right text has been set.
     */
    fun setRightViewClickListener(block: (View) -> Unit) {
        findViewById<TextView>(R.id.tvBarRight).apply {
            (if (visibility == View.VISIBLE) this else this@MainToolbar.findViewById<ImageView>(R.id.ivBarRight)).apply {
                clickWithTrigger {
                    block(it)
                }
            }
        }
    }

    /**
     * The argument goes straight to setTextColor, so it is read as a full ARGB colour int.
     */
    fun setMidTextColor(changeAlpha: Int) {
        findViewById<TextView>(R.id.tv_bar_title).setTextColor(changeAlpha)
    }
}
