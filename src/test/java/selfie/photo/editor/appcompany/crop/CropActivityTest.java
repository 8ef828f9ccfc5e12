/*
 * Marks a rectangle on a half-red, half-blue 400 by 200 photo by dispatching touch events at view
 * points computed from the FIT_CENTER layout. The test then checks that the outline is drawn, and
 * that Done crops exactly that part in bitmap pixels and opens EditActivity. A second test presses
 * Done with nothing marked and expects the very same bitmap back.
 */
package selfie.photo.editor.appcompany.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selfie.photo.editor.appcompany.EditActivity;
import selfie.photo.editor.appcompany.R;
import selfie.photo.editor.appcompany.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /** 400 by 200, red on the left half and blue on the right. */
    private static Bitmap photo() {
        Bitmap photo = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(photo).drawRect(200, 0, 400, 200, blue);
        return photo;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both times are now and the meta state is 0, so one call per step is enough.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void doneCropsTheMarkedPartInThePhotosPixelsAndOpensTheEditScreen() {
        Util.bmimg = photo();
        CropActivity activity = Robolectric.setupActivity(CropActivity.class);
        View view = activity.findViewById(R.id.crop_view);
        // Where the view shows the photo, fitted and centred: bitmap (100, 40) to (300, 140) is marked.
        float scale = Math.min(view.getWidth() / 400f, view.getHeight() / 200f);
        // FIT_CENTER scales by the smaller ratio and centres the rest: a 800 by 600 view gives
        // scale 2, left 0 and top (600 - 400) / 2 = 100.
        float left = (view.getWidth() - 400 * scale) / 2, top = (view.getHeight() - 200 * scale) / 2;
        // Down at bitmap point (100, 40) and up at (300, 140): a 200 by 100 region across the
        // colour border at x 200.
        touch(view, MotionEvent.ACTION_DOWN, left + 100 * scale, top + 40 * scale);
        touch(view, MotionEvent.ACTION_MOVE, left + 300 * scale, top + 140 * scale);
        touch(view, MotionEvent.ACTION_UP, left + 300 * scale, top + 140 * scale);

        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // A point on the rectangle's top edge, halfway along, must be the yellow outline.
        assertEquals(Color.YELLOW, shown.getPixel((int) (left + 150 * scale), (int) (top + 40 * scale)));

        activity.findViewById(R.id.btn_done).performClick();
        Bitmap cropped = Util.bitmap_croped;
        // A delta of 1 allows for rounding when the float rectangle becomes whole pixels.
        assertEquals(200, cropped.getWidth(), 1);
        assertEquals(100, cropped.getHeight(), 1);
        // The border at bitmap x 200 sits at crop x 100, so columns 97 and 103 fall on either side
        // of it.
        assertEquals(Color.RED, cropped.getPixel(97, 50));
        assertEquals(Color.BLUE, cropped.getPixel(103, 50));
        assertEquals(EditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doneWithNothingMarkedKeepsTheWholePhoto() {
        Util.bmimg = photo();
        CropActivity activity = Robolectric.setupActivity(CropActivity.class);
        activity.findViewById(R.id.btn_done).performClick();
        // With no drag the crop is empty, so the photo object itself is passed on.
        assertSame(Util.bmimg, Util.bitmap_croped);
    }
}
