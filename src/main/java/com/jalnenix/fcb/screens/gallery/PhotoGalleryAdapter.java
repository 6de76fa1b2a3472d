/*
 * Shows a list of photos in a RecyclerView as an endless loop: it reports Integer.MAX_VALUE
 * positions whenever the list is non-empty and maps each position back onto the list with a
 * modulo. The list is held by reference and its size is read again on each count, so changes made
 * to it elsewhere are picked up on the next count, which then calls notifyDataSetChanged. Each
 * bound image is loaded through JavaImageHelper, and every item shares one optional click action.
 */
package com.jalnenix.fcb.screens.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.views.FcbImageView;

import de.dradatec.miasanmia.image.JavaImageHelper;
import de.dradatec.miasanmia.image.TransformationPreset;
import de.dradatec.miasanmia.tools.ImageSource;

import java.util.List;

import rx.functions.Action0;

/**
 * Adapter which always shows {@link Integer#MAX_VALUE} items of passed photo gallery.
 */
public class PhotoGalleryAdapter extends RecyclerView.Adapter<PhotoGalleryAdapter.ViewHolder>
{

    @NonNull
    private final List<ImageSource> photos;
    @Nullable
    private final Action0 onItemClickAction;
    /**
     * Last size seen by getRealDataItemsCount; a mismatch with photos.size() marks the list as
     * changed.
     */
    private int itemsCount = 0;

    public PhotoGalleryAdapter(@NonNull List<ImageSource> photos, @Nullable Action0 onItemClickAction)
    {
        this.photos = photos;
        this.onItemClickAction = onItemClickAction;
    }


    @Override
    public int getItemCount()
    {
        return getRealDataItemsCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Returns real amount of gallery items.
     */
    private int getRealDataItemsCount()
    {
        int count = photos.size();
        if (itemsCount != count)
        {
            itemsCount = count;
            notifyDataSetChanged();
        }
        return count;
    }


    public int getRealDataItemPosition(int position)
    {
        int realDataItemsCount = getRealDataItemsCount();
        // Wraps the endless position onto the list, e.g. 3 photos and position 7 give 7 % 3 = 1;
        // with no photos it returns 0 rather than dividing by zero.
        return realDataItemsCount == 0 ? 0 : position % realDataItemsCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType)
    {
        FcbImageView view = (FcbImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_gallery_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position)
    {
        JavaImageHelper imageHelper = JavaImageHelper.INSTANCE;
        imageHelper.loadOptimizedDelayed(holder.imageView, photos.get(getRealDataItemPosition(position)), TransformationPreset.Original, imageHelper.loadWithGlide(true));
        if (onItemClickAction != null)
        {
            // The listener is set only when an action was given, and it ignores which photo was
            // tapped.
            holder.imageView.setOnClickListener(view -> onItemClickAction.call());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public FcbImageView imageView;

        public ViewHolder(@NonNull View itemView)
        {
            super(itemView);
            this.imageView = (FcbImageView) itemView;
        }
    }
}
