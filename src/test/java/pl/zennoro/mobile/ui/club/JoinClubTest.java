/*
 * Fills in and submits the join-club form in the client zone, opened in register mode for club 2,
 * against a stub server that records join requests. fill types the four text fields, sets the date
 * and hour through the picker dialogs it finds among the zone's fragments, ticks the regulations
 * box and presses the submit button. One test checks each field of the recorded request and the
 * confirmation flow that ends with the zone finishing; the other checks that a malformed email
 * becomes a field error and nothing is sent.
 */
package pl.zennoro.mobile.ui.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.zennoro.mobile.ui.club.activity.ConfirmActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J6: a request to join the club is sent with the chosen date and hour, and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class JoinClubTest {

    private StubServer server;
    private ClientZoneActivity zone;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        ClientZoneActivity.startRegister(TestApp.anActivity(), TestApp.pickClub(2));
        zone = TestApp.follow(ClientZoneActivity.class);
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    private void type(int layoutId, String text) {
        ((TextInputLayout) zone.findViewById(layoutId)).getEditText().setText(text);
    }

    /**
     * Returns the first fragment of the given type; the pickers are shown as fragments, so the
     * matching field must be clicked first, or get() throws NoSuchElementException on the empty
     * Optional.
     */
    private <T> T shownDialog(Class<T> type) {
        return type.cast(zone.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    private void fill(String email) {
        type(R.id.layout_first_name, "Ewa");
        type(R.id.layout_last_name, "Lis");
        type(R.id.layout_email, email);
        type(R.id.layout_phone, "500600700");
        TestApp.click(zone.findViewById(R.id.et_date));
        DatePickerDialog datePicker = shownDialog(DatePickerDialog.class);
        // The month argument is zero-based, so month 0 is sent as 01 in DateFrom;
        // notifyOnDateListener then hands the picked day to the form.
        datePicker.onDayOfMonthSelected(2027, 0, 15);
        datePicker.notifyOnDateListener();
        TestApp.click(zone.findViewById(R.id.et_hour));
        TimePickerDialog timePicker = shownDialog(TimePickerDialog.class);
        // Hour 18 and minute 5 reach the request as 18:05, with the minute padded to two digits.
        timePicker.getOnTimeSetListener().onTimeSet(timePicker, 18, 5, 0);
        zone.findViewById(R.id.view_accept_regulations).findViewById(R.id.cb_regulations).performClick();
        // Submitting comes last, after the regulations box is ticked.
        TestApp.click(zone.findViewById(R.id.btn_club_list));
    }

    @Test
    public void requestCarriesTheFormAndIsConfirmed() {
        fill("ewa@example.com");

        // The request is sent asynchronously, so the test waits until the server has recorded one.
        TestApp.waitUntil(() -> !server.joinRequests().isEmpty());
        JsonObject request = server.joinRequests().get(0);
        assertEquals("Ewa", request.get("Name").getAsString());
        assertEquals("Lis", request.get("Surname").getAsString());
        assertEquals("ewa@example.com", request.get("Email").getAsString());
        assertEquals("500600700", request.get("Phone").getAsString());
        assertEquals("2027-01-15 18:05", request.get("DateFrom").getAsString());
        // The club id picked in setUp is sent as CompanyID.
        assertEquals(2, request.get("CompanyID").getAsInt());

        TestApp.waitUntil(() -> shadowOf(zone).peekNextStartedActivityForResult() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent confirm = shadowOf(zone).getNextStartedActivityForResult().intent;
        // The confirmation activity is built from the intent the zone started for a result, and
        // shows the join-club subtitle.
        ConfirmActivity confirmActivity = Robolectric.buildActivity(ConfirmActivity.class, confirm).setup().get();
        assertEquals(zone.getString(R.string.confirm_join_club), text(confirmActivity.findViewById(R.id.tv_subtitle)));
        TestApp.click(confirmActivity.findViewById(R.id.btn_confirm));
        // Delivering RESULT_OK back to the zone makes it finish.
        shadowOf(zone).receiveResult(confirm, Activity.RESULT_OK, null);
        assertTrue(zone.isFinishing());
    }

    @Test
    public void invalidEmailIsRefusedWithoutARequest() {
        fill("ewa.example.com");

        // An email without an at sign fails the local check, so the error sits on the email field
        // and no request reaches the server.
        assertEquals(zone.getString(R.string.common_error_invalid_email),
                ((TextInputLayout) zone.findViewById(R.id.layout_email)).getError());
        assertTrue(server.joinRequests().isEmpty());
    }
}
