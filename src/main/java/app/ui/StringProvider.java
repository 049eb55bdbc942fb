/*
 * Declares two text lookups: one keyed by a string, one by a TextNode.
 */
package app.ui;

public interface StringProvider {
	String provideString(String param);
	
	StringBuffer provideText(TextNode node);
}
