package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served): a vertical axis with an optional fixed minimum.
 */
public class YAxis extends AxisBase {

    boolean drawZeroLine = true;
    boolean drawTopYLabelEntry = true;
    Float axisMinimum;
    float xOffset;

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setDrawTopYLabelEntry(boolean drawTopYLabelEntry) {
        this.drawTopYLabelEntry = drawTopYLabelEntry;
    }

    /** The lowest value shown: the fixed minimum, else the data's lowest. */
    public float minimumFor(float dataMinimum) {
        return axisMinimum != null ? axisMinimum : dataMinimum;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }

    public float getXOffset() {
        return xOffset;
    }
}
