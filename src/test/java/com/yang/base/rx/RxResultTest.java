/*
 * Checks how RxResult.handleResult turns a BaseBean answer into RxObserver callbacks. A success
 * code passes data to _onNext, while a failed code or a network exception becomes a message for
 * _onError. Before each test the io scheduler is swapped for trampoline, and after it the plugins
 * are reset. The upstream therefore runs inline, leaving only the hop to the main thread, which is
 * completed by idling the Robolectric main looper.
 */
package com.yang.base.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yang.base.bean.BaseBean;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxResultTest {

    /** What reached the observer, in order: "next:<value>" or "error:<message>". */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void runIoInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // Resetting keeps the scheduler swap from reaching other test classes run in the same JVM.
        RxJavaPlugins.reset();
    }

    private static BaseBean<String> answer(String json) {
        // The anonymous TypeToken keeps BaseBean's type argument, so Gson reads data as a String.
        return new Gson().fromJson(json, new TypeToken<BaseBean<String>>() {
        }.getType());
    }

    private void run(Observable<BaseBean<String>> request) {
        subscribe(request);
        // results are delivered on the main thread
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void subscribe(Observable<BaseBean<String>> request) {
        request.compose(RxResult.<String>handleResult()).subscribe(new RxObserver<String>() {
            @Override
            protected void _onSubscribe(Disposable d) {
            }

            @Override
            protected void _onNext(String s) {
                calls.add("next:" + s);
            }

            @Override
            protected void _onError(String message) {
                calls.add("error:" + message);
            }
        });
    }

    @Test
    public void successWithoutDataReachesOnNextAsNull() {
        // Code 200 with null data still counts as success: exactly one onNext with null, and no
        // error.
        run(Observable.just(answer("{\"code\":200,\"msg\":\"ok\",\"data\":null}")));

        assertEquals(1, calls.size());
        assertEquals("next:null", calls.get(0));
    }

    @Test
    public void failedCodeGivesServerMessage() {
        // Code 0 passes the server's msg to _onError unchanged, and the data is never delivered.
        run(Observable.just(answer("{\"code\":0,\"msg\":\"密码错误\",\"data\":\"x\"}")));

        assertEquals(1, calls.size());
        assertEquals("error:密码错误", calls.get(0));
    }

    @Test
    public void networkErrorGivesMessage() {
        // A ConnectException is turned into a fixed network-failure message instead of its own
        // "refused" text.
        run(Observable.<BaseBean<String>>error(new ConnectException("refused")));

        assertEquals(1, calls.size());
        assertEquals("error:网络连接失败，请检查网络", calls.get(0));
    }

    @Test
    public void resultArrivesOnMainThreadOnlyAfterLooperRuns() {
        // handleResult moves delivery to the main thread, so nothing arrives synchronously.
        subscribe(Observable.just(answer("{\"code\":200,\"msg\":\"ok\",\"data\":\"goods\"}")));
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("next:goods", calls.get(0));
    }
}
