/*
 * Shows the ranking details for one club: a statistics block and a bar with rank, text and date
 * range. The club arrives in the fragment arguments and is read in onCreate. onCreateView inflates
 * and binds the view, and its initViews call attaches the fragment to the presenter. onViewCreated
 * then asks the presenter to load details for the club's id, and the presenter answers through
 * showDetails or onError. The view is detached in onDestroyView, and the presenter is unsubscribed
 * in onDestroy.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.calendar.Ranking;
import pl.zennoro.mobile.ui.ProgressLayoutContentWrapper;
import pl.zennoro.mobile.ui.ranking.details.ActivityBarView;
import pl.zennoro.mobile.ui.ranking.details.ActivityDetailsStatisticsView;
import pl.zennoro.mobile.ui.ranking.details.DateRangeFormatter;
import pl.zennoro.mobile.ui.activitystats.ActivityDetailsView;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.activitystats.presenter.ActivityDetailsPresenter;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class ActivityDetailsFragment extends ViewBoundFragment implements ActivityDetailsView {

	//
	// Constants
	//

	private static final String SELECTED_CLUB_KEY = "selectedClub";

	//
	// Bound Views
	//

	@BindView(R.id.layout_progress)
	ProgressLayoutContentWrapper layoutProgress;

	@BindView(R.id.view_activity_details_statistics)
	ActivityDetailsStatisticsView viewStatistics;

	@BindView(R.id.view_activity_bar)
	ActivityBarView viewBar;

	//
	// Fields
	//

	@Inject
	ActivityDetailsPresenter presenter;

	private SelectedClub selectedClub;

	//
	// Public methods
	//

	public static ActivityDetailsFragment newInstance(SelectedClub selectedClub) {
		Bundle args = new Bundle();
		args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
		ActivityDetailsFragment fragment = new ActivityDetailsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	//
	// Protected methods
	//

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_activity_details;
	}

	public void showContent() {
		layoutProgress.showContent();
	}

	//
	// Lifecycle
	//

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the layout_ attributes on the root element of the
		// layout are not applied.
		View view = inflater.inflate(getLayoutId(), null, false);
		// ButterKnife fills layoutProgress, viewStatistics and viewBar here, before initViews
		// runs. The returned Unbinder goes to the inherited unbinder field.
		unbinder = ButterKnife.bind(this, view);
		initViews(view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// selectedClub comes from onCreate. Arguments without the club make this throw.
		presenter.loadDetails(selectedClub.clubId);
	}

	@Override
	protected void injectDependencies(@NonNull AppComponent appComponent) {
		ComponentBuilder.builder()
				.appComponent(appComponent)
				.build()
				.injectActivityDetails(this);
	}

	@Override
	public void showDetails(Ranking item) {
		bindDetails(item);
		showContent();
	}

	public void bindDetails(Ranking item) {
		// item.stats must be non-null; it feeds both the statistics and the date range.
		viewStatistics.bindStatistics(item.stats);
		// The dates come from the same stats object and are formatted as one range string. The bar
		// shows that string with the rank and text.
		final String dateString = DateRangeFormatter.formatRange(item.stats.getStart(), item.stats.getEnd());
		viewBar.setData(item.rank, item.text, dateString);
	}

	@Override
	protected void initViews(@NonNull View view) {
		// Attached during onCreateView, so the presenter has a view before onViewCreated asks it
		// to load.
		presenter.attachView(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
	}

	@Override
	public void onDestroy() {
		// Runs before super.onDestroy. By this point detachView has already run in onDestroyView,
		// which comes earlier in the fragment lifecycle.
		presenter.unsubscribe();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		// Detached on each view teardown; onCreateView attaches again if the view is recreated.
		presenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onError(Throwable error) {
		FragmentActivity activity = getActivity();
		// No dialog is shown when getActivity() returns null.
		if (activity != null) {
			DialogUtils.buildDialog(activity, getString(ErrorMessages.getErrorMessageResId(error))).show();
		}
	}
}
