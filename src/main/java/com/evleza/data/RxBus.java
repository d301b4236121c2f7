/*
 * Process-wide event bus over one PublishSubject: subscribers receive only events posted after
 * they subscribe, filtered by class, subclasses included.
 */
package com.evleza.data;

import com.evleza.event.BaseEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {
    private static final PublishSubject BUS = PublishSubject.create();

    public static <T extends BaseEvent> void postEvent(T event) {
        BUS.onNext(event);
    }

    public static <T extends BaseEvent> Observable<T> registerEvent(Class<T> eventType) {
        return BUS.ofType(eventType);
    }
}
