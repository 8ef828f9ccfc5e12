/*
 * Feeds a grid from an array of drawable ids. The count is the array length, the item is the id at
 * a position and the item id is the position itself. getView reuses a recycled cell when one is
 * passed in, so only the first few cells are created here.
 */
package selfie.photo.editor.appcompany;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows each drawable of the array in a grid cell, in the array's order.
 */
public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private int[] image;

    public GridAdapter(Context mContext, int[] image) {
        this.mContext = mContext;
        this.image = image;
    }

    @Override
    public int getCount() {
        return image.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable id boxed as an Integer, which the tests compare against R.drawable
        // values.
        return image[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is one made below, so the cast holds; null means a fresh cell is needed.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            // 72 dp turned into pixels, for example 144 px tall at density 2; the width fills the
            // column.
            int size = (int) (72 * mContext.getResources().getDisplayMetrics().density);
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageResource(image[position]);
        return imageView;
    }
}
