/*
 * Declares nothing itself; implementing it amounts to implementing UIColorKeys.
 */
package app.ui;

public interface ExtendedListener extends UIColorKeys {

}
