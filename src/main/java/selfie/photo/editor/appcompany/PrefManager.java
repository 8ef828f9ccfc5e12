/*
 * Wraps one private SharedPreferences file holding a first-launch flag; the constructor opens the
 * file and an editor that setFirstTimeLaunch reuses, while isFirstTimeLaunch reads the flag back.
 */
package selfie.photo.editor.appcompany;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    // Shared preferences file name
    private static final String PREF_NAME = "appcompany_hi_en_trans";

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Reads true until setFirstTimeLaunch has stored a value, so a fresh install counts as a
        // first launch.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

}
