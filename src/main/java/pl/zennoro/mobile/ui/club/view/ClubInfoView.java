/*
 * Displays the club held in ClubStorage: its image, name, address, description, opening hours and
 * contact rows, plus login and register buttons that open the client zone. The constructor injects
 * dependencies before init, since init reads the club from the injected storage and passes it to
 * setInfo. Each info section is a ClubInfoSectionView whose content is built here in code. The
 * button handlers and the phone callback cast the context to Activity, so the view must be created
 * with an Activity context.
 */
package pl.zennoro.mobile.ui.club.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ViewCollections;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import pl.zennoro.mobile.AppController;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.session.ClubStorage;
import pl.zennoro.mobile.ui.club.DaggerClubComponent;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.dialog.IntentUtils;
import pl.ez.myFitnessPlace.R;

public class ClubInfoView extends RelativeLayout {
    @BindView(R.id.iv_club) ImageView image;
    @BindView(R.id.tv_address) TextView addressView;
    @BindView(R.id.tv_club_name) TextView nameView;
    @BindView(R.id.view_section_description) ClubInfoSectionView viewDescription;
    @BindView(R.id.view_section_hours) ClubInfoSectionView viewHours;
    @BindView(R.id.view_section_contact) ClubInfoSectionView viewContact;

    @Inject
    ClubStorage clubRepository;

    /**
     * Set once in init; the login and register handlers read this field, not the argument given to
     * setInfo.
     */
    private ClubInfo clubInfo;
    /**
     * Used by the helper builders; it is null until init assigns it, so those helpers must not run
     * earlier.
     */
    private Context context;

    public ClubInfoView(Context context) {
        super(context);
        // Injection precedes init because init calls clubRepository.getClub().
        injectComponent(AppController.getInstance().getAppComponent());
        init(context);
    }

    private View createContactItem(LayoutInflater inflater, String name, String value, View.OnClickListener onClickListener) {
        View contactItem = inflater.inflate(R.layout.view_club_contact_item, null);
        ((TextView) contactItem.findViewById(R.id.tv_name)).setText(name);
        TextView linkView = contactItem.findViewById(R.id.tv_link);
        linkView.setText(value);
        // The listener is set on the value text only, so the link is tappable and the label is
        // not.
        linkView.setOnClickListener(onClickListener);
        return contactItem;
    }

