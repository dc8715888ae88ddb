/*
 * Shows a terms dialog that cannot be cancelled, whose body text gets two colored, tappable link
 * ranges near its end, each opening a web page through ARouter. When the host context implements
 * IDialogListener it is captured in onAttach and told which of the two buttons was pressed, and
 * each button then dismisses the dialog. onStart sizes the window to 80% of the screen width,
 * while onViewCreated builds the spans from the text already in the inflated layout.
 */
package com.zennelix.module_main.splash

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.zennelix.module_main.R

/**
 * @description 服务条款
 */
class AgreementDialog : AppCompatDialogFragment() {

    /**
     * Stays null when the host does not implement IDialogListener, so a button tap then only
     * dismisses the dialog.
     */
    private var dialogListener: IDialogListener? = null

    /**
     * Set in onViewCreated, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    override fun onAttach(context: Context) {
        if (context is IDialogListener) {
            dialogListener = context
        }
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Back presses and outside taps are ignored, so only the two buttons close the dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
        val window = dialog?.window
        val params = window?.attributes
        if (params != null) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
        } else {
            throw NullPointerException()
        }
        if (window != null) {
            window.attributes = params as WindowManager.LayoutParams?
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val context = window.context
            // Overrides the WRAP_CONTENT width set above: on a 1080 px wide screen the dialog
            // becomes 864 px wide.
            window.setLayout(
                (getScreenWidth(context) * 0.8).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.main_dialog_agreement,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        val textColortext = ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_99))

        val textColortext2 = ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.text_99))
        // Offsets are counted back from the end of this text, so the layout string must be at
        // least 45 characters long for the span ranges to stay in bounds.
        val count = requireView().findViewById<AppCompatTextView>(R.id.tv_content).text.toString().length
        val textWithText = requireView().findViewById<AppCompatTextView>(R.id.tv_content).text.toString()
        //创建的SpannableStringBuilder可以为字符串设置多个样式
        val styledText = SpannableStringBuilder(textWithText)
        // Opens the page registered at this ARouter path, passing the address as the url extra.
        var clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //跳转逻辑
                ARouter.getInstance()
                    .build("/Web/web/ys")
                    .withString("url","http://www.portal.example/index.php/News/view/id/1.html")
                    .navigation()
            }
        }

        // Uses the same route as the first link with a different address.
        var clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //跳转逻辑
                ARouter.getInstance()
                    .build("/Web/web/ys")
                    .withString("url","http://www.portal.example/index.php/News/view/id/2.html")
                    .navigation()
            }
        }

        //两段链接文字位于正文末尾，按距末尾的偏移设置颜色和点击
        styledText.setSpan(textColortext, count - 45, count - 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With a 100-character text the first link covers indices 55 to 60 and this one 62 to 67,
        // since end indices are exclusive, and index 61 between them stays unstyled.
        styledText.setSpan(textColortext2, count - 38, count - 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The click spans reuse the color spans' ranges, so the highlighted words are exactly the
        // tappable ones.
        styledText.setSpan(clickableSpan, count - 45, count - 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledText.setSpan(clickableSpan2, count - 38, count - 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        requireView().findViewById<AppCompatTextView>(R.id.tv_content).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<AppCompatTextView>(R.id.tv_content).text = styledText
        requireView().findViewById<AppCompatTextView>(R.id.tvLeft).setOnClickListener(object :
            View.OnClickListener {
            // Reports the left button to the host, then closes the dialog.
            override fun onClick(p0: View?) {
                dialogListener?.leftClick()
                dismiss()
            }
        })
        requireView().findViewById<AppCompatTextView>(R.id.tvRight)
            .setOnClickListener(object : View.OnClickListener {
                // Follows the same pattern for the right button, calling rightClick.
                override fun onClick(p0: View?) {
                    dialogListener?.rightClick()
                    dismiss()
                }
            })

    }

    /**
     * Implemented by the host context to react to the two buttons, and onAttach picks it up on its
     * own.
     */
    interface IDialogListener {
        fun leftClick()
        fun rightClick()
    }

    /**
     * Reads the pixel width from the default display's metrics, which onStart scales to size the
     * window.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }
}
