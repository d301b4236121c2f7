/*
 * RxJava transformers, applied with compose, that tie a stream's lifecycle to UI feedback: a list
 * item's loading state, a pull-to-refresh spinner, a progress dialog, or the activity's destroy
 * event.
 */
package com.evleza.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;

import com.evleza.manage.LifeCycle;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.dialogs.Dialogs;
import com.evleza.widget.LoadingItemView;

import io.reactivex.ObservableTransformer;

public class UIFunctions {


    public static <T> ObservableTransformer<T, T> bindItemLoad(LoadingItemView itemView){
        return (upstream)->{
            // Marks loading on subscribe, completed on completion and failed on error.
            return upstream.doOnComplete(()->itemView.completed())
                    .doOnError((e)->itemView.failed())
                    .doOnSubscribe((d)->itemView.loading());
        };
    }

    public static <T> ObservableTransformer<T, T> bindRefresh(SwipeRefreshLayout refreshLayout){
        return (upstream)->{
            // doOnTerminate fires on completion or error, so the spinner stops either way.
            return upstream.doOnTerminate(()->refreshLayout.setRefreshing(false));
        };
    }

    public static <T> ObservableTransformer<T,T> requestWithDlg(Context context){
        return requestWithDlg(context,true);
    }

    public static <T> ObservableTransformer<T,T> requestWithDlg(Context context,boolean cancel){
        return (upstream)->{
            // One dialog is made each time the transformer is applied. It is shown on subscribe
            // only for an Activity that is not finishing, and cancelling it disposes the
            // subscription.
            Dialog dialog = Dialogs.progress(context);
            dialog.setCancelable(cancel);
            return upstream.doOnSubscribe((d)->{
                if(context instanceof Activity && !((Activity)context).isFinishing()){
                    dialog.show();
                }
                dialog.setOnCancelListener((dia)->d.dispose());
            }).doOnTerminate(()->dialog.dismiss());
        };
    }

    public static <T> ObservableTransformer<T,T> bindLife(Context context){
        return (upstream)->{
            if(context instanceof BaseActivity){
                // Contexts that are not a BaseActivity get the stream back unchanged.
                return upstream.compose(((BaseActivity)context).bindLife(LifeCycle.DESTROY));
            }
            return upstream;
        };
    }

}
