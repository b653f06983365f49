/*
 * Single check that returns true when the implementing form or input passes.
 */
package pl.zennoro.mobile.ui;

public interface Validatable {
    boolean validate();
}
