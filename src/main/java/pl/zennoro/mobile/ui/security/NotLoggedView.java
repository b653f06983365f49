package pl.zennoro.mobile.ui.security;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.ez.myFitnessPlace.R;

/**
 * Shown instead of content that needs an account: asks the user to log in to the club or to join
 * it. Must be created with an Activity context.
 */
public class NotLoggedView extends LinearLayout {

    public NotLoggedView(Context context, SelectedClub club) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_not_logged, this);
        findViewById(R.id.btn_login).setOnClickListener(v -> ClientZoneActivity.start((Activity) context, club));
        findViewById(R.id.btn_register).setOnClickListener(v -> ClientZoneActivity.startRegister((Activity) context, club));
    }
}
