/*
 * Lists status files held as UriItem entries and saves one copy per tap. Binding shows a play icon
 * when the URI text ends in .mp4 and loads the thumbnail from the item's name, which the click
 * handler also treats as a file path. A tap makes sure the status folders exist and copies the
 * file into savePath under its own name. It then starts a media scan, renames the copy to drop a
 * fixed-length prefix and shows a toast with the final path. The AdController gets onDownloadClick
 * before the scan and onFetchComplete after the toast.
 */
package com.cd.statussaver.adapter;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cd.statussaver.databinding.StatusItemBinding;
import com.cd.statussaver.model.UriItem;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import lib.ads.control.core.helper.AdController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WhatsappStatusAdapter extends RecyclerView.Adapter<WhatsappStatusAdapter.WhatsappStatusViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<UriItem> statuses;
    /**
     * AppUtils.whatsappDir with a trailing slash, so savePath + name forms a file path.
     */
    public String savePath = AppUtils.whatsappDir + "/";
    private AdController adController;

    public WhatsappStatusAdapter(Context context, ArrayList<UriItem> statuses) {
        this.context = context;
        this.statuses = statuses;
        adController = new AdController(context);
    }

    @Override
    public void onBindViewHolder(@NonNull WhatsappStatusViewHolder holder, int position) {
        final UriItem item = statuses.get(position);
        // The .mp4 test reads the URI string, here and again for the MIME type, not the name that
        // is loaded and copied.
        if(item.getUri().toString().endsWith(".mp4")) {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivPlay.setVisibility(View.GONE);
        }
        Glide.with(context).load(item.getName()).into(holder.binding.ivThumbnail);

        holder.binding.rlMain.setOnClickListener(v -> {
            AppUtils.createStatusFolders();
            String path = item.getName();
            // Keeps the text after the last slash, so /a/b/name.jpg gives name.jpg; a path with no
            // slash stays whole because lastIndexOf returns -1 and the substring starts at 0.
            String fileName = path.substring(path.lastIndexOf("/") + 1);

            File source = new File(path);
            File destinationDir = new File(savePath);

            try {
                // A copy that fails is reported, and nothing below runs.
                org.apache.commons.io.FileUtils.copyFileToDirectory(source, destinationDir);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, R.string.save_failed, Toast.LENGTH_LONG).show();
                return;
            }

            // The saved copy drops the first 12 characters of the original file name
            String savedName = fileName.substring(12);
            // For a 20-character fileName, savedName is its last 8 characters; a fileName shorter
            // than 12 characters makes substring(12) above throw.
            File imageFile = new File(savePath + savedName);
            String type = item.getUri().toString().endsWith(".mp4") ? "video/*" : "image/*";
            adController.onDownloadClick();
            // Both scan callbacks are empty, so the handler continues without waiting for the scan
            // to finish.
            MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, new String[]{type}, new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {

                }

                @Override
                public void onScanCompleted(String path2, Uri uri) {

                }
            });
            File from = new File (savePath, fileName);
            File to = new File (savePath, savedName);
            // Moves the copy made under the original fileName to savedName inside the same folder.
            from.renameTo(to);
            // The message is the saved_to string followed by savePath and savedName.
            Toast.makeText(context, context.getResources().getString(R.string.saved_to) + savePath + savedName, Toast.LENGTH_LONG).show();
            adController.onFetchComplete();
        });

    }

    @NonNull
    @Override
    public WhatsappStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Built once from the first parent's context and reused for all later rows.
        if(inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        StatusItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.items_whatsapp_view, parent, false);
        return new WhatsappStatusViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        if (statuses == null) {
            return 0;
        }
        return statuses.size();
    }

    public class WhatsappStatusViewHolder extends RecyclerView.ViewHolder {

        StatusItemBinding binding;

        public WhatsappStatusViewHolder(StatusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
