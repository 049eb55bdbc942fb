/*
 * Turns a loaded AbstractDiagram into views on a DiagramCanvas in a fixed order. build first
 * creates or reuses a view for each element, then links shapes to their targets, then rebuilds
 * connector paths, optionally assigns automatic positions, and finally restores shape positions.
 * Two Hashtables map model elements to their views. getOrCreateShape and getOrCreateConnector fill
 * them and recurse, so a connector's related connectors and end shapes exist before it is linked
 * to them. Failures are logged per element or phase, and the remaining elements are still
 * processed.
 */
package app.ui;

import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Creates the views for a loaded diagram, one ShapeView per ShapeElement and one ElementFigure per
 * Connector2, then links parents, paths and positions.
 */
public class DiagramLoader {
    /**
     * Maps each Connector2 to its ElementFigure. Only connectors whose view was created are
     * present, and the linking and path phases of build look connectors up here.
     */
    private Hashtable connectors;
    private AbstractDiagram diagram;
    /**
     * Maps each ShapeElement to its ShapeView. A shape whose view could not be created is absent,
     * so it is never iterated or linked.
     */
    private Hashtable shapesByElement = new Hashtable();
    DiagramCanvas document;

    /**
     * The phases rely on the maps filled by the first loop: shapes are linked and modelled before
     * connectors reload the shapes they touch, and positions are restored last.
     */
    public void build() {
        DiagramElement5[] elements = diagram.toArray3();
        int index=0;
        for(int n=elements.length; index<n; ++index) {
            // Elements that are neither shapes nor connectors get no view; they are only logged.
            if(elements[index] instanceof ShapeElement) {
                getOrCreateShape((ShapeElement)elements[index]);
            } else if(elements[index] instanceof Connector2) {
                getOrCreateConnector((Connector2)elements[index]);
            } else {
                Log.logLine((new StringBuffer("Not yet handled DiagramElement: ")).append(elements[index].getClass().getName()).toString());
            }
        }

        // Links each shape into the view its target names: under the target shape's view through
        // addChild2, or under the target connector's view through addChildShape. A target with no
        // view is logged instead. Hashtable enumeration order is unspecified, so the linking order
        // can differ from run to run.
        Enumeration enumeration = shapesByElement.keys();
        while(enumeration.hasMoreElements()) {
            ShapeElement shapeElement = null;
            try {
                shapeElement = (ShapeElement)enumeration.nextElement();
                ShapeView relShapeView=null;
                ShapeView shapeView = (ShapeView)shapesByElement.get(shapeElement);
                DiagramElement5 relationship = shapeElement.getTarget();
                if(relationship != null && relationship instanceof ShapeElement) {
                     relShapeView = (ShapeView)shapesByElement.get(relationship);
                     if(relShapeView != null)    {
                    	 relShapeView.addChild2(shapeView);
                     }
                    else
                        Log.logLine("Something wrong in read the diagram1");
                     } 
                if(relationship != null && relationship instanceof Connector2) {
                	ElementFigure centralConnectorView  =  (ElementFigure)connectors.get(relationship);
	                if(centralConnectorView != null)
	                    centralConnectorView.addChildShape(shapeView);
	                else
	                	Log.logLine("Something wrong in read the diagram2");
                     }
                // Model setup runs for every shape, whether or not it had a target.
                shapeView.setModel(shapeElement);
                shapeView.reloadModel();
                shapeView.refreshAll();
                shapeView.onStart();
            }
            catch(Exception exception3)
            {
                Log.logStackTraceDebug(exception3);
            }
        }
        // For each connector, the path is rebuilt, refreshed and started, and then each connected
        // shape reloads its model.
        Enumeration enumeration1 = connectors.keys();
        do
        {
            if(!enumeration1.hasMoreElements())
                break;
            try
            {
                Connector2 connectorElement = (Connector2)enumeration1.nextElement();
                ElementFigure connectorView = (ElementFigure)connectors.get(connectorElement);
                connectorView.setView(connectorElement);
                // The stored path is replaced only when the element holds points; otherwise the
                // view keeps the path it already had.
                if(connectorElement.size() > 0 && connectorView != null && connectorView.getPath() != null)
                {
                    // Stored points are made relative to the connector, x minus getX and y minus
                    // getY: point (50, 80) with getX 10 and getY 20 becomes (40, 60).
                    connectorView.getPath().clear();
                    int connectorX = connectorElement.getX();
                    int connectorY = connectorElement.getY();
                    Iterator iterator4 = connectorElement.iterator();
                    while(iterator4.hasNext())
                    {
                        Point point = (Point)iterator4.next();
                        connectorView.getPath().addPoint(new Point(point.x - connectorX, point.y - connectorY));
                    }
                }
                connectorView.loadFromView();
                connectorView.refresh3();
                connectorView.updatePath(true);
                connectorView.onStart();
                Iterator iterator3 = connectorView.getConnections().iterator();
                while(iterator3.hasNext()) {
                    ShapeView shapeView = (ShapeView)iterator3.next();
                    shapeView.reloadModel();
                }
                connectorView.notifyChildren();
            }
            catch(Exception exception1)
            {
                Log.logStackTraceDebug(exception1);
            }
        } while(true);
        try
        {
            int nodeCount = document.getNodes().size();
            // Automatic layout runs only when the owning diagram reports getLayerValue() == -1.
            // Numbering starts at the node count, and each root continues from the number the
            // previous one returned.
            if(nodeCount > 0 && ((ShapeView)document.getNodes().get(0)).getOwnerDiagram().getLayerValue() == -1)
            {
                Vector vector = new Vector();
                for(Object node : document.getRootNodes(true)) {
                    if(node instanceof DiagramShape) {
                        DiagramShape shape = (DiagramShape)node;
                        vector.add(new PositionNode(this, shape, null));
                    }
                }

                int count = nodeCount;
                PositionNode positionNode;
                // updatePositions runs for each root as the loop's update step, right after that
                // root's assignPositions.
                for(Iterator iterator2 = vector.iterator(); iterator2.hasNext(); positionNode.updatePositions())
                {
                    positionNode = (PositionNode)iterator2.next();
                    count = positionNode.assignPositions(count);
                }

            }
        }
        catch(Exception exception2)
        {
            Log.logStackTraceDebug(exception2);
        }
        try
        {
            // restorePosition runs for every ShapeView on the canvas after the optional layout,
            // whether or not layout ran.
            for(Iterator iterator = document.getNodes().iterator(); iterator.hasNext();)
            {
                Object node = iterator.next();
                if(node instanceof ShapeView)
                    ((ShapeView)node).restorePosition();
            }

        }
        catch(Exception exception)
        {
            Log.logStackTraceDebug(exception);
        }
    }

