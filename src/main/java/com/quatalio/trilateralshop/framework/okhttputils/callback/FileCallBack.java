/*
 * Saves a reply body into a given directory and file name, creating the directory if needed, and
 * returns the saved File as the parse result. Bytes are copied in 8 KB chunks, and after each
 * chunk a progress fraction is posted through Platform.
 */
package com.quatalio.trilateralshop.framework.okhttputils.callback;

import com.quatalio.trilateralshop.framework.okhttputils.utils.Platform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把应答内容保存为文件（安装包下载），进度经 inProgress 在主线程报告，结果是保存好的文件。
 */
public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("下载内容为空");
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录：" + destFileDir);
        }
        // An existing file with this name is overwritten, because FileOutputStream truncates it.
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        byte[] buffer = new byte[8192];
        long sum = 0;
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += len;
                // contentLength is -1 when the length is unknown, and progress is then skipped.
                // Otherwise, 4096 of 16384 bytes gives 0.25. Each chunk posts its own task, so a
                // fast download posts many.
                if (total > 0) {
                    final float progress = sum * 1.0f / total;
                    Platform.get().execute(() -> inProgress(progress, total, id));
                }
            }
            fos.flush();
        }
        return file;
    }
}
