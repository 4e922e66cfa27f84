package com.torvelio.jfps.ui.LoginTest.mvp;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.torvelio.jfps.api.Api;
import com.torvelio.jfps.ui.LoginTest.bean.LoginABean;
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
    private String previousServer;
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
        previousServer = System.setProperty(Api.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        if (previousServer == null) {
            System.clearProperty(Api.SERVER_PROPERTY);
        } else {
            System.setProperty(Api.SERVER_PROPERTY, previousServer);
        }
        server.stop(0);
    }

    @Test
    public void loginRequestReachesServerWithFieldsInDeclaredOrder() throws Exception {
        new LoginAModel().getLoginPwd("2", "13800000000", "1234", "secret", new NoOpObserver<LoginABean>());

        assertEquals("POST /app.php?m=App&c=Member&a=login type=2&mobile=13800000000&code=1234&password=secret",
                requests.poll(5, TimeUnit.SECONDS));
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
}
