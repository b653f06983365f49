package pl.zennoro.mobile.ui.ranking.history;

import pl.zennoro.mobile.calendar.PeriodStats;
import pl.zennoro.mobile.calendar.CalendarPeriod;
import pl.zennoro.mobile.calendar.ActivityStats;

public class HistoryData {

    public final ActivityStats statistics;
    public final HistoryChartData chartData;

    public HistoryData(CalendarPeriod period, PeriodStats periodStats) {
        // Statistics come from the period totals, while the chart uses only the per-range values.
        this.statistics = periodStats.getStats();
        this.chartData = new HistoryChartData(period, periodStats.getValues());
    }
}
