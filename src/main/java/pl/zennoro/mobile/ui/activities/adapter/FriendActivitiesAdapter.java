/*
 * RecyclerView adapter for one friend's activity list, topped by a header row with the friend's
 * avatar and name. Position 0 is the header and positions 1 and up map to items shifted by one.
 * The header is filled once when its holder is created, and activity rows are filled in
 * onBindViewHolder. The friend given to the constructor is used only for the header.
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

import pl.zennoro.mobile.dto.FriendDto;
import pl.zennoro.mobile.response.ActivityPhoto;
import pl.zennoro.mobile.ui.SingleHeaderAdapter;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;

public class FriendActivitiesAdapter extends SingleHeaderAdapter {

    private List<ActivityPhoto> items = new ArrayList<>();

    private LayoutInflater inflater;
    /**
     * Read only when the header holder is created, so changing it later does not redraw the
     * header.
     */
    private FriendDto friend;

    public FriendActivitiesAdapter(Context context, FriendDto friend) {
        this.inflater = LayoutInflater.from(context);
        this.friend = friend;
    }

    @Override
    public int getItemCount() {
        return items.size() + 1; // +1 for the header item
    }

    /**
     * Appends to the current list, for example [A] then addItems([B]) gives [A, B]. setItems
     * replaces the list instead.
     */
    public void addItems(List<ActivityPhoto> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 gets the header layout, and any other value gets an activity row.
        if (viewType == 0) {
            View viewItem = inflater.inflate(R.layout.header_friend, parent, false);
            // The header is filled here from friend, not in onBindViewHolder, so a rebind does not
            // refresh it.
            return new HeaderViewHolder(viewItem, friend);
        } else {
            View viewItem = inflater.inflate(R.layout.row_activity, parent, false);
            return new ActivityViewHolder(viewItem);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders fall through with nothing bound.
        if (holder instanceof ActivityViewHolder) {
            // Position 0 is the header, so row position 3 reads items[2].
            ActivityPhoto activity = items.get(position - 1);
            ((ActivityViewHolder) holder).descriptionView.setText(activity.description);
            ((ActivityViewHolder) holder).timeView.setText(activity.time);
            // A null or empty URL shows the default avatar. Setting it explicitly stops a recycled
            // row from keeping the previous image.
            if (activity.photoUrl != null && !activity.photoUrl.equals("")) {
                Glide.with(((ActivityViewHolder) holder).context).load(activity.photoUrl).into(((ActivityViewHolder) holder).avatarView);
            } else ((ActivityViewHolder) holder).avatarView.setImageResource(R.drawable.ic_avatar);

        }
    }

    /**
     * Clears first, so [A, B] then setItems([C]) gives [C].
     */
    public void setItems(List<ActivityPhoto> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView avatarView;

        @BindView(R.id.tv_name)
        TextView nameView;

        final Context context;

        /**
         * friend must not be null, because its fields are read without a check.
         */
        HeaderViewHolder(View itemView, FriendDto friend) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();

            // When the URL is null or empty, nothing is loaded and the avatar view keeps whatever
            // image it already holds.
            if (friend.photoUrl != null && !friend.photoUrl.equals("")) {
                Glide.with(context).load(friend.photoUrl).into(avatarView);
            }
            nameView.setText(friend.fullName);
        }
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
            // Kept so onBindViewHolder can pass it to Glide.with.
            context = itemView.getContext();
        }
    }

}
