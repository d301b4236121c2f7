/*
 * Checks that every layout with generated data binding code inflates into its BindingImpl class,
 * fills in every view and nested binding, and has no binding pending once the main looper runs.
 * The test lists R.layout's public static fields by reflection and turns each snake_case name into
 * a CamelCase class name. Layouts with no such class are skipped. assertViewsSet then recurses
 * through the binding's fields, so views inside included layouts are checked as well, and the
 * final count pins down how many bound layouts exist.
 */
package com.evleza.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.evleza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBoundLayoutInflatesToItsImplWithAllViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                // Each underscore-separated part gets its first letter upper-cased, so
                // activity_main becomes ActivityMain and is looked up as ActivityMainBindingImpl.
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> impl;
            try {
                impl = Class.forName("com.evleza.databinding." + name + "BindingImpl");
            } catch (ClassNotFoundException plainLayout) {
                continue;
            }
            // getInt(null) reads the static field's value, which is the resource id; the layout is
            // inflated with no parent and is not attached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertEquals(layout.getName(), impl, binding.getClass());
            assertViewsSet(layout.getName(), binding);
            // Running the main looper's queued work applies any rebinding that inflation posted,
            // so hasPendingBindings then reports only bindings that never settle.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(layout.getName(), binding.hasPendingBindings());
            count++;
        }
        // The number of layouts that had an Impl class; adding or removing a bound layout means
        // changing it.
        assertEquals(47, count);
    }

    /** Every view or included binding the Impl and its Binding hold, the included ones' own too. */
    private static void assertViewsSet(String layout, ViewDataBinding binding) throws Exception {
        assertNotNull(layout, binding.getRoot());
        // The walk stops before ViewDataBinding, so it covers fields in the Impl and in the
        // generated Binding superclass but not the framework's own fields.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean isBinding = ViewDataBinding.class.isAssignableFrom(field.getType());
                if (isBinding || View.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Object value = field.get(binding);
                    assertNotNull(layout + "." + field.getName(), value);
                    // A nested binding is checked the same way, with its field name appended to
                    // the failure message, e.g. layout.include.view.
                    if (isBinding) {
                        assertViewsSet(layout + "." + field.getName(), (ViewDataBinding) value);
                    }
                }
            }
        }
    }
}
