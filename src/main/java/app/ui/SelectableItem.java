/*
 * Contract for items with a settable selected state that expose an ElementStyle3 tool.
 */
package app.ui;

public interface SelectableItem {
	public void setSelected(boolean selected);
	public ElementStyle3 getTool();
}
