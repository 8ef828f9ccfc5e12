/*
 * Loads the picked photo from Util.bmimg into the CropView. Done asks the view for the marked part
 * of that same bitmap and stores it in Util.bitmap_croped before starting EditActivity.
 * EditActivity reads that field when it is created, so the store has to come first.
 */
package selfie.photo.editor.appcompany.crop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import selfie.photo.editor.appcompany.EditActivity;
import selfie.photo.editor.appcompany.R;
import selfie.photo.editor.appcompany.Util;

/**
 * Shows the picked photo from Util.bmimg. Done keeps the marked part in Util.bitmap_croped and opens
 * the edit screen.
 */
public class CropActivity extends AppCompatActivity {
    CropView crop_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        crop_view = findViewById(R.id.crop_view);
        crop_view.setImageBitmap(Util.bmimg);

        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap passed here must be the one shown, since the view maps its marked
                // rectangle to this bitmap's pixels.
                Util.bitmap_croped = crop_view.getCroppedBitmap(Util.bmimg);
                startActivity(new Intent(CropActivity.this, EditActivity.class));
            }
        });
    }
}
