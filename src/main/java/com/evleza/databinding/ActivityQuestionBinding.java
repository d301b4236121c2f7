/*
 * Gives typed access to the question layout's commit Button, RecyclerView and question TextView,
 * and creates that layout with its binding. inflate builds from R.layout.activity_question, and
 * bind wraps an existing tree. A subclass resolves the views and passes them to the protected
 * constructor, which stores each once.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evleza.R;

public abstract class ActivityQuestionBinding extends ViewDataBinding {
    public final Button btnCommit;
    public final RecyclerView recyclerView;
    public final TextView tvQuestion;

    /**
     * Parameters are in alphabetical order of field name; the subclass must pass views in this
     * order.
     */
    protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCommit,
            RecyclerView recyclerView,
            TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.recyclerView = recyclerView;
        this.tvQuestion = tvQuestion;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false leaves the caller to attach it.
     */
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout attributes are not applied and nothing is attached.
     */
    public static ActivityQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuestionBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
    }

    public static ActivityQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reached from the one-argument bind, which fills in the default component.
     */
    @Deprecated
    public static ActivityQuestionBinding bind(View view, Object component) {
        return (ActivityQuestionBinding) bind(component, view, R.layout.activity_question);
    }
}
