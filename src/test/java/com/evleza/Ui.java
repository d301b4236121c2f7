package com.evleza;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app's screens as a user would: start, click, type, read what shows. */
public final class Ui {
    /**
     * Controllers started in this test, for closeAll().
     */
    private static final List<ActivityController<?>> sStarted = new ArrayList<>();

    /** Starts the app as the host does: its content providers, then the manifest's launcher activity. */
    public static Activity launch() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.evleza.com.squareup.picasso");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evleza");
        return start(launcher);
    }

    /** Creates, starts and resumes the activity that an intent names, as the host would. */
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component, so an intent naming only an action
            // fails here.
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and makes the activity visible.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            sStarted.add(controller);
            T activity = controller.get();
            // Lets requests fired from onCreate and onResume come back before the caller looks.
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the screens that this test started, as the host does, so their timers stop with them. */
    public static void closeAll() {
        for (ActivityController<?> controller : sStarted) {
            Activity activity = controller.get();
            // Skips activities of an earlier test's application and ones already destroyed, which
            // cannot be destroyed again.
            if (activity.getApplication() == RuntimeEnvironment.getApplication() && !activity.isDestroyed()) {
                controller.destroy();
            }
        }
        sStarted.clear();
        settle();
    }

    /** The next activity that the given one started, started in its turn. */
    public static <T extends Activity> T next(Activity from) {
        // Each call consumes the intent, so calling again gives the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        return start(intent);
    }

    public static void click(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
        settle();
    }

    /** Picks a tab of MainActivity's bottom bar, and gives the view of the fragment that it shows. */
    public static View tab(Activity main, int id) {
        click(main.getWindow().getDecorView(), id);
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Takes the first visible fragment, so the bar must hide the other tabs.
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab shows");
    }

    /**
     * setText fires text watchers, e.g. MyButton's, but the main looper is not idled.
     */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Every text that shows in a view tree, one after another. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view hides its whole subtree, including visible children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * Null when no toast has been shown.
     */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : texts(ShadowToast.getLatestToast().getView()).trim();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Lets the requests under way come back and the main thread handle them. */
    public static void settle() {
        // Always idles for 300 ms, not until quiet; a slower request may still be pending
        // afterwards.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Rx.sleep();
        }
    }

    /** Runs the main thread until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the first idle; after 10 s the assertion fails.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Rx.sleep();
        }
    }
}
