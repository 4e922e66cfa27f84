/*
 * Supplies a transformer that runs the upstream on RxJava's io scheduler and delivers results on
 * the Android main thread.
 */
package com.yang.base.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：线程切换
 */
public class RxSchedulers {

    /**
     * 请求在io线程执行，结果回到主线程
     */
    public static <T> ObservableTransformer<T, T> io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where the request runs; observeOn moves only the downstream
                // callbacks.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
