/*
 * Creates MainActivity twice to check the welcome toast shows only once and the first-launch flag
 * is cleared. It then clicks each category button and checks which screen starts.
 */
package selfie.photo.editor.appcompany;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void welcomesOnlyOnFirstLaunchAndOpensEachCategory() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        assertEquals(first.getString(R.string.welcome), ShadowToast.getTextOfLatestToast());
        assertFalse(new PrefManager(first).isFirstTimeLaunch());

        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        // The second create reads the cleared flag, so the toast count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());

        int[] entries = {R.id.btn_mustache, R.id.btn_quotes, R.id.btn_sunglass, R.id.btn_tattoo};
        Class<?>[] screens = {MustacheActivity.class, QuotesActivity.class, SunglassActivity.class, TattooActivity.class};
        for (int i = 0; i < entries.length; i++) {
            again.findViewById(entries[i]).performClick();
            // Each click must start the screen at the same index in screens.
            assertEquals(screens[i].getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
