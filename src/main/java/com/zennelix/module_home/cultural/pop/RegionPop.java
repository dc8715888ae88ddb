/*
 * Shows one or two filter lists in a popup that opens below its anchor and reports how it closed
 * through PopDismissListener. The constructor used decides which adapter fields are set, and
 * initAdapter, called at the end of every constructor, builds the layout from them. A
 * RegionAdapter alone gives a four-column grid with no buttons. A FilterAdapter or
 * BaseFilterAdapter shows set_layout and wires reset and confirm. When a BaseFilterAdapter comes
 * with a RegionAdapter, the region list moves to rv_filter. After a button press the listener gets
 * 1 or 2, and then -1 from onDismiss when the popup closes.
 */
package com.zennelix.module_home.cultural.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelix.module_home.R;
import com.zennelix.module_home.base.BaseFilterAdapter;
import com.zennelix.module_home.cultural.adapter.RegionAdapter;
import com.zennelix.module_home.hotel.adapter.FilterAdapter;

import razerdp.basepopup.BasePopupWindow;

public class RegionPop extends BasePopupWindow {

    private RegionAdapter regionAdapter;
    private FilterAdapter filterAdapter;
    private BaseFilterAdapter baseFilterAdapter;

    private PopDismissListener popDismissListener;
    private RecyclerView rvRegion;


    /**
     * Each constructor must assign its adapter field before initAdapter runs, because initAdapter
     * reads the fields to choose the layout.
     */
    public RegionPop(Context context, RegionAdapter adapter) {
        super(context);
        this.regionAdapter = adapter;
        initAdapter();
    }

    public RegionPop(Context context, FilterAdapter adapter) {
        super(context);
        this.filterAdapter = adapter;
        initAdapter();
    }

    public RegionPop(Context context, BaseFilterAdapter adapter) {
        super(context);
        this.baseFilterAdapter = adapter;
        initAdapter();
    }

    public RegionPop(Context context, BaseFilterAdapter adapter,RegionAdapter adapter1) {
        super(context);
        this.baseFilterAdapter = adapter;
        this.regionAdapter = adapter1;
        initAdapter();
    }

    public void initAdapter(){
        setAlignBackground(true);
        setPopupGravity(Gravity.BOTTOM);

        rvRegion = getContentView().findViewById(R.id.rv_region);
        // The branches are checked in order: a non-null regionAdapter wins over filterAdapter, and
        // the baseFilterAdapter block below runs after them whatever they did.
        if (regionAdapter != null){
            //区域筛选
            rvRegion.setLayoutManager(new GridLayoutManager(getContext(),4));
            rvRegion.setAdapter(regionAdapter);
        }else if (filterAdapter != null){
            //其他筛选
            getContentView().findViewById(R.id.set_layout).setVisibility(View.VISIBLE);
            // The first item's view type sets the layout for the whole list: type 0 gives a
            // single-column list, and any other type gives a four-column grid. This reads position
            // 0 even when the adapter is empty.
            if (filterAdapter.getItemViewType(0) == 0){
                rvRegion.setLayoutManager(new LinearLayoutManager(getContext()));
            }else {
                rvRegion.setLayoutManager(new GridLayoutManager(getContext(),4));
            }
            rvRegion.setAdapter(filterAdapter);
            if (regionAdapter != null){
                //额外有区域筛选
                ((TextView)getContentView().findViewById(R.id.tv_city_name)).setText("星级");
                ((TextView)getContentView().findViewById(R.id.tv_filter_name)).setText("价格");
                getContentView().findViewById(R.id.tv_city_name).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.tv_filter_name).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.rv_filter).setVisibility(View.VISIBLE);
                ((RecyclerView)getContentView().findViewById(R.id.rv_filter)).setLayoutManager(new GridLayoutManager(getContext(),4));
                ((RecyclerView)getContentView().findViewById(R.id.rv_filter)).setAdapter(regionAdapter);
            }
            getContentView().findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As in the branch below: reset (1) or confirm (2) first, then dismiss.
                    if (popDismissListener != null) popDismissListener.dismiss(1);
                    RegionPop.this.dismiss();
                }
            });
            getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popDismissListener != null) popDismissListener.dismiss(2);
                    RegionPop.this.dismiss();
                }
            });
        }
        // This block runs after the if/else above, not instead of it. With the
        // BaseFilterAdapter-plus-RegionAdapter constructor, the first branch first puts
        // regionAdapter on rvRegion; this block then replaces it with baseFilterAdapter and shows
        // regionAdapter in rv_filter.
        if (baseFilterAdapter != null){
            getContentView().findViewById(R.id.set_layout).setVisibility(View.VISIBLE);
            rvRegion.setLayoutManager(new GridLayoutManager(getContext(),4));
            rvRegion.setAdapter(baseFilterAdapter);
            if (regionAdapter != null){
                getContentView().findViewById(R.id.tv_city_name).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.tv_filter_name).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.rv_filter).setVisibility(View.VISIBLE);
                ((RecyclerView)getContentView().findViewById(R.id.rv_filter)).setLayoutManager(new GridLayoutManager(getContext(),4));
                ((RecyclerView)getContentView().findViewById(R.id.rv_filter)).setAdapter(regionAdapter);
            }
            // The listener is told the choice before the popup closes, so it acts on reset (1)
            // before receiving the -1 from onDismiss.
            getContentView().findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popDismissListener != null){
                        popDismissListener.dismiss(1);
                    }
                    RegionPop.this.dismiss();
                }
            });
            getContentView().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (popDismissListener != null){
                        popDismissListener.dismiss(2);
                    }
                    RegionPop.this.dismiss();
                }
            });
        }
    }


    @Override
    public void onDismiss() {
        // This runs on every close, including after reset or confirm, so listeners must not treat
        // -1 as a cancel that undoes those choices.
        if (popDismissListener != null){
            popDismissListener.dismiss(-1);
        }
        super.onDismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_pop_region);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The x scale stays at 1 while y grows from 0 to 1 over 300 ms. With no pivot given the
        // pivot is the top-left corner, so the popup unfolds downward from its top edge.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 0, 1);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // This is the reverse of the show animation: y shrinks from 1 to 0 toward the top edge
        // over the same 300 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 1, 0);
        scaleAnimation.setDuration(300);
        return scaleAnimation;
    }

    public void setPopDismissListener(PopDismissListener popDismissListener) {
        this.popDismissListener = popDismissListener;
    }

    /**
     * A single close can reach the listener twice, first with 1 or 2 from a button and then with
     * -1 from onDismiss; a listener set with null gets nothing.
     */
    public interface PopDismissListener{
        void dismiss(int resetOrConfirm);//-1 dismiss ,1 reset ,2 confirm
    }
}
