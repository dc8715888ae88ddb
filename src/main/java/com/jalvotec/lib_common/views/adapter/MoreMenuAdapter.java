/*
 * Binds menu entries to item_menu rows and turns taps into navigation. convert sets each row's
 * title and loads its icon with Glide, using a local mipmap chosen from the icon key as the error
 * image. setOnItemClick switches on the entry's link type and opens a routed screen through
 * ARouter, often the /Web/web page with a url extra pointing into bundled H5 assets. The activity
 * given to setActivity is shared state, read only when a user of type 0 taps the live entry.
 */
package com.jalvotec.lib_common.views.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.R;
import com.jalvotec.lib_common.views.CommonDialog;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.jalvotec.lib_common.views.bean.home.EnumFromMenu;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;

public class MoreMenuAdapter extends BaseQuickAdapter<IconNavigationConfig, BaseViewHolder> {


    /**
     * Host used only to show the login prompt dialog for the live entry; it stays null until
     * setActivity is called, so it must be set before such a tap can happen.
     */
    private AppCompatActivity activity;

    public void setActivity(AppCompatActivity context){

        this.activity=context;
    }


    /**
     * Uses the library's item_menu layout, whose tv_title and iv_logo views convert fills; a
     * layout passed to the other constructor needs views with those same ids.
     */
    public MoreMenuAdapter() {
        super(R.layout.item_menu);
    }

