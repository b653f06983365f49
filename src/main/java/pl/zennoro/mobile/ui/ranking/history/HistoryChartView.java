/*
 * Hosts an MPAndroidChart LineChart that plots a HistoryChartData series. Construction inflates
 * the layout, binds the chart and applies fixed styling: no right axis, legend, description or
 * zoom, an x axis at the bottom and a left y axis starting at zero. setupChart then installs the
 * data set and points the x axis at the data's labels. It shows the top y label and grid lines
 * only when the data is not empty, then redraws, and it can be called again to replace the data.
 */
package pl.zennoro.mobile.ui.ranking.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.List;

import pl.ez.myFitnessPlace.R;

public class HistoryChartView extends FrameLayout {

    @BindView(R.id.view_chart)
    LineChart viewChart;

    public HistoryChartView(Context context) {
        this(context, null, 0);
    }

    public HistoryChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private int resolveColor(int color) {
        // Turns a color resource id into a packed color int.
        return getResources().getColor(color);
    }

    private void configureChart() {
        YAxis rightAxis = viewChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = viewChart.getLegend();
        legend.setEnabled(false);

        viewChart.setScaleEnabled(false);
        viewChart.getDescription().setEnabled(false);
        // Extra space, in dp, to the right of and below the plotted area.
        viewChart.setExtraRightOffset(20f);
        viewChart.setExtraBottomOffset(20f);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_ranking_activity_history_chart, this);
        ButterKnife.bind(this);

        configureChart();
        configureXAxis();
        configureYAxis();
    }

    private void configureXAxis() {
        XAxis xAxis = viewChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps the axis from placing labels between whole x indices, which
        // have no label.
        xAxis.setGranularity(1f);
        xAxis.setTextColor(resolveColor(R.color.secondary_text));
        xAxis.setYOffset(10f);
        // Shifts the first and last x labels inward so they are not cut off at the chart edges.
        xAxis.setAvoidFirstLastClipping(true);
    }

    private void configureYAxis() {
        YAxis yAxis = viewChart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setGranularity(1f);
        yAxis.setDrawZeroLine(false);
        // Values are plotted from zero upward, so an all-zero series lies along the bottom edge.
        yAxis.setAxisMinimum(0f);
        yAxis.setXOffset(10f);
        yAxis.setTextColor(resolveColor(R.color.secondary_text));
    }

    private void setupAxis(HistoryChartData chartData) {
        XAxis xAxis = viewChart.getXAxis();
        // IndexAxisValueFormatter shows labels.get(x) for each whole x index, which matches the x
        // = i positions set by HistoryChartData.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(chartData.getLabels()));
        xAxis.setLabelCount(4);

        // For empty data, the top y label and grid lines are hidden.
        boolean hasData = !chartData.isEmpty();

        YAxis yAxis = viewChart.getAxisLeft();
        yAxis.setDrawTopYLabelEntry(hasData);
        yAxis.setDrawGridLines(hasData);
    }

    private void setupDataSet(List<Entry> dataEntries) {
        // The set needs no label because the legend is disabled.
        LineDataSet dataSet = new LineDataSet(dataEntries, null);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(false);

        int primaryColor = resolveColor(R.color.primary);
        dataSet.setCircleColor(resolveColor(R.color.white));
        dataSet.setCircleColorHole(primaryColor);
        dataSet.setColor(primaryColor);
        dataSet.setCircleRadius(5f);
        dataSet.setCircleHoleRadius(3f);
        dataSet.setLineWidth(3f);

        LineData data = new LineData(dataSet);

        viewChart.setData(data);
    }

    public void setupChart(HistoryChartData chartData) {
        setupDataSet(chartData.getEntries());
        setupAxis(chartData);
        // Requests a redraw so the new data and axis settings appear.
        viewChart.invalidate();
    }
}
