/*
 * Checks the form for reporting a missing club against a stub server that records club reports.
 * Each test fills some of the three fields through the type helper and presses the report button.
 * A valid report is checked on the server and followed through the confirmation screen until the
 * form finishes. An empty city and address are refused locally with field errors. A blank name
 * passes the local checks but is refused by the server, and the form shows an error dialog.
 */
package pl.zennoro.mobile.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.ui.club.activity.ConfirmActivity;
import pl.zennoro.mobile.ui.club.activity.ReportClubActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J3: a missing club is reported, confirmed, or refused. */
@RunWith(RobolectricTestRunner.class)
public class ReportClubActivityTest {

    private StubServer server;
    private ReportClubActivity activity;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        activity = Robolectric.buildActivity(ReportClubActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private void type(int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    private CharSequence error(int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    @Test
    public void reportIsSentKeptAndConfirmed() {
        type(R.id.layout_city, "Lodz");
        type(R.id.layout_first_name, "Fit Factory");
        type(R.id.layout_address, "Long Street 7");
        activity.findViewById(R.id.btn_report).performClick();

        TestApp.waitUntil(() -> !server.clubReports().isEmpty());
        JsonObject report = server.clubReports().get(0);
        assertEquals("Fit Factory", report.get("CompanyName").getAsString());
        // Address and city are sent together as CompanyAddress, in that order, joined by a single
        // space.
        assertEquals("Long Street 7 Lodz", report.get("CompanyAddress").getAsString());

        // The confirmation screen is started for a result only after the server has answered.
        TestApp.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent confirm = shadowOf(activity).getNextStartedActivityForResult().intent;
        ConfirmActivity confirmActivity = Robolectric.buildActivity(ConfirmActivity.class, confirm).setup().get();
        assertEquals(activity.getString(R.string.confirm_report_club),
                ((TextView) confirmActivity.findViewById(R.id.tv_subtitle)).getText().toString());

        confirmActivity.findViewById(R.id.btn_confirm).performClick();
        // Pressing confirm sets RESULT_OK on the confirmation activity, and passing that result
        // back to the report screen makes it finish.
        assertEquals(Activity.RESULT_OK, shadowOf(confirmActivity).getResultCode());
        shadowOf(activity).receiveResult(confirm, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFormIsRefusedWithoutARequest() {
        type(R.id.layout_first_name, "Fit Factory");
        activity.findViewById(R.id.btn_report).performClick();

        // With only the name filled in, the city and address fields each get their own error while
        // the name field keeps none, and no report is sent.
        assertEquals(activity.getString(R.string.common_invalid_city), error(R.id.layout_city));
        assertNull(error(R.id.layout_first_name));
        assertEquals(activity.getString(R.string.common_invalid_address), error(R.id.layout_address));
        assertTrue(server.clubReports().isEmpty());
    }

    @Test
    public void blankNameRefusedByTheServerShowsItsMessage() {
        type(R.id.layout_city, "Lodz");
        // A single space is not refused locally, so the request reaches the server, which refuses
        // it and stores no report.
        type(R.id.layout_first_name, " ");
        type(R.id.layout_address, "Long Street 7");
        activity.findViewById(R.id.btn_report).performClick();

        // The dialog only appears after the server answers, so the test polls until the latest
        // dialog is a MaterialDialog with its positive button shown.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).isShown());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the report-error string from the app's own resources.
        assertEquals(activity.getString(R.string.common_error_report_club), dialog.getContentView().getText().toString());
        assertTrue(server.clubReports().isEmpty());
    }
}
