/*
 * Shows a grid of sunglass and hat stickers and lets the user pick a base photo from the gallery.
 * onCreate binds the layout, applies the asset font, gives the drawable array to GridAdapter and
 * wires two buttons: one finishes the screen, the other opens the system image picker with request
 * code 1. onActivityResult takes the chosen uri and looks up a file path if the provider offers
 * one. It then decodes the image into the static Util.bmimg slot and starts CropActivity with the
 * path as the "picture" extra, so the bitmap travels through the static field and not through the
 * intent.
 */
package selfie.photo.editor.appcompany;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selfie.photo.editor.appcompany.crop.CropActivity;
import selfie.photo.editor.appcompany.utils.BitmapUtils;

public class SunglassActivity extends AppCompatActivity {
    Typeface font;
    TextView txt_name, txt_cancle;
    LinearLayout lin_txt_cancel;
    GridView grid_sunglass;
    Bitmap bitmap;
    /**
     * Drawable ids handed whole to GridAdapter: 65 sunglass entries at indices 0 to 64, then 57
     * hat entries at 65 to 121, 122 in all.
     */
    int[] image = {R.drawable.sunglass1, R.drawable.sunglass2, R.drawable.sunglass3, R.drawable.sunglass4, R.drawable.sunglass5,
            R.drawable.sunglass6, R.drawable.sunglass7, R.drawable.sunglass8, R.drawable.sunglass9, R.drawable.sunglass10,
            R.drawable.sunglass11, R.drawable.sunglass12, R.drawable.sunglass13, R.drawable.sunglass14, R.drawable.sunglass15,
            R.drawable.sunglass16, R.drawable.sunglass17, R.drawable.sunglass18, R.drawable.sunglass19, R.drawable.sunglass20,
            R.drawable.sunglass21, R.drawable.sunglass22, R.drawable.sunglass23, R.drawable.sunglass24, R.drawable.sunglass25,
            R.drawable.sunglass26, R.drawable.sunglass27, R.drawable.sunglass28, R.drawable.sunglass29, R.drawable.sunglass30,
            R.drawable.sunglass31, R.drawable.sunglass32, R.drawable.sunglass33, R.drawable.sunglass34, R.drawable.sunglass35,
            R.drawable.sunglass36, R.drawable.sunglass37, R.drawable.sunglass38, R.drawable.sunglass39, R.drawable.sunglass40,
            R.drawable.sunglass41, R.drawable.sunglass42, R.drawable.sunglass43, R.drawable.sunglass44, R.drawable.sunglass45,
            R.drawable.sunglass46, R.drawable.sunglass47, R.drawable.sunglass48, R.drawable.sunglass49, R.drawable.sunglass50,
            R.drawable.sunglass51, R.drawable.sunglass52, R.drawable.sunglass53, R.drawable.sunglass54, R.drawable.sunglass55,
            R.drawable.sunglass56, R.drawable.sunglass57, R.drawable.sunglass58, R.drawable.sunglass59, R.drawable.sunglass60,
            R.drawable.sunglass61, R.drawable.sunglass62, R.drawable.sunglass63, R.drawable.sunglass64, R.drawable.sunglass65,

            R.drawable.hats1, R.drawable.hats2, R.drawable.hats3, R.drawable.hats4, R.drawable.hats5, R.drawable.hats6,
            R.drawable.hats7, R.drawable.hats8, R.drawable.hats9, R.drawable.hats10, R.drawable.hats11, R.drawable.hats12,
            R.drawable.hats13, R.drawable.hats14, R.drawable.hats15, R.drawable.hats16, R.drawable.hats17, R.drawable.hats18,
            R.drawable.hats19, R.drawable.hats20, R.drawable.hats21, R.drawable.hats22, R.drawable.hats23, R.drawable.hats24,
            R.drawable.hats25, R.drawable.hats26, R.drawable.hats27, R.drawable.hats28, R.drawable.hats29, R.drawable.hats30,
            R.drawable.hats31, R.drawable.hats32, R.drawable.hats33, R.drawable.hats34, R.drawable.hats35, R.drawable.hats36,
            R.drawable.hats37, R.drawable.hats38, R.drawable.hats39, R.drawable.hats40, R.drawable.hats41, R.drawable.hats42,
            R.drawable.hats43, R.drawable.hats44, R.drawable.hats45, R.drawable.hats46, R.drawable.hats47, R.drawable.hats48,
            R.drawable.hats49, R.drawable.hats50, R.drawable.hats51, R.drawable.hats52, R.drawable.hats53, R.drawable.hats54,
            R.drawable.hats55, R.drawable.hats56, R.drawable.hats57};
    /**
     * Tapping this view starts the gallery pick that onCreate sets up.
     */
    LinearLayout lin_video_ad_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunglass);
        // The font must sit under assets with exactly this name; createFromAsset throws when the
        // asset cannot be found.
        font = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");

        txt_name = findViewById(R.id.txt_name);
        txt_name.setTypeface(font);

        txt_cancle = findViewById(R.id.txt_cancle);
        txt_cancle.setTypeface(font);

        lin_txt_cancel = findViewById(R.id.lin_txt_cancel);
        grid_sunglass = findViewById(R.id.grid_sunglass);
        lin_video_ad_btn=findViewById(R.id.lin_video_ad_btn);

        // The adapter gets this activity as context and the id array by reference.
        GridAdapter gridAdapter = new GridAdapter(SunglassActivity.this, image);
        grid_sunglass.setAdapter(gridAdapter);

        lin_txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only finishes the screen; no result is set for the caller.
                finish();
            }
        });

        lin_video_ad_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection asks a gallery app for one image,
                // whose content uri comes back as the result intent's data.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 is the value onActivityResult tests, so the two must stay equal.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a non-null intent goes further; a cancelled pick or any
        // other request code does nothing beyond the super call.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Asks the provider for the DATA column, which holds a file path on providers
                    // that still fill it.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                    // A provider with no cursor, row or DATA column gives no path. The photo is still
                    // read from the uri.
                    String picturePath = null;
                    if (cursor != null) {
                        // getColumnIndex returns -1 rather than throwing for an absent column,
                        // hence the >= 0 test below.
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                        // Closed inside the null check, so the cursor is released whether or not a
                        // row was read.
                        cursor.close();
                    }
                    // Decodes from the content uri, not from picturePath, so a null path does not
                    // stop this step; 800 and 800 are passed as the size arguments.
                    bitmap = BitmapUtils.getBitmapFromGallery(this, data.getData(), 800, 800);
                    // Puts the bitmap in a static field for the next screen, since the intent
                    // below carries only the path string, which may be null.
                    Util.bmimg = bitmap;

                    Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                    intent.putExtra("picture", picturePath);
                    // Plain startActivity, so this screen gets no result back and stays on the
                    // back stack under CropActivity.
                    startActivity(intent);

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SunglassActivity.this.finish();
    }
}
