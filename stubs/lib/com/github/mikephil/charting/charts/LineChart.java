/*
 * Draws each data set as straight segments with circles at its points, labels only the left axis's
 * lowest and highest values, and spaces x labels evenly. Unlike MPAndroidChart, this stub draws no
 * legend, description or right axis and ignores touch, so zoom, highlight and drag do nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (not served): draws each data set as a line through its
 * entries, with circles at the points, the left axis's lowest and highest values and the x-axis
 * labels that its formatter gives. No touch, scaling or animation.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean scaleEnabled = true;
    private float extraRightOffset;
    private float extraBottomOffset;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /**
     * Stored but never read in this stub, whereas the library's chart zooms on pinch and double
     * tap when scaling is enabled.
     */
    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setExtraRightOffset(float offset) {
        this.extraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        minY = axisLeft.minimumFor(minY);
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        float textHeight = paint.getTextSize();
        float left = axisLeft.isEnabled() ? 3 * textHeight + axisLeft.getXOffset() * density : textHeight;
        float right = getWidth() - extraRightOffset * density - textHeight;
        float top = textHeight;
        float bottom = getHeight() - extraBottomOffset * density - xAxis.getYOffset() * density - textHeight;
        float spanX = maxX > minX ? maxX - minX : 1;

        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format(minY), left - textHeight / 2, bottom, paint);
            if (axisLeft.isDrawTopYLabelEntryEnabled()) {
                canvas.drawText(format(maxY), left - textHeight / 2, top + textHeight, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.getValueFormatter() != null) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            int count = Math.max(1, Math.min(xAxis.getLabelCount(), (int) (maxX - minX) + 1));
            for (int i = 0; i < count; i++) {
                float x = count == 1 ? minX : minX + Math.round(i * (maxX - minX) / (count - 1));
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x),
                        left + (x - minX) / spanX * (right - left), getHeight() - extraBottomOffset * density, paint);
            }
        }
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            for (int i = 1; i < entries.size(); i++) {
                Entry a = entries.get(i - 1);
                Entry b = entries.get(i);
                canvas.drawLine(px(a, minX, spanX, left, right), py(a, minY, maxY, top, bottom),
                        px(b, minX, spanX, left, right), py(b, minY, maxY, top, bottom), paint);
            }
            for (Entry e : entries) {
                float x = px(e, minX, spanX, left, right);
                float y = py(e, minY, maxY, top, bottom);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, set.getCircleHoleRadius() * density, paint);
            }
        }
        paint.setColor(Color.BLACK);
    }

    private static float px(Entry e, float minX, float spanX, float left, float right) {
        return left + (e.getX() - minX) / spanX * (right - left);
    }

    private static float py(Entry e, float minY, float maxY, float top, float bottom) {
        return bottom - (e.getY() - minY) / (maxY - minY) * (bottom - top);
    }

    private static String format(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }
}
