package com.torvelio.jfps.ui.LoginTest.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.torvelio.jfps.TestModel;
import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
import com.torvelio.jfps.ui.LoginTest.bean.thirdPartyLoginBean;
import com.torvelio.jfps.ui.templateUse.bean.WelfareBean;
import com.yang.base.rx.RxObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Login requests against a server on loopback, reached through the "jfps.server" setting.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAPresenterTest {

    private HttpServer server;
    private final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private volatile String answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{}}";

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + read(exchange.getRequestBody()));
            byte[] out = answer.getBytes("UTF-8");
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        System.setProperty(Api.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        System.clearProperty(Api.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void loginRequestReachesServerWithFieldsInDeclaredOrder() throws Exception {
        new LoginAModel().getLoginPwd("2", "13800000000", "1234", "secret", new NoOpObserver<LoginABean>());

        assertEquals("POST /app.php?m=App&c=Member&a=login type=2&mobile=13800000000&code=1234&password=secret",
                requests.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void absoluteAddressAlsoReachesServer() throws Exception {
        new TestModel().getWelfare("1", "10", new NoOpObserver<WelfareBean>());

        assertEquals("GET /api/data/%E7%A6%8F%E5%88%A9/10/1 ", requests.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void successGoesToCallback() {
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"user_id\":\"7\",\"type\":\"1\"}}";
        FakeView view = new FakeView();

        new LoginAPresenter(view).getLoginPwd("1", "13800000000", null, "secret");
        waitFor(view);

        assertEquals("7", view.login.getUser_id());
        assertEquals("1", view.login.getType());
        assertNull(view.error);
    }

    @Test
    public void failureGoesToShowErrorMsg() {
        answer = "{\"code\":0,\"msg\":\"密码错误\",\"data\":null}";
        FakeView view = new FakeView();

        new LoginAPresenter(view).getLoginPwd("1", "13800000000", null, "wrong");
        waitFor(view);

        assertEquals("密码错误", view.error);
        assertNull(view.login);
    }

    /** Runs the main looper until the view has heard back, since results arrive on it. */
    private static void waitFor(FakeView view) {
        long end = System.currentTimeMillis() + 5000;
        while (view.login == null && view.error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer reached the view", view.login != null ? view.login : view.error);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static class NoOpObserver<T> extends RxObserver<T> {
        @Override
        protected void _onSubscribe(Disposable d) {
        }

        @Override
        protected void _onNext(T t) {
        }

        @Override
        protected void _onError(String message) {
        }
    }

    private static class FakeView implements LoginAConTract.View {
        volatile LoginABean login;
        volatile String error;

        @Override
        public void getLoginPwdSuc(LoginABean bean) {
            login = bean;
        }

        @Override
        public void getCodeSuc() {
        }

        @Override
        public void thirdPartyLoginSuc(thirdPartyLoginBean bean) {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void dismissLoadingDialog() {
        }

        @Override
        public void showErrorMsg(String msg) {
            error = msg;
        }
    }
}
