/*
 * Transparent overlay above the diagram desktop that follows one link or shape while it is drawn,
 * dragged or edited, paints it itself, and commits it to the desktop when the gesture ends. The
 * PositionedEvent callbacks draw a new link: created builds it at the source shape's centre, moved
 * follows the event position and records a drop target, and renamed attaches or discards it. The
 * ElementSelectEvent callbacks drag a handle: elementChanged and elementRenamed pick up its link
 * and end shape, elementAdded highlights targets, and elementRemoved commits. onAdded or
 * onExpanded, followed by onUpdated, re-attach an existing link's ends.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;

public class DiagramCanvas5 extends JComponent implements DiagramEventListener, ModelEventListener, ElementEventListener3
{
    private int depth;
    private int gap;
    private DiagramCanvas6 desktop;
    /**
     * The link being drawn, dragged or edited, or null while idle. moved uses it without a check,
     * so created or a handle or diagram event must set it first.
     */
    private Connector connector;
    /**
     * End shape carried by a dragged handle, set by elementRenamed. It is painted here until
     * elementRemoved adds it to the desktop or merges it into an existing shape.
     */
    private DiagramShape dragShape;
    private DiagramShape pendingShape;
    /**
     * Drop targets found by the last moved call and consumed by renamed. A connector is only
     * searched for when no shape matched.
     */
    private Connector candidateConnector;
    private DiagramShape candidateShape;
    
    public DiagramCanvas5(final DiagramCanvas6 desktop) {
        this.candidateShape = null;
        this.candidateConnector = null;
        this.setLayout(null);
        this.desktop = desktop;
        this.addMouseListener(new DiagramMouseListener(this));
    }
    
    /**
     * Takes the event's source as the link under edit and disables the desktop's tool controller.
     */
    @Override
    public void onAdded(final DiagramEvent event) {
        this.connector = (Connector)event.getSource();
        this.desktop.getToolController().setEnabled(false);
    }
    
    @Override
    public void onRemoved(final DiagramEvent event) {
    }
    
    /**
     * Ends an edit of an existing link's endpoint. location is in the link's coordinates. When it
     * lies on the start or end, components in the node layer under the event point may replace
     * what that end is attached to. The loop never breaks, so the last matching component in layer
     * order wins. Afterwards the link is updated, repainted and released.
     */
    @Override
    public void onUpdated(final DiagramEvent event) {
        final Connector link = this.connector;
        final Point location = event.getLocation();
        if (link != null) {
            // A null location counts as neither end, so nothing is re-attached and no ratio is
            // updated, but the path is still recomputed.
            final boolean atStart = location != null && link.isStartPoint(location);
            final boolean atEnd = location != null && link.isEndPoint(location);
            if (atStart || atEnd) {
                final Component[] components = this.desktop.getComponentsInLayer(DiagramCanvas6.LAYER_NODE);
                for (int index = 0; index < components.length; index++) {
                    final Object next = components[index];
                    if (next instanceof DiagramShape) {
                        final DiagramShape shape = (DiagramShape)next;
                        // Converts the event point from link to shape coordinates: with the event
                        // at (5,3), the link at (100,40) and the shape at (90,30), contains tests
                        // (15,13).
                        if (!shape.contains(event.getX() + link.getX() - shape.getX(), event.getY() + link.getY() - shape.getY())) {
                            continue;
                        }
                        // An end only moves to a shape that has the same shape name as the one it
                        // is on now and that the link accepts. The start checks acceptsShape, the
                        // end acceptsEndpoint.
                        if (atStart && link.getSourceShape().getShapeName().equals(shape.getShapeName()) && link.acceptsShape(shape)) {
                            link.setSourceShape(shape);
                        }
                        else {
                            if (!atEnd || !link.getTargetShape().getShapeName().equals(shape.getShapeName()) || !link.acceptsEndpoint(shape)) {
                                continue;
                            }
                            link.setTargetShape(shape);
                        }
                    }
                    else {
                        if (!(next instanceof Connector)) {
                            continue;
                        }
                        final Connector other = (Connector)next;
                        if (!other.contains(event.getX() + link.getX() - other.getX(), event.getY() + link.getY() - other.getY())) {
                            continue;
                        }
                        // Connector ends follow the same rule. They move only to a connector whose
                        // name matches the current host connector (start) or owner connector
                        // (end), so an end without one is never re-attached here.
                        if (atStart && link.getHostConnector() != null && link.getHostConnector().getShapeName().equals(other.getShapeName())) {
                            link.setHostConnector(other);
                        }
                        else {
                            if (!atEnd || link.getOwnerConnector() == null || !link.getOwnerConnector().getShapeName().equals(other.getShapeName())) {
                                continue;
                            }
                            link.setOwnerConnector(other);
                        }
                    }
                }
            }
            // For spline links, the anchor ratio of the dragged end is recomputed from the
            // location shifted into desktop coordinates. The start tests getEndType, the end tests
            // getSideMode.
            if (atStart) {
                if (link.getEndType() == Connector.STYLE_SPLINE) {
                    link.updateSourceRatio(new Point(location.x + link.getX(), location.y + link.getY()));
                }
            }
            else if (atEnd && link.getSideMode() == Connector.STYLE_SPLINE) {
                link.updateTargetRatio(new Point(location.x + link.getX(), location.y + link.getY()));
            }
            // After the path is recomputed, connector is cleared, so later events and
            // paintComponent no longer treat the link as under edit.
            link.updatePath(true);
            link.onStart();
            link.notifyChildren();
            link.repaint();
            this.connector = null;
        }
        this.repaint(this.getVisibleRect());
    }
    
    // Never hit by mouse lookups, so events pass through to the components below.
    public boolean contains(final int x, final int y) {
        return false;
    }
    
    @Override
    public void deleted(final PositionedEvent event) {
    }
    
    /**
     * Finishes drawing a link. If moved left a visible, accepted shape or connector under the end,
     * the link is attached to it, added to the desktop and positioned. Otherwise the link is
     * removed. Then the state and current tool are cleared and both layers are repainted.
     */
    @Override
    public void renamed(final PositionedEvent event) {
        if (this.candidateShape != null) {
            final DiagramShape candidateShape = this.candidateShape;
            // Candidates exist only after moved, which needs connector, so connector is non-null
            // on both candidate branches.
            if (candidateShape.isVisible() && this.connector.acceptsEndpoint(candidateShape)) {
                this.connector.initContent();
                this.connector.setTargetShape(candidateShape);
                this.desktop.add(this.connector);
                this.connector.notifyMoved(event.getX() + event.getComponent().getX(), event.getY() + event.getComponent().getY());
                this.connector.onStart();
            }
            else {
                this.connector.removeFromDiagram(null);
            }
            this.candidateShape = null;
        }
        else if (this.candidateConnector != null) {
            final Connector candidateConnector = this.candidateConnector;
            if (candidateConnector.isVisible() && this.connector.acceptsEndpoint(candidateConnector)) {
                this.connector.setOwnerConnector(candidateConnector);
                this.desktop.add(this.connector);
                this.connector.notifyMoved(event.getX() + event.getComponent().getX(), event.getY() + event.getComponent().getY());
                this.connector.onStart();
                this.connector.initContent();
            }
            else {
                this.connector.removeFromDiagram(null);
            }
            this.candidateConnector = null;
        }
        else if (this.connector != null) {
            this.connector.removeFromDiagram(null);
        }
        final Connector connector = this.connector;
        this.connector = null;
        this.desktop.setCurrentTool(null);
        this.repaint(this.getVisibleRect());
        this.desktop.repaint(this.desktop.getVisibleRect());
        // The edit-start event fires only when the link has a parent, as it does after desktop.add
        // above. The local copy keeps the reference after the field is cleared.
        if (connector != null && connector.getParent() != null) {
            connector.fireEditStarted();
        }
        this.candidateShape = null;
        this.candidateConnector = null;
    }
    
    @Override
    public void selected(final PositionedEvent event) {
    }
    
    /**
     * Runs on each move while drawing. It puts the link's end at the event point plus the source
     * component's offset, which gives desktop coordinates, then looks for a drop target. Shapes
     * under the end are flagged on the context menu: false for accepted shapes, true for rejected
     * ones. The last accepted shape becomes candidateShape.
     */
    @Override
    public void moved(final PositionedEvent event) {
        final JComponent source = (JComponent) event.getComponent();
        this.candidateShape = null;
        this.candidateConnector = null;
        this.connector.setEndX(event.getX() + source.getX());
        this.connector.setEndY(event.getY() + source.getY());
        this.connector.updateAnchor(true);
        this.connector.onStart();
        this.connector.notifyClick(event.getX() + source.getX(), event.getY() + source.getY());
        this.repaint(this.getVisibleRect());
        final int endX = this.connector.getEndX();
        final int endY = this.connector.getEndY();
        this.desktop.getContextMenu().setVisible(false);
        final Enumeration nodes = this.desktop.getNodes().elements();
        while (nodes.hasMoreElements()) {
            final DiagramShape shape = (DiagramShape)nodes.nextElement();
            // The component the event came from is skipped unless the link reports isLinkable.
            if ((!source.equals(shape) || this.connector.isLinkable()) && shape.contains(endX - shape.getX(), endY - shape.getY())) {
                if (this.connector.acceptsEndpoint(shape)) {
                    this.desktop.getContextMenu().setTarget(shape, false);
                    this.candidateShape = shape;
                }
                else {
                    this.desktop.getContextMenu().setTarget(shape, true);
                }
            }
        }
        // Links are searched only when no shape was accepted. The last link under the end that the
        // connector accepts becomes candidateConnector.
        if (this.candidateShape == null) {
            final Enumeration links = this.desktop.getLinks2().elements();
            while (links.hasMoreElements()) {
                final Connector other = (Connector)links.nextElement();
                if (other.contains(endX - other.getX(), endY - other.getY())) {
                    if (this.connector.acceptsEndpoint(other)) {
                        this.candidateConnector = other;
                    }
                }
            }
        }
    }
    
    /**
     * Starts drawing. The event's element creates the link on the desktop, attached to the event's
     * source shape, with its start and end both at that shape's centre, so it begins with zero
     * length.
     */
    @Override
    public void created(final PositionedEvent event) {
        final Connector connector = event.getElement().createFigure(this.desktop);
        connector.setSourceShape(event.getSource());
        this.connector = connector;
        final int centerX = this.connector.getSourceShape().getCenterX();
        final int centerY = this.connector.getSourceShape().getCenterY();
        this.connector.setStartX(centerX);
        this.connector.setStartY(centerY);
        this.connector.setEndX(centerX);
        this.connector.setEndY(centerY);
        this.connector.notifyRelease(event.getX() + event.getComponent().getX(), event.getY() + event.getComponent().getY());
        this.candidateShape = null;
        this.candidateConnector = null;
    }
    
    /**
     * While a handle is dragged, it flags the shapes under the dragged shape's centre. A shape
     * with the same name, which the link accepts if there is a link, hides the dragged shape and
     * ends the search. Other shapes are flagged by acceptsElement. The start node and its
     * container are never targets, and nothing is examined when there is no start node.
     */
    @Override
    public void elementAdded(final ElementSelectEvent elementSelectEvent) {
        final DraggableHandle element = elementSelectEvent.getElement();
        if (this.connector != null) {
            this.connector.onStart();
        }
        this.desktop.getContextMenu().setVisible(false);
        if (this.dragShape != null) {
            this.dragShape.setVisible(true);
            final Component[] components = this.desktop.getComponentsInLayer(DiagramCanvas6.LAYER_NODE);
            for (int index = 0; index < components.length; index++) {
                final Component component = components[index];
                if (component instanceof DiagramShape && element.getStartNode() != null && !component.equals(element.getStartNode())) {
                    if (element.getStartNode().getContainerShape() != null && component.equals(element.getStartNode().getContainerShape())) {
                        continue;
                    }
                    final DiagramShape shape = (DiagramShape)component;
                    if (!shape.contains(this.dragShape.getCenterX() - shape.getX(), this.dragShape.getCenterY() - shape.getY())) {
                        continue;
                    }
                    boolean matches = shape.getShapeName().equals(this.dragShape.getShapeName());
                    if (this.connector != null) {
                        matches = (matches && this.connector.acceptsEndpoint(shape));
                    }
                    if (matches) {
                        this.dragShape.setVisible(false);
                        this.desktop.getContextMenu().setTarget(shape, false);
                        break;
                    }
                    if (shape.acceptsElement(this.dragShape)) {
                        this.desktop.getContextMenu().setTarget(shape, false);
                    }
                    else {
                        this.desktop.getContextMenu().setTarget(shape, true);
                    }
                }
            }
        }
        this.repaint(this.getVisibleRect());
    }
    
    /**
     * Picks up the handle's active link and disarms the desktop. elementRemoved re-arms it.
     */
    @Override
    public void elementChanged(final ElementSelectEvent elementSelectEvent) {
        this.desktop.setArmed(false);
        this.connector = elementSelectEvent.getElement().getActiveLink();
    }
    
    @Override
    public void elementRenamed(final ElementSelectEvent elementSelectEvent) {
        this.desktop.setArmed(false);
        this.dragShape = elementSelectEvent.getElement().getEndNode();
    }
    
    /**
     * Commits a handle drag. A visible, same-named shape under the dragged shape's centre, other
     * than the start node or its container and accepted by any link, absorbs the drag: the dragged
     * shape is removed and that shape becomes the link's target. Otherwise the dragged shape is
     * added, selected, focused, and becomes the target itself.
     */
    @Override
    public void elementRemoved(final ElementSelectEvent elementSelectEvent) {
        this.desktop.setArmed(true);
        DiagramShape candidate = this.dragShape;
        if (this.dragShape != null) {
            this.dragShape.setVisible(true);
            final Component[] components = this.desktop.getComponentsInLayer(DiagramCanvas6.LAYER_NODE);
            final int centerX = this.dragShape.getCenterX();
            final int centerY = this.dragShape.getCenterY();
            final String shapeName = this.dragShape.getShapeName();
            for (int index = 0; index < components.length; index++) {
                final Component component = components[index];
                if (component instanceof DiagramShape && elementSelectEvent.getElement().getStartNode() != null && !component.equals(elementSelectEvent.getElement().getStartNode())) {
                    if (elementSelectEvent.getElement().getStartNode().getContainerShape() != null && component.equals(elementSelectEvent.getElement().getStartNode().getContainerShape())) {
                        continue;
                    }
                    final DiagramShape shape = (DiagramShape)component;
                    if (!shape.isVisible() || !shape.contains(centerX - shape.getX(), centerY - shape.getY()) || !shapeName.equals(shape.getShapeName()) || (this.connector != null && !this.connector.acceptsEndpoint(shape))) {
                        continue;
                    }
                    candidate = shape;
                    if (this.dragShape != null) {
                        this.dragShape.removeFromDiagram(null);
                        this.dragShape = null;
                        break;
                    }
                    break;
                }
            }
        }
        this.desktop.getToolController().reset();
        if (this.dragShape != null) {
            this.dragShape.initContent();
            this.desktop.add(this.dragShape);
            this.dragShape.fireDragged();
            this.dragShape.finishDrag();
            if (this.dragShape.getLabelView() != null) {
                this.dragShape.getLabelView().reposition();
            }
            // Selection, focus and enabling the tool controller happen only if the add really
            // placed the shape on the desktop.
            if (this.desktop.getIndexOf(this.dragShape) >= 0) {
                this.desktop.getToolController().addSelected(this.dragShape);
                this.dragShape.requestFocus();
                this.desktop.getToolController().setEnabled(true);
            }
            this.desktop.fireEvent(this.dragShape);
        }
        if (this.connector != null) {
            this.connector.initContent();
            // For mode 6 the link's ends are left untouched. Any other mode sets the target to
            // candidate, which is the new shape or the existing one it merged into.
            if (elementSelectEvent.getElement().getMode() != 6) {
                this.connector.setSourceShape(this.connector.getSourceShape());
                this.connector.setTargetShape(candidate);
            }
            this.desktop.add(this.connector);
            this.connector.onStart();
            this.connector.notifyChildren();
            if (this.connector.getHostConnector() != null) {
                this.connector.getHostConnector().notifyChildren();
            }
            this.connector.notifyMoved(elementSelectEvent.getElement().getCenterX(), elementSelectEvent.getElement().getCenterY());
            this.desktop.fireEvent(this.connector);
        }
        if (this.dragShape != null) {
            this.dragShape.refresh();
        }
        if (this.connector != null) {
            this.connector.refresh();
        }
        // Clearing both fields ends the drag, and paintComponent stops drawing them.
        this.connector = null;
        this.dragShape = null;
        this.repaint(this.getVisibleRect());
    }
    
    public Connector getConnector() {
        return this.connector;
    }
    
    public void setConnector(final Connector connector) {
        this.connector = connector;
    }
    
    /**
     * Each tracked figure is painted in its local coordinates by translating the origin to it and
     * back, so the next figure is not offset.
     */
    @Override
    protected void paintComponent(final Graphics graphics) {
        super.paintComponent(graphics);
        if (this.connector != null && this.connector.isVisible()) {
            graphics.translate(this.connector.getX(), this.connector.getY());
            this.connector.paint(graphics);
            graphics.translate(-1 * this.connector.getX(), -1 * this.connector.getY());
        }
        if (this.dragShape != null && this.dragShape.isVisible()) {
            graphics.translate(this.dragShape.getX(), this.dragShape.getY());
            this.dragShape.paint(graphics);
            graphics.translate(-1 * this.dragShape.getX(), -1 * this.dragShape.getY());
        }
    }
    
    @Override
    public void onMoved(final DiagramEvent diagramEvent) {
    }
    
    @Override
    public void onSelected(final DiagramEvent diagramEvent) {
    }
    
    @Override
    public void onCreated(final DiagramEvent diagramEvent) {
    }
    
    /**
     * Same handling as onAdded.
     */
    @Override
    public void onExpanded(final DiagramEvent diagramEvent) {
        this.connector = (Connector)diagramEvent.getSource();
        this.desktop.getToolController().setEnabled(false);
    }
    
    @Override
    public void onVisibilityChanged(final DiagramEvent diagramEvent) {
    }
    
    @Override
    public void onRenamed(final DiagramEvent diagramEvent) {
    }
    
    /**
     * Paints the incoming and then the outgoing links of a shape, skipping absent or empty lists.
     */
    private void paintShapeConnectors(final DiagramShape shape, final Graphics g) {
        final Vector inputLinks = shape.getInputLinks();
        if (inputLinks != null && !inputLinks.isEmpty()) {
            for (final Object link : inputLinks) {
                this.paintConnector((Connector)link, g);
            }
        }
        final Vector outputLinks = shape.getOutputLinks();
        if (outputLinks != null && !outputLinks.isEmpty()) {
            for (final Object link : outputLinks) {
                this.paintConnector((Connector)link, g);
            }
        }
    }
    
    private void paintConnector(final Connector connector, final Graphics graphics) {
        if (connector != null) {
            graphics.translate(connector.getX(), connector.getY());
            connector.paint(graphics);
            graphics.translate(-1 * connector.getX(), -1 * connector.getY());
        }
    }
    
    /**
     * Paints a shape's links, then its label when the label is visible and has the same parent,
     * then recurses into connections that are shapes. The shape itself is not painted.
     */
    private void paintShape(final DiagramShape shape, final Graphics g) {
        if (shape != null) {
            final int x = shape.getX();
            final int y = shape.getY();
            g.translate(x, y);
            g.translate(-1 * x, -1 * y);
            this.paintShapeConnectors(shape, g);
            final AnchoredLabel labelView = shape.getLabelView();
            if (labelView != null && labelView.getParent() == shape.getParent() && labelView.isVisible()) {
                g.translate(labelView.getX(), labelView.getY());
                labelView.paint(g);
                g.translate(-1 * labelView.getX(), -1 * labelView.getY());
            }
            final Vector connections = shape.getConnections();
            if (connections != null && !connections.isEmpty()) {
                final Iterator<Object> iterator2 = connections.iterator();
                while (iterator2.hasNext()) {
                    final Object next = iterator2.next();
                    if (next instanceof DiagramShape) {
                        this.paintShape((DiagramShape)next, g);
                    }
                }
            }
        }
    }
}
