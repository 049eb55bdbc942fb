package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.event.UndoableEditEvent;

public class Connector extends DiagramElement3 implements Cloneable, Serializable {

  public static final char KIND_DEFAULT = '\u0001';

  public static final char KIND_LOOP = '\u0002';

  public static final int PORT_SIZE = 8;

  public static final int STYLE_STRAIGHT = 1;

  public static final int STYLE_SPLINE = 2;

  private final boolean resizable;

  public static final int MIN_POINTS = 4;

  public static final int LOOP_OFFSET = 40;

  private static final int BEND_OFFSET = 50;

  private PointSequence path = new PointList4();

  private boolean movable;

  protected String label;

  protected int connectionType;

  protected Vector pendingItems;

  private int endType;

  protected int segmentOffset;

  protected Vector attachedConnectors;

  protected String text;

  private char kind;

  protected boolean enabled;

  public String tooltip;

  private boolean dragging;

  private boolean dragStarted;

  private int sideMode;

  protected int layer;

  private boolean hovered;

  public String description;

  private boolean locked2;

  protected Vector ownedConnectors;

  private EdgePainter renderer;

  protected NameChecker rules;

  protected Point pressPoint;

  protected int joinOffset;

  private DiagramShape targetShape;

  private int marginY;

  private boolean sideFlag;

  private boolean sideAOpen;

  private Connector ownerConnector;

  private int lineWidth;

  private boolean active;

  public Connector(DiagramCanvas6 canvas, ClassFigure viewElement) {
    this(canvas, viewElement, KIND_DEFAULT, 1);
  }

  public void initTool() {
    this.tool.reset();
  }

  public String getLabel6() {
    return this.label;
  }

  public NameChecker getRules() {
    return this.rules;
  }

  public void setActive(boolean newActive) {
    if (this.active == newActive) {
      return;
    }

    this.active = newActive;
    if (this.active) {
      this.sideAOpen = getEndType() != STYLE_STRAIGHT;

      if (!this.sideAOpen) {
        refreshSource(true, false);
      }

      this.sideFlag = getSideMode() != STYLE_STRAIGHT;

      if (!this.sideFlag) {
        refreshTarget(true, false);
      }
    }
    else {
      if (!this.sideAOpen) {
        refreshSource(this.sideAOpen, false);
      }

      if (!this.sideFlag) {
        refreshTarget(this.sideFlag, false);
      }
    }
  }

  public void setOrientation(int orientation) {
  }

  public final void paint(Graphics graphics) {
    super.paint(graphics);
  }

  protected void handlePress(MouseEvent mouseEvent) {
    int st = mouseEvent.getX();
    int x2 = mouseEvent.getY();

    if (this.pressPoint != null) {
      st = this.pressPoint.x;
      x2 = this.pressPoint.y;
    }

    int count = getPath().size();
    this.anchorPoint = hitTest(st, x2);

    if (isStartPoint(this.anchorPoint) && isMovable()) {
      onDragConnector(st, x2, this.anchorPoint);
    }
    else if (isEndPoint(this.anchorPoint) && isMovable()) {
      handleAltDrag(st, x2, this.anchorPoint);
    }
    else {
      handleClick(st, x2, this.anchorPoint, mouseEvent.isControlDown());
    }

    if (getPath().size() > count) {
      eventDispatcher.fireRemoved(new DiagramEvent(this, this.anchorPoint, st, x2));
    }
    else {
      eventDispatcher.fireUpdated(new DiagramEvent(this, this.anchorPoint, st, x2));
    }
  }

  public void refreshSourceLink(boolean linked) {
    refreshSource(linked, true);
  }

  public void refreshTargetLink(boolean linked) {
    refreshTarget(linked, true);
  }

  protected void updateSelection(boolean selected) {
    if (selected) {
      this.getDiagram().selectLink(this);
    }
    else {
      this.getDiagram().selectLink(null);
    }
  }

  public EdgePainter getRenderer() {
    return this.renderer;
  }

  public void setRenderer(EdgePainter newRenderer) {
    this.renderer = newRenderer;
  }

  public void selectArea(Rectangle area) {
    this.tool.selectArea(area);
  }

  public void onMouseEnter(MouseEvent e) {
    if (e.getClickCount() > 1) {
      this.tool.startDrag(e.getX(), e.getY());
      this.fireEditStarted();
    }
  }

  public void notifyMoved(int flag, int x) {
    this.eventDispatcher.fireMoved(new DiagramEvent(this, flag, x, null));
  }

  public void notifyClick(int x, int y) {
    this.notifyMoved(x, y);
  }

  public void notifyResized(int width, int height) {
    this.eventDispatcher.fireDeleted(new DiagramEvent(this, width, height, null));
  }

  public void setSourceRatio(Point2D point2D) {
    this.sourceRatio = point2D;
  }

  protected void onDragConnector(int x, int y, Point point) {
    this.tool.moveTo(x, y, point);
  }

  protected void handleAltDrag(int x, int y, Point point) {
    this.tool.moveTo(x, y, point);
  }

  public void refreshTool() {
    this.tool.commit();
  }

  public CompositeListener getEventDispatcher() {
    return this.eventDispatcher;
  }

  public ModelChangeDispatcher getHistory() {
    return this.history;
  }

  public void setLayer3(int newLayer) {
    this.layer = newLayer;
  }

  public void setMarginY(int newMarginY) {
    this.marginY = newMarginY;
  }

  public int getMarginY() {
    return this.marginY;
  }

  public int getGap() {
    return this.gap;
  }

  public void setEndY(int endY) {
    getPath().getLast().y = endY - this.getY();
  }

  protected void setPath(PointSequence newPath) {
    this.path = newPath;
  }

  public void setHighlighted(boolean highlighted) {
    super.setHighlighted(highlighted);
    repaint();
  }

