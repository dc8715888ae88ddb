// Stand-in for LoadSir (not served): puts the registered view into a frame in its place, where a
// callback's page can be shown instead of it.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.List;

/**
 * Each showCallback inflates the callback's page anew and drops the previous one, whereas LoadSir
 * keeps one page per callback and reuses it, so state left on a shown page does not carry over in
 * this stub.
 */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener listener;
    private final List<Callback> callbacks;
    private View callbackView;

    LoadService(Object target, Callback.OnReloadListener listener, List<Callback> callbacks,
                Class<? extends Callback> defaultCallback) {
        this.listener = listener;
        this.callbacks = callbacks;
        successView = target instanceof Activity
                ? ((ViewGroup) ((Activity) target).findViewById(android.R.id.content)).getChildAt(0)
                : (View) target;
        loadLayout = new FrameLayout(successView.getContext());
        ViewGroup parent = (ViewGroup) successView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(successView);
            ViewGroup.LayoutParams params = successView.getLayoutParams();
            parent.removeView(successView);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(successView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        removeCallbackView();
        successView.setVisibility(View.VISIBLE);
    }

    public void showCallback(Class<? extends Callback> callback) {
        for (Callback item : callbacks) {
            if (item.getClass() == callback) {
                removeCallbackView();
                callbackView = item.createView(loadLayout.getContext(), listener);
                loadLayout.addView(callbackView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                successView.setVisibility(View.INVISIBLE);
                return;
            }
        }
        throw new IllegalArgumentException("The Callback (" + callback.getSimpleName() + ") is nonexistent.");
    }

    private void removeCallbackView() {
        if (callbackView != null) {
            loadLayout.removeView(callbackView);
            callbackView = null;
        }
    }
}
