/*
 * Runs as a test but asserts nothing. It starts the PlatformServer, stores a uid, and builds the
 * launcher activity through a full create, start and resume. It then waits until the screen's
 * adapter has items and prints every visible text. print walks the view tree depth first and
 * expands adapter views through their adapters, so every row is printed, including rows that were
 * never laid out.
 */
package com.eltevio.dgc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.eltevio.dgc.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.PlatformServer;

/**
 * Starts the app under Robolectric: the stand-in server with stubs/server/data.json, a signed-in
 * uid, then the LAUNCHER screen, whose texts it prints once its list is there.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        PlatformServer server = Screens.startServer();
        try {
            // The uid can be set with -Duid=..., and 10001 is used without it.
            Screens.signIn(System.getProperty("uid", "10001"));
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The class name comes from the manifest's launch intent, and the cast below requires
            // that class to be MessageActivity.
            Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            final MessageActivity activity = (MessageActivity) Robolectric.buildActivity(screen, launch).setup().get();
            Screens.waitUntil(new Screens.Condition() {
                public boolean met() {
                    return !activity.getAdapter().isEmpty();
                }
            });
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // AdapterView is also a ViewGroup, so it must be tested first: its children are only the
        // rows that were laid out, while getView with a null convertView builds a new row for
        // every adapter position.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
    }
}
