/*
 * Shows a grid of mustache, hair and beard drawables and lets the user pick a photo from the
 * gallery to carry into cropping. onCreate sets the layout, applies a font to two labels, fills
 * the grid from the image array through GridAdapter and wires two buttons: one closes the screen,
 * the other opens the system picker with request code 1. onActivityResult matches that code, looks
 * up the picked image's file path when the provider has one, decodes the image into a bitmap,
 * stores it in Util.bmimg and starts CropActivity with the path as the "picture" extra. The bitmap
 * travels through that static field, not through the intent.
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

public class MustacheActivity extends AppCompatActivity {
    TextView txt_name, txt_cancle;
    GridView grid_mustache;
    Typeface font;
    Bitmap bitmap;
    LinearLayout lin_video_ad_btn, lin_txt_cancel;
    /**
     * Drawable ids for the grid, 186 in all: 60 mustache entries, then 80 hairman, then 46 beards.
     * The comma after the last id is allowed in a Java array initializer and adds no element.
     * Adding a drawable means appending its id here; nothing else in this class depends on the
     * count.
     */
    int[] image = {R.drawable.mustache1, R.drawable.mustache2, R.drawable.mustache3, R.drawable.mustache4, R.drawable.mustache5, R.drawable.mustache6, R.drawable.mustache7, R.drawable.mustache8
            , R.drawable.mustache9, R.drawable.mustache10, R.drawable.mustache11, R.drawable.mustache12, R.drawable.mustache13, R.drawable.mustache14, R.drawable.mustache15
            , R.drawable.mustache16, R.drawable.mustache17, R.drawable.mustache18, R.drawable.mustache19, R.drawable.mustache20
            , R.drawable.mustache21, R.drawable.mustache22, R.drawable.mustache23, R.drawable.mustache24, R.drawable.mustache25
            , R.drawable.mustache26, R.drawable.mustache27, R.drawable.mustache28, R.drawable.mustache29, R.drawable.mustache30
            , R.drawable.mustache31, R.drawable.mustache32, R.drawable.mustache33, R.drawable.mustache34, R.drawable.mustache35
            , R.drawable.mustache36, R.drawable.mustache37, R.drawable.mustache38, R.drawable.mustache39, R.drawable.mustache40
            , R.drawable.mustache41, R.drawable.mustache42, R.drawable.mustache43, R.drawable.mustache44, R.drawable.mustache45
            , R.drawable.mustache46, R.drawable.mustache47, R.drawable.mustache48, R.drawable.mustache49, R.drawable.mustache50
            , R.drawable.mustache51, R.drawable.mustache52, R.drawable.mustache53, R.drawable.mustache54, R.drawable.mustache55
            , R.drawable.mustache56, R.drawable.mustache57, R.drawable.mustache58, R.drawable.mustache59, R.drawable.mustache60



            , R.drawable.hairman1, R.drawable.hairman2, R.drawable.hairman3, R.drawable.hairman4, R.drawable.hairman5, R.drawable.hairman6, R.drawable.hairman7, R.drawable.hairman8
            , R.drawable.hairman9, R.drawable.hairman10, R.drawable.hairman11, R.drawable.hairman12, R.drawable.hairman13, R.drawable.hairman14, R.drawable.hairman15
            , R.drawable.hairman16, R.drawable.hairman17, R.drawable.hairman18, R.drawable.hairman19, R.drawable.hairman20
            , R.drawable.hairman21, R.drawable.hairman22, R.drawable.hairman23, R.drawable.hairman24, R.drawable.hairman25
            , R.drawable.hairman26, R.drawable.hairman27, R.drawable.hairman28, R.drawable.hairman29, R.drawable.hairman30
            , R.drawable.hairman31, R.drawable.hairman32, R.drawable.hairman33, R.drawable.hairman34, R.drawable.hairman35
            , R.drawable.hairman36, R.drawable.hairman37, R.drawable.hairman38, R.drawable.hairman39, R.drawable.hairman40
            , R.drawable.hairman41, R.drawable.hairman42, R.drawable.hairman43, R.drawable.hairman44, R.drawable.hairman45
            , R.drawable.hairman46, R.drawable.hairman47, R.drawable.hairman48, R.drawable.hairman49, R.drawable.hairman50
            , R.drawable.hairman51, R.drawable.hairman52, R.drawable.hairman53, R.drawable.hairman54, R.drawable.hairman55
            , R.drawable.hairman56, R.drawable.hairman57, R.drawable.hairman58, R.drawable.hairman59, R.drawable.hairman60
            , R.drawable.hairman61, R.drawable.hairman62, R.drawable.hairman63, R.drawable.hairman64, R.drawable.hairman65
            , R.drawable.hairman66, R.drawable.hairman67, R.drawable.hairman68, R.drawable.hairman69, R.drawable.hairman70
            , R.drawable.hairman71, R.drawable.hairman72, R.drawable.hairman73, R.drawable.hairman74, R.drawable.hairman75
            , R.drawable.hairman76, R.drawable.hairman77, R.drawable.hairman78, R.drawable.hairman79, R.drawable.hairman80,


            R.drawable.beards1, R.drawable.beards2, R.drawable.beards3, R.drawable.beards4, R.drawable.beards5, R.drawable.beards6, R.drawable.beards7, R.drawable.beards8
            , R.drawable.beards9, R.drawable.beards10, R.drawable.beards11, R.drawable.beards12, R.drawable.beards13, R.drawable.beards14, R.drawable.beards15
            , R.drawable.beards16, R.drawable.beards17, R.drawable.beards18, R.drawable.beards19, R.drawable.beards20
            , R.drawable.beards21, R.drawable.beards22, R.drawable.beards23, R.drawable.beards24, R.drawable.beards25
            , R.drawable.beards26, R.drawable.beards27, R.drawable.beards28, R.drawable.beards29, R.drawable.beards30
            , R.drawable.beards31, R.drawable.beards32, R.drawable.beards33, R.drawable.beards34, R.drawable.beards35
            , R.drawable.beards36, R.drawable.beards37, R.drawable.beards38, R.drawable.beards39, R.drawable.beards40
            , R.drawable.beards41, R.drawable.beards42, R.drawable.beards43, R.drawable.beards44, R.drawable.beards45
            , R.drawable.beards46,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, because until the layout is set they find
        // nothing and the setTypeface calls would throw a NullPointerException.
        setContentView(R.layout.activity_mustache);

        // Loaded from the app's assets folder by exact file name; Typeface.createFromAsset throws
        // if no asset has that name, which would crash this screen on start.
        font = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        txt_name = findViewById(R.id.txt_name);
        txt_name.setTypeface(font);
        txt_cancle = findViewById(R.id.txt_cancle);
        txt_cancle.setTypeface(font);
        lin_txt_cancel = findViewById(R.id.lin_txt_cancel);
        grid_mustache = findViewById(R.id.grid_mustache);
        lin_video_ad_btn = findViewById(R.id.lin_video_ad_btn);

        GridAdapter adapter = new GridAdapter(this, image);
        grid_mustache.setAdapter(adapter);

        lin_txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whatever started it; no result is set.
                finish();
            }
        });


        lin_video_ad_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images uri asks a gallery app for one image, and the
                // chosen item comes back as a content uri in onActivityResult.
                Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 must match the check in onActivityResult, or the picked photo is
                // ignored.
                startActivityForResult(gallery, 1);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for this screen's pick request that returned an image; if the user backs out
        // of the picker the result code is RESULT_CANCELED and nothing happens. The null check
        // keeps data.getData() below from throwing.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};

            // Asks the provider for the DATA column, the file path of the image, for the picked
            // uri.
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            // A provider with no cursor, row or DATA column gives no path. The photo is still
            // read from the uri.
            String picturePath = null;
            if (c != null) {
                int columnIndex = c.getColumnIndex(filePath[0]);
                if (c.moveToFirst() && columnIndex >= 0) {
                    picturePath = c.getString(columnIndex);
                }
                // Closed whether or not a row was read, so the cursor is released before the
                // activity moves on.
                c.close();
            }
            // Decodes the picked uri rather than picturePath, so a null path does not stop the
            // flow; 800 and 800 are passed as the size arguments.
            bitmap = BitmapUtils.getBitmapFromGallery(this, data.getData(), 800, 800);
            // Stored in the static Util.bmimg because the bitmap is not put in the intent; the
            // crop screen gets only the path. A later pick replaces this field.
            Util.bmimg = bitmap;

            Intent i = new Intent(getApplicationContext(), CropActivity.class);
            // picturePath may be null here, in which case the extra is stored with a null value.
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
