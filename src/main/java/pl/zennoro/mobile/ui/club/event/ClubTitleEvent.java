/*
 * Bus message holding a screen title; the club login and register fragments post it when they
 * start.
 */
package pl.zennoro.mobile.ui.club.event;

/**
 * Screen title event
 */
public class ClubTitleEvent {

    public final String title;

    public ClubTitleEvent(String title) {
        this.title = title;
    }
}
