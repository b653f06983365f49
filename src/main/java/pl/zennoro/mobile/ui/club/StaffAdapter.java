/*
 * Lists the instructors among a club's staff in a RecyclerView, showing a photo, a full name and
 * an optional e-mail button in each row. setStaff keeps only people whose instructor flag is set.
 * A row tap goes from the holder through the adapter's onIndexSelected to the caller's
 * OnStaffSelectedListener with the person at that position. The e-mail button has its own
 * listener, which opens a mailto intent.
 */
package pl.zennoro.mobile.ui.club;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.response.model.PersonInfo;
import pl.zennoro.mobile.ui.OnIndexSelectedListener;
import pl.ez.myFitnessPlace.R;

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffViewHolder> implements OnIndexSelectedListener {

    /**
     * Holds only instructors, in the order given to setStaff; positions passed to onIndexSelected
     * index this filtered list.
     */
    private List<PersonInfo> staff = new ArrayList<>();
    private LayoutInflater inflater;
    private OnStaffSelectedListener listener;

    public StaffAdapter(Context context, @NonNull OnStaffSelectedListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return staff.size();
    }

    @Override
    public void onIndexSelected(int position) {
        listener.onStaffSelected(staff.get(position));
    }

    /**
     * staff and its elements must not be null. Example: of three people where only the second has
     * instructor set, one row remains, at position 0.
     */
    public void setStaff(List<PersonInfo> staff) {
        this.staff.clear();
        for (PersonInfo person : staff) {
            if (person.instructor) {
                this.staff.add(person);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull StaffViewHolder holder, int position) {
        holder.bind(staff.get(position));
    }

    @Override
    @NonNull
    public StaffViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.row_staff, parent, false);
        return new StaffViewHolder(view, this);
    }

    static class StaffViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final OnIndexSelectedListener listener;
        final Context context;

        @BindView(R.id.iv_staff)
        CircleImageView image;
        @BindView(R.id.tv_name)
        TextView nameView;
        @BindView(R.id.iv_email)
        ImageView email;

        public StaffViewHolder(View view, OnIndexSelectedListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
            context = view.getContext();
            // Hidden until bind finds an e-mail address for the person.
            email.setVisibility(View.GONE);
        }

        void bind(PersonInfo person) {
            nameView.setText(person.getFullName());
            String url = person.photoUrl;
            // A missing or empty photo URL sets the built-in avatar directly, with no Glide load.
            if (url == null || url.equals("")) {
                image.setImageResource(R.drawable.ic_avatar);
            } else {
                Glide.with(context).load(url).into(image);
            }
            String mail = person.email;
            // Visibility is set in both branches because holders are reused: a row that showed the
            // mail icon for one person must hide it for the next person if that person has no
            // address.
            if (mail == null || mail.equals("")) {
                email.setVisibility(View.GONE);
            } else {
                email.setVisibility(View.VISIBLE);
                email.setImageResource(R.drawable.ic_mail);
                // The listener captures this person, so each bind with an address replaces it with
                // a listener for the current person.
                email.setOnClickListener(v -> {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a mailto URI goes only to apps that handle that scheme;
                    // the address is read from person when the icon is clicked.
                    emailIntent.setData(Uri.parse("mailto:" + person.email));
                    try {
                        context.startActivity(emailIntent);
                    } catch (ActivityNotFoundException ex) {
                        // no app can handle the mailto intent
                    }
                });
            }
        }

        @Override
        public void onClick(View v) {
            // No position while the list is being updated; the tap is then ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onIndexSelected(getAdapterPosition());
            }
        }
    }

    public interface OnStaffSelectedListener {
        void onStaffSelected(PersonInfo person);
    }
}
