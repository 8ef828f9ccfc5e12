/*
 * Stand-in for the photo filter library's Filter, which no registry reachable here serves. Written
 * from this app's calls only: a filter is a colour matrix applied to every pixel of the bitmap.
 */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class Filter {
    private final ColorMatrix colorMatrix;

    public Filter(ColorMatrix colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    /**
     * Returns a new bitmap: the input with this filter's colour change applied. The input is left
     * as it is.
     */
    public Bitmap processFilter(Bitmap inputImage) {
        Bitmap output = Bitmap.createBitmap(inputImage.getWidth(), inputImage.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        new Canvas(output).drawBitmap(inputImage, 0, 0, paint);
        return output;
    }
}
