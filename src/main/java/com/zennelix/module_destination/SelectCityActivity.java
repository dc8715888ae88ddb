/*
 * Lists cities, keeping only results whose variables type is 3, and offers a search box that
 * reloads the list for the typed name. Tapping a city returns it. If the activity was opened with
 * a non-empty selectCity, the name and id go back to the caller under result code 100; otherwise
 * the main route opens with them as select and selectId. In both cases the activity finishes after
 * the tap.
 */
package com.zennelix.module_destination;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.zennelix.base.bean.response.SixTeenEntity;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_destination.adapter.CityAdapter;
import com.zennelix.module_destination.databinding.DestinationActivitySelectCityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 城市列表页
 */
@Route(path = "/city/select")
public class SelectCityActivity extends BaseActivity<DestinationActivitySelectCityBinding, DesViewsModel> implements OnItemClickListener {

    private CityAdapter mCityAdapter;
    /**
     * City passed in by the caller; whether it is empty decides how a tap returns the choice.
     */
    public String selectCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection sets selectCity from the "selectCity" extra, and processLogic reads the same
        // extra again.
        ARouter.getInstance().inject(this);
    }

    /**
     * Last text sent from the search box; it is null until the first search, and retry reuses it.
     */
    private String searchName;


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // An empty selectCity sends the choice to the main route even when the activity was
        // started for a result, so the caller then gets no result.
        if (!TextUtils.isEmpty(selectCity)) {
            Intent intent = new Intent();
            intent.putExtra("select", mCityAdapter.getItem(position).getVariables().getName());
            intent.putExtra("selectId", mCityAdapter.getItem(position).getId());
            setResult(100, intent);
        } else {
            ARouter.getInstance().build("/main/Main")
                    .withString("select", mCityAdapter.getItem(position).getVariables().getName())
                    .withString("selectId", mCityAdapter.getItem(position).getId())
                    .navigation();
        }
        finish();
    }

    @Override
    protected void performDataBinding() {
        super.performDataBinding();
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected DesViewsModel createViewModel() {
        return ViewModelProviders.of(this).get(DesViewsModel.class);
    }


    @Override
    protected void initListener() {
        super.initListener();
        // Every editor action runs a search. Empty text shows a hint toast and consumes the event;
        // other text calls loadCity and returns false, so the default action still runs.
        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchName = mDataBinding.etSearch.getText().toString();
                if (searchName.isEmpty()){
                    ToastUtil.show(getString(R.string.search_hint_city));
                    return true;
                }else {
                    mViewModel.loadCity(searchName);
                }
                return false;
            }
        });
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        // Keeps the entries whose variables type is 3, in the order received.
        mViewModel.cityLive.observe(this,result->{
            showContent();
            List<SixTeenEntity> lists = new ArrayList<>();
            for (SixTeenEntity entity: result.getList()) {
                if (entity.getVariables().getType() == 3){
                    lists.add(entity);
                }
            }
            mCityAdapter.setList(lists);
        });
        mViewModel.errorLive.observe(this,s->{
            showFailure(s);
        });
    }

    /**
     * Reinstalls the loading wrapper and repeats the last search, or the null first request when
     * no search has been made.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        setLoadSir(mDataBinding.parent);
        mViewModel.loadCity(searchName);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.destination_activity_select_city;
    }

    @Override
    protected void setImmersionBar() {
        // White navigation bar with dark status-bar text and automatic dark-mode handling.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void processLogic() {
        // Shows the passed city, binds the adapter with this activity as tap listener, then starts
        // the first city request with the still-null searchName.
        selectCity = getIntent().getStringExtra("selectCity");
        mDataBinding.tvLocation.setText(selectCity);
        mCityAdapter = new CityAdapter(new ArrayList<>());
        mDataBinding.resView.setAdapter(mCityAdapter);
        mCityAdapter.setOnItemClickListener(this);

        setLoadSir(mDataBinding.parent);
        mViewModel.loadCity(searchName);
    }
}