    public void afterLoad() {
    }

    /**
     * Finds the component for the name and rendererKey, creates its view and adds it to the
     * canvas. Any failure, including a failed cast, is logged and returns null.
     */
    private ShapeView createShape(String componentName, String rendererKey) {
        ShapeView shapeView;
        try {
            shapeView = (ShapeView)document.findComponent(componentName, rendererKey).createView(document);
            document.add(shapeView);
        } catch(Exception exception) {
            Log.logLine((new StringBuffer("Cannot create shape when open: ")).append(componentName).append(", ").append(document.getModel().getTypeName()).toString());
            shapeView=null;
            Log.logStackTraceDebug(exception);
        }
        return shapeView;
    }
    
    /**
     * Finds the tool for the name and rendererKey, creates the figure and adds it to the canvas.
     * Any failure is logged as a warning and returns null.
     */
    private ElementFigure createConnector(String connectorName, String rendererKey) {
        ElementFigure connectorView;
        try {
            connectorView = (ElementFigure)document.findTool(connectorName, rendererKey).createFigure(document);
            document.add(connectorView);
        } catch(Exception _ex) {
            Log.logStringWarning((new StringBuffer("Cannot create connector when open2: ")).append(connectorName).toString());
            Log.logThrowableWarning(_ex);
            connectorView=null;
        }
        return connectorView;
    }

    /**
     * Returns the cached view or creates one. A new view is put into connectors before its related
     * connectors and end shapes are resolved, so a cycle of related connectors stops at the cached
     * entry. If creation fails, null is returned and no links are made.
     */
    private ElementFigure getOrCreateConnector(Connector2 connectorElement) {
        ElementFigure connectorView = (ElementFigure)connectors.get(connectorElement);
        if((connectorView==null))
        {
            String rendererKey = connectorElement.getStringProperty("rendererKey");
            connectorView=createConnector(connectorElement.getNameValue(), rendererKey);
            if(connectorElement != null && connectorView != null) {
                connectors.put(connectorElement, connectorView);
                if(connectorElement.getRelatedConnector() != null) {
                    // The related connector's view becomes this view's host and the connected
                    // one's becomes its owner; each is created on demand if missing.
                    ElementFigure centralConnectorView = getOrCreateConnector(connectorElement.getRelatedConnector());
                    connectorView.setHostConnector(centralConnectorView);
                }
                if(connectorElement.getConnectedConnector() != null) {
                    ElementFigure centralConnectorView = getOrCreateConnector(connectorElement.getConnectedConnector());
                    connectorView.setOwnerConnector(centralConnectorView);
                }
                if(connectorElement.getFromEnd() != null)
                {
                    ShapeView fromShape = getOrCreateShape(connectorElement.getFromEnd());
                    connectorView.setSourceShape(fromShape);
                }
                if(connectorElement.getToEnd() != null) {
                    ShapeView toShape = getOrCreateShape(connectorElement.getToEnd());
                    connectorView.setTargetShape(toShape);
                }
            }
        }
        return connectorView;
    }

    /**
     * Returns the cached view or creates one. A failed creation is not cached, so a later call for
     * the same element tries again.
     */
    private ShapeView getOrCreateShape(ShapeElement shapeElement) {
        ShapeView shapeView = (ShapeView)shapesByElement.get(shapeElement);
        if((shapeView==null))
        {
            String rendererKey = shapeElement.getStringProperty("rendererKey");
            shapeView=createShape(shapeElement.getNameValue(), rendererKey);
            if((shapeElement != null) && (shapeView != null))
                shapesByElement.put(shapeElement, shapeView);
        }
        return shapeView;
    }

    public DiagramLoader(DiagramCanvas canvas, AbstractDiagram projectDiagram) {
        connectors = new Hashtable();
        document = canvas;
        diagram = projectDiagram;
    }
}
