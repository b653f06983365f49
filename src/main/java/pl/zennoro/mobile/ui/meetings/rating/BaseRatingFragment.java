/*
 * Shared base for fragments that let a user rate something tied to a meeting. Subclasses supply
 * the rated id and the rating type. Tapping the RatingView opens RateDialog, whose answer comes
 * back over the Otto bus, and a subclass then passes an AverageResponse request to loadRating.
 * loadRating swaps the content for the progress bar, then shows the picked rating with the new
 * average and posts RatingSetEvent. The bus is subscribed only between onStart and onStop, and the
 * latest request is cancelled in onDestroyView.
 */
package pl.zennoro.mobile.ui.meetings.rating;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.otto.Bus;

import butterknife.BindView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.responses.AverageResponse;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;

public abstract class BaseRatingFragment extends ViewBoundFragment implements RatingView.RatingListener {

    /**
     * getRatedId returns this before the rated item is known; onRatingSelected ignores taps while
     * it holds.
     */
    static final long NO_RATING_ID = -1;

    private static final String COMPANY_ID_KEY = "companyId";

    protected ScheduleApi service;

    protected Bus eventBus;
    @BindView(R.id.progress_bar)
    MaterialProgressBar progressBar;
    @BindView(R.id.layout_content)
    ViewGroup viewContent;
    @BindView(R.id.view_rating)
    RatingView viewRating;
    private Subscription subscription;
    protected int companyId;
    /**
     * Last value picked in onRatingSelected; loadRating shows it next to the server average, since
     * only the average is read from AverageResponse.
     */
    private float rating;

    private static final void setViewVisible(View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected static Bundle createArguments(int companyId) {
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putInt(COMPANY_ID_KEY, companyId);
        return argumentsBundle;
    }

    private void onError(Throwable t) {
        showContent();
        // Restores the content before showing the dialog so the screen does not stay on the
        // spinner.
        DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(t)))
                .show();
    }

    protected abstract long getRatedId();

    protected abstract RatingType getRatingType();

    protected final void showContent() {
        setViewVisible(progressBar, false);
        setViewVisible(viewContent, true);
    }

    protected final void showProgress() {
        setViewVisible(progressBar, true);
        setViewVisible(viewContent, false);
    }

    @Override
    public void onRatingSelected(float rating) {

        // Taps made before the rated item is loaded open no dialog and leave rating unchanged.
        if (getRatedId() != NO_RATING_ID) {
            this.rating = rating;
            // Uses the platform FragmentManager because RateDialog extends
            // android.app.DialogFragment; getActivity() must be non-null here.
            RateDialog.show(getActivity().getFragmentManager(), new RatingArguments(getRatedId(), getRatingType(), rating));
        }
    }

    protected void showRatings(float newRating, float average) {
        viewRating.showRatings(newRating, average);
        // Posted after the view update, on the main thread when called from loadRating.
        eventBus.post(RatingSetEvent.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted from onViewCreated, before onStart registers this fragment on the bus.
        eventBus.post(MeetingDetailsEvent.INSTANCE);
    }

    protected void loadRating(Observable<AverageResponse> service) {
        showProgress();
        // Only the most recent request is kept for cancellation in onDestroyView.
        subscription = service
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(averageResponse -> {
                    showContent();
                    showRatings(this.rating, averageResponse.average);
                }, this::onError);
    }

    @Override
    protected void inject(@NonNull AppComponent appComponent) {
        // The bus and API are taken straight from AppComponent, with no component of their own.
        this.eventBus = appComponent.getBus();
        this.service = appComponent.getScheduleApi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments companyId stays 0.
        if (getArguments() != null) {
            this.companyId = getArguments().getInt(COMPANY_ID_KEY);
        }
    }

    @Override
    protected void initViews(@NonNull View view) {
        super.initViews(view);
        viewRating.setListener(this);
    }

    @Override
    public void onDestroyView() {
        // Null until the first loadRating call.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }
}
