/*
 * Feeds a RecyclerView with filter preview thumbnails and keeps one selected item. Each bound row
 * shows its ThumbnailItem image. A tap passes that item's Filter to the listener, stores the
 * tapped position as selected and rebinds every row, so only the selected row keeps the highlight
 * background.
 */
package selfie.photo.editor.appcompany;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.List;

public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.MyViewHolder> {
    private List<ThumbnailItem> thumbnailItemList;
    private ThumbnailsAdapterListener listener;
    private Context mContext;
    /**
     * Starts at 0, so the first thumbnail is highlighted before any tap.
     */
    private int selectedIndex = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        LinearLayout lin_back;

        public MyViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            lin_back=view.findViewById(R.id.lin_back);
        }
    }


    public ThumbnailsAdapter(Context mContext, List<ThumbnailItem> thumbnailItemList, ThumbnailsAdapterListener listener) {
        this.mContext = mContext;
        this.thumbnailItemList = thumbnailItemList;
        this.listener = listener;
    }

    @Override
    public ThumbnailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.thumbnail_list_item, parent, false);

        return new ThumbnailsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ThumbnailsAdapter.MyViewHolder holder, final int position) {
        final ThumbnailItem thumbnailItem = thumbnailItemList.get(position);
        holder.thumbnail.setImageBitmap(thumbnailItem.image);

        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the new filter before the selection index changes.
                listener.onFilterSelected(thumbnailItem.filter);
                selectedIndex = position;
                // Rebinding every row is what clears the old highlight: tapping position 3 while 0
                // is selected sets selectedIndex to 3, row 3 gets btn_sticker_selection and row 0
                // gets resource 0, which removes its background.
                notifyDataSetChanged();
            }
        });

        if (selectedIndex == position) {
            holder.lin_back.setBackgroundResource(R.drawable.btn_sticker_selection);

        } else {
            holder.lin_back.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed in the constructor on each call, since the list is
        // held by reference.
        return thumbnailItemList.size();
    }

    public interface ThumbnailsAdapterListener {
        void onFilterSelected(Filter filter);
    }
}
