package com.zennelix.module_home.news.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvotec.lib_common.views.bean.home.NewsEntity;
import com.zennelix.module_home.R;

import java.util.ArrayList;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {


    public NewsAdapter() {
        super(R.layout.home_item_news);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        // The placeholder and error image are the same, so a missing or failed cover shows the
        // default picture.
        Glide.with(getContext()).load(item.getVariables().getCover_pics()).apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image)).into((ImageView) helper.getView(R.id.iv_pics));
        helper.setText(R.id.tv_name, item.getVariables().getTitle());

        // Labels are shown only when the tag is an ArrayList; any other type clears the label row.
        if (item.getVariables().getResource().getTag() instanceof ArrayList) {
            ArrayList<String> labelList = (ArrayList<String>) item.getVariables().getResource().getTag();
            RecyclerView mBottomList = helper.getView(R.id.rv_label);
            mBottomList.setHasFixedSize(true);
            // Rows are recycled, so the layout manager is attached only when the view has none yet,
            // and the label adapter is set for the current article on every bind.
            if (mBottomList.getLayoutManager() == null) {
                mBottomList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            mBottomList.setAdapter(new NewsLabelAdapter(labelList));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_label)).setAdapter(null);
        }
    }
}
