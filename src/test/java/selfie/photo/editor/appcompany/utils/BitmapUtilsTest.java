/*
 * Decodes photos of several sizes through TestMediaProvider, asking for 800 by 800. It checks that
 * the sample size doubles only while both halved sides stay at least 800, and that the height
 * keeps the photo's proportion.
 */
package selfie.photo.editor.appcompany.utils;

import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selfie.photo.editor.appcompany.TestMediaProvider;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    /** Halves while both sides stay at least the asked size: {width, height, decoded width}. */
    @Test
    public void halvesOnlyWhileBothSidesStayAtLeastTheAskedSize() throws Exception {
        TestMediaProvider media = TestMediaProvider.install();
        // 3400 by 3300 halves to 1700 by 1650, then to 850 by 825, and stops before 425; 1599
        // halved is 799, below 800, so no halving; 4000 by 600 stops on its height; 300 by 200 is
        // already too small.
        int[][] cases = {{3400, 3300, 850}, {1599, 1700, 1599}, {4000, 600, 4000}, {300, 200, 300}};
        for (int[] c : cases) {
            Uri uri = media.add(Bitmap.createBitmap(c[0], c[1], Bitmap.Config.ARGB_8888));
            Bitmap decoded = BitmapUtils.getBitmapFromGallery(RuntimeEnvironment.getApplication(), uri, 800, 800);
            assertEquals(c[2], decoded.getWidth());
            // The height follows the same sample size, so 3300 * 850 / 3400 = 825.
            assertEquals(c[1] * c[2] / c[0], decoded.getHeight());
        }
    }
}
