/*
 * Tests whether an int and a string together match some criterion.
 */
package app.ui;

public interface ValueMatcher {

	boolean matches(int i, String s);
}
