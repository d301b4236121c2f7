/*
 * Shows one help entry or novice guide. initUi reads workId and type from the intent, configures
 * the WebView, and calls one of two fetches that both end in readUI. readUI puts the title in a
 * TextView and the HTML content in the WebView. After 100 ms it shows the WebView and injects body
 * colors through injectJs.
 */
package com.evleza.view.person;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.HelpData;
import com.evleza.databinding.ActivityHelpDetailBinding;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

/**
 * Description: 帮助详情
 * <p>
 */
public class HelpDetailActivity extends BaseActivity<ActivityHelpDetailBinding> {

    private WebSettings mWebSettings;

    @Override
    protected void initUi() {
        // A missing workId yields 0, which is still sent in the request.
        Integer id = getIntent().getIntExtra("workId", 0);
        // Type 1 or an absent extra selects helpRecordDetail; any other value selects
        // noviceDetail.
        int type = getIntent().getIntExtra("type", 1);
        // initTitle returns 0, so the toolbar title is set here as a literal.
        mToolbarHelper.setTitle("问题详情");
        mWebSettings = mBinding.webView.getSettings();
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // The script appended to the content and the injected color script both need JavaScript
        // enabled.
        mWebSettings.setJavaScriptEnabled(true);
        if (type == 1) {
            helpRecordDetail(id);
        } else {
            noviceDetail(id);
        }

    }

    /** 【get】帮助记录详情 */
    private void helpRecordDetail(Integer id) {
        DataManager.get().helpRecordDetail(id)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<HelpData>(mActivity) {
                    @Override
                    public void onNext(HelpData data) {
                        super.onNext(data);
                        readUI(data);
                    }
                });
    }

    /** 【get】新手详情 */
    private void noviceDetail(Integer id) {
        DataManager.get().noviceDetail(id)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<HelpData>(mActivity) {
                    @Override
                    public void onNext(HelpData data) {
                        super.onNext(data);
                        readUI(data);
                    }
                });
    }

    /**
     * Shared by both fetches. The appended script runs after the content's markup, so every img in
     * it is set to full width with automatic height, which keeps its aspect ratio.
     */
    private void readUI(HelpData data) {
        mBinding.tvTitle.setText(data.title);
        // 图片宽度适配屏幕
        mBinding.webView.loadDataWithBaseURL(null, data.content
                + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>",
                "text/html", "utf-8", null);
        // The view is shown and recolored 100 ms after the load call. This fixed delay is not tied
        // to when the page finishes loading.
        mBinding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.webView.setVisibility(View.VISIBLE);
                injectJs(mBinding.webView);
            }
        }, 100);
    }

    /** 注入Js */
    private void injectJs(WebView webView) {
        // evaluateJavascript exists from API 19 (KitKat); older versions run the same script
        // through a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String jsCode = "document.body.style.backgroundColor=\"#F6F7FB\";" + "document.body.style.color=\"#000000\";";
            webView.evaluateJavascript(jsCode, null);
        } else {
            String jsCode = "javascript:document.body.style.backgroundColor=\"#F6F7FB\"" + ";document.body.style.color=\"#000000\";";
            webView.loadUrl(jsCode);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected int initTitle() {return 0;}

}
