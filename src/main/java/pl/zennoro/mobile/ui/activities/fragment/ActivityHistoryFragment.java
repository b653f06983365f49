/*
 * Shows one club's activity history as a chart plus statistics, for the last month or the last
 * year chosen in a spinner. The club comes from the arguments in onCreate. onCreateView binds the
 * views and runs initViews, which attaches the presenter and sets up the spinner, and
 * onViewCreated loads the month. A spinner choice updates selectedPeriod and reloads through
 * loadPeriod while the progress view shows. The presenter answers through showHistory or onError.
 */
package pl.zennoro.mobile.ui.activities.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.calendar.CalendarPeriod;
import pl.zennoro.mobile.ui.ProgressLayoutContentWrapper;
import pl.zennoro.mobile.ui.ranking.history.ActivityHistoryStatisticsView;
import pl.zennoro.mobile.ui.ranking.history.HistoryChartView;
import pl.zennoro.mobile.ui.ranking.history.HistoryData;
import pl.zennoro.mobile.ui.activitystats.ActivityHistoryView;
import pl.zennoro.mobile.ui.activitystats.ComponentBuilder;
import pl.zennoro.mobile.ui.activitystats.presenter.ActivityHistoryPresenter;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.ez.myFitnessPlace.R;

public class ActivityHistoryFragment extends ViewBoundFragment implements ActivityHistoryView {

	//
	// Constants
	//

	private static final String SELECTED_CLUB_KEY = "selectedClub";

	//
	// Bound Views
	//

	@BindView(R.id.view_period)
	Spinner viewPeriod;

	@BindView(R.id.view_history_chart)
	HistoryChartView viewHistoryChart;

	@BindView(R.id.view_history_statistics)
	ActivityHistoryStatisticsView viewStatistics;

	@BindView(R.id.layout_progress)
	ProgressLayoutContentWrapper layoutProgress;

	//
	// Fields
	//

	@Inject
	ActivityHistoryPresenter presenter;

	/**
	 * Starts as the period at position 0, MONTH, which matches the spinner's initial selection and
	 * the first load in onViewCreated. PERIOD_BY_POSITION is static, so it is already filled when
	 * this instance field is initialised.
	 */
	private CalendarPeriod selectedPeriod = PERIOD_BY_POSITION.get(0);

	/**
	 * Maps spinner positions to periods. The order must match the labels in initViews: last month
	 * at 0 and last year at 1.
	 */
	private static final SparseArray<CalendarPeriod> PERIOD_BY_POSITION = new SparseArray<CalendarPeriod>() {
		{
			put(0, CalendarPeriod.MONTH);
			put(1, CalendarPeriod.YEAR);
		}
	};

	private SelectedClub selectedClub;

	//
	// Public methods
	//

	public static ActivityHistoryFragment newInstance(SelectedClub selectedClub) {
		Bundle args = new Bundle();
		args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
		ActivityHistoryFragment fragment = new ActivityHistoryFragment();
		fragment.setArguments(args);
		return fragment;
	}

	//
	// Protected methods
	//

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_activity_history;
	}

	public void showContent() {
		layoutProgress.showContent();
	}

	public void showProgress() {
		layoutProgress.showProgress();
	}

	//
	// Lifecycle
	//

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), null, false);
		unbinder = ButterKnife.bind(this, view);
		initViews(view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Loads MONTH directly rather than selectedPeriod; both are MONTH unless the spinner has
		// changed it before this point.
		presenter.loadHistory(selectedClub.clubId, CalendarPeriod.MONTH);
	}

	@Override
	protected void injectDependencies(@NonNull AppComponent appComponent) {
		ComponentBuilder.builder()
				.appComponent(appComponent)
				.build()
				.injectActivityHistory(this);
	}

	@Override
	public void showHistory(HistoryData historyData) {
		bindStatistics(historyData);
		showContent();
	}

	public void loadPeriod(CalendarPeriod period) {
		// Switches the layout to its progress state; showHistory switches back through showContent
		// when the data arrives.
		showProgress();
		presenter.loadHistory(selectedClub.clubId, period);
	}

	public void bindStatistics(HistoryData historyData) {
		viewHistoryChart.setupChart(historyData.chartData);
		// selectedPeriod, set by the spinner before loadPeriod is called, tells the statistics
		// view which period the figures cover.
		viewStatistics.setStatistics(historyData.statistics, selectedPeriod);
	}

	@Override
	protected void initViews(@NonNull View view) {
		presenter.attachView(this);
		Resources resources = getResources();
		viewPeriod.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
				new String[]{
						resources.getString(R.string.ranking_last_month),
						resources.getString(R.string.ranking_last_year)}));
		// Selects position 0 without animation, the same position selectedPeriod starts on.
		viewPeriod.setSelection(0, false);
		viewPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
				// Position 0 gives MONTH and 1 gives YEAR. selectedPeriod is updated before
				// loading, so bindStatistics uses the new period when results come back.
				selectedPeriod = PERIOD_BY_POSITION.get(pos);
				loadPeriod(selectedPeriod);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				// not used
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
	}

	@Override
	public void onDestroy() {
		presenter.unsubscribe();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		presenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onError(Throwable error) {
		DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(error))).show();
	}

}
