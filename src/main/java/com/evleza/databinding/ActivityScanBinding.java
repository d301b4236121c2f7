/*
 * Typed handle for the activity_scan layout, exposing one DecoratedBarcodeView from the ZXing
 * Android Embedded library as a public final field. inflate creates that layout under a parent or
 * standalone, and bind wraps a view tree that already exists. The overloads without a component
 * supply DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.evleza.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evleza.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityScanBinding extends ViewDataBinding {
    /**
     * Filled once by the subclass from the view with id zxing_barcode_scanner.
     */
    public final DecoratedBarcodeView zxingBarcodeScanner;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DecoratedBarcodeView zxingBarcodeScanner) {
        // The subclass passes a local field count of 0, so no observable state is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingBarcodeScanner = zxingBarcodeScanner;
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the tree is added to root or only given root's layout
        // parameters.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    public static ActivityScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent yields a detached tree for the caller to place.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    public static ActivityScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding class fits the given view, and the
        // cast assumes activity_scan.
        return (ActivityScanBinding) bind(component, view, R.layout.activity_scan);
    }
}
