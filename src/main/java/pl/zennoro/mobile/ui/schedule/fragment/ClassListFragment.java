/*
 * Shows the class sessions of one day group from the shared timetable cache. The group is picked
 * by a timetable id and a group position passed as arguments. newInstance packs the club, id and
 * position into the arguments. onCreate reads the club, initViews builds the adapter, and every
 * onStart reads the id and position again, then fills the list, the date label and the info panel.
 * A click on a session opens the details activity with that same id and position. The fragment is
 * registered on the event bus only between onStart and onStop.
 */
package pl.zennoro.mobile.ui.schedule.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Bus;

import butterknife.BindView;

import javax.inject.Inject;

import java.util.List;

import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.data.service.ScheduleApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.ClassDetailsDto;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.schedule.ClassSession;
import pl.zennoro.mobile.schedule.DaySchedule;
import pl.zennoro.mobile.schedule.SessionList;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.schedule.ClassDetailsActivity;
import pl.zennoro.mobile.ui.schedule.ScheduleComponentImpl;
import pl.zennoro.mobile.ui.schedule.ScheduleFormatter;
import pl.zennoro.mobile.ui.schedule.adapter.ClassesAdapter;
import pl.zennoro.mobile.ui.schedule.adapter.OnClassClickListener;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.zennoro.mobile.ui.view.InfoPanel;
import pl.ez.myFitnessPlace.R;
import com.bumptech.glide.Glide;

public class ClassListFragment extends SubscriptionFragment implements OnClassClickListener {

    /**
     * Argument keys. newInstance writes these keys and onCreate and onStart read them, so a key
     * must stay the same on both sides.
     */
    private static final String DAILY_CLASSES_ID_KEY = "daily_classes_id";
    private static final String CLASS_GROUP_POSITION_KEY = "class_group_position";
    private static final String SELECTED_CLUB_KEY = "selected_club";

    @BindView(R.id.list_classes)
    RecyclerView classesList;
    @BindView(R.id.tv_date)
    TextView dateView;

    @BindView(R.id.view_info_panel)
    InfoPanel infoPanel;

    @BindView(R.id.view_info_panel_wrapper)
    View viewInfoPanelWrapper;

    @Inject
    AccountStorage session;
    @Inject
    Bus eventBus;
    @Inject
    ScheduleApi scheduleRepository;

    private ClassesAdapter classesAdapter;
    private SelectedClub selectedClub;
    private int selectedClassId;
    /**
     * Both values are copied from the arguments in each onStart and passed unchanged to
     * ClassDetailsActivity when a session is clicked.
     */
    private int dailyClassesId;
    private int classGroupPosition;

    public static ClassListFragment newInstance(SelectedClub selectedClub, int dailyClassesId,
                                                int classGroupPosition) {
        Bundle args = new Bundle();
        args.putParcelable(SELECTED_CLUB_KEY, selectedClub);
        args.putInt(DAILY_CLASSES_ID_KEY, dailyClassesId);
        args.putInt(CLASS_GROUP_POSITION_KEY, classGroupPosition);
        ClassListFragment fragment = new ClassListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Refreshes the list and shows the sign-in result dialog for the selected class
    private void showSignInResult(boolean refreshAdapter, int dailySessionPosition, boolean waitingFlag) {
        // Progress is dismissed whether or not the list is refreshed.
        dismissProgress();
        if (refreshAdapter) {
            classesAdapter.notifyDataSetChanged();
            List<ClassSession> classDetails = classesAdapter.getItems();
            // The position value is also used as the number in the title here.
            updateTitle(dailySessionPosition);
            // The dialog appears only when the position equals 1. It is shown once for each
            // session whose classId matches selectedClassId, so repeated ids would open several
            // dialogs.
            if (dailySessionPosition == 1) {
                for (ClassSession session : classDetails) {
                    if (session.classId == selectedClassId) {
                        SignInResultDialogFragment.show(getActivity().getFragmentManager(),
                                ClassDetailsDto.fromResponse(session), waitingFlag
                        );
                    }
                }
            }
        }
    }

    /**
     * Fills the number into the schedule_incoming_classes string. For example, 3 produces that
     * string with 3 in its placeholder. onStart passes the group's booked count.
     */
    private void updateTitle(int dailySessionPosition) {
        infoPanel.setTitle(
                getString(R.string.schedule_incoming_classes, dailySessionPosition)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_list;
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        ScheduleComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void onClassClicked(@NonNull ClassSession clickedClass) {
        // The session is converted to the details DTO. The account-active flag is read at click
        // time, so it reflects the session as it is now.
        ClassDetailsDto classDetails = ClassDetailsDto.fromResponse(clickedClass);
        ClassDetailsActivity.startWithPosition(getActivity(), selectedClub, classDetails,
                session.isAccountActive(), dailyClassesId, classGroupPosition
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the club is read here. The id and position are read in onStart.
        selectedClub = getArguments().getParcelable(SELECTED_CLUB_KEY);
    }

    @Override
    protected void initViews(@NonNull View rootView) {
        super.initViews(rootView);
        // The adapter must exist before onStart, because onStart calls setItems on it.
        classesAdapter = new ClassesAdapter();
        classesAdapter.setOnClickListener(this);

        classesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        classesList.setAdapter(classesAdapter);
    }

    @Override
    public void onDestroyView() {
        // Stops any subscription the base class tracks before the views are torn down.
        cancelSubscription();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with eventBus.unregister in onStop, so the fragment is attached to the bus only
        // between start and stop.
        eventBus.register(this);

        Bundle args = getArguments();
        // These are re-read from the arguments bundle on each start, and that bundle is their only
        // source.
        dailyClassesId = args.getInt(DAILY_CLASSES_ID_KEY);
        classGroupPosition = args.getInt(CLASS_GROUP_POSITION_KEY);

        // Looks the day list up in the process-wide timetable. If nothing is found, the list, date
        // and panel keep whatever they showed before.
        SessionList<DaySchedule> dailyClasses = SharedTimetable.getInstance()
                .findLessonById(dailyClassesId);

        if (dailyClasses != null) {
            // classGroupPosition picks one group of the day. Its sessions fill the adapter, and
            // its booked count becomes the title number.
            DaySchedule itemClasses = dailyClasses.getItem(classGroupPosition);
            classesAdapter.setItems(itemClasses.getSessions());
            dateView.setText(ScheduleFormatter.formatDayLabel(getActivity(), dailyClasses.getDate()));
            updateTitle(itemClasses.getBookedCount());

            // The panel is shown only when the account is both active and present. Otherwise the
            // wrapper is set to GONE, so it takes no space.
            if (session.isAccountActive() && session.hasAccount()) {
                viewInfoPanelWrapper.setVisibility(View.VISIBLE);
                infoPanel.show();
                MemberProfile account = session.getAccount();
                // getAccount can still return null here. In that case the image load is skipped,
                // but the subtitle is still set.
                if (account != null) {
                    Glide.with(getActivity())
                            .load(account.getCity())
                            .into(infoPanel.getIcon());
                }
                infoPanel.setSubtitle(selectedClub.name);
            } else {
                viewInfoPanelWrapper.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

}