  public void refresh() {
    if ((this.getDiagram() == null) || (this.getDiagram().getZoom() == zoom)) {
      return;
    }

    double zoom1 = this.getDiagram().getZoom();
    double x = this.getX() * 1.0D / (this.zoom * 1.0D);
    double y = this.getY() * 1.0D / (this.zoom * 1.0D);
    double width = this.getWidth() * 1.0D / (this.zoom * 1.0D);
    double height = this.getHeight() * 1.0D / (this.zoom * 1.0D);
    double refGap = getGap() / this.zoom;
    double refOffset = getOffsetHeight() / this.zoom;
    double refThickness = getThickness() / this.zoom;
    double refMarginY = getMarginY() / this.zoom;

    double x1 = x * zoom1;
    double y1 = y * zoom1;
    double w1 = width * zoom1;
    double h = height * zoom1;

    for (Iterator it = getPath().iterator(); it.hasNext();) {
      Point point = (Point) it.next();
      double x2 = point.getX() / this.zoom + x * 1.0D;
      double y2 = point.getY() / this.zoom + y * 1.0D;
      x2 *= zoom1;
      y2 *= zoom1;
      point.x = (int) (x2 - x1);
      point.y = (int) (y2 - y1);
    }

    int newGap = (int) (refGap * zoom1);
    int newOffsetH = (int) (refOffset * zoom1);
    int newThickness = (int) (refThickness * zoom1);
    int newMarginY = (int) (refMarginY * zoom1);
    this.setGap(newGap);
    setOffsetHeight(newOffsetH);
    this.setThickness(newThickness);
    this.setMarginY(newMarginY);

    this.setLocation((int) x1, (int) y1);
    this.setSize((int) w1, (int) h);
    this.zoom = zoom1;
    onStart();
    this.repaint();

    if (this.getLabelView() != null) {
      this.getLabelView().rescale();
    }

  }

  public void handleKey(int key) {
    this.lineWidth = key;
    repaint();
  }

  protected void onPressAt(int st, int x2, Point point) {
    this.tool.pressAt(st, x2, point);
  }

  public void onMouseRelease(MouseEvent mouseEvent) {
  }

  public void resetTool() {
    this.tool.cancel();
  }

  public void setTargetShape(DiagramShape newTarget) {
    if (newTarget != getTargetShape()) {
      if (this.targetShape != null) {
        this.history.fireChanged(new CellEvent(this));
        this.targetShape.removeInputLink(this);
        this.targetShape = null;
        this.history.fireRemoved(new CellEvent(this));
      }

      this.targetShape = newTarget;

      if (this.targetShape != null) {
        this.targetShape.addInputLink(this);
        this.history.fireAdded(new CellEvent(this));
      }

      validateLinks();
      if ((getSourceShape() != null) && (getSourceShape() == getTargetShape())) {

        ensureLoopPoints();
      }

    }
  }

  public void onInit() {
  }

  public void updateSourceRatio(Point point) {
    DiagramShape source = getSourceShape();
    if ((point == null) || (source == null)) {
      return;
    }

    float x = (float) (point.x - source.getX()) / source.getWidth();
    float y = (float) (point.y - source.getY()) / source.getHeight();
    this.sourceRatio = new Point2D.Float(x, y);
  }

  public Point2D getSourceRatio() {
    return this.sourceRatio;
  }

  public void setOwnerConnector(Connector linkContainer) {
    if (linkContainer != getOwnerConnector()) {
      if (this.ownerConnector != null) {

        this.ownerConnector.ownedConnectors.remove(this);
        this.ownerConnector = null;
      }

      this.ownerConnector = linkContainer;
      if (this.ownerConnector != null) {
        this.ownerConnector.ownedConnectors.add(this);

        this.segmentOffset = (getOwnerConnector().getPathLength() / 2);
      }

    }
  }

  protected void ensureLoopPoints() {
    while (getPath().size() < 5) {
      getPath().addPoint(new Point());
    }

    if (getPath().size() == 5) {
      Point nw = getPath().getPoint(0);
      Point n = getPath().getPoint(1);
      Point ne = getPath().getPoint(2);
      Point e = getPath().getPoint(3);
      Point se = getPath().getPoint(4);
      nw.x = (getSourceShape().getCenterX() - this.getX());
      nw.y = (getSourceShape().getY() - this.getY());
      n.x = nw.x;
      n.y = (nw.y - LOOP_OFFSET);
      ne.x = (getSourceShape().getRight() + LOOP_OFFSET - this.getX());
      ne.y = n.y;
      e.x = ne.x;
      e.y = (getSourceShape().getCenterY() - this.getY());
      se.x = (getSourceShape().getRight() - this.getX());
      se.y = (getSourceShape().getCenterY() - this.getY());
    }

    onStart();
  }

  public void updateTargetRatio(Point point) {
    DiagramShape target = getTargetShape();
    if ((point == null) || (target == null)) {
      return;
    }

    float x = (float) (point.x - target.getX()) / target.getWidth();
    float y = (float) (point.y - target.getY()) / target.getHeight();
    this.targetRatio = new Point2D.Float(x, y);
  }

  public void dropAt(int n, int y, ObjectListHolder dragBuffer, boolean flag) {
    if ((dragBuffer != null) && (dragBuffer.accepts(this))) {
      return;
    }

    if (dragBuffer != null) {
      dragBuffer.onAdded(this);
    }

    setLocation(n, y);
  }

  public int getEndType() {
    return this.endType;
  }

  protected void onLinked(DiagramElement3 source, DiagramElement3 target, int startOffset, int endOffset3) {
  }

  public void setText(String text2) {
    this.text = text2;
  }

  public Object clone() {
    return duplicate(getDiagram());
  }

  public void addListener(ModelChangeListener2 l) {
    this.history.addListener(l);
  }

  protected int getMargin() {
    return 50;
  }

  public int getGridSize() {
    return this.lineWidth;
  }

  public void removeListener(ModelChangeListener2 l) {
    this.history.removeListener(l);
  }

  private void handleDragStep(MouseEvent e) {
    int x = snapY(this.getX() + e.getX());
    int y = snapX(this.getY() + e.getY());
    handleDragTo(x, y, this.anchorPoint, e.isControlDown());
    this.eventDispatcher.fireHidden(new DiagramEvent(this, this.anchorPoint, x - this.getX(), y - this.getY()));
    notifyChildren();

    this.getDiagram().ensureVisible(x, y);
  }

