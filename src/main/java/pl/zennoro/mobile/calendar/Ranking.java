package pl.zennoro.mobile.calendar;

/**
 * The member's activity rank, its text and the statistics it rests on.
 */
public class Ranking {

    public final String text;
    public final int rank;
    public final ActivityStats stats;

    public Ranking(String text, int rank, ActivityStats stats) {
        this.text = text;
        this.rank = rank;
        this.stats = stats;
    }
}
