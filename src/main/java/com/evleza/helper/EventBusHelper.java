/*
 * Wraps EventBus's default instance. register and unregister check the current registration state
 * first, so repeated or unmatched calls do nothing instead of reaching EventBus.
 */
package com.evleza.helper;

import org.greenrobot.eventbus.EventBus;

public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        // EventBus throws if a subscriber registers twice, so registration only happens when the
        // subscriber is not yet registered.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // Skipped for a subscriber that was never registered, which makes the call safe to repeat.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
