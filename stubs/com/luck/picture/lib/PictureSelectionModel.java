// Stand-in for com.luck.picture.lib.PictureSelectionModel of PictureSelector 2.x, which no
// registry here serves. Written from the app's callers; not the library's code. The settings of
// one request, the system intent it starts, and the handling of its result.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns the request settings into a system intent instead of PictureSelector's own gallery, camera
 * and crop screens. forResult either starts the camera, which writes into a new MediaStore entry,
 * or opens ACTION_GET_CONTENT for images, and then stores itself in PictureSelector.pending.
 * readResult copies each returned image into the cache through load, logging and skipping any
 * image it cannot read. When compress is on, it also writes a downsampled, upright JPEG next to
 * the copy, centre-cropped if asked. This is done here with BitmapFactory, where the library uses
 * its own compressor and crop screen.
 */
public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final PictureSelector selector;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean freeStyleCropEnabled;
    private List<LocalMedia> selectionMedia = new ArrayList<>();
    private String outputCameraPath;
    private int themeStyle;

    private Context appContext;
    private Uri cameraUri;

    PictureSelectionModel(PictureSelector selector, boolean camera) {
        this.selector = selector;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker returns at least one image, so a minimum of one always holds. */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The system gallery shows no camera tile; openCamera takes photos. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /**
     * With crop on (and no free-style frame) the compressed image is cut to the aspect ratio
     * around its centre; there is no crop screen here.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        this.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    /** There is no crop screen to rotate in. */
    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : selectionMedia;
        return this;
    }

    /** Folder under the shared Pictures directory for camera photos (Android 10 and later). */
    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        this.outputCameraPath = outputCameraPath;
        return this;
    }

    PictureSelectionModel themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    public void forResult(int requestCode) {
        appContext = selector.getActivity().getApplicationContext();
        Intent intent;
        if (camera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (outputCameraPath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + outputCameraPath);
            }
            cameraUri = appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
        }
        PictureSelector.pending = this;
        selector.startForResult(intent, requestCode);
    }

    List<LocalMedia> readResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                uris.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (cameraUri != null) {
            // The camera writes to the output URI and may return no data.
            uris.add(cameraUri);
        }
        List<LocalMedia> result = new ArrayList<>();
        int max = 1;
        if (selectionMode == PictureConfig.MULTIPLE) {
            result.addAll(selectionMedia);
            max = maxSelectNum;
        }
        String stamp = String.valueOf(System.currentTimeMillis());
        // The system picker sets no upper limit, so this loop enforces it by dropping extra
        // images. Already selected media count toward the limit: with maxSelectNum 9 and 3 items
        // in selectionMedia, only the first 6 returned images are loaded, and single mode keeps
        // only the first. PictureSelector's gallery stops the user at the limit instead.
        for (int i = 0; i < uris.size() && result.size() < max; i++) {
            try {
                result.add(load(uris.get(i), stamp + "_" + i));
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + uris.get(i), e);
            }
        }
        return result;
    }

    /** Copies the image into the cache and, if asked, compresses the copy. */
    private LocalMedia load(Uri uri, String name) throws IOException {
        File originalDir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
        File original = new File(new File(originalDir, PictureFileUtils.DIR_NAME), name + ".jpg");
        original.getParentFile().mkdirs();
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(original)) {
            if (in == null) {
                throw new IOException("no stream");
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        String compressPath = null;
        if (compress) {
            File compressed = new File(new File(appContext.getCacheDir(), PictureFileUtils.DIR_NAME), name + "_compress.jpg");
            compressed.getParentFile().mkdirs();
            compressPath = compress(original, compressed) ? compressed.getPath() : original.getPath();
        }
        return new LocalMedia(original.getPath(), compressPath);
    }

    /**
     * Scales the image down to MAX_SIDE, turns it upright, crops it if asked and writes it as
     * JPEG. False when the file is not a decodable image.
     */
    private boolean compress(File source, File target) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return false;
        }
        int degrees = rotation(source);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        int x = 0;
        int y = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (enableCrop && !freeStyleCropEnabled && aspectRatioX > 0 && aspectRatioY > 0) {
            // Rotation by 90 or 270 swaps the sides the ratio applies to.
            boolean turned = degrees % 180 != 0;
            int ratioW = turned ? aspectRatioY : aspectRatioX;
            int ratioH = turned ? aspectRatioX : aspectRatioY;
            if (width * ratioH > height * ratioW) {
                int cropWidth = height * ratioW / ratioH;
                x = (width - cropWidth) / 2;
                width = cropWidth;
            } else {
                int cropHeight = width * ratioH / ratioW;
                y = (height - cropHeight) / 2;
                height = cropHeight;
            }
        }
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        try (OutputStream out = new FileOutputStream(target)) {
            result.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        }
        return true;
    }

    private static int rotation(File file) {
        try {
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Shows the images full screen from the given position, swiped sideways, closed by a tap.
     * The directory is where the library saves a previewed image; nothing is saved here.
     */
    public void openExternalPreview(int position, String directory, List<LocalMedia> medias) {
        openExternalPreview(position, medias);
    }

    public void openExternalPreview(int position, final List<LocalMedia> medias) {
        Activity activity = selector.getActivity();
        final Dialog dialog = new Dialog(activity, themeStyle != 0 ? themeStyle : android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                LocalMedia media = medias.get(index);
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setImageBitmap(BitmapFactory.decodeFile(path));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
