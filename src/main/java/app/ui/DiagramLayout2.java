/*
 * Lays out a whole diagram, or a chosen set of its items, by mirroring it as a Graphviz dot graph
 * and copying the computed geometry back. buildGraph or buildSubsetGraph fills the graph:
 * addGroupNode makes a fixed-size box node for each plain item or a cluster subgraph for an item
 * with children, and addLinkEdge makes an undirected edge for each connector. Once
 * DotExporter.exportGraph succeeds, applyLayoutResults writes cluster boxes, node boxes and
 * flattened edge routes back onto the items, shifted by offsetX and offsetY. The hashtables keyed
 * by idMapper keys link the build phase to the read-back phase, and export failures or exceptions
 * can fall back to NestedLayout.
 */
package app.ui;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class DiagramLayout2 extends AbstractMarker {
	/**
	 * Tolerance passed to FlatteningPathIterator in routeEdges; a smaller value yields more route
	 * points. applySettings resets it on every build.
	 */
	private double flatness=0.25;
	private static final double FLATNESS_FINE = 0.03;	
	private Hashtable graphNodes; // graph nodes and subgraphs by element key
	private Hashtable clusterNodes; // virtual parent subgraphs by cluster name
	/**
	 * Appended to each shadow node name so that repeated shadows inside the same cluster still get
	 * distinct names.
	 */
	private int shadowCount=0;		
	
private static final double FLATNESS_MEDIUM = 0.25;
/**
 * Used when the diagram has no children, so curves flatten into very few points.
 */
private static final double FLATNESS_COARSE = 10.0;
	/**
	 * Maps each graph key back to the layout item or connector it came from; read-back looks items
	 * up here by node, cluster or edge name.
	 */
	private Hashtable elementsByKey;
	/**
	 * Separation in points; it is divided by 72 before being written as the Graphviz nodesep
	 * attribute, which is in inches.
	 */
	private int nodeSep=40;
	/**
	 * Root graph of the current build; addGroupNode falls back to it as parent, and addLinkEdge
	 * creates no edge while it is null.
	 */
	private DotGraph graph;
	/**
	 * Maps "tailName->headName" to the connector's key; routeEdges rebuilds that string from the
	 * laid-out edge to find the connector again.
	 */
	private Hashtable edgeKeys;
	
	private int rankSep=40;
	/**
	 * Added to every coordinate read back from the graph, so that results land at the requested
	 * position.
	 */
	private int offsetX=0;
	private int offsetY=0;
	/**
	 * Full layout that leaves the diagram untouched when export fails; an exception still triggers
	 * the nested fallback.
	 */
	public void execute(DiagramTarget diagramView) {
		layoutWithFallback(diagramView, false);
	}
		/** Represents the prefix for the name of a cluster. */
		private static final String CLUSTER_PREFIX = "cluster_";
		private static final String SHADOW_PREFIX = "shawdow_";
	/** Maps model titles to graph keys. */
	private UniqueKeyMap idMapper;
	
	/**
		 * Creates a DiagramLayout2 instance.
		 */
	public DiagramLayout2() {
		elementsByKey = new Hashtable();
		graphNodes= new Hashtable();
		clusterNodes= new Hashtable();
		idMapper = new UniqueKeyMap();
		edgeKeys = new Hashtable();
		graph = null;
	}
	  /**
	   * Rebuilds each connector's points from its laid-out spline. The connector's original first
	   * and last points are kept. In between, only the half of the flattened route nearer to one
	   * end is kept, minus any point that falls inside either padded end box. When nothing
	   * survives that filter, both points are set to the centre of the gap between the ends.
	   */
	  private void routeEdges(DiagramTarget diagram, Graph xdotGraph) {
		// route each connector along the spline computed for its edge
		Enumeration xdotEdges = xdotGraph.getEdges();
		while (xdotEdges.hasMoreElements()) {
		  Edge xdotEdge = (Edge) xdotEdges.nextElement();
		  // Must match the fromKey->toKey string stored by addLinkEdge; otherwise the lookup
		  // yields null.
		  String graphEdgeKey = (xdotEdge.getTail().getName()+"->"+xdotEdge.getHead().getName());
		  String edgeKey = (String)edgeKeys.get(graphEdgeKey);
		  PointedElement layoutEdge = (PointedElement) elementsByKey.get(edgeKey);
		   Point[] originalControlPoints = layoutEdge.getPoints();
		   BoundedElement layoutSource				= (LayoutItem) layoutEdge.getStart();
		   BoundedElement layoutDestination			= (LayoutItem) layoutEdge.getEnd();
		   Rectangle originalSourceBound = layoutSource.getBounds();
		   Rectangle originalDestinationBound = layoutDestination.getBounds();
	   	   // Pads each end box by 15 on every side, e.g. bounds (100,50,80,40) become
	   	   // (85,35,110,70), so route points that hug a node are dropped.
	   	   Rectangle routedSourceBound = new Rectangle((int) originalSourceBound.getX()-15,(int) originalSourceBound.getY()-15,(int) originalSourceBound.getWidth()+30,(int) originalSourceBound.getHeight()+30);
		   Rectangle routedDestinationBound = new Rectangle((int) originalDestinationBound.getX()-15,(int) originalDestinationBound.getY()-15,(int) originalDestinationBound.getWidth()+30,(int)originalDestinationBound.getHeight()+30);			
		   boolean sourceExpanded =((layoutSource.getChildren() != null) && (layoutSource.getChildren().length > 0));
		   boolean destinationExpanded =((layoutDestination.getChildren() != null) && (layoutDestination.getChildren().length > 0));
		  Point sourceAt = originalControlPoints[0];
		  Point destinationAt = originalControlPoints[originalControlPoints.length - 1];
		  // relocate transfer connector
		 PathGeometry xdotEdgeGeoList = (PathGeometry) xdotEdge.getAttribute("pos");
		 PathIterator xdotEdgePath = xdotEdgeGeoList.getPathIterator();
		 FlatteningPathIterator flatPath = new FlatteningPathIterator(xdotEdgePath,flatness);
		 Vector xdotPoints = new Vector();
		  while(!flatPath.isDone()){
				// A flattening iterator returns only move-to and line-to segments, so the first
				// two entries are always the segment's end point.
				double percept[] = new double[6];
			flatPath.currentSegment(percept);
			double px = percept[0];
			double py = percept[1];
			// Graph coordinates are shifted by the layout offset and rounded to whole pixels.
			Point controlPoint =  new Point((int)Math.round(offsetX+px),(int)Math.round(offsetY+py));
			xdotPoints.add(controlPoint);
			flatPath.next();
			}
		  Vector towardsNodes = new Vector();
		  towardsNodes.add(sourceAt);
			int rS=(int)routedSourceBound.getX();
			int sS=(int)routedSourceBound.getY();
			int tS=(int)routedSourceBound.getWidth();
			int uS=(int)routedSourceBound.getHeight();
			int rD=(int)routedDestinationBound.getX();
			int sD=(int)routedDestinationBound.getY();
			int tD=(int)routedDestinationBound.getWidth();
			int uD=(int)routedDestinationBound.getHeight();
			int enumMax = xdotPoints.size();
			int enumMin = 0;
			// Index of the middle flattened point. For 7 points it is round(3.0)=3, and for 8
			// points it is round(3.5)=4.
			int enumMid = (int)Math.round((enumMax-1)/2.0);

			// Picks which half of the route to keep. A source lower than the destination (larger
			// y) keeps indices mid..end, a higher source keeps 0..mid, and equal tops compare x
			// the same way. E.g. a source at y 300 and a destination at y 100 keep the second
			// half.
			if(sS>sD){
			  for (int i=enumMid;i<enumMax;i++){
				   Point accessPoint = (Point) xdotPoints.elementAt(i);
				   if (!(routedSourceBound.contains(accessPoint) || routedDestinationBound.contains(accessPoint))){
					 towardsNodes.add(accessPoint);
					 }
				   }
			} else if (sS<sD){
			  for (int i=enumMin;i<=enumMid;i++){
				  Point accessPoint = (Point) xdotPoints.elementAt(i);
					if (!(routedSourceBound.contains(accessPoint) || routedDestinationBound.contains(accessPoint))){
					  towardsNodes.add(accessPoint);
					  }
					}
			} else if(rS>rD){
			  for (int i=enumMid;i<enumMax;i++){
				  Point accessPoint = (Point) xdotPoints.elementAt(i);
					   if (!(routedSourceBound.contains(accessPoint) || routedDestinationBound.contains(accessPoint))){
					  towardsNodes.add(accessPoint);
					  }
					}
			} else 
			  for (int i=enumMin;i<=enumMid;i++){
				  Point accessPoint = (Point) xdotPoints.elementAt(i);
				   if (!(routedSourceBound.contains(accessPoint) || routedDestinationBound.contains(accessPoint))){
					  towardsNodes.add(accessPoint);
					  }
					}
			towardsNodes.add(destinationAt);
			// use the middle point between the two nodes when no route points are left over
			if (towardsNodes.size()==2)
			 {
			   // Both points are set to the same gap centre, which gives a two-point connector
			   // that shiftBy later recognises and recomputes.
			   Point middle = gapCenter(routedSourceBound,routedDestinationBound);
			   towardsNodes.clear();
			   towardsNodes.add(middle);
			   towardsNodes.add(middle);
			   }
				Point[] xdotPointLocation = new Point[towardsNodes.size()];
				towardsNodes.toArray(xdotPointLocation);
				layoutEdge.setPoints(xdotPointLocation);
				// Runs after setPoints because the label placement intersects the new points.
				layoutLinkMessages(layoutEdge);
			}
		}
	/**
	 * Finds where the connector's polyline first crosses the mid-line of its own bounds, or
	 * returns null when no segment crosses it. The test line runs vertically through the centre
	 * when the bounds are wider than tall, and horizontally otherwise; e.g. bounds (0,0,100,20)
	 * test the segment x=50, y 0..20.
	 */
	private Point findNodeCrossing(PointedElement connector){
		Point rightPoint =null;
		Rectangle connectorArea=connector.getBounds();
		double p1X=connectorArea.getX();
		double p1Y=connectorArea.getY();
		double width=connectorArea.getWidth();
		double height=connectorArea.getHeight();
		Line2D testLine=null;
		if (width>height){
			testLine = new Line2D.Double(p1X+width/2,p1Y,p1X+width/2,p1Y+height);
		} else {
			testLine = new Line2D.Double(p1X, p1Y+height/2,p1X+width,p1Y+height/2);			
		}
		Point[] connectorPoints = connector.getPoints();
		if (!(connectorPoints==null) && connectorPoints.length>0){
		  Point p1=connectorPoints[0];
		  // Walks consecutive point pairs and stops at the first segment that meets the test line.
		  for (int i=1;i<connectorPoints.length;i++){
		  	Point p2=p1;
		  	p1=connectorPoints[i];
		  	Line2D lineCheck = new Line2D.Double(p2,p1);
		  	if(testLine.intersectsLine(lineCheck)){
		  	  rightPoint = lineIntersection(lineCheck,testLine);
		  	  return rightPoint;
		  	}
		  }
		}
		return null;
	}
	  /**
	   * Intersects the infinite lines through both segments, solving for the fraction along
	   * template: t = ((y2-y1)(x1-tx1) - (x2-x1)(y1-ty1)) / ((y2-y1)(tx2-tx1) - (x2-x1)(ty2-ty1)).
	   * Point.setLocation with doubles rounds the result to the nearest integer.
	   */
	  private Point lineIntersection(Line2D line, Line2D template) {
		Point intersectionResult = new Point(0,0);
		double x1 = line.getX1();
		double x2 = line.getX2();
		double y1 = line.getY1();
		double y2 = line.getY2();
		double tx1 = template.getX1();
		double tx2 = template.getX2();
		double ty1 = template.getY1();
		double ty2 = template.getY2();
		double numerator = ((y2-y1)*(x1-tx1))-((x2-x1)*(y1-ty1));
		double denominator = ((y2-y1)*(tx2-tx1))-((x2-x1)*(ty2-ty1));
		double tx = tx1 + (tx2-tx1)*numerator/denominator;
		double ty = ty1 + (ty2-ty1)*numerator/denominator;
		intersectionResult.setLocation(tx,ty);
	    return intersectionResult;
	  }
	
 	  /**
 	   * Sorts the four x edges and the four y edges, then takes the midpoint of the two middle
 	   * values. For x ranges 0..100 and 200..300 the sorted values are 0,100,200,300, giving
 	   * 100+50=150: the middle of the gap, or of the overlap when the boxes overlap.
 	   */
 	  private Point gapCenter(Rectangle first, Rectangle second){
	     int x[] = {(int) first.getMinX(),(int)first.getMaxX(),(int)second.getMinX(),(int)second.getMaxX()};
		 int y[] = {(int) first.getMinY(),(int)first.getMaxY(),(int)second.getMinY(),(int)second.getMaxY()};
	     Arrays.sort(x);
		 Arrays.sort(y);
		 int xLOn = (int)Math.round(x[1]+(Math.abs(x[1]-x[2])/2.0));
		 int yLOn = (int)Math.round(y[1]+(Math.abs(y[1]-y[2])/2.0));
		 return new Point(xLOn,yLOn);
		}
	/**
	 * Returns the graph object for an item, creating it on first use; parents are created first
	 * through recursion. An item with children becomes a cluster subgraph and a leaf becomes a box
	 * node. A non-root item is placed inside a cached chain of four wrapper subgraphs per parent
	 * key, and all siblings share the innermost one. Null and "CollaborationSwimLane" items
	 * produce nothing, so their children attach to the root graph.
	 */
	private GraphObject addGroupNode(LayoutItem element){
	  GraphObject graphOb = null; 
	  boolean hasChild = false;
	  boolean hasParent = false;
	  if (element == null || "CollaborationSwimLane".equals(element.getLabel())) 
		  return null;
	  String key = idMapper.keyFor(element.getTitle());
	  // Registered before the duplicate check, so a repeated call still refreshes the key's
	  // element.
	  elementsByKey.put(key,element);
	  LayoutItem parent = null;
	  if (element.getLayoutParent() instanceof LayoutItem){
	  	parent = (LayoutItem)element.getLayoutParent();
		}
	  if (element.getChildren()!= null){
		hasChild = (element.getChildren().length>0)? true : false;
	  }
	  hasParent = (element.getLayoutParent() == null) ? false : true ;
	  if (graphNodes.containsKey(key)){
		graphOb = (GraphObject) graphNodes.get(key);
		return graphOb;
	  }
	  Rectangle elementArea = element.getBounds();
	  double connectorWidth = elementArea.getWidth();
	  double connectorHeigh = elementArea.getHeight();
	  graphOb = null;
	  Graph parentGraph = null;
	  if (hasParent){
		parentGraph = (Graph) addGroupNode(parent);
		// A parent that produced no graph, such as a swim lane, leaves the child at the root.
		if (parentGraph == null) parentGraph = graph;
	  } else parentGraph = graph;
	  if (!(parentGraph == null)){
	    // create type 4 builds a subgraph, type 1 a node
	    if (hasChild){
	      Object[] parameters = new Object[10];
	      GraphAttribute[]  parameterSets= new GraphAttribute[10];
	      int i=0;
	      // Graphviz draws a box only for subgraphs whose names start with "cluster";
	      // applyClusterBounds strips this prefix again to find the element.
	      parameters[i] = CLUSTER_PREFIX+key;
		  if (hasParent){
		  	String parentKey = idMapper.keyFor(element.getLayoutParent().getTitle());
		  	// The wrapper chain is created once per parent key and stored under its "(virtual)"
		  	// name, so later siblings reuse the innermost wrapper.
		  	Graph tempParent = (Graph) clusterNodes.get(CLUSTER_PREFIX+parentKey+"(virtual)");
		  	if (tempParent == null) {
					tempParent = (Graph)((Graph)((Graph)((Graph)parentGraph.create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(temp1)"},null)).create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(temp2)"},null)).create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(temp3)"},null)).create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(virtual)"},null);
					clusterNodes.put(CLUSTER_PREFIX+parentKey+"(virtual)",tempParent);
		  		} 
		  	graphOb = (Graph)tempParent.create(LayoutProvider.SUBGRAPH,parameters,parameterSets);
		  	} else graphOb = (Graph)parentGraph.create(LayoutProvider.SUBGRAPH,parameters,parameterSets);
			graphNodes.put(key,graphOb);
	    } else {
	      Object[] parameters = new Object[10];
	      GraphAttribute[]  parameterSets= new GraphAttribute[10];
	      int i=0;
		  parameters[i] = key;
		  // Graphviz takes node sizes in inches, e.g. a 144-pixel width becomes "2.0"; fixedsize
		  // keeps that exact size instead of fitting a label.
		  parameterSets[i++] =  new GraphAttribute(LayoutProvider.NODE,"width",new Double(connectorWidth/72.0).toString());
		  parameterSets[i++] =  new GraphAttribute(LayoutProvider.NODE,"height",new Double(connectorHeigh/72.0).toString());
		  parameterSets[i++] =  new GraphAttribute(LayoutProvider.NODE,"shape","box");
		  parameterSets[i++] =  new GraphAttribute(LayoutProvider.NODE,"fixedsize","true");
		   if (hasParent){
		   	String parentKey = idMapper.keyFor(element.getLayoutParent().getTitle());
		   	Graph tempParent = (Graph) clusterNodes.get(CLUSTER_PREFIX+parentKey+"(virtual)");
		  	if (tempParent == null) {
					tempParent = (Graph)((Graph)((Graph)((Graph)parentGraph.create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(temp1)"},null)).create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(temp2)"},null)).create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(temp3)"},null)).create(LayoutProvider.SUBGRAPH,new Object[]{CLUSTER_PREFIX+parentKey+"(virtual)"},null);
					clusterNodes.put(CLUSTER_PREFIX+parentKey+"(virtual)",tempParent);
		  	} 
		  	graphOb = (GraphvizNode)tempParent.create(LayoutProvider.NODE,parameters,parameterSets);
		  } else graphOb = (GraphvizNode)parentGraph.create(LayoutProvider.NODE,parameters,parameterSets);
		  graphNodes.put(key,graphOb);
	    }
	    return graphOb;
		}
	    // Reached only when no root graph has been set.
	    return null;
	}
	  /**
	   * Moves the connector's own bounds to one pixel past its mid-line crossing, keeping width
	   * and height; nothing changes when no crossing is found. For a "CollaborationLink", message
	   * children are then stacked at steps of 18: the first "From" gets 18, the second 36, and
	   * "To" messages count separately from 18.
	   */
	  private  void layoutLinkMessages(PointedElement connector) {
		if (connector == null) return;
		int i =1;
		int j =1;
		int x=0;
		int y=0;
		int w=0;
		int h=0;
		LayoutItem[] children;
		LayoutItem child;
		Point crossing = findNodeCrossing(connector);
		if (crossing== null) return;
		else {
			x = (int) Math.round(crossing.getX());
			y = (int) Math.round(crossing.getY());
		}
		w = connector.getBounds().width;
		h = connector.getBounds().height;
		connector.setBounds(new Rectangle(x+1,y+1,w,h));
		if ("CollaborationLink".equals(connector.getLabel())){
			children= connector.getChildren();
			if (!(children== null)){
				for(int m=0;m<children.length;m++){
					child=children[m];
					if (child == null) continue;
					if ("CollaborationMessageFrom".equals(child.getLabel())){
						child.setLevel2(18*i);
						child.setIndex(18);
						i++;
					} else if ("CollaborationMessageTo".equals(child.getLabel())){
						child.setLevel2(18*j);
						child.setIndex(18);
						j++;
					}
				}
			}
		}
	}
	  /**
	   * Shifts all top-level children, and through shiftBy their connectors, by one delta computed
	   * from their union bounds and the visible area.
	   */
	  private void centerDiagram(DiagramTarget diagram){
		Rectangle bound=unionBounds((BoundedElement[])diagram.getChildren());
		Rectangle parentBound=(diagram.getVisibleArea());
		if (bound!= null){
			int dX=0;
			int dY=0;
			// The diagram is centred only along an axis where it is smaller than the visible area.
			// Otherwise it is moved so its top-left corner sits at 0 on that axis. For example, a
			// parent at x 0 with width 800 and content at x 100 with width 200 gives dX = 300 -
			// 100 = 200.
			if (bound.width < parentBound.width) 
			  dX = parentBound.x + (parentBound.width - bound.width)/2;
			if (bound.height < parentBound.height) 
			  dY = parentBound.y + (parentBound.height - bound.height)/2;
			// Turns the target position into a relative shift from the content's current top-left.
			dX-=bound.x;
			dY-=bound.y;
			shiftBy(dX,dY,diagram.getChildren());
			}
	  }
	/**
	 * Builds a graph holding only the given visible children. A connector becomes an edge only
	 * when both of its ends are in that set, and connectors are read from both getConnectors and
	 * getConnections2 of each child. Nodes are added in a first pass so that edge endpoints
	 * already exist when edges are added.
	 */
	private DotGraph buildSubsetGraph(DiagramTarget diagram, LayoutItem[] children){
	  DotGraph dotgraph = null;
	  if (diagram != null) {
		dotgraph = new DotGraph(idMapper.keyFor(diagram.getTitle()));
		applySettings(diagram);
		dotgraph.setAttribute("nodesep",new Double((double)nodeSep/72.0).toString());
		dotgraph.setAttribute("ranksep",new Double((double)rankSep/72.0).toString());
		graph = dotgraph;
		LayoutItem childNode =null;
		// Holds only the visible children and is later matched with contains, which compares by
		// equals.
		Vector legalNodes = new Vector();
		if (children !=null){
		  for (int j=0;j<children.length;j++){
		   childNode=children[j];
		   if (!(childNode==null) && childNode.isVisible()) {
		     addGroupNode(childNode);
		     legalNodes.add(childNode);
		   }
		  }
		}
		if (children != null){
		 for (int j=0; j<children.length;j++){
		  childNode= children[j];
		  if (childNode == null || !childNode.isVisible()) continue;
		  PointedElement [] connectors = childNode.getConnectors();
		  if (connectors != null)
		    for (int c=0; c<connectors.length;c++){
			  PointedElement transfer = connectors[c];
			  if(transfer.isVisible()){
				BoundedElement ss = transfer.getStart();
				BoundedElement ee = transfer.getEnd();
			    if (legalNodes.contains(ss) && legalNodes.contains(ee))
			      addLinkEdge(transfer);
				}
			}
		  PointedElement [] connections = childNode.getConnections2();
		  if (connections != null)
			for (int c=0; c<connections.length;c++){
			  PointedElement transfer = connections[c];
			  if((!(transfer==null))&& transfer.isVisible()){
				BoundedElement ss = transfer.getStart();
				BoundedElement ee = transfer.getEnd();
				if (legalNodes.contains(ss) && legalNodes.contains(ee)){
				  addLinkEdge(transfer);
				}
			  }
			}
		  }
		}
	  } 
	  return dotgraph;
	}
	/**
	 * Shifts the list so that its union's top-left corner lands on position; an empty or
	 * null-first list is left untouched.
	 */
	private void moveSubsetTo(Point position,LayoutItem[] list){
	  Rectangle bound=unionBounds((BoundedElement[])list);
	  if (!(bound==null)){
			int dX = position.x - bound.x;
			int dY = position.y - bound.y;
			shiftBy(dX,dY,list);
	  }
	}
