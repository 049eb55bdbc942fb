/*
 * A nine-slot AWT layout manager that keeps one component per named region: centre, four edges and
 * four corners. Components are stored by a fixed name-to-index mapping, and every slot starts with
 * an empty zero-size placeholder panel, so a slot is never null. layoutContainer keeps the current
 * widths of west and east and the current heights of north and south, then stretches every region
 * to fill the parent minus a gap. Removing a component puts a fresh placeholder back in its slot
 * rather than leaving it empty.
 */
package app.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

public class EupBorderLayout implements LayoutManager {

	public static final String CENTER = "center";

	public static final String NORTH = "north";

	public static final String SOUTH = "south";

	public static final String EAST = "east";

	public static final String WEST = "west";

	public static final String NORTH_EAST = "northEast";

	public static final String NORTH_WEST = "northWest";

	public static final String SOUTH_EAST = "southEast";

	public static final String SOUTH_WEST = "southWest";

	/**
	 * Pixels taken off the parent's width and height before regions are placed, leaving an empty
	 * strip on the right and bottom.
	 */
	private int gap = 4;

	private void setComponent(String name, Component comp) {
		components[indexOfName(name)] = comp;
	}

	/**
	 * Indexed as nameOfIndex and indexOfName define it: 0 centre, 1 north, 2 east, 3 south, 4
	 * west, then 5 to 8 for the corners.
	 */
	private Component[] components = new Component[9];

	/**
	 * Fills every slot with a zero-size placeholder so that layoutContainer can read sizes from
	 * all nine regions before any real component is added.
	 */
	public EupBorderLayout() {
		ResizablePanel comp;

		for (int i = 0; i < components.length; i++) {
			comp = new ResizablePanel(new TwoPaneLayout());
			comp.setSize(0, 0);
			comp.add(new HeaderLabel("first"));
			setComponent(nameOfIndex(i), comp);
		}
	}

	/**
	 * Matches by reference identity, so only the exact stored instance is found; an unknown
	 * component gives null.
	 */
	public String nameOfComponent(Component comp) {
		if (comp == getComponent(CENTER))
			return CENTER;
		else if (comp == getComponent(NORTH))
			return NORTH;
		else if (comp == getComponent(EAST))
			return EAST;
		else if (comp == getComponent(SOUTH))
			return SOUTH;
		else if (comp == getComponent(WEST))
			return WEST;
		else if (comp == getComponent(NORTH_EAST))
			return NORTH_EAST;
		else if (comp == getComponent(NORTH_WEST))
			return NORTH_WEST;
		else if (comp == getComponent(SOUTH_EAST))
			return SOUTH_EAST;
		else if (comp == getComponent(SOUTH_WEST))
			return SOUTH_WEST;
		else {
			System.out.println("EUPLayout.nameOfComponent() -- ERROR!!");
			return null;
		}
	}

	public String nameOfIndex(int index) {
		switch (index) {
		case 0:
			return CENTER;
		case 1:
			return NORTH;
		case 2:
			return EAST;
		case 3:
			return SOUTH;
		case 4:
			return WEST;
		case 5:
			return NORTH_EAST;
		case 6:
			return NORTH_WEST;
		case 7:
			return SOUTH_EAST;
		case 8:
			return SOUTH_WEST;
		default:
			System.out.println("EUPLayout.nameOfIndex() -- ERROR!!");
			return null;
		}
	}

