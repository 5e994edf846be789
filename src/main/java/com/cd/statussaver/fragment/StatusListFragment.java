/*
 * Lists the files in WhatsApp's statuses folder that isListed accepts, as a three-column grid.
 * loadStatuses runs on each resume and each swipe refresh, wraps every accepted file in a UriItem
 * and gives the list to a new WhatsappStatusAdapter. Subclasses change only the filter, as
 * VideosFragment does for .mp4 files.
 */
package com.cd.statussaver.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cd.statussaver.adapter.WhatsappStatusAdapter;
import com.cd.statussaver.databinding.FileListBaseBinding;
import com.cd.statussaver.model.UriItem;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The status images in WhatsApp's statuses folder; a tap saves one into AppUtils.whatsappDir.
 */
public class StatusListFragment extends Fragment {
    private FileListBaseBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_image, container, false);
        binding.fileList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadStatuses();
            binding.swipeRefresh.setRefreshing(false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadStatuses();
    }

    /**
     * Which status files this tab lists: the images, leaving out the videos and hidden files such
     * as .nomedia.
     */
    protected boolean isListed(File file) {
        // For example, IMG-1.jpg passes, .nomedia is skipped as hidden, and clip.mp4 is left to
        // the video tab. The checks are case-sensitive, so a name ending in .MP4 passes here.
        return file.isFile() && !file.getName().startsWith(".") && !file.getName().endsWith(".mp4");
    }

    private void loadStatuses() {
        ArrayList<UriItem> statuses = new ArrayList<>();
        // Files come newest first, and when the folder is absent the grid is empty and the
        // no-result text shows.
        for (File file : AppUtils.listFiles(AppUtils.whatsappStatusesPath, this::isListed)) {
            // The adapter reads the file's path from the item's name.
            statuses.add(new UriItem(file.getPath(), Uri.fromFile(file), file.getAbsolutePath(), String.valueOf(file.length())));
        }
        binding.fileList.setAdapter(new WhatsappStatusAdapter(getActivity(), statuses));
        binding.noResultText.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
