// Local replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which isn't
// served in a fitting version (only the AndroidX/Kotlin 3.x line is).
package com.chad.library.adapter.base;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One item layout bound through convert(), an optional empty view shown while there is no data, and
 * a load-more footer: binding the footer asks the RequestLoadMoreListener for the next page once,
 * until loadMoreComplete / loadMoreEnd / loadMoreFail report back.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 0x555;
    private static final int TYPE_LOAD_MORE = 0x546;

    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    private final int mLayoutResId;
    private List<T> mData;
    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;

    private RequestLoadMoreListener mLoadMoreListener;
    private int mLoadMoreStatus = LOAD_MORE_IDLE;
    private boolean mLoadMoreEndGone;

    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemChildClickListener<T> mOnItemChildClickListener;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(this);
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLoadMoreStatus = LOAD_MORE_IDLE;
        mLoadMoreEndGone = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mEmptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        mEmptyLayout.addView(emptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        notifyDataSetChanged();
    }

    /**
     * This adapter has no header views, so the empty view shows on its own either way.
     */
    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener requestLoadMoreListener) {
        mLoadMoreListener = requestLoadMoreListener;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_MORE_IDLE, false);
    }

    public void loadMoreEnd(boolean gone) {
        setLoadMoreStatus(LOAD_MORE_END, gone);
    }

    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_MORE_FAIL, false);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T> listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener<T> getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    private boolean isEmptyShown() {
        return mData.isEmpty() && mEmptyLayout != null;
    }

    private boolean hasLoadMoreView() {
        return mLoadMoreListener != null && !mData.isEmpty()
                && !(mLoadMoreStatus == LOAD_MORE_END && mLoadMoreEndGone);
    }

    private void setLoadMoreStatus(int status, boolean endGone) {
        boolean had = hasLoadMoreView();
        mLoadMoreStatus = status;
        mLoadMoreEndGone = endGone;
        boolean has = hasLoadMoreView();
        int position = mData.size();
        if (had && has) {
            notifyItemChanged(position);
        } else if (had) {
            notifyItemRemoved(position);
        } else if (has) {
            notifyItemInserted(position);
        }
    }

    private void requestLoadMore() {
        mLoadMoreStatus = LOAD_MORE_LOADING;
        // Posted: the listener may change the data, which RecyclerView forbids while it binds.
        if (mRecyclerView != null) {
            mRecyclerView.post(() -> {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
        } else {
            mLoadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return mData.size() + (hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return TYPE_EMPTY;
        }
        return position < mData.size() ? TYPE_ITEM : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            if (mEmptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            // Always a plain BaseViewHolder cast to K, for the empty view, the footer and the
            // items alike; the library creates the adapter's own K subclass by reflection, so an
            // adapter that declares its own holder subclass gets the wrong type here.
            return (K) new BaseViewHolder(mEmptyLayout);
        }
        if (viewType == TYPE_LOAD_MORE) {
            // The footer is a bare TextView with fixed texts; the library inflates a LoadMoreView
            // layout and switches between its loading, failed and end views.
            TextView footer = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    parent.getResources().getDisplayMetrics());
            footer.setPadding(0, padding, 0, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.GRAY);
            footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(v -> {
                if (mLoadMoreStatus == LOAD_MORE_FAIL) {
                    footer.setText("正在加载...");
                    requestLoadMore();
                }
            });
            return (K) new BaseViewHolder(footer);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_ITEM) {
            convert(holder, mData.get(position));
        } else if (viewType == TYPE_LOAD_MORE) {
            TextView footer = (TextView) holder.itemView;
            if (mLoadMoreStatus == LOAD_MORE_FAIL) {
                footer.setText("加载失败，点击重试");
            } else if (mLoadMoreStatus == LOAD_MORE_END) {
                footer.setText("没有更多了");
            } else {
                footer.setText("正在加载...");
                if (mLoadMoreStatus == LOAD_MORE_IDLE) {
                    requestLoadMore();
                }
            }
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener<T> {
        void onItemChildClick(BaseQuickAdapter<T, ?> adapter, View view, int position);
    }
}
