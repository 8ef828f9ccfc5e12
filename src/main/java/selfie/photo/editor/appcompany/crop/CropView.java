/*
 * Shows the photo with FIT_CENTER. Each touch event updates a rectangle in view coordinates from
 * the point of the last ACTION_DOWN to the current point and redraws. onDraw outlines that
 * rectangle over the image. getCroppedBitmap maps it back through the inverse image matrix into
 * bitmap pixels.
 */
package selfie.photo.editor.appcompany.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the photo fitted to the view. A drag over it marks the rectangle to keep, drawn on top.
 */
public class CropView extends ImageView {
    private final Paint paint = new Paint();
    private final RectF marked = new RectF();
    /**
     * Set only on ACTION_DOWN; every later MOVE or UP extends the rectangle from this point.
     */
    private float startX, startY;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.YELLOW);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        }
        // min and max order the corners, so a drag up and to the left still gives a valid
        // rectangle.
        marked.set(Math.min(startX, event.getX()), Math.min(startY, event.getY()),
                Math.max(startX, event.getX()), Math.max(startY, event.getY()));
        invalidate();
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A tap without movement gives a zero-size rectangle, which is not drawn.
        if (!marked.isEmpty()) {
            canvas.drawRect(marked, paint);
        }
    }

    /**
     * Returns the marked part in the bitmap's own pixels, or the whole bitmap when nothing on it is
     * marked.
     */
    public Bitmap getCroppedBitmap(Bitmap bitmap) {
        Matrix toBitmap = new Matrix();
        // The image matrix maps drawable coordinates to the view, so its inverse takes view points
        // to the drawable's intrinsic size.
        getImageMatrix().invert(toBitmap);
        // Rescales from the drawable's intrinsic size to the bitmap's pixels: an intrinsic width
        // of 200 for a 400-pixel bitmap gives a factor of 2.
        toBitmap.postScale(bitmap.getWidth() / (float) getDrawable().getIntrinsicWidth(),
                bitmap.getHeight() / (float) getDrawable().getIntrinsicHeight());
        RectF mapped = new RectF(marked);
        toBitmap.mapRect(mapped);
        Rect crop = new Rect();
        mapped.round(crop);
        // intersect clips the crop to the bitmap and returns false when they don't overlap. An
        // untouched view has the empty rectangle at 0, 0, which maps to an empty crop, so the same
        // bitmap object comes back.
        if (!crop.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || crop.isEmpty()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }
}
