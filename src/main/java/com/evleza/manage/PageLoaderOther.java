/*
 * Pages a list adapter through up to three days of data. It fetches each day in pages from a
 * DataProvider and moves on to the next day when a page comes back shorter than the page size.
 * Swipe refresh, the adapter's load-more callback and the loading view's retry all lead into
 * loadData, which picks the day and page, binds the request to the UI and merges the result into
 * the adapter. The current day, the last loaded page, the two day-switch flags and the live
 * subscription are kept in fields shared by all these calls, so setDay and setDataProvider must be
 * called before the first load.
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
 *
 * 上拉加载  下拉刷新工具类
 */

public class PageLoaderOther<T> implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        Runnable {
    private final String TAG = PageLoaderOther.class.getSimpleName();

    private Context mContext;
    private BaseQuickAdapter<T, ? extends BaseViewHolder> mAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private LoadingItemView mLoadingItemView;
    private boolean mEndGone = true;
    /**
     * Last page successfully loaded for currentDay; it is reset to mStartPageNum whenever the day
     * switches.
     */
    private int mPage = 0;
    private int mPageSize = 20;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    private DataProvider<T> mDataProvider;
    private Disposable mDisposable;

    //查询天 数   总共三天   day1 day2  day3
    private String day1;
    private String day2;
    private String day3;
    /**
     * Set when day1 ended on a short page other than its first, so the next load-more on day2
     * restarts at the start page; isSecondDayEmpty does the same for the switch from day2 to day3.
     */
    private  boolean isFristDayEmpty = false;
    private  boolean isSecondDayEmpty = false;



    //代表这次是刷新的请求还是分页的请求

    private boolean isRefreshRequest = false;
    //当前查询的天日期
    private String currentDay;
    /**
     * First page number sent to the provider, 1 unless given; every refresh and every day restart
     * requests this page.
     */
    private final int mStartPageNum;

    public PageLoaderOther(
            Context context,
            BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
            int pageSize,
            int startPageNum) {
        mContext = context;
        mAdapter = adapter;
        mPageSize = pageSize;
        // Registering here sends the adapter's load-more trigger to onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this);
        mStartPageNum = startPageNum;
    }


    public PageLoaderOther(
            Context context,
            BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        this(context, adapter, 20, 1);
    }

    public PageLoaderOther(
            Context context,
            BaseQuickAdapter<T, ? extends BaseViewHolder> adapter,
            int pageSize) {
        this(context, adapter, pageSize, 1);
    }

    public PageLoaderOther<T> bindRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    public PageLoaderOther<T> bindLoadItem(LoadingItemView view) {
        mLoadingItemView = view;
        // The loader's own run() becomes the retry action, so a retry reloads the start page of
        // the current day.
        mLoadingItemView.setOnRetryListener(this);
        return this;
    }

    public PageLoaderOther<T> bindRefresh(SwipeRefreshLayout refreshLayout,
                                          SwipeRefreshLayout.OnRefreshListener listener) {
        mRefreshLayout = refreshLayout;
        mOnRefreshListener = listener;
        // The loader itself takes the swipe callback, and onRefresh forwards to the given listener
        // after starting its own load.
        mRefreshLayout.setOnRefreshListener(this);
        return this;
    }

    public PageLoaderOther<T> bindRefresh(SwipeRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        mRefreshLayout.setOnRefreshListener(this);
        return this;
    }

    public PageLoaderOther<T> setEndGone(boolean endGone) {
        mEndGone = endGone;
        return this;
    }

    /**
     * Also moves currentDay back to day1, but does not reset mPage or the day-switch flags.
     */
    public void setDay(String day1, String day2, String day3) {
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        currentDay=day1;
    }

    public void refreshData() {
        // Cancels an in-flight request so its result cannot arrive after the new one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }

        currentDay = day1;
        loadData(true);
    }

