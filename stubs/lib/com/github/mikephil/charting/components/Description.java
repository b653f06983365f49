package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served): the description text, which this chart never draws.
 */
public class Description extends ComponentBase {
}
