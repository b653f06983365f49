/*
 * Shows text supplied by the caller and returns RESULT_OK under REQUEST_CONFIRM when the confirm
 * button is pressed. Leaving any other way, such as Back, returns the default RESULT_CANCELED.
 */
package pl.zennoro.mobile.ui.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.ez.myFitnessPlace.R;

public class ConfirmActivity extends AppCompatActivity {

    private static final String EXTRA_CONFIRMATION_TEXT = "extra_confirmation_text";

    public static final int REQUEST_CONFIRM = 1;

    public static void start(Activity activity, String confirmationText) {
        final Intent intent = new Intent(activity, ConfirmActivity.class);
        intent.putExtra(EXTRA_CONFIRMATION_TEXT, confirmationText);
        activity.startActivityForResult(intent, REQUEST_CONFIRM);
    }

    /**
     * Wired to the button by ButterKnife in onCreate through ConfirmActivity_ViewBinding.
     */
    @OnClick(R.id.btn_confirm)
    void doConfirmation() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        // Binding must follow setContentView so the confirm button can be found.
        ButterKnife.bind(this);

        // A missing extra yields null, which the TextView shows as empty text.
        final String confirmation = getIntent().getStringExtra(EXTRA_CONFIRMATION_TEXT);
        ((TextView)findViewById(R.id.tv_subtitle)).setText(confirmation);
    }
}
