package app.ui;

import java.util.Iterator;

/**
 * Subclasses supply selection state, visibility, diagram content and member iteration.
 */
public abstract class AbstractMemberContainer extends AbstractTask {

	/**
	 * Check current selection state.
	 * 
	 * @return <code>true</code> if node is selected, otherwise - <code>false</code>
	 */
	public abstract boolean isSelected();

	/**
	 * Check current visibility state.
	 * 
	 * @return <code>true</code> if entity is visible, otherwise -
	 *         <code>false</code>
	 */
	public abstract boolean isVisible();

	/**
	 * Get content adapter for diagram.
	 * 
	 * @return content instance.
	 */
	public abstract NodeContainer2 getContent();

	/**
	 * Get an iterator on members.
	 * 
	 * @return iterator of members.
	 */
	public abstract Iterator getChildIterator();

}
