package pl.zennoro.mobile.ui.ranking.history;

import pl.zennoro.mobile.calendar.CalendarPage;
import pl.zennoro.mobile.calendar.CalendarPeriod;
import pl.zennoro.mobile.calendar.CalendarSlot;

public class HistoryData {

    public final CalendarSlot statistics;
    public final HistoryChartData chartData;

    public HistoryData(CalendarPeriod period, CalendarPage calendarPage) {
        // Statistics come from the page footer, while the chart uses only the page items.
        this.statistics = calendarPage.getFooter();
        this.chartData = new HistoryChartData(period, calendarPage.getItems());
    }
}
