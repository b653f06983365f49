package pl.zennoro.mobile.ui.club.event;

/**
 * Search for club event
 */
public class SearchClubEvent {

    /**
     * Search text, stored as given; there is no null or empty check here.
     */
    public final String query;

    public SearchClubEvent(String query) {
        this.query = query;
    }
}
