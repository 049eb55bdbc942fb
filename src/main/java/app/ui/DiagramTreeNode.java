/*
 * Shows a diagram container as a tree node whose children are built from the container's items,
 * with a caption, label and icons taken from the registries. setValue fills the element, icons,
 * caption and children that the other methods read. Editability, selectability, paths and
 * arguments are all worked out from the caption children. The node counts as editable if any child
 * is, and as selectable only if every child is.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class DiagramTreeNode extends CaptionTreeNode {

	/**
	 * Returns null unless some child is editable. Otherwise it joins the paths of each
	 * FilterTreeNode child in child order, skipping children that return null, so the result may
	 * be an empty array.
	 */
	public TreePath[] getPaths() {
		Vector buffer = new Vector();

		if (isEditable()) {
			for (Enumeration enu = children(); enu.hasMoreElements();) {
				Object object = enu.nextElement();
				if (object instanceof FilterTreeNode) {
					TreePath[] toAdd = (((FilterTreeNode) object)).getPaths();
					if (toAdd != null)
						for (int i = 0; i < toAdd.length; i++)
							buffer.addElement(toAdd[i]);
				}
			}

			TreePath[] paths = new TreePath[buffer.size()];
			for (int i = 0; i < paths.length; i++)
				paths[i] = (TreePath) buffer.elementAt(i);

			return paths;
		}

		return null;
	}

	public boolean isRemovable() {
		return true;
	}

	/**
	 * @return True if any child caption node is editable.
	 */
	public boolean isEditable() {
		// The non-short-circuit OR still calls isEditable on every child. With no caption children
		// the result stays false.
		boolean toReturn = false;

		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			TreeNode node = getChildAt(i);
			if (node instanceof CaptionTreeNode)
				toReturn = toReturn | ((CaptionTreeNode) node).isEditable();
		}

		return toReturn;
	}

	/**
	 * @return True if every child caption node is editable.
	 */
	public boolean isSelectable() {
		// Starts true, so a node with no caption children counts as selectable; one non-editable
		// child makes it false.
		boolean toReturn = true;

		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			TreeNode node = getChildAt(i);
			if (node instanceof CaptionTreeNode)
				toReturn &= ((CaptionTreeNode) node).isEditable();
		}

		return toReturn;
	}

	public void setEnabled(boolean value) {
	}

	public String getLabel() {
		return LanguageManager.getInstance().translate(
				DiagramRegistry2.getInstance().getTitle(element.getName()));
	}

	public ImageIcon getIcon(boolean isOpen) {
		return isOpen ? openIcon : closedIcon;
	}

	/**
	 * Only a DiagramContainer2 is accepted; any other value is ignored and leaves the user object
	 * unchanged.
	 */
	public void setValue(Object object) {
		if (object instanceof DiagramContainer2) {

			super.setUserObject(object);

			element = (DiagramContainer2) object;

			int count = element.size();

			caption = DiagramRegistry2.getInstance().getTitle(element.getName());
			// With three items a title T becomes "T (3)"; an empty container keeps the bare title.
			if (count > 0) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(caption);
				buffer.append(" (");
				buffer.append(count);
				buffer.append(")");

				caption = buffer.toString();
			}

			openIcon = UmlElementRegistry.getInstance().getScaledIcon(element.getName(), true);
			closedIcon = UmlElementRegistry.getInstance().getScaledIcon(element.getName(), false);

			for (Iterator iter = element.iterator(); iter.hasNext();) {
				CaptionTreeNode node = TreeNodeFactory.getInstance()
						.createTreeNode(iter.next());
				// The factory may return null for an item, and such items get no child node.
				if (node != null)
					add(node);
			}
		}
	}

	/**
	 * Passes the flag on as each caption child's enabled state rather than expanding anything.
	 */
	public void setExpanded(boolean value) {
		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			TreeNode node = getChildAt(i);
			if (node instanceof CaptionTreeNode)
				((CaptionTreeNode) node).setEnabled(value);
		}
	}

	public Object[] getArguments() {
		int count = getChildCount();
		Vector v = new Vector();

		for (int i = 0; i < count; i++) {
			TreeNode node = getChildAt(i);
			// Only editable caption children add arguments, in child order; with none of them the
			// result is an empty array.
			if (node instanceof CaptionTreeNode && ((CaptionTreeNode) node).isEditable()) {
				Object[] add = ((CaptionTreeNode) node).getArguments();

				if (add != null)
					for (int j = 0; j < add.length; j++)
						v.addElement(add[j]);

			}
		}

		return v.toArray();
	}

	/**
	 * The same array goes to every caption child, whether editable or not.
	 */
	public void setArguments(Object[] args) {
		int count = getChildCount();

		for (int i = 0; i < count; i++) {
			TreeNode node = getChildAt(i);
			if (node instanceof CaptionTreeNode)
				((CaptionTreeNode) node).setArguments(args);
		}
	}

	private ImageIcon openIcon;
	private ImageIcon closedIcon;
	private DiagramContainer2 element;
}
