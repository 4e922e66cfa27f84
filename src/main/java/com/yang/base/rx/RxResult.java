package com.yang.base.rx;

import com.yang.base.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 描述：统一处理接口返回结果
 */
public class RxResult {

    /**
     * BaseBean.code of a successful answer.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * 成功时取出 data 交给观察者；失败时以服务器的 msg 抛出错误，由 RxObserver 转给 _onError。
     * 请求在io线程执行，结果回到主线程。
     */
    public static <T> ObservableTransformer<BaseBean<T>, T> handleResult() {
        return new ObservableTransformer<BaseBean<T>, T>() {
            @Override
            public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
                return upstream.flatMap(new Function<BaseBean<T>, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(BaseBean<T> bean) {
                        if (bean.getCode() != SUCCESS_CODE) {
                            return Observable.error(new ServerException(bean.getMsg()));
                        }
                        // RxJava carries no null: an answer without data completes empty, and
                        // RxObserver hands that to _onNext as null.
                        if (bean.getData() == null) {
                            return Observable.empty();
                        }
                        return Observable.just(bean.getData());
                    }
                }).compose(RxSchedulers.<T>io_main());
            }
        };
    }

    /**
     * A failed answer from the server; its message is the server's msg.
     */
    static class ServerException extends RuntimeException {
        ServerException(String msg) {
            super(msg);
        }
    }
}
