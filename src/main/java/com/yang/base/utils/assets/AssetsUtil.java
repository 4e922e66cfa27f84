/*
 * Reads an asset fully into memory and decodes it as UTF-8 text, returning "" on any read failure.
 */
package com.yang.base.utils.assets;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files from assets.
 */
public final class AssetsUtil {

    private AssetsUtil() {
    }

    /**
     * The whole asset file as UTF-8 text, or "" when it cannot be read.
     */
    public static String getFromAssets(Context context, String fileName) {
        // Try-with-resources closes the stream on both return paths.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // The text is decoded only after the whole file is read, so a multi-byte character
            // split across two buffer reads stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
