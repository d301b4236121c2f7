/*
 * Shows one article passed in the intent extra "data": the title goes into a text view and the
 * HTML content into a WebView. A script is appended to the content to scale images, and the
 * WebView is made visible after a short delay.
 */
package com.evleza.view.home;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evleza.R;
import com.evleza.data.model.ArticleData;
import com.evleza.databinding.ActivityHelpDetailBinding;
import com.evleza.view.base.BaseActivity;

/**
 * 新闻详情界面入口
 */

public class NewsDetailActivity extends BaseActivity<ActivityHelpDetailBinding> {

    @Override
    protected void initUi() {
        mToolbarHelper.setTitle("资讯详情");
        // This expects the extra that HomeFragment puts under "data". If it is missing, the cast
        // yields null and reading data.title throws a NullPointerException.
        ArticleData data = (ArticleData) getIntent().getSerializableExtra("data");
        mBinding.tvTitle.setText(data.title);

        WebSettings webSettings = mBinding.webView.getSettings();
        // A transparent background lets the layout background show through.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);

        // The appended script sets each img to full width with auto height, which keeps the aspect
        // ratio. A null base URL loads the HTML without an origin.
        mBinding.webView.loadDataWithBaseURL(null,
                data.content +
                        "<script type=\"text/javascript\">" +
                        "var imgs = document.getElementsByTagName('img');" +
                        "for(var i = 0; i<imgs.length; i++)" +
                        "{imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}" +
                        "</script>",
                "text/html", "utf-8", null);

        // The WebView is made visible 100 ms after loading starts, giving the content a moment to
        // lay out first.
        mBinding.webView.postDelayed(() -> {
            mBinding.webView.setVisibility(View.VISIBLE);
        }, 100);
    }

    // 设置网页背景色和文字颜色
    private void injectJs(WebView webView) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("document.body.style.backgroundColor=\"#1B1B1F\";" +
                    "document.body.style.color=\"#FFFFFF\";", null);
        } else {
            webView.loadUrl("javascript:document.body.style.backgroundColor=\"#1B1B1F\";" +
                    "document.body.style.color=\"#FFFFFF\";");
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    protected int initTitle() {
        return 0;
    }
}
