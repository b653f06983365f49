package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served): the legend, which this chart never draws.
 */
public class Legend extends ComponentBase {
}
