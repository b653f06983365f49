package pl.zennoro.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pl.zennoro.mobile.account.ClubAccount;
import pl.zennoro.mobile.account.MemberProfile;
import pl.zennoro.mobile.di.AppComponent;
import pl.zennoro.mobile.dto.SelectedClub;
import pl.zennoro.mobile.response.model.ClubInfo;
import pl.zennoro.mobile.schedule.cache.SharedTimetable;
import pl.zennoro.mobile.ui.activities.fragment.ActivitiesFragment;
import pl.zennoro.mobile.ui.club.activity.ClientZoneActivity;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/**
 * Test helpers: a fresh stub server the app is pointed at, waiting for the app's requests, and
 * following the activities it starts.
 */
public final class TestApp {

    private TestApp() {
    }

    public static StubServer startServer() {
        try {
            StubServer server = new StubServer().start();
            // The app's timetable cache is a static singleton; each test starts with it empty.
            SharedTimetable timetable = SharedTimetable.getInstance();
            timetable.clear();
            timetable.resetSelection();
            timetable.setActive(false);
            System.setProperty("api.baseUrl", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends a test: runs what the main looper still holds (ButterKnife re-enables clicks there) and
     * stops the server.
     */
    public static void stop(StubServer server) {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Clicks a view, then lets ButterKnife's click debouncing reset so the next click counts. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AppComponent component() {
        return AppController.getInstance().getAppComponent();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The intent of the next activity the app started; fails when none was started. */
    public static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /** A plain activity, as the context from which the app's own start methods are called. */
    public static Activity anActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the activity the app asked for, checking that it is of the expected class. */
    public static <T extends Activity> T follow(Class<T> expected) {
        Intent intent = nextStarted();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Picks a club the way the club list does: loads it from the server and stores it. */
    public static SelectedClub pickClub(int companyId) {
        for (ClubInfo club : component().getClubApi().getClubs().toBlocking().first()) {
            if (club.companyId == companyId) {
                component().getClubStorage().saveClub(club);
                return new SelectedClub(club.companyId, club.name, club.address, club.imageUrl);
            }
        }
        throw new AssertionError("no club " + companyId);
    }

    /** Shows Home's tab of the given fragment class and returns that fragment's view. */
    public static View tab(AppCompatActivity home, Class<? extends Fragment> type) {
        ViewPager pages = home.findViewById(R.id.viewpager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pages.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pages.setCurrentItem(i);
                shadowOf(Looper.getMainLooper()).idle();
                return adapter.getItem(i).getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Shows the page of Home's stats tab (details, history, activity feed, friends) and returns its view. */
    public static View statsPage(AppCompatActivity home, int index) {
        ViewPager pages = tab(home, ActivitiesFragment.class).findViewById(R.id.viewpager);
        pages.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    /** Lays a list out tall enough for all its rows to be children. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 3000);
    }

    /** Every view with the id under root, in layout order. */
    public static List<View> findAll(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Logs in to the club through the app's own login screen, accepting the regulations, and waits
     * until the login screen closes.
     */
    public static void logIn(SelectedClub club, String email, String password) {
        ClientZoneActivity.start(anActivity(), club);
        ActivityController<ClientZoneActivity> controller = Robolectric.buildActivity(ClientZoneActivity.class, nextStarted()).setup();
        fillLogin(controller.get(), email, password, true);
        waitUntil(controller.get()::isFinishing);
        controller.pause().stop().destroy();
    }

    /** Types the credentials into the login form, ticks the regulations if asked, and submits. */
    public static void fillLogin(Activity zone, String login, String password, boolean acceptRegulations) {
        ((TextInputLayout) zone.findViewById(R.id.layout_login)).getEditText().setText(login);
        ((TextInputLayout) zone.findViewById(R.id.layout_password)).getEditText().setText(password);
        if (acceptRegulations) {
            zone.findViewById(R.id.view_accept_regulations).findViewById(R.id.cb_regulations).performClick();
        }
        click(zone.findViewById(R.id.btn_submit));
    }

    /** Stores a logged-in member of the club whose account is selected. */
    public static MemberProfile storeMember(SelectedClub club, String userToken) {
        ArrayList<ClubAccount> accounts = new ArrayList<>();
        accounts.add(new ClubAccount(club.clubId, userToken));
        MemberProfile profile = new MemberProfile("Anna", "Nowak", "600100200", null, accounts, "app-token-anna");
        profile.setEmail("anna@example.com");
        profile.selectClub(club);
        component().getAccountStorage().saveAccount(profile);
        return profile;
    }
}
