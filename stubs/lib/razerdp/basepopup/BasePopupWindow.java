// Stand-in for BasePopup 2.x (not served; the served 3.x has no onCreateContentView): a PopupWindow over the content view that onCreateContentView gives, shown below its anchor.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * As in 2.x, the content view is made in the constructor, so a subclass can look up its views
 * right after super(context). Dismissing (by {@link #dismiss()} or a tap outside) calls
 * {@link #onDismiss()}, which tells the {@link OnDismissListener}.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popup;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this::onDismiss);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public View getContentView() {
        return contentView;
    }

    public Context getContext() {
        return context;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** The popup always shows below its anchor (the callers ask for Gravity.BOTTOM). */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        return this;
    }

    /** The background is not dimmed, so there is nothing to align. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Shows the popup under the anchor, full width, with the show animation. */
    public void showPopupWindow(View anchorView) {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
        popup.showAsDropDown(anchorView);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Dismisses at once (the dismiss animation is not played). */
    public void dismiss() {
        popup.dismiss();
    }

    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
