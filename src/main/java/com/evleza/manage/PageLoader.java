/*
 * Drives paged loading of a list into a BaseQuickAdapter: pages come from a caller-supplied
 * DataProvider and either replace the adapter's contents (refresh) or are appended to them (load
 * more). A refresh can start from refreshData, from a swipe on a bound SwipeRefreshLayout, or from
 * a retry on a bound LoadingItemView through run. The adapter's load-more callback asks for the
 * next page. All of these go through loadData, which keeps a single live subscription in
 * mDisposable and moves mPage forward only when a page arrives. setDataProvider must be called
 * before any trigger fires, because loadData calls the provider without a null check.
 */
package com.evleza.manage;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.data.ApiException;
import com.evleza.data.MyObserver;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.widget.LoadingItemView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 分页加载管理
 * 1 下拉
 * 2 上拉
 * 3 刷新
 * <p>
 * 通过 DataProvider 提供数据，PageLoader 自动对数据进行请求和处理，
 * 连接对象 Adapter ，LoadingItemView 修改状态 ， SwipeRefreshLayout 关闭进度条 等等；
 *
 * @param <T>
 */
public class PageLoader<T> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, Runnable {

    private Context mContext;
    private DataProvider<T> mDataProvider;
    private BaseQuickAdapter<T, ? extends BaseViewHolder> mAdapter;
    private RecyclerView mRecyclerView;
    private LoadingItemView mLoadingItemView;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    /**
     * Passed to loadMoreEnd whenever the last page is detected; defaults to true.
     */
    private boolean mEndGone = true;

    /**
     * Last page number that was actually delivered, starting at 0. It is set only in onNext, so
     * after a failed or cancelled request the next load-more asks for the same page again.
     */
    private int mPage = 0;
    private int mPageSize = 20;
    /**
     * Page number that counts as the first page; its response replaces the adapter data instead of
     * being appended.
     */
    private final int mStartPageNum;
    /**
     * Subscription of the most recent request; it is swapped in doOnSubscribe so that at most one
     * request stays live.
     */
    private Disposable mDisposable;

    public PageLoader(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        this(context, adapter, 20, 1);
    }

    public PageLoader(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, int pageSize) {
        this(context, adapter, pageSize, 1);
    }

    public PageLoader(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, int pagesize, int startPageNum) {
        mContext = context;
        mAdapter = adapter;
        mPageSize = pagesize;
        // Registers the loader as the adapter's load-more listener during construction, so
        // onLoadMoreRequested fires without any further binding.
        adapter.setOnLoadMoreListener(this);
        mStartPageNum = startPageNum;
    }

    //追加功能
    public PageLoader<T> bindRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public PageLoader<T> bindLoadItem(LoadingItemView itemView) {
        mLoadingItemView = itemView;
        // A retry on the loading item calls run, which reloads from the start page.
        itemView.setOnRetryListener(this);
        return this;
    }

    public PageLoader<T> bindRefresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        mRefreshLayout = swipeRefreshLayout;
        mOnRefreshListener = onRefreshListener;
        // The loader takes over the layout's refresh listener; the listener passed here is called
        // from onRefresh after the reload has been started.
        swipeRefreshLayout.setOnRefreshListener(this);
        return this;
    }

    public PageLoader<T> bindRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        mRefreshLayout = swipeRefreshLayout;
        // Unlike the two-argument form, this leaves any previously stored mOnRefreshListener in
        // place.
        swipeRefreshLayout.setOnRefreshListener(this);
        return this;
    }

    public PageLoader<T> setEndGone(boolean endgone) {
        mEndGone = endgone;
        return this;
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Cancels the request in flight so that its page cannot land after the refresh result.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
        loadData(true);
    }

    /**
     * 刷新数据
     */
    public void refreshData(boolean isShowRefresh) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mRefreshLayout != null) {
            // Behaves like refreshData() except that the caller decides whether the spinner is
            // shown.
            mRefreshLayout.setRefreshing(isShowRefresh);
        }
        loadData(true);
    }


    public void stop() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void loadData(final boolean refresh) {
        // Example with start page 1: mPage is 0 before any data arrives, so an early load-more
        // asks for page 1 and is handled as a first page; once page 1 has arrived, a load-more
        // asks for page 2.
        final int reqPage = refresh ? mStartPageNum : mPage + 1;
        Observable<List<T>> observable = mDataProvider.getData(reqPage, mPageSize);
        // Only refreshes are composed with the refresh-layout and loading-item transformers;
        // load-more requests report their state through the adapter's footer instead.
        if (refresh) {
            if (mRefreshLayout != null) {
                observable = observable.compose(UIFunctions.bindRefresh(mRefreshLayout));
            }
            if (mLoadingItemView != null) {
                observable = observable.compose(UIFunctions.bindItemLoad(mLoadingItemView));
            }
        }
        observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                // Disposes an earlier live request before recording this one, so a refresh
                // supersedes a pending load-more and vice versa.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                }
                mDisposable = d;
            }
        }).subscribe(new MyObserver<List<T>>(mContext) {
            @Override
            public void onNext(List<T> t) {
                super.onNext(t);
                mPage = reqPage;
                // Compares the requested page rather than the refresh flag, so the early load-more
                // case also replaces the data and scrolls to the top.
                if (reqPage == mStartPageNum) {
                    if (mRecyclerView != null) {
                        mRecyclerView.scrollToPosition(0);
                    }
                    mAdapter.setNewData(t);
                } else {
                    mAdapter.addData(t);
                }
                //如果当前这一页小于需要的 page 大小，那么loadmoreend真的是结束了
                if (t.size() < mPageSize) {
                    // Example with page size 20: a page of 7 items ends paging, while exactly 20
                    // items keeps it open and the following request is judged on its own size,
                    // even if it returns 0 items.
                    mAdapter.loadMoreEnd(mEndGone);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }

            @Override
            protected boolean handleApiError(ApiException e) {
                // Load-more failures mark the adapter's footer as failed; refresh failures leave
                // the footer alone.
                if (!refresh) {
                    // 没有针对 api 错误的 loadend 和 complete 处理。
                    mAdapter.loadMoreFail();
                }
                e.getCode();
                return super.handleApiError(e);
            }

            @Override
            protected void handleError(int code, Throwable e) {
                super.handleError(code, e);
                if (!refresh) {
                    mAdapter.loadMoreFail();
                }
                // The toast is shown for every failure that reaches handleError, whether it came
                // from a refresh or a load-more.
                ToastUtils.show("加载失败");
            }
        });
    }

    public DataProvider<T> getDataProvider() {
        return mDataProvider;
    }

    public void setDataProvider(DataProvider<T> dataProvider) {
        mDataProvider = dataProvider;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for page mPage + 1 and appends the result on success.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Unlike refreshData, this neither disposes first nor sets the spinner, since the swipe
        // gesture already shows it; the earlier request is still disposed in doOnSubscribe.
        loadData(true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    @Override
    public void run() {
        // Retry entry point from the loading item; it always restarts from the start page.
        loadData(true);
    }

    public interface DataProvider<T> {
        /**
         * Returning fewer than size items is read as the last page.
         */
        Observable<List<T>> getData(int page, int size);
    }
}
