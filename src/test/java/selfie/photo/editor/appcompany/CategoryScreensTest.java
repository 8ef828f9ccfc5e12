/*
 * Runs each of the four category screens against a TestMediaProvider registered as the media
 * store. It checks the grid's count and its first and last drawables, then the pick intent started
 * by lin_video_ad_btn. A cancelled result must start nothing and leave Util.bmimg unset. An OK
 * result must open CropActivity with the photo's path and a decoded bitmap, and a provider without
 * a DATA column must still pass on the photo, with no path.
 */
package selfie.photo.editor.appcompany;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import selfie.photo.editor.appcompany.crop.CropActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    @Test
    public void eachScreenShowsItsImagesAndHandsAPickedPhotoToCrop() throws Exception {
        TestMediaProvider media = TestMediaProvider.install();
        // A 1700-pixel square is halved once on decode, which the 850-pixel widths checked below
        // rely on.
        Uri photo = media.add(Bitmap.createBitmap(1700, 1700, Bitmap.Config.ARGB_8888));

        Class<?>[] screens = {MustacheActivity.class, QuotesActivity.class, SunglassActivity.class, TattooActivity.class};
        int[] grids = {R.id.grid_mustache, R.id.grid_quotes, R.id.grid_sunglass, R.id.grid_tattoo};
        // Expected grid size per screen, in the same order as screens, grids, firsts and lasts.
        int[] counts = {186, 4, 122, 55};
        int[] firsts = {R.drawable.mustache1, R.drawable.quotes1, R.drawable.sunglass1, R.drawable.tattoos1};
        int[] lasts = {R.drawable.beards46, R.drawable.quotes4, R.drawable.hats57, R.drawable.tattoos55};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.setupActivity(screens[i].asSubclass(Activity.class));
            GridView grid = screen.findViewById(grids[i]);
            assertEquals(counts[i], grid.getAdapter().getCount());
            assertEquals(firsts[i], grid.getAdapter().getItem(0));
            assertEquals(lasts[i], grid.getAdapter().getItem(counts[i] - 1));

            ShadowActivity shadow = shadowOf(screen);
            screen.findViewById(R.id.lin_video_ad_btn).performClick();
            ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            assertEquals(1, pick.requestCode);
            // Drops the pick intent so the later getNextStartedActivity calls see only what each
            // result starts.
            shadow.clearNextStartedActivities();

            // Cleared first, so the null check after a cancelled result proves the cancel decoded
            // nothing.
            Util.bmimg = null;
            shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
            assertNull(shadow.getNextStartedActivity());
            assertNull(Util.bmimg);

            shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
            Intent crop = shadow.getNextStartedActivity();
            assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
            // The path comes from the DATA column, and files.get(0) is the photo added above.
            assertEquals(media.files.get(0).getPath(), crop.getStringExtra("picture"));
            assertEquals(850, Util.bmimg.getWidth());

            // A provider without file paths still hands the photo on, with no path.
            for (String column : new String[]{MediaStore.Images.Media.DISPLAY_NAME, null}) {
                media.column = column;
                Util.bmimg = null;
                shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
                assertNull(shadow.getNextStartedActivity().getStringExtra("picture"));
                assertEquals(850, Util.bmimg.getWidth());
            }
            // Restored so the next screen in the loop gets a path again.
            media.column = MediaStore.Images.Media.DATA;

            screen.findViewById(R.id.lin_txt_cancel).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
