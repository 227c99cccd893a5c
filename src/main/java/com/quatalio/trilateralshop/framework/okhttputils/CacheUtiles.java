/*
 * Stores text under string keys as files in a subfolder of the app cache directory and serves it
 * back until an optional expiry time. A key maps to its MD5 hex name. put writes a temporary file
 * and then renames it over the entry. getAsString drops entries that are expired or unreadable.
 * Every instance method is synchronized, so reads and writes through one instance from different
 * threads do not interleave.
 */
package com.quatalio.trilateralshop.framework.okhttputils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 接口应答的磁盘缓存（应用缓存目录下的 CacheUtiles/）：每个键一个文件，第一行是过期时刻（毫秒，0 为不过期），
 * 其后是缓存的文本。
 */
public class CacheUtiles {

    private static final String DIR_NAME = "CacheUtiles";
    private static CacheUtiles sInstance;

    private final File mCacheDir;

    private CacheUtiles(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static synchronized CacheUtiles get(Context context) {
        File dir = new File(context.getApplicationContext().getCacheDir(), DIR_NAME);
        // A new instance is made only when none exists or the cache directory path has changed, so
        // callers normally share one object and its lock.
        if (sInstance == null || !sInstance.mCacheDir.equals(dir)) {
            sInstance = new CacheUtiles(dir);
        }
        return sInstance;
    }

    /**
     * 取缓存文本；没有或已过期（过期的顺便删除）时返回 null。
     */
    public synchronized String getAsString(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            // A missing or non-numeric first line throws NumberFormatException. The catch below
            // treats that like a corrupt file: it deletes the file and returns null.
            long expireAt = Long.parseLong(reader.readLine());
            if (expireAt != 0 && System.currentTimeMillis() > expireAt) {
                // The reader is closed before deleting, so the file is not held open. The later
                // close by try-with-resources does nothing more.
                reader.close();
                file.delete();
                return null;
            }
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            int len;
            while ((len = reader.read(buffer)) != -1) {
                sb.append(buffer, 0, len);
            }
            return sb.toString();
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    /**
     * 保存文本，saveTime 毫秒后过期；saveTime 不大于 0 时不过期。
     */
    public synchronized void put(String key, String value, int saveTime) {
        if (value == null) {
            return;
        }
        if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
            return;
        }
        // For example, saveTime 60000 gives an expiry one minute from now. Since saveTime is an
        // int, it reaches at most about 24.8 days.
        long expireAt = saveTime > 0 ? System.currentTimeMillis() + saveTime : 0;
        File file = fileOf(key);
        // Writing to a temporary file first means a failed write leaves any older entry for the
        // key intact instead of half-written text.
        File tmp = new File(mCacheDir, file.getName() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            writer.write(expireAt + "\n");
            writer.write(value);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    /**
     * 缓存占用的大小，如 "12.50KB"；没有缓存时为 "0"。
     */
    public synchronized String getCacheSize() {
        long size = 0;
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        if (size == 0) {
            return "0";
        }
        // Sizes use powers of 1024: 500 bytes gives "500B" and 12800 bytes gives "12.50KB".
        // Leftover .tmp files are counted too.
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024f * 1024f));
    }

    public synchronized void clear() {
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return new File(mCacheDir, sb.toString());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this branch should not run. If it did,
            // hashCode names could collide between different keys.
            return new File(mCacheDir, String.valueOf(key.hashCode()));
        }
    }
}
