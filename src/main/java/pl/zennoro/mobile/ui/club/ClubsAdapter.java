/*
 * Shows a list of clubs in a RecyclerView and reports which club the user tapped. Each row holder
 * gets the adapter itself as its OnIndexSelectedListener. A tap therefore goes from holder.onClick
 * to the adapter's onIndexSelected with the row position, and then to the caller's
 * OnClubSelectedListener with the club at that position. setClubs replaces the whole list and
 * refreshes every row.
 */
package pl.zennoro.mobile.ui.club;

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

import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.ui.OnIndexSelectedListener;
import pl.ez.myFitnessPlace.R;

public class ClubsAdapter extends RecyclerView.Adapter<ClubsAdapter.ClubViewHolder> implements OnIndexSelectedListener {

    /**
     * The adapter's own list: setClubs copies the caller's elements into it, so adding to or
     * removing from the caller's list later has no effect here.
     */
    private final List<ClubInfo> clubs = new ArrayList<>();
    private final OnClubSelectedListener listener;

    private final LayoutInflater inflater;

    public ClubsAdapter(Context context, @NonNull OnClubSelectedListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return clubs.size();
    }

    @Override
    public void onIndexSelected(int position) {
        // The position comes from a holder click that was already checked against NO_POSITION; a
        // position past the end would throw IndexOutOfBoundsException.
        listener.onClubSelected(clubs.get(position));
    }

    public void setClubs(List<ClubInfo> clubs) {
        // A null list is ignored and the current rows stay; an empty list clears them all.
        if (clubs != null) {
            this.clubs.clear();
            this.clubs.addAll(clubs);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ClubsAdapter.ClubViewHolder holder, int position) {
        holder.bind(clubs.get(position));
    }

    @Override
    @NonNull
    public ClubsAdapter.ClubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        final View view = inflater.inflate(R.layout.row_club, parent, false);
        return new ClubViewHolder(view, this);
    }

    static class ClubViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final OnIndexSelectedListener listener;

        final Context context;

        @BindView(R.id.iv_club)
        CircleImageView logoView;
        @BindView(R.id.tv_name)
        TextView nameView;
        @BindView(R.id.tv_city)
        TextView cityView;
        @BindView(R.id.tv_address)
        TextView addressView;

        ClubViewHolder(View view, OnIndexSelectedListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
            context = view.getContext();
        }

        void bind(ClubInfo club) {
            nameView.setText(club.name);
            cityView.setText(club.city + ",");
            addressView.setText(club.address);
            // Glide loads the logo asynchronously into this view; binding a recycled holder starts
            // a new load on the same view.
            Glide.with(context).load(club.logoUrl).into(logoView);
        }

        @Override
        public void onClick(View v) {
            // No position while the list is being updated; the tap is then ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onIndexSelected(getAdapterPosition());
            }
        }
    }

    public interface OnClubSelectedListener {
        void onClubSelected(ClubInfo club);
    }
}
