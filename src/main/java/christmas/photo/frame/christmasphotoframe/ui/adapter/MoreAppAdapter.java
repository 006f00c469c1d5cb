/*
 * Binds a list of MoreAppItem into item_more_app rows: the name goes into a TextView and the icon
 * is loaded by Glide. A click first tries a market: URI, and if no activity handles it, falls back
 * to the web listing on play.google.com for the same app id. A null list is shown as empty.
 */
package christmas.photo.frame.christmasphotoframe.ui.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.MoreAppItem;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The cross-promoted apps row: icon and name of each app; a tap opens the app's store page.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    /**
     * Used to inflate rows, as Glide's context, and to start the store page.
     */
    private final Activity activity;
    /**
     * Stored as given, not copied; changes to the list need a notify call before they show.
     */
    private final List<MoreAppItem> items;

    public MoreAppAdapter(Activity activity, List<MoreAppItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can read this row's item.
        final MoreAppItem item = items.get(position);
        holder.name.setText(item.getApp_name());
        Glide.with(activity).load(item.getIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Needs an app that handles market: links; the catch covers devices without
                    // one.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getApp_id())));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + item.getApp_id())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up both views once per row, so binding does not call findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.image_more_app_icon);
            name = view.findViewById(R.id.text_more_app_name);
        }
    }
}
