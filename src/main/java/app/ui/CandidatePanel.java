package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * A visual panel capable of displaying the contents of the model.
 */

public class CandidatePanel extends JComponent implements DropTargetListener, CandidateModelBase, ModelListener2 {
	/**
	 * All of the colors we use to paint the panel.
	 */
	private Color[][] colors;
	private static final int PADDING = 20;
	
	/**
	 * Keeps track of the last-requested layout strategy.
	 */
	int layoutMode;

	private ModelObserverHub controller;
	/**
	 * A valid listener is notified whenever the user clicks on a
	 * node view.
	 */
	private MouseListener mouseListener = null;
	
	/**
	 * The default background color for this panel.
	 */
	private static final Color DEFAULT_BACKGROUND = Color.lightGray;
	/**
	 * Maps component views from candidate items.
	 */
	private Hashtable componentsByItem = new Hashtable();

	/**
	 * Returns the color we use to paint the indicated kind of node,
	 * either in the selected or not-selected state.
	 */
	public Color colorFor(CandidateItemPresenter item, boolean selected) {
		int type = item.getCandidateType();
		
		// Row = candidate type 0 to 4, column 1 selected, 0 not; other types get DEFAULT_COLOR
		// instead of an out-of-range index.
		if(type == CandidateItemPresenter.CANDIDATE_TYPE_2) return colors[type][selected ? 1 : 0];
		else if(type == CandidateItemPresenter.CANDIDATE_TYPE_1) return colors[type][selected ? 1 : 0];
		else if(type == CandidateItemPresenter.CANDIDATE_TYPE_3) return colors[type][selected ? 1 : 0];
		else if(type == CandidateItemPresenter.CANDIDATE_TYPE_4) return colors[type][selected ? 1 : 0];
		else if(type == CandidateItemPresenter.CANDIDATE_TYPE_0) return colors[type][selected ? 1 : 0];

		return CandidateModelBase.DEFAULT_COLOR;
	}
	private static final Dimension MIN_SIZE = new Dimension(300, 300);
	
	public void dragOver(DropTargetDragEvent dtde) {
	}
	// one bit per candidate type, all types shown
	private int filterMask = 62;
	/**
	 * Type 2 tests bit 2, type 1 bit 4, type 3 bit 8, type 0 bit 16, type 4 bit 32; bit 1 is never
	 * tested, and 62 is exactly these five bits. Other types are always visible.
	 */
	private boolean isTypeVisible(int type) {

		if(type == 2) return (filterMask & 2) == 2;
		else if(type == 1) return (filterMask & 4) == 4;
		else if(type == 3) return (filterMask & 8) == 8;
		else if(type == 4) return (filterMask & 0x20) == 32;
		else if(type == 0) return (filterMask & 0x10) == 16;
		else
			return true;
	}
	/**
	 * A null view passes null on to the controller.
	 */
	protected void notifyItemSelected(NodeView view) {
		if(view != null) {
			this.controller.registerItem(view.getNode());
		}
		else
			this.controller.registerItem(null);
	}

	
	public static final int LAYOUT_WRAP = 1;
	private static final int MARGIN = 20;
	public static final int LAYOUT_CASCADE = 0;
	/**
	 * The index replaces the whole filter mask, so it must follow the bit layout above. Visibility
	 * is reapplied before the last chosen layout reruns.
	 */
	public void onIndexChanged(int index) {
		this.filterMask = index;
		onRefresh();
		if(this.layoutMode == LAYOUT_CASCADE)
			arrangeCascade();
		else if(this.layoutMode == LAYOUT_WRAP)
			arrangeWrap();
	}
	
	/**
	 * Returns instance attached to the given controller.
	 
	 * @param	newController		Controller instance for our view listeners.       
	 */
	public CandidatePanel(ModelObserverHub newController) {
		super();

		// -1 means no layout chosen yet, so onIndexChanged moves nothing.
		layoutMode = -1;

		// keep a copy of the controller
		this.controller = newController;
		
		// prepare us to accept Candidate items
		new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE, this);

		// prepare our layout (whatever that is)
		setLayout(null);
		
		// establish a minimum size
		setPreferredSize(MIN_SIZE);
		setSize(MIN_SIZE);

		// listen for mouse clicks on the panel
		addMouseListener(new PopupMouseAdapter4(this));
		// watch for components being added or removed
		addContainerListener(new ContainerVisibilityListener(this));
		
