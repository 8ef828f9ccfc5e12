/*
 * Shows the crop from Util.bitmap_croped, so that field must be set before this screen is created,
 * and builds one thumbnail per FILTERS row from a 100-pixel-wide copy of it. The thumbnails go to
 * a horizontal RecyclerView whose adapter gets this activity as listener. A tap comes back through
 * onFilterSelected, which filters the full crop into Util.bit_edit and shows it. Save reads
 * Util.bit_edit into Utill.bitsave and inserts it into the media store.
 */
package selfie.photo.editor.appcompany;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cropped photo with a row of filter thumbnails; a tapped filter is applied to the photo,
 * and Save writes the result to the gallery.
 */
public class EditActivity extends AppCompatActivity implements ThumbnailsAdapter.ThumbnailsAdapterListener {
    /**
     * Red, green and blue scale and saturation of each filter: normal, mono, sepia, warm, cool and
     * vivid. The first leaves the photo unchanged.
     */
    static final float[][] FILTERS = {{1, 1, 1, 1}, {1, 1, 1, 0}, {1.1f, 0.9f, 0.7f, 0},
            {1.2f, 1, 0.8f, 1}, {0.8f, 1, 1.2f, 1}, {1, 1, 1, 2}};
    ImageView img_edit;
    RecyclerView recycler_thumbnails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        img_edit = findViewById(R.id.img_edit);
        // bit_edit starts as the unfiltered crop itself, so Save before any tap writes the photo
        // as cropped.
        Util.bit_edit = Util.bitmap_croped;
        img_edit.setImageBitmap(Util.bit_edit);

        // Width 100 with the height kept in proportion: a 60 by 40 crop gives 100 * 40 / 60 = 66
        // in integer division, and Math.max stops a crop such as 1000 by 5 from asking for height
        // 0.
        Bitmap small = Bitmap.createScaledBitmap(Util.bitmap_croped, 100,
                Math.max(1, 100 * Util.bitmap_croped.getHeight() / Util.bitmap_croped.getWidth()), true);
        List<ThumbnailItem> thumbnailItemList = new ArrayList<>();
        for (float[] f : FILTERS) {
            ColorMatrix matrix = new ColorMatrix();
            // Saturation comes first and the channel scale is concatenated after it, so sepia's
            // row {1.1, 0.9, 0.7, 0} greys each pixel and then tints it; in the other order the
            // tint would be greyed away.
            matrix.setSaturation(f[3]);
            ColorMatrix scale = new ColorMatrix();
            scale.setScale(f[0], f[1], f[2], 1);
            matrix.postConcat(scale);

            ThumbnailItem thumbnailItem = new ThumbnailItem();
            thumbnailItem.filter = new Filter(matrix);
            thumbnailItem.image = thumbnailItem.filter.processFilter(small);
            thumbnailItemList.add(thumbnailItem);
        }
        recycler_thumbnails = findViewById(R.id.recycler_thumbnails);
        recycler_thumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler_thumbnails.setAdapter(new ThumbnailsAdapter(this, thumbnailItemList, this));

        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utill.bitsave = Util.bit_edit;
                // insertImage returns null when the write fails, which picks the failure toast.
                String url = MediaStore.Images.Media.insertImage(getContentResolver(), Utill.bitsave,
                        "selfie_" + System.currentTimeMillis(), null);
                Toast.makeText(EditActivity.this, url != null ? R.string.saved : R.string.save_failed,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onFilterSelected(Filter filter) {
        // Each tap filters the unfiltered crop, not the current bit_edit, so filters do not stack:
        // mono then warm gives warm alone.
        Util.bit_edit = filter.processFilter(Util.bitmap_croped);
        img_edit.setImageBitmap(Util.bit_edit);
    }
}