/**
 * Lays out only the given items and places them at "at". Ancestor bounds are recorded before the
 * layout, and ancestors are regrown afterwards by expandGroups. An export failure runs a nested
 * row layout only in full mode and otherwise returns after the undo point is recorded. Exceptions
 * are logged with no fallback.
 */
public void layoutSubset(Point at, DiagramTarget diagram,LayoutItem[] children, boolean diagramFullMode)
  {
	  try {
      
		   Hashtable expandParents = collectAncestors(children);
		  // Recorded before any geometry changes, so that the whole layout can be undone in one
		  // step.
		  diagram.recordLayoutUndo();
				DotGraph dotgraph = buildSubsetGraph(diagram, children);
				if (!(dotgraph==null)) {
					if (!DotExporter.exportGraph(dotgraph, 1)) {
					if (diagramFullMode) {
						new NestedLayout().layoutRow(at,diagram,children);
						diagram.expandAll();
					}
					return;
					}
					//add node offset to the setting
					offsetX=at.x;
					// The y offset is the laid-out graph's rounded height plus at.y, added to
					// every y read back.
					offsetY=(int)Math.round(dotgraph.getBounds().getHeight())+at.y;
					applyLayoutResults(diagram, dotgraph);
				}
				// Runs even after a successful layout, so that the subset's top-left snaps exactly
				// to "at".
				moveSubsetTo(at,children);
				expandGroups(expandParents);
				diagram.expandAll();
	  } catch (Exception ex) {
		  Log.logThrowableError(ex);
	  }
  }
	  /**
	   * Moves items first and their connectors second; the order matters because a two-point
	   * connector is recomputed from its ends' already-moved bounds. Multi-point connectors have
	   * every point translated in place.
	   */
	  private void shiftBy(int deltaX, int deltaY, LayoutItem[] elements){
		int j=0;
		int k=0;
		Rectangle bounds;
		for (j=elements.length-1; j >= 0;j--){
		  LayoutItem nd = elements[j];
		  if (nd == null) continue;
		  bounds = nd.getBounds();
		  bounds.setLocation(bounds.x + deltaX,bounds.y + deltaY);
		  nd.setBounds3(bounds);
		}
		
		for (j=elements.length-1; j >= 0;j--){
		  LayoutItem nd = elements[j];
		  if (nd == null) continue;
		  PointedElement[] connecteds = nd.getConnectors();
		  if (connecteds == null) continue;
		  for (k=connecteds.length-1 ; k>=0; k--){
			PointedElement connector = connecteds[k];
			 Point[] shiftedControlPoints = connector.getPoints();
			 if (shiftedControlPoints == null) continue;
			 // Two points are how routeEdges marks a direct connector, so it is re-centred in the
			 // gap between its ends rather than translated.
			 if (shiftedControlPoints.length ==2){ // move neighbour connectors on spot
				Point towardsNode = gapCenter(connector.getStart().getBounds(),connector.getEnd().getBounds());
				shiftedControlPoints = new Point[]{towardsNode,towardsNode};
				connector.setPoints(shiftedControlPoints);
			  } else {
				for (int i=shiftedControlPoints.length-1; i >=0 ;i--){
				  shiftedControlPoints[i].setLocation(shiftedControlPoints[i].x + deltaX,shiftedControlPoints[i].y + deltaY);	 
				}
			 connector.setPoints(shiftedControlPoints);
			}
		  }
		}
	  	
	  }


	/**
	 * Adds an undirected, arrowless edge for a connector and returns it, or null for a null or
	 * "AssociationClass" element, or when no root graph exists. An end at a cluster is replaced by
	 * a new shadow node inside that cluster, because an edge needs node endpoints. The edge is
	 * stored under "fromKey->toKey", and edgeKeys maps that same string to the connector key.
	 */
	private GraphObject addLinkEdge(PointedElement element){
	  	  if (element == null) return null;
	  	 if ("AssociationClass".equals(element.getLabel())) return null;
	  	  String connKey =null;
	  	  String fromKey =null;
	  	  String toKey =null;
		  connKey = idMapper.keyFor(element.getTitle());
		  elementsByKey.put(connKey, element);
	  	 // A connector key appears in graphNodes only after a shadow was stored under it, so this
	  	 // returns that shadow on a repeat call.
	  	 if(graphNodes.containsKey(connKey)){
	  	 	return (GraphObject) graphNodes.get(connKey);
	  	 }
		  element.getLabel();
		  fromKey = idMapper.keyFor(element.getStart().getTitle());
		  toKey = idMapper.keyFor(element.getEnd().getTitle());
		  GraphObject linkObj = null;
		  GraphObject startObj=null;
		  GraphObject endObj=null;
	  	   Object[] parameters = new Object[10];
	  	   GraphAttribute[]  parameterSets= new GraphAttribute[10];
		   int i=0;
		   startObj= (GraphObject) graphNodes.get(fromKey);
		  endObj =(GraphObject) graphNodes.get(toKey);
		  // build shadow node for connector towards cluster
		  if (startObj instanceof Graph){
			 Graph startGraph = (Graph) startObj ;
			 fromKey =SHADOW_PREFIX+startGraph.getName()+"_"+(shadowCount++);
			 Object[] shadowArray = new Object[10];
			 GraphAttribute[]  shadowSetArray= new GraphAttribute[10];
			 int s=0;
			 shadowArray[s] = fromKey;
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"width",new Double(0.001).toString());
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"height",new Double(0.001).toString());
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"shape","ellipse");
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"fixedsize","true");
			startObj= (GraphvizNode)startGraph.create(LayoutProvider.NODE,shadowArray,shadowSetArray);
			// Stored under the connector key; when both ends are clusters, the end shadow below
			// replaces this entry.
			graphNodes.put(connKey,startObj);
			}
		  if (endObj instanceof Graph){
			 Graph endGraph = (Graph) endObj;
			 toKey =SHADOW_PREFIX+endGraph.getName()+"_"+(shadowCount++);
			 Object[] shadowArray = new Object[10];
			 GraphAttribute[]  shadowSetArray= new GraphAttribute[10];
			 int s=0;
			 shadowArray[s] = toKey;
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"width",new Double(0.1).toString());
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"height",new Double(0.1).toString());
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"shape","ellipse");
			 shadowSetArray[s++] =  new GraphAttribute(LayoutProvider.NODE,"fixedsize","true");
			endObj= (GraphvizNode)endGraph.create(LayoutProvider.NODE,shadowArray,shadowSetArray);
			graphNodes.put(connKey,endObj);
		  }
	  	   // Endpoint slots are passed in end-then-start order, with null in each second slot.
	  	   parameters[i++] =  endObj;
	  	   parameters[i++] =  null;
	  	   parameters[i++] =  startObj;
	  	   parameters[i++] =  null;
	  	   parameterSets[0] =  new GraphAttribute(LayoutProvider.EDGE,"dir","none");
	  	   parameterSets[1] =  new GraphAttribute(LayoutProvider.EDGE,"arrowhead","none");
	  	   parameterSets[2] =  new GraphAttribute(LayoutProvider.EDGE,"arrowtail","none");
	  	   parameterSets[4] =  new GraphAttribute(LayoutProvider.EDGE,"constraint","true");
		 if (graph == null) return null;
	  	   linkObj = (Edge) graph.create(LayoutProvider.EDGE,
	  																				parameters,
	  	   																			parameterSets);
		   // Built from the shadow names when shadows were used, which is the name routeEdges
		   // reads back from the laid-out edge.
		   graphNodes.put(fromKey+"->"+toKey,linkObj);
		   edgeKeys.put(fromKey+"->"+toKey,connKey);
	  	  return linkObj;
		}
	/**
	 * Clusters come first, and applyClusterBounds recurses into each subgraph; nodes and then
	 * edges of this graph level follow.
	 */
	private void applyLayoutResults(DiagramTarget diagram, Graph dotgraph) {
	  applyClusterBounds(diagram, dotgraph);
	  applyNodePositions(diagram, dotgraph);
	  routeEdges(diagram, dotgraph);
	}
	/**
	 * For each selected item, climbs its parent chain and records every LayoutItem ancestor with
	 * its current bounds. A climb stops at a non-LayoutItem parent, an ancestor already recorded,
	 * an ancestor that is itself selected, or one labelled "Class". Returns null for a null or
	 * empty array.
	 */
	private Hashtable collectAncestors(LayoutItem[] children){
		if ((children == null)||  (children.length<=0)) return null;
		Hashtable result = new Hashtable();
		Vector refChildren = new Vector();
		int i=0;
		int j=0;
		LayoutItem candidate;
		BoundedElement curParent;
		for (j=children.length-1;j>=0;j--) refChildren.add(children[j]);
		for (i=children.length-1;i>=0;i--){
		 candidate=children[i];
		 while (!(candidate==null)){
			curParent = candidate.getLayoutParent();
			if (!(curParent instanceof  LayoutItem)||result.containsKey(curParent)||refChildren.contains(curParent)||"Class".equals(curParent.getLabel())) break;
			result.put(curParent,curParent.getBounds());
			candidate = (LayoutItem) curParent;
		 }
		}
		return result;
			 }
		   /**
		    * Regrows every recorded ancestor from its pre-layout bounds; Hashtable order is
		    * unspecified, so ancestors are visited in no fixed order.
		    */
		   private void expandGroups(Hashtable parents){
			 	Enumeration keys = parents.keys();
			 	while(keys.hasMoreElements()){
			 		LayoutItem node = (LayoutItem) keys.nextElement();
					 expandParentBounds(node,(Rectangle)parents.get(node));
			 		}
			   }
	  /**
	   * Sets a group's bounds to the union of its recorded area and its children's union padded by
	   * 10 on each side, so a group never shrinks below expectedArea. E.g. children spanning
	   * (50,50,100,60) give (40,40,120,80) before that union. It then repeats upward through
	   * getModel, using the model's current bounds as the floor.
	   */
	  private void expandParentBounds(LayoutItem parent, Rectangle expectedArea){
		if ("Class".equals(parent.getLabel())) return;

		Rectangle childrenSpace =  null;
		LayoutItem[] children = parent.getChildren();
		boolean hasChildren = true;
		hasChildren&=!(children==null);
		hasChildren&=(children.length > 0);
		if (hasChildren){
			childrenSpace = children[0].getBounds();
			for (int i=children.length-1; i>=1; i-- ){
			    childrenSpace.add(children[i].getBounds());
			}
			childrenSpace.setBounds(childrenSpace.x -10,childrenSpace.y -10, childrenSpace.width + 20,childrenSpace.height + 20);
		}
		Rectangle originalBound=null;
		if (!(childrenSpace==null)) {
			originalBound = childrenSpace;
			originalBound.add(expectedArea);
			parent.setBounds3(originalBound);
			} else parent.setBounds3(expectedArea);
			
		BoundedElement parentElement = parent.getModel();
		if  (parentElement instanceof LayoutItem)
		  expandParentBounds((LayoutItem)parentElement,parentElement.getBounds());
	  }
	/**
	 * Returns the union of all non-null bounds, or null when the array is null, empty or starts
	 * with null; the first element's bounds object is grown in place by add.
	 */
	private Rectangle unionBounds(BoundedElement[] children){
		Rectangle dieRect = null;
		if ((children != null) && (children.length > 0) && (children[0] != null)){
		  dieRect =children[0].getBounds();
		  if (!(dieRect == null))
		  for (int i = children.length - 1; i >= 1; i--){
			if (children[i] != null){
			  Rectangle anotherOne = children[i].getBounds();
			  if (!(anotherOne == null))
			  dieRect.add(anotherOne);
			}
		  }
		}
		return dieRect;
	}
	/**
	 * Chooses curve flatness from the child count: 0 gives 10.0, 1 gives 0.25, 2 gives 0.03 and
	 * more gives 0.25. Spacing is taken from the diagram only while the current value is positive,
	 * so a zero or negative value returned once stays for later calls. A null diagram gets medium
	 * flatness and 30/30 spacing.
	 */
	private void applySettings(DiagramTarget diagram){
	   if (diagram != null) {
		 switch	(diagram.getChildCount()){
		  case 0:
		   flatness = FLATNESS_COARSE;
		   break;
		  case 1:
		   flatness = FLATNESS_MEDIUM;
		   break;
		  case 2:
		   flatness = FLATNESS_FINE;
		   break;
		  default:
		   flatness = FLATNESS_MEDIUM;
		}
	    if (nodeSep > 0)
		   nodeSep = diagram.getQualitySize();
	    if (rankSep > 0)
		   rankSep = diagram.getIndex2();
	   } else {
		 switch	(1){
		  case 0:
			flatness = FLATNESS_COARSE;
			break;
		  case 1:
			flatness = FLATNESS_MEDIUM;
			break;
		  case 2:
			flatness = FLATNESS_FINE;
			break;
		  default:
			flatness = FLATNESS_MEDIUM;
		  }
	    nodeSep = 30;
	    rankSep = 30;
	   }
	}
  /**
   * Copies each subgraph's "bb" box back onto its element, shifted by the offsets, then recurses
   * into the subgraph to handle deeper clusters, nodes and edges. Removing the prefix assumes
   * every subgraph name starts with CLUSTER_PREFIX, which holds for all subgraphs created here.
   */
  private void applyClusterBounds(DiagramTarget diagram, Graph xdotGraph){
	 Enumeration subGraphs;
		subGraphs = xdotGraph.getSubgraphs();
	  while (subGraphs.hasMoreElements()) {
		Graph g = (Graph) subGraphs.nextElement();
		String name = g.getName();
		Rectangle2D.Double rootGraphBB = (BoundingBox) g.getAttribute("bb");
		double bbX = rootGraphBB.getX();
		double bbY = rootGraphBB.getY();
		double bbWidth = rootGraphBB.getWidth();
		double bbHeight = rootGraphBB.getHeight();
		// strip the cluster prefix to get the element key
		LayoutItem clusterNode = (LayoutItem) elementsByKey.get(name.substring(CLUSTER_PREFIX.length(), name.length()));
		  // Subgraphs whose stripped name maps to no element get no bounds but are still descended
		  // into below.
		  if (clusterNode != null){
			clusterNode.setBounds3(
			new Rectangle(
				(int) Math.round(offsetX+bbX),
				(int) Math.round(offsetY+bbY),
				(int) Math.round(bbWidth),
				(int) Math.round(bbHeight)));
		  }
		  applyLayoutResults(diagram, g);
		}
  }
	  
	  /**
	   * Graphviz gives each node's centre in points and its size in inches, so size is multiplied
	   * by 72 and half of it is subtracted from the centre. E.g. pos (200,100) with width 2.0
	   * gives a width of 144 and x = offsetX+128. Shadow nodes have no element and are skipped.
	   */
	  private void applyNodePositions(DiagramTarget diagram, Graph xdotGraph) {
		Enumeration nodes = xdotGraph.getNodes();
		while (nodes.hasMoreElements()) {
		  GraphvizNode xdotNode = (GraphvizNode) nodes.nextElement();
		  String name = xdotNode.getName();
		  Point2D.Double position = (CenterPoint) xdotNode.getAttribute("pos");
		  double posX = position.getX();
		  double posY = position.getY();
		  Double graphvizScreenWidth = (Double) xdotNode.getAttribute("width");
		  Double graphvizScreenHeight = (Double) xdotNode.getAttribute("height");
		  double layoutSpaceWidth = graphvizScreenWidth.doubleValue() * (double)72;
		  double layoutSpaceHeight = graphvizScreenHeight.doubleValue() * (double)72;
		  LayoutItem layoutNode = (LayoutItem) elementsByKey.get(name);
		  if (layoutNode != null) {
			layoutNode.setBounds3(
			  new Rectangle(
			  		(int) Math.round(offsetX+posX - layoutSpaceWidth / 2),
					(int) Math.round(offsetY+posY - layoutSpaceHeight / 2),
					(int) Math.round(layoutSpaceWidth),
					(int) Math.round(layoutSpaceHeight)));
		  }
		}
	  }
	  /**
	   * Full-diagram layout. A failed export uses the nested layout only when fallbackEnabled is
	   * set, but an exception always falls back to it after logging. After a successful layout,
	   * the content is centred and all items are expanded.
	   */
	  public void layoutWithFallback(DiagramTarget diagram, boolean fallbackEnabled){
		try{
				diagram.recordLayoutUndo();
				
				DotGraph dotgraph = buildGraph(diagram);
				if (!(dotgraph ==null)){
				if (!DotExporter.exportGraph(dotgraph, 1)) {
					if (fallbackEnabled) {
						new NestedLayout().layoutDiagram(diagram);
						diagram.expandAll();
					}
					return;
				}
				//add node offset to the setting
				offsetX=0;
				// The x offset is zero here, and the y offset is the graph's rounded height, added
				// to every y read back.
				offsetY=(int)Math.round(dotgraph.getBounds().getHeight());
				applyLayoutResults(diagram, dotgraph);
				}
				centerDiagram(diagram);
				diagram.expandAll();
		} catch (Exception ex){
			Log.logThrowableError(ex);
			new NestedLayout().layoutDiagram(diagram);
			diagram.expandAll();
		}
	  }
	  /**
	   * Adds a node or cluster for each visible top-level child, then an edge for each visible
	   * diagram link; unlike the subset build, links are not filtered by endpoint.
	   */
	  private DotGraph buildGraph(DiagramTarget diagram){
		DotGraph dotgraph = null;
		if (diagram != null) {
		  dotgraph = new DotGraph(idMapper.keyFor(diagram.getTitle()));
		  applySettings(diagram);
		  dotgraph.setAttribute("nodesep",new Double( (double)nodeSep/72.0 ).toString());
		  dotgraph.setAttribute("ranksep",new Double( (double)rankSep/72.0 ).toString());
		  graph = dotgraph;
		  LayoutItem[] children = null;
		  LayoutItem child =null;
		  children = diagram.getChildren();
		  if (children !=null)
			  for (int j=0;j<children.length;j++){
			   child=children[j];
			   if(child.isVisible())
			   addGroupNode(child);
			  }
		  PointedElement [] connectors = diagram.getLinks();
		  if (connectors != null)
		    for (int c=0; c<connectors.length;c++){
			  PointedElement transfer = connectors[c];
			  if(transfer.isVisible()){
				addLinkEdge(transfer);
		  }
		}
	  } 
	  return dotgraph;
	}
	/**
	 * Subset layout with full mode off, so a failed export leaves the items where they are.
	 */
	public void layoutSubsetAt(Point at, DiagramTarget diagram, LayoutItem[] children){
	  layoutSubset(at,diagram,children,false);
	}
}