  public void setLabel(String text2) {
    this.label = text2;
  }

  protected void handleClick(int x, int y, Point point, boolean newSelection) {
    this.tool.releaseAt(x, y, point, newSelection);
  }

  protected void addPointAt(Point point) {
    boolean cansave = true;
    // a self-loop keeps its four bend points fixed
    if (getSourceShape() != null && getSourceShape() == getTargetShape() && getPath().size() == 4) {
      cansave = false;
    }
    if (cansave) {
      getPath().insertPoint(point);
      queueRelayout();
    }
  }

  public void queueRelayout() {
    this.eventDispatcher.fireAdded(new DiagramEvent(this));
  }

  public void setEndX(int endX) {
    getPath().getLast().x = (endX - this.getX());
  }

  public void notifyRemoved() {
    this.eventDispatcher.fireRemoved(new DiagramEvent(this));
  }

  public void setVerticalPos(int yPos) {
    this.setEndY(yPos);
    this.setStartY(yPos);
  }

  /**
   * Y of the end at the target, the one setVerticalPos places; getTargetPos is the Y of the start,
   * and setTargetPos moves the connector so its start is there, keeping its slope.
   */
  public int getVerticalPos() {
    return this.getEndY();
  }

  public int getTargetPos() {
    return this.getStartY();
  }

  public void setTargetPos(int yPos) {
    int endY = yPos + this.getEndY() - this.getStartY();
    this.setStartY(yPos);
    this.setEndY(endY);
  }

  public boolean isBusy() {
    return this.hovered || this.dragging;
  }

  public void cleanupTool() {
    this.tool.clearSelection();
  }

  public int getSideMode() {
    return this.sideMode;
  }

  public void setSideMode(int mode) {
    this.sideMode = mode;
  }

  public boolean acceptsShape(DiagramElement3 shape) {
    return (shape != null) && emitsKind(shape.getShapeName());
  }

  public boolean acceptsEndpoint(DiagramElement3 shape) {
    return (shape != null) && acceptsKind(shape.getShapeName());
  }

  public int getStartY() {
    return getPath().getFirst().y + this.getY();
  }

  public PointSequence getPath() {
    return this.path;
  }

  public boolean contains(int x, int y) {
    if (this.getDiagram() == null) {
      return false;
    }

    if ((this.getDiagram().getCurrentTool() != null) && (this.getDiagram().getCurrentTool() instanceof DisabledTool)) {

      return false;
    }

    if ((getPath() != null) && (getPath().size() > 0)) {
      Point point = null;
      Iterator it = getPath().iterator();
      Point point2 = (Point) it.next();

      boolean found = false;
      if (GeometryUtil.intersectsLine(this.getStartX() - this.getX(), this.getStartY() - this.getY(), point2.x, point2.y, x, y)) {

        found = true;
      }

      while (!found && it.hasNext()) {
        point = point2;
        point2 = (Point) it.next();
        if (GeometryUtil.intersectsLine(point.x, point.y, point2.x, point2.y, x, y)) {

          found = true;
        }

      }

      if (!found && (GeometryUtil.intersectsLine(point2.x, point2.y, this.getEndX() - this.getX(), this.getEndY() - this.getY(), x, y))) {
        found = true;
      }

      return found;
    }
    return false;

  }

  public int getLayer() {
    return this.layer;
  }

  public void recalculatePath() {
    this.updatePath(false);
  }

  public int getEndY() {
    return getPath().getLast().y + this.getY();
  }

  public void setStartX(int startX) {
    getPath().getFirst().x = (startX - this.getX());
  }

  public void setStartY(int startY) {
    getPath().getFirst().y = (startY - this.getY());
  }

  /**
   * Empty hook, called once the connector is placed; subclasses override it.
   */
  public void initContent() {
  }

  /**
   * Records an undo edit of the given kind before the connector is changed.
   */
  public void setLevel(int depth) {
    if (this.enabled && (this.getUndoListener() != null)) {
      this.getUndoListener().undoableEditHappened(new UndoableEditEvent(this, new UndoableDiagramEdit(this, depth)));
    }
  }

  public void setRules(NameChecker filter) {
    this.rules = filter;
  }

  public boolean isLocked2() {
    return this.locked2;
  }

  public void setRouted(boolean inFocus) {
    this.routed = inFocus;
  }

  public void updateAnchor(boolean n) {
    DiagramShape sourceShape = this.getSourceShape();
    if (sourceShape != null) {

      if (!n && (this.anchorPoint != null) && (this.anchorPoint.equals(getPath().getFirst()))) {
        return;
      }

      Point point = computeSourcePoint();
      setStartX(point.x);
      setStartY(point.y);
      return;
    }

    if (this.getHostConnector() != null) {
      if (!n && (this.anchorPoint != null) && (this.anchorPoint.equals(getPath().getFirst()))) {
        return;
      }

      Point point = this.getHostConnector().pointAlongPath(this.getHostConnector().getPathLength() / 2);
      setStartX(point.x);
      setStartY(point.y);
    }

  }

  public boolean isStartPoint(Point point) {
    return getPath().getFirst().equals(point);
  }

  public void setPathCoords(int startX, int startY, int endX, int endY) {
    Point first = getPath().getFirst();
    Point last = getPath().getLast();
    first.x = (startX - this.getX());
    first.y = (startY - this.getY());
    last.x = (endX - this.getX());
    last.y = (endY - this.getY());
  }

  public void setThickness(int thickness2) {
    this.thickness = thickness2;
  }

  public void setVerticalCenter(int y) {
    this.setStartY(y);
    this.setEndY(y);
  }

