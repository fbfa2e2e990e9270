/*
 * An Executor that posts each Runnable to the main looper's queue, so the Runnable runs later on
 * the main thread, even when execute is called from the main thread.
 */
package com.eltevio.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 在主线程执行
 */
public class MainThreadExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
