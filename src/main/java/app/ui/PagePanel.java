/*
 * Abstract base for a page panel whose name, title, index and description are copied from a
 * GridBagCell at construction. Subclasses supply refreshing, reloading, applying and canHandle
 * checks. Layout constraints come from the same settings object.
 */
package app.ui;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;

// abstract base class for a page panel
public abstract class PagePanel extends JPanel {
	protected String title;
	protected final GridBagCell settings;
	protected int index;
	protected ModelContainer content;
	protected final DataTypeRepository context;
	protected String description;
	protected final ModelElement5 factory;
	
	public abstract void refreshView();
	
	public void setDescription(String s) {
		description = s;
	}
	
	public PagePanel(GridBagCell settings, DataTypeRepository context, ModelElement5 element) {
		super();
		this.settings = settings;
		factory = element;
		this.context = context;
		// With null settings, the name, title and description become empty strings and the index
		// stays at the int default of 0.
		if (settings != null) {
			setName(settings.getName());
			setTitle(settings.getTitle());
			setIndex(settings.getIndex());
            setDescription(settings.getDescription());
		}
		else {
			setName("");
			setTitle("");
			setDescription("");
		}
	}
	
	public String getDescription() {
		return description;
	}
	
	public final void setIndex(int i) {
		index = i;
	}
	
	// pages can be closed unless a subclass overrides this
	public boolean canClose() {
		return true;
	}
	
	// returns the title of the page
	public final String getTitle() {
		return title;
	}
	
	public final void setTitle(String s) {
		title = s;
	}
	
	// sets the content of the page
	protected final void setContent(ModelContainer o) {
		// Content is null until a subclass sets it, so getContent can return null.
		content = o;
	}
	
	public abstract boolean canHandle(ItemList32 l);
	
	public abstract void reload();
	
	public abstract void apply();
	
	public final int getIndex() {
		return index;
	}
	
	public final ModelContainer getContent() {
		return content;
	}
	
	/**
	 * Reads settings directly, so a panel built with null settings throws NullPointerException
	 * here.
	 */
	public final GridBagConstraints getGridConstraints() {
		return settings.getConstraints();
	}
}
