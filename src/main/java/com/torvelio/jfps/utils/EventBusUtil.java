/*
 * Posts any event object to the default EventBus instance.
 */
package com.torvelio.jfps.utils;

import org.greenrobot.eventbus.EventBus;

public final class EventBusUtil {

  private EventBusUtil() {
  }

  public static void post(Object event) {
    EventBus.getDefault().post(event);
  }

}
