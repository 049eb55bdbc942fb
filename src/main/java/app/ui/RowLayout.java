package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Vector;

/**
 * Keeps its own list of components, separate from the container's.
 */
public class RowLayout  implements LayoutManager
{
	private Vector components;
	private int gap = 2;

public void addLayoutComponent(String name, Component comp)
{
	addComponent(comp);
	// All components are set to the tallest height and placed from x 0. For example, sizes 30x20
	// and 50x25 become x 0 and 30, and the parent becomes 80x25.
	int tmpHeight = 0;
	for(int i = 0; i < this.size(); i++)
	{
		if(tmpHeight < this.getComponent(i).getHeight())
		{
			tmpHeight = this.getComponent(i).getHeight();
		}
	}
	int tmpX = 0;
	for(int i = 0; i < this.size(); i++)
	{
		// Set the height of each component to tallest component.
		getComponent(i).setSize(this.getComponent(i).getWidth(),tmpHeight);
		// Derive left position from the accumulation of the widths of all of the previous components.
		getComponent(i).setLocation(tmpX,0);
		tmpX+=this.getComponent(i).getWidth();
	}
	// comp must already have a parent.
	comp.getParent().setSize(tmpX, tmpHeight);
}
// Returns the number of components in this row layout
public int size(){
	return this.getComponents().size();
}
public void removeLayoutComponent(Component comp)
{
}
/**
 * Both sizes are fixed and ignore the components.
 */
public Dimension minimumLayoutSize(Container parent)
{
	return new Dimension(200, 500);
}
public Dimension preferredLayoutSize(Container parent)
{
	return new Dimension(0, 0);
}

/** Creates new RowLayout */
public RowLayout(){
	setComponents(new Vector());
}
private Vector getComponents(){
	return components;
}
/**
 * Fits every component to the parent's height and places them side by side.
 */
public void layoutContainer(Container parent)
{
	// Half the gap is used as a margin on each side. With gap 2, components start at x 1 and y 1,
	// and a 24-high parent gives 22-high components.
	int tmpX = gap / 2;
	for (int i = 0; i < this.size(); i++)
	{
		this.getComponent(i).setSize(this.getComponent(i).getWidth(), parent.getHeight() - gap);
		this.getComponent(i).setLocation(tmpX, gap / 2);
		tmpX += this.getComponent(i).getWidth();
		// Laid out after resizing, so nested content uses the new size.
		this.getComponent(i).doLayout();
	}
}
public Component getComponent(int index){
	return (Component)getComponents().elementAt(index);
}
private void setComponents(Vector components){
	this.components = components;
}
public void addComponent(Component comp){
	getComponents().add(comp);
}
}
