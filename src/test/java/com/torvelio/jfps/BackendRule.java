package com.torvelio.jfps;

import backend.BackendServer;

import com.torvelio.jfps.api.Api;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.rules.ExternalResource;

/**
 * Starts the backend stand-in on loopback for one test, points the app's requests at it through
 * Api's setting, and runs the app's Rx chains on the calling thread, so that a screen's request
 * has been answered when the call that made it returns.
 */
public class BackendRule extends ExternalResource {

    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = new BackendServer().start(0);
        System.setProperty(Api.SERVER_PROPERTY, server.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(Api.SERVER_PROPERTY);
        server.stop();
    }
}
