/*
 * Declares the operations a diagram controller offers: adding, inserting, replacing, removing and
 * selecting items, setting item values and table entries, key handling, enabled and visible state,
 * a title, open, close and refresh, and access to its frame and model. The interface holds
 * declarations only.
 */
package app.ui;

import javax.swing.JFrame;

public interface DiagramController3 {

	void addItem(AbstractProjectItem item);

	void insertItems(Object[] items, AbstractProjectItem after, boolean fireEvents);

	void removeItem(AbstractProjectItem item);

	void clearSelection();

	JFrame getFrame();

	void replaceItems(Object[] items, AbstractProjectItem replace, boolean fireEvents);

	void setValue(Object value, AbstractProjectItem item);

	void setValues(Object[] value, AbstractProjectItem item);

	void setValueText(String value, AbstractProjectItem item);

	public void putItem(Object item, AbstractProjectItem item2, boolean append);

	/**
	 * Unlike the other item methods, the current selection is typed as IdeCallbacks rather than
	 * AbstractProjectItem.
	 */
	public void setSelectedItem(IdeCallbacks item);

	public IdeCallbacks getSelectedItem();

	void handleKey(AbstractProjectItem item, char key);

	void selectItems(Object[] items);

	void updateEntries(AbstractProjectItem table, ObservableNode data[]);

	public void setEntries(AbstractProjectItem table, ObservableNode data[]);

	public boolean isEnabledState();

	public void setEnabledState(boolean state);

	public boolean isVisibleState();

	void setTitle(String newTitle);

	String getTitle();

	void open();

	boolean isEditable();

	void close();

	void refresh();

        ComponentProvider getModel();
}
