/*
 * Single-method contract: implementers return a string from getSearchText.
 */
package app.ui;

public interface Searchable {

    public String getSearchText();

}
