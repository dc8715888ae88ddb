/*
 * The constructor builds a scrolling column with a title for each month and one row for each
 * selectable day, coloring the Builder's start and end cells. Each row's click calls pick, which
 * keeps a first tap, or any tap on or before the current start, as the start. A later tap sends
 * both dates and their group and child indices to the listener, then dismisses the window.
 * Builder.builder() fills in default indices when asked, constructs the window and shows it at
 * once at the bottom of the parent.
 */
package com.jalvotec.lib_common.views.datepickerlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Check-in / check-out picker: the days of this month and the next two, grouped by month (group =
 * month index, child = day of month - 1). The first tap picks the start, a later day the end.
 */
public class DatePopupWindow extends PopupWindow {
    private static final int MONTHS = 3;

    private final Builder builder;
    /**
     * These start from the Builder's values and are replaced whenever pick takes a new start; they
     * become the start indices passed to the listener.
     */
    private int sGroup, sChild;

    private DatePopupWindow(Builder builder) {
        super(builder.activity);
        this.builder = builder;
        sGroup = builder.sGroup;
        sChild = builder.sChild;
        ScrollView scroll = new ScrollView(builder.activity);
        LinearLayout list = new LinearLayout(builder.activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        Calendar month = Calendar.getInstance();
        month.setTime(builder.date);
        // Pinning the month to day 1 makes each month.add land on the first of the next month, so
        // getActualMaximum reads that month's length.
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar today = Calendar.getInstance();
        today.setTime(builder.date);
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int group = 0; group < MONTHS; group++) {
            TextView title = new TextView(builder.activity);
            title.setText(new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(month.getTime()));
            title.setPadding(24, 24, 24, 8);
            list.addView(title);
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int child = 0; child < days; child++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, child + 1);
                // Days before today in the first month get no row, but the child index still
                // equals the day minus 1. For example, if today is the 15th, the first row has
                // child 14, matching the indices passed to setInitSelect.
                if (group == 0 && day.get(Calendar.DAY_OF_MONTH) < today.get(Calendar.DAY_OF_MONTH)) {
                    continue;
                }
                TextView item = new TextView(builder.activity);
                String date = ymd.format(day.getTime());
                item.setText(date);
                item.setPadding(48, 16, 24, 16);
                // The highlight compares against the Builder's indices, so it is fixed when the
                // window is built and does not move when pick changes the start.
                if ((group == builder.sGroup && child == builder.sChild) || (group == builder.eGroup && child == builder.eChild)) {
                    item.setTextColor(Color.parseColor("#90C521"));
                }
                // Copies the loop values so the click lambda captures the values for this row.
                int g = group, c = child;
                item.setOnClickListener(v -> pick(g, c, date));
                list.addView(item);
            }
            month.add(Calendar.MONTH, 1);
        }
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * This is null until the first tap, and a start preselected through the Builder does not set
     * it, so the first tap always becomes the start.
     */
    private String startDate;

    private void pick(int group, int child, String date) {
        // Zero-padded yyyy-MM-dd strings sort like dates, for example "2024-05-09" before
        // "2024-05-10". Tapping the same date again resets the start.
        if (startDate == null || date.compareTo(startDate) <= 0) {
            startDate = date;
            sGroup = group;
            sChild = child;
            return;
        }
        if (builder.listener != null) {
            builder.listener.getDate(startDate, date, sGroup, sChild, group, child);
        }
        dismiss();
    }

    public interface DateOnClickListener {
        void getDate(String startTime, String endTime, int sGroup, int sChild, int eGroup, int eChild);
    }

    public static class Builder {
        private final Activity activity;
        private final Date date;
        private final View parent;
        /**
         * A value of -1 matches no group or child, so nothing is colored and builder() treats the
         * start as unset.
         */
        private int sGroup = -1, sChild = -1, eGroup = -1, eChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Activity activity, Date date, View parent) {
            this.activity = activity;
            this.date = date;
            this.parent = parent;
        }

        public Builder setInitSelect(int sGroup, int sChild, int eGroup, int eChild) {
            this.sGroup = sGroup;
            this.sChild = sChild;
            this.eGroup = eGroup;
            this.eChild = eChild;
            return this;
        }

        /**
         * Whether today and tomorrow are preselected when nothing was chosen before.
         */
        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePopupWindow builder() {
            // Defaults apply only when setInitDay(true) was called and setInitSelect gave no
            // start.
            if (initDay && sGroup < 0) {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                sGroup = 0;
                sChild = c.get(Calendar.DAY_OF_MONTH) - 1;
                eGroup = 0;
                eChild = sChild + 1;
                // For example, if the date is 31 May, sChild is 30 and eChild becomes 31, which is
                // not below 31 days, so the end moves to group 1, child 0 (1 June).
                if (eChild >= c.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    eGroup = 1;
                    eChild = 0;
                }
            }
            DatePopupWindow window = new DatePopupWindow(this);
            // Building also shows the window, anchored at the bottom of the window that parent
            // belongs to.
            window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }
}
