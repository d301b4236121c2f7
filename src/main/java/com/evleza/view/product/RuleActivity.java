/*
 * Shows the service agreement. It requests agreement 1 and loads its HTML into a WebView with a
 * script that sizes images to the view width. After 100 ms it shows the WebView and injects a
 * second script that sets the page background and text color.
 */
package com.evleza.view.product;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.model.AgreementData;
import com.evleza.databinding.ActivityRuleBinding;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;

public class RuleActivity extends BaseActivity<ActivityRuleBinding> {

    @Override
    protected int initLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected int initTitle() {
        // No title resource is returned here; the title is set as text in initUi instead.
        return 0;
    }

    public static void start(Context c) {
        Intent intent = new Intent(c, RuleActivity.class);
        c.startActivity(intent);
    }

    @Override
    protected void initUi() {
        mToolbarHelper.setTitle("服务协议");

        //获取协议
        getAgreement();
    }

    //协议详情
    private void getAgreement() {
        DataManager.get()
                .getAgreement(1)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<AgreementData>(mActivity) {
                    @Override
                    public void onNext(AgreementData value) {
                        super.onNext(value);
                        readUI(value);
                    }
                });
    }

    /**
     * 加载 Ui
     */
    private void readUI(AgreementData data) {
        //WebView加载h5富文本
        mBinding.webView.loadDataWithBaseURL(null, data.content + "<script type=\"text/javascript\">"
                + "var imgs = document.getElementsByTagName('img');"
                + "for(var i = 0; i<imgs.length; i++){"
                + "imgs[i].style.width = '100%';"
                + "imgs[i].style.height = 'auto';"
                + "}"
                + "</script>", "text/html", "utf-8", null);
        // Both the reveal and the styling script run 100 ms after the load call.
        mBinding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.webView.setVisibility(View.VISIBLE);
                injectJs(mBinding.webView);
            }
        }, 100);
    }

    private void injectJs(WebView webView) {
        String js = "document.body.style.backgroundColor=\"#F6F7FB\";" +
                "document.body.style.color=\"#000000\";";
        // evaluateJavascript needs API 19 (KITKAT); older versions run the same script by loading
        // it as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(js, null);
        } else {
            webView.loadUrl("javascript:" + js);
        }
    }
}
