// Stand-in for LoadSir (not served): a state page (loading, empty, error...) shown in place of a
// registered view; tapping it asks for a reload.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /** Returns true when the callback handles the tap itself, so no reload is asked for. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View createView(Context context, OnReloadListener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
