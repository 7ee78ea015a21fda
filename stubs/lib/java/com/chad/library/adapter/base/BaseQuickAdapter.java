// Stand-in for the BaseRecyclerViewAdapterHelper library, written for this project.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    protected Context mContext;
    private final int layoutResId;
    private List<T> mData;
    private final List<View> headers = new ArrayList<>();
    private RequestLoadMoreListener loadMore;
    private RecyclerView recyclerView;
    private boolean loading, ended;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loading = ended = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public void addHeaderView(View v) {
        headers.add(v);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener l, RecyclerView rv) {
        loadMore = l;
        recyclerView = rv;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public void loadMoreFail() {
        loading = false;
    }

    /**
     * This only stops further load requests; unlike the library, no end or failure footer is
     * shown.
     */
    public void loadMoreEnd() {
        ended = true;
    }

    @Override
    public int getItemCount() {
        return headers.size() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each header gets its own position and view type (-1 for the first, -2 for the second),
        // whereas the library wraps all headers in one layout item.
        return position < headers.size() ? -1 - position : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View v;
        if (viewType < 0) {
            v = headers.get(-1 - viewType);
            if (v.getLayoutParams() == null) v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        } else {
            v = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        return (K) new BaseViewHolder(v);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int i = position - headers.size();
        if (i < 0) return;
        convert(holder, mData.get(i));
        if (loadMore != null && !loading && !ended && i == mData.size() - 1) {
            loading = true;
            recyclerView.post(loadMore::onLoadMoreRequested);
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
