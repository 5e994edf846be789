/*
 * Binds a list of TabItem entries into item_app rows, showing each entry's name and using its id
 * as the logo's background drawable resource. A tap on a row forwards that row's TabItem to the
 * OnAppClickListener given to the constructor.
 */
package com.cd.statussaver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cd.statussaver.model.TabItem;
import com.viddown.download.allvideodownloader.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    /**
     * Implemented by the caller; the adapter only passes along the item that was tapped.
     */
    public interface OnAppClickListener {
        void onAppSelected(TabItem app);
    }

    private List<TabItem> apps;
    private Context context;
    private OnAppClickListener listener;

    public AppListAdapter(List<TabItem> apps, OnAppClickListener listener) {
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        TabItem app = apps.get(position);
        holder.name.setText(app.getName());
        // getId is passed as a drawable resource id, so it must name an existing resource or the
        // call fails.
        holder.logo.setBackgroundResource(app.getId());
        // The listener is attached again on each bind, so a recycled row reports the item it now
        // shows, captured here as app.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAppSelected(app);
            }
        });
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent at each view creation and used to get the inflater.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public ImageView logo;
        public TextView name;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            logo = itemView.findViewById(R.id.idIvAppLogo);
            name = itemView.findViewById(R.id.idTvAppName);
        }
    }
}
