/*
 * Shows the personal-center screen: a user name, a login/logout button and five grids of menu
 * entries, each grid backed by its own quick adapter. On first visibility it asks the view model
 * for person-center data and fills the grids with locally built menus, and every resume asks the
 * view model for the user again. Observers then react to the results: user updates set the name
 * and button label, and the person-center entity is filtered, split into lists by group number and
 * pushed into some of the grids. Every grid reports taps to onItemClick, which picks a target from
 * the adapter class and the entry's type, treating a stored user type of 0 as not logged in.
 */
package com.zennelix.module_me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvotec.lib_common.views.CommonDialog;
import com.jalvotec.lib_network.entity.User;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.mvvm.view.BaseLazyFragment;
import com.zennelix.module_me.databinding.MeFragmentMeBinding;
import com.zennelix.module_me.me.adapter.MeList0Adapter;
import com.zennelix.module_me.me.adapter.MeList1Adapter;
import com.zennelix.module_me.me.adapter.MeList2Adapter;
import com.zennelix.module_me.me.adapter.MeList3Adapter;
import com.zennelix.module_me.me.adapter.MeList4Adapter;
import com.zennelix.module_me.me.bean.MeViewModel;
import com.zennelix.module_me.me.bean.PersonCenterEntity;
import com.zennelix.module_me.me.bean.PersonalCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter by the "/me/me" path; the fragment is itself the item-click listener for
 * all five grids.
 */
@Route(path = "/me/me")
public class MeFragment  extends BaseLazyFragment<MeFragmentMeBinding, MeViewModel> implements OnItemClickListener {

