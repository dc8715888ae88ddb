/*
 * Runs the search entry screen, with recent keywords in one list and prompt results for the typed
 * text in another. The prompt list has a footer offering all results for that text. A text watcher
 * loads prompts while the box has text and falls back to history when it empties; the mListData
 * observer then fills the prompts and rewrites the footer. Submitting from the keyboard, the
 * search icon, the footer or a history item ends in eventValue and the result screen, while a
 * prompt item opens its detail page instead. The field temp carries the typed text from the
 * watcher to that observer.
 */
package com.zennelix.module_home.search.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvotec.lib_network.storage.MmkvHelper;
import com.zennelix.base.mvvm.view.BaseActivity;
import com.zennelix.base.utils.GsonUtils;
import com.zennelix.base.utils.ToastUtil;
import com.zennelix.module_home.R;
import com.zennelix.module_home.databinding.HomeActivitySearchBinding;
import com.zennelix.module_home.search.SearchViewModel;
import com.zennelix.module_home.search.adapter.HistoryAdapter;
import com.zennelix.module_home.search.adapter.SearchPromptAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/search")
public class SearchActivity extends BaseActivity<HomeActivitySearchBinding, SearchViewModel> implements OnItemClickListener {

    /**
     * Recent keywords; its items are strings handed straight to eventValue.
     */
    private HistoryAdapter mAdapter;
    /**
     * Prompt list; its items open their detail page, and the footer added below it searches in
     * full.
     */
    private SearchPromptAdapter mProAdapter;
    /**
     * Footer line of the prompt list, rewritten on each prompt result.
     */
    private TextView tvMoreResult;

