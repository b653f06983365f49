package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart (not served): the horizontal axis, labelled by its formatter.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    XAxisPosition position = XAxisPosition.BOTTOM;
    float yOffset;
    boolean avoidFirstLastClipping;
    IndexAxisValueFormatter valueFormatter;
    int labelCount = 6;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setAvoidFirstLastClipping(boolean avoidFirstLastClipping) {
        this.avoidFirstLastClipping = avoidFirstLastClipping;
    }

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public void setLabelCount(int labelCount) {
        // This stores any count, whereas MPAndroidChart clamps it to between 2 and 25.
        this.labelCount = labelCount;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        // This stays null until set, whereas MPAndroidChart returns a default formatter.
        return valueFormatter;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getYOffset() {
        return yOffset;
    }
}
