/*
 * Starts EditActivity on a solid 60 by 40 crop and checks for one thumbnail per FILTERS row, with
 * the first showing the photo unchanged and highlighted. Tapping the second must make the shown
 * photo grey and move the highlight. Save must copy the bitmap to Utill.bitsave, write a
 * 60-pixel-wide file through TestMediaProvider and toast the saved message.
 */
package selfie.photo.editor.appcompany;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * A colour with unequal channels, so a greying filter shows up as a change.
     */
    private static final int PHOTO_COLOR = Color.rgb(200, 80, 60);

    private static View item(RecyclerView thumbnails, int position, int id) {
        // findViewByPosition only finds laid-out rows, which holds for the first two positions
        // used here.
        return thumbnails.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    private static Bitmap shown(View imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    @Test
    public void aTappedFilterRecoloursThePhotoAndTakesTheHighlightAndSaveWritesIt() throws Exception {
        TestMediaProvider media = TestMediaProvider.install();
        Util.bitmap_croped = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        Util.bitmap_croped.eraseColor(PHOTO_COLOR);
        EditActivity activity = Robolectric.setupActivity(EditActivity.class);
        RecyclerView thumbnails = activity.findViewById(R.id.recycler_thumbnails);

        assertEquals(EditActivity.FILTERS.length, thumbnails.getAdapter().getItemCount());
        // The first row's matrix is the identity, so its pixel keeps the photo's colour.
        assertEquals(PHOTO_COLOR, shown(item(thumbnails, 0, R.id.thumbnail)).getPixel(5, 5));
        assertNotNull(item(thumbnails, 0, R.id.lin_back).getBackground());

        item(thumbnails, 1, R.id.thumbnail).performClick();
        // Lets work posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        int grey = Util.bit_edit.getPixel(5, 5);
        // Saturation 0 makes the three channels equal, and the second row's scale of 1 leaves them
        // equal.
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        assertSame(Util.bit_edit, shown(activity.findViewById(R.id.img_edit)));
        assertNull(item(thumbnails, 0, R.id.lin_back).getBackground());
        assertNotNull(item(thumbnails, 1, R.id.lin_back).getBackground());

        activity.findViewById(R.id.btn_save).performClick();
        assertSame(Util.bit_edit, Utill.bitsave);
        // files.get(0) is the file that insert created, since nothing was added before the save.
        assertEquals(60, BitmapFactory.decodeFile(media.files.get(0).getPath()).getWidth());
        assertEquals(activity.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
    }
}
