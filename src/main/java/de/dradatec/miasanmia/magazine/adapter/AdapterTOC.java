/*
 * Lists article cover images as a table of contents in a RecyclerView. Tapping a cover asks the
 * MagazineActivity to jump to that entry's page and then close the table. Glide loads each cover
 * from a local file in the data folder, inside the subfolder named by the magazine id.
 */
package de.dradatec.miasanmia.magazine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.dradatec.miasanmia.magazine.R;
import de.dradatec.miasanmia.magazine.activity.MagazineActivity;
import de.dradatec.miasanmia.magazine.custom.ToolsKt;
import de.dradatec.miasanmia.magazine.data.model.Article;

import java.io.File;
import java.util.List;

public class AdapterTOC extends RecyclerView.Adapter<AdapterTOC.ViewHolder> {

    private List<Article> mData;
    private LayoutInflater mInflater;
    private MagazineActivity activity;
    private String magID;

    // data is passed into the constructor
    public AdapterTOC(MagazineActivity context, List<Article> data, String magId) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.activity = context;
        this.magID = magId;
    }

    // inflates the row layout from xml when needed
    @Override
    public AdapterTOC.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_toc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterTOC.ViewHolder holder, int position) {

        Article article = mData.get(position);
        String fullPath = "file://" + ToolsKt.getDataFolderPath() + File.separator + magID + File.separator + article.getImageFilePath();
        Glide.with(activity).load(fullPath).into(holder.ivCover);

        holder.ivCover.setOnClickListener(v -> {
            // getAdapterPosition is read when the tap happens instead of capturing position, so
            // the index stays correct if rows moved after binding. That index is passed as the
            // page to jump to, before the table is hidden.
            activity.jump2Page(holder.getAdapterPosition(), false);
            activity.hideTOC();
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCover;

        ViewHolder(View itemView) {
            super(itemView);

            ivCover = (ImageView) itemView.findViewById(R.id.ivCover);
        }
    }


}
