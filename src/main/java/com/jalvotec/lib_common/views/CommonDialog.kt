/*
 * Shows a confirmation dialog with a title, content text and left and right buttons, sized to 80%
 * of the screen width, which back presses and outside touches do not close. newInstance stores the
 * two strings as arguments, and onViewCreated reads them back into the inflated views. Button
 * clicks go to an IDialogListener, resolved in onAttach, and then the dialog dismisses itself. The
 * listener comes from the parent fragment when there is one, otherwise from the host context, and
 * onStart adjusts the window once the dialog exists.
 */
package com.jalvotec.lib_common.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatTextView

import com.jalvotec.lib_common.R

import java.util.Objects

class CommonDialog : AppCompatDialogFragment() {

    companion object {
        /**
         * The strings travel in the arguments Bundle under the keys "title" and "content", which
         * onViewCreated reads back, so they are kept when the system recreates the fragment.
         */
        fun newInstance(
            title: String,
            content: String
        ): CommonDialog {
            val dialog = CommonDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    protected lateinit var mContext: Context
    private var titleStr: String? = null
    private var contenStr: String? = null
    /**
     * Stays null when neither the parent fragment nor the context implements the interface, and
     * button taps then only dismiss.
     */
    private var dialogListener: IDialogListener? = null

    /**
     * When a parent fragment exists it must implement IDialogListener, because the hard cast
     * throws ClassCastException otherwise; the context is consulted only when there is no parent
     * fragment.
     */
    override fun onAttach(context: Context) {
        if (parentFragment != null) {
            dialogListener = parentFragment as IDialogListener
        } else if (context is IDialogListener) {
            dialogListener = context
        }
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The wrapper holds an empty click handler and drops its reference to it once the dialog's
        // decor view detaches from its window.
        val listener = ClearOnDetachListener { _, _ -> }
        val dialog = dialog
        dialog?.let { listener.clearOnDetach(it) }
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        var wdl: WindowManager.LayoutParams? = null
        var window: Window? = null
        // With both cancel paths turned off, only the two buttons, through dismiss, close the
        // dialog.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            window = dialog.window
        }
        if (window != null) {
            wdl = window.attributes
        }
        // A missing dialog or window ends in a NullPointerException rather than showing an unsized
        // dialog.
        wdl?.run {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            window?.attributes = this
            window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            //软键盘始终隐藏
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            val wm = window?.context!!

            // The width becomes 80% of the display width in pixels, so 1080 px gives 864 px; this
            // setLayout replaces the WRAP_CONTENT width set above, and the height stays wrapped.
            val width: Int = getScreenWidth(wm)
            window?.setLayout((width * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        } ?: throw NullPointerException()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was created without arguments, so instances should
        // come from newInstance.
        mContext = requireContext()
        titleStr = requireArguments().getString("title")
        contenStr = requireArguments().getString("content")
        requireView().findViewById<AppCompatTextView>(R.id.tv_content).text = contenStr
        requireView().findViewById<TextView>(R.id.tv_title).text = titleStr
        // Each button calls the listener first and dismisses afterwards, so the listener runs
        // while the dialog is still showing.
        requireView().findViewById<AppCompatTextView>(R.id.tvLeft).setOnClickListener {
            dialogListener?.leftClick()
            dismiss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvRight).setOnClickListener {
            dialogListener?.rightClick()
            dismiss()
        }
    }

    //获取屏幕的宽度
    fun getScreenWidth(context: Context): Int {
        // Fills a DisplayMetrics from the default display of the given context's WindowManager and
        // returns its widthPixels.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        Objects.requireNonNull(windowManager)
        windowManager.defaultDisplay.getMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    interface IDialogListener {
        fun rightClick()

        fun leftClick()
    }

    /**
     * Forwards clicks to a delegate that clearOnDetach can null out when the dialog window
     * detaches, after which clicks do nothing.
     */
    class ClearOnDetachListener(delegate: DialogInterface.OnClickListener?) :
        DialogInterface.OnClickListener {

        private var delegate: DialogInterface.OnClickListener?

        init {
            this.delegate = delegate
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            delegate?.onClick(dialog, which)
        }

        fun clearOnDetach(dialog: Dialog) {
            dialog.window?.decorView?.viewTreeObserver
                ?.addOnWindowAttachListener(object : ViewTreeObserver.OnWindowAttachListener {
                    override fun onWindowAttached() {}
                    override fun onWindowDetached() {
                        delegate = null
                    }
                })
        }
    }
}
