/*
 * Drives identity verification: the user types a name and ID number and supplies three photos,
 * each taken by camera or picked from the album, then cropped, re-saved and uploaded at once.
 * selectType records which slot (1 portrait, 2 national emblem, 3 hand-held) the current photo
 * fills, and request codes chain the steps through onActivityResult: 5 from the permission screen,
 * 4 from the camera, 2 from the album, 3 from the crop. Each upload stores its returned URL in
 * allPath as view1, view2 or view3. Confirm is enabled only when both text fields are filled and
 * all three URLs exist, and it submits them through seniorAuth.
 */
package com.evleza.view.person.info;

import android.Manifest;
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;
import com.evleza.MyApp;
import com.evleza.R;
import com.evleza.data.DataManager;
import com.evleza.data.MyObserver;
import com.evleza.data.ResultMsg;
import com.evleza.data.model.Account;
import com.evleza.databinding.ActivityIdUploadBinding;
import com.evleza.event.LoginSuccessEvent;
import com.evleza.helper.EventBusHelper;
import com.evleza.manage.UserManager;
import com.evleza.tools.BitmapTools;
import com.evleza.tools.FileStorage;
import com.evleza.tools.FileTools;
import com.evleza.tools.PermissionsChecker;
import com.evleza.tools.ViewTools;
import com.evleza.util.DisplayUtil;
import com.evleza.util.EmojiExcludeFilter;
import com.evleza.util.ToastUtils;
import com.evleza.util.UIFunctions;
import com.evleza.view.base.BaseActivity;
import com.evleza.view.base.PermissionsActivity;
import com.evleza.view.dialogs.TakePhotoDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 身份证上传界面
 */
public class IDUploadActivity extends BaseActivity<ActivityIdUploadBinding> implements TextWatcher {

