package com.jalvotec.lib_network.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list answer; pageSize is the number of items this page holds.
 */
public class PageList<T> {
    private List<T> list = new ArrayList<>();
    private int totalPage;
    private int pageSize;

    public List<T> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getPageSize() {
        return pageSize;
    }
}
