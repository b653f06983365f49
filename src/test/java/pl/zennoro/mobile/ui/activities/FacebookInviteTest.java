/*
 * Covers the Facebook invite screen against the stub server, with a member of club 1 logged in
 * before each test. The first test connects a Facebook account through UserApi and opens
 * FacebookInviteActivity. In its list, row 0 is a header with a counter and an invite-all button,
 * and later rows are suggestions, each with an invite button and a status view. The second test
 * drives FriendSuggestionsAdapter alone with a recording callback, so the ids sent by invite-all
 * can be checked without a server.
 */
package pl.zennoro.mobile.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.zennoro.mobile.TestApp.text;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.social.FacebookSignIn;
import pl.zennoro.mobile.social.SocialFriend;
import pl.zennoro.mobile.ui.activities.activity.FacebookInviteActivity;
import pl.zennoro.mobile.ui.activities.adapter.FriendSuggestionsAdapter;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J22: Facebook friends suggested as friends here, invited one by one or all at once. */
@RunWith(RobolectricTestRunner.class)
public class FacebookInviteTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
        TestApp.logIn(TestApp.pickClub(1), "anna@example.com", "secret1");
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * A member with no invitations has no Invitations key, so an empty array is returned instead
     * and the contains and size checks still work.
     */
    private JsonArray invitationsOf(String email) {
        return server.member(email).has("Invitations") ? server.member(email).getAsJsonArray("Invitations") : new JsonArray();
    }

    @Test
    public void suggestionsAreInvitedOneByOneOrAllAtOnce() {
        TestApp.component().getUserApi()
                .connectAccount(1, FacebookSignIn.logIn(Arrays.asList("user_friends"))).toBlocking().first();
        FacebookInviteActivity.start(TestApp.anActivity());
        RecyclerView list = TestApp.follow(FacebookInviteActivity.class).findViewById(R.id.list_friends);
        // Three items are the header plus two suggestions, matching the counter text checked next.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        TestApp.layOut(list);
        assertEquals("Suggestions: 2", text(list.getChildAt(0).findViewById(R.id.counter)));
        assertEquals("Tomasz Wrona", text(list.getChildAt(1).findViewById(R.id.tv_name)));

        // Inviting one suggestion must add the member's id m1 to that friend's invitations on the
        // server and then show that row's status, while the other row keeps its invite button.
        list.getChildAt(1).findViewById(R.id.iv_invite).performClick();
        TestApp.waitUntil(() -> invitationsOf("tomasz@example.com").contains(new JsonPrimitive("m1")));
        TestApp.waitUntil(() -> list.getChildAt(1).findViewById(R.id.tv_status).isShown());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_invite).getVisibility());

        list.getChildAt(0).findViewById(R.id.btn_invite_all).performClick();
        TestApp.waitUntil(() -> invitationsOf("kasia@example.com").contains(new JsonPrimitive("m1")));
        TestApp.waitUntil(() -> list.getChildAt(2).findViewById(R.id.tv_status).isShown());
        // The first friend's invitation count stays at one, so invite-all did not invite that
        // friend a second time.
        assertEquals(1, invitationsOf("tomasz@example.com").size());
    }

    @Test
    public void inviteAllAsksOnlyForTheSuggestionsNotYetInvited() {
        List<List<String>> invited = new ArrayList<>();
        FriendSuggestionsAdapter adapter = new FriendSuggestionsAdapter(TestApp.anActivity(), invited::add);
        // The first suggestion is built with true as its last argument and must be left out of the
        // invite-all request. The other two must be requested together.
        adapter.setSuggestions(Arrays.asList(new SocialFriend("m4", "Tomasz Wrona", "", true),
                new SocialFriend("m5", "Kasia Mazur", "", false), new SocialFriend("m6", "Ola Nowak", "", false)));
        FrameLayout parent = new FrameLayout(TestApp.anActivity());
        RecyclerView.ViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(header, 0);

        header.itemView.findViewById(R.id.btn_invite_all).performClick();
        // A single callback call holding both remaining ids shows invite-all sends them as one
        // list, not once per friend.
        assertEquals(Arrays.asList(Arrays.asList("m5", "m6")), invited);
        // The counter counts all three suggestions, including the one flagged true.
        assertTrue(text(header.itemView.findViewById(R.id.counter)).endsWith(": 3"));
    }
}
