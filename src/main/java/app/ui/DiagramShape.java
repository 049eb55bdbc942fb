/*
 * A Swing component that draws one node of a diagram on a layered canvas and keeps its connectors,
 * nested shapes and attached shapes in step as it moves, resizes, rescales or is deleted. Geometry
 * changes go through setLocationInternal, resizeTo and setBoundsAndLayout, which compute
 * old-minus-new deltas and pass them to shiftLinks, moveChildrenBy, shiftChildren and shiftGroup;
 * setBoundsAndLayout then grows the containing shape so it encloses its children. Contained shapes
 * and attached shapes share the one children vector. The container field holds either a containing
 * shape or a connector the shape rides on; in the connector case updateAngle and onStart convert
 * between the shape's center and the arrowSize/margin offsets along the connector's end segment.
 * Mouse handling runs in sequence: onMouseExit records the press point and selection, onMouseHover
 * drags in MODE_MOVE or forwards to the canvas, and onMousePress ends the gesture and re-arms the
 * canvas.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLayeredPane;
import javax.swing.event.UndoableEditEvent;

/*
 * Represents a shape on a diagram canvas
*/
public class DiagramShape extends ResizeAwareComponent implements Cloneable,ModelElementView,DiagramPaintStyle
{

/**
 * True only while paintComponent draws through a scaled Graphics2D. Meanwhile getWidth, getHeight
 * and getSize divide by the zoom, so the renderer sees unzoomed sizes, for example 100 instead of
 * 200 at zoom 2.0.
 */
public boolean scaling;
/**
 * Values held by editMode. MODE_MOVE and MODE_RESIZE share the value 2, so a test against either
 * one matches the same state.
 */
public final static int MODE_IDLE=1;

public final static int STATE_DEFAULT=1;

public final static int MODE_MOVE=2;

public final static int MODE_RESIZE=2;

public final static int MODE_FORWARD=4;

public final static int MODE_LINK = 3;
protected CompositeListener2 eventPump;
private Vector children;
/**
 * Distance argument passed to GeometryUtil.pointAlongLine when updateAngle and onStart derive the
 * reference point on the connector's end segment.
 */
private static final int LINE_LIMIT = 4096;
/**
 * Signed difference in radians between the end segment's direction and the direction from the
 * reference point to this shape's center. updateAngle writes it, and onStart reads only its sign
 * to choose which side of the connector the center goes on.
 */
public double angle;
private Vector pendingLinks;
private ShapeAnimator animator;
private DiagramOverlayRenderer painter2;
/**
 * Distance along the end segment's line from the connector's end point to the foot of the
 * perpendicular dropped from the shape's center. It starts at 40 and is rescaled by refresh.
 */
private int arrowSize;
protected ListenerChain3 history;
private Vector outputLinks;
/**
 * Mouse position in this shape's own coordinates, recorded by onMouseExit. onMouseHover subtracts
 * it so the shape keeps the same grab offset under the cursor.
 */
private int pressX;
protected OverlapResolver layoutManager;
/**
 * Shape location when the gesture began. onMouseHover and onKeyPress use it as the reference for
 * the Shift axis lock.
 */
private int startX;
private DiagramElement3 container;
/**
 * Defaults to true. It selects the last two points of the container connector's path instead of
 * the first two.
 */
private boolean reversed;
protected ChangeDispatcher notifier2;
/**
 * Connectors that end at this shape. addInputLink skips null and duplicate entries and fires a
 * notifier2 event only when the list actually changes.
 */
private Vector inputLinks =new Vector();
protected AdjacentRegionChecker spatialIndex;
/**
 * Scratch rectangle that containsShape fills on every call so it does not allocate; otherBounds
 * plays the same role for the other shape.
 */
private Rectangle ownBounds;
private int borderWidth;
/**
 * Area that clampToPanel keeps the shape inside. It is set piecewise by the setPanel methods, or
 * resized to the whole canvas by applyLayout when there is no layout manager.
 */
private Rectangle panelBounds;
private DiagramState factory;
public String tag2, description,title2;
/**
 * Perpendicular distance from the shape's center to the connector's end-segment line. It pairs
 * with arrowSize.
 */
private int margin;
private static final int DEFAULT_MARGIN=10;
public String comment;
private Settings decorator;
private boolean enabled;
private boolean started;
private boolean interactive2;
private boolean updatable;
private Rectangle otherBounds;
private ElementContainer3 helper;
/**
 * Gesture state. onMouseExit and onMouseHover set it, and onMousePress always resets it to
 * MODE_IDLE.
 */
private int editMode=MODE_IDLE;
/**
 * Kept apart from container. setParentShape uses it only to place this shape in the canvas
 * stacking order.
 */
private DiagramShape parentShape;
private boolean selectable;
private boolean draggable;
private int pressY;
private int startY;
private int zOrder;
/**
 * Shape this one is attached to. While it is set, this shape sits in that shape's children vector,
 * so that shape's shiftChildren and shiftGroup move it.
 */
private DiagramShape attachedShape;
/** Cleared once the shape is selected. */
private boolean pendingFocus;
private boolean readOnly;

/**
 * Passes the shape's own canvas position to setPosition2, which subtracts one. Position 3 becomes
 * 2; at position 0 the value stays 0 and nothing changes.
 */
public void bringToFront()
{
setPosition2(getCanvas().getPosition(this));
}

/**
 * dx and dy are old minus new location. Children that no longer have a Swing parent are removed
 * from the diagram. Each remaining child is moved by the same amount, because moveBy hands its
 * arguments to setLocationInternal as a destination. For example, if this shape goes from x 100 to
 * 130, then dx is -30 and a child at 200 goes to 230.
 */
private void moveChildrenBy(int dx,int dy)
{
	if(getChildren2()!=null && getChildren2().size()>0)
	{
		Enumeration enumeration=getChildren2().elements();
		
		while(enumeration.hasMoreElements())
		{
			DiagramShape child=(DiagramShape)enumeration.nextElement();
			if(child.getParent()==null)
			{
				child.removeFromDiagram(null);
			}
			else
			{
				if(!equals(child))
				{
					// A child attached to another child is skipped here. The attached child's own
					// move carries it along through that child's shiftChildren.
					if(child.getAttachedShape()==null || (child.getAttachedShape()!=null && !getChildren2().contains(child.getAttachedShape())))
					{
						child.moveBy(child.getX()-dx,child.getY()-dy);
						child.shiftLinks(dx,dy);
					}
				}
				
				
			}
			
			
		}
	}
}

/**
 * With children, starts from a rectangle of the preferred size centered on this shape. x and y
 * then take the smallest child left and top, while width and height take the largest child right
 * and bottom edge. The last step turns those edges into a size. Without children it is simply the
 * location plus the preferred size.
 */
public Rectangle getGroupBounds()
{
	if(getChildren2()!=null && getChildren2().size()>0)
	{
		Rectangle bounds=new Rectangle();
		
		int x=getCenterX()-getPreferredSize().width/2;
		int y=getCenterY()-getPreferredSize().height/2;
		int width=getPreferredSize().width;
		int height=getPreferredSize().height;
		
		Enumeration enumeration=getChildren2().elements();
		
		while(enumeration.hasMoreElements())
		{
			DiagramShape child=(DiagramShape)enumeration.nextElement();
			x=Math.min(x,child.getX());
			y=Math.min(y,child.getY());
			width=Math.max(width,child.getRight());
			height=Math.max(height,child.getBottom());
		
		}
		
		bounds.setBounds(x,y,width-x,height-y);
		return bounds;
	}
	else
	return new Rectangle(getX(),getY(),getPreferredSize().width,getPreferredSize().height);
}

public void updateAngle()
{
	// Acts only when the container is a Connector whose path has at least two points. Otherwise
	// angle, arrowSize and margin keep their values.
	if(getContainer()!=null && getContainer() instanceof Connector)
	{
		Connector link=(Connector)getContainer();
		
		if(link.getPath().pointCount()>1)
		{
			Point point2=null;
			Point point3=null;
			
			// Picks the end segment nearest the end this shape decorates: the last two points when
			// reversed, the first two otherwise.
			if(reversed)
			{
				point2=new Point(link.getPath().pointAt(link.getPath().pointCount()-2));
				point3=new Point(link.getPath().lastPoint());
			}
			else
			{
				point2=new Point(link.getPath().pointAt(1));
				point3=new Point(link.getPath().firstPoint());
			}
			
			// Path points are relative to the connector, so the connector's location is added to
			// the end point, the reference point and the center below to bring them all into
			// canvas coordinates.
			Point point4=GeometryUtil.pointAlongLine(point3,point2,LINE_LIMIT);
		
			double x3=point3.x+link.getX();
			double y3=point3.y+link.getY();
			
			double x5=point4.x+link.getX();
			double y5=point4.y+link.getY();
			
			double x4=getCenterX();
			double y4=getCenterY();
			
			
			//solve for angle between inverted y-axis midpoint and target point
			double angle2=0;
			double angle3=0;
			
			// Turns atan, which covers only half a turn, into a full 0 to 2π angle by quadrant.
			// For example, x3-x5 = -5 and y3-y5 = 5 give atan(-1) + π = 3π/4. Coincident points
			// match no branch and leave 0.
			if(x3 >x5 && y3 >y5)
			angle2=Math.atan((y3-y5)/(x3-x5));
			else if(x3 <x5 && y3 >y5)	
			angle2=Math.atan((y3-y5)/(x3-x5))+Math.PI;
			else if(x3<x5 && y3 <y5)
			angle2=Math.atan((y3-y5)/(x3-x5))+Math.PI;
			else if(x3>x5  && y3 <y5)		
			angle2=Math.atan((y3-y5)/(x3-x5))+(2*Math.PI);
			else if(x3 >x5  && y3 ==y5)		
			angle2=0;
			else if(x3 == x5 && y3 > y5)
			angle2=Math.PI/2;
			else if(x3 < x5 && y3 == y5)
			angle2=Math.PI;
			else if(x3 == x5 && y3 < y5)
			angle2=(3*Math.PI)/2;
			
			
			//solve for angle between inverted y-axis midpoint and node center
			if(x4 >x5 && y4 > y5)
			angle3=Math.atan((y4-y5)/(x4-x5));
			else if(x4 <x5 && y4 >y5)		
			angle3=Math.atan((y4-y5)/(x4-x5))+Math.PI;
			else if(x4 <x5 && y4 <y5)		
			angle3=Math.atan((y4-y5)/(x4-x5))+Math.PI;
			else if(x4 >x5 && y4 <y5)
			{
				// In the fourth quadrant, 2π is added only when the target angle was also taken in
				// that range. This keeps both angles on the same scale before they are subtracted.
				if((x3 == x5 && y3<y5) || (x3 > x5 && y3<y5))
				angle3=Math.atan((y4-y5)/(x4-x5))+(2*Math.PI);
				else
				angle3=Math.atan((y4-y5)/(x4-x5));
			}
			else if(x4 >x5 && y4 == y5)		
			angle3=0;
			else if(x4 == x5 && y4 > y5)
			angle3=Math.PI/2;
			else if(x4 < x5 && y4 == y5)
			angle3=Math.PI;
			else if(x4 == x5 && y4 < y5)
			angle3=(3*Math.PI)/2;
			
			angle=angle2-angle3;
			
			
			
			//solve for arrow size and node margin
			double distance1=Math.sqrt(GeometryUtil.square(x3-x5)+GeometryUtil.square(y3-y5));
			double distance2=Math.sqrt(GeometryUtil.square(x4-x5)+GeometryUtil.square(y4-y5));
			// Projects the center onto the segment line. With distance1 = 100, distance2 = 50 and
			// angle = 0.6, cos gives 41.27, so arrowSize becomes 58 after truncation, and sin
			// gives a margin of 28.
			setArrowSize((int)(distance1-(distance2*Math.cos(Math.abs(angle)))));	
			setMargin((int)(distance2*Math.sin(Math.abs(angle))));
			
		}
	
	
	}
	

}

/**
 * Selects only when the canvas is armed. onMousePress arms it and onMouseExit disarms it.
 */
public void onMouseClick(MouseEvent event)
{
DiagramCanvas6 layer=getCanvas();
	if(layer!=null)
	{
		if(layer.isArmed())
		selectIfAllowed();
	}
}

public DiagramShape getParentShape()
{
return parentShape;
}

/**
 * Null listeners are ignored. The listener goes to notifier2, the same dispatcher that
 * addUpdateHandler feeds.
 */
public void addChangeListener(DiagramEventListener listener)
{
	if(listener!=null)
	notifier2.addListener(listener);	
}

/**
 * Highlighting spreads to every incoming and outgoing connector, so a highlighted node shows its
 * links too.
 */
public final void setHighlighted(boolean set)
{
	super.setHighlighted(set);
	
	Vector links=getInputLinks();
	
	if(links!=null && !links.isEmpty())
	{
		Iterator offsetIterator=links.iterator();
				
		while(offsetIterator.hasNext())				
		{	
			Connector link=(Connector)offsetIterator.next();
		
			link.setHighlighted(set);
		}
	}
		
	links=getOutputLinks();
	
	if(links!=null && !links.isEmpty())
	{
		Iterator offsetIterator=links.iterator();
				
		while(offsetIterator.hasNext())				
		{	
			Connector link=(Connector)offsetIterator.next();
		
			link.setHighlighted(set);
		}
	}
}

/**
 * Without a layout manager, the clamp area becomes the canvas's full size at origin 0,0.
 */
public void applyLayout(int width,int height)		
{
	if(layoutManager!=null)
	layoutManager.avoidOverlap(this,width,height,false);
	else
	panelBounds.setBounds(0,0,getCanvas().getWidth(),getCanvas().getHeight());
}

/**
 * With no containing shape it passes -1. Otherwise it passes the container's canvas position,
 * which setPosition2 lowers by one.
 */
public void placeAboveParent()
{
int index=-1;
	if(getContainerShape()==null)
		index=-1;
	else
	{
		index=getCanvas().getPosition(getContainerShape());
	}
	setPosition2(index);
}

/**
 * Created lazily on first request and reused afterwards. Subclasses choose the type through
 * createHelper.
 */
public ElementContainer3 getHelper()
{
	if(helper==null)
	helper=createHelper();
	
	return helper;
}

/**
 * Looks up an animator in the registry by shape name. Any exception is logged and null is
 * returned; the field then keeps whatever value it held before.
 */
protected ShapeAnimator createAnimator()
{
	try
	{
	animator=ClassRegistry3.getInstance().create(getShapeName(),this);
	return animator;
	}
	catch(Exception ex)
	{
	Log.logStackTraceDebug(ex);}
	return null;
}

protected void setContainer(DiagramShape shape)
{
container=shape;
}

/**
 * Ignores null and non-members. It clears the child's container link before reporting the change
 * to the history listeners.
 */
public void removeChild2(DiagramShape child)
{
	if(child!=null && getChildren2().contains(child))
	{
	getChildren2().remove(child);
	child.setContainer(null);
	notifyRemovedChild(this);
	}
}

public boolean hasChildren()
{
return getChildren2().size()>0;
}

/**
 * The started flag ensures the animator is started at most once, even if this is called again.
 */
public void startAnimator()
{
	if(animator!=null && !started)
	{
	animator.start();
	started=true;
	}
}

public Vector getInputLinks()
{
	return inputLinks;
}

/**
 * Incoming connectors recompute their path with updatePath(false), outgoing ones with
 * recalculatePath. Each then notifies its own children and repaints.
 */
public void refreshLinks()
{
	if(inputLinks!=null && inputLinks.size()>0)
	{
		Enumeration enumeration=inputLinks.elements();
		
		while(enumeration.hasMoreElements())
		{
			Connector link=(Connector)enumeration.nextElement();
			
			link.updatePath(false);
			link.notifyChildren();
			link.repaint();
		}
	}
	
	if(outputLinks!=null && outputLinks.size()>0)
	{
		Enumeration enumeration=outputLinks.elements();
		
		while(enumeration.hasMoreElements())
		{
			Connector link=(Connector)enumeration.nextElement();
			
			//links that loop back onto the same shape are left as they are
			if(link.getSourceShape()!=link.getTargetShape())
			{
			link.recalculatePath();
			link.notifyChildren();
			link.repaint();
			}
		}
	}
}

/**
 * container may hold either a shape or a connector. This returns it only when it is a shape;
 * getContainerLink covers the other case.
 */
public DiagramShape getContainerShape()
{
	if(container!=null && (container instanceof DiagramShape))
	return (DiagramShape)container;
	 else
	return null;
}

// The release handler: MouseDispatcher.mouseReleased calls onMousePress.
public void onMousePress(MouseEvent event)
{
	// Popup and meta presses skip to the end, where the shape is made the sole selection and the
	// popup menu is shown.
	if(!event.isPopupTrigger() && !event.isMetaDown())
	{
		// With a ClassFigure tool, a link gesture started in onMouseExit ends here. It fires the
		// moved and renamed events with the position in shape coordinates.
		if(getCanvas().getCurrentTool() instanceof ClassFigure)
		{
			if(editMode==MODE_LINK)
			{
			notifier2.moved(new PositionedEvent(this,event.getX(),event.getY()));
			notifier2.renamed(new PositionedEvent(this,event.getX(),event.getY()));
			}
			editMode=MODE_IDLE;
		}
		else if(!(getCanvas().getCurrentTool() instanceof DiagramState) && !(getCanvas().getCurrentTool() instanceof RelationEnds))
		{
			// Any tool other than the forwarding ones closes out a drag. The controller's caches
			// and connectors are settled first, and only a gesture that reached MODE_MOVE commits
			// the move.
			ShapeLayout manager=getCanvas().getToolController();
			
			manager.setAllEnabled(false);
			manager.clearCaches();
			manager.relayout();
			manager.updateConnectors(false);
			
			if(editMode==MODE_MOVE)
			{
				onDragEnd();
				manager.commitMove();
				finishDrag();
			}
			
			manager.updateSelectionState(true);
			editMode=MODE_IDLE;
			requestFocus();
		}
		else
		{
			if(editMode==MODE_FORWARD)
			{
			// Forwarded events are rebuilt in canvas coordinates by adding this shape's location
			// to the mouse position.
			MouseEvent event2=new MouseEvent(event.getComponent(),event.getID(),event.getWhen(),event.getModifiers(),event.getX()+getX(),event.getY()+getY(),event.getClickCount(),event.isPopupTrigger());
			getCanvas().onMouseReleased(event2);
			}
			editMode=MODE_IDLE;
		}
		
		// Re-arming here lets the next onMouseClick select this shape.
		getCanvas().setArmed(true);
		return;
	}
	
	// A right-click on an unselected shape first makes it the only selection, so the popup acts on
	// it.
	if(!getCanvas().getToolController().getItems().contains(this))
	{
	getCanvas().getToolController().clearAll();
	getCanvas().getToolController().addSelected(this);
	getCanvas().getToolController().updateSelectionState(true);
	}
	
	showPopup(event.getX(),event.getY());
	event.consume();
}

public void setSelectable(boolean selectable)
{
this.selectable=selectable;
}

/**
 * Does nothing unless the grid is visible. The left/top and right/bottom edges are snapped
 * separately, so the width becomes the snapped right edge minus the snapped left edge.
 */
public void snapToGrid()
{
	if(getCanvas().getRuler().isGridVisible())
	{
	int snappedX=snapX(getX());
	int snappedY=snapY(getY());
	
	setBoundsAndLayout(snappedX,snappedY,snapX(snappedX+getWidth())-snappedX,snapY(snappedY+getHeight())-snappedY,false,false);
	finishEdit();
	}
}

/**
 * Puts the point near the bottom-right corner. With right 200, bottom 150 and size 8, half is 4,
 * giving x 188 and y 146. A null point is ignored.
 */
public void placeHandle(Point point,int size)
{
	if(point!=null)
	{
	int half=size/2;
	point.x=getRight()-half-size;
	point.y=getBottom()-half;
	}
}

/**
 * Copies into the current canvas using the shape's own configuration as a DiagramState. The cast
 * fails if the configuration is of another type.
 */
public Object clone()
{
return duplicate(getCanvas(),(DiagramState)getConfig());
}

public void notifyMoveStarted()
{
	eventPump.fireElementAdded(new PositionedEvent(this));
}

protected void onPrepare()
{
}

public void addItemListener(ItemChangeListener3 handler)
{
	if(handler!=null)
	history.addListener(handler);
}

public int getSpatialOffset()
{
	return spatialIndex.getTopEdge(this);
}

/**
 * The listener wrappers, renderer, layout and spatial index all come from option. The flag
 * defaults assigned first are then overwritten from option's fields.
 */
public DiagramShape(DiagramCanvas6 canvas,DiagramState option)
{
	super(canvas,option);
	outputLinks=new Vector();
	children=new Vector();
	panelBounds=new Rectangle();
	margin=10;
	arrowSize=40;
	reversed=true;
	angle=0;
	enabled=true;
	interactive2=true;
	updatable=true;
	selectable=true;
	draggable=true;
	zOrder=1;
	
	tag2=null;
	comment=null;
	title2=null;
	scaling=false;
	started=false;
	borderWidth=0;
	ownBounds=new Rectangle();
	otherBounds=new Rectangle();
	factory=option;
	
	eventPump=new CompositeListener2(option.getNotifier());
	history=new ListenerChain3(option.getObservers2());
	notifier2=new ChangeDispatcher(option.getItems());
	
	painter2=option.getPresentation();
	layoutManager=option.getLayout2();
	spatialIndex=option.getOptions();
	
	
	enabled=option.enabled;
	interactive2=option.shown;
	updatable=option.editable2;
	selectable=option.autoLayout;
	draggable=option.active2;

	// The size is set before the animator is created, so the registry receives a shape that
	// already has its size.
	setLocked(option.getLocked());
	setReadOnlyFlag(option.getReadOnly());
	setSize(getPreferredSize());

	createAnimator();
}

public void addCommandHandler(ItemChangeListener3 handler)
{
	if(handler!=null)
	history.addListener(handler);
}

public Rectangle getBoundsRect()
{
return getBounds();
}

public void setBounds(int x, int y, int width, int height)
{
	super.setBounds(x,y,width,height);
	
}

protected void setLinkContainer(Connector link)
{
container=link;
}

public boolean isReversed()
{
return reversed;
}

public HighlightableLabel getDelegate()
{
return getLabelView();
}


public DiagramElement3 getContainer()
{
return container;
}

/**
 * Writes the current bounds into the given rectangle and returns it. g must not be null.
 */
public Rectangle getBoundsInto(Rectangle g)
{
	g.x=getX();
	g.y=getY();
	g.width=getWidth();
	g.height=getHeight();
	
	return g;
}

public Vector getChildren2()
{
	return children;
}

/**
 * Only key 1 is passed on, to every incoming and outgoing connector, after the superclass handles
 * it.
 */
public void handleKey(int key)
{
	super.handleKey(key);
	
	if(key==1)	
	{
	Vector links=getInputLinks();
	
		if(links!=null && links.size()>0)
		{
			Iterator offsetIterator=links.iterator();
				
			while(offsetIterator.hasNext())				
			{	
				Connector link=(Connector)offsetIterator.next();
		
				link.handleKey(1);
			}
		}
		links=getOutputLinks();
	
		if(links!=null && links.size()>0)
		{
			Iterator offsetIterator=links.iterator();
				
			while(offsetIterator.hasNext())				
			{	
				Connector link=(Connector)offsetIterator.next();
		
				link.handleKey(1);
			}
		}
	}
}

public boolean isOpaqueShape()
{
return isOpaque();
}

public void setPanelWidth(int width)
{
panelBounds.width=width;
}

public boolean hasInputLink(Connector link)
{
return inputLinks.contains(link);
}

/**
 * Routes every size change through resizeTo with link refresh and the minimum-size check.
 * setSizeRaw bypasses both.
 */
public void setSize(int w, int h)
{
	resizeTo(w,h,true,true);
}

/**
 * Works on array copies in reverse order, because removeFromDiagram on a connector can change the
 * link lists while they are being walked.
 */
public void deleteLinks(KindHandler interior)
{
	Object[] algorithm=inputLinks.toArray();
	
	for(int i=algorithm.length-1;i>=0;i--)			
	{
		Connector link=(Connector)algorithm[i];
		
		link.removeFromDiagram(interior);
	}
	
	algorithm=outputLinks.toArray();
	
	for(int i=algorithm.length-1;i>=0;i--)			
	{
		Connector link=(Connector)algorithm[i];
		
		link.removeFromDiagram(interior);
	}
}

public boolean isDraggable()
{
return draggable;
}

public void setSizeRaw(int width,int height)		
{
	super.setSize(width,height);
}

public void onKeyTyped(KeyEvent key)
{
	super.onKeyTyped(key);
	
	if(key.isShiftDown() && editMode==MODE_MOVE)
	{
	}
}

public Stroke getStroke()
{
return createStroke();
}

/**
 * The decorator is told to report back to this shape. It becomes the painter and hit tester when
 * there is no presentation renderer.
 */
public void setDecorator(Settings decorator)
{
this.decorator=decorator;

	if(this.decorator!=null)
	this.decorator.setSettingsListener(this);
}

public boolean hasOutputLink(Connector link)
{
return outputLinks.contains(link);
}

/**
 * Selecting clears pendingFocus; deselecting leaves it as is. The actions are refreshed in both
 * cases.
 */
public void setSelected(boolean set)
{
	super.setSelected(set);
	
	if(set)
	pendingFocus=false;
	
	updateActions();
}

public int getSpatialCount()
{
	return spatialIndex.getLeftEdge(this);
}

public boolean isInteractive2()
{
return interactive2;
}

public int getMargin()
{
return margin;
}

/**
 * Inverse of updateAngle. Starting from the stored arrowSize and margin, it recomputes the
 * reference point on the connector's current end segment and moves the shape's center to the same
 * relative place.
 */
public void onStart()
{	
	if(animator!=null)
	animator.onUnload();
	
	if(getContainerLink()!=null)
	{
		Connector link=(Connector)getContainer();
		
		if(link.getPath().pointCount()>1)
		{
			Point point2=null;
			Point point3=null;
			
			if(reversed)
			{
				point2=new Point(link.getPath().pointAt(link.getPath().pointCount()-2));
				point3=new Point(link.getPath().lastPoint());
			}
			else
			{
				point2=new Point(link.getPath().pointAt(1));
				point3=new Point(link.getPath().firstPoint());
			}
			
			Point point4=GeometryUtil.pointAlongLine(point3,point2,LINE_LIMIT);
			
			double x3=point3.x+link.getX();
			double y3=point3.y+link.getY();
			
			double x5=point4.x+link.getX();
			double y5=point4.y+link.getY();
			
			//solve for angle between inverted y-axis midpoint and target point
			double angle2=0;
			
			
			
			if(x3 >x5 && y3 >y5)
			angle2=Math.atan((y3-y5)/(x3-x5));
			else if(x3 <x5 && y3 >y5)	
			angle2=Math.atan((y3-y5)/(x3-x5))+Math.PI;
			else if(x3<x5 && y3 <y5)
			angle2=Math.atan((y3-y5)/(x3-x5))+Math.PI;
			else if(x3>x5  && y3 <y5)		
			angle2=Math.atan((y3-y5)/(x3-x5))+(2*Math.PI);
			else if(x3 >x5  && y3 ==y5)		
			angle2=0;
			else if(x3 == x5 && y3 > y5)
			angle2=Math.PI/2;
			else if(x3 < x5 && y3 == y5)
			angle2=Math.PI;
			else if(x3 == x5 && y3 < y5)
			angle2=(3*Math.PI)/2;
			
			
			double distance1=Math.sqrt(GeometryUtil.square(x3-x5)+GeometryUtil.square(y3-y5));
			
			int margin=getMargin();
			
			int arrowSize=getArrowSize();
			
			// arrowSize is capped at the length between the reference point and the end point, so
			// the center cannot be placed past the segment's end.
			if(arrowSize>GeometryUtil.pointDistance(point4,point3))
			arrowSize=GeometryUtil.pointDistance(point4,point3);
			
			// The center is at the polar offset (distance2, angle3) from the reference point. With
			// distance1 = 100, arrowSize = 40 and margin = 30, angle3 = atan(30/60) ≈ 0.46 and
			// distance2 = √4500 ≈ 67.1.
			double angle3=Math.atan(Math.abs(margin*1.0)/((distance1-(arrowSize*1.0))));
			
			double distance2=Math.sqrt(GeometryUtil.square(margin*1.0)+GeometryUtil.square(distance1-(arrowSize*1.0)));
			
			double angle4=angle2+angle3;
			
			// The sign of the stored angle decides which side of the line the center goes on,
			// mirroring the side it was on when updateAngle ran.
			if(angle>0)
			angle4=angle2-angle3;
			
			centerAt((int)((distance2*Math.cos(angle4))+x5),(int)((distance2*Math.sin(angle4))+y5));
		}
	
	
	}
		
}

/**
 * Reports the edit to listeners, then asks the canvas to lay itself out again.
 */
public void finishEdit()
{
	eventPump.fireElementRenamed(new PositionedEvent(this));
	getCanvas().updateLayout();
}

public Color getForegroundColor()
{
return getForeground();
}

/**
 * Raises the stack position by one. Inside a container, the position is pulled back to the
 * container's position, which setPosition2 lowers by one. For example, container at 5 and this at
 * 2: the index is 3, is lifted to 5, and ends at 4.
 */
public void moveUp()
{
int index=getCanvas().getPosition(this);
	
	if(getContainerShape()==null)
	{
		index+=1;
		setPositionIndex(index,false);
	}
	else
	{
		index+=1;
		
		DiagramShape currentContainer=getContainerShape();
		
		if(index<=getCanvas().getPosition(currentContainer))
		index=getCanvas().getPosition(currentContainer);
	
		setPosition2(index);
	}
}

/**
 * Only for enabled shapes. Create tools target the context menu if the tool title is accepted. A
 * ClassFigure tool targets it in the mode chosen by whether the tool rejects this shape's name.
 */
public void updateForSelection(ElementStyle3 tool)
{
	if(isEnabledState())
	{
		if(tool instanceof DiagramState || tool instanceof RelationEnds)
		{
			if(acceptsName(tool.getTitle()))
			getCanvas().getContextMenu().setTarget(this,false);
			else
			getCanvas().getContextMenu().setVisible(false);
		}
		else if(tool instanceof ClassFigure)
		{
			ClassFigure tool2=(ClassFigure)tool;
		
			if(tool2.rejects(getShapeName()))
			getCanvas().getContextMenu().setTarget(this,false);
			else
			getCanvas().getContextMenu().setTarget(this,true);
		}
	}
}

public void setPanelHeight(int height)
{
panelBounds.height=height;
}

/**
 * Records an undo step carrying depth, but only when the shape is updatable and an undo listener
 * exists.
 */
public void setLevel(int depth)
{
	if(isUpdatable() && getUndoListener()!=null)
	getUndoListener().undoableEditHappened(new UndoableEditEvent(this,new ReportUndoableEdit(this,depth)));
}

/**
 * Reports this shape, or null when hiding, as the canvas's selected node. Does nothing without a
 * canvas.
 */
protected void notifyPanel(boolean visible)
{
	DiagramCanvas6 canvas=getCanvas();
	
	if(canvas!=null)
	{	
		if(visible)
		canvas.onNodeSelected(this);
		else
		canvas.onNodeSelected(null);
	}
}

protected ElementContainer3 createHelper()
{
return new ShapeWrapper(this);
}

/**
 * Preferred size widened to the label, then to every child's far edge measured from this shape's
 * origin, plus DEFAULT_MARGIN. For example, a shape at 0,0 with a 30x20 child at 50,40 needs
 * 90x70.
 */
protected Dimension getRequiredSize()
{	
	Dimension dim=new Dimension(getPreferredSize());
	
	AnchoredLabel label=getLabelView();
	
	if(label!=null)
	dim.width=Math.max(dim.width,label.getPreferredWidth());
	
	if(getChildren2()!=null && getChildren2().size()>0)
	{
		int width=0;
		int height=0;
		
		Enumeration enumeration=getChildren2().elements();
		
		while(enumeration.hasMoreElements())
		{
			DiagramShape child=(DiagramShape)enumeration.nextElement();
			width=((child.getX()+child.getWidth())-getX());
			height=((child.getY()+child.getHeight())-getY());
			
			if(dim.width<width)
			dim.width=width;
			
			if(dim.height<height)
			dim.height=height;
		}
		
		dim.width+=DEFAULT_MARGIN;
		dim.height+=DEFAULT_MARGIN;
	}
	
	return dim;
}

/**
 * Depth-first search through the children vectors. It returns true if shape is found at any depth
 * below parent.
 */
private boolean isDescendant(DiagramShape parent,DiagramShape shape)
{
	if(parent.getChildren2().contains(shape))
	return true;
	
	if(parent.getChildren2().size()>0)
	{
		Enumeration enumeration=parent.getChildren2().elements();
		
		while(enumeration.hasMoreElements())
		{
			DiagramShape child=(DiagramShape)enumeration.nextElement();
		
			if(isDescendant(child,shape))
			return true;
		}
	}
	else
	return false;
	
	return false;
}

public void fireDragged()
{
	eventPump.fireElementDeleted(new PositionedEvent(this));
}

/**
 * Starts a gesture, the counterpart of onMousePress. It hides the drag handle and context menu,
 * disarms the canvas, and sets editMode according to the current tool.
 */
public void onMouseExit(MouseEvent event)
{
DiagramCanvas6 layer=getCanvas();
	layer.dragHandle.setVisible(false);
	layer.setArmed(false);
	layer.getContextMenu().setVisible(false);

	// A ClassFigure tool that rejects this shape's name starts a link from here and enters
	// MODE_LINK. Any other ClassFigure leaves the shape idle.
	if(layer.getCurrentTool()!=null && layer.getCurrentTool() instanceof ClassFigure)
	{
		ClassFigure tool=(ClassFigure)getCanvas().getCurrentTool();
		
		if(tool.rejects(getShapeName()))
		{
		layer.getToolController().updateSelectionState(false);
	
		
		notifier2.created(new PositionedEvent(this, tool,event.getX(),event.getY()));
		
		editMode=MODE_LINK;
		}
		else
		editMode=MODE_IDLE;
		
	}	
	else if(layer.getCurrentTool()!=null && (layer.getCurrentTool() instanceof DiagramState || layer.getCurrentTool() instanceof RelationEnds))
	{	
	// Create tools clear the selection and hand the press to the canvas in canvas coordinates.
	// MODE_FORWARD keeps the following drag and release going to the canvas as well.
	layer.getToolController().clearAll();		
	
	MouseEvent event2=new MouseEvent(event.getComponent(),event.getID(),event.getWhen(),event.getModifiers(),event.getX()+getX(),event.getY()+getY(),event.getClickCount(),event.isPopupTrigger());
	getCanvas().onMousePressed(event2);
				
	editMode=MODE_FORWARD;
	}
	else
	{
	// The press point and start location recorded here are the values that onMouseHover and
	// onKeyPress later use.
	pressX=event.getX();
	pressY=event.getY();
	
	startX=getX();
	startY=getY();
				
	editMode=MODE_IDLE;
	
		// With the modifier held, the selection state toggles. Without it, an unselected shape
		// becomes the only selection and an already selected one keeps the group intact.
		if(isModifierDown(event))
		{
			if(isSelected())
			getCanvas().getToolController().deleteItem(this);
			else
			getCanvas().getToolController().addSelected(this);
		}
		else
		{
			if(!isSelected())
			{
			getCanvas().getToolController().clearAll();
			getCanvas().getToolController().addSelected(this);
			}
		}
		
	layer.getToolController().updateSelectionState(true);
	}
	
	requestFocus();
}

/**
 * While dragging with Shift, the selection snaps back onto the axis of smaller travel. For
 * example, 30 right and 10 down resets y to startY, so only the horizontal move remains.
 */
public void onKeyPress(KeyEvent key)
{
	super.onKeyPress(key);
	int keyCode=key.getKeyCode();
	
	if(key.isShiftDown() && editMode==MODE_MOVE)
	{
	int destX;
	int destY;
		destX=getX();
		destY=getY();
	
		if(Math.abs(getX()-startX)<Math.abs(getY()-startY))
		destX=startX;
		else
		destY=startY;
				
					getCanvas().getToolController().moveSelection(destX-getX(),destY-getY());
	}	
	else switch(keyCode)
	{
				// Arrow keys nudge the selection by one grid cell when the grid is visible, or by
				// one pixel otherwise, and consume the event.
				case KeyEvent.VK_RIGHT :
					
					int snapX=getHorizontalStep();
					
					nudge(snapX,0);
					key.consume();
					break;
						
				case KeyEvent.VK_LEFT :
					
					int snapX2=getHorizontalStep();
					
					nudge(-snapX2,0);
					key.consume();
					break;
					
				case KeyEvent.VK_DOWN :
					
					int snapY=getVerticalStep();
					
					nudge(0,snapY);
					key.consume();
					break;
						
				case KeyEvent.VK_UP :
					
					int snapY2=getVerticalStep();
					
					nudge(0,-snapY2);
					key.consume();
					break;
	}
	
}

/**
 * Acts only when there is no list or the list does not accept this shape. In that case the list is
 * notified, if present, and the shape moves to x,y with snapping.
 */
public void dropOn(int x,int y,ObjectListHolder list,boolean copy)
{	
	if(list==null || !list.accepts(this))
	{
		if(list!=null)
		list.onAdded(this);
		
		setLocation(x,y);
	}
}

/**
 * During a drag on an armed canvas, the context menu is hidden so it does not cover the moving
 * shape.
 */
public void onMouseDrag(MouseEvent event)
{
DiagramCanvas6 layer=getCanvas();
	if(layer!=null && layer.isArmed())
	{
		layer.getContextMenu().setVisible(false);
	}
}

/**
 * dx and dy are old minus new size. An attached child moves by the growth only when it lies at or
 * beyond the right or bottom edge. For example, a width change from 100 to 120 gives dx -20, which
 * moves such a child 20 to the right.
 */
private void shiftGroup(int dx,int dy)
{
	if(children!=null && children.size()>0)
	{
	Enumeration enumeration=children.elements();
		
	while(enumeration.hasMoreElements())
	{
		DiagramShape child=(DiagramShape)enumeration.nextElement();
		if(child.getParent()==null)
		{
			child.removeFromDiagram(null);
		}
		else
		{
			if(child.getAttachedShape()!=null && equals(child.getAttachedShape()))
			{
				if(child.getX()-dx>=getRight() || child.getY()-dy>=getBottom())
				child.setLocationInternal(child.getX()-dx,child.getY()-dy,true,false,false,true,true);
			}
		}
		
		
	}
}
}

/**
 * Converts an absolute target into a delta, so the whole group, including descendants and links,
 * moves together.
 */
protected void moveGroupTo(int destX,int destY)
{
moveGroup(this,destX-getX(),destY-getY());
}

public int getSpatialSlot()
{
	return spatialIndex.getWidthWithMargin(this);
}

protected void onDragEnd()
{
		
}

/**
 * Stores the value and refreshes the connectors so their paths follow the new order.
 */
public void setZOrder(int index)
{
	zOrder=index;
	
	refreshLinks();
}

/**
 * While paintComponent has scaled the graphics, the unzoomed width is returned: 200 at zoom 2.0
 * gives 100.
 */
public int getWidth()
{
    if(scaling)		
	return (int)(super.getWidth()/super.zoom);
	else
	return super.getWidth();
}

protected void onEditStart()
{	
											
}

/**
 * When updatable with an undo listener, records undo step 6, then fires the element-moved event.
 */
public void notifyDeleted()
{
	if(isUpdatable() && getUndoListener()!=null)
	getUndoListener().undoableEditHappened(new UndoableEditEvent(this,new ReportUndoableEdit(this,6)));
	
	
	eventPump.fireElementMoved(new PositionedEvent(this));
}

public boolean isOverlapping(Rectangle rect)
{
	return spatialIndex.isRightAdjacentFree(this,rect);
}

public void setArrowSize(int size)
{
arrowSize=size;
}

/**
 * A double-click, a click count above one, opens the shape for editing.
 */
public void onMouseEnter(MouseEvent event)
{
	if(event.getClickCount()>1)
	requestEdit();	
}

/**
 * Resizes to the required size, then refreshes the connectors and the selection handles.
 */
public void fitToContent()
{
Dimension dim=getRequiredSize();

resizeTo(dim.width,dim.height,true,false);

refreshLinks();

getCanvas().getToolController().updateSelectionState(true);
}
		

public Connector getContainerLink()
{
	if(container!=null && (container instanceof Connector))
	return (Connector)container;
	 else
	return null;
}

public void removeListener(DiagramListener3 listener)
{
	if(listener!=null)
	eventPump.removeListener(listener);
}

/**
 * Removes every child, contained or attached, from a reversed array copy, because each removal
 * changes the vector.
 */
public void deleteChildren(KindHandler interior)
{
	Object[] shapes=getChildren2().toArray();
	
	for(int i=shapes.length-1;i>=0;i--)			
	{
		DiagramShape child=(DiagramShape)shapes[i];
		
		child.removeFromDiagram(interior);
	}
}

/**
 * Does the same walk straight over the children field; after deleteChildren it usually finds
 * little left.
 */
public void deleteChildrenDirect(KindHandler interior)
{
	Object[] shapes=children.toArray();
	
	for(int i=shapes.length-1;i>=0;i--)			
	{
		DiagramShape child=(DiagramShape)shapes[i];
		
		child.removeFromDiagram(interior);
	}
}

/**
 * With below set, the index is lowered by one, except that 0 stays 0: 3 becomes 2. The canvas,
 * label and children are updated only when the position actually changes.
 */
public void setPositionIndex(int index,boolean below)
{
int position=index;

	if(below)
	{
		if(position==0)
		position=1;
		
		position--;
	}
	
	if(position!=getCanvas().getPosition(this))
	{
		getCanvas().setPosition(this,position);
		
		if(getLabelView()!=null)
		getLabelView().reposition();
		
		refreshChildren();
	}
}

/**
 * Takes canvas coordinates and converts them to this shape's own coordinates before the hit test.
 */
public boolean containsPoint(int x,int y)
{
return contains(x-getX(),y-getY());
}

public DiagramShape getAttachedShape()
{
return attachedShape;
}

public int getRight()
{
return getX()+getWidth();
}

/**
 * Always detaches from the old shape first. The new attachment is refused for null, for this shape
 * itself, or when shape is already attached to this one, which prevents a two-shape cycle.
 */
public void setAttachedShape(DiagramShape shape)
{
	if(this.attachedShape!=null)
	{
		this.attachedShape.detachChild(this);
		this.attachedShape=null;
	}
	
	if(shape!=null && !equals(shape) && shape.getAttachedShape()!=this)
	{
		this.attachedShape=shape;
		this.attachedShape.attachChild(this);
	}
}

/**
 * Connectors that arrive at this shape. Null and duplicate entries are skipped, and the event
 * fires only on a real addition.
 */
public void addInputLink(Connector link)
{
	if(link!=null && !inputLinks.contains(link))
	{
	inputLinks.add(link);
	notifier2.selected(new PositionedEvent(this));

	}
}

public void removeInputLink(Connector link)
{
	if(link!=null && inputLinks.contains(link))
	{
	inputLinks.remove(link);
	notifier2.deleted(new PositionedEvent(this));
	}
}

/**
 * Same rules as addInputLink, for connectors that leave this shape.
 */
public void addOutputLink(Connector link)
{
	if(link!=null && !outputLinks.contains(link))
	{
	outputLinks.add(link);
	notifier2.selected(new PositionedEvent(this));
	}
}
		
/**
 * True when the current size differs from getRequiredSize in either direction, whether bigger or
 * smaller.
 */
public boolean needsResize()
{
	Dimension size=getRequiredSize();
	
	return (size.height!=getHeight() || size.width!=getWidth());

}


public void setEnabledState(boolean enabled)
{
	this.enabled=enabled;
}


/**
 * With a presentation renderer, paints in MODE_MOVE through render and otherwise through
 * paintLayers, scaled by the shape's zoom. The animator then paints with the unscaled graphics.
 * Without a renderer, the decorator paints, and failing that the superclass does.
 */
protected void paintComponent(Graphics g)
{		
	if(painter2!=null)
	{
	Graphics2D g2d=(Graphics2D)g;
	
	double scaling=super.zoom;
	
		if(scaling!=1.0)
		{
			// Set before scaling so that getWidth and getHeight report unzoomed sizes while the
			// renderer measures the shape.
			this.scaling=true;
	
			try
			{
				g2d.scale(scaling,scaling);
	
					if(editMode==MODE_MOVE)
					painter2.render(g2d,this);
					else
					painter2.paintLayers(g2d,this);
				
				// Undoes the scale, so the animator and later painting use the shape's normal
				// coordinates.
				g2d.scale(1.0/scaling,1.0/scaling);
			}
			catch(Exception e)
			{
				Log.logStackTraceDebug(e);
			}
		
			this.scaling=false;
		}
		else
		{
			if(editMode==MODE_MOVE)
			painter2.render(g2d,this);
			else
			painter2.paintLayers(g2d,this);
		}
		
				
		if(animator!=null)
		animator.paint(g);
		
			
	}
	else
	{
		if(decorator!=null)
		{
			try
			{
			decorator.paintSettings((Graphics2D)g);
			}
			catch(Exception e)
			{
			Log.logThrowableWarning(e);
			
			}
		}
		else
		super.paintComponent(g);
	}
}

/**
 * Adds item and, recursively, its descendants to listCell, visiting each shape only once. It also
 * gathers every incoming and outgoing connector of each visited shape into listCell2 without
 * duplicates.
 */
private void collectGroup(DiagramShape item,Vector listCell,Vector listCell2)
{
	if(!listCell.contains(item))
	{
	listCell.add(item);
	
	Vector children=item.getChildren2();
					
	if(children!=null && children.size()>0)
	{
	Iterator iterator=children.iterator();
				
		while(iterator.hasNext())
		{
		Object element=iterator.next();
					
			if(element instanceof DiagramShape)
			collectGroup((DiagramShape)element,listCell,listCell2);
		}
	}	
	}
				
	Vector links=item.getInputLinks();
				
	if(links!=null && !links.isEmpty())
	{			
	Iterator iterator=links.iterator();
				
		while(iterator.hasNext())				
		{
			Object element=iterator.next();
					
			if(!listCell2.contains(element))
			listCell2.add(element);

		}
	}
		
	links=item.getOutputLinks();
				
	if(links!=null && !links.isEmpty())
	{			
	Iterator iterator=links.iterator();
				
		while(iterator.hasNext())				
		{
			Object element=iterator.next();
					
			if(!listCell2.contains(element))
			listCell2.add(element);

		}
	}
}


public boolean isEnabledState()
{
return enabled;
}

private void detachChild(DiagramShape shape)
{
	if(shape!=null && children.contains(shape))
	{
	children.remove(shape);
	}
}

public void onLoaded()
{
		
	
}

public void notifyAdded()
{
	eventPump.fireElementRemoved(new PositionedEvent(this));
}
				
/**
 * Pulls the shape back inside panelBounds; the left and top edges take priority. With a panel of
 * 0,0,500,400, a shape at x 480 with width 50 moves to 450. The move goes through moveGroupTo, so
 * children and links follow.
 */
public void clampToPanel()
{
int newX=getX();
int newY=getY();

	if(getX()<panelBounds.x)
	newX=panelBounds.x;
	else if(getX()+getWidth()>panelBounds.x+ panelBounds.width)
	newX=panelBounds.x+panelBounds.width-getWidth();
	
	if(getY()<panelBounds.y)
	newY=panelBounds.y;
	else if(getY()+getHeight()>panelBounds.y+panelBounds.height)
	newY=panelBounds.y+panelBounds.height-getHeight();
	
		if(newX!=getX() || newY!=getY())
		{
		moveGroupTo(newX,newY);
		}
}

protected void setBorderWidth(int width)
{
borderWidth=width;

}

public boolean isUpdatable()
{
return updatable;
}

public boolean overlapsBottom(Rectangle rect)
{
	return spatialIndex.isBottomAdjacentFree(this,rect);
}

public void notifyRemovedChild(DiagramShape child)
{
	history.notifyItemAdded(new PositionedEvent(child));
}

public void setPosition2(int index)
{
	setPositionIndex(index,true);
}

/**
 * Geometry is divided by the canvas zoom so the copy receives unzoomed values. At zoom 2, x 200
 * becomes 100. Colors and font are copied as they are.
 */
public DiagramShape duplicate(DiagramCanvas6 canvas,DiagramState state)
{
	DiagramShape copy=state.createView(canvas);
	
	double scale=getCanvas().getZoom();
	
	copy.setBackground(getBackground());
	copy.setForeground(getForeground());
	copy.setFont(getFont());
	
	copy.getLabelView().setBounds((int)(getX()/scale),(int)(getY()/scale),(int)(getWidth()/scale),(int)(getHeight()/scale));
	copy.setLocation((int)(getX()/scale),(int)(getY()/scale));
	copy.setSize((int)(getWidth()/scale),(int)(getHeight()/scale));
	copy.getLabelView().reposition();
	
	return copy;
}

/**
 * Every collected shape moves by the same delta without snapping, and its own children are not
 * shifted again, since collectGroup already includes them.
 */
private void moveGroup(DiagramShape shape,int dx,int dy)
{
	Vector shapes=new Vector();
	Vector links=new Vector();
	
	collectGroup(shape,shapes,links);
	
	Iterator captureIterator=shapes.iterator();
	while(captureIterator.hasNext())
	{
	DiagramShape element=(DiagramShape)captureIterator.next();
	element.setLocationInternal(element.getX()+dx,element.getY()+dy,false,false,false,false,false);
	}

	if(!links.isEmpty())
	{
		Vector internal=new Vector();
		Vector external=new Vector();
		
		Iterator iterator=links.iterator();
		
		while(iterator.hasNext())
		{
			Connector internalLink=(Connector)iterator.next();
			
			// A connector whose two ends both lie inside the group is translated as a whole. A
			// connector with only one end inside is handed to its onStart.
			if(shapes.contains(internalLink.getSourceShape()) && shapes.contains(internalLink.getTargetShape()))
			internal.add(internalLink);
			else
			external.add(internalLink);
		}
				
		iterator=internal.iterator();
		
		while(iterator.hasNext())
		{
			Connector internalLink=(Connector)iterator.next();
			
			internalLink.setLocation(internalLink.getX()+dx,internalLink.getY()+dy);
		}
		
		iterator=external.iterator();
		
		while(iterator.hasNext())
		{
			Connector externalLink=(Connector)iterator.next();
			
			externalLink.onStart();
		}
	}
}

/**
 * Applies the bounds and moves self-loops, link ends, attached children and children by the
 * old-minus-new deltas. It then grows the containing shape so it still encloses its group.
 */
public void setBoundsAndLayout(int x,int y,int width,int height,boolean refresh,boolean forest)
{
int originX=getX();
int originY=getY();
int originalWidth=getWidth();
int originalHeight=getHeight();

setBounds(x,y,width,height);

	if(getLabelView()!=null && getLabelView().isVisible())
	getLabelView().reposition();
	
int offsetX=originX-getX();
int offsetY=originY-getY();
int widthDiff=originalWidth-getWidth();
int heightDiff=originalHeight-getHeight();

shiftLinks(offsetX,offsetY);

	if(refresh)
	refreshLinkEnds();
	
	shiftChildren(offsetX,offsetY);

	shiftGroup(widthDiff,heightDiff);

	if(forest)
	refreshLinks();
	
	
	// The container only grows, never shrinks. For example, with the container at 100,100 size
	// 200x150 and group bounds starting at x 90, the new x is 90 and the width is 210. The call
	// recurses, so growth carries on up the chain of containing shapes.
	if(getContainerShape()!=null)
	{
	DiagramShape container=getContainerShape();
	
	Rectangle diff=container.getGroupBounds();
	int newX=container.getX();
	int newY=container.getY();
	int newWidth=container.getWidth();
	int newHeight=container.getHeight();
		
		if(newX>diff.x)
		{
			newWidth+=newX-diff.x;
			newX=diff.x;
		}
		if(newY>diff.y)
		{
			newHeight+=newY-diff.y;
			newY=diff.y;
		}
		if(newX+newWidth<diff.x+diff.width)
		newWidth=diff.x+diff.width-newX+0;
		if(newY+newHeight<diff.y+diff.height)
		newHeight=diff.y+diff.height-newY+0;
		
		if(newX!=container.getX() || newY!=container.getY() || newWidth!=container.getWidth() || newHeight!=container.getHeight())
		{
		container.setBoundsAndLayout(newX,newY,newWidth,newHeight,true,true);
			if(container.isSelected())
			container.getGrid().syncBounds();
		}
	}
}

public void setReversed(boolean reversed)
{
this.reversed=reversed;
}

public int getSpatialDepth()
{
	return spatialIndex.getHeightWithMargin(this);
}

/**
 * One grid cell height when the grid is visible, otherwise 1 pixel.
 */
private int getVerticalStep()
{
int snapY=1;

    GridPaper paper=getCanvas().getRuler();
	
	if(paper!=null && paper.isGridVisible())
	snapY=paper.getCellHeight();
	
return snapY;
}

public void setInteractive2(boolean interactive2)
{
	this.interactive2=interactive2;
}

/**
 * On an interactive canvas, every DraggableHandle among the labels is pointed at this shape as its
 * start node when shown. The panel is notified either way.
 */
public void showConnections(boolean show)
{
	if(getCanvas().isInteractive())
	{
	super.showConnections(show);
	
		if	(getLabels()!=null && getLabels().size()>0 && show)
		{
		Enumeration enumeration=getLabels().elements();
		
			while(enumeration.hasMoreElements())
			{
			DraggableHandle port=(DraggableHandle)enumeration.nextElement();
			
				port.setStartNode(this);
			}
		}
	}
	
	notifyPanel(show);
}

public int getDepth()
{
	return 1;
}

/**
 * Only shapes held by a container, whether a shape or a connector, are restacked.
 */
public void updateZOrder()
{
	if(getContainer()!=null)
	stackAboveParent();
}

public Color getBackgroundColor()
{
return getBackground();
}

/**
 * While painting is scaled, returns the unzoomed width and height instead of the component's real
 * size.
 */
public Dimension getSize()
{
    if(scaling)		
	return new Dimension(getWidth(),getHeight());
	else
	return super.getSize();
}

protected Stroke createStroke()
{
return null;
}

public void initContent()
{	
}

public int getBottom()
{
return getY()+getHeight();
}


public void addUpdateHandler(DiagramEventListener handler)
{
	if(handler!=null)
	notifier2.addListener(handler);

}

/**
 * Reuses rect when one is given and allocates a new Rectangle only for null.
 */
public Rectangle fillBounds(Rectangle rect)
{	
	if(rect==null)
	rect=new Rectangle();
	
	rect.setBounds(getX(),getY(),getWidth(),getHeight());
	
	return rect;
}

public boolean isSelectable()
{
return selectable;
}

public void setPanelX(int x)
{
panelBounds.x=x;
}

/**
 * Ignores null, this shape itself, and a shape already contained here. A shape held elsewhere is
 * first released from its previous containing shape or connector, so it is never in two containers
 * at once.
 */
public void addChild2(DiagramShape child)
{
	if(child!=null && child!=this && (child.getContainerShape()!=this))
	{
		if(child.getContainerShape()!=null)
		{
			child.getContainerShape().removeChild2(child);
		}	
        else if(child.getContainerLink()!=null)
        {
			child.getContainerLink().removeChildShape(child);
        }
		
		getChildren2().add(child);
		
		child.setContainer(this);
		notifyAddedChild(this);
	}
}



/**
 * Under a DisabledTool nothing is hit. Otherwise the renderer does the hit test, then the
 * decorator, then the component's own bounds.
 */
public boolean contains(int x,int y)
{
DiagramCanvas6 layer=getCanvas();
	
	if(layer!=null && layer.getCurrentTool()!=null && (layer.getCurrentTool() instanceof DisabledTool))
	return false;
	else if(painter2!=null)			
	return painter2.hitTest(x,y,this,false);
	else
	{
		if(decorator!=null)
		return decorator.isCellVisible(x,y);
	
		return super.contains(x,y);
	}
}

public void setMargin(int value)
{
margin=value;
}

/**
 * The arguments are a destination, not an offset. They go to setLocationInternal without link-end
 * refresh, but with snapping and with children, attached shapes and self-loops following.
 */
public void moveBy(int dx, int dy)
{
	setLocationInternal(dx,dy,false,true,false,true,true);
}

public boolean overlapsRect(Rectangle rect)
{
	return spatialIndex.isTopAdjacentFree(this,rect);
}

protected int getBorderWidth()
{
return borderWidth;
}

public int getLineWidth()
{
return borderWidth;
}

/**
 * Hit test with a point in canvas coordinates.
 */
public boolean containsAbsolute(int x,int y)
{
return contains(x-getX(),y-getY());
}

/**
 * Whether the shape is filled: its pinned flag, which a shape view keeps as its opacity.
 */
public boolean isFilled()
{
return isPinned();
}

/**
 * Shrinks the bounds by the border on every side, giving the area inside the outline.
 */
public Rectangle inset(Rectangle bounds)
{
	bounds.grow(-borderWidth,-borderWidth);
	return bounds;
}

protected int getDefaultMargin()
{
return DEFAULT_MARGIN;
}

/**
 * Only self-loops on this shape are moved, by the negated delta. A move from x 100 to 130 gives dx
 * -30 and shifts the loop 30 to the right.
 */
private void shiftLinks(int dx,int dy)
{
	if(getInputLinks()!=null && getInputLinks().size()>0)
	{
		Enumeration enumeration=getInputLinks().elements();
		
		while(enumeration.hasMoreElements())
		{
			Connector link=(Connector)enumeration.nextElement();
			
			if(link.getSourceShape()!=null && link.getTargetShape()!=null && (link.getSourceShape().equals(link.getTargetShape())))		
				if(link.getSourceShape().equals(this))
				link.setLocation(link.getX()-dx,link.getY()-dy);
		}
	}
}

/**
 * Puts this shape at the canvas position of the shape it is attached to.
 */
public void reorderLinked()
{
	if(attachedShape!=null)
	{
		int position=getCanvas().getPosition(attachedShape);
		getCanvas().setPosition(this,position);
	}
}

/**
 * While the canvas is zooming, only the raw size is set. Otherwise the size is widened to the
 * required minimum when checkSize is set, link ends are realigned, the container is asked to
 * re-apply its size, and attached children are shifted by the growth.
 */
public void resizeTo(int width,int height, boolean refresh, boolean checkSize)
{	
	
	if(!getCanvas().isZoomBusy())	
	{
	int offsetWidth=getWidth();
	int offsetHeight=getHeight();
	
int width2,height2,offsetWidth2,offsetHeight2;

width2=width;
height2=height;
offsetWidth2=offsetWidth;
offsetHeight2=offsetHeight;


		if(checkSize)
		{
			Dimension dim=getRequiredSize();
	
			width2=Math.max(width2,dim.width);
			height2=Math.max(height2,dim.height);
		}
	
		super.setSize(width2,height2);
		
	int deltaX=offsetWidth2-getWidth();
	int deltaY=offsetHeight2-getHeight();
	
		if(refresh)
		refreshLinkEnds();
	
		// Setting the container to its own size makes a DiagramShape container run its resizeTo
		// again, so it grows to fit this child.
		if(getContainer()!=null)
		getContainer().setSize(getContainer().getSize());
		
		shiftGroup(deltaX,deltaY);
	}
	else
	super.setSize(width,height);
	
}


public void onMouseRelease(MouseEvent event)
{
	
}

/**
 * One grid width unit when the grid is visible, otherwise 1 pixel.
 */
private int getHorizontalStep()
{
int snapX=1;

    GridPaper paper=getCanvas().getRuler();
	
	if(paper!=null && paper.isGridVisible())
	snapX=paper.getWidthUnits();	
		
	return snapX;
}

private void attachChild(DiagramShape shape)
{
	if(shape!=null && !children.contains(shape))
	{
	children.add(shape);
	}
}

/**
 * Fires the delete event first, then removes the links and children, unhooks the shape from its
 * container, attached shape and connector, and finally lets the superclass remove the component.
 */
public void removeFromDiagram(KindHandler interior)
{
	super.notifier.fireDelete(new CellEvent(this));
		
	deleteLinks(interior);
	deleteChildren(interior);
	deleteChildrenDirect(interior);
	
		if(getContainerShape()!=null)
		getContainerShape().removeChild2(this);
	
		if(getAttachedShape()!=null)
		{
		getAttachedShape().detachChild(this);
		attachedShape=null;
		}
	
	
		if(getContainerLink()!=null)
		getContainerLink().removeChildShape(this);

	
	super.removeFromDiagram(interior);
}

/**
 * Disabled shapes are ignored. With no tool, the context menu simply targets this shape.
 */
public void selectIfAllowed()
{
	if(isEnabledState())
	{
		if(getCanvas().getCurrentTool()==null)	
		getCanvas().getContextMenu().setTarget(this,false);
		else
		updateForSelection(getCanvas().getCurrentTool());
	}
}
	
/**
 * While highlighted, and unless GenerationFlags is enabled, only an outline rectangle is drawn and
 * the normal painting, children included, is skipped.
 */
public void paint(Graphics g)
{
	if(isHighlighted() && !GenerationFlags.enabled)
	{
		g.setColor(DiagramElement3.DEFAULT_COLOR);	
		g.drawRect(0,0,getWidth()-1,getHeight()-1);			
	}
	else
	super.paint(g);
}

/**
 * Also moves this shape to just below the parent's stack position through setPosition2.
 */
public void setParentShape(DiagramShape parent)
{
	parentShape=parent;
	
	if(parentShape!=null)
	setPosition2(getCanvas().getPosition(parentShape));
}

public void addListener(DiagramListener3 listener)
{
	if(listener!=null)
	eventPump.addListener(listener);
}

public int getZOrder()
{
return zOrder;
}

protected void onDragStart()
{
							
}

protected Paint getFillPaint()
{
return null;
}

/**
 * Without a containing shape the index is 99. Otherwise it is one below the highest of the
 * container's position minus one and its children's positions. With the container at 5 and
 * children at 2 and 3, the index is 3, which setPosition2 turns into 2.
 */
public void stackAboveParent()
{
	int index=-1;
	JLayeredPane layer=getCanvas();
	
	if(getContainerShape()==null)
	index=99;
	else
	{
		int position=layer.getPosition(this);
		int position2=layer.getPosition(getContainerShape());
		
		if(position2==0)
		index=1;
		else if(position==0 && position2==1)
		index=1;
		else
		{
			Vector children=getContainerShape().getChildren2();
			
			int index2=position2-1;
			if(children!=null && children.size()>1)
			{
			Iterator iterator=children.iterator();
				
				while(iterator.hasNext())
				{
					Object element=iterator.next();
					
					if(element instanceof DiagramShape)				
					index2=Math.max(index2,layer.getPosition((DiagramShape)element));
				}
			}
			else
			index2=layer.getPosition(getContainerShape())+1;
			
			index=index2-1;
		}
	}	
		
	setPosition2(index);
}

public Rectangle getPanelBounds()
{
return panelBounds;
}

/**
 * dx and dy are old minus new location. Attached children move with this shape by the same amount,
 * then re-route their links.
 */
private void shiftChildren(int dx,int dy)
{
	if(children!=null && children.size()>0)
	{
	Enumeration enumeration=children.elements();
		
	while(enumeration.hasMoreElements())
	{
		DiagramShape child=(DiagramShape)enumeration.nextElement();
		// Children with no attached shape are removed from the diagram, but not the shapes this one
		// contains (moveChildrenBy moves those). Attached ones follow the shape by the same delta.
		if(child.getAttachedShape()==null)
		{
			if(child.getContainerShape()!=this)
			child.removeFromDiagram(null);
		}
		else
		{
			if(child.getAttachedShape()!=null && equals(child.getAttachedShape()))
			{
				child.setLocationInternal(child.getX()-dx,child.getY()-dy,true,false,true,true,true);
				child.refreshLinks();
			}
		}
		
		
	}
}
}	

public int getArrowSize()
{
return arrowSize;
}

/**
 * Hides the context menu, reattaches the selection, fires the selected event and asks the canvas
 * to lay itself out again, in that order.
 */
protected void finishDrag()
{
	getCanvas().getContextMenu().setVisible(false);
	getCanvas().getToolController().attachAll();
	eventPump.fireElementSelected(new PositionedEvent(this));
	getCanvas().updateLayout();
}
	
/**
 * True only when the other shape's bounds lie fully inside this shape's bounds, both taken in
 * parent coordinates. Null gives false.
 */
public boolean containsShape(DiagramShape shape)
{
	if(shape!=null)
	{
		getBounds(ownBounds);
		shape.getBounds(otherBounds);
	
		return ownBounds.contains(otherBounds);
	}
	
	return false;
}

public Vector getOutputLinks()
{
	return outputLinks;
}


/**
 * Drops every listener and reference after the superclass clears. Any exception is logged so
 * teardown keeps going.
 */
public void clearAll()
{
	super.clearAll();
	
	try
	{
	eventPump.removeAllListeners();
	history.removeAllListeners();
	notifier2.removeAllListeners();
	
	painter2=null;
	children.clear();
	container=null;
	attachedShape=null;
	layoutManager=null;
	inputLinks.clear();
	outputLinks.clear();
	animator=null;
	}
	catch(Exception e)
	{
	Log.logStackTraceDebug(e);
	}
}

public void setPanelY(int y)
{
panelBounds.y=y;
}

public void notifyAddedChild(DiagramShape child)
{
	history.notifyItemRemoved(new PositionedEvent(child));
}

/**
 * Realigns the anchor of every connector touching this shape, in both directions.
 */
protected void refreshLinkEnds()
{
	if(inputLinks!=null && inputLinks.size()>0)
	{
		Enumeration enumeration=inputLinks.elements();
		
		while(enumeration.hasMoreElements())
		{
			Connector link=(Connector)enumeration.nextElement();
			
			link.alignAnchor(this);
		}
	}
	
	if(outputLinks!=null && outputLinks.size()>0)
	{
		Enumeration enumeration=outputLinks.elements();
		
		while(enumeration.hasMoreElements())
		{
			Connector link=(Connector)enumeration.nextElement();
			
			link.alignAnchor(this);
		}
	}
}

/**
 * Restacks each child relative to its container, then moves each child to the position of the
 * shape it is attached to; both passes walk the same vector.
 */
public void refreshChildren()
{
	if(getChildren2()!=null && getChildren2().size()>0)
	{
	Enumeration enumeration=getChildren2().elements();
	
		while(enumeration.hasMoreElements())
		{
			DiagramShape shape=(DiagramShape)enumeration.nextElement();
		
			shape.updateZOrder();
		}
	}
	 
	if(children!=null && children.size()>0)
	{
	Enumeration enumeration=children.elements();
	
		while(enumeration.hasMoreElements())
		{
			DiagramShape shape=(DiagramShape)enumeration.nextElement();
		
			shape.reorderLinked();
		}
	}
}

public void setDraggable(boolean draggable)
{
this.draggable=draggable;
}

/**
 * Full move: snaps, realigns link ends, and moves self-loops, children and attached shapes.
 */
public void setLocation(int destX, int destY)
{	
	setLocationInternal(destX,destY,true,true,true,true,true);
}

/**
 * While the canvas is zooming, only the raw location is set. Otherwise the target is clamped to
 * zero or more, optionally snapped, and applied; the old-minus-new delta then drives the steps
 * selected by the flags and is reported in the resized event.
 */
public void setLocationInternal(int destX,int destY, boolean refreshLinks,boolean adjustLocation,boolean move,boolean shift,boolean moveChildrenBy)
{		
	if(!getCanvas().isZoomBusy())	
	{
	int oldX=getX();
	int oldY=getY();
	
		if(destX<0)
		destX=0;
		if(destY<0)
		destY=0;
	
		if(adjustLocation)
		{
		destX=snapX(destX);
		destY=snapY(destY);
		}
	
		super.setLocation(destX,destY);

	int deltaX=oldX-getX();
	int deltaY=oldY-getY();
	
		if(move)
		shiftLinks(deltaX,deltaY);
		
		if(refreshLinks)
		refreshLinkEnds();

		if(moveChildrenBy)
		moveChildrenBy(deltaX,deltaY);
	
		if(shift)
		shiftChildren(deltaX,deltaY);
	
		eventPump.fireElementResized(new PositionedEvent(this,deltaX,deltaY));
	}
	else
	super.setLocation(destX,destY);

}

/**
 * Mirrors getWidth: during scaled painting, the unzoomed height is returned.
 */
public int getHeight()
{
if(scaling)
return (int)(super.getHeight()/super.zoom);
else
return super.getHeight();

}

public void removeOutputLink(Connector link)
{
	if(link!=null && outputLinks.contains(link))
	{
	outputLinks.remove(link);
	notifier2.deleted(new PositionedEvent(this));
	}
}

/**
 * Drag handler. In MODE_LINK it reports the link end, in MODE_FORWARD it passes the drag to the
 * canvas, and otherwise it moves the whole selection with a draggable shape.
 */
public void onMouseHover(MouseEvent event)
{
	if(event.isPopupTrigger() || event.isMetaDown())
	{
	
	}
	else 
	{		
		if((getCanvas().getCurrentTool() instanceof ClassFigure))
		{
			if(editMode==MODE_LINK)
			{
			notifier2.moved(new PositionedEvent(this,event.getX(),event.getY()));				
			getCanvas().ensureVisible(event.getX()+getX(),event.getY()+getY());
			}
		}
		else if((getCanvas().getCurrentTool() instanceof DiagramState) || (getCanvas().getCurrentTool() instanceof RelationEnds))
		{
			if(editMode==MODE_FORWARD)
			{		
			MouseEvent event2=new MouseEvent(event.getComponent(),event.getID(),event.getWhen(),event.getModifiers(),event.getX()+getX(),event.getY()+getY(),event.getClickCount(),event.isPopupTrigger());
			getCanvas().onMouseDragged(event2);
			}
		}
		else if(draggable)
		{
			getCanvas().ensureVisible(event.getX()+getX(),event.getY()+getY());
			
			ShapeLayout manager=getCanvas().getToolController();
			
	
			// The first drag event switches to MODE_MOVE, fires the start event, and prepares the
			// controller's caches and connectors once for the whole gesture.
			if(editMode!=MODE_MOVE)
			{
				eventPump.fireElementAdded(new PositionedEvent(this));
				editMode=MODE_MOVE;
		
				onDragStart();
	
				manager.setAllEnabled(true);
				manager.updateSelectionState(false);
				manager.rebuildCaches();
				manager.updateConnectors(true);
	
				onEditStart();
			}
	
			// The target keeps the grab offset. With the shape at 100,50, the press at 10,5 and
			// the mouse now at 30,25, the target is 120,70 before snapping, so the selection moves
			// by 20,20.
			if(manager.getItems().contains(this))
			{
				int destX=snapX(getX()+event.getX()-pressX+0);
				int destY=snapY(getY()+event.getY()-pressY+0);
		
				if(event.isShiftDown())
				{	
					if(Math.abs((event.getX()+getX())-startX)<Math.abs((event.getY()+getY())-startY))
					destX=startX;
					else
					destY=startY;
				}	
		
				manager.moveSelection(destX-getX(),destY-getY());
				
				onMoved();
		
				// Relayout runs on every drag step only when the selection holds a single shape.
				if(manager.getSelection().size()==1)
				manager.relayout();
			}
		
			refreshLinks();
			
			fireDragged();
		}
	}
}

/**
 * A one-step move, run as a whole drag: caches are built, the selection moves, and everything is
 * settled. The canvas then grows if needed and scrolls to the shape's center.
 */
private void nudge(int dx,int dy)
{		
DiagramCanvas6 layer=getCanvas();
	if(layer!=null)
	{
	ShapeLayout manager=layer.getToolController();
	
	manager.rebuildCaches();
	
	manager.moveSelection(dx,dy);
		
	manager.clearCaches();
		
	manager.relayout();
		
	manager.refreshSelection();
	
	finishDrag();
	layer.updatePreferredSize();
	layer.ensureVisible(getCenterX(),getCenterY());
	}
}

protected void onMoved()
{
											
}

/**
 * Empty hook, called when the size changes; subclasses override it.
 */
protected void onResize()
{
}

public void setUpdatableFlag(boolean updatable)
{
this.updatable=updatable;
}

public void setReadOnlyFlag(boolean readOnly)
{
this.readOnly=readOnly;
}

/**
 * Moves geometry from the last applied zoom to the canvas zoom by dividing by the old zoom and
 * multiplying by the new. A fraction above 0.5 rounds up: a width of 103 going from 1 to 1.25 is
 * 128.75, which becomes 129, while x 101 gives 126.25, which stays 126.
 */
public void refresh()	
{
	if(getCanvas().getZoom()!=super.zoom)
	{
	double destX=Double.parseDouble(String.valueOf(getX()))/super.zoom;
	double destY=Double.parseDouble(String.valueOf(getY()))/super.zoom;
	
	double width=Double.parseDouble(String.valueOf(getWidth()))/super.zoom;
	double height=Double.parseDouble(String.valueOf(getHeight()))/super.zoom;
		
	double prefWidth=getPreferredSize().getWidth()/super.zoom;
	double prefHeight=getPreferredSize().getHeight()/super.zoom;
		
	double arrowSize=getArrowSize()/super.zoom;
	double margin=getMargin()/super.zoom;
	
	double scale=getCanvas().getZoom();
	
	// The preferred size is rebuilt from the configuration's minimum size at the new zoom, so it
	// never builds up rounding from earlier zoom changes.
	setPreferredSize(new Dimension((int)(scale*getConfig().getMinimumSize().getWidth()),(int)(scale*getConfig().getMinimumSize().getHeight())));
	
	destX*=scale;
		
		if((destX-(int)destX)>0.5)
		destX+=1;
		
	destY*=scale;
		
		if((destY-(int)destY)>0.5)
		destY+=1;
	
	width*=scale;
		
		if((width-(int)width)>0.5)
		width+=1;
	
	height*=scale;
		
		if((height-(int)height)>0.5)
		height+=1;
	
	arrowSize*=scale;
		
		if((arrowSize-(int)arrowSize)>0.5)
		arrowSize+=1;
	
	margin*=scale;
		
		if((margin-(int)margin)>0.5)
		margin+=1;
	
	// Location is applied before size, so the size's minimum check uses the already moved
	// children.
	setLocationInternal((int)destX,(int)destY,false,false,false,true,true);
	resizeTo((int)width,(int)height,false,true);

	setArrowSize((int)arrowSize);
	setMargin((int)margin);

	// Anchored labels rescale themselves before the layout is redone.
	if(getComponentCount()>0)
	{
		Component[] components=getComponents();
	
		for(int i=components.length-1;i>=0;i--)
		{
			if(components[i] instanceof AnchoredLabel)	
			((AnchoredLabel)components[i]).rescale();
		
		}
		
		doLayout();
	}
	
	// The new zoom is recorded last; the next call does nothing until the canvas zoom changes
	// again.
	super.zoom=scale;
	}
}

/**
 * Delegates to the spatial index's left-adjacency test for the given rectangle.
 */
public boolean containsRectangle2(Rectangle rect)
{
	return spatialIndex.isLeftAdjacentFree(this,rect);
}

public Paint getPaint()
{
	return null;
}

}
