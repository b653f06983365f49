/*
 * RecyclerView adapter for social friend suggestions. A header row shows a counter and an
 * invite-all button, and each suggestion row has an invite icon or a sent status. setSuggestions
 * stores a null placeholder at index 0 so that list positions match adapter positions, and the
 * header is that placeholder's row. Invites go through OnInviteListener as lists of friend ids:
 * one id for a row tap, or every not-yet-invited id for invite all. With a null listener, invites
 * do nothing.
 */
package pl.zennoro.mobile.ui.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.zennoro.mobile.social.SocialFriend;
import pl.zennoro.mobile.ui.SingleHeaderAdapter;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;

public class FriendSuggestionsAdapter extends SingleHeaderAdapter {
    /**
     * Public and shared with callers. After setSuggestions, index 0 is null, so any code walking
     * this list must skip it, as the invite-all handler does.
     */
    public List<SocialFriend> items = new ArrayList<>();

    private LayoutInflater inflater;
    @Nullable
    private final OnInviteListener listener;

    public FriendSuggestionsAdapter(Context context, @Nullable OnInviteListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the null placeholder as the header row. Before the first setSuggestions the list
        // is empty, so not even the header is shown.
        return items.size();
    }

    public void setSuggestions(List<SocialFriend> friends) {
        // A null list is ignored and the previous suggestions stay on screen.
        if (friends != null) {
            items.clear();
            // Keeps positions aligned: with friends [A, B], items becomes [null, A, B], and A is
            // drawn at position 1.
            items.add(null); // placeholder for header
            items.addAll(friends);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 gets the header layout, and any other value gets a suggestion row.
        if (viewType == 0) {
            View viewItem = inflater.inflate(R.layout.header_facebook_invite, parent, false);
            return new HeaderViewHolder(viewItem);
        } else {
            View viewItem = inflater.inflate(R.layout.row_friend_suggestion, parent, false);
            return new FriendSuggestionViewHolder(viewItem);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the type check; for the header row this is the null placeholder and is not
        // used.
        SocialFriend friend = items.get(position);
        if (holder instanceof FriendSuggestionViewHolder) {
            ((FriendSuggestionViewHolder) holder).nameView.setText(friend.fullName);
            if (friend.profilePhotoUrl != null && !friend.profilePhotoUrl.equals("")) {
                Glide.with(((FriendSuggestionViewHolder) holder).context).load(friend.profilePhotoUrl).into(((FriendSuggestionViewHolder) holder).image);
            } else ((FriendSuggestionViewHolder) holder).image.setImageResource(R.drawable.ic_avatar);
            // Sent rows hide the invite icon and show the status text. Unsent rows do the reverse
            // and also get the tap handler.
            if (friend.isInvitationSent) {
                ((FriendSuggestionViewHolder) holder).inviteView.setVisibility(View.GONE);
                ((FriendSuggestionViewHolder) holder).statusView.setVisibility(View.VISIBLE);
            } else {
                ((FriendSuggestionViewHolder) holder).inviteView.setVisibility(View.VISIBLE);
                ((FriendSuggestionViewHolder) holder).statusView.setVisibility(View.GONE);
                ((FriendSuggestionViewHolder) holder).inviteView.setOnClickListener(view -> {
                    // Invites only this row's friend, passed as a one-element list. With a null
                    // listener, taps are ignored.
                    if (listener != null) {
                        listener.invite(new ArrayList<>(Arrays.asList(friend.id)));
                    }
                });
            }
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).inviteAllBtn.setOnClickListener(view -> {
                // Built when the button is tapped, not when the row is bound, so it reflects the
                // list at tap time.
                List<String> friendIds = new ArrayList<>();
                for (SocialFriend friendTmp : items) {
                    // Skips the placeholder and anyone already invited. For [null, A(sent), B, C]
                    // it yields [B.id, C.id]; if everyone is already invited, it passes an empty
                    // list.
                    if (friendTmp != null && !friendTmp.isInvitationSent)
                        friendIds.add(friendTmp.id);
                }
                // A null listener makes the button do nothing.
                if (listener != null) {
                    listener.invite(friendIds);
                }
            });
            // Subtracts the placeholder: items [null, A, B, C] shows 3. Set on each bind, so a new
            // list updates it.
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.counterView.setText(header.context.getString(R.string.common_suggestions) + ": " + Integer.toString(items.size() - 1));
        }
    }

    /**
     * Not static, like the suggestion holder. The counter is set on each bind.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.counter)
        TextView counterView;

        @BindView(R.id.btn_invite_all)
        Button inviteAllBtn;

        final Context context;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            context = itemView.getContext();
        }
    }

    /**
     * Inner class like the header holder. Its view fields are filled by ButterKnife.bind in the
     * constructor.
     */
    class FriendSuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_friend)
        CircleImageView image;

        @BindView(R.id.tv_name)
        TextView nameView;

        @BindView(R.id.iv_invite)
        ImageView inviteView;

        @BindView(R.id.tv_status)
        TextView statusView;

        final Context context;

        FriendSuggestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Kept for Glide.with in onBindViewHolder.
            context = itemView.getContext();
        }
    }

    /**
     * Receives the ids to invite: a single-element list from a row's icon, or every uninvited id,
     * possibly none, from the header button.
     */
    public interface OnInviteListener {
        void invite(List<String> friendId);
    }
}
