/*
 * Deprecated ArrayAdapter that renders SocialUser rows with a name and a circular avatar. It keeps
 * the list it was built with, which is also the base adapter's list, so updateFriends and getCount
 * work on data the base class shares.
 */
package pl.zennoro.mobile.ui.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.social.SocialUser;
import pl.ez.myFitnessPlace.R;

@Deprecated
public class FriendsAdapter2 extends ArrayAdapter<SocialUser> {
    private List<SocialUser> friends;
    private Context context;

    /**
     * The resource id goes only to the base constructor, while getView always inflates row_friend.
     */
    FriendsAdapter2(@NonNull Context context, int resource, @NonNull List<SocialUser> objects) {
        super(context, resource, objects);
        this.context = context;
        this.friends = objects;
    }

    public void updateFriends(List<SocialUser> objects) {
        // Refills the list that the caller and the base adapter also hold, from a copy, so passing
        // that same list keeps its friends.
        List<SocialUser> updated = new ArrayList<>(objects);
        this.friends.clear();
        this.friends.addAll(updated);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count follows this field, the same list the base adapter holds.
        return this.friends.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.row_friend, parent, false);
        CircleImageView avatar = (CircleImageView)rowView.findViewById(R.id.iv_friend);
        TextView tvName = (TextView)rowView.findViewById(R.id.tv_name);

        SocialUser friend = friends.get(position);
        tvName.setText(friend.fullName);

        if (friend.profilePhotoUrl == null || friend.profilePhotoUrl.equals("")) {
            avatar.setImageResource(R.drawable.ic_avatar);
        } else {
            Glide.with(context)
                    .load(friend.profilePhotoUrl)
                    .into(avatar);
        }
        return rowView;
    }
}
