/*
 * Shows a grid of four quote drawables and lets the user pick a gallery photo that is then sent on
 * to cropping. onCreate sets the layout and font, fills grid_quotes through GridAdapter and wires
 * a close button and a picker button using request code 1. onActivityResult looks up the picked
 * image's file path where the provider has one, decodes the uri into a bitmap, keeps it in the
 * static Util.bmimg and opens CropActivity with the path as the "picture" extra.
 */
package selfie.photo.editor.appcompany;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selfie.photo.editor.appcompany.crop.CropActivity;
import selfie.photo.editor.appcompany.utils.BitmapUtils;

public class QuotesActivity extends AppCompatActivity {
    TextView txt_name, txt_cancle;
    GridView grid_quotes;
    Typeface font;
    Bitmap bitmap;
    LinearLayout lin_video_ad_btn, lin_txt_cancel;
    /**
     * These four drawable ids, in this order, are all the grid receives; adding a quote means
     * appending its id here.
     */
    int[] image = {R.drawable.quotes1, R.drawable.quotes2, R.drawable.quotes3, R.drawable.quotes4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);

        font = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        txt_name = findViewById(R.id.txt_name);
        txt_name.setTypeface(font);

        txt_cancle = findViewById(R.id.txt_cancle);
        txt_cancle.setTypeface(font);
        lin_txt_cancel = findViewById(R.id.lin_txt_cancel);
        grid_quotes = findViewById(R.id.grid_quotes);
        lin_video_ad_btn = findViewById(R.id.lin_video_ad_btn);

        GridAdapter adapter = new GridAdapter(this, image);
        grid_quotes.setAdapter(adapter);

        lin_txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        lin_video_ad_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(gallery, 1);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores any other request code, a cancelled pick and a missing intent, so only a
        // completed pick reaches the cursor and decode steps below.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};

            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            // A provider with no cursor, row or DATA column gives no path. The photo is still
            // read from the uri.
            String picturePath = null;
            if (c != null) {
                int columnIndex = c.getColumnIndex(filePath[0]);
                if (c.moveToFirst() && columnIndex >= 0) {
                    picturePath = c.getString(columnIndex);
                }
                c.close();
            }
            bitmap = BitmapUtils.getBitmapFromGallery(this, data.getData(), 800, 800);
            // The bitmap goes through this static field, not the intent, and replaces any image
            // left there by an earlier pick.
            Util.bmimg = bitmap;

            Intent i = new Intent(getApplicationContext(), CropActivity.class);
            // Carries picturePath, which is null when the provider had no path.
            i.putExtra("picture", picturePath);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
