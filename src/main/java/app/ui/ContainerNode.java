/*
 * A report node that holds child views and lays them out against the items of their bound data.
 * load reads the name and flags from XML. setValue pushes a non-null value down to every
 * DiagramNodeView child. layoutInto binds each child to its text and this node's value, then lays
 * it out once per bound item, once directly, or skips it; onEnd is called first and onStart at
 * every exit. countDescendants counts nested ContainerNode children recursively.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ContainerNode extends AbstractElement {

	protected Vector children = new Vector();
	private boolean includeSelf ;
	private boolean recursive = false;
	
	public void onStart() {
		
	}

	public void load(XmlElementWrapper e) {
		super.load(e);
		String tmp = e.getStringValue ("name");
		if (tmp != null) {
			setText (tmp);
		}
		// Any value other than "false", including a missing attribute, enables the node.
		tmp = e.getStringValue ("isShowWhenEmpty");
		if ("false".equals (tmp)) {
			setEnabled (false);
		} else {
			setEnabled(true);
		}
		// A missing attribute keeps the current setting; recursive treats any value other than
		// "true" as false, while includeSelf and executeOnce ignore values other than "true" and
		// "false".
		tmp = e.getStringValue("recursive");
		if (tmp != null) {
			if ("true".equals (tmp)) {
				setRecursive (true);
			} else {
				setRecursive (false);
			}
		}
		tmp = e.getStringValue ("includeSelf");
		if (tmp != null) {
			if (tmp.equals ("true")) {
				setIncludeSelf (true);
			} else if (tmp.equals ("false")) {
				setIncludeSelf(false);
			}
		}
		// executeOnce maps to the changed flag, which a parent's layoutInto checks to stop after
		// the first bound item.
		tmp = e.getStringValue ("executeOnce");
		if (tmp != null) {
			if (tmp.equals ("true")) {
				setChanged (true);
			} else if (tmp.equals ("false")) {
				setChanged(false);
			}
		}
	}

	public String getAlignment() {
		return "Underfined";
	}

	public void setIncludeSelf(boolean includeSelf) {
		this.includeSelf = includeSelf;
	}

	public void setValue (Object _value) {
		super.setValue (_value);
		// A null value is not propagated, so children keep their earlier values.
		if (_value != null) {
			Iterator i = children.iterator();
			while (i.hasNext()) {
				Object tmp = i.next();
				if (tmp instanceof DiagramNodeView) {
					((DiagramNodeView) tmp).setValue(_value);
				}
			}
		}
	}

	public Iterator children() {
		return childIterator();
	}

	public void onEnd() {
		
	}

	/**
	 * Adds direct container children to their own descendant counts; a node with two container
	 * children, one of them holding three containers, returns 2 + 3 = 5.
	 */
	public int countDescendants () {
		int i = countChildContainers();
		Iterator iterator = children.iterator();
		while (iterator.hasNext()) {
			Object child = iterator.next();
			if (child instanceof ContainerNode) {
				ContainerNode cc = (ContainerNode) child;
				i += cc.countDescendants();
			}
		}
		return i;
	}

	/**
	 * A null child is ignored; an added child is also given this node as its parent.
	 */
	public void assignChild (DiagramNodeView v) {
		if (v != null) {
			children.add (v);
			v.setParent (this);
		}
	}

	public int countChildContainers () {
		Iterator i = children.iterator();
		int count = 0;
		while (i.hasNext()) {
			Object tmp = i.next();
			if (tmp instanceof ContainerNode) {
				count++;
			}
		}

		return count;
	}

	public int getChildCount() {
		return children.size();
	}

	public ContainerNode () {
		super ();
		includeSelf = false;
	}

	public Iterator childIterator() {
		return children.iterator();
	}

	public void setRecursive(boolean recursive) {
		this.recursive = recursive;
	}

	public void layoutInto (ExportSection w) {
		if (w != null) {
			onEnd();
			Iterator iterator = children.iterator();
			while (iterator.hasNext()) {
				DiagramNodeView v = (DiagramNodeView) iterator.next();
				// A PlainEditorPanel child under a TreeReportWriter starts a new page and ends
				// this layout, so later children are not laid out.
				if (v instanceof PlainEditorPanel && w instanceof TreeReportWriter) {
					((TreeReportWriter) w).addNewPage();
					onStart();
					return;
				}
				v.setParent(this);
				// The binding is stored on the child even when null, before the null check below.
				ElementList18  b2 = v.bind(v.getText(), getValue());
				((AbstractElement) v).setBinding (b2);
				if (b2 != null) {
					// A nested list is replaced by its first item, which is cast to ElementList18;
					// reset rewinds the list before it is iterated.
					if (b2.hasNestedList()) {
						b2 = (ElementList18) b2.getItemOrNull(0);
					}
					b2.reset();
				}
				// When this node is disabled and its own binding is null or empty, layout stops
				// for all remaining children.
				if (!isEnabled()) {
					ElementList18 binding = getBinding();
					if (binding == null || binding.getSize() == 0) {
						onStart();
						return;
					}
				}
				// A disabled non-table child with an empty binding is skipped, and onStart still
				// runs for each skip.
				if (!v.isEnabled() && !(v instanceof TableNode)) {
					ElementList18 binding = v.getBinding();
					if (binding == null || binding.getSize() == 0) {
						onStart();
						continue;
					}
				}
				if (b2 != null && b2.getSize() > 0) {
					// A table child receives this node's value and is laid out once, not once per
					// item.
					if (v instanceof TableNode) {
						v.setValue(getValue());
						v.layoutInto(w);
						continue;
					}
					// Each item, or each element of an inner list, becomes the child's value
					// before layout; the changed check runs after each top-level item, so with
					// binding [[b, c], a] and changed set, b and c are laid out and a is not.
					while (b2.hasMore()) {
						Object pvt = b2.nextItem();
						if (pvt instanceof ElementList18) {
							ElementList18 pvpvt = (ElementList18) pvt;
							while (pvpvt.hasMore()) {
								pvt = pvpvt.nextItem();
								v.setValue(pvt);
								v.layoutInto(w);
							}
						} else {
							v.setValue(pvt);
							v.layoutInto(w);
						}
						if (v.isChanged()) {
							break;
						}
					}
					continue;
				}
				// With no bound items, the child is laid out once with this node's value, if there
				// is one.
				if (getValue() != null) {
					v.setValue(getValue());
				}
				v.layoutInto(w);
			}
		}

		onStart();
	}

	public boolean isRecursive() {
		return recursive;
	}

	public boolean isIncludeSelf() {
		return includeSelf;
	}
}
