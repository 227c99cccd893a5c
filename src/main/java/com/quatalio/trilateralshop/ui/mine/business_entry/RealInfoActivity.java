/*
 * Real-name verification screen that collects a front (obverse) and back (reverse) photo, each
 * either taken with the camera or picked from the gallery. Tapping either area opens a popup, and
 * its choice maps to one of four request codes. onActivityResult uses that code to route the
 * result to the matching image view. Camera shots go to a fresh file in the external cache whose
 * path survives state loss. Gallery picks ask for storage permission first and resume in
 * onRequestPermissionsResult. A long press clears the shown image.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityRealInfoBinding;
import com.quatalio.trilateralshop.utils.ImageUtils;
import com.quatalio.trilateralshop.view.PhotoPickPopupWindow;

import java.io.File;
import java.io.IOException;

/**
 * 实名认证页面
 */
public class RealInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "RealInfoActivity";
    /**
     * The select codes 2 and 4 also serve as permission request codes on the gallery path.
     */
    private static final int CODE_TAKE_PHOTO_OBVERSE = 1;
    private static final int CODE_SELECT_PHOTO_OBVERSE = 2;
    private static final int CODE_TAKE_PHOTO_REVERSE = 3;
    private static final int CODE_SELECT_PHOTO_REVERSE = 4;
    /**
     * Target of the current camera shot, which onActivityResult reads. It is saved in
     * onSaveInstanceState and restored in onCreate in case the activity is recreated while the
     * camera is open.
     */
    private File imageFile;
    private Uri imageUri;

    private ActivityRealInfoBinding mBinding;

    public static void start(Context context) {
        Intent starter = new Intent(context, RealInfoActivity.class);
        // NEW_TASK lets start() be called from a context that is not an activity.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String imagePath = savedInstanceState.getString("image_file");
            if (imagePath != null) {
                imageFile = new File(imagePath);
            }
        }
        setContentView(R.layout.activity_real_info);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_real_info);
        // On older versions init() is skipped, so ivBack keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //5.0及以上状态栏透明化
            init();
        }
        initEvent();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("image_file", imageFile.getAbsolutePath());
        }
    }

    /**
     * 透明状态栏
     */
    private void init() {
        //设置状态栏透明颜色
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //布局全屏，状态栏自动透明化
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        //设置状态栏透明样式
        window.setStatusBarColor(Color.TRANSPARENT);
        //取得系统顶部状态栏高度
        Resources resources = this.getResources();
        // Reads the platform's status_bar_height dimension. The cast below requires ivBack to sit
        // in a ConstraintLayout.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mBinding.ivBack.setLayoutParams(layoutParams);
    }

    private void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvNext.setOnClickListener(this);
        mBinding.clObverse.setOnClickListener(this);
        // A long press only clears the picture and returns true, consuming the event so no click
        // follows.
        mBinding.clObverse.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mBinding.ivObverse.setImageBitmap(null);
                return true;
            }
        });
        mBinding.clReverse.setOnClickListener(this);
        mBinding.clReverse.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                mBinding.ivReverse.setImageBitmap(null);
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_obverse:
                showPickDialog(CODE_TAKE_PHOTO_OBVERSE);
                break;
            case R.id.cl_reverse:
                // 2 is not CODE_TAKE_PHOTO_OBVERSE, so showPickDialog routes this tap to the
                // reverse-side codes 3 and 4.
                showPickDialog(2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera results decode imageFile, which the camera filled through EXTRA_OUTPUT, and only
        // on RESULT_OK. Gallery results resolve the returned URI to a file path and show a toast
        // when that yields null.
        switch (requestCode) {
            case CODE_TAKE_PHOTO_OBVERSE:
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    mBinding.ivObverse.setImageBitmap(bitmap);
                }
                break;
            case CODE_SELECT_PHOTO_OBVERSE:
                // Only the presence of data is checked here, not resultCode.
                if (data != null) {
                    Uri uri = data.getData();
                    LogUtil.d(TAG, "uri: " + uri);
                    String path = ImageUtils.getFilePathByFileUri(this, uri);
                    if (path != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        mBinding.ivObverse.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case CODE_TAKE_PHOTO_REVERSE:
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    mBinding.ivReverse.setImageBitmap(bitmap);
                }
                break;
            case CODE_SELECT_PHOTO_REVERSE:
                if (data != null) {
                    Uri uri = data.getData();
                    LogUtil.d(TAG, "uri: " + uri);
                    String path = ImageUtils.getFilePathByFileUri(this, uri);
                    if (path != null) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        mBinding.ivReverse.setImageBitmap(bitmap);
                    } else {
                        Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CODE_SELECT_PHOTO_OBVERSE:
            case CODE_SELECT_PHOTO_REVERSE:
                // An empty grantResults counts as a refusal. The request code is the select code
                // of the side, so openAlbum reopens for that same side.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum(requestCode);
                } else {
                    Toast.makeText(this, "已拒绝权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * type is CODE_TAKE_PHOTO_OBVERSE for the front, and any other value selects the back. The
     * popup's choice then picks the take or select code for that side.
     */
    public void showPickDialog(int type) {
        PhotoPickPopupWindow popupWindow = new PhotoPickPopupWindow(this, R.layout.popup_window_photo_pick);
        popupWindow.setPickListener(new PhotoPickPopupWindow.OnPickListener() {
            @Override
            public void onTakePhoto() {
                if (type == CODE_TAKE_PHOTO_OBVERSE) {
                    takePhoto(CODE_TAKE_PHOTO_OBVERSE);
                } else {
                    takePhoto(CODE_TAKE_PHOTO_REVERSE);
                }
                popupWindow.dismiss();
            }

            @Override
            public void onSelectPhoto() {
                if (type == CODE_TAKE_PHOTO_OBVERSE) {
                    selectPhoto(CODE_SELECT_PHOTO_OBVERSE);
                } else {
                    selectPhoto(CODE_SELECT_PHOTO_REVERSE);
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.show(getWindow().getDecorView());
    }

    private void takePhoto(int type) {
        // A timestamped name gives each shot its own file. Any file of that name is replaced by an
        // empty one for the camera to fill, and a failure to create it is only printed.
        imageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // From Android N, the camera app is given a content URI from the FileProvider with this
        // authority; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "com.quatalio.trilateralshop.fileprovider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The request code is the chosen side's take code, which onActivityResult uses to pick the
        // image view.
        startActivityForResult(intent, type);
    }

    private void selectPhoto(int type) {
        // Without storage permission, the request code is handed to requestPermissions, and
        // onRequestPermissionsResult resumes with openAlbum.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, type);
        } else {
            openAlbum(type);
        }
    }

    private void openAlbum(int type) {
        // GET_CONTENT with an image MIME type lets the user pick from any image provider; the
        // chosen URI comes back in data.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, type);
    }
}
