/*
 * Hosts one AwareListFragment for either replies or praises, chosen by comparing the "from" intent
 * extra with two string resources. For the matching kind it zeroes the stored count in UserPrefs,
 * sets the title and cancels that kind's notification. It then posts a DynamicInfoEvent so that
 * subscribers such as the message header can refresh their red dots. An unmatched value leaves
 * fragment null and shows a toast, and a missing extra does nothing at all.
 */
package com.eltevio.dgc.activity;

import android.support.v4.app.FragmentTransaction;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.activity.basic.BaseFragmentActivity;
import com.eltevio.dgc.entity.event.DynamicInfoEvent;
import com.eltevio.dgc.fragment.AwareListFragment;
import com.eltevio.dgc.fragment.BaseListFragment;
import com.eltevio.dgc.push.service.NotificationHelper;
import com.eltevio.dgc.util.pref.UserPrefs;
import com.eltevio.dgc.widget.custom.OCTitleLayout;
import com.waychel.tools.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import ibuger.jcwkejilianmeng.R;
import ibuger.util.ActivityHelper;

/**
 * 动态中的回复或赞
 */
public class MessageDynamicActivity extends BaseFragmentActivity {

    private OCTitleLayout titleLayout;                  // 标题
    private BaseListFragment fragment;
    /**
     * Stays null when the intent has no "from" extra, and then loadData leaves the screen empty.
     */
    String from = null;

    @Override
    protected void initContent() {
        // Resets the app-wide unread counter, just as the message list does.
        MainApplication.unreadCount = 0;
        setContentView(R.layout.xn_activity_message_dynamic);
        ActivityHelper.init(this);
    }

    @Override
    protected void initView() {
        titleLayout = findViewById(R.id.custom_title_layout);
    }

    @Override
    protected void loadData() {
        from = getIntent().getStringExtra("from");
        if (from != null) {
            // The caller must pass the same resolved resource text, because matching compares
            // strings in the current locale.
            if (from.equals(getString(R.string.xn_reply))) {
                UserPrefs.getInstance().setReplyCount(0);
                titleLayout.setTitleText(getString(R.string.xn_reply));
                fragment = AwareListFragment.newInstance(getString(R.string.xn_user_reply_aware_url));
                try {
                    NotificationHelper.cancel(this, 8872);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage(), e);
                }
            } else if (from.equals(getString(R.string.xn_praise))) {
                UserPrefs.getInstance().setPraiseCount(0);
                titleLayout.setTitleText(getString(R.string.xn_praise));
                fragment = AwareListFragment.newInstance(getString(R.string.xn_user_praise_aware_url));
                try {
                    NotificationHelper.cancel(this, 8873);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage(), e);
                }
            }

            // Posted whenever "from" is present, even if it matched neither kind.
            EventBus.getDefault().post(new DynamicInfoEvent());
            if (fragment == null) {
                showToast(getString(R.string.oc_start_activity_error));
            } else {
                // The fragment always gets index 0 here.
                fragment.setIndex(0);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // replace swaps out whatever fragment is already in fragment_container.
                transaction.replace(R.id.fragment_container, fragment);
                transaction.commit();
            }
        }

    }
}
