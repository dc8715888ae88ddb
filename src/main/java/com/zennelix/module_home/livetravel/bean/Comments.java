/*
 * Carries one comment's data: author name and avatar, text, creation time, pictures, like count,
 * like flag and reply count. Most fields are private with getters, while createTime and pics are
 * public fields. Of the private fields, only likeNum and isLike have setters, so the like count
 * and flag are the only private state that can change after the object is built.
 */
package com.zennelix.module_home.livetravel.bean;

import java.util.List;

/**
 * 评论: createTime and pics are read as fields; the like flag is isLike (getIsLike / setLike).
 */
public class Comments {
    private String id;
    private String content;
    private String userName;
    private String avatar;
    public long createTime;
    public List<String> pics;
    private int likeNum;
    private boolean isLike;
    private int replyNum;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getReplyNum() {
        return replyNum;
    }

    @Override
    public String toString() {
        // Leaves out avatar, createTime and pics.
        return "Comments{id='" + id + "', content='" + content + "', userName='" + userName + "', likeNum=" + likeNum
                + ", isLike=" + isLike + ", replyNum=" + replyNum + "}";
    }
}
