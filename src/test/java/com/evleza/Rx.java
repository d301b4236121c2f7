/*
 * Test helper that subscribes to an app request and idles the Robolectric main looper until the
 * request ends or 10 s pass, then gives back the observer or its first value.
 */
package com.evleza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** Runs an app request to its end, idling the main looper that delivers the result. */
public final class Rx {

    public static <T> TestObserver<T> run(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        long end = System.currentTimeMillis() + 10000;
        while (!observer.isTerminated() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        return observer;
    }

    public static <T> T value(Observable<T> observable) {
        // Fails on any error; get(0) throws if the request emitted no value before ending or
        // timing out.
        return run(observable).assertNoErrors().values().get(0);
    }

    static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
