package com.eltevio.net;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 在io线程请求，在主线程处理结果
 */
public class RxSchedulers<T> implements Observable.Transformer<T, T> {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new RxSchedulers<>();
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.from(new MainThreadExecutor()));
    }
}
