/*
 * Settings screen with links to the user agreement, the privacy policy and feedback, plus an icon
 * that toggles the personal recommendation flag kept in AdPreference. initView draws the icon from
 * the stored flag and shows it only on the vivo channel. viewClick handles every tap and flips
 * both the flag and the icon.
 */
package com.evrizo.drawing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evrizo.drawing.ad.AdPreference;
import com.evrizo.drawing.base.BaseActivity;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    /**
     * 返回上个界面
     * 
     * @param view 当前触发View
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(SettingActivity.this::onBackClick);

        if (AdPreference.isPersonalRecommendOn()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }

        // Any channel other than exactly vivo hides the toggle, though the stored flag is still
        // read above.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }

    }

    @OnClick()
    public void viewClick(View view) {
        switch (view.getId()) {
            // Type 1 opens the user agreement and type 0 the privacy policy in PrivacyActivity.
            case R.id.policy:
                PrivacyActivity.start(context, 1);
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(context, 0);
                break;
            case R.id.feedback:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // Reads the current flag and writes its opposite, so each tap flips it, and the
                // icon is updated to match the new value.
                if (AdPreference.isPersonalRecommendOn()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreference.setPersonalRecommendOn(false);
                    Toast.makeText(context, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreference.setPersonalRecommendOn(true);
                    Toast.makeText(context, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
