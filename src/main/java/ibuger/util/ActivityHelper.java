/*
 * Gives an activity's status bar the title_bg colour, which OCTitleLayout also uses as its
 * background.
 */
package ibuger.util;

import android.app.Activity;

import ibuger.jcwkejilianmeng.R;

public class ActivityHelper {

    /**
     * 界面内容设置后调用：状态栏使用标题栏的颜色
     */
    public static void init(Activity activity) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.title_bg));
    }
}
