/*
 * Lists products in a paged, pull-to-refresh list with a banner carousel above it. PageLoader
 * drives the paging through a provider that asks DataManager for one page at a time and feeds the
 * results into PowerAdapter. Tapping an item sends logged-out users to login; logged-in users go
 * to the hashrate detail for type 1 items and to the staking screen for every other type. The
 * banner is sized from the screen width, then filled once its image list loads.
 */
package com.evleza.view.product;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.BannerData;
import com.evleza.data.model.product.PowerData;
import com.evleza.databinding.FragmentProductBinding;
import com.evleza.helper.MyLoader;
import com.evleza.manage.PageLoader;
import com.evleza.manage.UserManager;
import com.evleza.tools.ViewTools;
import com.evleza.util.DisplayUtil;
import com.evleza.util.UIFunctions;
import com.evleza.util.UiUtil;
import com.evleza.view.adapter.PowerAdapter;
import com.evleza.view.base.BaseFragment;
import com.evleza.view.login.LoginActivity;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment<FragmentProductBinding> {

    private PageLoader<PowerData> mPageLoader;

    private PowerAdapter mAdapter;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_product;
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected void initUi() {
        mAdapter = new PowerAdapter(getActivity());
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        // Starts the adapter with an empty list before the first page arrives.
        mAdapter.setNewData(null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The login check happens at tap time, so logging in later takes effect without
            // reloading the list.
            if (UserManager.get().isLogin()) {
                PowerData data = (PowerData) adapter.getItem(position);
                // Only type 1 opens the detail screen; every other type value opens the staking
                // screen.
                if (data.type == 1) {
                    PowerDetailActivity.start(getActivity(), data.id);
                } else {
                    JoinManageActivity.start(getActivity(), data.id);
                }
            } else {
                LoginActivity.start(getActivity());
            }
        });
        UiUtil.setEmptyText(getActivity(), mAdapter);
        // The loader is given the adapter and, below, the swipe layout and a provider; refreshData
        // then starts the first load through that provider.
        mPageLoader = new PageLoader<>(getActivity(), mAdapter);
        mPageLoader.bindRefresh(mBinding.swipeRefresh)
                .setDataProvider((page, pageSize) -> DataManager.get().productList(page, pageSize));
        mPageLoader.refreshData();
        setBannerHeight();
        getBannerData();
    }

    /**
     * 产品轮播图
     */
    private void getBannerData() {
        DataManager.get()
                .productBanner()
                .compose(UIFunctions.requestWithDlg(getActivity(), false))
                .subscribe(new MyObserver<List<BannerData>>(getActivity()) {
                    @Override
                    public void onNext(List<BannerData> value) {
                        super.onNext(value);
                        initBanner(value);
                    }
                });
    }

    private void setBannerHeight() {
        // Width is the screen width minus 30 dp, and height keeps a fixed ratio of 0.48529. If 30
        // dp is 90 px on a 1080 px screen, the banner comes out 990 by 480 px.
        int bannerWidth = getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(30);
        int bannerHeight = Math.round((float) (bannerWidth * 0.48529));
        ViewTools.changeViewFrameSize(mBinding.banner, bannerWidth, bannerHeight);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<BannerData> data) {
        // A null list leaves the banner unconfigured, while an empty list still configures it with
        // no images.
        if (data != null) {
            List<String> listImgHref = new ArrayList<>();
            for (BannerData datas : data) {
                // Only the image addresses are passed on, in the order they arrived.
                listImgHref.add(datas.imageHref);
            }
            mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR); //设置轮播样式
            mBinding.banner.setIndicatorGravity(BannerConfig.CENTER);
            mBinding.banner.setImageLoader(new MyLoader());     //设置图片加载器
            mBinding.banner.setBannerAnimation(Transformer.Default);    //设置轮播图的动画效果
            mBinding.banner.setDelayTime(3000);  //设置轮播的时间间隔
            mBinding.banner.isAutoPlay(true);  //设置是否循环播放
            mBinding.banner.setImages(listImgHref).setOnBannerListener(bannerListener).start();
        }
    }

    /**
     * Banner taps go to this listener, whose body is empty, so they have no effect.
     */
    private OnBannerListener bannerListener = position -> {

    };
}