  public void onStart() {
    this.tool.finishDrag();

    this.updatePath(true);
    cleanupTool();

    int gNW = Math.min(this.getStartX() - this.getX(), this.getEndX() - this.getX());
    int nW = Math.min(this.getStartY() - this.getY(), this.getEndY() - this.getY());
    int lSE = Math.max(this.getStartX() - this.getX(), this.getEndX() - this.getX());
    int sF = Math.max(this.getStartY() - this.getY(), this.getEndY() - this.getY());

    if ((getPath() != null) && (getPath().size() > 0)) {
      for (Iterator it = getPath().iterator(); it.hasNext();) {
        Point point = (Point) it.next();
        gNW = Math.min(gNW, point.x);
        nW = Math.min(nW, point.y);
        lSE = Math.max(lSE, point.x);
        sF = Math.max(sF, point.y);
      }
    }

    int margin = getMargin();

    // shift the points so the bounds start at the margin
    if ((gNW != 0) || (nW != 0)) {
      for (Iterator it = getPath().iterator(); it.hasNext();) {
        Point point = (Point) it.next();
        point.x = ((point.x - gNW) + margin);
        point.y = ((point.y - nW) + margin);
      }
    }

    this.setLocation((gNW + this.getX()) - margin, (nW + this.getY()) - margin);
    this.setSize((lSE - gNW) + (margin + margin), (sF - nW) + (margin + margin));
  }

  public String getText2() {
    return this.text;
  }

  public void validateLinks() {
    if ((getSourceShape() == null) || (getTargetShape() == null)) {
      return;
    }

    if (!getSourceShape().isVisible() || !getTargetShape().isVisible()) {
      removeFromDiagram(null);
      return;
    }

    if (!this.rules.matches(getSourceShape().getShapeName(), getTargetShape().getShapeName())) {

      removeFromDiagram(null);
    }

  }

  public int snapX(int n) {
    if ((this.getDiagram() != null) && this.getDiagram().getRuler().isGridVisible()) {
      int typeMask = this.getDiagram().getRuler().getCellHeight();

      int vl = n % typeMask;
      if (vl > (typeMask / 2)) {
        n += typeMask - vl;
      }
      else {
        n -= vl;
      }
    }
    return n;
  }

  public int snapY(int n) {
    if ((this.getDiagram() != null) && this.getDiagram().getRuler().isGridVisible()) {
      int typeMask = this.getDiagram().getRuler().getCellWidth();

      int vl = n % typeMask;
      if (vl > (typeMask / 2)) {
        n += typeMask - vl;
      }
      else {
        n -= vl;
      }
    }
    return n;
  }

  public boolean isEndPoint(Point point) {
    return getPath().getLast().equals(point);
  }

  public void onMouseClick(MouseEvent e) {
    if (e.getModifiers() == 0) {
      this.hovered = true;
      this.repaint();
    }
  }

  public int getStartX() {
    return getPath().getFirst().x + this.getX();
  }

  public void onInit2() {

    if (this.getDiagram().getRuler().isGridVisible() && (getPath() != null)) {
      for (Iterator it = getPath().iterator(); it.hasNext();) {
        Point point = (Point) it.next();
        point.x = (snapY(this.getX() + point.x) - this.getX());
        point.y = (snapX(this.getY() + point.y) - this.getY());
      }

      onStart();
    }

  }

  protected void handleDragTo(int x, int st, Point point, boolean orgSource) {
    this.tool.dragTo(x, st, point, orgSource);
  }

  public boolean isMovable() {
    return this.movable;
  }

  public void cleanup() {
    super.clearAll();
    try {
      this.sourceShape = null;
      this.targetShape = null;
      this.hostConnector = null;
      this.ownerConnector = null;

      this.anchorPoint = null;
      this.renderer = null;
      this.rules = null;
      this.history.removeAllListeners();
      this.eventDispatcher.removeAllListeners();
      this.pendingItems.clear();
      this.pendingItems = null;
      this.ownedConnectors.clear();
      this.ownedConnectors = null;
      this.attachedConnectors.clear();
      this.attachedConnectors = null;
      this.startRouter = null;
      this.endRouter = null;
    }
    catch (Exception ce) {
      Log.error(ce);
    }

  }

  public void setMovable(boolean movable) {
    this.movable = movable;
  }

  public void setHostConnector(Connector element) {
    if (element != getHostConnector()) {
      if (this.hostConnector != null) {
        this.hostConnector.attachedConnectors.remove(this);
        this.hostConnector = null;
      }
      this.hostConnector = element;
      if (this.hostConnector != null) {
        this.hostConnector.attachedConnectors.add(this);
        this.joinOffset = (this.hostConnector.getPathLength() / 2);
      }
    }
  }

  public void fireChange() {
    this.eventDispatcher.fireHidden(new DiagramEvent(this));
    notifyChildren();
  }

  public void onMouseDrag(MouseEvent mouseEvent) {
    this.hovered = false;
    this.repaint();
  }

  public boolean emitsKind(String kind) {
    return this.rules.isKeyword(kind);
  }

  public void updatePath(boolean force) {
    PointSequence p = getPath();
    while (p.size() < 2) {
      p.addPoint(new Point(0, 0));
    }

    updateAnchor(force);

    if (getTargetShape() != null) {

      if (force || (this.anchorPoint == null) || !this.anchorPoint.equals(getPath().getLast())) {
        Point point = computeTargetPoint();
        setEndX(point.x);
        setEndY(point.y);
      }

    }
    else if (getOwnerConnector() != null) {

      if (force || (this.anchorPoint == null) || !this.anchorPoint.equals(getPath().getLast())) {
        Point point = getOwnerConnector().pointAlongPath(getOwnerConnector().getPathLength() / 2);
        setEndX(point.x);
        setEndY(point.y);
      }
    }

    refreshConnected();
  }

  public void notifyAdded() {
    this.history.fireAdded(new CellEvent(this));
  }

  public final void setKind(char linkKind, boolean initialize) {
    this.kind = linkKind;
    this.tool = createTool(linkKind);
    if (initialize) {
      initTool();
    }
  }

  public char getKind() {
    return this.kind;
  }

  public DiagramInteraction createTool(char linkKind) {
    switch (linkKind) {
      case KIND_LOOP:
        return new PolylineEditHandler(this);
      default:
        return new ConnectorEditor(this);
    }
  }

