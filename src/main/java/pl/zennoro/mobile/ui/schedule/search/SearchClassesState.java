package pl.zennoro.mobile.ui.schedule.search;

/**
 * Bus event from Home's tabs: whether the class search action is offered.
 */
public class SearchClassesState {

    public final boolean enabled;

    public SearchClassesState(boolean enabled) {
        this.enabled = enabled;
    }
}
