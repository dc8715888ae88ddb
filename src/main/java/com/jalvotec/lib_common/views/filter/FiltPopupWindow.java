/*
 * The constructor walks the FiltModel list in order and adds, to a vertical LinearLayout, a title
 * with each group's type name followed by one row per TableMode tab name. No row gets a click
 * listener, so the popup only displays the data.
 */
package com.jalvotec.lib_common.views.filter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter popup: one title per FiltModel group, then its tabs. Built by the Builder; the caller shows it.
 */
public class FiltPopupWindow extends PopupWindow {

    private FiltPopupWindow(Context context, List<FiltModel> data) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        for (FiltModel group : data) {
            TextView title = new TextView(context);
            title.setText(group.getTypeName());
            title.setPadding(24, 24, 24, 8);
            content.addView(title);
            // A group with null tabs shows its title and no rows.
            if (group.getTabs() == null) {
                continue;
            }
            for (TableMode tab : group.getTabs()) {
                TextView item = new TextView(context);
                item.setText(tab.name);
                item.setPadding(48, 12, 24, 12);
                content.addView(item);
            }
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background drawable set and outside touches enabled, a touch outside the popup
        // dismisses it.
        setOutsideTouchable(true);
    }

    public static class Builder {
        private final Context context;
        /**
         * The list starts empty, so createPop without setDataSource gives a popup with no rows.
         * setDataSource stores whatever it receives, and the constructor iterates that list
         * directly, so it must not be null.
         */
        private List<FiltModel> data = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDataSource(List<FiltModel> data) {
            this.data = data;
            return this;
        }

        /**
         * Each call builds a new window from the list held at that moment.
         */
        public FiltPopupWindow createPop() {
            return new FiltPopupWindow(context, data);
        }
    }
}
