package net.duohuo.core.adapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list paged from a url: next() asks for the page after the last one loaded (parameter "p",
 * from 1), refresh() starts again at page 1. A page that brings no rows is the last; a single-page
 * list has no page after the first. With cache(), page 1 shows the last answer kept for it until
 * the network answers.
 */
public class DataPage {

    public interface OnLoadSuccessCallBack {
        void onLoadSuccess(Task task, int page);
    }

    /** Turns one page's answer into its rows; null for none. */
    public interface DataBuilder {
        List buildList(Result result, int page);
    }

    final String url;
    final Class beanClass;
    final Map<String, Object> params = new LinkedHashMap<>();
    final List data = new ArrayList();
    final List<OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    DataBuilder builder;
    Runnable onChange;
    /**
     * The last page loaded; 0 before any, so the first next() asks for page 1.
     */
    int page = 0;
    boolean hasMore = true;
    boolean loading;
    boolean singlePage;
    boolean cache;
    boolean showProgress = true;

    public DataPage(String url, Class beanClass, Runnable onChange) {
        this.url = url;
        this.beanClass = beanClass;
        this.onChange = onChange;
    }

    public void param(String key, Object value) {
        params.put(key, value);
    }

    public void setDataBuilder(DataBuilder builder) {
        this.builder = builder;
    }

    public void addOnLoadSuccessCallBack(OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void singlePage() {
        singlePage = true;
    }

    public void cache() {
        cache = true;
    }

    public void hideProgress() {
        showProgress = false;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    public List getData() {
        return data;
    }

    public void refresh() {
        load(1);
    }

    public void next() {
        // Ignored while a load runs or after the last page; refresh() is never blocked.
        if (loading || !hasMore) {
            return;
        }
        load(page + 1);
    }

    void load(final int p) {
        loading = true;
        // Only page 1 reads and keeps a cached answer.
        Net net = Net.url(url).showProgress(showProgress).cache(cache && p == 1);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        // Set after the caller's params, so it replaces any "p" the caller set.
        net.param("p", p);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // a cached answer comes first; the network's answer is still to come
                loading = result.cache;
                // A DataBuilder replaces rowsOf entirely, including its success check.
                List rows = builder != null ? builder.buildList(result, p) : rowsOf(result);
                // Page 1 replaces the rows, so a cached page 1 followed by the network's shows
                // once, not twice.
                if (p == 1) {
                    data.clear();
                }
                if (rows != null) {
                    data.addAll(rows);
                }
                page = p;
                // Example: page 3 brings 0 rows, so hasMore turns false and next() stops; rows of
                // null (a failed answer) also end paging.
                hasMore = !singlePage && rows != null && !rows.isEmpty();
                // onChange must be set before any load answers.
                onChange.run();
                // A copy, so a callback may add callbacks while they run.
                for (OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, p);
                }
            }

            @Override
            public void onError() {
                // page and hasMore stay as they were, so the next next() retries the same page.
                loading = false;
                onChange.run();
            }
        });
    }

    /**
     * null when the answer did not succeed; JSONObject rows are kept as they are, other classes
     * are converted through JSON.
     */
    List rowsOf(Result result) {
        if (!result.success()) {
            return null;
        }
        if (beanClass == null || beanClass == JSONObject.class) {
            return new ArrayList<Object>(result.getList());
        }
        return JSON.parseArray(result.getList().toJSONString(), beanClass);
    }
}
