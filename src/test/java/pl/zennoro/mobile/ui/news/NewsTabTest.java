/*
 * Robolectric tests of the news tab against a StubServer, which is started and stopped around each
 * test. newsTab opens home for a club id, switches to the news fragment and waits until the list
 * has items or the empty view shows, then lays the list out so its rows exist. The first test also
 * hands the adapter the same news again through the club API, to check that a tap made before the
 * next layout is dropped, and then follows a tap into the article screen. The last test calls
 * NewsItem.formatDate directly, without any screen.
 */
package pl.zennoro.mobile.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.zennoro.mobile.TestApp.text;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.zennoro.mobile.TestApp;
import pl.zennoro.mobile.response.model.NewsItem;
import pl.zennoro.mobile.ui.home.HomeActivity;
import pl.zennoro.mobile.ui.news.fragment.NewsListFragment;
import pl.ez.myFitnessPlace.R;

import stubserver.StubServer;

/** J12: the News tab lists the picked club's news, newest first, and opens an article. */
@RunWith(RobolectricTestRunner.class)
public class NewsTabTest {

    /**
     * Used only for the start and stop around each test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestApp.startServer();
    }

    @After
    public void tearDown() {
        TestApp.stop(server);
    }

    /**
     * Returns the news tab's root view; the wait ends on either a filled list or the empty state,
     * so clubs with and without news share this helper.
     */
    private View newsTab(int companyId) {
        HomeActivity.start(TestApp.anActivity(), TestApp.pickClub(companyId));
        View tab = TestApp.tab(TestApp.follow(HomeActivity.class), NewsListFragment.class);
        RecyclerView list = tab.findViewById(R.id.list_news);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0 || tab.findViewById(R.id.noData).isShown());
        // Laying the list out creates the row views that the tests read by position.
        TestApp.layOut(list);
        return tab;
    }

    @Test
    public void clubsNewsAreListedNewestFirstAndAnArticleOpens() {
        RecyclerView list = newsTab(1).findViewById(R.id.list_news);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Holiday opening hours", text(list.getChildAt(0).findViewById(R.id.news_title)));
        assertEquals("14-12-2026", text(list.getChildAt(0).findViewById(R.id.tv_news_date)));
        assertEquals("Yoga weekend", text(list.getChildAt(2).findViewById(R.id.news_title)));

        // a tap right after the news were handed in again, before the list is laid out, is ignored
        ((NewsAdapter) list.getAdapter()).setItems(TestApp.component().getClubApi().getNews(1).toBlocking().first());
        list.getChildAt(1).performClick();
        // getNextStartedActivity returns null when no activity was started, so this proves the
        // early tap opened nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // After a new layout pass the same position, the middle item, does open its article.
        TestApp.layOut(list);
        list.getChildAt(1).performClick();
        NewsActivity article = TestApp.follow(NewsActivity.class);
        assertEquals("New spinning bikes", article.getSupportActionBar().getTitle().toString());
        assertEquals("New spinning bikes", text(article.findViewById(R.id.tv_news_title)));
        assertEquals("10-12-2026", text(article.findViewById(R.id.tv_news_date)));
        // The content is a Spanned, so the article body was parsed into text with image spans.
        Spanned body = (Spanned) ((TextView) article.findViewById(R.id.tv_news_content)).getText();
        assertTrue(body.toString().startsWith("The bike room has twelve new bikes."));
        ImageSpan[] images = body.getSpans(0, body.length(), ImageSpan.class);
        // Only the first image span is checked; its drawable must carry real bounds, not the empty
        // default of a new Drawable.
        assertEquals(16, images[0].getDrawable().getBounds().width());
    }

    @Test
    public void aClubWithoutNewsShowsTheEmptyState() {
        // Club 3 has no news on the server, so newsTab returns once the empty view shows.
        View empty = newsTab(3);
        assertTrue(empty.findViewById(R.id.noData).isShown());
        // The empty state hides the swipe-to-refresh container entirely, as GONE.
        assertEquals(View.GONE, empty.findViewById(R.id.swiperefresh).getVisibility());
    }

    @Test
    public void newsDatesKeepTheDayAndUnreadableOnesAreLeftOut() {
        // formatDate turns the ISO timestamp into day-month-year and keeps its day even for a time
        // just before midnight.
        assertEquals("05-03-2026", new NewsItem(1, "", "", "", null, "2026-03-05T23:59:00").formatDate());
        // A date that is not in the ISO form yields an empty string instead of an exception.
        assertEquals("", new NewsItem(1, "", "", "", null, "5 March").formatDate());
    }
}
