/*
 * Pages through a list of saved files taken from the "ImageDataFile" extra, starting at the
 * "Position" extra. The activity keeps that list, passes it to ImagePagerAdapter, and removes
 * entries from it only in onFileDeleted before calling notifyDataSetChanged. Both the delete
 * button and the broadcast receiver go through onFileDeleted. The receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.cd.statussaver.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cd.statussaver.adapter.ImagePagerAdapter;
import com.cd.statussaver.databinding.ViewPagerBinding;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Saved files full screen, opened at the tapped one: close, share, share to WhatsApp and delete.
 * A video deleted in the player is reported back by broadcast, and its page goes too.
 */
public class FullViewActivity extends AppCompatActivity {
    ViewPagerBinding binding;
    ArrayList<File> files;
    ImagePagerAdapter adapter;

    private final BroadcastReceiver videoDeletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without "VideoPosition" yields -1, which onFileDeleted ignores.
            onFileDeleted(intent.getIntExtra("VideoPosition", -1));
        }
    };

    private File currentFile() {
        return files.get(binding.viewPager.getCurrentItem());
    }

    private Intent shareIntent() {
        File file = currentFile();
        return AppUtils.shareIntent(this, file.getPath(), file.getName().endsWith(".mp4") ? "video/*" : "image/*");
    }

    /**
     * Drops the page of a deleted file; with none left the screen closes.
     */
    public void onFileDeleted(int position) {
        // Drops stale or missing positions, for example -1 from a broadcast, or index 3 after a
        // list of 4 has already lost one entry.
        if (position < 0 || position >= files.size()) {
            return;
        }
        files.remove(position);
        adapter.notifyDataSetChanged();
        if (files.isEmpty()) {
            finish();
        }
    }

    private void setupViews() {
        binding.closeButton.setOnClickListener(view -> finish());
        binding.shareButton.setOnClickListener(view -> startActivity(shareIntent()));
        // The same share intent, but setPackage restricts it to the one app with that package
        // name.
        binding.whatsappShareButton.setOnClickListener(view -> startActivity(shareIntent().setPackage("com.whatsapp")));
        binding.deleteButton.setOnClickListener(view -> {
            int position = binding.viewPager.getCurrentItem();
            // The page is dropped only when File.delete reports success; on failure the list and
            // the pager stay as they were.
            if (files.get(position).delete()) {
                onFileDeleted(position);
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_view);
        files = (ArrayList<File>) getIntent().getSerializableExtra("ImageDataFile");
        adapter = new ImagePagerAdapter(this, files, this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
        setupViews();
        // Registered after the adapter and the list exist, because a broadcast ends in
        // onFileDeleted, which uses both.
        registerReceiver(videoDeletedReceiver, new IntentFilter("com.cd.statussaver.CUSTOM_INTENT"));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(videoDeletedReceiver);
        super.onDestroy();
    }
}