    private View createTextView(String content) {
        // A plain TextView with default styling, built with the context stored by init.
        TextView contentView = new TextView(context);
        contentView.setText(content);
        return contentView;
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_club_info, this);
        ButterKnife.bind(this);
        // Reads the stored club once; later calls to setInfo do not change this field.
        clubInfo = clubRepository.getClub();
        setInfo(clubInfo);
    }

    // Opening hours come as "days,hours" entries separated by ';'
    private View createHoursView(String hours) {
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Same "days,hours" format as in ClubDetailsView: "Mon-Fri,6-22;Sun,closed" makes two
        // rows, and an entry without a comma fills only the days text.
        String[] days = hours.split(";");
        int size = days.length;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (size > 0) {
            for (String day : days) {
                View hourView = inflater.inflate(R.layout.view_info_hours, null);
                String[] parts = day.split(",");
                if (parts.length > 0) {
                    ((TextView) hourView.findViewById(R.id.tv_days)).setText(parts[0]);
                }
                if (parts.length > 1) {
                    ((TextView) hourView.findViewById(R.id.tv_hours)).setText(parts[1]);
                }
                contentLayout.addView(hourView);
            }
        }
        return contentLayout;
    }

    private View createContactView(final ClubInfo info) {
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Rows are added only for non-empty values, in the order phone, email, website.
        if (!TextUtils.isEmpty(info.phone)) {
            View phoneItem = createContactItem(
                    inflater, context.getString(R.string.common_phone), info.phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hyphens are stripped before dialing, so "12-345-678" is dialed as
                            // "12345678"; spaces and other characters stay.
                            String phoneNumber = info.phone.replaceAll("-", "");
                            IntentUtils.callPhone((Activity) context, phoneNumber);
                        }
                    }
            );
            contentLayout.addView(phoneItem);
        }
        if (!TextUtils.isEmpty(info.email)) {
            View emailItem = createContactItem(
                    inflater, context.getString(R.string.common_email), info.email, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.sendEmail(context, info.email);
                        }
                    }
            );
            contentLayout.addView(emailItem);
        }
        if (!TextUtils.isEmpty(info.website)) {
            View websiteItem = createContactItem(
                    inflater, context.getString(R.string.common_website), info.website, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The website is passed as stored, with no scheme added.
                            IntentUtils.openWebsite(context, info.website);
                        }
                    }
            );
            contentLayout.addView(websiteItem);
        }
        return contentLayout;
    }

    private List<View> getAuthButtons() {
        List<View> authButtons = new ArrayList<>();
        // The login button is always put in the list; the register button is added only when the
        // inflated layout contains it, so show and hide work with either layout.
        authButtons.add(findViewById(R.id.btn_login));
        View registerButton = findViewById(R.id.btn_register);
        if (registerButton != null) {
            authButtons.add(registerButton);
        }
        return authButtons;
    }

    private boolean hasContactInfo(ClubInfo info) {
        // Uses the same three checks as createContactView, so the contact section is shown only
        // when at least one row will be added.
        return !TextUtils.isEmpty(info.phone) || !TextUtils.isEmpty(info.website) || !TextUtils.isEmpty(info.email);
    }

    public void hideAuthButtons() {
        List<View> authButtons = getAuthButtons();
        // ViewCollections.run applies the action to each view in the list.
        ViewCollections.run(authButtons, (view, index) -> view.setVisibility(GONE));
    }

    protected void injectComponent(@NonNull AppComponent appComponent) {
        // Builds the club component on top of the app component and fills the @Inject field
        // clubRepository; init depends on it.
        DaggerClubComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
    }

    public void setInfo(ClubInfo clubInfo) {
        Context context = getContext();

        // Glide loads the image asynchronously and sets it on the image view when it is ready.
        Glide.with(context)
                .load(clubInfo.imageUrl)
                .into(image);

        nameView.setText(clubInfo.name);
        addressView.setText(clubInfo.address + ", " + clubInfo.city);

        viewDescription.setContent(createTextView(clubInfo.description));

        // The hours and contact sections are only ever shown here, never hidden, so without data
        // they keep the visibility set in the layout.
        if (clubInfo.openingHours != null) {
            viewHours.setVisibility(VISIBLE);
            viewHours.setContent(createHoursView(clubInfo.openingHours));
        }

        if (hasContactInfo(clubInfo)) {
            viewContact.setVisibility(VISIBLE);
            viewContact.setContent(createContactView(clubInfo));
        }

        // Starts the client zone for the stored club; the layout must contain btn_login.
        findViewById(R.id.btn_login)
                .setOnClickListener( (v) -> ClientZoneActivity.start(
                        (Activity) getContext(),
                        new SelectedClub(
                                this.clubInfo.companyId,
                                this.clubInfo.name,
                                this.clubInfo.city,
                                this.clubInfo.imageUrl
                        )
                ));

        // The register button is optional in the layout; when present, it starts the registration
        // flow for the same stored club.
        if (findViewById(R.id.btn_register) != null) {
            findViewById(R.id.btn_register)
                    .setOnClickListener( (v) -> ClientZoneActivity.startRegister(
                            (Activity) getContext(),
                            new SelectedClub(
                                    this.clubInfo.companyId,
                                    this.clubInfo.name,
                                    this.clubInfo.city,
                                    this.clubInfo.imageUrl
                            )
                    ));
        }

    }

    /**
     * Makes every button returned by getAuthButtons visible again.
     */
    public void showAuthButtons() {
        List<View> authButtons = getAuthButtons();
        ViewCollections.run(authButtons, (view, index) -> view.setVisibility(VISIBLE));
    }
}
