/*
 * On each create, reads PrefManager's first-launch flag, toasts a welcome while it is set and then
 * clears it. After that, open wires each of the four category buttons to start its own screen.
 */
package selfie.photo.editor.appcompany;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

/**
 * The launcher: one entry per category screen, and a welcome shown on the very first launch only.
 */
public class MainActivity extends AppCompatActivity {
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        prefManager = new PrefManager(this);
        if (prefManager.isFirstTimeLaunch()) {
            Toast.makeText(this, R.string.welcome, Toast.LENGTH_LONG).show();
            // Clearing the flag right after the toast means a later launch that reads it back as
            // false shows no welcome.
            prefManager.setFirstTimeLaunch(false);
        }

        open(R.id.btn_mustache, MustacheActivity.class);
        open(R.id.btn_quotes, QuotesActivity.class);
        open(R.id.btn_sunglass, SunglassActivity.class);
        open(R.id.btn_tattoo, TattooActivity.class);
    }

    /**
     * screen is final so the anonymous listener can capture it; each button gets its own listener
     * and target.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
