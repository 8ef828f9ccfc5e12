package selfie.photo.editor.appcompany.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes gallery images without loading more pixels than the screen asks for.
 */
public class BitmapUtils {

    /**
     * Decodes the image behind the uri, halved while both sides stay at least width by height.
     * Returns null when the image cannot be read.
     */
    public static Bitmap getBitmapFromGallery(Context context, Uri path, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(context, path, options);

            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return decode(context, path, options);
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap decode(Context context, Uri path, BitmapFactory.Options options) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(path);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
