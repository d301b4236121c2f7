/*
 * Shows the logged-in user's profile (phone, avatar, user name, UID) and lets the user rename
 * themselves or replace the avatar. onResume fetches the account through userCenter, which stores
 * it in account and fills the views through readUI. An avatar change runs as a chain of activity
 * results: a camera shot (request 4) or an album pick (request 2) leads to cropPhoto, and its
 * result (request 3) is re-saved as a JPEG, uploaded by upLoadImg and saved to the profile through
 * setImageOrUserName. imageUri, cropFile and outputUri carry state between these steps, so each
 * step relies on the one before it having set them.
 */
package com.evleza.view.person.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.evleza.MyApp;
import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.Account;
import com.evleza.databinding.ActivityPersonInfoBinding;
import com.evleza.event.LoginSuccessEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.tools.BitmapTools;
import com.evleza.tools.FileStorage;
import com.evleza.tools.FileTools;
import com.evleza.tools.PermissionsChecker;
import com.evleza.util.StringUtils;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.base.PermissionsActivity;
import com.evleza.view.dialogs.SetUserNameDialog;
import com.evleza.view.dialogs.TakePhotoDialog;
import com.evleza.view.login.ForgetLoginPswActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;

/**
 * Function:个人信息
 */

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding> {
    /**
     * Both the camera and the album path check this whole set, so either choice asks for storage
     * and camera access together.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, };

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    /**
     * Last account loaded by userCenter; it is null until that request succeeds, which readUI and
     * the name click handler check before use.
     */
    private Account account;
    private PermissionsChecker mPermissionsChecker;

    /**
     * Set by cropPhoto; outputUri is a file Uri of this same file, so the request-3 handler reads
     * the cropped image whichever branch it takes.
     */
    private File cropFile;
    private Uri outputUri;
    /**
     * Target of the re-saved JPEG, named by the current time in milliseconds under the image
     * folder of the app storage path.
     */
    private String newImagePath = "";
    /**
     * Source image for cropping: the camera output set in openCamera, or the picked Uri set by the
     * album handlers.
     */
    private Uri imageUri;

    /**
     * Records whether the last dialog choice was the camera, so a cancelled permission screen
     * (request 5) reruns the same action and the crop result is read through the matching branch.
     */
    private boolean isClickCamera;

    /**
     * Filesystem path resolved from a picked Uri; null when none of the handled Uri forms match or
     * the query finds no row.
     */
    private String imagePath = "";


    @Override
    protected int initTitle() {
        return 0;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initUi() {
        mPermissionsChecker = new PermissionsChecker(mActivity);
        // The name dialog opens only once account is loaded, and a request is sent only when the
        // new name differs, with an empty image string so only the name changes.
        mBinding.tvUsername.setOnClickListener(v -> {
            if (account != null)
                new SetUserNameDialog(mActivity, account.userName, userName -> {
                    if (!account.userName.equals(userName)) {
                        setImageOrUserName("", userName);
                    }
                }).show();
        });
        mBinding.ivHead.setOnClickListener(v -> showPhoto());
        mBinding.tvLoginTxt.setOnClickListener(v ->
                launcher(mActivity, ForgetLoginPswActivity.class));
        mBinding.tvSafeCode.setOnClickListener(v -> ForgetPayPswActivity.start(mActivity));
        // Passes null as the real name while the account has not loaded yet.
        mBinding.tvBindCard.setOnClickListener(v -> BindCardActivity.start(mActivity, account == null ? null : account.realName));
    }

    /**
     * Item 0 is the camera and item 1 the album. Below API 23 the action starts directly; from API
     * 23 a missing permission opens PermissionsActivity with request code 5 instead.
     */
    private void showPhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(mActivity);
        dialog.setOnClik(item -> {
            switch (item) {
                case 0://拍照
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            openCamera();
                        }
                    } else {
                        openCamera();
                    }
                    // Set after the action is started, but results arrive later, so the flag is
                    // already in place when onActivityResult reads it.
                    isClickCamera = true;
                    break;
                case 1://相册
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                            startPermissionsActivity();
                        } else {
                            selectFromAlbum();
                        }
                    } else {
                        selectFromAlbum();
                    }
                    isClickCamera = false;
                    break;
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the views current after returning from any screen this
        // activity launches.
        if (UserManager.get().isLogin())
            userCenter();
    }

    /**
     * Callers pass "" for the field left unchanged, and onNext copies only non-empty values into
     * account, UserManager and the views. A LoginSuccessEvent is posted after either change.
     */
    private void setImageOrUserName(String images, String userName) {
        DataManager.get().setImageOrUserName(images, userName).
                compose(UIFunctions.requestWithDlg(mActivity, false)).
                subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        ToastUtils.show(R.string.modify_success);
                        if (!StringUtils.isEmpty(userName)) {
                            account.userName = userName;
                            UserManager.get().setUserName(userName);
                            mBinding.tvUsername.setText(account.userName);
                        }
                        if (!StringUtils.isEmpty(images)) {
                            account.images = images;
                            UserManager.get().setImages(images);
                            Picasso.get().load(account.images).placeholder(R.mipmap.ic_default_head).
                                    into(mBinding.ivHead);
                        }
                        EventBusHelper.post(new LoginSuccessEvent());
                    }
                });
    }

    /**
     * Replaces account with the server copy, mirrors it into UserManager and then redraws through
     * readUI; a loading dialog is shown during the request.
     */
    private void userCenter() {
        DataManager.get().userCenter().compose(UIFunctions.requestWithDlg(mActivity, false)).
                subscribe(new MyObserver<Account>(mActivity) {
                    @Override
                    public void onNext(Account a) {
                        super.onNext(a);
                        account = a;
                        UserManager.get().updateAccount(a);
                        readUI();
                    }
                });
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(this, 5, PERMISSIONS);
    }

    /**
     * Returns early while account is null. The phone goes through handlePhoneNumber when present,
     * otherwise the unbound text is shown; the UID gets a fixed prefix, so id 1024 shows as
     * UID:1024.
     */
    private void readUI() {
        if (account == null) {
            return;
        }
        if (!StringUtils.isEmpty(account.mobile))
            mBinding.tvPhone.setText(StringUtils.handlePhoneNumber(account.mobile));
        else
            mBinding.tvPhone.setText(R.string.unbound);
        Picasso.get().load(account.images).placeholder(R.mipmap.ic_default_head).
                into(mBinding.ivHead);
        mBinding.tvUsername.setText(account.userName);
        mBinding.tvUid.setText("UID:" + account.id);
    }

    /**
     * Dispatches on the request codes this activity uses: 2 album pick, 3 crop finished, 4 photo
     * taken, 5 permission screen. OK results go through the first switch; a cancel is handled only
     * for request 5.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (data == null) {
                        return;
                    }
                    // 获取图片路径
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4及以上系统使用这个方法处理图片
                        handleImageOnKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        handleImageBeforeKitKat(data);
                    }
                    break;
                case 3:
                    if (data == null) {
                        return;
                    }
                    // The millisecond timestamp makes each saved file name distinct.
                    long times = System.currentTimeMillis();
                    newImagePath = FileTools.getAppStoragePath() + "/image/" + times + ".jpg";
                    try {
                        Bitmap bitmap;
                        // Both branches read the crop output, since outputUri is
                        // Uri.fromFile(cropFile): one through the content resolver, the other by
                        // file path.
                        if (isClickCamera) {
                            InputStream in = getContentResolver().openInputStream(outputUri);
                            bitmap = BitmapFactory.decodeStream(in);
                            in.close();
                        } else
                            bitmap = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
                        // The bitmap is written with the quality argument 50 to newImagePath, and
                        // that saved file, not the crop file, is what gets uploaded.
                        BitmapTools.saveImage(newImagePath, bitmap, 50);
                        File file = new File(newImagePath);
                        if (file.length() > 1572864) {
                            Bitmap bit = BitmapTools.getLocalBitmap(file);
                            BitmapTools.saveImage(newImagePath, bitmap, 50);
                            file = new File(newImagePath);
                            bit.recycle();
                        }
                        upLoadImg(file.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    // 拍照完成后裁剪
                    cropPhoto();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                // A cancel from the permission screen reruns the last chosen action directly.
                case 5:
                    if (isClickCamera) {
                        openCamera();
                    } else {
                        selectFromAlbum();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Creates the output file through FileStorage and, from API 24, exposes it through the app's
     * FileProvider authority instead of a file Uri. The camera writes to that Uri and returns
     * request 4, after which cropPhoto crops imageUri.
     */
    private void openCamera() {
        // 准备文件路径
        File file = new FileStorage().createIconFile();
        // 获取 imageUri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(MyApp.getAppContext(), "com.evleza.fileprovider",
                    file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        // 照相 --（动作）
        Intent intent = new Intent();
        // 对目标应用临时授权该Uri所代表的文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 4);
    }

    /**
     * The result comes back as request 2 with the chosen Uri in data.
     */
    private void selectFromAlbum() {
        // 从相册选择图片 --（动作）
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Sends imageUri to the system crop action with a 1:1 aspect and JPEG output. Because
     * return-data is false, the cropped image is written to outputUri rather than returned in the
     * Intent; the result arrives as request 3. imageUri must already be set by openCamera or an
     * album handler.
     */
    private void cropPhoto() {
        // 裁剪后图片输出位置
        cropFile = new FileStorage().createCropFile();
        outputUri = Uri.fromFile(cropFile);
        // 裁剪图片 --（动作）
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 对目标应用临时授权该Uri所代表的文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Uploads the re-saved file; on success the response data is taken as the new image string and
     * stored with an empty user name, so only the avatar changes.
     */
    private void upLoadImg(String path) {
        DataManager.get().uploadImage(path).
                compose(UIFunctions.requestWithDlg(mActivity, false)).
                subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        setImageOrUserName((String) resultMsg.data, "");
                    }
                });
    }

    /**
     * Resolves a path for the picked Uri. A media document id such as "image:42" is split at ":"
     * to query _id=42 in external images. A download document id is parsed as a number and
     * appended to the public downloads Uri. Other content Uris are queried directly, and file Uris
     * give their path. Cropping then works on imageUri itself.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        imagePath = null;
        imageUri = data.getData();
        if (DocumentsContract.isDocumentUri(mActivity, imageUri)) {
            //如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.downloads.documents".equals(imageUri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径即可
            imagePath = imageUri.getPath();
        }
        // 裁剪方法
        cropPhoto();
    }

    /**
     * Before KitKat the picked Uri is queried as it is.
     */
    private void handleImageBeforeKitKat(Intent data) {
        imageUri = data.getData();
        imagePath = getImagePath(imageUri, null);
        cropPhoto();
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows;
     * the cursor is closed whenever one is returned.
     */
    @SuppressLint("Range")
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

}
