/*
 * Shared integer markers for the selected state and for no value.
 */
package app.ui;

public interface Flags {
	public static final int SELECTED = 1;
	public static final int NONE = -1;
}
