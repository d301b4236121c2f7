/*
 * Drives the Person tab and the profile screen through Robolectric against the test Backend,
 * checking what they show and which screens they open. Each test starts as a guest in guest(),
 * usually logs in with Accounts.loggedIn(), and seeds balances or review states on the backend. It
 * then walks the UI with the Ui helpers, and close() shuts every screen afterwards. The avatar and
 * ID tests play the part of the camera, gallery and crop apps: they read the intent the screen
 * started and feed a result back, and cropped() writes the image file the screen asked for.
 * Results are checked on screen and by reading the user centre back through DataManager.
 */
package com.evleza.view.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.evleza.Accounts;
import com.evleza.AppTestRunner;
import com.evleza.R;
import com.evleza.Rx;
import com.evleza.Ui;
import com.evleza.data.DataManager;
import com.evleza.data.model.Account;
import com.evleza.manage.UserManager;
import com.evleza.view.base.PermissionsActivity;
import com.evleza.view.login.LoginActivity;
import com.evleza.view.person.assets.CoinDetailActivity;
import com.evleza.view.person.assets.ScoreActivity;
import com.evleza.view.person.info.BindCardActivity;
import com.evleza.view.person.info.IDUploadActivity;
import com.evleza.view.person.info.PersonInfoActivity;
import com.evleza.view.person.manage.MyManageActivity;
import com.evleza.view.person.order.MyOrderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.Backend;

