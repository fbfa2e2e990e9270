/*
 * Subclasses get @Before and @After hooks that start the PlatformServer and sign in uid 10001,
 * then stop the server afterwards; AppStart uses the static helpers as well. waitUntil runs queued
 * main-looper work, checks its condition and sleeps between tries, and the count and toast waits
 * are built on it. header, footer and title read views out of a screen by their position.
 */
package com.eltevio.dgc;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.dgc.util.pref.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ibuger.jcwkejilianmeng.R;
import stub.PlatformServer;

/**
 * What the screens' tests share: the stand-in server on the setting's port, the signed-in uid,
 * and waiting on the paused main looper for work done on other threads.
 */
public abstract class Screens {

    protected PlatformServer server;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = startServer();
        signIn("10001");
    }

    @After
    public void stopServer() {
        // The field is null when a test has already stopped the server itself and cleared it, so
        // the server is not stopped twice.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * A condition for waitUntil, checked on the test thread each time the main looper has been
     * idled.
     */
    public abstract static class Condition {
        public abstract boolean met();
    }

    public static PlatformServer startServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Using host_url's port lets the app's cached Retrofit reach this server.
        PlatformServer server = new PlatformServer(Uri.parse(app.getString(R.string.host_url)).getPort(), "stubs/server/data.json");
        server.start();
        return server;
    }

    public static void signIn(String uid) {
        // commit writes synchronously, so the uid is stored before the next screen reads it
        // through UserPrefs, which uses the same file and key.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserPrefs.NAME, Context.MODE_PRIVATE)
                .edit().putString(UserPrefs.KEY_UID, uid).commit();
    }

    public static void waitUntil(Condition condition) throws InterruptedException {
        // Makes at most 500 tries with 20 ms sleeps between them, about ten seconds plus looper
        // time, before it fails.
        for (int i = 0; i < 500; i++) {
            // Results posted to the main looper from io threads, for example through
            // MainThreadExecutor, run only when the looper is idled here.
            ShadowLooper.idleMainLooper();
            if (condition.met()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    public static void waitForCount(final Adapter adapter, final int count) throws InterruptedException {
        waitUntil(new Condition() {
            public boolean met() {
                return adapter.getCount() == count;
            }
        });
    }

    public static void waitForToast(final String text) throws InterruptedException {
        waitUntil(new Condition() {
            public boolean met() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    public static String title(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.custom_title_layout)).getChildAt(0)).getText().toString();
    }

    /**
     * The line above an XListView's rows.
     */
    public static TextView header(ListView listView) {
        // Position 0 of the list's adapter, which also counts header views.
        return (TextView) listView.getAdapter().getView(0, null, listView);
    }

    /**
     * The line below an XListView's rows.
     */
    public static TextView footer(ListView listView) {
        Adapter adapter = listView.getAdapter();
        // The last position, count minus one, which counts footer views.
        return (TextView) adapter.getView(adapter.getCount() - 1, null, listView);
    }
}
