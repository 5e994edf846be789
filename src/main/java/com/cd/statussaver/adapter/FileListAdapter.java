/*
 * Shows local files in items_file_view rows. Each row gets the file path loaded through Glide and
 * a play icon when the name ends in .mp4. A row tap hands the bound position and the File to the
 * FileListener, and a null list counts as empty.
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
import com.cd.statussaver.callback.FileListener;
import com.cd.statussaver.databinding.VideoItemBinding;
import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {

    private Context context;
    private ArrayList<File> files;
    private FileListener listener;
    private LayoutInflater inflater;

    public FileListAdapter(Context context, ArrayList<File> files, FileListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        File file = files.get(position);
        // Any exception from the icon or Glide calls is swallowed, so the row still receives its
        // click listener below.
        try {
            if(file.getName().endsWith(".mp4")) {
                holder.binding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivPlay.setVisibility(View.GONE);
            }
            // Glide loads the file at this path into the view bound as progressCircle.
            Glide.with(context).load(file.getPath()).into(holder.binding.progressCircle);
        } catch (Exception e) {
        }

        holder.binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and file are captured at bind time, so they describe what this row
                // showed when it was last bound.
                listener.onFile(position, file);
            }
        });
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built once from the first parent's context and reused for all later rows.
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        VideoItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.items_file_view, parent, false);
        return new FileViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {

        VideoItemBinding binding;

        public FileViewHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
