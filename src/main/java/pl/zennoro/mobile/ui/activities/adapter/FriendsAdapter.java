/*
 * Shows a list of SocialUser entries as rows with a name and an avatar, and reports taps as the
 * tapped user. A row's click handler passes its adapter position to the adapter's onIndexSelected.
 * That method looks the user up in the adapter's own list and hands it to the
 * OnFriendClickListener given at construction. setFriends replaces the list as a whole, and
 * onBindViewHolder rebinds rows from it.
 */
package pl.zennoro.mobile.ui.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.social.SocialUser;
import pl.zennoro.mobile.ui.OnIndexSelectedListener;
import pl.ez.myFitnessPlace.R;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendViewHolder> implements OnIndexSelectedListener {

	//
	// Interfaces
	//

	public interface OnFriendClickListener {
		void onFriendClick(SocialUser friend);
	}

	//
	// Fields
	//

	private List<SocialUser> friends = new ArrayList<>();

	private LayoutInflater inflater;

	private OnFriendClickListener listener;

	//
	// Constructors
	//

	public FriendsAdapter(Context context, @NonNull OnFriendClickListener listener) {
		inflater = LayoutInflater.from(context);
		this.listener = listener;
	}

	//
	// RecyclerView.Adapter
	//

	@Override
	public int getItemCount() {
		return friends.size();
	}

	//
	// OnIndexSelectedListener
	//

	@Override
	public void onIndexSelected(int index) {
		// index comes from a holder's adapter position, so it indexes the same list that
		// onBindViewHolder reads.
		listener.onFriendClick(friends.get(index));
	}

	//
	// Public methods
	//

	public void setFriends(List<SocialUser> items) {
		// A null list leaves the current rows untouched, while an empty list clears them.
		if (items != null) {
			// The adapter keeps its own list, so later changes to the caller's list do not show
			// until setFriends is called again.
			friends.clear();
			friends.addAll(items);
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
		holder.bind(friends.get(position));
	}

	@NonNull
	@Override
	public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.row_friend, parent, false);
		// The adapter itself is passed as the holder's OnIndexSelectedListener, so row taps come
		// back through onIndexSelected.
		return new FriendViewHolder(view, this);
	}

	//
	// Inner classes
	//

	static class FriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		//
		// Fields
		//

		@BindView(R.id.tv_name)
		TextView nameView;

		@BindView(R.id.iv_friend)
		CircleImageView image;

		final OnIndexSelectedListener listener;

		final Context context;

		//
		// Constructors
		//

		FriendViewHolder(View view, OnIndexSelectedListener listener) {
			super(view);
			// Fills nameView and image before bind can use them.
			ButterKnife.bind(this, view);
			view.setOnClickListener(this);
			this.listener = listener;
			this.context = view.getContext();
		}

		//
		// Public methods
		//

		public void bind(SocialUser friend) {
			nameView.setText(friend.fullName);

			// A null or empty photo URL shows the bundled avatar. Setting it explicitly also
			// replaces an image left over from a recycled row.
			if (friend.profilePhotoUrl != null && !friend.profilePhotoUrl.equals("")) {
				Glide.with(context)
						.load(friend.profilePhotoUrl)
						.into(image);
			} else {
				image.setImageResource(R.drawable.ic_avatar);
			}
		}

		//
		// OnClickListener
		//

		@Override
		public void onClick(View view) {
			// No position while the list is being updated; the tap is then ignored.
			if (getAdapterPosition() != RecyclerView.NO_POSITION) {
				listener.onIndexSelected(getAdapterPosition());
			}
		}
	}
}
