/*
 * Builds the home screen: a banner and notice switcher, a block of market rows, a paged article
 * list, and buttons for invite, sign-in, quiz and guide. onRefresh starts three independent loads:
 * banner and notices, the market list, and the first article page through PageLoader. The first
 * two stop the swipe-refresh spinner through bindRefresh. The fragment registers with EventBus in
 * initUi and unregisters in onDestroy, and shows a completion dialog when a QuestionDoneEvent
 * arrives. layoutInflater and mResources are set in initUi before any request starts, and the
 * network callbacks read them.
 */
package com.evleza.view.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.ArticleData;
import com.evleza.data.model.BannerAndNoticeData;
import com.evleza.data.model.BannerData;
import com.evleza.data.model.MarketData;
import com.evleza.data.model.QuestionData;
import com.evleza.data.model.SignData;
import com.evleza.databinding.FragmentHomeBinding;
import com.evleza.event.ChangeFragmentEvent;
import com.evleza.event.LoginSuccessEvent;
import com.evleza.event.QuestionDoneEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.helper.MyLoader;
import com.evleza.manage.AppActivityManager;
import com.evleza.manage.PageLoader;
import com.evleza.tools.ViewTools;
import com.evleza.util.DisplayUtil;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.NewsAdapter;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.base.BaseFragment;
import com.evleza.view.dialogs.QuestionDoneDialog;
import com.evleza.view.dialogs.SignDialog;
import com.evleza.view.dialogs.VerifyDialog;
import com.evleza.view.person.NoticeListActivity;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
主页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Pages the article list into newsAdapter; its data provider turns each pageIndex and pageSize
     * into an articleList request.
     */
    private PageLoader<ArticleData> mPageLoader;
    private NewsAdapter newsAdapter;
    /**
     * Set in initUi and used by setMarketView to inflate one row per market.
     */
    private LayoutInflater layoutInflater;
    private Resources mResources;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    private OnBannerListener bannerListener = position -> {
    };

    @Override
    protected void initUi() {
        // This pairs with the unregister in onDestroy; without it onQuestionDoneEvent would never
        // be called.
        EventBusHelper.register(this);
        layoutInflater = LayoutInflater.from(getActivity());
        mBinding.homeSwitcher.setTextStillTime(5000);
        mBinding.ivNoticeMore.setOnClickListener(v -> NoticeListActivity.start(getContext()));
        // Pull-to-refresh is also bound through mPageLoader below; both paths call onRefresh.
        mBinding.swipeRefresh.setOnRefreshListener(this::onRefresh);//下拉刷新

        newsAdapter = new NewsAdapter(getActivity());
        newsAdapter.bindToRecyclerView(mBinding.recyclerView);
        newsAdapter.setNewData(null);
        // UiUtil.setEmptyText gives the adapter its placeholder text for when the list has no
        // articles.
        UiUtil.setEmptyText(getContext(), newsAdapter);
        newsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The tapped ArticleData goes in under the key "data", and NewsDetailActivity reads it
            // back with that same key.
            bundle.putSerializable("data", newsAdapter.getItem(position));
            // The detail screen is launched from whatever activity AppActivityManager reports as
            // current, not through the fragment.
            BaseActivity.launcher(AppActivityManager.getInstance().getCurrentActivity(), bundle, NewsDetailActivity.class);
        });

        mPageLoader = new PageLoader<>(getContext(), newsAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh, this::onRefresh);
        // The article list is paged by PageLoader; refreshData in onRefresh reloads it from the
        // first page.
        mPageLoader.setDataProvider((pageIndex, pageSize) -> DataManager.get().articleList(pageIndex, pageSize));
        mBinding.tvInvite.setOnClickListener(view -> {
            EventBusHelper.post(new ChangeFragmentEvent(3, 1));
        });
        mBinding.tvSign.setOnClickListener(view -> {
            signIn();
        });
        mBinding.tvQuestion.setOnClickListener(view -> {
            getQuestions();
        });

        mBinding.tvGuide.setOnClickListener(view -> {
            GuideActivity.start(getContext());
        });

        // This must run before onRefresh, because setBannerHeight assigns mResources, which
        // setMarketView needs when market data arrives.
        setBannerHeight();
        onRefresh();
    }

    /**
     * The three requests run in parallel with no ordering between them, so the banner, market and
     * article areas can each update at a different time.
     */
    private void onRefresh() {
        bannerAndNoticeInfo();
        marketList();
        mPageLoader.refreshData();
    }

    private void marketList() {
        // This always asks for page 1 with size 10; the market block is not paged.
        DataManager.get().marketList(1, 10)
                .compose(UIFunctions.<List<MarketData>>bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<List<MarketData>>(getActivity()) {
                    @Override
                    public void onNext(List<MarketData> data) {
                        super.onNext(data);
                        setMarketView(data);
                    }
                });
    }

    private void setMarketView(List<MarketData> list) {
        // Old rows are removed first so that repeated refreshes replace the market block instead
        // of adding to it.
        mBinding.viewMarket.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            ViewHolder viewHolder = new ViewHolder();
            // The row is inflated with a null parent, so it gets no parent layout params until
            // addView attaches it.
            View view = layoutInflater.inflate(R.layout.item_home_mark, null);
            viewHolder.tvName = view.findViewById(R.id.tv_name);
            viewHolder.tvRate = view.findViewById(R.id.tv_rate);
            viewHolder.tvPrice = view.findViewById(R.id.tv_price);
            viewHolder.tvPriceCny = view.findViewById(R.id.tv_price_cny);

            MarketData data = list.get(i);
            // A positive rate is shown with a "+" and the green_down_bg color, and zero or
            // negative uses red_up_bg with no sign added. For example, 0.0123 becomes 1.23 before
            // formatting and shows as "+1.23%", while -0.005 shows as -0.5 formatted plus "%".
            if (data.rate > 0) {
                viewHolder.tvRate.setTextColor(mResources.getColor(R.color.green_down_bg));
                viewHolder.tvRate.setText("+" + StringUtils.format2(data.rate * 100) + "%");
                viewHolder.tvPrice.setTextColor(mResources.getColor(R.color.green_down_bg));
            } else {
                viewHolder.tvRate.setTextColor(mResources.getColor(R.color.red_up_bg));
                viewHolder.tvRate.setText(StringUtils.format2(data.rate * 100) + "%");
                viewHolder.tvPrice.setTextColor(mResources.getColor(R.color.red_up_bg));
            }
            // The currency codes are upper-cased and joined with a slash, so "btc" and "usdt"
            // become "BTC/USDT". Both fields must be non-null.
            viewHolder.tvName.setText(data.baseCurrency.toUpperCase() + "/" + data.quoteCurrency.toUpperCase());
            viewHolder.tvPrice.setText(StringUtils.format2(data.price));
            viewHolder.tvPriceCny.setText("≈" + StringUtils.format2(data.priceCny) + "CNY");

            mBinding.viewMarket.addView(view);
        }
    }

    private void setBannerHeight() {
        // The banner is as wide as the screen less 30 dp, and its height is that width times
        // 0.48529, rounded. For example, a 990 px wide banner is round(480.44) = 480 px tall.
        mResources = getResources();
        int winWidth = mResources.getDisplayMetrics().widthPixels - DisplayUtil.dip2px(30);
        int bannerHeight = Math.round((float) (winWidth * 0.48529));
        ViewTools.changeViewFrameSize(mBinding.banner, winWidth, bannerHeight);
    }

    private void signIn() {
        DataManager.get().signIn()
                .compose(UIFunctions.requestWithDlg(getActivity(), false))
                .subscribe(new MyObserver<SignData>(getActivity()) {
                    @Override
                    public void onNext(SignData data) {
                        super.onNext(data);
                        // Types 0 to 2 open SignDialog with the rebate and types 3 and 4 open
                        // VerifyDialog. Any other type shows nothing.
                        switch (data.type) {
                            case 0:
                            case 1:
                            case 2:
                                SignDialog signDialog = new SignDialog(getActivity(), data.type, data.rebate);
                                signDialog.show();
                                break;
                            case 3:
                            case 4:
                                VerifyDialog verifyDialog = new VerifyDialog(getActivity(), data.type);
                                verifyDialog.show();
                                break;
                        }
                    }
                });
    }

    private void getQuestions() {
        DataManager.get().getQuestions()
                .compose(UIFunctions.requestWithDlg(getActivity(), false))
                .subscribe(new MyObserver<List<QuestionData>>(getActivity()) {
                    @Override
                    public void onNext(List<QuestionData> data) {
                        super.onNext(data);
                        // Only the first question's type is checked; 3 or above means verification
                        // is needed instead of the quiz. An empty list means there is no quiz.
                        if (data.isEmpty()) {
                            ToastUtils.show(R.string.no_data);
                            return;
                        }
                        if (data.get(0).type >= 3) {
                            VerifyDialog verifyDialog = new VerifyDialog(getActivity(), data.get(0).type);
                            verifyDialog.show();
                            return;
                        }
                        QuestionActivity.start(getActivity(), data);
                    }
                });
    }

    /*
    消息、首页头图
     */
    private void bannerAndNoticeInfo() {
        DataManager.get().bannerAndNoticeInfo()
                .compose(UIFunctions.<BannerAndNoticeData>bindRefresh(mBinding.swipeRefresh))
                .subscribe(new MyObserver<BannerAndNoticeData>(getActivity()) {
                    @Override
                    public void onNext(BannerAndNoticeData data) {
                        super.onNext(data);
                        initBannerAndNotice(data);
                    }
                });
    }

    private void initBannerAndNotice(BannerAndNoticeData data) {
        // Image URLs are collected in list order, and the banner is configured again and restarted
        // each time data arrives. A null bannerList leaves the current banner untouched.
        if (data.bannerList != null) {
            List<String> imgUrl = new ArrayList<>();
            for (BannerData banner : data.bannerList) {
                imgUrl.add(banner.imageHref);
            }
            mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            mBinding.banner.setIndicatorGravity(BannerConfig.CENTER);
            mBinding.banner.setImageLoader(new MyLoader());
            mBinding.banner.setBannerAnimation(Transformer.Default);
            mBinding.banner.setDelayTime(3000);
            mBinding.banner.isAutoPlay(true);
            mBinding.banner.setImages(imgUrl).setOnBannerListener(bannerListener).start();
        }

        // A null noticeList keeps the notices from the previous refresh.
        if (data.noticeList != null) {
            mBinding.homeSwitcher.setNotices(data.noticeList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuestionDoneEvent(QuestionDoneEvent event) {
        // A new dialog is created and shown for each event received while the fragment is
        // registered.
        QuestionDoneDialog doneDialog = new QuestionDoneDialog(getActivity());
        doneDialog.show();
    }

    /**
     * Holds the text views of a single market row only while setMarketView fills it in; it is not
     * kept or attached to the view afterwards.
     */
    private class ViewHolder {
        TextView tvName, tvRate, tvPrice, tvPriceCny;
    }

}
