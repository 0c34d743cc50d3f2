/*
 * Takes the trimmed text from the input and posts it as the content field to api/feedback, with a
 * loading dialog shown meanwhile. The request is bound to this activity's lifecycle, and its
 * result arrives on the main thread.
 */
package com.evrizo.drawing.activity;

import android.widget.EditText;

import com.evrizo.drawing.base.BaseActivity;
import com.evrizo.drawing.entity.PolicyInfoModel;
import com.hnmwoa.igigaa.unwa.R;
import com.rxjava.rxlife.RxLife;

import net.http.request.HttpClient;

import rx.net.base.observer.RequestObserver;

/**
 * Sends the user's feedback to the app's server; empty text is refused.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        initTopBar(getTitle().toString());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.send).setOnClickListener(v -> send(content.getText().toString().trim()));
    }

    private void send(String text) {
        // Checked after the trim, so input made only of spaces is refused without a request.
        if (text.isEmpty()) {
            showToast("请输入反馈内容");
            return;
        }
        showLoading("提交中...");
        HttpClient.request("api/feedback").add("content", text).asClass(PolicyInfoModel.class).as(RxLife.asOnMain(this)).subscribe(new RequestObserver<PolicyInfoModel>() {
            @Override
            public void onResult(PolicyInfoModel result) {
                // Only code 200 counts as success and closes the screen; any other code keeps the
                // text on screen so the user can retry.
                showToast(result.getCode() == 200 ? "感谢您的反馈" : "提交失败，请稍后再试");
                if (result.getCode() == 200) {
                    finish();
                }
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so the dialog is dismissed here
                // too.
                dismissLoading();
                showToast("提交失败，请稍后再试");
            }
        });
    }
}
