package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A toolbar entry whose tooltip, title and description all come from its ModelKey descriptor.
 */
public abstract class AbstractCollapsibleToolBarItem implements SelectableComponent {

	public abstract SelectableComponent createComponent();



	/**
	 * Paint the collapsible ToolBarComponent on the canvas
	 *
	 * @param graphics
	 *  an instance of Graphics object
	 * @param x
	 *  an intenger
	 * @param y
	 *  an intenger
	 */
	public abstract void paint(Graphics graphics, int x, int y);

	public void paintRect(Graphics graphics, int width, int height) {
		paint(graphics, width, height);
	}

	/**
	 * Return the collapsed state of the ToolBarComponent
	 *
	 * @return
	 *  boolean value
	 */
	 public boolean isCollapsed(){
	 	return collapsed;
	 }

	public AbstractCollapsibleToolBarItem() {
		// size refers to the shared DEFAULT_SIZE object itself, and getSize returns it as is.
		// Changing the returned Dimension therefore changes it for every item still at the
		// default.
		size = SelectableComponent.DEFAULT_SIZE;
	}


	/**
	 * Return the name of the ToolBarComponent
	 *
	 * @return
	 *  name of the ToolBarComponent
	 */
	 public String getName(){
	 	return name;
	 }

	/**
	 * Get the ModelKey object of the ToolBarComponent
	 *
	 * @return
	 *  the ModelKey object representing the ToolBarComponent
	 */
	 public ModelKey getDescriptor(){
	 	return descriptor;
	 }

	/**
	 * Set the ModelKey object of the ToolBarComponent
	 *
	 * @param
	 *  a ModelKey object
	 */
	 public void setDescriptor(ModelKey input){
	 	descriptor = input;
	 }

	/**
	 * Get the tooltip of the ToolBarComponent
	 *
	 * @return
	 *   a String of the tooltip
	 */
	 public String getTooltip(){
	 	// Needs setDescriptor first; with no descriptor this throws NullPointerException. The same
	 	// holds for getTitle and getDescription.
	 	return descriptor.getSecond();
	 }


	/**
	 * Set the collapsable state of the ToolBarComponent
	 *
	 * @param input
	 *  a boolean of the state
	 */
	 public void setCollapsed(boolean input){
	 	collapsed = input;
	 }

	/**
	 * Return the ToolBarComponent's title
	 *
	 * @return
	 *  a String value of the title
	 */
	public String getTitle(){
		return descriptor.getExtra();
	}


	/**
	 * Return the ToolBarComponent's description
	 *
	 * @return
	 *  a String value of the description
	 */
	public String getDescription(){
		return descriptor.getThird();
	}


	/**
	 * Return the size of the ToolBarComponent
	 *
	 * @return
	 *  a Dimension object of the size
	 */
	 public Dimension getSize(){
	 	return size;
	 }

	public String getText(){ return descriptor.getSecond(); }
	public String getSubtitle(){ return name; }
	public ModelKey getFormat(){ return descriptor; }
	public void setTextFormat(ModelKey input){ setDescriptor(input); }
	public Dimension getContentSize(){ return size; }
	public boolean isSelected(){ return collapsed; }
	public void setSelected(boolean input){ setCollapsed(input); }
	public SelectableComponent copy(){ return createComponent(); }

	protected ModelKey descriptor;
	protected boolean collapsed;
	protected Dimension size;
	/**
	 * Subclasses replace this name; collapsed starts false.
	 */
	protected String name = "AbstractCollapsableToolBarItem";
}
