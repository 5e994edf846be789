/*
 * Pages through a list of local files full screen, inflating one slidingimages_layout per position
 * and loading the file into it with Glide. A play icon appears for .mp4 names and opens
 * PlayVideoFullscreenActivity with the path and position as extras. Share uses the same .mp4 test
 * to choose video or image sharing. Delete removes the file and calls the owning
 * FullViewActivity's onFileDeleted only when File.delete returns true. getItemPosition returns
 * POSITION_NONE, so all pages are recreated on notifyDataSetChanged, and no page state is saved or
 * restored.
 */
package com.cd.statussaver.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cd.statussaver.activity.FullViewActivity;
import com.cd.statussaver.activity.PlayVideoFullscreenActivity;
import com.cd.statussaver.util.AppUtils;
import com.viddown.download.allvideodownloader.R;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<File> files;
    FullViewActivity activity;

    public ImagePagerAdapter(Context context, ArrayList<File> list, FullViewActivity act) {
        this.context = context;
        this.files = list;
        this.activity = act;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // Removes the page view that instantiateItem returned as its key object.
        view.removeView((View) object);
    }


    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup view, final int position) {
        final View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        final ImageView imageView = imageLayout.findViewById(R.id.im_fullViewImage);
        ImageView playIcon = imageLayout.findViewById(R.id.im_vpPlay);
        ImageView shareIcon = imageLayout.findViewById(R.id.im_share);
        ImageView deleteIcon = imageLayout.findViewById(R.id.im_delete);

        Glide.with(context)
                .load(files.get(position).getPath())
                .into(imageView);

        // The inflated page is added to the container and also returned below as its own key,
        // which isViewFromObject matches with equals.
        view.addView(imageLayout, 0);

        // Only a name ending in ".mp4" gets the play icon; a name without a dot is not a video.
        if (files.get(position).getName().endsWith(".mp4")) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        playIcon.setOnClickListener(v -> {
            Intent intent = new Intent(context, PlayVideoFullscreenActivity.class);
            // The receiving activity reads these two extras under the keys VideoPath and
            // VideoPosition.
            intent.putExtra("VideoPath" , files.get(position).getPath());
            intent.putExtra("VideoPosition" , position);
            Log.i("VideoPosition-Adapter" , ""+ position);
            context.startActivity(intent);
        });

        deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter does not remove the entry from files itself; it passes the position
                // to onFileDeleted.
                boolean deleted = files.get(position).delete();

                if (deleted) {
                    activity.onFileDeleted(position);
                }
            }
        });

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same suffix test as for the play icon: a .mp4 name is shared as video, and any
                // other name as image.
                if(files.get(position).getName().endsWith(".mp4")) {
                    AppUtils.shareVideo(context, files.get(position).getPath());
                } else {
                    AppUtils.shareImage(context, files.get(position).getPath());
                }
            }
        });
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Left empty to match saveState returning null.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes the pager destroy and re-instantiate each
        // page after notifyDataSetChanged, so pages are rebuilt against the current list.
        return POSITION_NONE;
    }
}