		// establish the colors we use to fill shapes in our model
		initColors();
	}
	/**
	 * Each visible node steps 25 pixels right and down, so the third sits at (50, 50). Non-node
	 * children fail the cast and are skipped.
	 */
	public void arrangeCascade() {
		this.layoutMode = LAYOUT_CASCADE;

		int index = 0;
		Component[] all = getComponents();
		for (int i = 0; i < all.length; i++) {
			try {
				NodeView kid = (NodeView) all[i];
				if (kid.isVisible()) {
					kid.setLocation(index * 25, index * 25);
					index++;
				}
			} catch (ClassCastException ouch) {
				// ignore extra child elements
			}
		}

		// if no children, we're done
		if (all.length == 0) return;

		// if neccessary, resize to contain all the nodes
		Component last = all[all.length - 1];
		// Only the last child in component order is measured; if it ends below the panel, height
		// becomes its bottom plus MARGIN and width grows by MARGIN.
		int bottom = last.getY() + last.getHeight();
		if (bottom > getHeight()) {
			setPreferredSize(new Dimension(getWidth() + MARGIN, bottom + MARGIN));
			setSize(getWidth() + MARGIN, bottom + MARGIN);
		}
	}
	/**
	 * Sets the color used by the indicated component, in the given state.
	 * 
	 * @param	color	(To be) valid color to use henceforth.
	 * @param	type	Type of component we're configuring.
	 * @param	selected	If true, we're fixing the selected color.
	 */
	public void setColor(Color color, int type, boolean selected) {

		// Types outside 0 to 4 are ignored.
		if(type == 2) colors[type][selected ? 1 : 0] = color;
		else if(type == 1) colors[type][selected ? 1 : 0] = color;
		else if(type == 3) colors[type][selected ? 1 : 0] = color;
		else if(type == 4) colors[type][selected ? 1 : 0] = color;
		else if(type == 0) colors[type][selected ? 1 : 0] = color;
	}
	
	/**
	 * Called when user indicates that he wants to add the indicated
	 * candidate item to the model.
	 * 
	 * @param	item	candidate item to add to the model
	 */

	public void onItemSelected(CandidateItemPresenter item) {
		this.controller.createModelElement(item);
	}
	protected boolean isCandidateAllowed() {
		return ModelObserverHub.isDebugEnabled();
	}
	/**
	 * Refresh ourselves when the candidate type of an item changed.
	 *
	 * @see		ModelListener2
	 */
	public void onItemUpdated(CandidateItemPresenter item, Object value) {
		// Only a "CandidateType" change refreshes, since the type decides visibility.
		if((value instanceof String) && value.toString().equals("CandidateType"))
			onRefresh();
	}
	/**
	 * Asks the controller to remove the indicated item.
	 * 
	 * @param	item	item to remove
	 */
	protected void onItemDeleted(CandidateItemPresenter item) {
		this.controller.removeModel(item);
	}
	/**
	 * Sets the object that receives user-generated mouse events
	 * on node views.
	 */
	public void setMouseListener(MouseListener newListener) {
		mouseListener = newListener;
	}

	/**
	 * Hidden children count too. Size is the furthest child edge plus PADDING, never below
	 * MIN_SIZE: children reaching (410, 250) give 430 by 300.
	 */
	protected void resizeToFit() {

		// get the children
		Component[] children = getComponents();
		
		// remember our current size
		Dimension oldSize = getSize();

		// adjust to contain elements
		int maxWidth = 0;
		int maxHeight = 0;
		for(int i = 0; i < children.length; i++) {
			maxWidth = Math.max(maxWidth, children[i].getX() + children[i].getWidth());
			maxHeight = Math.max(maxHeight, children[i].getY() + children[i].getHeight());
		}
		maxWidth += PADDING;
		maxHeight += PADDING;
	
		// make sure we are big enough
		if(maxWidth < MIN_SIZE.width) maxWidth = MIN_SIZE.width;
		if(maxHeight < MIN_SIZE.height) maxHeight = MIN_SIZE.height;

		// return if nothing changed
		if((oldSize.width == maxWidth) && (oldSize.height == maxHeight))
			return;

		Dimension newSize = new Dimension(maxWidth, maxHeight);
		setPreferredSize(newSize);
		setSize(newSize);
	}
	protected void highlightMatching(String name) {

		// iterate over children
		Component[] children = getComponents();
		for(int i = 0; i < children.length; i++) {
			if(children[i] instanceof NodeView) {
				NodeView nv = (NodeView) children[i];
				if(nv.isNamed(name))
					nv.setSelected(true);
				else
					nv.setSelected(false);
			}
		}
	}
	public void onItemAdded(CandidateItemPresenter item) {

		// select the matching component view and move it to the top
		Component[] children = getComponents();
		for(int i = 0; i < children.length; i++) {
			if(children[i] instanceof NodeView) {
				NodeView view = (NodeView) children[i];
				if(view.getNode().equals(item)) {
					view.setSelected(true);
					// Re-adding at index 0 moves the view to the front, so it paints above the
					// others.
					add(view, 0);
				}
				else
					view.setSelected(false);
			}
		}

	}
	public void arrangeWrap() {
		this.layoutMode = LAYOUT_WRAP;

		// Needs a parent; its width sets the columns.
		int width = getParent().getWidth();
		getHeight();
		Component[] children = getComponents();
		
		// if no children, we're done
		if(children.length == 0) return;

		// position them in rows
		int columns = width / NodeView.DEFAULT_SIZE.width;
		// With nodes 100 wide in a 500-wide parent, the seventh visible node lands at column 1 of
		// row 1. A parent narrower than one node gives 0 columns, putting each node on its own
		// row, starting one row down.
		int y = 0, dx = NodeView.DEFAULT_SIZE.width, dy = NodeView.DEFAULT_SIZE.height;
		int count = 0;
		for (int i = 0; i < children.length; i++) {
			try {
				NodeView kid = (NodeView) children[i];
				if (kid.isVisible()) {
					if (count >= columns) {
						count = 0;
						y += dy;
					}
					kid.setBounds(count * dx, y, dx, dy);
					count++;
				}
			} catch (ClassCastException ouch) {
				// ignore non-node children
			}
		}

		// if neccessary, resize to contain all the nodes
		Component last = children[children.length - 1];
		int bottom = last.getY() + last.getHeight();
		if (bottom > getHeight()) {
			setPreferredSize(new Dimension(getWidth() + MARGIN, bottom + MARGIN));
			setSize(getWidth() + MARGIN, bottom + MARGIN);
		}
	}
	/**
	 * Repaints even when no view was mapped.
	 */
	public void onItemRemoved(CandidateItemPresenter item) {

		// remove the indicated node, if any
		NodeView view = (NodeView) componentsByItem.get(item);
		if(view != null) {
			remove(view);
			componentsByItem.remove(item);
		}

		// make it go away
		repaint();
	}
	/**
	 * Only items without a view get one, added at index 0 so new ones are on top; visibility is
	 * reapplied to every item on each pass.
	 */
	public void onRefresh() {

		// force a visible update of all our controller's children
		int count = controller.getCount();

		// perform a brute force update
		for(int i = 0; i < count; i++) {
			CandidateItemPresenter item = controller.getModelAt(i);
			NodeView view = (NodeView) componentsByItem.get(item);
			if(view == null) {
				view = new NodeView(item, this);
				if(mouseListener != null)
					view.addMouseListener(mouseListener);
				add(view, 0);
				componentsByItem.put(item, view);
				view.requestFocus();
			}

			// don't show items the user doesn't want right now
			view.setVisible(isTypeVisible(item.getCandidateType()));
		}
		resizeToFit();
		repaint();
	}
	private void initColors()
	{
		// rehabilitate the colors variable
		colors = new Color[5][2];

		// initialize to the default colors
		colors[2][0] = CandidateModelBase.NODE_COLOR;
		colors[2][1] = CandidateModelBase.SELECTED_NODE_COLOR;
		colors[1][0] = CandidateModelBase.NODE_COLOR;
		colors[1][1] = CandidateModelBase.SELECTED_NODE_COLOR;
		colors[4][0] = CandidateModelBase.NODE_COLOR;
		colors[4][1] = CandidateModelBase.SELECTED_NODE_COLOR;
		colors[3][0] = CandidateModelBase.NODE_COLOR;
		colors[3][1] = CandidateModelBase.SELECTED_NODE_COLOR;
		colors[0][0] = CandidateModelBase.NODE_COLOR;
		colors[0][1] = CandidateModelBase.SELECTED_NODE_COLOR;
		
	}
	
	public void dropActionChanged(DropTargetDragEvent event) {
	}
	
	/**
	 * Accepts the indicated items.
	 */
	public void addItemAt(String name, int type, int x, int y) {
		controller.addModel(name, type, x, y);
	}
	public void drop(DropTargetDropEvent dtde) {
		try {
			Transferable data = dtde.getTransferable();
			if (data.isDataFlavorSupported(CandidateModelBase.CANDIDATE_FLAVOR)) {

				// accept the data being targeted to us
				String descriptor = (String) data.getTransferData(CandidateModelBase.CANDIDATE_FLAVOR);
				// The drop is reported complete before the item is added; dropped items always
				// become type 2 at the drop point.
				dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE); 
				dtde.dropComplete(true);
				
				// take the names that were offered to us and model them
				addItemAt(descriptor, 2, (int) dtde.getLocation().getX(), (int) dtde.getLocation().getY());
			}
			else
				dtde.rejectDrop(); 
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
		}
	}
	public void dragExit(DropTargetEvent dte) {
	}
	public void dragEnter(DropTargetDragEvent event) {
	}

}
