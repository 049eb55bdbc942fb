/*
 * Handles mouse-gesture callbacks on a graph canvas and the items of its context popup menu. The
 * selection lives in the graph's currentSelection field, which is null, a single GraphObject or a
 * Vector of them, and the handlers update that field together with low bits in each object's
 * flags; in the drag handlers bit 1 marks a selected object. onRemove builds the popup with this
 * object as listener, and actionPerformed dispatches on the label of the chosen item. onReplace
 * handles finished boxes, node creation and edge linking, onMove handles press selection, onInsert
 * draws the box while it is dragged, and describeAt builds tooltips.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.RectangularShape;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class GraphPopupController implements LayoutProvider, Visitor2, ActionListener 
{
	/**
	 * Utility routine to manage updates to graph current selections.  It
	 * hides all the details of maintaining the current selections vector.
	 * @param g->the graph to update
	 * @param s->the object(s) to select/deselect.
	 * @param flagMask->the only flags to act on from the objects in s
	 * @param opCode->the operation to perform selection/deselection.
	 */
	protected void updateSelection(Graph g,Vector s,
		int flagMask,int opCode)
	{
	int i;
	GraphObject o = null;
	Object obj = null;
		// Nested Vectors are handled recursively, so only leaf objects reach the selection. Each
		// object first passes through GraphSelectionUtil.applyMask with the same mask and opcode,
		// and then currentSelection is updated.
		for(i = 0;i < s.size();++i)
			{
			obj = s.elementAt(i);
			if(obj instanceof Vector)
				updateSelection(g,(Vector)obj,flagMask,opCode);
			else
				{
				o = (GraphObject)obj;
				GraphSelectionUtil.applyMask(o,flagMask,opCode);
				switch(opCode)
					{
					// Opcode 4 adds the object: null becomes the object itself, a single object is
					// promoted to a two-element Vector, and an existing Vector is appended to.
					case 4:
						if(g.currentSelection == null)
							g.currentSelection = obj;
						else
							{
							if(g.currentSelection instanceof GraphObject)
								{
								GraphObject temp = (GraphObject)g.currentSelection;
								g.currentSelection = new Vector();
								((Vector)g.currentSelection).add(temp);
								((Vector)g.currentSelection).add(obj);
								}
							else
								((Vector)g.currentSelection).add(obj);
							}
						break;
					// Opcode 8 removes the object: the field becomes null when it holds exactly
					// this object, otherwise the object is removed from a Vector. A Vector left
					// with one entry or none stays a Vector.
					case 8:
						if(g.currentSelection != null)
							{
							if(g.currentSelection == obj)
								g.currentSelection = null;
							else if(g.currentSelection instanceof Vector)
								((Vector)g.currentSelection).remove(obj);
							}
						break;
					// Opcode 16 decides by the flags applyMask has just set: if every bit of
					// flagMask is on, the object is added as in opcode 4, otherwise it is removed
					// as in opcode 8. Example: flagMask 1 with flags 0b011 adds, and flags 0b010
					// removes.
					case 16:
						if((((GraphObject)obj).flags & flagMask) == flagMask)
							{
							if(g.currentSelection == null)
								g.currentSelection = obj;
							else
								{
								if(g.currentSelection instanceof GraphObject)
									{
									GraphObject temp = (GraphObject)g.currentSelection;
									g.currentSelection = new Vector();
									((Vector)g.currentSelection).add(temp);
									((Vector)g.currentSelection).add(obj);
									}
								else
									((Vector)g.currentSelection).add(obj);
								}
							}
						else if(g.currentSelection == obj)
							g.currentSelection = null;
						else if(g.currentSelection instanceof Vector)
							((Vector)g.currentSelection).remove(obj);
						break;
					}
				}
			}
	}

	public void actionPerformed(ActionEvent evt)
	{
	GraphCanvas c;
	Component comp;
	Graph g,owner;
	PrinterJob j;
	RectangularShape bounds;
	PageFormat pf;
	Vector subs,v;
	int i;
	Enumeration enum1;
	String str;
	Object source = evt.getSource();

		// Only items inside a JPopupMenu whose invoker is a GraphCanvas are handled; the invoker
		// supplies the canvas and the graph the item acts on.
		if(!(source instanceof JMenuItem) || !(((JMenuItem)source).getParent() instanceof JPopupMenu))
			return;
		comp = ((JPopupMenu)((JMenuItem)source).getParent()).getInvoker();
		if(!(comp instanceof GraphCanvas))
			return;
		c = (GraphCanvas)comp;
		g = c.getGraph();
		str = ((JMenuItem)source).getText();
		// Items are matched by label prefix, so the labels created in onRemove must keep these
		// leading words; the three zoom items need their second word to stay distinct.
		if(str.startsWith("Cancel"))
			{
			// Cancel passes mask 2 with opcode 8 to applyMask for each selected object, the
			// counterpart of Preview's opcode 4, and leaves currentSelection untouched.
			if(g.currentSelection == null)
				return;
			if(g.currentSelection instanceof GraphObject)
				GraphSelectionUtil.applyMask(((GraphObject)g.currentSelection),
					2,8);
			else
				{
				v = (Vector)g.currentSelection;
				for(i = 0;i < v.size();++i)
					GraphSelectionUtil.applyMask(((GraphObject)v.elementAt(i)),
						2,8);
				}
			g.getController().refreshView();
			}
		else if(str.startsWith("Clear"))
			{
			// Clear passes mask 0 with opcode 8 and then drops the selection reference entirely.
			if(g.currentSelection == null)
				return;
			if(g.currentSelection instanceof GraphObject)
				GraphSelectionUtil.applyMask(((GraphObject)g.currentSelection),
					0,8);
			else
				{
				v = (Vector)g.currentSelection;
				for(i = 0;i < v.size();++i)
					GraphSelectionUtil.applyMask(((GraphObject)v.elementAt(i)),
						0,8);
				}
			g.currentSelection = null;
			g.getController().refreshView();
			}
		else if(str.startsWith("Select"))
			{
			// Only a single selected object qualifies. Its bits under mask 3 are cleared, and then
			// every node and subgraph of its owner graph is selected through updateSelection with
			// flag 1 and opcode 4; the owner's edges are not added.
			if(g.currentSelection == null)
				return;
			if(!(g.currentSelection instanceof GraphObject))
				return;
			owner = ((GraphObject)g.currentSelection).getOwnerGraph();
			if(owner == null || g.currentSelection == owner)
				return;
			if(!(owner instanceof Graph))
				return;
			((GraphObject)g.currentSelection).flags &= ~3;
			subs = new Vector();
			for(enum1 = ((Graph)owner).getNodeEnumeration();
				enum1.hasMoreElements();subs.add(enum1.nextElement()));
			for(enum1 = ((Graph)owner).getSubgraphEnumeration();
				enum1.hasMoreElements();subs.add(enum1.nextElement()));
			g.currentSelection = null;
			if(subs != null && subs.size() > 0)
				updateSelection(g,subs,1,4);
			g.getController().refreshView();
			}
		else if(str.startsWith("Enclose"))
			{
			// Creates a subgraph of g and moves each selected object into it, skipping g itself so
			// the graph is never moved into its own child. The selection is then emptied.
			if(g.currentSelection == null)
				return;
			if(g.currentSelection == g)
				return;
			Graph ag = new Graph(g);
			if(g.currentSelection instanceof GraphObject)
				{
				GraphSelectionUtil.applyMask((GraphObject)g.currentSelection,
					0,8);
				((GraphObject)g.currentSelection).moveInto(ag);
				}
			else
				{
				v = (Vector)g.currentSelection;
				for(i = 0;i < v.size();++i)
					{
					GraphSelectionUtil.applyMask(((GraphObject)v.elementAt(i)),
						0,8);
					if(((GraphObject)v.elementAt(i)) != g)
						((GraphObject)v.elementAt(i)).moveInto(ag);
					}
				}
			g.currentSelection = null;
			g.getController().refreshView();
			}
		else if(str.startsWith("Preview"))
			{
			// Preview passes mask 2 with opcode 4 for each selected object and keeps the
			// selection.
			if(g.currentSelection == null)
				return;
			if(g.currentSelection instanceof GraphObject)
				GraphSelectionUtil.applyMask((GraphObject)g.currentSelection,
					2,4);
			else
				{
				v = (Vector)g.currentSelection;
				for(i = 0;i < v.size();++i)
					GraphSelectionUtil.applyMask(((GraphObject)v.elementAt(i)),
						2,4);
				}
			g.getController().refreshView();
			}
		else if(str.startsWith("Perform"))
			{
			// Calls perform on every selected object and then forgets the selection.
			if(g.currentSelection == null)
				return;
			if(g.currentSelection instanceof GraphObject)
				((GraphObject)g.currentSelection).perform();
			else
				{
				v = (Vector)g.currentSelection;
				for(i = 0;i < v.size();++i)
					((GraphObject)v.elementAt(i)).perform();
				}
			g.currentSelection = null;
			g.getController().refreshView();
			}
		else if(str.startsWith("Remove"))
			g.deleteSelected();
		else if(str.startsWith("Reset"))
			{
			// Reset Zoom turns off fit-to-window and clears the view region before redrawing, and
			// the scroll bars are updated last.
			c.setFitToWindow(false);
			c.setViewRegion(null);
			c.redraw();
			c.updateScrollBars();
			}	
		else if(str.startsWith("Print"))
			{
			pf = new PageFormat();
			bounds = g.getBoundsShape();
			// heuristic to find landscape orientation...
			if(bounds.getWidth() > bounds.getHeight())
				pf.setOrientation(PageFormat.LANDSCAPE);
			// Printing only runs if the user confirms the dialog, and any exception from the job
			// is logged instead of thrown.
			try {
				j = PrinterJob.getPrinterJob();
				j.setPrintable(c,pf);
				if(j.printDialog())
					j.print();
				}
			catch(Exception ex)
				{ GraphConfig.logError(ex,"Problem with print request"); }
			}
		else if(str.startsWith("ToolTips"))
			{
			// indexOf("Off") > 0 tells "ToolTips Off" from "ToolTips On". Turning tips on uses the
			// controller's text, or GraphConfig's outside text when that is null.
			if(str.indexOf("Off") > 0)
				c.setToolTipText(null);
			else
				{
				str = g.getController().getTooltipText();
				if(str == null)
					str = GraphConfig.getOutsideText();
				c.setToolTipText(str);
				}
			}
		else if(str.startsWith("Zoom In"))
			{
			// Each zoom first disables fit-to-window and clears the view region. The factors 1.25
			// and 0.8 are reciprocals (1.25 × 0.8 = 1).
			c.setFitToWindow(false);
			c.setViewRegion(null);
			c.zoomBy(1.25);
			c.updateScrollBars();
			}
		else if(str.startsWith("Zoom Out"))
			{
			c.setFitToWindow(false);
			c.setViewRegion(null);
			c.zoomBy(0.8);
			c.updateScrollBars();
			}
		else if(str.startsWith("Zoom to"))
			{
			c.setFitToWindow(false);
			c.setViewRegion(null);
			c.zoomToSweep();
			c.updateScrollBars();
			}
		else if(str.startsWith("Scale"))
			c.setFitToWindow(true);
	}

	/**
	 * insFlags 16 finishes a box that replaces the selection, 18 finishes a box that toggles it,
	 * and 17 finishes a link gesture. Each case is gated on the controller's edit or linking
	 * permission.
	 */
	public void onReplace(Graph g,GraphObject ins,
		CenterPoint corner,int insFlags,
		GraphObject del,CenterPoint anchor,int delFlags,BoundingBox box,
		GraphCanvas canvas)
	{
		// handle finish of rubber band selector
		if(insFlags == 16 &&
			g.getController().isEditEnabled())
			{
			boolean anyFound = false;

			if(box != null)
				{
				// A new box drops the previous selection by zeroing each selected object's whole
				// flags field, not only its selection bit, and then selects everything inside the
				// box with flag 1.
				if(g.currentSelection != null)
					{
					if(g.currentSelection instanceof GraphObject)
						((GraphObject)g.currentSelection).flags = 0;
					else
						{
						Vector s = (Vector)g.currentSelection;
						for(int i = 0;i < s.size();++i)
							((GraphObject)s.elementAt(i)).flags = 0;
						}
					g.currentSelection = null;
					}
				Vector s = GraphSelectionUtil.findInBounds(g,box);
				if(s != null)
					{
					anyFound = false;
					updateSelection(g,s,1,4);
					}
				if(!anyFound)
					g.getController().refreshContent();
				if(anyFound)
					{
					Graphics2D g2 = (Graphics2D)canvas.getGraphics();
					AffineTransform savetrans = g2.getTransform();
					g2.setTransform(canvas.getViewTransform());
					g2.setXORMode(Color.darkGray);
					// redraw the rubber band box
					g2.draw(box);
					g2.setPaintMode();
					g2.setTransform(savetrans);
					}
				}
			}
		else if(insFlags == 18 &&
			g.getController().isEditEnabled())
			{
			// A toggling box flips each enclosed object through opcode 16. When findInBounds
			// returns null, the box is XOR-drawn once more, which erases it because XOR drawing
			// twice restores the pixels.
			if(box != null)
				{
				Vector s = GraphSelectionUtil.findInBounds(g,box);
				if(s != null)
					{
					updateSelection(g,s,1,16);
					g.getController().refreshView();
					}
				else
					{
					Graphics2D g2 = (Graphics2D)canvas.getGraphics();
					AffineTransform savetrans = g2.getTransform();
					g2.setTransform(canvas.getViewTransform());
					g2.setXORMode(Color.darkGray);
					// erase the sweeper box
					g2.draw(box);
					g2.setPaintMode();
					g2.setTransform(savetrans);
					}
				}
			}
		else if(insFlags == 17 &&
			g.getController().isLinkingEnabled())
			{
			// Linking needs both a press object and a release object, matching flags and no box.
			if(ins != null && del != null && delFlags == insFlags &&
				box == null)
				{
				// Releasing on the same object within 5 units of the press counts as a click and
				// creates a node (kind 1) at that point. A longer drag on the same object does
				// nothing.
				if(del == ins && corner.distance(anchor) < 5)
					{
					GraphObject g2;
					GraphAttribute[] list = null;
					// exactly the same object and not significant drag
					// some logic for determining default node names
					GraphAttribute gatz = g.findAttribute("label");
					// A generated "Node<n>" label is only added when the graph's label attribute
					// is missing or "\N"; otherwise only the position is set. Example: with no
					// graph label and nextNodeId(1) returning 7, the label is "Node7".
					if(gatz != null &&!gatz.getValue().equals("\\N"))
						list = new GraphAttribute[] {
							new GraphAttribute(1,
								"pos",corner)
						};
					else
						list = new GraphAttribute[] {
							new GraphAttribute(1,
								"pos",corner),
							new GraphAttribute(1,
								"label",
								("Node"+
								g.getController().
								nextNodeId(1)))
						};
					// create object
					g2=g.addObject(1,null,list);
					if(g2 != null)
						{
						g2.finishCreation();
						g.getController().refreshView();
						}
					g.getController().refreshView();
					}
				else if(del != ins)
					 {
					// Dragging between two connectable objects adds an edge (kind 2) with
					// endpoints given as ins and then del, and a path running from del's position
					// to ins's position. The last PathGeometry argument is 2 for a directed graph
					// and 0 otherwise.
					if(del.isConnectable() &&
						ins.isConnectable())
						{
						GraphObject ag2 = g.addObject(2,
							new Object[] { ins,null,del },
							new GraphAttribute[]
							{ new GraphAttribute(2, "pos",
							new PathGeometry(new CenterPoint[] {
							((GraphvizNode)del).getPosition(),
							((GraphvizNode)ins).getPosition()},
							g.getController().isDirected() ?
							2 :
							0))});
						if(ag2 != null)
							{
							ag2.finishCreation();
							g.getController().refreshView();
							}
						}
					}
				}
			}
	}

	/**
	 * Only presses carrying bit 0x10, with moveOp 1 and edit permission, are handled: 16 replaces
	 * the selection with the pressed object, and 18 toggles that object.
	 */
	public void onMove(Graph g,GraphObject ins,
		CenterPoint corner,int insFlags,int moveOp,GraphCanvas canvas)
	{
		// handle dragging of a node or nodes
		if((insFlags & 0x10) == 16 &&
			moveOp == 1 &&
			g.getController().isEditEnabled())
			{
			if(insFlags == 16)
				{
				// A press on empty space clears the bits under mask 3 on everything selected and
				// empties the selection.
				if(ins == null)
					{
					if(g.currentSelection != null)
						{
						if(g.currentSelection instanceof GraphObject)
							((GraphObject)g.currentSelection).flags &= ~3;
						else
							{
							Vector t = (Vector)g.currentSelection;
							for(int i = 0;i < t.size();++i)
								((GraphObject)t.elementAt(i)).flags &= ~3;
							}
						g.currentSelection = null;
						g.getController().refreshView();
						}
					}
				else if(g.currentSelection != null)
					{
					// Pressing the object that is already the sole selection returns without any
					// change or refresh.
					if(g.currentSelection == ins)
						return;
					else
						{
						// clear it, but we are still adding something
						if(g.currentSelection instanceof GraphObject)
							((GraphObject)g.currentSelection).flags &= ~3;
						else
							{
							Vector t = (Vector)g.currentSelection;
							for(int i = 0;i < t.size();++i)
								((GraphObject)t.elementAt(i)).flags &= ~3;
							}
						g.currentSelection = null;
						}
					ins.flags |= 1;
					g.currentSelection = ins;
					g.getController().refreshView();
					}
				else
					{
					ins.flags |= 1;
					g.currentSelection = ins;
					g.getController().refreshView();
					}
				}
			else if(insFlags == 18)
				{
				int i;
				if(ins == null)
					return;
				// Toggling off an object whose bit 1 is set requires finding it in
				// currentSelection. If the flag and the field disagree, an InternalError is
				// thrown, so bit 1 and currentSelection must be kept consistent.
				if((ins.flags & 1) == 1)
					{
					ins.flags &= ~1;
					if(g.currentSelection == null)
						throw new InternalError("currentSelection improperly maintained");
					else if(g.currentSelection instanceof GraphObject)
						{
						if((GraphObject)g.currentSelection == ins)
							g.currentSelection = null;
						else
							throw new InternalError("currentSelection improperly maintained");
						}
					else
						{
						boolean nf = true;
						Vector t = (Vector)g.currentSelection;
						for(i = 0;i < t.size();++i)
							if((GraphObject)t.elementAt(i) == ins)
								{
								// The Vector is kept even when this leaves it with one entry or
								// none.
								t.removeElementAt(i);
								nf = false;
								break;
								}
						if(nf)
							throw new InternalError("currentSelection improperly maintained");
						}
					}
				else
					{
					// Otherwise the object is added, and a single selected object is promoted to a
					// Vector as in updateSelection.
					ins.flags |= 1;
					if(g.currentSelection == null)
						g.currentSelection = ins;
					else if(g.currentSelection instanceof GraphObject)
						{
						GraphObject temp = (GraphObject)g.currentSelection;
						g.currentSelection = new Vector();
						((Vector)g.currentSelection).add(temp);
						((Vector)g.currentSelection).add(ins);
						}
					else
						((Vector)g.currentSelection).add(ins);
					}
				g.getController().refreshView();
				}
			}
	}

	/**
	 * The popup opens only when insFlags has bit 0x4 or 0x8 and no other bits. For example 0x8 and
	 * 0xc qualify, while 0x18 does not.
	 */
	public void onRemove(Graph g,GraphObject ins,CenterPoint corner,
		int insFlags,GraphCanvas canvas)
	{
	Point2D pnt;
	JPopupMenu jp;

		// bring up a popup menu
		if((insFlags & 0xc) != 0)
			if((insFlags & 0xc) ==
				insFlags)
				{
				JMenuItem menu = null;
				jp = new JPopupMenu();
				// The tooltip item's label follows the canvas's current state, and actionPerformed
				// reads that label back through the "Off" substring.
				if(canvas.getToolTipText() == null)
					{
					jp.add(menu = new JMenuItem("ToolTips On"));
					}
				else
					{
					jp.add(menu = new JMenuItem("ToolTips Off"));
					}
				menu.addActionListener(this);
				jp.addSeparator();
				jp.add(menu=new JMenuItem("Print"));
				menu.addActionListener(this);
				jp.addSeparator();
				// Items that depend on the selection only appear when there is one, and "Select
				// Siblings" only appears for a single object, which matches the guards in
				// actionPerformed.
				if(g.currentSelection != null)
					{
					jp.add(menu=new JMenuItem("Clear Selection"));
					menu.addActionListener(this);
					jp.addSeparator();
					if(g.currentSelection instanceof GraphObject)
						{
						jp.add(menu=new JMenuItem(
							"Select Siblings in Subgraph"));
						menu.addActionListener(this);
						jp.addSeparator();
						}
					jp.add(menu=new JMenuItem(
						"Enclose Selected Items in a new Subgraph"));
					menu.addActionListener(this);
					jp.addSeparator();
					jp.add(menu=new JMenuItem(
						"Preview Deletion"));
					menu.addActionListener(this);
					jp.add(menu=new JMenuItem(
						"Cancel Preview"));
					menu.addActionListener(this);
					jp.add(menu=new JMenuItem(
						"Perform Deletion"));
					menu.addActionListener(this);
					jp.addSeparator();
					}
				// "Zoom to Sweep" is offered only while the canvas has sweep enabled.
				if(canvas.isSweepEnabled())
					{
					jp.add(menu=new JMenuItem("Zoom to Sweep"));
					menu.addActionListener(this);
					}
				jp.add(menu=new JMenuItem("Zoom In"));
				menu.addActionListener(this);
				jp.add(menu=new JMenuItem("Zoom Out"));
				menu.addActionListener(this);
				jp.add(menu=new JMenuItem("Reset Zoom"));
				menu.addActionListener(this);
				jp.add(menu=new JMenuItem("Scale to Fit"));
				menu.addActionListener(this);
				if(g.hasEmptySubgraphs())
					{
					jp.addSeparator();
					jp.add(menu=new JMenuItem("Remove Empty Subgraphs"));
					menu.addActionListener(this);
					}
				// The press point is in graph coordinates, so it goes through the view transform
				// to get canvas pixels for the menu; the fractional part is truncated.
				pnt = canvas.getViewTransform().transform(corner,null);
				jp.show(canvas,(int)pnt.getX(),(int)pnt.getY());
				}
	}

	public void onInsert(Graph g,CenterPoint corner,int insFlags,
		GraphObject del,CenterPoint anchor,int delFlags,BoundingBox box,
		GraphCanvas canvas)
	{
		// While a box is dragged (16 or 18), drawing is done in XOR mode under the view transform.
		// Drawing a shape a second time erases it, so the old box and segment are removed and the
		// new segment is drawn. The original transform and paint mode are restored afterwards.
		if((insFlags & 0x10) == 16)
			{
			if(insFlags == 16 ||
				insFlags == 18)
				{
				Graphics2D g2 = (Graphics2D)canvas.getGraphics();
				AffineTransform savetrans = g2.getTransform();
				g2.setTransform(canvas.getViewTransform());
				g2.setXORMode(Color.darkGray);
				if(box != null)
					{
					// erase current selection box
					g2.draw(box);
					}
				// erase and rubber band line (re)draw
				g2.draw(GraphSelectionUtil.createSegment(anchor.x,anchor.y,
					corner.x,corner.y));
				g2.setPaintMode();
				g2.setTransform(savetrans);
				}
			}
	}

	/**
	 * Over empty space the tooltip is the canvas's own text, then the controller's, then
	 * GraphConfig's outside text. Over an object, an explicit "tip" attribute wins; otherwise a
	 * kind prefix is joined to a label.
	 */
	public String describeAt(Graph g,GraphObject ins,CenterPoint corner,
		int insFlags,GraphCanvas canvas)
	{
	String tip = null;
		
		if(ins == null)
			{
			if((tip = canvas.getToolTipText()) == null)
				if((tip = g.getController().getTooltipText()) == null)
					tip = GraphConfig.getOutsideText();
			}
		else
			switch(ins.getKind())
				{
				case 1:
					GraphvizNode n = (GraphvizNode)ins;
					if((tip = (String)n.getAttributeValue("tip")) == null)
						{
						String label = null;
						// When useNodeLabel is true the node name is used. Otherwise the "label"
						// attribute is used unless it is absent or "\N", in which case the name is
						// used. Example: label "\N" on node a gives "Node: a".
						if(g.useNodeLabel())
							label = n.getName();
						else
							{
							if((label = (String)n.getAttributeValue("label"))
								== null || label.equals("\\N"))
								label = n.getName(); ;
							}
						tip = "Node: "+label;
						}
					break;
				case 2:
					Edge e = (Edge)ins;
					if((tip = (String)e.getAttributeValue("tip")) == null)
						{
						String label = null;
						if(g.useEdgeLabel())
							label = e.toString();
						else
							{
							if((label = (String)e.getAttributeValue("label"))
								== null)
								label = e.toString();
							}
						tip = "Edge: "+label;
						}
					break;
				case 4:
					Graph subg = (Graph)ins;
					if((tip = (String)subg.getAttributeValue("tip")) == null)
						{
						String label = null;
						if(g.useSubgraphLabel())
							label = subg.getName();
						else
							{
							if((label = (String)subg.getAttributeValue("label"))
								== null)
								label = subg.getName();
							}
						tip = "Subgraph: "+label;	
						}
					break;
				default:
					// Kinds other than 1, 2 and 4 raise a RuntimeException.
					throw new RuntimeException("unexpected type ("+
						ins.getKind()+")");
				}
		return tip;
	}
}
