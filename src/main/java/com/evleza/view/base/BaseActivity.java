/*
 * Base for data-binding activities. onCreate reloads user info once per process when a bundle
 * saved by this class is present, asks for missing Wi-Fi state and storage permissions, locks
 * portrait, inflates the subclass layout, then sets up the toolbar and status bar before calling
 * initUi. onCreate through onDestroy push each stage onto a BehaviorSubject, which bindLife uses
 * to end an RxJava stream at a chosen stage. onDestroy also clears input-method view references
 * and cancels the timer. Static launcher helpers start other activities, with optional extras, a
 * login check or a request code.
 */
package com.evleza.view.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evleza.R;
import com.evleza.helper.ToolbarHelper;
import com.evleza.manage.LifeCycle;
import com.evleza.manage.UserManager;
import com.evleza.tools.MyLog;
import com.evleza.util.StatusBarUtil;
import com.evleza.view.login.LoginActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseActivity<ViewBinding extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Static, so it is shared by all activity instances in the process: the restore in onCreate
     * runs at most once until the process dies and the flag starts again as false.
     */
    private static boolean sUserRestored = false;

    protected ViewBinding mBinding;
    protected AppCompatActivity mActivity;
    protected ToolbarHelper mToolbarHelper;

    /**
     * Holds the latest stage and replays it to each new subscriber, which bindLife depends on.
     */
    private BehaviorSubject<LifeCycle> mLifeCycleSubject = BehaviorSubject.create();
    protected LifeCycle mLifeCycle;

    // check permission
    void checkPermission() {
        // Collects only the permissions not yet granted, so the request asks for just those. Below
        // API 23 nothing is requested, because permissions are granted at install there.
        List<String> permissionList = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.ACCESS_WIFI_STATE);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (permissionList.size() != 0) {
                requestPermissions(permissionList.toArray(new String[permissionList.size()]), 10086);//自定义的code
            }
        }
    }

    protected abstract void initUi();

    protected abstract int initLayoutId();

    protected abstract int initTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "flag" value is written in onSaveInstanceState, so finding it means the activity is
        // being recreated from saved state, possibly in a new process, and user info is reloaded
        // through UserManager.
        if (savedInstanceState != null && savedInstanceState.getInt("flag") == 1) {
            if (!sUserRestored) {
                UserManager.get().restoreUserInfo();
                sUserRestored = true;
            }
        }
        checkPermission();
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mActivity = this;
        // A layout id of 0 skips binding, toolbar, status bar and initUi, so mBinding stays null.
        // The CREATE stage is still emitted.
        if (initLayoutId() != 0) {
            mBinding = DataBindingUtil.setContentView(this, initLayoutId());
            // The toolbar is looked up by its id in the inflated layout. If the layout has none,
            // setToolbar gets null and returns.
            setToolbar(mBinding.getRoot().findViewById(R.id.toolbar));
            setStatusBar();
            initUi();
        }

        mLifeCycle = LifeCycle.CREATE;
        mLifeCycleSubject.onNext(LifeCycle.CREATE);
    }

    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
    }

    /**
     * Clears the built-in title and shows the text through ToolbarHelper instead. The navigation
     * click finishes the activity and menu clicks go unhandled. The first item of
     * nav_public_header is hidden, so that menu needs at least one item or getItem(0) throws.
     */
    protected void setToolbar(Toolbar toolbar) {
        if (toolbar == null) {
            return;
        }

        toolbar.setTitle("");

        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setOnMenuItemClickListener(item -> false);
        toolbar.inflateMenu(R.menu.nav_public_header);

        mToolbarHelper = new ToolbarHelper(toolbar);

        if (initTitle() != 0) {
            mToolbarHelper.setTitle(initTitle());
        } else {
            mToolbarHelper.setTitle("");
        }

        toolbar.getMenu().getItem(0).setVisible(false);
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // The argument is ignored and true is always passed, so the task moves to the back even
        // when this activity is not its root.
        return super.moveTaskToBack(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifeCycle = LifeCycle.START;
        mLifeCycleSubject.onNext(LifeCycle.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifeCycle = LifeCycle.RESUME;
        mLifeCycleSubject.onNext(LifeCycle.RESUME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLifeCycle = LifeCycle.PAUSE;
        mLifeCycleSubject.onNext(LifeCycle.PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifeCycle = LifeCycle.STOP;
        mLifeCycleSubject.onNext(LifeCycle.STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops input-method references to this activity's views so the destroyed activity is not
        // kept reachable through them.
        fixInputMethodLeak();
        if (timer != null) {
            timer.cancel();
        }
        // Ends any stream set up with bindLife(LifeCycle.DESTROY).
        mLifeCycleSubject.onNext(LifeCycle.DESTROY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("flag", 1);
    }

    /**
     * takeUntil completes the upstream once the inner stream emits. skipWhile drops stages until
     * one equals event, and take(1) passes that one. Because the subject replays its latest stage,
     * binding to the stage most recently emitted ends the stream at once. For example,
     * bindLife(RESUME) applied after RESUME was emitted completes immediately.
     */
    public <T> ObservableTransformer<T, T> bindLife(LifeCycle event) {
        return upstream -> upstream.takeUntil(
                mLifeCycleSubject
                        .skipWhile(life -> !life.equals(event))
                        .take(1)
        );
    }

    /**
     * Reads three hidden InputMethodManager fields by reflection and sets to null each one holding
     * a view whose context is this activity. Any failure, such as a field that does not exist on
     * the running Android version, is logged and the loop moves on to the next name.
     */
    private void fixInputMethodLeak() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        String[] arr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};

        for (String param : arr) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(param);
                if (f == null) {
                    continue;
                }
                f.setAccessible(true);
                View v = (View) f.get(imm);
                if (v == null) {
                    continue;
                }
                if (v.getContext() == mActivity) {
                    // 被InputMethodManager持有引用的context是想要目标销毁的
                    f.set(imm, null); // 置空，破坏掉path to gc节点
                }
            } catch (Throwable t) {
                MyLog.e("BaseActivity","fixInputMethodLeak:"+t.toString());
            }
        }
    }

    private Handler handler = new Handler();

    private Timer timer;

    /**
     * Starts at 300 and is lowered by one each second by the task that startTime schedules.
     */
    private long time = 300;

    public void startTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        // java.util.Timer runs this task on its own background thread, so time changes off the
        // main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                time--;
            }
        };

        // The first tick comes after 1 second; each call cancels the earlier Timer, and onDestroy
        // cancels the last one.
        timer.schedule(task, 1000, 1000); // 1s 后，每隔1s执行一次
    }

    /**
     * Returns true only if a running process named after this app's package has foreground
     * importance. It returns false when the system gives a null list or nothing matches.
     */
    private boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null activity just skips the start.
     */
    public static void launcher(Activity activity, Class<? extends Activity> klass) {
        if (activity != null) {
            Intent intent = new Intent(activity, klass);
            activity.startActivity(intent);
        }
    }

    /**
     * Extras are copied into the intent only when the bundle is non-null.
     */
    public static void launcher(Activity activity, Bundle bundle, Class<? extends Activity> klass) {
        if (activity != null) {
            Intent intent = new Intent(activity, klass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivity(intent);
        }
    }

    /**
     * If the user is logged in, this starts klass as launcher does. Otherwise it opens the login
     * screen instead, passing the activity even when it is null, and klass is not started.
     */
    public static void launcherLogin(Activity activity, Class<? extends Activity> klass) {
        if (UserManager.get().isLogin()) {
            if (activity != null) {
                Intent intent = new Intent(activity, klass);
                activity.startActivity(intent);
            }
        } else {
            LoginActivity.start(activity);
        }
    }

    /**
     * Same login check as the overload above, with the bundle's extras added to the intent when
     * the user is logged in.
     */
    public static void launcherLogin(Activity activity, Bundle bundle, Class<? extends Activity> klass) {
        if (UserManager.get().isLogin()) {
            if (activity != null) {
                Intent intent = new Intent(activity, klass);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                activity.startActivity(intent);
            }
        } else {
            LoginActivity.start(activity);
        }
    }

    /**
     * requestCode is the request code that onActivityResult will receive.
     */
    public static void launcherForResult(Activity activity, int requestCode, Class<? extends Activity> klass) {
        if (activity != null) {
            Intent intent = new Intent(activity, klass);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Like the overload above, but bundle extras are added when present. The result comes back to
     * onActivityResult with requestCode.
     */
    public static void launcherForResult(Activity activity, int requestCode, Bundle bundle, Class<? extends Activity> klass) {
        if (activity != null) {
            Intent intent = new Intent(activity, klass);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
