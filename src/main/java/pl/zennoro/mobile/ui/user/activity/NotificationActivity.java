/*
 * Shows one notification passed in the intent and reports it as read. onCreate reads the
 * NotificationDto extra, puts its title on the toolbar and fills the date and content views. When
 * ClubStorage holds a club, it then calls NotificationApi.markAsRead with that club's company id
 * and the notification id. The call runs on an io thread; success is ignored and errors go to
 * showError on the main thread.
 */
package pl.zennoro.mobile.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;

import pl.zennoro.mobile.requests.NotificationRequest;
import pl.zennoro.mobile.data.service.NotificationApi;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.NotificationDto;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.support.ProgressActivity;
import pl.zennoro.mobile.ui.user.DaggerUserComponent;
import pl.ez.myFitnessPlace.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationActivity extends ProgressActivity {

    /**
     * Written by start and read in onCreate; the title, both text views and the markAsRead request
     * all read from this extra.
     */
    private static final String EXTRA_NOTIFICATION = "extra_notification";

    public static void start(Context context, NotificationDto notification) {
        final Intent starter = new Intent(context, NotificationActivity.class);
        starter.putExtra(EXTRA_NOTIFICATION, notification);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_date) TextView dateView;
    @BindView(R.id.tv_content) TextView contentView;

    @Inject NotificationApi notificationService;
    @Inject ClubStorage sessionStore;

    private NotificationDto notification;

    /**
     * Shows the preformatted date string and the content exactly as the NotificationDto carries
     * them.
     */
    private void bindDetails() {
        this.dateView.setText(this.notification.formattedDate);
        this.contentView.setText(this.notification.content);
    }

    /**
     * With no stored club the request is skipped, and the notification is not reported as read.
     */
    private void markAsRead() {
        ClubInfo company = this.sessionStore.getClub();

        if (company != null) {
            // Kept in the inherited subscription field.
            this.subscription = this.notificationService
                    .markAsRead(company.companyId, new NotificationRequest(this.notification.id))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> {
                    }, error -> {
                        this.showError(error);
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void injectComponent(@NonNull AppComponent applicationComponent) {
        DaggerUserComponent.builder()
                .appComponent(applicationComponent)
                .build()
                .injectNotificationActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, because the title, bindDetails and markAsRead all depend on it.
        this.notification = this.getIntent().getParcelableExtra(EXTRA_NOTIFICATION);
        this.setSupportActionBar(this.toolbar);

        final androidx.appcompat.app.ActionBar ab = this.getSupportActionBar();

        if (ab != null) {
            ab.setTitle(this.notification.title);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        this.bindDetails();
        this.markAsRead();
    }
}
