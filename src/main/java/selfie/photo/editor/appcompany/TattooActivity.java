/*
 * Shows a grid of 55 tattoo stickers and lets the user pick a base photo from the gallery.
 * onCreate binds the layout, sets the asset font, gives the id array to GridAdapter and wires a
 * cancel button that finishes the screen and a button that opens the image picker with request
 * code 1. onActivityResult reads an optional file path for the picked uri, decodes the image into
 * the static Util.bmimg slot and opens CropActivity with the path as the "picture" extra.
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

public class TattooActivity extends AppCompatActivity {
    Typeface font;
    TextView txt_name, txt_cancle;
    LinearLayout lin_txt_cancel;
    GridView grid_tattoo;
    Bitmap bitmap;

    /**
     * Drawable ids handed whole to GridAdapter: 55 tattoo entries at indices 0 to 54.
     */
    int[] image = {R.drawable.tattoos1, R.drawable.tattoos2, R.drawable.tattoos3, R.drawable.tattoos4, R.drawable.tattoos5,
            R.drawable.tattoos6, R.drawable.tattoos7, R.drawable.tattoos8, R.drawable.tattoos9, R.drawable.tattoos10,
            R.drawable.tattoos11, R.drawable.tattoos12, R.drawable.tattoos13, R.drawable.tattoos14, R.drawable.tattoos15,
            R.drawable.tattoos16, R.drawable.tattoos17, R.drawable.tattoos18, R.drawable.tattoos19, R.drawable.tattoos20,
            R.drawable.tattoos21, R.drawable.tattoos22, R.drawable.tattoos23, R.drawable.tattoos24, R.drawable.tattoos25,
            R.drawable.tattoos26, R.drawable.tattoos27, R.drawable.tattoos28, R.drawable.tattoos29, R.drawable.tattoos30,
            R.drawable.tattoos31, R.drawable.tattoos32, R.drawable.tattoos33, R.drawable.tattoos34, R.drawable.tattoos35,
            R.drawable.tattoos36, R.drawable.tattoos37, R.drawable.tattoos38, R.drawable.tattoos39, R.drawable.tattoos40,
            R.drawable.tattoos41, R.drawable.tattoos42, R.drawable.tattoos43, R.drawable.tattoos44, R.drawable.tattoos45,
            R.drawable.tattoos46, R.drawable.tattoos47, R.drawable.tattoos48, R.drawable.tattoos49, R.drawable.tattoos50,
            R.drawable.tattoos51, R.drawable.tattoos52, R.drawable.tattoos53, R.drawable.tattoos54, R.drawable.tattoos55};
    LinearLayout lin_video_ad_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tattoo);
        // createFromAsset throws if this asset name is not present.
        font = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");

        txt_name = findViewById(R.id.txt_name);
        txt_name.setTypeface(font);

        txt_cancle = findViewById(R.id.txt_cancle);
        txt_cancle.setTypeface(font);

        lin_txt_cancel = findViewById(R.id.lin_txt_cancel);
        grid_tattoo = findViewById(R.id.grid_tattoo);
        lin_video_ad_btn=findViewById(R.id.lin_video_ad_btn);

        // The adapter gets this activity as context and the id array by reference.
        GridAdapter gridAdapter = new GridAdapter(TattooActivity.this, image);
        grid_tattoo.setAdapter(gridAdapter);

        lin_txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lin_video_ad_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 must match the test in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a null intent or another request code skips everything below.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
                    // A provider with no cursor, row or DATA column gives no path. The photo is still
                    // read from the uri.
                    String picturePath = null;
                    if (cursor != null) {
                        // getColumnIndex yields -1 for a missing column instead of throwing, which
                        // the >= 0 test guards.
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                        // Closing here releases the cursor whether or not a row was found.
                        cursor.close();
                    }
                    // Decoding works from the uri, so a null picturePath does not stop it; 800 and
                    // 800 are the size arguments.
                    bitmap = BitmapUtils.getBitmapFromGallery(this, data.getData(), 800, 800);
                    // The bitmap reaches the next screen through this static field; the intent
                    // holds only the path, which may be null.
                    Util.bmimg = bitmap;

                    Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                    intent.putExtra("picture", picturePath);
                    // No result is awaited, so this screen stays on the stack below CropActivity.
                    startActivity(intent);

                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TattooActivity.this.finish();
    }
}
