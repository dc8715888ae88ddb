// Stand-in for the app's backend, which can't be had: paging of list answers.
package com.zennelix.stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's page: {"list","page","pageSize","totalPage","total"}; pageSize is the page size that was
 * asked for, totalPage = ceil(total / that size).
 */
public final class Page {
    public static final int DEFAULT_SIZE = 10;

    private Page() {
    }

    /** Cuts the page that {@code page} (or {@code pageNo}) and {@code pageSize} ask for. */
    public static Map<String, Object> of(List<?> all, Request request) {
        int page = Math.max(1, request.intParam(request.has("page") ? "page" : "pageNo", 1));
        int size = request.intParam("pageSize", DEFAULT_SIZE);
        return of(all, page, size > 0 ? size : DEFAULT_SIZE);
    }

    public static Map<String, Object> of(List<?> all, int page, int size) {
        int total = all.size();
        int from = (int) Math.min((long) (page - 1) * size, total);
        List<?> items = new ArrayList<>(all.subList(from, Math.min(from + size, total)));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", items);
        result.put("page", page);
        result.put("pageSize", size);
        result.put("totalPage", (total + size - 1) / size);
        result.put("total", total);
        return result;
    }
}
