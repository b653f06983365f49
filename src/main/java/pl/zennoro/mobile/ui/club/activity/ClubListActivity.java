/*
 * Club picker screen, started as the only activity of a fresh task. It shows a ClubListFragment
 * beneath a search view, plus a button that opens ReportClubActivity. Submitting a search and
 * closing the search view become SearchClubEvent and ClearSearchResultEvent posts on the inherited
 * eventBus, so subscribers can filter or reset results without holding a reference to this
 * activity.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.session.AccountStorage;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.event.ClearSearchResultEvent;
import pl.zennoro.mobile.ui.club.event.SearchClubEvent;
import pl.zennoro.mobile.ui.club.fragment.ClubListFragment;
import pl.zennoro.mobile.ui.support.FragmentContainerActivity;
import pl.ez.myFitnessPlace.R;
import javax.inject.Inject;

public class ClubListActivity extends FragmentContainerActivity {

    @Inject
    AccountStorage session;

    @BindView(R.id.view_search)
    SearchView searchView;

    @BindView(R.id.btn_club_list)
    Button reportClub;

    public static void start(final Context context) {
        Intent i = new Intent(context, ClubListActivity.class);
        // NEW_TASK with CLEAR_TASK removes any activities already in the task, so Back from this
        // screen leaves the task; NO_ANIMATION suppresses the transition.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(i);
    }

    private void setupSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Only a submit posts a search, and typing alone posts nothing; clearFocus drops
                // the keyboard, and returning false keeps SearchView's default submit handling.
                eventBus.post(new SearchClubEvent(query));
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Returning false keeps the default close behaviour of clearing the query and collapsing
        // the view.
        searchView.setOnCloseListener(() -> {
            eventBus.post(new ClearSearchResultEvent());
            return false;
        });
    }

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.club_choose);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DaggerClubComponent.builder()
                .applicationComponent(AppController.getInstance().getAppComponent())
                .build().inject(this);

        setupToolbar();
        setupSearch();

        addFragment(new ClubListFragment());

        // The field named reportClub, bound to btn_club_list, opens the report screen.
        reportClub.setOnClickListener(view -> ReportClubActivity.start(this));
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_list;
    }
}
