/*
 * Shows a list of Videos in a RecyclerView, one trailer_item1 row per entry with title,
 * description, updated-by text and a YouTube thumbnail loaded by Picasso. RecyclerView calls
 * onCreateViewHolder to inflate a row and wrap its views in a DataObjectHolder, then
 * onBindViewHolder to fill that holder for a position. Row clicks go through one static
 * itemClickInterface, and setGridData replaces the contents in place before asking RecyclerView to
 * rebind.
 */
package com.mibero.apps.gurukul.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.mibero.apps.gurukul.R;
import com.mibero.apps.gurukul.model.Videos;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.DataObjectHolder> {
    private List<Videos> mVideosArrayList;
    /**
     * Static, so the last listener set serves rows of every VideoListAdapter instance; it must be
     * set before any row is clicked, because DataObjectHolder.onClick calls it directly.
     */
    private static itemClickInterface itemClickListener;

    /**
     * Keeps the given list object itself, so setGridData later clears and refills the caller's
     * list as well.
     */
    public VideoListAdapter(List<Videos>videosArrayList) {
        this.mVideosArrayList = videosArrayList;
    }

    public static void setOnItemClickListener(itemClickInterface itemClickListener) {
        VideoListAdapter.itemClickListener = itemClickListener;
    }

    public Videos getItem(int position) {
        return mVideosArrayList.get(position);
    }

    public List<Videos> getGridData() {
        return mVideosArrayList;
    }

    @Override
    public int getItemCount() {
        return mVideosArrayList.size();
    }
    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView videoName;
        TextView videoDescription;
        TextView videoUpdatedBy;
        ImageView videoImage;

        public DataObjectHolder (View itemView){
            super(itemView);


            videoName = itemView.findViewById(R.id.videoName);
            videoDescription = itemView.findViewById(R.id.videoDesc);
            videoUpdatedBy = itemView.findViewById(R.id.videoUpdatedBy);
            videoImage = itemView.findViewById(R.id.videoImage);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is RecyclerView.NO_POSITION when the holder is no longer bound to
            // an item.
            itemClickListener.onClick(getAdapterPosition(), v);
        }
    }

    public interface itemClickInterface{
        void onClick(int position, View v);
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trailer_item1, parent, false);
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        holder.videoName.setText(mVideosArrayList.get(position).getTitle());
        holder.videoDescription.setText(mVideosArrayList.get(position).getDescription());
        holder.videoUpdatedBy.setText(mVideosArrayList.get(position).getUpdated_by());

        // YouTube thumbnail for the video id
        String img = "http://img.youtube.com/vi/"+mVideosArrayList.get(position).getUrl()+"/default.jpg";
            Picasso.with(holder.videoImage.getContext()).load(img).into(holder.videoImage);

    }

    public void setGridData(List<Videos> videos) {
        mVideosArrayList.clear();
        mVideosArrayList.addAll(videos);
        // Without this, RecyclerView keeps showing rows bound from the old contents.
        notifyDataSetChanged();
    }


}