    public MoreMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconNavigationConfig item) {
        //菜单
        helper.setText(R.id.tv_title, item.getName());

        int id;
        // Maps the icon key to a bundled mipmap that Glide shows if loading fails, e.g. key
        // "hotel" gives home_ic_menu_3. Matching is exact and case-sensitive, so "Card_coupon" and
        // "card_coupon" are different keys.
        switch (item.getIconUrl()){
            case "destination_bag_destination": id=R.mipmap.home_ic_menu_20; break;
            case "destination_bag_food": id=R.mipmap.home_ic_menu_5; break;
            case "destination_bag_cultural_venues": id=R.mipmap.home_ic_menu_4; break;
            case "live": id=R.mipmap.home_ic_menu_8; break;
            case "destination_bag_stadium": id=R.mipmap.home_ic_menu_21; break;
            case "vr": id=R.mipmap.home_ic_menu_9; break;
            case "scenic_area": id=R.mipmap.home_ic_menu_2; break;
            case "destination_bag_rural_tourism": id=R.mipmap.home_ic_menu_10; break;
            case "mini_program": id=R.mipmap.home_ic_menu_1; break;
            case "hotel": id=R.mipmap.home_ic_menu_3; break;
            case "entry_more": id=R.mipmap.home_menu_more; break;
            case "destination_bag_hot_spring": id=R.mipmap.home_ic_menu_11; break;
            case "line": id=R.mipmap.home_ic_menu_14; break;
            case "destination_bag_video": id=R.mipmap.home_ic_menu_26; break;
            case "subject_information": id=R.mipmap.home_ic_menu_16; break;
            case "activity": id=R.mipmap.home_ic_menu_13; break;
            case "one_key_help": id=R.mipmap.home_ic_menu_29; break;
            case "health_code": id=R.mipmap.home_ic_menu_6; break;
            case "Card_coupon": id=R.mipmap.home_ic_menu_17; break;
            case "Points_mall": id=R.mipmap.home_ic_menu_18; break;
            case "restaurant": id=R.mipmap.home_ic_menu_28; break;
            case "smart_navigation": id=R.mipmap.home_ic_menu_15; break;
            case "intelligent_assistant": id=R.mipmap.home_ic_menu_19; break;
            case "park": id=R.mipmap.home_ic_menu_23; break;
            case "fun": id=R.mipmap.home_ic_menu_25; break;
            case "shopping": id=R.mipmap.home_ic_menu_24; break;
            case "toilet": id=R.mipmap.home_ic_menu_22; break;
            case "complaint": id=R.mipmap.home_ic_menu_30; break;
            case "destination_bag_exit": id=R.mipmap.home_ic_menu_27; break;
            /**
             * 旅游攻略*/
            case "playStrategy": id=R.mipmap.home_ic_menu_7; break;
            // Any key not listed gets the same base_error drawable that is also the placeholder,
            // so the row shows it both while loading and after a failure.
            default:
                id=com.zennelix.base.R.drawable.base_error;
        }

        // The icon key string itself is passed as the load source; when Glide cannot resolve it,
        // the error drawable chosen above is displayed instead.
        Glide.with(getContext())
                .load(item.getIconUrl())
                .apply(new RequestOptions()
                        .placeholder(com.zennelix.base.R.drawable.base_error)
                        .error(id))
                .into((ImageView) helper.getView(R.id.iv_logo));
    }

    @Override
    protected void setOnItemClick(View v, int position) {
        // Routing uses the link type, not the icon key, so an entry's icon and its destination
        // come from separate values; a link type that matches no case does nothing on tap.
        String linkType=getItem(position).getLinkType();
        switch (linkType){
            case "subject_information":
                ARouter.getInstance().build("/news/news").navigation();
                break;
            case "fun":
                ARouter.getInstance().build("/playplace/playplace").navigation();
                break;
            case "restaurant":
                ARouter.getInstance().build("/restaurant/restaurant").navigation();
                break;
            case "shopping":
                ARouter.getInstance().build("/shoppingplace/shoppingplace").navigation();
                break;
            case "live":
                // The stored user decides access to live content, and user type 0 is treated as
                // not logged in.
                User user=MmkvHelper.getInstance().getObject("user",User.class);
                // Type 0 gets a login prompt dialog, tagged with the host activity's class name,
                // instead of navigation; this is the only case that reads activity.
                if(user.getUserType()==0){
                    /**
                     * 提示登录
                     */
                    CommonDialog.Companion.newInstance("温馨提示", "请先登录")
                            .show(activity.getSupportFragmentManager(),activity.getClass().getName());
                }else{
                    // The live and destination_bag_video entries share this route and differ only
                    // in the from extra, the EnumFromMenu name LIVE or VIDEO.
                    ARouter.getInstance().build("/livetravel/livetravel")
                            .withString("from", EnumFromMenu.LIVE.name())
                            .navigation();
                }
                break;
            case "destination_bag_destination":
                ARouter.getInstance().build("/city/select").navigation();
                break;
            case "mini_program":
                // Opens the generic web page with a fixed remote URL for one scenic detail, unlike
                // the other web entries, which load pages from the app's bundled h5 assets.
                ARouter.getInstance().build("/Web/web").withString("url","https://m.travelguide.example/#/pages/detail/detail?id=7c5e411228d554b640a246208a9b4495&type=scenic").navigation();
                break;
            case "entry_more":
                // Only this entry calls the base implementation, so it is the one tap handed on to
                // the base adapter's item click handling instead of being routed here.
                super.setOnItemClick(v, position);
                break;
            case "vr":
                ARouter.getInstance().build("/vr/vr").navigation();
                break;
            case "destination_bag_food":
                ARouter.getInstance().build("/food/food").navigation();
                break;
            case "destination_bag_rural_tourism":
                ARouter.getInstance().build("/village/strategy").navigation();
                break;
            case "destination_bag_cultural_venues":
                ARouter.getInstance().build("/cultural/cultural_list").navigation();
                break;
            case "destination_bag_hot_spring":
                ARouter.getInstance().build("/spring/spring").navigation();
                break;
            case "destination_bag_stadium":
                ARouter.getInstance().build("/sportplace/sportplace").navigation();
                break;
            case "hotel":
                ARouter.getInstance().build("/hotel/Hotel").navigation();
                break;
            case "Card_coupon":
                // Card_coupon, complaint, park, one_key_help, toilet and destination_bag_exit all
                // reuse /Web/web, each pointing the url extra at a hash route inside the bundled
                // h5/index.html.
                ARouter.getInstance().build("/Web/web").withString("url",
                        "file:///android_asset/h5/index.html#/pages/my/myTicket/index")
                        .navigation();
                break;

            case "playStrategy":
                ARouter.getInstance().build("/strategy/strategy").navigation();
                break;
                /**旅游线路*/
            case "line":
                ARouter.getInstance().build("/route/route").navigation();
                break;
                /**
                 * 投诉建议
                 */
            case "complaint":
                ARouter.getInstance().build("/Web/web").withString("url",
                        "file:///android_asset/h5/index.html#/pages/my/complaint/complaint").navigation();
                break;
            case "destination_bag_video":
                ARouter.getInstance().build("/livetravel/livetravel")
                        .withString("from", EnumFromMenu.VIDEO.name())
                        .navigation();
                break;
            // Unlike the web entries, this one goes to /Web/recorder and also passes a title extra
            // for the page.
            case "intelligent_assistant":

                //智能助手
                ARouter.getInstance().build("/Web/recorder")
                        .withString("url", "file:///android_asset/h5/index.html#/pages/HM-chat/HM-chat")
                        .withString("title","AI智慧助手")
                        .navigation();
                break;
            // Park, toilet and destination_bag_exit all open the same discoverPage route and
            // differ only in the query parameter appended to it.
            case "park":
               //停车场
                ARouter.getInstance().build("/Web/web")
                        .withString("url", "file:///android_asset/h5/index.html#/pages/discoverPage/discoverPage?parkJump=true")
                        .navigation();
                break;
                /**
                 * 一键救助
                 */
            case "one_key_help":
                ARouter.getInstance().build("/Web/web")
                        .withString("url","file:///android_asset/h5/index.html#/pages/my/seekHelp/seekHelp")
                        .navigation();
                break;
            case "toilet":
                //厕所
                ARouter.getInstance().build("/Web/web")
                        .withString("url", "file:///android_asset/h5/index.html#/pages/discoverPage/discoverPage?toiletJump=true")
                        .navigation();
                break;
            case "destination_bag_exit":
               ARouter.getInstance().build("/Web/web")
                        .withString("url", "file:///android_asset/h5/index.html#/pages/discoverPage/discoverPage?fromModel=destination_bag_exit")
                        .navigation();
                break;
            case "activity":
                //活动赛事
                ARouter.getInstance().build("/hot/hot").navigation();
                break;
        }
    }
}
