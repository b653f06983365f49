package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (not served): a chart part that can be switched off.
 */
public class ComponentBase {

    boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
