/*
 * Pairs a list of period values with the activity statistics they belong to.
 */
package pl.zennoro.mobile.calendar;

import java.util.Collections;
import java.util.List;

public class PeriodStats {

    private final List<PeriodValue> values;
    private final ActivityStats stats;

    public PeriodStats(List<PeriodValue> values, ActivityStats stats) {
        this.values = values;
        this.stats = stats;
    }

    public List<PeriodValue> getValues() {
        // The wrapper is a read-only view, not a copy: later changes to the constructor's list
        // still show through it.
        return Collections.unmodifiableList(values);
    }

    public ActivityStats getStats() {
        return stats;
    }
}