/** The personal centre and the profile: name, avatar, senior authentication, payout card. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
    /**
     * Storage and camera permissions for the shadow application; the ID test grants them up front
     * so picking a photo goes straight to the gallery intent, while the avatar test grants them
     * only once the permission screen has appeared.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Before
    public void guest() {
        // Clearing the user makes every test begin logged out; tests that need an account log in
        // after this.
        UserManager.get().setUser(null);
    }

    @After
    public void close() {
        // Closes every screen a test opened so activities and dialogs don't carry into the next
        // test; personalCentre also calls it mid-test to destroy the Person tab's fragment.
        Ui.closeAll();
    }


    private static View dialog() {
        // Reads the newest dialog on each call, so once a click opens another dialog the next call
        // sees that one.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    private static Activity personTab() {
        // Returns the host activity rather than the fragment, so callers search the whole window
        // for the tab's views.
        Activity main = Ui.launch();
        Ui.tab(main, R.id.rd_my);
        return main;
    }

    /** Person tab ▸ header ▸ PersonInfoActivity. */
    private static PersonInfoActivity profile(Account account) {
        Activity main = personTab();
        Ui.click(Ui.root(main), R.id.cl_person);
        PersonInfoActivity info = Ui.next(main);
        // Waiting for this account's UID line means the screen has loaded the user centre before
        // the test taps anything.
        Ui.waitFor(() -> Ui.texts(Ui.root(info)).contains("UID:" + account.id));
        return info;
    }

    /** The crop app writes its output where the app asked and hands back RESULT_OK. */
    private static void cropped(Activity activity) throws IOException {
        // Consumes the intent the screen just started; the action check fails the test if that was
        // not a crop request.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The screen names its output file in EXTRA_OUTPUT; writing a 64×64 blue JPEG there gives
        // it a real image to read once the result arrives.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(new File(out.getPath()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // An empty result intent is passed, since the image reaches the screen through the file,
        // not through the result data.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Returns only once the latest dialog has stopped showing, so the caller's next step sees
        // the state after the crop was handled.
        Ui.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void personalCentre() {
        Activity main = personTab();
        String guest = Ui.texts(Ui.root(main));
        // As a guest the header shows the log-in prompt, placeholder dashes and the unverified
        // label.
        assertTrue(guest, guest.contains("请登录\n") && guest.contains("--\n") && guest.contains("未认证"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_logout).getVisibility());
        Ui.click(Ui.root(main), R.id.cl_person);
        // Tapping the header as a guest opens LoginActivity instead of the profile.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Account account = Accounts.loggedIn();
        // Coin 2 is formatted with six decimals and coin 1 with four, so 1.5 and 12.5 appear below
        // as "1.500000" and "12.5000".
        Backend.server().credit(account.mobile, 2, 1.5);
        Backend.server().credit(account.mobile, 1, 12.5);
        // Review status 2 with a reason is shown as the failed state with that reason in brackets.
        Backend.server().setReviewStatus(account.mobile, 2, "照片模糊");
        // A fresh main screen is launched so the tab loads the seeded data; the wait on "UID:"
        // means the user centre has arrived.
        Activity main2 = personTab();
        Ui.waitFor(() -> Ui.texts(Ui.root(main2)).contains("UID:"));
        String shown = Ui.texts(Ui.root(main2));
        assertTrue(shown, shown.contains(account.userName + "\nUID:" + account.id + "\n"));
        assertTrue(shown, shown.contains("审核失败(照片模糊)") && shown.contains("1.500000") && shown.contains("12.5000"));

        // buttons and screens are parallel arrays of ten entries each: the k-th button must open
        // the k-th screen, and both coin entries open CoinDetailActivity.
        int[] buttons = {R.id.cl_person, R.id.view_auth, R.id.tv_score, R.id.tv_fil, R.id.tv_usdt,
                R.id.tv_manage, R.id.tv_order, R.id.tv_notice, R.id.tv_help_center, R.id.tv_customer_service};
        Class<?>[] screens = {PersonInfoActivity.class, IDUploadActivity.class, ScoreActivity.class,
                CoinDetailActivity.class, CoinDetailActivity.class, MyManageActivity.class, MyOrderActivity.class,
                NoticeListActivity.class, HelpActivity.class, CustomerServiceActivity.class};
        for (int k = 0; k < buttons.length; k++) {
            main2.findViewById(buttons[k]).performClick();
            // getNextStartedActivity consumes the intent, so each iteration reads only what its
            // own click started.
            assertEquals(screens[k].getName(), shadowOf(main2).getNextStartedActivity().getComponent().getClassName());
        }

        // get() throws if no PersonFragment is attached, failing the test here.
        Fragment person = ((FragmentActivity) main2).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonFragment).findFirst().get();
        Ui.closeAll();
        // Once every screen is closed, the fragment must have unregistered from the default
        // EventBus.
        assertFalse("a destroyed Person tab still gets events", EventBus.getDefault().isRegistered(person));
    }

    @Test
    public void changeNickname() {
        Account account = Accounts.loggedIn();
        PersonInfoActivity info = profile(account);
        Ui.click(Ui.root(info), R.id.tv_username);
        Ui.type(dialog(), R.id.ed_name, "矿工小王");
        Ui.click(dialog(), R.id.btn_ok);
        // The toast is polled because the rename finishes only after the backend answers.
        Ui.waitFor(() -> "修改成功".equals(Ui.toast()));
        assertTrue(Ui.texts(Ui.root(info)).contains("矿工小王"));
        // Reading the user centre back shows the new name reached the backend, not only the label.
        assertEquals("矿工小王", Rx.value(DataManager.get().userCenter()).userName);
    }

    /** Camera: the permission screen, the camera app, the crop app, then the upload. */
    @Test
    public void changeAvatar() throws IOException {
        Account account = Accounts.loggedIn();
        PersonInfoActivity info = profile(account);
        Ui.click(Ui.root(info), R.id.iv_head);
        // The tv_cream entry of the photo dialog starts the camera path.
        Ui.click(dialog(), R.id.tv_cream);

        Intent permissions = shadowOf(info).getNextStartedActivity();
        // Without the permissions the screen first opens PermissionsActivity.
        assertEquals(PermissionsActivity.class.getName(), permissions.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        // Returning from the permission screen with code 0 and no data, after granting, lets the
        // screen go on to the camera intent.
        shadowOf(info).receiveResult(permissions, 0, null);
        Intent camera = shadowOf(info).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries no data; the screen moves on to cropping, which cropped()
        // answers.
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        cropped(info);

        Ui.waitFor(() -> "修改成功".equals(Ui.toast()));
        String url = Rx.value(DataManager.get().userCenter()).images;
        // The stored avatar is a URL on the local test backend, and UserManager holds the same
        // value.
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        assertEquals(url, UserManager.get().getImages());
    }

    /** Person ▸ authentication ▸ IDUploadActivity: three photos from the gallery, name and ID number. */
    @Test
    public void seniorAuthentication() throws IOException {
        Accounts.loggedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        Activity main = personTab();
        // Waiting for the unverified label means the tab has loaded the state before the
        // authentication entry is tapped.
        Ui.waitFor(() -> Ui.texts(Ui.root(main)).contains("未认证"));
        Ui.click(Ui.root(main), R.id.view_auth);
        IDUploadActivity upload = Ui.next(main);
        View u = Ui.root(upload);
        Ui.type(u, R.id.et_name, "王小明");
        Ui.type(u, R.id.et_id_number, "110101199001011234");
        for (int button : new int[] {R.id.btn_portrait, R.id.btn_national_emblem, R.id.btn_hand_in}) {
            // Confirm stays disabled until all three photos are in; it is checked before each of
            // them.
            assertFalse(u.findViewById(R.id.tv_confirm).isEnabled());
            Ui.click(u, button);
            // The tv_bluam entry of the photo dialog starts the gallery pick.
            Ui.click(dialog(), R.id.tv_bluam);
            Intent pick = shadowOf(upload).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            cropped(upload);
        }
        Ui.click(u, R.id.tv_confirm);
        Ui.waitFor(upload::isFinishing);
        assertEquals("提交成功，请等待审核", Ui.toast());
        // After the submit the Person tab shows pending review, and the backend status reads 0.
        Ui.waitFor(() -> Ui.texts(Ui.root(main)).contains("审核中"));
        assertEquals(0, Rx.value(DataManager.get().userCenter()).reviewsStatus);
    }

    /** PersonInfoActivity ▸ bind card ▸ BindCardActivity with the authenticated real name. */
    @Test
    public void bindPayoutCard() {
        Account account = Accounts.loggedIn();
        String photo = "http://127.0.0.1/id.jpg";
        // Senior authentication is completed through DataManager first so the card screen has a
        // real name; all three photo fields get the same URL.
        Rx.value(DataManager.get().seniorAuth("110101199001011234", "王小明", photo, photo, photo));
        PersonInfoActivity info = profile(account);
        Ui.click(Ui.root(info), R.id.tv_bind_card);
        BindCardActivity bind = Ui.next(info);
        View b = Ui.root(bind);
        // BindCardActivity shows the authenticated real name.
        assertTrue(Ui.texts(b).contains("王小明"));
        Ui.type(b, R.id.et_number, "6222020200112233445");
        Ui.type(b, R.id.et_bank_name, "王小明");
        Ui.type(b, R.id.et_open_name, "工商银行北京分行");
        Ui.click(b, R.id.btn_confirm);
        Ui.waitFor(bind::isFinishing);
        assertEquals("绑定成功", Ui.toast());
    }

    /** What the profile screens check before anything is sent. */
    @Test
    public void profileRules() {
        Account account = Accounts.loggedIn();
        PersonInfoActivity info = profile(account);
        Ui.click(Ui.root(info), R.id.tv_username);
        EditText name = dialog().findViewById(R.id.ed_name);
        // Appending an emoji leaves the text as it was, so the field refuses that character.
        name.setText("矿工");
        name.append("\uD83D\uDE00");
        assertEquals("矿工", name.getText().toString());
        name.setText("x");
        // A one-character name keeps OK disabled.
        assertFalse(dialog().findViewById(R.id.btn_ok).isEnabled());
        // Three spaces are refused only on tapping OK, with a toast, and the backend keeps the
        // account's original name.
        name.setText("   ");
        Ui.click(dialog(), R.id.btn_ok);
        assertEquals("请输入昵称", Ui.toast());
        assertEquals(account.userName, Rx.value(DataManager.get().userCenter()).userName);

        Ui.click(Ui.root(info), R.id.tv_bind_card);
        View b = Ui.root(Ui.next(info));
        Ui.type(b, R.id.et_number, "6222020200112233445");
        Ui.type(b, R.id.et_bank_name, "王小明");
        // With only the card number and name filled and the remaining field left empty, confirm
        // stays disabled.
        assertFalse(b.findViewById(R.id.btn_confirm).isEnabled());
    }
}
