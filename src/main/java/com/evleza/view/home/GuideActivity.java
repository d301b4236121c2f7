/*
 * Shows the guide screen: it requests agreement content with argument 2 and, once it arrives,
 * renders that HTML in a WebView. An appended script makes images scale to the view width. After a
 * short delay the WebView is made visible and its body background and text colors are set.
 */
package com.evleza.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.AgreementData;
import com.evleza.databinding.ActivityGuideBinding;
import com.evleza.util.StatusBarUtil;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

/**
 * 使用指南
 *
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void initUi() {
        getAgreement();
    }

    private void getAgreement() {
        // requestWithDlg wraps the request with a dialog tied to this activity, and MyObserver
        // delivers the result to onNext on success.
        DataManager.get().getAgreement(2)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<AgreementData>(mActivity) {
                    @Override
                    public void onNext(AgreementData data) {
                        super.onNext(data);
                        readUI(data);
                    }
                });
    }

    private void readUI(AgreementData data) {
        // A null base URL loads the content without an origin. The appended script sets every img
        // to 100% width and auto height, so images shrink to the WebView width and keep their
        // aspect ratio.
        mBinding.webView.loadDataWithBaseURL(null,
                data.content +
                        "<script type=\"text/javascript\">" +
                        "var imgs = document.getElementsByTagName('img');" +
                        "for(var i = 0; i<imgs.length; i++)" +
                        "{imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +
                        "</script>",
                "text/html", "utf-8", null);

        // The 100 ms delay gives the page time to build its body before it is shown and styled;
        // injectJs changes document.body, which must exist by then.
        mBinding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.webView.setVisibility(View.VISIBLE);
                injectJs(mBinding.webView);
            }
        }, 100);
    }

    // 设置网页背景色和文字颜色
    private void injectJs(WebView webView) {
        // evaluateJavascript needs API 19 (KITKAT) or later, so older devices run the same
        // statements through a javascript: URL instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("document.body.style.backgroundColor=\"#F6F7FB\";" +
                    "document.body.style.color=\"#000000\";", null);
        } else {
            webView.loadUrl("javascript:document.body.style.backgroundColor=\"#F6F7FB\";" +
                    "document.body.style.color=\"#000000\";");
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentStatus(mActivity);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected int initTitle() {
        return 0;
    }

}
