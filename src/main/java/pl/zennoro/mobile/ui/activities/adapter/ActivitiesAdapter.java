/*
 * RecyclerView adapter for a flat list of ActivityPhoto rows, each showing a description, a time
 * and an avatar. The list is held in the adapter, and the two list methods differ: setItems
 * appends to it, addItems replaces it, and both then redraw the whole list. Each holder binds its
 * own views in the constructor and fills them from one item in bind.
 */
package pl.zennoro.mobile.ui.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.response.ActivityPhoto;
import pl.zennoro.mobile.ui.ItemListAdapter;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;

public class ActivitiesAdapter extends ItemListAdapter<ActivitiesAdapter.ActivityViewHolder, ActivityPhoto> {
    /**
     * Backing list owned by the adapter. Incoming lists are copied into it, never kept by
     * reference.
     */
    private List<ActivityPhoto> items = new ArrayList<>();

    private LayoutInflater inflater;

    public ActivitiesAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends rather than replaces: [A] followed by setItems([B]) gives [A, B].
     */
    @Override
    public void setItems(List<ActivityPhoto> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityViewHolder holder, int position) {
        // position maps straight to the list index, since this adapter has no header row.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.row_activity, parent, false);
        return new ActivityViewHolder(viewItem);
    }

    /**
     * Clears first, so [A, B] followed by addItems([C]) gives [C].
     */
    @Override
    public void addItems(List<ActivityPhoto> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class ActivityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView avatarView;

        @BindView(R.id.tv_description)
        TextView descriptionView;

        @BindView(R.id.tv_time)
        TextView timeView;

        final Context context;

        ActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Stored so bind can hand it to Glide.with for image loading.
            context = itemView.getContext();
        }

        public void bind(ActivityPhoto activity) {
            descriptionView.setText(activity.description);
            timeView.setText(activity.time);
            // A null or empty URL falls back to the default avatar. The explicit else makes sure a
            // recycled row does not keep the previous row's image.
            if (activity.photoUrl != null && !activity.photoUrl.equals(""))
                Glide.with(context).load(activity.photoUrl).into(avatarView);
            else avatarView.setImageResource(R.drawable.ic_avatar);
        }
    }

}
