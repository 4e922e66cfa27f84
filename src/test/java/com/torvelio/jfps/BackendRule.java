package com.torvelio.jfps;

import backend.BackendServer;

import com.torvelio.jfps.api.Api;

import android.support.v4.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the backend stand-in on loopback for one test, points the app's requests at it through
 * Api's setting, and runs the app's Rx chains on the calling thread, so that a screen's request
 * has been answered when the call that made it returns. Robolectric keeps static state from one
 * test to the next, so each test also starts with a new default EventBus (no subscribers left by
 * screens of earlier tests), with ButterKnife's click guard open and with no FileProvider paths
 * kept from an earlier test's files folder.
 */
public class BackendRule extends ExternalResource {

    public BackendServer server;
    private String previousServer;

    @Override
    protected void before() throws Throwable {
        resetStatics();
        server = new BackendServer().start(0);
        previousServer = System.setProperty(Api.SERVER_PROPERTY, server.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        if (previousServer == null) {
            System.clearProperty(Api.SERVER_PROPERTY);
        } else {
            System.setProperty(Api.SERVER_PROPERTY, previousServer);
        }
        server.stop();
        resetStatics();
    }

    /** Adds a copy of a table's row under a new id, and returns the copy. */
    public Map<String, Object> copyRow(String table, String id, String newId) {
        Map<String, Object> copy = new LinkedHashMap<>(server.find(table, "id", id));
        copy.put("id", newId);
        server.table(table).add(copy);
        return copy;
    }

    /**
     * The names of the form fields (not the query) that each later request to an app.php action,
     * such as "Order/confirmReceipt", sends; the action still answers as before.
     */
    public List<String> formFieldsOf(String action) {
        Map<String, BackendServer.Handler> actions = ReflectionHelpers.getField(server, "actions");
        BackendServer.Handler handler = actions.get(action);
        List<String> fields = new ArrayList<>();
        actions.put(action, request -> {
            fields.addAll(request.fieldOrder);
            return handler.handle(request);
        });
        return fields;
    }

    private static void resetStatics() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }
}