  public void showConnections(boolean show) {
    if (!(this.getDiagram().isRequestFocusEnabled())) {
      return;
    }

    super.showConnections(show);

    if (getLabels() != null && getLabels().size() > 0) {

      if (show) {
        Point dispPoint = new Point(this.getStartX(), this.getStartY());
        int count = 0;
        DraggableHandle label;
        for (Enumeration<DraggableHandle> it = (Enumeration<DraggableHandle>) getLabels().elements();
             it.hasMoreElements();
             startRouter.moveFeedback(getPath().getFirst(), getPath().getPoint(1), count, dispPoint)) {
          label = it.nextElement();
          label.setHitTarget(this);
          label.setLocation(dispPoint.x, dispPoint.y);
          count = count + label.getWidth() + label.getHeight();
        }
      }
    }

    updateSelection(show);
  }

  public boolean isLinkable() {
    return ((getSourceShape() != null) && this.rules.isReserved(getSourceShape().getShapeName())

            ||

            ((getHostConnector() != null) && this.rules.isReserved(getHostConnector().getShapeName())));
  }

  private void refreshSource(boolean linked, boolean foceRelayout) {
    if (linked && (getSourceShape() != null)) {

      updateSourceRatio(computeSourcePoint());
      setEndType(STYLE_SPLINE);
      return;
    }

    setEndType(STYLE_STRAIGHT);

    if (foceRelayout) {
      onStart();
    }

  }

  private void refreshTarget(boolean linked, boolean forceRelayout) {
    if (linked && (getTargetShape() != null)) {

      updateTargetRatio(computeTargetPoint());
      setSideMode(STYLE_SPLINE);
      return;
    }

    setSideMode(STYLE_STRAIGHT);

    if (forceRelayout) {
      onStart();
    }

  }

  public void setOffsetHeight(int offsetHeight2) {
    this.offsetHeight = offsetHeight2;
  }

  private Point computeSourcePoint() {
    int offsetX = 0;
    int offsetY = 0;
    if (!isRouted()) {

      offsetX = getGap() - (getSourceShape().getWidth() / 2);
      offsetY = getOffsetHeight() - (getSourceShape().getHeight() / 2);
    }

    if (this.startRouter != null) {
      return this.startRouter.resolvePoint(getSourceShape(), getPath().getPoint(1), this, offsetX, offsetY, true);
    }

    return new Point(getSourceShape().getCenterX() + offsetX, getSourceShape().getCenterY() + offsetY);

  }

  private Point computeTargetPoint() {
    int offsetX = 0;
    int offsetY = 0;
    if (!isLocked2()) {

      offsetX = getThickness() - (getTargetShape().getWidth() / 2);
      offsetY = getMarginY() - (getTargetShape().getHeight() / 2);
    }

    if (this.endRouter != null) {
      return this.endRouter.resolvePoint(getTargetShape(), getPath().getPoint(getPath().size() - 2), this, offsetX, offsetY, false);
    }

    return new Point(getTargetShape().getCenterX() + offsetX, getTargetShape().getCenterY() + offsetY);

  }

  public int getOffsetHeight() {
    return this.offsetHeight;
  }

  public Point getAnchorPoint() {
    return this.anchorPoint;
  }

  public DiagramInteraction getTool() {
    return this.tool;
  }

  public int getConnectionType() {
    return this.connectionType;
  }

  public void setEndType(int type) {
    this.endType = type;
  }

  public Point pointAlongPath(int offset) {
    if (offset < getPathLength()) {
      int length = 0;
      Point point = null;
      Point point2 = null;
      Iterator it = getPath().iterator();
      if (it.hasNext()) {
        point2 = (Point) it.next();
      }

      while (it.hasNext()) {
        point = point2;
        point2 = (Point) it.next();
        int pointDist = GeometryUtil.pointDistance(point, point2);

        if (offset < (length + pointDist)) {
          int midOffset = pointDist / 2;
          Point midPoint = GeometryUtil.pointAlongLine(point, point2, midOffset);
          midPoint.x += this.getX();
          midPoint.y += this.getY();
          return midPoint;
        }

        length += pointDist;
      }
    }

    Point point2 = getPath().getLast();
    Point point = new Point(point2.x, point2.y);
    point.x += this.getX();
    point.y += this.getY();
    return point;
  }

  public boolean crossesRect(Rectangle selRect) {
    if (getPath().size() > 1) {
      Point point = null;
      Point point2 = null;
      Iterator it = getPath().iterator();
      if (it.hasNext()) {
        point2 = (Point) it.next();
      }

      while (it.hasNext()) {
        point = point2;
        point2 = (Point) it.next();
        if (selRect.intersectsLine(point.x + this.getX(), point.y + this.getY(), point2.x + this.getX(), point2.y + this.getY())) {

          return true;
        }

      }

    }
    return false;
  }

  public boolean isRouted() {
    return this.routed;
  }

  public DiagramShape getSourceShape() {
    return this.sourceShape;
  }

  public void queueUndoable(ModelEventListener listener) {
    this.eventDispatcher.addListener(listener);
  }

  public void removeEventListener(ModelEventListener listener) {
    this.eventDispatcher.removeListener(listener);
  }

  public Connector getHostConnector() {
    return this.hostConnector;
  }

  public Connector getOwnerConnector() {
    return this.ownerConnector;
  }

  private void refreshConnected() {
    if ((this.ownedConnectors != null) && (this.ownedConnectors.size() > 0)) {

      for (Enumeration<Connector> it = (Enumeration<Connector>) this.ownedConnectors.elements();
           it.hasMoreElements();) {

        it.nextElement().onStart();
      }

    }

    if ((this.attachedConnectors != null) && (this.attachedConnectors.size() > 0)) {

      for (Enumeration<Connector> it = (Enumeration<Connector>) this.attachedConnectors.elements();
           it.hasMoreElements();) {

        it.nextElement().onStart();
      }
    }
  }

  public int getRawWidth() {
    return this.getWidth() - (this.getMargin() * 2);
  }

  public int getRawHeight() {
    return this.getHeight() - (this.getMargin() * 2);
  }

