/*
 * Shows the details of one club. newInstance puts the details parcelable into the fragment
 * arguments, and initViews reads them back, passes them to the bound details view and has the host
 * activity load the club's background image. Dagger injection goes through the club component,
 * which is built on the application component.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import javax.inject.Inject;

import pl.zennoro.mobile.dto.ClubDetailsDto;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.activity.ClubDetailsActivity;
import pl.zennoro.mobile.ui.club.view.ClubDetailsView;
import pl.zennoro.mobile.ui.support.ViewBoundFragment;
import pl.ez.myFitnessPlace.R;

@Deprecated
public class ClubDetailsFragment extends ViewBoundFragment {

    private static final String EXTRA_CLUB = "extra_club";

    @BindView(R.id.view_club_details)
    ClubDetailsView clubDetailsView;

    @Inject
    ClubApi clubApi;

    /**
     * The details travel in the arguments bundle, so they are still there when the system
     * re-creates the fragment.
     */
    public static ClubDetailsFragment newInstance(@NonNull ClubDetailsDto details) {
        Bundle b = new Bundle();
        b.putParcelable(EXTRA_CLUB, details);

        ClubDetailsFragment fragment = new ClubDetailsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_details;
    }

    @Override
    protected void inject(@NonNull AppComponent appComponent) {
        DaggerClubComponent.builder().applicationComponent(appComponent).build().inject(this);
    }

    @Override
    protected void initViews(@NonNull View view) {
        // Only a fragment made by newInstance has this argument; the key must match the one
        // written there.
        ClubDetailsDto club = getArguments().getParcelable(EXTRA_CLUB);
        // The host must be a ClubDetailsActivity, because the next line casts getActivity() to
        // that type before it asks for the background.
        clubDetailsView.setDetails(club);
        ((ClubDetailsActivity) getActivity()).loadBackground(club.backgroundUrl);
    }

}
