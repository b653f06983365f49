package pl.zennoro.mobile.ui.club.event;

/**
 * Clear search results event
 */
public class ClearSearchResultEvent {

}
