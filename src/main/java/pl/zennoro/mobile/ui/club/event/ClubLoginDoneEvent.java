package pl.zennoro.mobile.ui.club.event;

/**
 * Login done (+ member infos downloaded)
 */
public class ClubLoginDoneEvent {

}
