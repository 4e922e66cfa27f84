/*
 * Creates each handler on the main looper with the given callback and remembers it. clearAll
 * removes every handler's pending callbacks and messages, passing null as the token, then forgets
 * the handlers.
 */
package com.yang.base.base;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HandlerFactoryImpl implements HandlerFactory {

    private final List<Handler> mHandlers = new ArrayList<>();

    @Override
    public Handler get(Handler.Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper(), callback);
        mHandlers.add(handler);
        return handler;
    }

    @Override
    public void clearAll() {
        for (Handler handler : mHandlers) {
            handler.removeCallbacksAndMessages(null);
        }
        mHandlers.clear();
    }
}
