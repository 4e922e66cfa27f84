package com.yang.base.base;

import android.os.Handler;

/**
 * Hands out handlers bound to a callback and clears them all when their owner goes away.
 */
public interface HandlerFactory {

    /**
     * A handler on the main looper that delivers its messages to the callback.
     */
    Handler get(Handler.Callback callback);

    /**
     * Removes every pending message and callback of the handlers handed out so far.
     */
    void clearAll();
}
