/*
 * Builds a multipart POST that carries the params as text parts, followed by one file part. The
 * constructor rejects a null file at once, so generateRequest can use it without a check.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 上传一个文件：multipart/form-data，文件放在名为 "file" 的字段里，参数作为普通字段。
 */
public class PostFileRequest extends OkHttpRequest {

    /**
     * A generic binary type, so the file part does not declare the file's real content type.
     */
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.get("application/octet-stream");

    private final File file;

    public PostFileRequest(String url, Object tag, Map<String, String> params, int id, File file) {
        super(url, tag, params, id);
        if (file == null) {
            throw new IllegalArgumentException("the file can not be null !");
        }
        this.file = file;
    }

    @Override
    public Request generateRequest() {
        // FORM gives the body the multipart/form-data content type; without it the builder would
        // use its default multipart/mixed type.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        // The file is added after all params, under the part name "file" and its own file name;
        // its bytes are read when OkHttp writes the body, not here.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_STREAM, file));
        return new Request.Builder().url(url).tag(tag).post(builder.build()).build();
    }
}
