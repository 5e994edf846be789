/*
 * Shows one folder's files as a three-column grid and opens the full view on a tap. The folder
 * path travels in the fragment arguments from newInstance to loadFiles. loadFiles runs on every
 * resume and every swipe refresh, replacing both the files field and the adapter. onFile then
 * sends that same list, with the tapped index, to FullViewActivity.
 */
package com.cd.statussaver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cd.statussaver.activity.FullViewActivity;
import com.cd.statussaver.adapter.FileListAdapter;
import com.cd.statussaver.callback.FileListener;
import com.cd.statussaver.databinding.FileListBaseBinding;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The files saved in one site's folder as a grid; a tap opens them full screen at that file.
 */
public class HistoryFragment extends Fragment implements FileListener {
    private static final String ARG_FOLDER = "Folder";

    private FileListBaseBinding binding;
    private ArrayList<File> files = new ArrayList<>();

    /**
     * A null folder (a site the app saves nothing for) shows the empty text.
     */
    public static HistoryFragment newInstance(String folder) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FOLDER, folder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for loadFiles, which is first called from onResume, after this view
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        binding.fileList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.swipeRefresh.setOnRefreshListener(() -> {
            loadFiles();
            binding.swipeRefresh.setRefreshing(false);
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Files deleted in the full view are gone when this screen shows again.
        loadFiles();
    }

    private void loadFiles() {
        String folder = getArguments().getString(ARG_FOLDER);
        // listFiles gives the folder's plain files newest first, so grid position 0 is the latest
        // save. A folder that doesn't exist on disk also gives an empty list.
        files = folder == null ? new ArrayList<>() : AppUtils.listFiles(folder, File::isFile);
        binding.fileList.setAdapter(new FileListAdapter(getActivity(), files, this));
        binding.noResultText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFile(int pos, File file) {
        Intent intent = new Intent(getActivity(), FullViewActivity.class);
        // The whole list goes as a Serializable extra together with the tapped index, so the pager
        // can open at the same file. pos refers to the list from the most recent load.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", pos);
        startActivity(intent);
    }
}