    /**
     * Unlike refreshData(), this keeps currentDay and reloads the start page of whichever day is
     * current; the adapter list is replaced only when that day is day1, otherwise the page is
     * appended.
     */
    public void refreshData(boolean isfirst) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(isfirst);
        }
        loadData(true);
    }

    public void stop() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void loadData(boolean refresh) {
        // isRefreshRequest keeps the caller's refresh flag, so the error handlers still reset the
        // footer when a load-more is switched to a refresh below.
        isRefreshRequest = refresh;
        // Turning the request into a refresh here also applies the refresh and loading-view
        // bindings below to this day-switch request.
        if (currentDay.equals(day3)&&!refresh&&isSecondDayEmpty){
            isSecondDayEmpty=false;
            refresh=true;
        }
        // When day1 ended on a short later page, day2 is fetched from the start page instead of
        // mPage + 1; after a short first page loadEnd has already been told to load it.
        if (currentDay.equals(day2)&&!refresh&&isFristDayEmpty){
            isFristDayEmpty=false;
            refresh=true;
        }
        // Example with page size 20 and start page 1: day1 page 1 returns 20 and page 2 returns 5,
        // so onNext moves to day2 with mPage 1 and isFristDayEmpty set; the next load-more then
        // asks for day2 page 1, not page 2.
        final int reqPage = refresh ? mStartPageNum : mPage + 1;
        MyLog.i(TAG, "currentDay：" + currentDay + "  reqPage:" + reqPage + " refresh:" + refresh);
        // Throws if currentDay or mDataProvider is still null, since both are used without checks.
        Observable<List<T>> observable = mDataProvider.getData(currentDay, reqPage, mPageSize);
        // Only refresh requests drive the swipe spinner and the loading view; a plain load-more
        // relies on the adapter footer.
        if (refresh) {
            if (mRefreshLayout != null) {
                observable =
                        observable.compose(UIFunctions.<List<T>>bindRefresh(mRefreshLayout));
            }
            if (mLoadingItemView != null) {
                observable =
                        observable.compose(UIFunctions.<List<T>>bindItemLoad(mLoadingItemView));
            }
        }
        observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // Keeping only the newest subscription in mDisposable lets refreshData,
                        // stop and loadSecondDay cancel whichever request is live.
                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            mDisposable.dispose();
                        }
                        mDisposable = d;
                    }
                })
                .subscribe(new MyObserver<List<T>>(mContext) {
                    @Override
                    public void onNext(List<T> ts) {
                        super.onNext(ts);
                        // Recorded before the day check, so the next load-more continues from this
                        // page unless the day switch below resets it.
                        mPage = reqPage;
                        // Only the start page of day1 replaces the list and scrolls to the top;
                        // start pages of day2 and day3 are appended after the earlier rows.
                        if (reqPage == mStartPageNum&&currentDay.equals(day1)) {
                            if (mRecyclerView != null) {
                                mRecyclerView.scrollToPosition(0);
                            }
                            mAdapter.setNewData(ts);
                        } else {
                            MyLog.i(TAG, "新增了数据几条数据：" + ts.size());
                            mAdapter.addData(ts);
                        }


                        //本页不满时切换到下一天
                        if (ts.size() < mPageSize) {
                            // A short page advances the day: day1 goes to day2, day2 goes to day3,
                            // and a short day3 page ends loading. For example, with page size 20,
                            // a day1 page 1 returning 12 items sets currentDay to day2 and calls
                            // loadEnd(day2, 12).
                            if (currentDay.equals(day1)) {
                                currentDay = day2;
                                mPage = mStartPageNum;
                                // loadMoreComplete rather than loadMoreEnd leaves the footer able
                                // to request the next day.
                                mAdapter.loadMoreComplete();
                                if (reqPage==mStartPageNum){
                                    isFristDayEmpty=false;
                                    mDataProvider.loadEnd(currentDay, ts.size());
                                }else {
                                    isFristDayEmpty=true;
                                }
                            } else if (currentDay.equals(day2)) {
                                currentDay = day3;
                                mPage = mStartPageNum;
                                mAdapter.loadMoreComplete();

                                // As in the day1 branch, the flag decides whether day3 restarts at
                                // the start page.
                                if (reqPage==mStartPageNum){
                                    isSecondDayEmpty=false;
                                    // The provider receives the new day, day3, together with the
                                    // size of the short page.
                                    mDataProvider.loadEnd(currentDay, ts.size());
                                }else {
                                    isSecondDayEmpty=true;
                                }
                            } else {
                                // mEndGone (setEndGone, true unless set) hides the end-of-list footer.
                                mAdapter.loadMoreEnd(mEndGone);
                                MyLog.i(TAG, "in loadMoreEnd：" + currentDay);
                            }
                        } else {
                            // A full page means the current day may have more, and mPage stays at
                            // reqPage for the next load-more.
                            mAdapter.loadMoreComplete();
                            MyLog.i(TAG, "in loadMoreComplete：" + currentDay);
                        }
                    }

                    @Override
                    protected boolean handleApiError(ApiException e) {
                        // A failed load-more puts the footer into its failure state; a failed
                        // refresh leaves the footer alone.
                        if (!isRefreshRequest) {
                            mAdapter.loadMoreFail();
                        }
                        return super.handleApiError(e);
                    }

                    @Override
                    protected void handleError(int code, Throwable e) {
                        super.handleError(code, e);
                        if (!isRefreshRequest) {
                            mAdapter.loadMoreFail();
                        }
                        // Shown after the base handler runs, for load-more and refresh failures
                        // alike.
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
        MyLog.i(TAG, "in onLoadMoreRequested：" + currentDay);
      // Asks for page mPage + 1 of currentDay, unless a pending day-switch flag turns this into a
      // start-page request.
      loadData(false);
    }

    @Override
    public void onRefresh() {
        // Unlike refreshData(), the live request is not disposed here; the doOnSubscribe step
        // disposes it when the new request subscribes.
        currentDay = day1;
        loadData(true);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    /**
     * Loads the start page of the given day as a refresh, appending unless the day is day1; mPage
     * is reset first.
     */
    public void loadSecondDay(String day) {
        MyLog.i(TAG, "loadSecondDay：" + day);
        currentDay=day;
        mPage = mStartPageNum;
        //因为是三天
        if (day.equals(day3)) {
            // Only when the day is day3, the live request is cancelled and the spinner stopped
            // before loading.
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
            }
        }
        loadData(true);
    }

    //加载视图点击重试时重新加载
    @Override
    public void run() {
        // Reloads the start page of currentDay with the refresh bindings applied.
        loadData(true);
    }

    /**
     * Supplies one page of rows for a day and page number. loadEnd is called when the first page
     * of day1 or day2 comes back short, with the next day and the short page's size.
     */
    public interface DataProvider<T> {
        Observable<List<T>> getData(String day, int page, int size);
        void loadEnd(String day, int dataSize);

    }
}
