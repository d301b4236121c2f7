/*
 * Shows one announcement that arrives whole as the Serializable extra notice, so no request is
 * made. It reuses the help-detail layout and the same WebView steps as HelpDetailActivity: an
 * appended script scales images to full width. Then, after 100 ms, the WebView is shown and the
 * body colors are injected.
 */
package com.evleza.view.person;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evleza.R;
import com.evleza.data.model.NoticeData;
import com.evleza.databinding.ActivityHelpDetailBinding;
import com.evleza.view.base.BaseActivity;

/**
 * Description: 公告详情
 * <p>
 */
public class NoticeDetailActivity extends BaseActivity<ActivityHelpDetailBinding> {

    @Override
    protected void initUi() {
        // The notice extra must be present, because data.title is read at once. NoticeListActivity
        // puts it under the key notice.
        NoticeData data = (NoticeData) getIntent().getSerializableExtra("notice");
        mBinding.tvTitle.setText(data.title);
        WebSettings webSettings = mBinding.webView.getSettings();
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        webSettings.setJavaScriptEnabled(true);
        // 图片宽度适配屏幕
        mBinding.webView.loadDataWithBaseURL(null, data.content
                + "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>",
                "text/html", "utf-8", null);
        // postDelayed queues this on the view's message queue, so it runs on the UI thread after
        // the delay.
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
        // KitKat and newer use evaluateJavascript; older versions fall back to a javascript: URL.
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
    protected int initTitle() {
        return R.string.notice_detail;
    }

}