    /**
     * One adapter per grid, created in showMenu; notifyAdapter and onItemClick tell the grids
     * apart by these adapter classes.
     */
    private MeList0Adapter mMeList0Adapter;
    private MeList1Adapter mMeList1Adapter;
    private MeList2Adapter mMeList2Adapter;
    private MeList3Adapter mMeList3Adapter;
    private MeList4Adapter mMeList4Adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The request is issued before showMenu builds the adapters, and notifyAdapter
        // dereferences those adapters, so the entity result has to be delivered after showMenu has
        // run.
        mViewModel.getPersonCenterInfo(1);
        showMenu();
    }

    //事件监听
    @Override
    protected void initListener() {
        super.initListener();
        // A userType of 0 marks a guest: guests are sent to the login route, while anyone else has
        // the stored "user" entry overwritten with null before the view model's login is called;
        // onItemClick reads that same key to check login.
        mDataBinding.tvMeOutLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getValue() is read directly, so user info must already be set when the button is
                // tapped.
                User mUser = mViewModel.getUserInfo().getValue();
                if(mUser.getUserType() == 0) {
                    ARouter.getInstance().build("/login/login").navigation();
                } else {
                    MmkvHelper.getInstance().putObject("user",null);
                    mViewModel.login();
                }
            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Unlike the person-center request, which runs once on first visibility, the user is
        // requested on every resume.
        setData();
    }

    private void setData() {
        mViewModel.user();
    }

    /**
     * Builds the five grids in one pattern: a new adapter over an empty list, a GridLayoutManager
     * with 2, 4, 5, 4 and 4 columns, then the view model's locally built menu list for that grid
     * and this fragment as click listener. Grids 1 and 2 keep these lists, as notifyAdapter
     * replaces only grids 0, 3 and 4.
     */
    public void showMenu() {
        mMeList0Adapter = new MeList0Adapter(R.layout.me_item_list_0_menu,new ArrayList<>());
        mDataBinding.rvList0MenuView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        mDataBinding.rvList0MenuView.setAdapter(mMeList0Adapter);
        mMeList0Adapter.setList(mViewModel.list0Menu(getContext(), new ArrayList<>()));
        mMeList0Adapter.setOnItemClickListener(this);

        mMeList1Adapter = new MeList1Adapter(R.layout.me_item_list_1_menu,new ArrayList<>());
        mDataBinding.rvList1MenuView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mDataBinding.rvList1MenuView.setAdapter(mMeList1Adapter);
        mMeList1Adapter.setList(mViewModel.list1Menu(getContext(), new ArrayList<>()));
        mMeList1Adapter.setOnItemClickListener(this);


        // Grid 2 gets the same listener, but onItemClick has no branch for MeList2Adapter, so its
        // taps end without any action.
        mMeList2Adapter = new MeList2Adapter(R.layout.me_item_list_2_menu,new ArrayList<>());
        mDataBinding.rvList2MenuView.setLayoutManager(new GridLayoutManager(getActivity(),5));
        mDataBinding.rvList2MenuView.setAdapter(mMeList2Adapter);
        mMeList2Adapter.setList(mViewModel.list2Menu(getContext(), new ArrayList<>()));
        mMeList2Adapter.setOnItemClickListener(this);


        mMeList3Adapter = new MeList3Adapter(R.layout.me_item_list_3_menu,new ArrayList<>());
        mDataBinding.rvList3MenuView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mDataBinding.rvList3MenuView.setAdapter(mMeList3Adapter);
        mMeList3Adapter.setList(mViewModel.list3Menu(getContext(), new ArrayList<>()));
        mMeList3Adapter.setOnItemClickListener(this);

        mMeList4Adapter = new MeList4Adapter(R.layout.me_item_list_4_menu,new ArrayList<>());
        mDataBinding.rvList4MenuView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        mDataBinding.rvList4MenuView.setAdapter(mMeList4Adapter);
        mMeList4Adapter.setList(mViewModel.list4Menu(getContext(), new ArrayList<>()));
        mMeList4Adapter.setOnItemClickListener(this);
    }

    @Override
    protected int initContentViewId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.me_fragment_me;
    }

    @Override
    protected MeViewModel createViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment rather than to the
        // host activity.
        return ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // An empty or null name leaves the text view unchanged, so it keeps whatever it showed
        // before.
        mViewModel.getUserInfo().observe(this, (User user) ->{
            String name = user.getUserName();
            if(!TextUtils.isEmpty(name)) {
                mDataBinding.tvUserName.setText(name);
            }
        });
        // Rebuilds grid contents from the server entries: entries of the listed types and hidden
        // entries are dropped, and the rest are gathered into one list per group number, each with
        // its value set from typeGetPic.
        mViewModel.getPersonCenterEntity().observe(this, (PersonCenterEntity t) -> {
            int size = t.getPersonalCenter().size();
            List<PersonalCenter> personalCenter = t.getPersonalCenter();
            ArrayList<ArrayList<PersonalCenter>> result = new ArrayList<>();
            ArrayList<PersonalCenter> myList = null;
            int groupName = -1;
            for(int i = 0 ;i< size; i++) {
                PersonalCenter listData = personalCenter.get(i);

                // Entries of these seven types are skipped before any grouping, so server data
                // never places them in a grid.
                if(listData.getType().equals("myCoupon")
                        || listData.getType().equals("vipCenter")
                        || listData.getType().equals("vipTask")
                        || listData.getType().equals("vipMarketing")
                        || listData.getType().equals("vipShare")
                        || listData.getType().equals("myAppointment")
                        || listData.getType().equals("realName")) {
                    continue;
                }

                // Group numbers are expected in ascending order from 0; a group with no shown
                // entry gets an empty list, so list indices follow group numbers. Example: shown
                // items in groups 0,0,1,2 move the counter -1→0→1→2, giving three lists, and each
                // earlier list is appended when the next group starts.
                if(listData.isShow() && groupName != listData.getGroupName()) {
                    // Skips the add for the first group, when the counter is still -1 and myList
                    // is still null.
                    if(groupName >= 0) {
                        result.add(myList);
                    }
                    myList = new ArrayList<>();
                    groupName ++;
                    // Fills gaps: shown items jumping from group 0 to group 3 append group 0, then
                    // empty lists for groups 1 and 2, leaving the counter at 3 so the new list
                    // later lands at result index 3.
                    while(groupName < listData.getGroupName()) {
                        result.add(new ArrayList<>());
                        groupName ++;
                    }
                }
                // Hidden entries are left out, and because the group test above also checks isShow
                // they never open a new group either.
                if(listData.isShow()) {
                    // The entry's value is overwritten with what typeGetPic returns for its type
                    // before it is stored.
                    listData.setValue(mViewModel.typeGetPic(listData.getType()));
                    myList.add(listData);
                }
            }
            // The open group is appended once all entries are read.
            if(myList != null) {
                result.add(myList);
            }

            notifyAdapter(result);
        });

        // 根据用户类型切换登录/退出按钮文字
        mViewModel.getUserInfo().observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // Same guest rule as the button's click handler: type 0 shows the login label, any
                // other type the exit string resource.
                if (user.getUserType() == 0) {
                    mDataBinding.tvMeOutLogin.setText("登录");
                }else{
                    mDataBinding.tvMeOutLogin.setText(getString(R.string.me_exit));
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each branch tests both that the tapped item is a PersonalCenter and which adapter sent
        // it; the MeList0 and MeList1 branches check login for every item before looking at its
        // type.
        if(adapter.getItem(position) instanceof PersonalCenter && adapter instanceof MeList0Adapter) {
            // Login state comes from the user object stored under "user", not from the view model;
            // the Integer is unboxed for the comparison, so a stored user with a non-null type is
            // required here.
            Integer userType = MmkvHelper.getInstance().getObject("user", User.class).getUserType();
            if (userType == 0) {
                // A guest gets a please-log-in dialog tagged with this class name, and the tap
                // goes no further.
                CommonDialog dialog = CommonDialog.Companion.newInstance("温馨提示","请先登录");
                dialog.show(getParentFragmentManager(),getClass().getName());
                return;
            }
            // Types with no case here fall through the switch with no action.
            switch (((PersonalCenter)adapter.getItem(position)).getType()) {
                case "myCoupon":
                    ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/my/myTicket/index").navigation();
                    break;
                case "myCollection":
                    ARouter.getInstance().build("/Web/web").withString("url" , "file:///android_asset/h5/index.html#/pages/my/myCollection/index").navigation();
                    break;
            }
        } else if(adapter.getItem(position) instanceof PersonalCenter && adapter instanceof MeList1Adapter) {
            Integer userType = MmkvHelper.getInstance().getObject("user", User.class).getUserType();
            if (userType == 0) {
                CommonDialog dialog = CommonDialog.Companion.newInstance("温馨提示","请先登录");
                dialog.show(getParentFragmentManager(),getClass().getName());
                return;
            }
            switch (((PersonalCenter)adapter.getItem(position)).getType()) {
                case "vipCenter":
                    ARouter.getInstance().build("/Web/web").withString("url" , "https://member.example/#/pages/member/index").navigation();
                    break;
                case "vipTask":
                    ARouter.getInstance().build("/Web/web").withString("url" , "https://member.example/#/pages/member/member-point-center").navigation();
                    break;
            }
        } else if(adapter.getItem(position) instanceof PersonalCenter && adapter instanceof MeList3Adapter) {
            // Login is checked per type in this branch; myComplaint is the only entry here opened
            // without a check.
            switch (((PersonalCenter)adapter.getItem(position)).getType()) {
                case "realName":
                    Integer userType = MmkvHelper.getInstance().getObject("user", User.class).getUserType();
                    if (userType == 0) {
                        CommonDialog dialog = CommonDialog.Companion.newInstance("温馨提示","请先登录");
                        dialog.show(getParentFragmentManager(),getClass().getName());
                        return;
                    }
                    break;
                case "myParticipate":
                    Integer userType1 = MmkvHelper.getInstance().getObject("user", User.class).getUserType();
                    if (userType1 == 0) {
                        CommonDialog dialog = CommonDialog.Companion.newInstance("温馨提示","请先登录");
                        dialog.show(getParentFragmentManager(),getClass().getName());
                        return;
                    }
                    ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/my/myRegistration/index").navigation();
                    break;
                case "myComment":
                    Integer userType2 = MmkvHelper.getInstance().getObject("user", User.class).getUserType();
                    if (userType2 == 0) {
                        CommonDialog dialog = CommonDialog.Companion.newInstance("温馨提示","请先登录");
                        dialog.show(getParentFragmentManager(),getClass().getName());
                        return;
                    }
                    ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/my/comment/index").navigation();
                    break;
                case "myComplaint":
                    ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/my/complaint/complaint").navigation();
                    break;
                case "myAppointment":
                    Integer userType3 = MmkvHelper.getInstance().getObject("user", User.class).getUserType();
                    if (userType3 == 0) {
                        CommonDialog dialog = CommonDialog.Companion.newInstance("温馨提示","请先登录");
                        dialog.show(getParentFragmentManager(),getClass().getName());
                        return;
                    }
                    break;
            }
        } else if(adapter.getItem(position) instanceof PersonalCenter && adapter instanceof MeList4Adapter) {
            // No login check in this branch; about goes to a native route while the other two open
            // pages through the web route.
            switch (((PersonalCenter)adapter.getItem(position)).getType()) {
                case "announcement":
                    ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/my/announcementPush/announcementPush").navigation();
                    break;
                case "oneKeyHelp":
                    ARouter.getInstance().build("/Web/web").withString("url","file:///android_asset/h5/index.html#/pages/my/seekHelp/seekHelp").navigation();
                    break;
                case "about":
                    ARouter.getInstance().build("/me/about").navigation();
                    break;
            }
        }
    }
    /**
     * Only grids 0, 3 and 4 take server lists, indexed by group number: 5 groups fill all three, 4
     * groups fill grids 0 and 3, and 1 to 3 groups fill only grid 0. Groups 1 and 2 are never
     * used, and 0 or more than 5 groups replace no grid at all.
     */
    private void notifyAdapter(ArrayList<ArrayList<PersonalCenter>> result) {
        switch (result.size()) {
            case 5:
                mMeList0Adapter.setList(result.get(0));
                mMeList3Adapter.setList(result.get(3));
                mMeList4Adapter.setList(result.get(4));
                break;
            case 4:
                mMeList0Adapter.setList(result.get(0));
                mMeList3Adapter.setList(result.get(3));
                break;
            case 3:
                mMeList0Adapter.setList(result.get(0));
                break;
            case 2:
                mMeList0Adapter.setList(result.get(0));
                break;
            case 1:
                mMeList0Adapter.setList(result.get(0));
                break;
        }
        // Grids 1 to 4 are redrawn from their current data whatever the group count; grid 0 gets
        // no extra refresh here.
        mMeList1Adapter.notifyDataSetChanged();
        mMeList2Adapter.notifyDataSetChanged();
        mMeList3Adapter.notifyDataSetChanged();
        mMeList4Adapter.notifyDataSetChanged();
    }

}
