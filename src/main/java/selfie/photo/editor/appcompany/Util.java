/*
 * Holds static Bitmap slots shared app-wide; picker screens fill bmimg.
 */
package selfie.photo.editor.appcompany;

import android.graphics.Bitmap;

public class Util {
    public static Bitmap bmimg;
    public static Bitmap bitmap_croped;
    public static Bitmap bit_edit;
}
