/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the int "type"
 * extra that start puts into the intent. initView sets up the WebView and the title, then calls
 * one of two loaders. Each loader shows a loading dialog and asks api/getPolicyInfo for the page,
 * sending a document identifier and the channel id. On code 200 it loads the server page;
 * otherwise it loads a bundled asset HTML. Whatever page ends up loaded, the WebViewClient then
 * passes the company name and the app name into it through JavaScript.
 */
package com.evrizo.drawing.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.evrizo.drawing.base.BaseActivity;
import com.evrizo.drawing.entity.ChannelIdConfig;
import com.evrizo.drawing.entity.PolicyInfoModel;

import rx.net.base.observer.RequestObserver;

import net.http.request.HttpClient;
import net.http.request.RequestBuilder;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * 从网络读取隐私政策
     */
    private void loadPrivacyPolicy() {
        // The dialog is closed in onComplete after a result, or in onError, because an Rx stream
        // ends with one or the other and never both.
        showLoading("加载中...");
        RequestBuilder builder = HttpClient.request("api/getPolicyInfo");
        builder.add("umengid", "com.hnmwoa.igigaa.unwa");
        builder.add("channelId", ChannelIdConfig.getValue());
        // asOnMain ties the request to this activity's lifecycle and delivers callbacks on the
        // main thread, where the WebView and dialog calls below must run.
        builder.asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this)).subscribe(new RequestObserver<PolicyInfoModel>() {
            @Override
            public void onResult(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                int code = policyInfoModel.getCode();
                // Only code 200 reads getObj; for any other code the bundled asset is shown
                // instead.
                if (code == 200) {
                    // No separator is added here, so with server_url S and page path P the address
                    // is S + "m/" + P, and S must end in a slash for m/ to form a path segment.
                    webView.loadUrl(getString(R.string.server_url) + "m/" + policyInfoModel.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                dismissLoading();
            }
        });
    }

    /**
     * 从网络获取用户协议
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RequestBuilder builder = HttpClient.request("api/getPolicyInfo");
        // Same flow as loadPrivacyPolicy; only the identifier sent and the fallback asset differ.
        builder.add("umengid", "com.hnmwoa.igigaa.unwa.UserRule");
        builder.add("channelId", ChannelIdConfig.getValue());
        builder.asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this)).subscribe(new RequestObserver<PolicyInfoModel>() {
            @Override
            public void onResult(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                int code = policyInfoModel.getCode();
                if (code == 200) {
                    webView.loadUrl(getString(R.string.server_url) + "m/" + policyInfoModel.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/user_agreement.html");
                dismissLoading();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so the privacy policy is shown.
        int type = intent.getIntExtra("type", 0);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished runs for every load, including the asset fallback, so both kinds
                // of page receive the values. The page must define setCompany and textModify, and
                // the values they return are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // Any non-zero type shows the user agreement; SettingActivity passes 1 for it and 0 for
        // the policy.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(PrivacyActivity.this::onBackClick);
    }
}