	/**
	 * Edge sizes are read before they are overwritten, so west and east keep their width and north
	 * and south keep their height. Example: a parent of 500x300 gives 496x296 after the gap. With
	 * west 100 wide, east 50 wide, north 40 high and south 30 high, the centre goes to (100,40)
	 * with size 346x226 and east goes to x=446.
	 */
	public void layoutContainer(Container parent) {
		int pWidth = parent.getWidth() - gap;
		int pHeight = parent.getHeight() - gap;

		getComponent(NORTH).setLocation(getComponent(WEST).getWidth(), 0);
		getComponent(EAST).setLocation(
				pWidth - getComponent(EAST).getWidth(),
				getComponent(NORTH).getHeight());
		getComponent(SOUTH).setLocation(getComponent(WEST).getWidth(),
				pHeight - getComponent(SOUTH).getHeight());
		getComponent(WEST).setLocation(0, getComponent(NORTH).getHeight());
		getComponent(CENTER).setLocation(getComponent(WEST).getWidth(),
				getComponent(NORTH).getHeight());

		getComponent(NORTH).setSize(pWidth - getComponent(WEST).getWidth()
				- getComponent(EAST).getWidth(), getComponent(NORTH).getHeight());
		getComponent(EAST).setSize(getComponent(EAST).getWidth(), pHeight
				- getComponent(NORTH).getHeight()
				- getComponent(SOUTH).getHeight());
		getComponent(SOUTH).setSize(pWidth - getComponent(WEST).getWidth()
				- getComponent(EAST).getWidth(), getComponent(SOUTH).getHeight());
		getComponent(WEST).setSize(getComponent(WEST).getWidth(), pHeight
				- getComponent(NORTH).getHeight()
				- getComponent(SOUTH).getHeight());
		getComponent(CENTER).setSize(pWidth - getComponent(WEST).getWidth()
				- getComponent(EAST).getWidth(),
				pHeight - getComponent(NORTH).getHeight()
						- getComponent(SOUTH).getHeight());

		// Corners take the width of the east or west edge and the height of the north or south
		// edge, so they exactly fill the squares the edges leave free.
		getComponent(NORTH_EAST).setLocation(
				pWidth - getComponent(EAST).getWidth(), 0);
		getComponent(NORTH_WEST).setLocation(0, 0);
		getComponent(SOUTH_EAST).setLocation(
				pWidth - getComponent(EAST).getWidth(),
				pHeight - getComponent(SOUTH).getHeight());
		getComponent(SOUTH_WEST).setLocation(0,
				pHeight - getComponent(SOUTH).getHeight());

		getComponent(NORTH_EAST).setSize(getComponent(EAST).getWidth(),
				getComponent(NORTH).getHeight());
		getComponent(NORTH_WEST).setSize(getComponent(WEST).getWidth(),
				getComponent(NORTH).getHeight());
		getComponent(SOUTH_EAST).setSize(getComponent(EAST).getWidth(),
				getComponent(SOUTH).getHeight());
		getComponent(SOUTH_WEST).setSize(getComponent(WEST).getWidth(),
				getComponent(SOUTH).getHeight());

		// Each region lays out its own children only after its final size is set, so they see the
		// new bounds.
		getComponent(NORTH).doLayout();
		getComponent(EAST).doLayout();
		getComponent(SOUTH).doLayout();
		getComponent(WEST).doLayout();
		getComponent(NORTH_EAST).doLayout();
		getComponent(NORTH_WEST).doLayout();
		getComponent(SOUTH_EAST).doLayout();
		getComponent(SOUTH_WEST).doLayout();
		getComponent(CENTER).doLayout();
	}

	public Component getComponent(String name) {
		return components[indexOfName(name)];
	}

	/**
	 * An unknown or misspelt name yields -1, which getComponent and setComponent then use as an
	 * array index, raising ArrayIndexOutOfBoundsException. A null name throws
	 * NullPointerException.
	 */
	public int indexOfName(String name) {
		if (name.equals(CENTER))
			return 0;
		else if (name.equals(NORTH))
			return 1;
		else if (name.equals(EAST))
			return 2;
		else if (name.equals(SOUTH))
			return 3;
		else if (name.equals(WEST))
			return 4;
		else if (name.equals(NORTH_EAST))
			return 5;
		else if (name.equals(NORTH_WEST))
			return 6;
		else if (name.equals(SOUTH_EAST))
			return 7;
		else if (name.equals(SOUTH_WEST))
			return 8;
		else {
			System.out.println("EUPLayout.indexOfName() -- ERROR!! -- " + name);
			return -1;
		}
	}

	/**
	 * Fixed at 500x300, whatever the components want.
	 */
	public Dimension preferredLayoutSize(Container comp) {
		return new Dimension(500, 300);
	}

	public Dimension minimumLayoutSize(Container comp) {
		return new Dimension(500, 300);
	}

	/**
	 * The name must be one of the nine region constants, and the call replaces whatever that slot
	 * held.
	 */
	public void addLayoutComponent(String name, Component comp) {
		setComponent(name, comp);
	}

	/**
	 * A placeholder replaces the removed component so that layoutContainer can still read sizes
	 * from every slot. Components that were never added are ignored.
	 */
	public void removeLayoutComponent(Component comp) {
		String name = nameOfComponent(comp);
		if (name == null)
			return;
		ResizablePanel old = new ResizablePanel();
		old.setSize(0, 0);
		old.add(new HeaderLabel());
		setComponent(name, old);
	}

	/**
	 * Always 9, because placeholders count as components.
	 */
	public int getComponentCount() {
		return components.length;
	}

}
