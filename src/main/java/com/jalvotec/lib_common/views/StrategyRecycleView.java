/*
 * A RecyclerView whose height is measured AT_MOST a very large size, so it lays out every item at
 * full height instead of scrolling within a bounded height; the width spec passes through
 * unchanged.
 */
package com.jalvotec.lib_common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class StrategyRecycleView extends RecyclerView {
    public StrategyRecycleView(@NonNull Context context) {
        super(context);
    }

    public StrategyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StrategyRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 高度不受限,展开全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }


}