  public void onMouseExit(MouseEvent mouseEvent) {
    if (!mouseEvent.isPopupTrigger() && !mouseEvent.isMetaDown()) {
      if (this.enabled && (this.getUndoListener() != null)) {
        this.getUndoListener().undoableEditHappened(new UndoableEditEvent(this, new UndoableDiagramEdit(this, 2)));
      }

      if (this.getDiagram().getCurrentTool() == null) {
        this.dragStarted = false;
        this.pressPoint = mouseEvent.getPoint();
        if ((mouseEvent.isShiftDown() || mouseEvent.isControlDown())) {
          if (this.isSelected()) {
            this.getDiagram().getToolController().removeItem(this, false);
          }
          else {
            this.getDiagram().getToolController().addSelected(this);
          }
        }
        else if (!this.isSelected()) {
          this.getDiagram().getToolController().clearAll();
          this.getDiagram().getToolController().addSelected(this);
        }
      }
      else if (this.getDiagram().getCurrentTool() instanceof ClassFigure) {
        ClassFigure figure = (ClassFigure) this.getDiagram().getCurrentTool();
        if (figure.accepts(this.getShapeName())) {
          Connector link = figure.createFigure(this.getDiagram());
          link.setStartX(mouseEvent.getX() + this.getX());
          link.setStartY(mouseEvent.getY() + this.getY());
          link.setEndX(link.getStartX());
          link.setEndY(link.getStartY());
          link.setHostConnector(this);
          this.getDiagram().getGridPanel().setConnector(link);
          this.getDiagram().add(link);
          link.onStart();
          link.setSize(1, 1);
          this.pendingConnector = link;
        }
      }
      else if ((this.getDiagram().getCurrentTool() instanceof DiagramState) && this.acceptsName(this.getDiagram().getCurrentTool().getTitle())) {
        MouseEvent forwarded = new MouseEvent(mouseEvent.getComponent(), mouseEvent.getID(), mouseEvent.getWhen(), mouseEvent.getModifiers(), mouseEvent.getX() + this.getX(), mouseEvent.getY() + this.getY(), mouseEvent.getClickCount(), mouseEvent.isPopupTrigger());

        this.getDiagram().onMousePressed(forwarded);
      }

      this.getDiagram().getToolController().updateSelectionState(true);
      this.dragging = false;
      requestFocus();
    }
  }

  public void onMouseHover(MouseEvent mouseEvent) {
    if (!mouseEvent.isMetaDown() && !mouseEvent.isPopupTrigger()) {
      if (!this.dragging) {
        this.getDiagram().getToolController().updateSelectionState(false);
        this.dragging = true;
      }

      if (this.getDiagram().getCurrentTool() == null) {
        if (!this.dragStarted) {
          handlePress(mouseEvent);
          this.dragStarted = true;
        }
        handleDragStep(mouseEvent);
      }
      else if (this.getDiagram().getCurrentTool() instanceof ClassFigure) {
        if (this.pendingConnector != null) {
          this.pendingConnector.setEndX(mouseEvent.getX() + this.getX());
          this.pendingConnector.setEndY(mouseEvent.getY() + this.getY());
          this.getDiagram().getGridPanel().repaint(this.getDiagram().getGridPanel().getVisibleRect());
        }
      }
      else if ((this.getDiagram().getCurrentTool() instanceof DiagramState) && this.acceptsName(this.getDiagram().getCurrentTool().getTitle())) {
        MouseEvent forwarded = new MouseEvent(mouseEvent.getComponent(), mouseEvent.getID(), mouseEvent.getWhen(), mouseEvent.getModifiers(), mouseEvent.getX() + this.getX(), mouseEvent.getY() + this.getY(), mouseEvent.getClickCount(), mouseEvent.isPopupTrigger());

        this.getDiagram().onMouseDragged(forwarded);
      }
    }
  }

  public void onMousePress(MouseEvent u) {

    this.dragging = false;
    if (u.isMetaDown() || u.isPopupTrigger()) {
      if (!this.getDiagram().getToolController().getSelection().contains(this)) {
        this.getDiagram().getToolController().clearAll();
        this.getDiagram().getToolController().addSelected(this);
        this.getDiagram().getToolController().updateSelectionState(true);
      }

      this.showPopup(u.getX(), u.getY());
      return;
    }
    else if (u.isMetaDown()) {
      return;
    }

    if (this.getDiagram().getCurrentTool() == null) {
      onPressAt(u.getX() + this.getX(), u.getY() + this.getY(), this.anchorPoint);
      this.pressPoint = null;
    }
    else if (this.getDiagram().getCurrentTool() instanceof ClassFigure) {

      if (this.pendingConnector != null) {
        this.pendingConnector.setEndX(u.getX() + this.getX());
        this.pendingConnector.setEndY(u.getY() + this.getY());
        Component[] children = this.getDiagram().getComponents();
        boolean found = false;
        for (int i = 0, count = children.length; i < count && !found; i++) {
          if ((children[i] != this.pendingConnector) && children[i].contains(u.getX() + this.getX() - children[i].getX(), u.getY() + this.getY() - children[i].getY())) {

            if (children[i] instanceof DiagramShape) {
              DiagramShape child = (DiagramShape) children[i];
              if (this.pendingConnector.acceptsEndpoint(child)) {
                this.pendingConnector.onInit();
                this.pendingConnector.setTargetShape(child);
                found = true;
              }

            }
            else if (children[i] instanceof Connector) {
              Connector link = (Connector) children[i];
              if (this.pendingConnector.acceptsEndpoint(link)) {
                this.pendingConnector.onInit();
                this.pendingConnector.setOwnerConnector(link);
                found = true;
              }
            }
          }
        }

        if (((this.pendingConnector.getOwnerConnector() == null) && (this.pendingConnector.getTargetShape() == null))

            ||

            ((this.pendingConnector.getHostConnector() == null) && (this.pendingConnector.getSourceShape() == null))) {

          this.pendingConnector.removeFromDiagram(null);
          this.pendingConnector = null;
        }
        else {
          this.pendingConnector.onStart();
        }
      }
    }
    else if ((this.getDiagram().getCurrentTool() instanceof DiagramState) && this.acceptsName(this.getDiagram().getCurrentTool().getTitle())) {

      this.getDiagram().getContextMenu().setVisible(false);
      MouseEvent final_u = new MouseEvent(u.getComponent(), u.getID(), u.getWhen(), u.getModifiers(), u.getX() + this.getX(), u.getY() + this.getY(), u.getClickCount(), u.isPopupTrigger());

      this.getDiagram().onMouseReleased(final_u);

    }

    this.getDiagram().getGridPanel().setConnector((Connector) null);
    this.pendingConnector = null;
    this.getDiagram().setCurrentTool(null);
    this.anchorPoint = null;
    this.getDiagram().getToolController().updateSelectionState(true);
  }

