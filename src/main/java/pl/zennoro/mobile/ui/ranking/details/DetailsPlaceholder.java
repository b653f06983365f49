/*
 * Declares an empty class with no fields or methods.
 */
package pl.zennoro.mobile.ui.ranking.details;

public class DetailsPlaceholder {
}
