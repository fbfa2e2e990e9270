/*
 * Base activity that registers itself in ActivityStack, runs the subclass hooks initContent,
 * initView and loadData in that order during onCreate, and on destroy unsubscribes every request
 * held in subscriptions and leaves the stack. It also keeps a per-url JSON copy of a reply in
 * private shared preferences, written by saveCache with Gson and read back as an Observable.
 */
package com.eltevio.dgc.activity.basic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.eltevio.dgc.util.ActivityStack;
import com.google.gson.Gson;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * 界面的基类：依次调用initContent、initView、loadData，并管理请求和缓存
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    private static final String CACHE = "api_cache";
    /**
     * Subclasses add their request subscriptions here so onDestroy cancels them all in one call.
     */
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().add(this);
        initContent();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy keeps pending replies from reaching the views of a
        // finishing activity.
        subscriptions.unsubscribe();
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    protected abstract void initContent();

    protected abstract void initView();

    protected abstract void loadData();

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 读取url下保存的上次结果；useCache为false或没有保存时为空
     */
    protected <T> Observable<T> getCacheObservable(boolean useCache, String url, Class<T> type) {
        String json = getSharedPreferences(CACHE, Context.MODE_PRIVATE).getString(url, null);
        // A missing key reads as null; both that case and useCache false give an Observable that
        // completes without emitting.
        if (!useCache || json == null) {
            return Observable.empty();
        }
        // Emits exactly one item, the reply rebuilt by Gson as the given type, then completes.
        return Observable.just(new Gson().fromJson(json, type));
    }

    /**
     * 把结果保存在url下
     */
    public void saveCache(String url, Object reply) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        getSharedPreferences(CACHE, Context.MODE_PRIVATE).edit().putString(url, new Gson().toJson(reply)).apply();
    }
}