  public int getEndX() {
    return getPath().getLast().x + this.getX();
  }

  public void setSourceShape(DiagramShape newSource) {
    if (newSource != getSourceShape()) {
      if (this.sourceShape != null) {
        this.history.fireChanged(new CellEvent(this));
        this.sourceShape.removeOutputLink(this);
        this.sourceShape = null;
        this.history.fireRemoved(new CellEvent(this));
      }

      this.sourceShape = newSource;

      if (this.sourceShape != null) {
        this.sourceShape.addOutputLink(this);
        this.history.fireAdded(new CellEvent(this));
      }

      validateLinks();
      if ((getSourceShape() != null) && (getSourceShape() == getTargetShape())) {

        ensureLoopPoints();
      }

    }
  }

  public boolean acceptsKind(String kind) {
    return this.rules.isValidName(kind);
  }

  public Connector duplicate(DiagramCanvas6 diagram1) {
    Connector link = new Connector(diagram1, (ClassFigure) this.getConfig());

    link.getPath().clear();

    Iterator it = getPath().iterator();
    double zoom = this.getDiagram().getZoom();
    while (it.hasNext()) {
      Point p = (Point) it.next();
      link.getPath().addPoint(new Point((int) (p.x / zoom), (int) (p.y / zoom)));
    }

    link.setLocation((int) (this.getX() / zoom), (int) (this.getY() / zoom));
    link.setSize((int) (this.getWidth() / zoom), (int) (this.getHeight() / zoom));
    link.setName(this.getName());

    link.setLayer3(this.getLayer());

    link.setConnectionType(this.getConnectionType());

    link.setText(this.getText2());

    link.setLabel(this.getLabel6());
    link.setLocked2(this.isLocked2());
    link.setRouted(this.isRouted());
    link.setGap(this.getGap());
    link.setOffsetHeight(this.getOffsetHeight());
    link.setThickness(this.getThickness());
    link.setMarginY(this.getMarginY());

    AnchoredLabel label1 = this.getLabelView();
    link.getLabelView().setBounds((int) (label1.getX() / zoom), (int) (label1.getY() / zoom), (int) (label1.getWidth() / zoom), (int) (label1.getHeight() / zoom));
    link.getLabelView().updateOffsets();

    return link;
  }

  public void addListenerAt(int index, ModelEventListener l) {
    this.eventDispatcher.addListenerAt(index, l);
  }

  public void setConnectionType(int type) {
    this.connectionType = type;
  }

  public void notifyRelease(int lastX, int lastY) {
    this.eventDispatcher.fireAdded(new DiagramEvent(this, lastX, lastY, null));
  }

  public void alignAnchor(DiagramShape shape) {
    if (getPath().size() > 2) {
      PointSequence points = getPath();
      Point sourcePoint = points.getPoint(1);
      Point targetPoint = points.getPoint(points.size() - 2);

      if ((shape == this.getSourceShape()) && shape.containsAbsolute(sourcePoint.x + this.getX(), sourcePoint.y + this.getY())) {

        getPath().insertPoint(sourcePoint);
      }
      else if ((shape == this.getTargetShape()) && shape.containsAbsolute(targetPoint.x + this.getX(), targetPoint.y + this.getY())) {

        getPath().insertPoint(targetPoint);
      }

    }
  }

  public void resetPoints() {
    Point startPt = getPath().getFirst();
    Point endPt = getPath().getLast();
    getPath().clear();
    getPath().addPoint(startPt);
    getPath().addPoint(endPt);
    onStart();
    repaint();
  }

  private int thickness;

  public int getTop() {
    return this.getY() + this.getMargin();
  }

  public void removeChildShape(DiagramShape child) {
    if ((child == null) || !this.getConnections().contains(child)) {
      return;
    }

    this.getConnections().remove(child);
    child.setLinkContainer(null);

  }

  public void addChildShape(DiagramShape child) {
    if ((child == null) || (child.getContainerLink() == this)) {
      return;
    }

    if (child.getContainerLink() != null) {
      child.getContainerLink().removeChildShape(child);
    }
    else if (child.getContainer() != null) {
      ((DiagramShape) child.getContainer()).removeChild2(child);
    }

    this.getConnections().add(child);
    child.setLinkContainer(this);
  }

  private int gap = 0;

  public void setGap(int gap2) {
    this.gap = gap2;
  }

  public DiagramShape getTargetShape() {
    return this.targetShape;
  }

  public void notifyChildren() {
    if ((getConnections() != null) && (getConnections().size() > 0)) {
      for (Enumeration<DiagramElement3> enume = (Enumeration<DiagramElement3>) getConnections().elements();
           enume.hasMoreElements();) {

        enume.nextElement().onStart();
      }

    }
  }

  public int getPathLength() {
    int length = 0;
    if (getPath().size() > 1) {
      Point point = null;
      Point point2 = null;
      Iterator it = getPath().iterator();
      if (it.hasNext()) {
        point2 = (Point) it.next();
      }

      while (it.hasNext()) {
        point = point2;
        point2 = (Point) it.next();
        length += GeometryUtil.pointDistance(point, point2);
      }
    }
    return length;
  }

  public void removeFromDiagram(KindHandler filter) {
    this.changeDispatcher.fireElementRemoved(new CellEvent(this));
    setSourceShape(null);
    setTargetShape(null);
    setHostConnector(null);
    setOwnerConnector(null);
    if ((getConnections() != null) && (getConnections().size() > 0)) {
      Object[] vals = getConnections().toArray();
      for (int i = vals.length - 1; i >= 0; i--) {
        ((DiagramElement3) vals[i]).removeFromDiagram(filter);
      }
    }
    super.removeFromDiagram(filter);
  }