    @Override
    protected void setImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();

    }

    @Override
    protected SearchViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SearchViewModel.class);
    }

    @Override
    protected int initContentViewId(Bundle savedInstanceState) {
        return R.layout.home_activity_search;
    }

    @Override
    protected void performDataBinding() {
        mDataBinding.setViewModel(mViewModel);
    }

    @Override
    protected void processLogic() {
        mAdapter = new HistoryAdapter(R.layout.home_item_history_label, new ArrayList<>());
        mDataBinding.resHisView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.resHisView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mProAdapter = new SearchPromptAdapter(R.layout.home_item_search_prompt, new ArrayList<>());
        mDataBinding.resPromptView.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.resPromptView.setAdapter(mProAdapter);
        mProAdapter.setOnItemClickListener(this);

        // The footer is added once, before any prompt arrives, and history is loaded straight
        // away.
        addFootView();
        mViewModel.loadHistoryData();

    }

    private void addFootView() {
        View view = geFootView();
        mProAdapter.addFooterView(view);

    }

    private View geFootView() {
        // Inflated against the prompt list for its layout params but not attached; addFooterView
        // attaches it.
        View view = getLayoutInflater().inflate(R.layout.home_item_scenic_class, mDataBinding.resPromptView, false);
        tvMoreResult = view.findViewById(R.id.tv_title);
        // The footer submits whatever the box holds when it is tapped.
        tvMoreResult.setOnClickListener(view2 -> {
            eventValue(mDataBinding.etSearch.getText().toString());
        });
        return view;
    }

    @Override
    protected void createObserver() {
        super.createObserver();
        mViewModel.mListData.observe(this, listResult -> {
            showContent();
            // The prompt list is only made visible here, when there are results and text.
            // afterTextChanged hides it once the box is empty.
            if (listResult.getList().size() > 0 && mDataBinding.etSearch.getText().length() > 0) {
                mDataBinding.resPromptView.setVisibility(View.VISIBLE);
            }
            mProAdapter.setList(listResult.getList());
            // temp is null only if a result comes before any edit; the box's text stands in for it
            // then.
            if (temp == null) {
                temp = mDataBinding.etSearch.getText();
            }
            // The adapter gets the typed text along with the items.
            mProAdapter.setTemp(temp);
            mProAdapter.notifyDataSetChanged();
            // Typed text is HTML-encoded before going into the markup, so "a<b" becomes "a&lt;b"
            // and shows literally instead of breaking the font tag.
            Spanned  sp = Html.fromHtml("查看更多关于" + "\"" + "<font color='#90C521'>" + TextUtils.htmlEncode(temp.toString()) + "</font>" + "\"" + "的搜索结果");
            tvMoreResult.setText(sp);

        });

        mViewModel.mHistoryData.observe(this, result -> {
            // History parts go INVISIBLE rather than GONE, so they keep their space when empty.
            if (result.size() > 0) {
                mDataBinding.tvSearchHistory.setVisibility(View.VISIBLE);
                mDataBinding.resHisView.setVisibility(View.VISIBLE);
                mDataBinding.ivClear.setVisibility(View.VISIBLE);

            } else {
                mDataBinding.tvSearchHistory.setVisibility(View.INVISIBLE);
                mDataBinding.resHisView.setVisibility(View.INVISIBLE);
                mDataBinding.ivClear.setVisibility(View.INVISIBLE);

            }
            mAdapter.setList(result);
        });

        mViewModel.mClearData.observe(this, result -> {
            // The clear result is shown as a toast, then history is read again so the list
            // reflects the clearing.
            ToastUtil.show(result);
            mViewModel.loadHistoryData();

        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        mDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty box consumes the action and shows a hint. After a submit, false is
                // returned, leaving the editor's default action to run.
                String content = mDataBinding.etSearch.getText().toString();
                if (content.isEmpty()) {
                    ToastUtil.show(getString(R.string.hint_search));
                    return true;
                }
                eventValue(content);
                return false;
            }
        });
        mDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // temp is captured before each edit and read after it to choose between prompts
                // and history.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text present loads prompts for it; an empty box hides the prompt list and shows
                // history again.
                if (temp.length() > 0) {
                    mViewModel.loadData(temp.toString());
                } else {
                    mDataBinding.resPromptView.setVisibility(View.GONE);
                    mViewModel.loadHistoryData();
                }
            }
        });
        mDataBinding.ivClear.setOnClickListener(view -> {
            mViewModel.clearHistoryData();
        });
        // The icon checks for an empty box just as the keyboard action does.
        mDataBinding.ivSearch.setOnClickListener(view -> {
            String content = mDataBinding.etSearch.getText().toString();
            if (content.isEmpty()) {
                ToastUtil.show(getString(R.string.hint_search));
                return;
            }
            eventValue(content);
        });
    }

    private CharSequence temp;

    /**
     * Every keyword submit leads here, passing the keyword as "result" to the result screen.
     */
    private void eventValue(String keyword) {
        ARouter.getInstance().build("/search/search_result").withString("result", keyword).navigation();
    }

    private String preferenceKey;

    private void getHistoryData() {
        List<String> hotelHistoryRecent = new ArrayList<>();
        preferenceKey = MmkvHelper.getInstance().getObject("_search", String.class);
        if (!TextUtils.isEmpty(preferenceKey)) {
            hotelHistoryRecent = GsonUtils.fromLocalJson(preferenceKey, new TypeToken<List<String>>() {
            }.getType());
        }
        mAdapter.setList(hotelHistoryRecent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A prompt opens the bundled H5 detail page with the item's id and its own model code as
        // fromModel. Any other adapter here is the history list.
        if (adapter instanceof SearchPromptAdapter) {
            ARouter.getInstance().build("/Web/web").withString("url", "file:///android_asset/h5/index.html#/pages/detailPage/detailPage?id=" + ((SearchPromptAdapter) adapter).getItem(position).getId() + "&fromModel=" + ((SearchPromptAdapter) adapter).getItem(position).getModelCode())
                    .navigation();
        } else {
            eventValue(((HistoryAdapter) adapter).getItem(position));
        }

    }


}
