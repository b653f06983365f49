/*
 * Modal dialog that asks for a whole-star score and reports the outcome on the Otto bus. show()
 * packs RatingArguments into the fragment arguments, onCreate unpacks them and fetches the bus,
 * and onCreateDialog builds a non-cancelable MaterialDialog around the inflated layout. Rate posts
 * a RateEvent with the type, meeting id and integer score; Cancel posts a RateCancelledEvent with
 * the type so the rating fragment can reset its stars.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Bus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pl.zennoro.mobile.AppController;
import pl.ez.myFitnessPlace.R;

public class RateDialog extends DialogFragment {

    /**
     * The bar starts at five stars in the ViewHolder constructor, before bind replaces that with
     * the initial rate.
     */
    private static final int MAX_RATING = 5;
    private RatingArguments ratingArgs;
    private Bus eventBus;
    private ViewHolder viewHolder;

    private void postRating(int rating) {
        // The type and meeting id come from the arguments, so receivers can filter by type.
        eventBus.post(new RateEvent(this.ratingArgs.getRatingType(), this.ratingArgs.getMeetingId(), rating));
    }

    public static void show(FragmentManager fragmentManager, RatingArguments ratingArgs) {
        DialogFragment dialogFragment = new RateDialog();
        dialogFragment.setArguments(ratingArgs.toBundle());
        dialogFragment.show(fragmentManager, "RateDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments survive recreation, so a recreated dialog rebuilds the same request.
        this.ratingArgs = RatingArguments.fromBundle(getArguments());
        this.eventBus = AppController.getInstance().getAppComponent().getBus();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_rate, null);
        viewHolder = new ViewHolder(dialogView);
        viewHolder.bind(ratingArgs);
        return new MaterialDialog.Builder(getActivity())
            .customView(dialogView, true)
            .positiveText(R.string.common_rate)
            .negativeText(R.string.common_cancel)
            .cancelable(false)
            .onPositive((dialog, which) -> {
                // getRating truncates toward zero, so a bar value of 3.5 is posted as 3.
                postRating(viewHolder.getRating());
                dismiss();
            })
            .onNegative((dialog, which) -> {
                // InstructorRatingFragment resets its stars on this event when the type is
                // INSTRUCTOR.
                eventBus.post(new RateCancelledEvent(ratingArgs.getRatingType()));
                dialog.dismiss();
            })
            .build();
    }

    /**
     * Inner class so bind can reach RateDialog.this.getString.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView textName;
        @BindView(R.id.rating)
        SimpleRatingBar ratingBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            ratingBar.setRating(MAX_RATING);
            // A user can drag below one star; the listener snaps that back to 1, so user changes
            // never leave the bar below 1.
            ratingBar.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> {
                if (fromUser && rating < 1)
                    simpleRatingBar.setRating(1);
            });
        }

        int getRating() {
            return (int) ratingBar.getRating();
        }

        void bind(RatingArguments args) {
            // The label is a fixed string; RatingArguments supplies only the starting rating.
            textName.setText(RateDialog.this.getString(R.string.common_your_rate));
            ratingBar.setRating(args.getInitialRate());
        }
    }
}
