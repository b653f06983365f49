/*
 * Shows notifications in a RecyclerView and passes row events up to a NotificationCallbacks. Each
 * view holder reports row taps by index, and accept or reject presses with the notification, back
 * to this adapter. The adapter then looks the notification up in its own list where needed and
 * forwards it. Swipes arrive through onSwiped, since the adapter can serve as the SwipeListener of
 * a SwipeCallback. The adapter owns the list, so changes to items need a notify call for the
 * RecyclerView to redraw the right rows.
 */
package pl.zennoro.mobile.ui.user;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.notification.Notification;
import pl.zennoro.mobile.ui.ItemListAdapter;
import pl.ez.myFitnessPlace.R;

public class NotificationsAdapter extends ItemListAdapter<NotificationsAdapter.NotificationViewHolder, Notification>
        implements NotificationActionListener, SwipeListener {

    /**
     * These values reach NotificationCallbacks.onNotificationAction as the action argument: 1 when
     * accept is pressed, 2 when reject is pressed.
     */
    private static final int ACCEPT_ACTION = 1;
    private static final int REJECT_ACTION = 2;

    private LayoutInflater inflater;
    private NotificationCallbacks listener;
    /**
     * Backing list for onBindViewHolder and getItemCount; a position means the same row in this
     * list and in the RecyclerView.
     */
    private List<Notification> items = new ArrayList<>();

    /**
     * Holds one row's views and reports events to the adapter through NotificationActionListener,
     * not to the outer callbacks directly.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.view_type)
        View typeView;
        @BindView(R.id.tv_title)
        TextView titleView;
        @BindView(R.id.tv_time)
        TextView timeView;
        @BindView(R.id.btn_accept)
        ImageButton acceptBtn;
        @BindView(R.id.btn_reject)
        ImageButton rejectBtn;

        final Context context;

        final NotificationActionListener listener;


        NotificationViewHolder(View itemView, NotificationActionListener listener) {
            super(itemView);
            // ButterKnife fills the annotated view fields from itemView before any listener can
            // use them; the whole row is then clickable.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.listener = listener;
            this.context = itemView.getContext();
        }

        @Override
        public void onClick(View view) {
            // No position while the list is being updated; the tap is then ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onIndexSelected(getAdapterPosition());
            }
        }

        /**
         * New listeners are installed on every bind, so a recycled row always acts on the
         * notification it now shows. Both buttons hide before the callback runs, so the same row
         * cannot send a second action until it is bound again.
         */
        private void bindActions(final Notification notification) {

            acceptBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acceptBtn.setVisibility(View.GONE);
                    rejectBtn.setVisibility(View.GONE);
                    listener.onNotificationAction(notification, ACCEPT_ACTION);
                }
            });

            rejectBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    acceptBtn.setVisibility(View.GONE);
                    rejectBtn.setVisibility(View.GONE);
                    listener.onNotificationAction(notification, REJECT_ACTION);
                }
            });

        }

        // Maps a notification type to the color of its type marker.
        private int getTypeColor(int type) {
            switch (type) {

                case Notification.TYPE_1:
                case Notification.TYPE_2:
                    return R.color.notification_club_info;

                case Notification.TYPE_CLASS_INFO:
                    return R.color.notification_class_info;

                case Notification.TYPE_IMPORTANT_CLASS_INFO:
                    return R.color.notification_important_class_info;

                case Notification.TYPE_FRIEND_INVITATION:
                    return R.color.notification_friend_invitation;

                case Notification.TYPE_NEW_FRIEND:
                    return R.color.notification_new_friend;

                case Notification.TYPE_FRIEND_SIGNED_FOR_CLASS:
                    return R.color.notification_friend_signed_for_class;

                // Unknown types get the club info color, the same as TYPE_1 and TYPE_2.
                default:
                    return R.color.notification_club_info;

            }
        }

        /**
         * Sets every piece of view state on each call, because the holder may have shown a
         * different notification before.
         */
        public void bind(final Notification notification) {
            typeView.setBackgroundResource(getTypeColor(notification.type));
            titleView.setText(notification.title);

            // Unread titles are bold; the else branch undoes bold left over from a recycled row.
            if(!notification.read) {
                titleView.setTypeface(null, Typeface.BOLD);
            } else {
                titleView.setTypeface(null, Typeface.NORMAL);
            }

            // Friend invitations get accept and reject buttons.
            if(notification.type == Notification.TYPE_FRIEND_INVITATION) {
                acceptBtn.setVisibility(View.VISIBLE);
                rejectBtn.setVisibility(View.VISIBLE);
                bindActions(notification);
            } else {
                // Old button listeners may stay attached, but GONE buttons cannot be tapped.
                acceptBtn.setVisibility(View.GONE);
                rejectBtn.setVisibility(View.GONE);
            }

            timeView.setText(notification.formattedDate);
        }
    }

    /**
     * Outer callbacks passed to the constructor; each method receives the Notification itself,
     * never a position.
     */
    public interface NotificationCallbacks {
        void onNotificationSelected(Notification notification);

        void onNotificationDismissed(Notification notification);

        void onNotificationAction(Notification notification, int action);
    }

    public NotificationsAdapter(Context context, @NonNull NotificationCallbacks listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.row_notification, parent, false);
        // The adapter passes itself as the holder's listener, so taps reach onIndexSelected and
        // button presses reach onNotificationAction below.
        return new NotificationViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // A position past the end of items throws IndexOutOfBoundsException, so items must not
        // shrink without a matching notify call.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onIndexSelected(int index) {
        // A row tap is reported as onNotificationSelected. An index outside the list throws
        // IndexOutOfBoundsException.
        listener.onNotificationSelected(items.get(index));
    }

    @Override
    public void setItems(List<Notification> nList) {
        items.addAll(nList);
        notifyDataSetChanged();
    }

    @Override
    public void addItems(List<Notification> nList) {
        items.clear();
        items.addAll(nList);
        notifyDataSetChanged();
    }

    public void removeNotification(Notification notification) {
        int index = items.indexOf(notification);
        items.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public void onNotificationAction(Notification notification, int action) {
        // Forwards unchanged; the notification was captured in the row's button listener when the
        // row was bound.
        listener.onNotificationAction(notification, action);
    }

    /**
     * Removes by position and notifies only that row, so the RecyclerView can animate it out. With
     * 5 items, removeAt(2) shifts the items at 3 and 4 down to 2 and 3.
     */
    void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onSwiped(int index) {
        // A swipe only reports onNotificationDismissed. The item stays in the list unless the caller
        // removes it.
        Notification notification = items.get(index);
        listener.onNotificationDismissed(notification);
    }
}
