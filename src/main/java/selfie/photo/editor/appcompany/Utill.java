/*
 * Holds one static Bitmap, bitsave, shared across the app.
 */
package selfie.photo.editor.appcompany;

import android.graphics.Bitmap;

public class Utill {
    public static Bitmap bitsave;
}
