/*
 * Empty class that declares no fields, constructors or methods.
 */
package pl.zennoro.mobile.ui.user.stub;

public class UserPlaceholder {
}
