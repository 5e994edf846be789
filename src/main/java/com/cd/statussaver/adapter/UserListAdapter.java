/*
 * Shows StoryTrayEntry users in item_user_list rows with the user's full name and profile picture.
 * Glide loads the picture with a reduced-size pass first. Tapping a row passes the bound position
 * and the entry at that position to the ItemListener.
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
import com.cd.statussaver.callback.ItemListener;
import com.cd.statussaver.databinding.StoryItemBinding;
import com.cd.statussaver.model2.StoryTrayEntry;
import com.viddown.download.allvideodownloader.R;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {

    private Context context;
    private ArrayList<StoryTrayEntry> users;
    private ItemListener listener;

    public UserListAdapter(Context context, ArrayList<StoryTrayEntry> users, ItemListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        holder.binding.realNameText.setText(users.get(position).getUser().getFullName());
        // thumbnail(0.2f) has Glide load the same URL at 20% of the target size and show it until
        // the full image is ready.
        Glide.with(context).load(users.get(position).getUser().getProfilePicUrl()).thumbnail(0.2f).into(holder.binding.storyIcon);

        holder.binding.storyItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the entry up again at click time by the bound position, so the list must
                // still hold that index when the row is tapped.
                listener.onItem(position, users.get(position));
            }
        });
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_user_list, parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (users == null) {
            return 0;
        }
        return users.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        StoryItemBinding binding;

        public UserViewHolder(StoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
