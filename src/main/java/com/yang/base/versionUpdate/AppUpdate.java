/*
 * Downloads an apk over HTTP on the shared pool and then opens the package installer on it.
 * updateApp runs download on a pool thread and posts either install or a failure toast back to the
 * main thread through one Handler. download writes the response body to a fixed file in the app's
 * cache. install wraps that file in a URI suited to the platform version before starting the
 * installer.
 */
package com.yang.base.versionUpdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.yang.base.utils.log.LogUtil;
import com.yang.base.utils.thread.ThreadPoolUtil;
import com.yang.base.utils.toast.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * App update: downloads the new apk in the background, then hands it to the system installer.
 * The installer gets the file through the FileProvider "<package>.fileprovider".
 */
public class AppUpdate {

    static final String APK_NAME = "update.apk";

    private final Context mContext;
    /**
     * Toasts and startActivity are posted through this handler because download finishes on a pool
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public AppUpdate(Context context) {
        // The application context keeps a running download from holding an activity. It is also
        // why install adds FLAG_ACTIVITY_NEW_TASK.
        mContext = context.getApplicationContext();
    }

    /**
     * Downloads the apk at url, then opens the installer on it; a failed download is told in a
     * toast.
     */
    public void updateApp(final String url) {
        ThreadPoolUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = download(url);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            install(apk);
                        }
                    });
                } catch (IOException | IllegalArgumentException e) {
                    // Failures are logged with the exception. OkHttp's Request.Builder.url throws
                    // IllegalArgumentException for a malformed url, which is why that type is
                    // caught as well.
                    LogUtil.e("版本更新下载失败：" + e);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUitl.showShort(mContext, "下载失败");
                        }
                    });
                }
            }
        });
    }

    File download(String url) throws IOException {
        // The external cache is preferred, and the internal cache is used when getExternalCacheDir
        // returns null, such as when external storage is unavailable.
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        // The same name each time, so a new download overwrites the last one.
        File apk = new File(dir, APK_NAME);
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response even when the status check throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException so updateApp takes the failure path.
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int len;
                // Copies 8 KB at a time until read returns -1 at the end of the body.
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
        }
        return apk;
    }

    void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