  private Connector hostConnector;

  private Point2D sourceRatio;

  private DiagramShape sourceShape;

  protected Point anchorPoint;

  protected final void paintComponent(Graphics g) {
    if (this.renderer != null) {
      this.renderer.paintEdge((Graphics2D) g, this);
      super.paintComponent(g);
    }
    else {
      super.paintComponent(g);
    }
  }

  // draws the path as quadratic curves and marks the computed control points
  private void drawCurves(Graphics graphics) {
    Graphics2D g2 = (Graphics2D) graphics;
    QuadCurve2D.Float curve = new QuadCurve2D.Float();
    PointSequence points = getPath();
    if (points.size() == 3) {
      Point p0 = points.getPoint(0);
      Point p1 = points.getPoint(1);
      Point p2 = points.getPoint(2);
      Point left = new Point(p1.x - BEND_OFFSET, p1.y);
      Point right = new Point(p1.x + BEND_OFFSET, p1.y);
      curve.setCurve(p0.getX(), p0.getY(), left.getX(), left.getY(), p1.getX(), p1.getY());
      g2.draw(curve);
      curve.setCurve(p1.getX(), p1.getY(), right.getX(), right.getY(), p2.getX(), p2.getY());
      g2.draw(curve);
      g2.setColor(Color.BLUE);
      g2.fillOval(left.x - 4, left.y - 4, 8, 8);
      g2.setColor(Color.RED);
      g2.fillOval(right.x - 4, right.y - 4, 8, 8);
      g2.setColor(Color.GREEN);
    }
    else if (points.size() == 4) {
      Point p0 = points.getPoint(0);
      Point p1 = points.getPoint(1);
      Point p2 = points.getPoint(2);
      Point p3 = points.getPoint(3);
      curve.setCurve(p0.getX(), p0.getY(), p1.getX(), p1.getY(), p2.getX(), p2.getY());
      Point c1 = new Point(p1.x - BEND_OFFSET, p1.y - BEND_OFFSET);
      Point c2 = new Point(p1.x + BEND_OFFSET, p1.y + BEND_OFFSET);
      Point c3 = new Point(p3.x + BEND_OFFSET, p3.y + 100);
      curve.setCurve(p0.getX(), p0.getY(), c1.getX(), c1.getY(), p1.getX(), p1.getY());
      g2.draw(curve);
      curve.setCurve(p1.getX(), p1.getY(), c2.getX(), c2.getY(), p2.getX(), p2.getY());
      g2.draw(curve);
      curve.setCurve(p2.getX(), p2.getY(), c3.getX(), c3.getY(), p3.getX(), p3.getY());
      g2.draw(curve);
      g2.setColor(Color.BLUE);
      g2.fillOval(c1.x - 4, c1.y - 4, 8, 8);
      g2.setColor(Color.RED);
      g2.fillOval(c2.x - 4, c2.y - 4, 8, 8);
      g2.setColor(Color.GREEN);
      g2.fillOval(c3.x - 4, c3.y - 4, 8, 8);
    }
    else if (points.size() == 5) {
      Point p0 = points.getPoint(0);
      Point p1 = points.getPoint(1);
      Point p2 = points.getPoint(2);
      Point p3 = points.getPoint(3);
      Point p4 = points.getPoint(4);
      curve.setCurve(p0.getX(), p0.getY(), p1.getX(), p1.getY(), p2.getX(), p2.getY());
      g2.draw(curve);
      curve.setCurve(p2.getX(), p2.getY(), p3.getX(), p3.getY(), p4.getX(), p4.getY());
      g2.draw(curve);
    }
  }

  public int getLeft() {
    return this.getX() + this.getMargin();
  }

  public Connector(DiagramCanvas6 diagram, ClassFigure viewElement, char kind, int connectionType2) {
    super(diagram, viewElement);

    this.thickness = 0;
    this.marginY = 0;
    this.routed = true;
    this.enabled = true;
    this.locked2 = true;
    this.attachedConnectors = new Vector();
    this.ownedConnectors = new Vector();
    this.pendingItems = new Vector();
    this.text = null;
    this.label = null;
    this.tooltip = null;
    this.description = null;
    this.endType = STYLE_STRAIGHT;
    this.joinOffset = 0;
    this.segmentOffset = 0;
    this.movable = true;
    this.sideMode = STYLE_STRAIGHT;
    this.dragStarted = false;
    this.pressPoint = null;
    this.resizable = true;
    this.lineWidth = 1;
    this.hovered = false;
    setKind(kind, true);
    this.renderer = viewElement.getSettings();
    setForeground(viewElement.getLineColor());
    this.rules = viewElement.getFilter();
    this.history = new ModelChangeDispatcher(viewElement.getRules());
    this.eventDispatcher = new CompositeListener(viewElement.getListeners());
    this.enabled = viewElement.isEnabled2();
    this.startRouter = viewElement.getSecondaryEnd();
    this.endRouter = viewElement.getPrimaryEnd();
    setMovable(viewElement.isVisible3());
    getPath().addPoint(new Point(1, 1));
    getPath().addPoint(new Point(5, 5));
    setMaximumSize(new Dimension(40000, 40000));
    setPreferredSize(new Dimension(0, 0));
    setOpaque(false);
    setPinned(false);
  }

  public Point2D getTargetRatio() {
    return this.targetRatio;
  }

  public void setTargetRatio(Point2D point2D) {
    this.targetRatio = point2D;
  }

  public void setLocation(int x, int y) {
    super.setLocation(x, y);
  }

  protected Point hitTest(int x, int y) {
    return this.tool.handleAt(x, y);
  }

  protected PointDragHandler startRouter;

  protected CompositeListener eventDispatcher;

  private int offsetHeight = 0;

  private boolean routed;

  protected PointDragHandler endRouter;

  protected ModelChangeDispatcher history;

  public int getThickness() {
    return this.thickness;
  }

  public void setLocked2(boolean locked) {
    this.locked2 = locked;
  }

  private Point2D targetRatio;

  private Connector pendingConnector;

  private DiagramInteraction tool;

  private boolean movable2;
}
