/*
 * Adapts RxJava's Observer for the streams built by RxResult.handleResult. Subclasses get the
 * subscription, the item, and errors already turned into display text. A hasNext flag is reset on
 * subscribe and set by onNext, so that onComplete can report a stream that completed empty as one
 * null item.
 */
package com.yang.base.rx;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 描述：统一的观察者，把结果和错误信息交给子类
 */
public abstract class RxObserver<T> implements Observer<T> {

    private boolean hasNext;

    @Override
    public void onSubscribe(Disposable d) {
        hasNext = false;
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        hasNext = true;
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        _onError(getErrorMessage(e));
    }

    @Override
    public void onComplete() {
        // A successful answer that carried no data completes without onNext.
        if (!hasNext) {
            // Not reached after an error, since RxJava ends a stream with either onError or
            // onComplete.
            _onNext(null);
        }
    }

    /**
     * Order matters: SocketTimeoutException, ConnectException and UnknownHostException are
     * IOExceptions, so the checks for them must come before the generic IOException branch. For
     * example, a 500 status gives "服务器异常(500)，请稍后重试".
     */
    private String getErrorMessage(Throwable e) {
        if (e instanceof RxResult.ServerException) {
            return e.getMessage();
        } else if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")，请稍后重试";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof IOException) {
            return "网络异常，请稍后重试";
        }
        return "请求失败，请稍后重试";
    }

    protected abstract void _onSubscribe(Disposable d);

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
