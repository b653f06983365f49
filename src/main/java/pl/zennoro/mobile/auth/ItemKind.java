/*
 * Holds three int codes, 0, 1 and 2, each naming a kind of item.
 */
package pl.zennoro.mobile.auth;

public class ItemKind {

    public static final int KIND_MAIN = 0;
    public static final int KIND_EXTRA = 1;
    public static final int KIND_OTHER = 2;

}
