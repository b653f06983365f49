/*
 * Shows a push message's text, read from the intent extra push_message_activity_message, on a
 * screen with an up button. A missing extra leaves the text view empty.
 */
package pl.zennoro.mobile.ui.support;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import pl.ez.myFitnessPlace.R;

/**
 * Shows the text of a push message, which PushMessagingService passes in its extra.
 */
public class PushMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_message);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.tv_message)).setText(getIntent().getStringExtra("push_message_activity_message"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen, going back to whatever started it.
        finish();
        return true;
    }
}
