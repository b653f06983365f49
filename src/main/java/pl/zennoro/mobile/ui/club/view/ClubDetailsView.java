/*
 * Shows a club's address, website, description and opening-hours rows inside a RelativeLayout that
 * fills itself from a layout resource once inflation from XML finishes. setDetails may be called
 * only after onFinishInflate has bound the views; it writes the text fields and appends one row
 * per opening-hours entry to the hours container. Tapping the website text opens it through
 * IntentUtils, adding an http scheme when the text has none.
 */
package pl.zennoro.mobile.ui.club.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.zennoro.mobile.dto.ClubDetailsDto;
import pl.zennoro.mobile.ui.dialog.IntentUtils;
import pl.ez.myFitnessPlace.R;

public class ClubDetailsView extends RelativeLayout {
    private static final String urlPattern = "^(http|https)://.*$";
    private static final String httpPrefix = "http://";

    @BindView(R.id.tv_address) TextView addressView;
    @BindView(R.id.tv_site) TextView websiteView;
    @BindView(R.id.tv_description) TextView descriptionView;
    @BindView(R.id.layout_hours_container) LinearLayout hoursContainer;

    public ClubDetailsView(Context context) {
        this(context, null, 0);
    }

    public ClubDetailsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * None of the constructors inflate anything; the layout is attached in onFinishInflate, which
     * the framework calls when this view is itself inflated from XML.
     */
    public ClubDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Opening hours come as "days,hours" entries separated by ';'
    private void renderHours(ClubDetailsDto clubDetailsDto) {
        if (clubDetailsDto.openingHours != null) {
            // For example "Mon-Fri,6-22;Sat,8-20" gives two rows, "Mon-Fri" with "6-22" and "Sat"
            // with "8-20". An empty string still splits into one empty entry and adds one blank
            // row.
            String[] days = clubDetailsDto.openingHours.split(";");
            int size = days.length;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (size > 0) {
                for (int i = 0; i < size; i ++) {
                    View hourView = inflater.inflate(R.layout.view_club_hours, null);
                    // Text after a second comma is ignored, and an entry with no comma fills only
                    // the days column.
                    String[] parts = days[i].split(",");
                    if (parts.length > 0) {
                        ((TextView) hourView.findViewById(R.id.tv_days)).setText(parts[0]);
                    }
                    if (parts.length > 1) {
                        ((TextView) hourView.findViewById(R.id.tv_hours)).setText(parts[1]);
                    }
                    hoursContainer.addView(hourView);
                }
            }
        }
    }

    public void setDetails(ClubDetailsDto details) {
        addressView.setText(details.street + ", " + details.city);
        websiteView.setText(details.website);
        descriptionView.setText(details.description);
        renderHours(details);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating into this must come before binding, because ButterKnife.bind looks up the
        // @BindView ids among the children just added.
        LayoutInflater.from(getContext()).inflate(R.layout.view_club_details, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_site)
    protected void onWebsiteUrlClick() {
        String urlText = websiteView.getText().toString();
        if (!TextUtils.isEmpty(urlText)) {
            String url = urlText.matches(urlPattern) ? urlText : (httpPrefix + urlText);
            IntentUtils.openWebsite(getContext(), url);
        }
    }
}
