/*
 * Shows the refund application form: a back button drawn below a transparent status bar, two
 * tappable fields that open titled dialogs, and a three-column grid of attached photos. Photos
 * come either from the camera, which writes into a file this activity creates in the external
 * cache, or from the gallery once the storage permission is granted. Both routes end in
 * onActivityResult, which turns the result into a file path, inserts it into dataList and pushes
 * the list to PhotoPickAdapter. The camera file and its URI are kept in fields because the result
 * arrives in a later callback.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityApplyRefundBinding;
import com.quatalio.trilateralshop.utils.ImageUtils;
import com.quatalio.trilateralshop.view.CustomDialog4;
import com.quatalio.trilateralshop.view.PhotoPickPopupWindow;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

public class ApplyRefundActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "ApplyRefundActivity";
    /**
     * Request codes that let onActivityResult tell a camera capture from a gallery pick; the
     * permission request in selectPhoto uses its own literal 1, which is only compared in
     * onRequestPermissionsResult.
     */
    private static final int CODE_TAKE_PHOTO = 1;
    private static final int CODE_SELECT_PHOTO = 2;

    private ActivityApplyRefundBinding mBinding;

    /**
     * Image paths shown by the grid; this same list instance is given to PhotoPickAdapter and
     * passed again to update after each insert.
     */
    private LinkedList<String> dataList;
    private PhotoPickAdapter mAdapter;
    /**
     * Set by takePhoto before the camera starts and read in onActivityResult when the capture
     * returns, so they must keep their values between the two calls.
     */
    private File imageFile;
    private Uri imageUri;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers holding a non-activity Context start this screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ApplyRefundActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_apply_refund);
        // Window.setStatusBarColor and the transparent bar setup exist only from API 21, so older
        // devices skip init and keep the default bar and back button position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initData();
        initEvent();
    }

    private void init() {
        // 透明状态栏
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content draw under the status bar, which
        // is why the back button is pushed down next.
        int option = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);

        // 返回按钮下移状态栏高度
        Resources resources = getResources();
        // Reads the platform's status_bar_height dimension and uses it as the back button's top
        // margin, so the button sits just below the transparent bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusHeight = resources.getDimensionPixelSize(resourceId);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        lp.topMargin = statusHeight;
        mBinding.ivBack.setLayoutParams(lp);
    }

    private void initData() {
        dataList = new LinkedList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rvUpload.setLayoutManager(layoutManager);
        // The adapter is built over dataList itself, so the paths inserted in onActivityResult are
        // what update() shows.
        mAdapter = new PhotoPickAdapter(dataList, 3);
        mAdapter.setListener(new PhotoPickAdapter.OnClickListener() {
            @Override
            public void showPickDialog() {
                // Each pick option starts its action first and then dismisses the popup; the popup
                // is anchored to the decor view so it shows over the whole window.
                final PhotoPickPopupWindow popupWindow = new PhotoPickPopupWindow(ApplyRefundActivity.this, R.layout.popup_window_photo_pick);
                popupWindow.setPickListener(new PhotoPickPopupWindow.OnPickListener() {
                    @Override
                    public void onTakePhoto() {
                        takePhoto();
                        popupWindow.dismiss();
                    }

                    @Override
                    public void onSelectPhoto() {
                        selectPhoto();
                        popupWindow.dismiss();
                    }
                });
                popupWindow.show(ApplyRefundActivity.this.getWindow().getDecorView());
            }
        });
        mBinding.rvUpload.setAdapter(mAdapter);
    }

    private void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvValueGoodStatus.setOnClickListener(this);
        mBinding.tvValueRefundReason.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both value fields open the same dialog type, differing only in the title passed to
        // showDialog.
        switch (v.getId()) {
            case R.id.iv_back:
                // 返回
                finish();
                break;
            case R.id.tv_value_good_status:
                // 商品状态
                showDialog("货物状态");
                break;
            case R.id.tv_value_refund_reason:
                // 退款原因
                showDialog("退款原因");
                break;
            case R.id.tv_submit:
                // 提交
                break;
            default:
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // 创建File对象用于存储拍照后的图片
        imageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // The name comes from the current time in milliseconds, yet any existing file of that name
        // is still deleted and an empty one created before the camera writes into it; an
        // IOException here is only printed and the capture still starts.
        if (imageFile.exists()) {
            imageFile.delete();
        }
        try {
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0以上使用FileProvider
            imageUri = FileProvider.getUriForFile(this, "com.quatalio.trilateralshop.fileprovider",
                    imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to imageUri, so the result Intent
        // carries no picture and the path is taken from imageFile instead.
        takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        startActivityForResult(takePhoto, CODE_TAKE_PHOTO);
    }

    /**
     * 选择照片
     */
    private void selectPhoto() {
        // 动态权限检查

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            // 打开相册
            openAlbum();
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        Intent selectPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        selectPhotoIntent.setType("image/*");
        startActivityForResult(selectPhotoIntent, CODE_SELECT_PHOTO);
    }

    /**
     * 弹出dialog
     */
    private void showDialog(String str) {
        // Builds a CustomDialog4 configured only with the given title and a confirm button, and
        // shows it at once.
        CustomDialog4.Builder builder = new CustomDialog4.Builder(ApplyRefundActivity.this);
        builder.setTitle(str)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null unless a branch yields a path, so a cancelled capture, a gallery return with
        // no data or any other request code all end in the failure toast.
        String imagePath = null;
        switch (requestCode) {
            case CODE_TAKE_PHOTO:
                // Only RESULT_OK counts for the camera, because the empty file created in
                // takePhoto exists even when the user cancels.
                if (resultCode == RESULT_OK) {
                    // 拍照
                    LogUtil.d(TAG, "imageUri: " + imageUri);
                    imagePath = imageFile.getAbsolutePath();
                }
                break;
            case CODE_SELECT_PHOTO:
                // The gallery branch checks only for a non-null Intent, not the result code, and
                // converts the returned URI to a file path through ImageUtils.
                if (data != null) {
                    // 选照片
                    Uri selectedImage = data.getData();
                    LogUtil.d(TAG, "uri: " + selectedImage);
                    imagePath = ImageUtils.getFilePathByFileUri(this, selectedImage);
                }
                break;
            default:
        }
        if (imagePath != null) {
            LogUtil.d(TAG, "imagePath: " + imagePath);
            // Inserts at index size() - 1, before whatever entry is currently last, then hands the
            // whole list to the adapter.
            dataList.add(dataList.size() - 1, imagePath);
            mAdapter.update(dataList);
        } else {
            Toast.makeText(this, "获取图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 动态权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 权限通过，执行打开相册操作
                    openAlbum();
                } else {
                    // 权限被拒绝
                    Toast.makeText(this, "已拒绝权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }
}