    /**
     * Source image for cropping: either the camera's output file URI or the URI the album
     * returned; cropPhoto reads from it.
     */
    private Uri imageUri;
    /**
     * Remembers whether the camera or the album was chosen. A return from the permission screen
     * uses it to retry the same action, and the crop result uses it to pick where to decode from.
     */
    private boolean isClickCamera;
    private String newImagePath = "";
    private String imagePath = "";
    /**
     * On Android 6.0 (API 23) and later, all three permissions are checked together before either
     * the camera or the album is opened.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * The crop writes its result here; outputUri is this file's URI, and both are replaced on
     * every cropPhoto call.
     */
    private File cropFile;
    private Uri outputUri;
    /**
     * Stays -1 until a photo button is pressed. It also decides the crop aspect and which allPath
     * key upLoadImg fills.
     */
    private int selectType = -1;
    /**
     * Maps keys view1 to view3 to uploaded image URLs; a size of 3 is one of the conditions for
     * enabling confirm.
     */
    private Map<String, String> allPath = new HashMap<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, IDUploadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_id_upload;
    }

    @Override
    protected int initTitle() {
        return R.string.identity_authenticate;
    }

    @Override
    protected void initUi() {
        mPermissionsChecker = new PermissionsChecker(mActivity);
        mBinding.btnPortrait.setOnClickListener(v -> {
            selectType = 1;
            showPhoto();
        });

        mBinding.btnNationalEmblem.setOnClickListener(v -> {
            selectType = 2;
            showPhoto();
        });

        mBinding.btnHandIn.setOnClickListener(v -> {
            selectType = 3;
            showPhoto();
        });

        // A missing slot would read as null here, but checkBtnEnable enables confirm only once all
        // three keys are present.
        mBinding.tvConfirm.setOnClickListener(v -> {
            String view1 = allPath.get("view1");
            String view2 = allPath.get("view2");
            String view3 = allPath.get("view3");

            String idNum = mBinding.etIdNumber.getText().toString().trim();
            String name = mBinding.etName.getText().toString().trim();

            seniorAuth(idNum, name, view1, view2, view3);
        });
        mBinding.tvTip.setText(R.string.upload_id_info);

        // Both fields share this activity as their TextWatcher, so any edit re-runs
        // checkBtnEnable.
        mBinding.etIdNumber.addTextChangedListener(this);
        mBinding.etName.addTextChangedListener(this);
        mBinding.etName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
    }


    private void seniorAuth(String idNum, String realName, String view1, String view2, String view3) {
        DataManager.get().seniorAuth(idNum, realName, view1, view2, view3)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        ToastUtils.show(R.string.submit_success_wait);
                        Account account = UserManager.get().getAccount();
                        // The cached account is changed locally: reviewsStatus becomes 0 and is
                        // saved before LoginSuccessEvent is posted, so anything that reacts to the
                        // event by reading UserManager sees the new status.
                        account.reviewsStatus = 0;
                        UserManager.get().updateAccount(account);
                        EventBusHelper.post(new LoginSuccessEvent());
                        finish();
                    }
                });
    }

    private void showPhoto() {
        TakePhotoDialog dialog = new TakePhotoDialog(mActivity);
        dialog.setOnClik(new TakePhotoDialog.OnClik() {
            @Override
            public void onClik(int clickType) {
                // clickType 0 means camera and 1 means album; other values do nothing. On API 23
                // and later, a missing permission sends the user to PermissionsActivity (request
                // 5) instead, and isClickCamera tells onActivityResult which action to retry.
                switch (clickType) {
                    case 0:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                                startPermissionsActivity();
                            } else {
                                openCamera();
                            }
                        } else {
                            openCamera();
                        }
                        isClickCamera = true;
                        break;
                    case 1:
                        /**SDK版本是否不低于23*/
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
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are processed, except for request 5, which also retries on
        // cancel, so returning from the permission screen reopens the chosen source either way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Album pick: the returned URI is resolved and handed to cropPhoto.
                case 2:
                    if (data == null) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                    break;
                // Crop result: the image is decoded, re-saved by BitmapTools.saveImage to a
                // timestamped .jpg path under the app's image folder, and uploaded. Any exception
                // is only printed, so nothing is uploaded and the current slot keeps its earlier
                // URL.
                case 3:
                    if (data == null) {
                        return;
                    }
                    long timeStamp = System.currentTimeMillis();
                    newImagePath = FileTools.getAppStoragePath() + "/image/" + timeStamp + ".jpg";
                    try {
                        Bitmap finalBit;
                        if (isClickCamera) {
                            InputStream in = getContentResolver().openInputStream(outputUri);
                            finalBit = BitmapFactory.decodeStream(in);
                            in.close();
                        } else {
                            finalBit = BitmapFactory.decodeFile(cropFile.getAbsolutePath());
                        }
                        BitmapTools.saveImage(newImagePath, finalBit, 50);

                        File file = new File(newImagePath);
                        /** 存储后大于1.5M时重新保存*/
                        if (file.length() > 1572864) {
                            Bitmap bitmap = BitmapTools.getLocalBitmap(file);
                            BitmapTools.saveImage(newImagePath, finalBit, 50);
                            file = new File(newImagePath);
                            bitmap.recycle();
                        }
                        upLoadImg(file.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Camera capture finished: the photo written to imageUri goes on to cropping.
                case 4:
                    cropPhoto();
                    break;
                // Permission screen returned OK, so the action the user picked is retried.
                case 5:
                    if (isClickCamera)
                        openCamera();
                    else
                        selectFromAlbum();
                    break;
                default:
                    break;
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 5) {
            if (isClickCamera)
                openCamera();
            else
                selectFromAlbum();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(mActivity, 5, PERMISSIONS);
    }

    private void openCamera() {
        File outputPhoto = new FileStorage().createIconFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(MyApp.getAppContext(), "com.evleza.fileprovider", outputPhoto);
        } else {
            imageUri = Uri.fromFile(outputPhoto);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 4);
    }

    /**
     * The result arrives as request 2, with the picked item's URI in the intent data.
     */
    private void selectFromAlbum() {
        final Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * Crops the image at imageUri with the system crop action and writes the result to a new crop
     * file; the result comes back as request 3.
     */
    private void cropPhoto() {

        cropFile = new FileStorage().createCropFile();
        outputUri = Uri.fromFile(cropFile);

        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        // Slots 1 and 2 are locked to a 158:100 aspect, while slot 3 (hand-held) may be cropped
        // freely.
        if (selectType < 3) {
            intent.putExtra("aspectX", 158);
            intent.putExtra("aspectY", 100);
        }
        intent.putExtra("scale", false);
        // return-data false makes the crop write to outputUri instead of returning a bitmap in the
        // intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Resolves a file path for the picked URI. For a media document, a docId such as "image:42"
     * gives the selection "_id=42"; a downloads document appends its numeric docId to the public
     * downloads URI; other content URIs are queried directly; file URIs give their own path.
     * Cropping then proceeds from imageUri in every case.
     */
    private void handleImageOnKitKat(Intent data) {
        imagePath = null;
        imageUri = data.getData();
        if (DocumentsContract.isDocumentUri(mActivity, imageUri)) {
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.downloads.documents".equals(imageUri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            imagePath = imageUri.getPath();
        }
        cropPhoto();
    }

    private void handleImageBeforeKitKat(Intent data) {
        imageUri = data.getData();
        imagePath = getImagePath(imageUri, null);
        cropPhoto();
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor or no rows;
     * the cursor is closed whenever one is returned.
     */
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkBtnEnable();
    }

    /**
     * The name needs at least 2 characters and the ID number at least 1, both counted on the raw,
     * untrimmed text.
     */
    private void checkBtnEnable() {
        /**姓名和身份证号都已输入且三张图片都已上传时才可提交*/
        if (mBinding.etName.getText().toString().length() > 1
                && mBinding.etIdNumber.getText().toString().length() > 0
                && allPath.size() == 3) {

            mBinding.tvConfirm.setEnabled(true);
        } else {
            mBinding.tvConfirm.setEnabled(false);
        }
    }

    /**
     * Runs once for each cropped photo. The returned URL replaces any earlier one in the current
     * slot, so retaking a photo overwrites rather than adds.
     */
    private void upLoadImg(String newImagePath) {
        DataManager.get().uploadImage(newImagePath)
                .compose(UIFunctions.requestWithDlg(mActivity, false))
                .subscribe(new MyObserver<ResultMsg>(mActivity) {
                    @Override
                    public void onNext(ResultMsg resultMsg) {
                        super.onNext(resultMsg);
                        String imgUrl = (String) resultMsg.data;
                        LogUtils.e("imgUrl = " + imgUrl);
                        // Each preview is resized to the screen width minus 30dp. For slots 1 and
                        // 2 the height is width × 0.63291, about 100/158 to match the crop, so 990
                        // px wide gives round(626.58) = 627 px high; slot 3 is square.
                        if (selectType == 1) {
                            if (allPath.containsKey("view1")) {
                                allPath.remove("view1");
                            }
                            allPath.put("view1", imgUrl);

                            int widthPixels = getResources().getDisplayMetrics().widthPixels;
                            widthPixels = widthPixels - DisplayUtil.dip2px(30);
                            ViewTools.changeViewFrameSize(mBinding.ivPortrait, widthPixels, Math.round((float) (widthPixels * 0.63291)));
                            Picasso.get().load(new File(newImagePath)).placeholder(R.mipmap.ic_portrait).into(mBinding.ivPortrait);
                        } else if (selectType == 2) {
                            if (allPath.containsKey("view2")) {
                                allPath.remove("view2");
                            }
                            allPath.put("view2", imgUrl);

                            int widthPixels = getResources().getDisplayMetrics().widthPixels;
                            widthPixels = widthPixels - DisplayUtil.dip2px(30);
                            ViewTools.changeViewFrameSize(mBinding.ivNationalEmblem, widthPixels, Math.round((float) (widthPixels * 0.63291)));
                            Picasso.get().load(new File(newImagePath)).placeholder(R.mipmap.ic_national_emblem).into(mBinding.ivNationalEmblem);
                        } else {
                            if (allPath.containsKey("view3")) {
                                allPath.remove("view3");
                            }
                            allPath.put("view3", imgUrl);

                            int widthPixels = getResources().getDisplayMetrics().widthPixels;
                            widthPixels = widthPixels - DisplayUtil.dip2px(30);
                            ViewTools.changeViewFrameSize(mBinding.ivHandIn, widthPixels, widthPixels);
                            Picasso.get().load(new File(newImagePath)).placeholder(R.mipmap.ic_hand_in).into(mBinding.ivHandIn);
                        }

                        // A finished upload can complete the set of three, so the button state is
                        // re-checked here as well as after text edits.
                        checkBtnEnable();
                    }
                });
    }
}
