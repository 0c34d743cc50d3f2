/*
 * Settings screen that titles the top bar, shows a feed ad in `fl`, and offers a
 * personalized-recommendation switch whose icon mirrors the flag stored in AdPreference. Clicks
 * wired by the binding class arrive in viewClick. There they open the feedback screen or one of
 * two privacy pages, or flip the stored flag and update the icon and a toast to match.
 */
package com.evrizo.drawing.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hnmwoa.igigaa.unwa.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.evrizo.drawing.activity.FeedbackActivity;
import com.evrizo.drawing.activity.PrivacyActivity;
import com.evrizo.drawing.ad.AdFragment;
import com.evrizo.drawing.ad.AdPreference;

public class SettingFragment extends AdFragment {
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("\u6211\u7684");
        showFeedAd(fl);

        // The icon is picked from the stored flag each time the view is set up, so it matches the
        // preference even after the view is recreated.
        qib_user_notice.setImageResource(AdPreference.isPersonalRecommendOn()?R.mipmap.icon_set_notice_open:R.mipmap.icon_set_notice_close);
        // The personalized recommendation switch is only shown on these channels
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel))||"xiaomi".equals(getString(R.string.channel))||"baidu".equals(getString(R.string.channel))?View.VISIBLE:View.GONE);
    }

    @OnClick
    public void viewClick(View v){
        // One handler serves all four clickable views. The view id picks the action, and any other
        // id does nothing.
        switch (v.getId()){
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                // The two privacy rows differ only in the int passed: 0 for this layout row and 1
                // for the policy row.
                PrivacyActivity.start(getContext(),0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case R.id.qib_user_notice:
                // Reads the current flag and then writes its opposite. The icon, stored value and
                // toast change in the same branch, so they agree after every tap.
                if (AdPreference.isPersonalRecommendOn()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreference.setPersonalRecommendOn(false);
                    Toast.makeText(getActivity(),"个性化推荐已关闭",Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreference.setPersonalRecommendOn(true);
                    Toast.makeText(getActivity(),"个性化推荐已开启",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}
