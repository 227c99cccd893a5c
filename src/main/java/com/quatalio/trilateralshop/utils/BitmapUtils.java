/*
 * Shrinks a photo before upload in two stages and writes the result as a JPEG. getImage first
 * reads only the image bounds, picks a sample size that brings the longer side near 480 by 800,
 * and decodes at that reduced size. compressImage then lowers JPEG quality until the encoded size
 * is at most 100 KB, and saveBitmapFile writes the result to the target path. A null result at any
 * stage is passed back to the caller.
 */
package com.quatalio.trilateralshop.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quatalio.framework.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，
        int options = 100;
        //循环判断如果压缩后图片是否大于100kb,大于继续压缩
        while ( (baos.toByteArray().length / 1024)>100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static Bitmap getImage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With only bounds requested, decodeFile fills outWidth and outHeight without allocating
        // pixels.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath,newOpts);//此时返回bm为空
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // A 1920x1080 image gives be = (int)(1920/480) = 4. A square image matches neither branch
        // and keeps be = 1. The decoder treats inSampleSize as a power of two, rounding down.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0){
            be = 1;
        }

        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap == null ? null : compressImage(bitmap);//压缩好比例大小后再进行质量压缩；读不出图片时为 null
    }


    //压缩图片，保存到指定地址；
    public static File compressImageUpload(String srcPath,String targetPath) {

        // Returns null if the source cannot be decoded or the file cannot be written.
        return saveBitmapFile(getImage(srcPath),targetPath);
    }

    //保存到指定路径
    private static File saveBitmapFile(Bitmap bitmap,String targetPath) {
        if (bitmap == null) {
            return null;
        }

        File  file = new File(targetPath);

        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));

            // Re-encodes at quality 100 the bitmap that was decoded from the size-limited JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();

        } catch (IOException e) {
            // On a write failure the error is logged and null is returned, so callers cannot tell
            // this apart from an unreadable source.
            LogUtil.e("BitmapUtil", e.getMessage());
            return null;
        }
        return file;

    }
}
