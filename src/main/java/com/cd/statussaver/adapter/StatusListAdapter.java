/*
 * Lists StoryItem entries in items_whatsapp_view rows, using the first image candidate's URL as
 * the thumbnail and showing a play icon for media type 2. A row tap downloads the item through
 * AppUtils.downloadFile into AppUtils.instaPath. For media type 2 it downloads the first video
 * version as story_<id>.mp4, and otherwise the first image candidate as story_<id>.png.
 */
package com.cd.statussaver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cd.statussaver.databinding.StatusItemBinding;
import com.cd.statussaver.model2.StoryItem;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import java.util.ArrayList;

public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.StatusViewHolder> {

    private Context context;
    private ArrayList<StoryItem> statuses;

    public StatusListAdapter(Context context, ArrayList<StoryItem> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        final StoryItem item = statuses.get(position);
        // A failure while reading the nested image candidates is printed and skipped, and the row
        // still gets its click handler below.
        try {
            // Media type 2 is the only value treated as video, both here and in the click handler.
            if(item.getMediaType() == 2) {
                holder.binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivPlay.setVisibility(View.GONE);
            }
            Glide.with(context).load(item.getImageVersions().getCandidates().get(0).getUrl()).into(holder.binding.ivThumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.binding.rlMain.setOnClickListener(v -> {
            if(item.getMediaType() == 2) {
                // Reads get(0) outside any try block, so it expects at least one video version;
                // for id 123 the saved name is story_123.mp4.
                AppUtils.downloadFile(item.getVideoVersions().get(0).getUrl(), AppUtils.instaPath, context, "story_" + item.getId() + ".mp4");
            } else {
                // Same naming as the video branch with a .png suffix, taken from the first image
                // candidate.
                AppUtils.downloadFile(item.getImageVersions().getCandidates().get(0).getUrl(), AppUtils.instaPath, context, "story_" + item.getId() + ".png");
            }
        });
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StatusItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.items_whatsapp_view, parent, false);
        return new StatusViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (statuses == null) {
            return 0;
        }
        return statuses.size();
    }

    public class StatusViewHolder extends RecyclerView.ViewHolder {

        StatusItemBinding binding;

        public StatusViewHolder(StatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
