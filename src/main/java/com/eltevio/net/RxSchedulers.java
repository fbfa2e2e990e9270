/*
 * A Transformer for compose that subscribes the source on RxJava's io scheduler and delivers its
 * events through MainThreadExecutor; applySchedulers returns a new instance for each use.
 */
package com.eltevio.net;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 在io线程请求，在主线程处理结果；出错前收到的结果（如缓存）先交出
 */
public class RxSchedulers<T> implements Observable.Transformer<T, T> {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new RxSchedulers<>();
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        // The true flag holds back an error until the items queued before it have been delivered.
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new MainThreadExecutor()), true);
    }
}
