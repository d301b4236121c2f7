/*
 * Pages a list into a BaseQuickAdapter the same way PageLoader does, with two additions: each
 * delivered page is also handed back to the DataProvider through setData, and paging can be capped
 * at a page number with setLimitPage. Refreshes (refreshData, a swipe on a bound
 * SwipeRefreshLayout, or a retry on a bound LoadingItemView through run) and the adapter's
 * load-more callback all go through loadData. loadData keeps one live subscription in mDisposable
 * and moves mPage forward only when a page arrives. The provider must be set before any trigger
 * fires, because loadData calls it without a null check.
 */
package com.evleza.manage;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evleza.data.ApiException;
import com.evleza.data.MyObserver;
import com.evleza.tools.MyLog;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.widget.LoadingItemView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 1.下拉刷新
 * 2.上拉加载
 * <p>
 * 对recyclerview分页刷新的封装，加载到的数据同时回传给 DataProvider
 *
 * @param <T>
 */
public class PageLoaderObject<T> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        Runnable {

    private final String TAG = PageLoaderOther.class.getSimpleName();

    private Context mContext;
    private PageLoaderObject.DataProvider<T> mDataProvider;
    private BaseQuickAdapter<T, ? extends BaseViewHolder> mAdapter;
    private RecyclerView mRecyclerView;
    private LoadingItemView mLoadingItemView;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    private boolean mEndGone = true;

    /**
     * Last delivered page number; it is set only in onNext, so after a failure the next load-more
     * asks for the same page.
     */
    private int mPage = 0;
    private int mPageSize = 20;
    /**
     * Any value other than -1 ends paging once mPage reaches it, checked after each delivered
     * page.
     */
    private int limitPage = -1;//-1 表示不限制页数
    /**
     * Page number treated as the first page; its response replaces the adapter data.
     */
    private final int mStartPageNum;
    /**
     * Subscription of the most recent request, swapped in doOnSubscribe so that only one request
     * stays live.
     */
    private Disposable mDisposable;

    public PageLoaderObject(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        this(context, adapter, 20, 1);
    }

    public PageLoaderObject(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, int pageSize) {
        this(context, adapter, pageSize, 1);
    }

    public PageLoaderObject(Context context, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter, int pagesize, int startPageNum) {
        mContext = context;
        mAdapter = adapter;
        mPageSize = pagesize;
        // Registers the loader as the adapter's load-more listener during construction.
        adapter.setOnLoadMoreListener(this);
        mStartPageNum = startPageNum;
    }

    //追加功能
    public PageLoaderObject<T> bindRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public PageLoaderObject<T> bindLoadItem(LoadingItemView itemView) {
        mLoadingItemView = itemView;
        // A retry on the loading item calls run, which reloads from the start page.
        itemView.setOnRetryListener(this);
        return this;
    }

    public PageLoaderObject<T> bindRefresh(SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        mRefreshLayout = swipeRefreshLayout;
        mOnRefreshListener = onRefreshListener;
        // The loader takes over the layout's refresh listener; the listener passed here is called
        // from onRefresh after the reload starts.
        swipeRefreshLayout.setOnRefreshListener(this);
        return this;
    }

    public PageLoaderObject<T> bindRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        mRefreshLayout = swipeRefreshLayout;
        // Leaves any previously stored mOnRefreshListener in place.
        swipeRefreshLayout.setOnRefreshListener(this);
        return this;
    }

    public PageLoaderObject<T> setEndGone(boolean endgone) {
        mEndGone = endgone;
        return this;
    }

    public void refreshData() {
        // Cancels the request in flight so that a stale page cannot arrive after the refresh
        // result.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
        loadData(true);
    }

    public void stop() {
        // Cancels the current request without resetting mPage or the adapter's state.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void loadData(final boolean refresh) {
        MyLog.i(TAG, "in load data------------------------");
        // Example with start page 1: before any data, mPage is 0, so a load-more asks for page 1
        // and is treated as a first page; after page 2 has arrived, a load-more asks for page 3.
        final int reqPage = refresh ? mStartPageNum : mPage + 1;
        Observable<List<T>> observable = mDataProvider.getData(reqPage, mPageSize);
        // Only refreshes drive the refresh layout and the loading item; load-more state is shown
        // through the adapter's footer.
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
                // Disposes an earlier live request before storing this one, so a newer refresh or
                // load-more supersedes it.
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
                // Compares the requested page rather than the refresh flag, so a load-more for the
                // start page also replaces the data and scrolls to the top.
                if (reqPage == mStartPageNum) {
                    if (mRecyclerView != null) {
                        mRecyclerView.scrollToPosition(0);
                    }
                    mAdapter.setNewData(t);
                } else {
                    mAdapter.addData(t);
                }
                if (t.size() < mPageSize) {//这一页的数据少于每页数目，表示没有更多了
                    mAdapter.loadMoreEnd(mEndGone);
                } else {
                    // Example with page size 20: a full page of 20 keeps load-more open, and the
                    // next page is judged the same way, even if it comes back empty.
                    mAdapter.loadMoreComplete();
                }
                //满足最大页数限制项
                if (limitPage != -1 && mPage >= limitPage) {
                    // Runs after the size check, so it overrides loadMoreComplete: with limitPage
                    // 3 and full pages of 20, page 3 calls loadMoreComplete and then loadMoreEnd,
                    // and the adapter ends paging.
                    mAdapter.loadMoreEnd(mEndGone);
                }

                // The provider receives only the page just delivered, not the accumulated list,
                // and only after the adapter has been updated; failed requests never reach it.
                mDataProvider.setData(t);
            }

            @Override
            protected boolean handleApiError(ApiException e) {
                // Load-more failures mark the adapter's footer as failed; refresh failures do not
                // touch it.
                if (!refresh) {
                    // 没有针对 api 错误的 loadend 和 complete 处理。
                    mAdapter.loadMoreFail();
                }
                return super.handleApiError(e);
            }

            @Override
            protected void handleError(int code, Throwable e) {
                super.handleError(code, e);
                if (!refresh) {
                    mAdapter.loadMoreFail();
                }
                // Shown for every failure that reaches handleError, whether it came from a refresh
                // or a load-more.
                ToastUtils.show("加载失败");
            }
        });
    }

    public DataProvider<T> getDataProvider() {
        return mDataProvider;
    }

    /**
     * 在这里完成了对接，主页面 和 PageLoader组件
     */
    public void setDataProvider(PageLoaderObject.DataProvider<T> dataProvider) {
        mDataProvider = dataProvider;
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for page mPage + 1 and appends the result on success.
        loadData(false);
    }

    @Override
    public void onRefresh() {
        // Does not dispose first or set the spinner, since the swipe gesture already shows it; a
        // pending request is still disposed in doOnSubscribe.
        loadData(true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    @Override
    public void run() {
        loadData(true);//重试就是刷新。
    }

    public void setLimitPage(int limitPage) {
        // Takes effect from the next delivered page; pages already shown are not trimmed.
        this.limitPage = limitPage;
    }

    public interface DataProvider<T> {
        /**
         * Returning fewer than size items is read as the last page.
         */
        Observable<List<T>> getData(int page, int size);

        /**
         * Called once for each successful page with that page's items, for refreshes and
         * load-mores alike.
         */
        void setData(List<T> list);
    }
}
