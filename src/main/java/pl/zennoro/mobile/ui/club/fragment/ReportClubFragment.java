/*
 * Sends a club report. ReportClubView collects the data and calls onReportSubmit, which shows
 * progress, converts the request with CompanyRequest.from and posts it through ClubApi.reportClub
 * on an IO thread. Back on the main thread the progress is dismissed and either a confirmation
 * screen or an error dialog is shown, depending on the response code. clubService comes from a
 * ClubComponent built in inject.
 */
package pl.zennoro.mobile.ui.club.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

import pl.zennoro.mobile.api.ErrorMessages;
import pl.zennoro.mobile.requests.CompanyRequest;
import pl.zennoro.mobile.data.service.ClubApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.ui.dialog.DialogUtils;
import pl.zennoro.mobile.dto.ReportClubRequest;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.activity.ConfirmActivity;
import pl.zennoro.mobile.ui.club.view.ReportClubView;
import pl.zennoro.mobile.ui.support.SubscriptionFragment;
import pl.ez.myFitnessPlace.R;

import rx.schedulers.Schedulers;

public class ReportClubFragment extends SubscriptionFragment implements ReportClubView.ReportSubmitListener {

    /**
     * The only messageCode treated as success; any other value is looked up in ErrorMessages.
     */
    private static final int SUCCESS_CODE = 31;

    @Inject
    ClubApi clubService;

    @BindView(R.id.view_report_club)
    ReportClubView reportClubView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_club;
    }

    @Override
    protected void inject(@NonNull AppComponent component) {
        super.inject(component);
        DaggerClubComponent.builder()
                .applicationComponent(component)
                .build()
                .inject(this);
    }

    @Override
    public void onReportSubmit(ReportClubRequest request) {
        showProgress(getString(R.string.common_progress_report_club));
        subscription = clubService.reportClub(CompanyRequest.from(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            dismissProgress();
                            // For example messageCode 31 opens ConfirmActivity, while a code such
                            // as 40 becomes a dialog with the text from
                            // ErrorMessages.getMessageResId(40).
                            if (response.messageCode == SUCCESS_CODE) {
                                ConfirmActivity.start(getActivity(), getString(R.string.confirm_report_club));
                            } else {
                                DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getMessageResId(response.messageCode))).show();
                            }
                        },
                        throwable -> {
                            // Progress is dismissed on both paths, so a failed call does not leave
                            // the indicator showing.
                            dismissProgress();
                            DialogUtils.buildDialog(getActivity(), getString(ErrorMessages.getErrorMessageResId(throwable))).show();
                        });
    }

    @Override
    protected void initViews(@NonNull View root) {
        super.initViews(root);
        // Registers this fragment as the target of ReportClubView's submit callback, after the
        // superclass has set up the views.
        reportClubView.setListener(this);
    }
}
