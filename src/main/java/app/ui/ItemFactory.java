/*
 * Contract for building an AbstractTextProvider from a given item name.
 */
package app.ui;

public interface ItemFactory {
	AbstractTextProvider createItem(String itemName);
}
