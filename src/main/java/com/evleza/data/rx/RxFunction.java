/*
 * Reshapes observables of server ResultMsg replies. checkCode turns a reply whose code differs
 * from ResultMsg.SUCCESS into an ApiException error. applyScheduler subscribes on the io pool and
 * delivers on the Android main thread, and loadData chains the two in that order, so the check
 * runs upstream of the thread switch. errorIfNullData and emptyIfNullList then unwrap the data
 * payload and guard against null, because RxJava 2 streams cannot emit null items.
 */
package com.evleza.data.rx;

import com.evleza.data.ApiException;
import com.evleza.data.ResultMsg;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RxFunction {


    public static <T> ObservableTransformer<T, T> applyScheduler() {
        // Passing true to observeOn delays errors, so items already queued still reach the main
        // thread before onError.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);
    }

    public static <R, T extends ResultMsg<R>> ObservableTransformer<T, ResultMsg<R>> checkCode() {
        return observable -> observable.flatMap((Function<T, ObservableSource<ResultMsg<R>>>)
                msg -> {
                    if (msg.code != ResultMsg.SUCCESS) {
                        // The error carries the reply's code and errmsg and ends the stream, so
                        // the reply itself is never emitted.
                        return Observable.error(new ApiException(msg.code, msg.errmsg));
                    }
                    return Observable.just(msg);
                });

    }

    public static <R> ObservableTransformer<ResultMsg, ResultMsg<R>> loadData() {
        return observable -> observable.compose(checkCode()).compose(applyScheduler());

    }

    /**
     * 返回的数据 为null 直接抛出异常
     */
    public static <R> ObservableTransformer<ResultMsg<R>, R> errorIfNullData() {
        return observable -> observable.flatMap((Function<ResultMsg<R>, ObservableSource<R>>) msg -> {
            if (msg.data == null) {
                return Observable.error(new ApiException(-999999, "数据异常"));
            } else {
                return Observable.just(msg.data);
            }
        });

    }

    /**
     * 返回的数据 为null 直接返回空数组
     */
    public static <R, T extends ResultMsg<List<R>>> ObservableTransformer<T, List<R>> emptyIfNullList() {
        return observable -> observable.map((Function<T, List<R>>)
                msg -> {
                    if (msg.data == null) {
                        // A null list becomes a new empty ArrayList, so subscribers get an empty
                        // list instead of the NullPointerException a null map result would raise.
                        return new ArrayList<>();
                    } else {
                        return msg.data;
                    }
                });
    }
}
