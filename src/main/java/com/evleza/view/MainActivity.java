/*
 * Hosts the app's four main tabs as fragments behind a bottom radio-group bar and checks for a new
 * app version at start-up. initUi registers for events, wires the bar and shows the home fragment,
 * then sends the version request. Each checked radio id keys both the fragment map and the
 * `lastNavId` state. A tab switch hides the outgoing fragment and adds or shows the incoming one,
 * so fragments stay alive instead of being rebuilt. An event with index 3 switches tabs from
 * elsewhere by checking the wallet button, which runs the same listener path. Back must be pressed
 * twice within two seconds to finish the activity.
 */
package com.evleza.view;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.evleza.R;
import com.evleza.data.ApiException;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.UpdateVersionData;
import com.evleza.databinding.ActivityMainBinding;
import com.evleza.event.ChangeFragmentEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.util.ToastUtils;
import com.evleza.util.UpdateAppUtil;
import com.evleza.view.base.CheckPermissionsActivity;
import com.evleza.view.dialogs.UpdateDialog;
import com.evleza.view.home.HomeFragment;
import com.evleza.view.person.PersonFragment;
import com.evleza.view.product.ProductFragment;
import com.evleza.view.team.TeamFragment;
import com.google.gson.Gson;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CheckPermissionsActivity<ActivityMainBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Its starting value 0
     * makes the first press always count as a fresh press.
     */
    private long firstPressTime;

    /**
     * Maps each bottom-bar radio id to its fragment. It is filled once in initFragment and read by
     * id on every switch.
     */
    private SparseArray<Fragment> fSparesArray = new SparseArray<>();

    /**
     * Radio id of the tab now shown. changeFragment(int) compares against it, so checking the
     * current tab again does nothing.
     */
    private int lastNavId;

    /**
     * Only the four known tab ids trigger a switch. Any other checked id is ignored, so a lookup
     * in fSparesArray never returns null for an unknown id.
     */
    private RadioGroup.OnCheckedChangeListener changeListener = (group, checkedId) -> {
        switch (checkedId) {
            case R.id.rd_home:
            case R.id.rd_mine:
            case R.id.rd_wallet:
            case R.id.rd_my:
                changeFragment(checkedId);
                break;
        }
    };

    @Override
    protected void initUi() {
        // Registration comes first so ChangeFragmentEvent can be received. The listener is set
        // before initFragment, but only user or programmatic checks fire it, not the initial
        // replace.
        EventBusHelper.register(this);
        mBinding.bottomNavigation.setOnCheckedChangeListener(changeListener);
        initFragment();
        //检查更新
        updateVersion();
    }

    @Override
    protected int initTitle() {
        return 0;
    }

    /**
     * Guards against redundant transactions. The pair overload does the work, then lastNavId is
     * updated so the next switch hides the right fragment.
     */
    private void changeFragment(int navId) {
        if (lastNavId != navId) {
            changeFragment(lastNavId, navId);
            lastNavId = navId;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFragmentEvent(ChangeFragmentEvent event) {
        // RadioGroup.check fires changeListener. Index 3 therefore leads through changeFragment to
        // the fragment stored under rd_wallet. Other indices are ignored.
        if (event.getIndex() == 3) mBinding.bottomNavigation.check(R.id.rd_wallet);
    }

    /**
     * All four fragments are created up front and keyed by radio id. Only home is attached here,
     * and the others are added lazily on first selection.
     */
    private void initFragment() {
        fSparesArray.append(R.id.rd_home, new HomeFragment());
        fSparesArray.append(R.id.rd_mine, new ProductFragment());
        fSparesArray.append(R.id.rd_wallet, new TeamFragment());
        fSparesArray.append(R.id.rd_my, new PersonFragment());
        lastNavId = R.id.rd_home;
        Fragment fragment = fSparesArray.get(R.id.rd_home);
        // The fragment was just created, so isAdded is false here and the replace always runs on
        // this path. Replace clears anything already in main_container.
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment)
                    .show(fragment).commit();
        }
    }

    /**
     * Hides outIndex and shows inIndex in one transaction. The incoming fragment is added to
     * main_container only on its first visit, e.g. the first switch to rd_mine adds
     * ProductFragment and later switches just show it.
     */
    private void changeFragment(int outIndex, int inIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fSparesArray.get(outIndex));
        if (!fSparesArray.get(inIndex).isAdded()) {
            transaction.add(R.id.main_container, fSparesArray.get(inIndex));
        }
        // commitAllowingStateLoss lets the switch commit even after the activity's state has been
        // saved, at the cost of that transaction possibly not being restored.
        transaction.show(fSparesArray.get(inIndex)).commitAllowingStateLoss();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void doRequestPermissionsResult() {

    }

    @Override
    protected String[] getNeedPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * Asks the server for version info. An update is signalled through the error path with code
     * ResultMsg.UPDATE_VERSION rather than through onNext, so onNext only defers to the base
     * observer.
     */
    private void updateVersion() {
        DataManager.get()
                .updateVersion()
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                    }

                    @Override
                    protected boolean handleApiError(ApiException e) {
                        if (e.getCode() == ResultMsg.UPDATE_VERSION) {
                            // For this code the exception message is treated as a JSON body and
                            // parsed into UpdateVersionData, whose url is what the dialog's click
                            // downloads.
                            UpdateVersionData data = new Gson().fromJson(e.getMessage(), UpdateVersionData.class);
                            UpdateDialog updateDialog = new UpdateDialog(mActivity, data);
                            updateDialog.setOnItemClick(() -> UpdateAppUtil.getInstance().downLoadApk(data.url));
                            // Non-cancelable, so back or an outside touch cannot dismiss the
                            // update prompt.
                            updateDialog.setCancelable(false);
                            updateDialog.show();
                        }
                        // The dialog shown here handles a 402; only other errors go to the base handling.
                        return e.getCode() == ResultMsg.UPDATE_VERSION || super.handleApiError(e);
                    }
                });
    }


    /**
     * Back-to-exit: with firstPressTime 0, a press at time T shows the hint and stores T. A second
     * press at T+1500 is within 2000 ms and calls finish. A press at T+2500 shows the hint again
     * and restarts the window.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstPressTime > 2000) {
                    ToastUtils.show(R.string.again_exit);
                    firstPressTime = secondTime;
                    // Returning false skips super.onKeyDown, so the first press does not trigger
                    // the default back handling.
                    return false;
                } else {
                    finish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
