/*
 * Fills each comment row from a Comments bean: avatar, user name, text, the count from getLikeNum
 * with one of two icons chosen by getIsLike, a formatted creation time, and, when the comment has
 * pictures, a nested horizontal strip run by ImageAdapter. The constructor registers btn_huifu,
 * tv_dianzan and rv_img so that clicks on them reach the host's child-click listener.
 */
package com.zennelix.module_home.livetravel.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennelix.base.utils.TimeUtils;
import com.zennelix.module_home.R;
import com.zennelix.module_home.livetravel.bean.Comments;

public class CommentAdapter extends BaseQuickAdapter<Comments, BaseViewHolder> {
    public CommentAdapter() {
        super(R.layout.home_item_comment);
        addChildClickViewIds(R.id.btn_huifu, R.id.tv_dianzan, R.id.rv_img);
    }

    @Override
    protected void convert(BaseViewHolder holder, Comments item) {
        // The same base_image drawable is used while loading and on failure, so a missing or bad
        // avatar address still leaves a picture in place.
        Glide.with(getContext())
                .load(item.getAvatar())
                .apply(new RequestOptions().placeholder(com.zennelix.base.R.drawable.base_image).error(com.zennelix.base.R.drawable.base_image))
                .into((ImageView) holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_name,item.getUserName());
        holder.setText(R.id.tv_content,item.getContent());
        // Concatenating with an empty string turns the number into text, so a count of 12 shows as
        // 12.
        holder.setText(R.id.tv_dianzan,""+item.getLikeNum());
        if(item.getIsLike()){
            // The right-side icon is set on both branches, because a reused row may still carry
            // the icon from the comment it showed before.
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_comment_dianzan);
            ((TextView)holder.getView(R.id.tv_dianzan)).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_comment_undianzan);
            ((TextView)holder.getView(R.id.tv_dianzan)).setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
        // createTime is formatted with a month, day, hour and minute pattern that has no year in
        // it.
        holder.setText(R.id.tv_time,TimeUtils.timeToString("MM月dd日 HH:mm",item.createTime));
        // A null or empty pics list sets the strip to GONE, so a reused row never shows the
        // previous comment's pictures.
        if(item.pics != null && item.pics.size()>0){
            holder.setGone(R.id.rv_img,false);
            RecyclerView rv = holder.getView(R.id.rv_img);
            rv.setHasFixedSize(true);
            // The layout manager is attached only while the strip has none; the pictures are set
            // for each comment, since a row's view is reused for another one.
            if (rv.getLayoutManager() == null)
                rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            rv.setAdapter(new ImageAdapter(item.pics));
        }else {
            holder.setGone(R.id.rv_img,true);
        }

    }
}
