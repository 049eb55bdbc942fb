/*
 * Displays and edits one diagram model as a Swing canvas: it copies the model's grid, background,
 * name and zoom onto the view, writes them back before saving, and keeps shapes and links in step
 * with the model's elements. Model changes arrive through a property listener into
 * onPropertyChange, which raises updatingProperties so the zoom setters do not write the ratio
 * back to the model while it runs. Edits are recorded through startUndoTransaction, which adds to
 * an open composite edit during pushUndoState, otherwise to the undo controller, and does nothing
 * while undo is disabled. Drops reach handleDrop through TransferListener, and the image paths
 * (PNG export, printing, paint2, measuring) switch the zoom to 1 and restore the previous ratio
 * afterwards.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.SwingUtilities;

/**
 * Each instance is bound to at most one AbstractDiagram, held in model from the constructor until
 * dispose sets it to null.
 */
public class DiagramCanvas extends DiagramCanvas6 implements ViewMarker2, PropertyKeys, ChangeHandler2, Limits, DiagramTarget, DiagramElementVisitor {
  /**
   * Upper bound for each RGB channel in setBackground, so pure white (255,255,255) is stored as
   * (248,248,248); alpha is not clamped.
   */
  private static final int MAX_COLOR_COMPONENT = 248;
  private AbstractDiagram model;
  private DropTarget dropTarget;
  private DropTargetListener dropListener;
  /**
   * When non-null, paint dims everything outside this rectangle, and getHighlightWidth and
   * getHighlightHeight report its size; while it is null both report 0.
   */
  private Rectangle highlightBounds = null;
  /**
   * Gates startUndoTransaction, undo and redo; restoreLayout clears it while rebuilding and then
   * puts back the previous value.
   */
  private boolean undoEnabled = true;
  private DiagramController drawingContext;
  private PropertyChangeListener propertyListener;
  /**
   * True only while onPropertyChange applies a model change; zoomIn, zoomOut and setZoomIndex
   * check it so that a zoom change coming from the model is not written straight back to the
   * model.
   */
  private boolean updatingProperties = false;
  /**
   * Cached result of classForName, resolved on first construction and reused by later instances.
   */
  static Class modelClass;
  private DiagramView4 undoController;
  private ElementListener4 selectionHandler = new ViewEventAdapter(this);
  /**
   * Non-null only during pushUndoState; while set, startUndoTransaction adds each edit to this
   * composite instead of asking undoController.
   */
  private CompositeEdit transientController;
  /**
   * Print state: attach sets printing and clears the buffer, paint2 renders the buffer once and
   * reuses it until reset or the next attach.
   */
  private Image printBuffer = null;
  private boolean printing = false;
  private Component printCanvas = null;
  /**
   * Written by setScale, while scale is written by setZoom; renderToBuffer multiplies the two for
   * the buffer size and paint2 divides by scale when drawing the buffer.
   */
  private double zoomFactor;
  private float scale;
  private Icon backgroundIcon;
  private FitSizeButton overview;
  /**
   * Static, so the spacing choices made in showExportDialog are shared by every canvas and kept
   * between calls.
   */
  private static SpacingOptions lockTag = new SpacingOptions();

  /**
   * Padding in pixels that getSelectionBounds adds around the selected items.
   */
  public static final int DEFAULT_MARGIN = 2;

  /**
   * The model is assigned before applyModelSettings runs, because that method reads getModel(); a
   * null model skips listener and renderer registration.
   */
  public DiagramCanvas(AbstractDiagram model, DiagramController drawingContext) {
    super(false);
    dropListener = new TransferListener(this);
    this.drawingContext = drawingContext;
    // The drag layer of JLayeredPane paints above the default layer, so this field is drawn over
    // the shapes.
    snapGrid = new CompletionTextField(this);
    add(snapGrid, JLayeredPane.DRAG_LAYER);
    this.model = model;
    // Only the class name is passed on; the Class is looked up once and cached in the static
    // field.
    setPopupClassName((modelClass == null ? (modelClass = classForName("app.ui.ViewPanel")) : modelClass).getName());
    applyModelSettings();
    propertyListener = new PropertyChangeForwarder10(this);
    if(this.model != null) {
      this.model.addChangeListener(propertyListener);
      this.model.setRenderer(this);
    }
    // The drop target advertises only the link action; actual drops are routed by dropListener to
    // handleDrop.
    dropTarget = new DropTarget(this, DnDConstants.ACTION_LINK, dropListener);
    setTransferHandler(new ImageTransferHandler());

    // The two pin toggles differ only in the boolean flag and share the same pair of icons and the
    // same translated label.
    topPanel = new ToggleFig(this, true, Icons5.PIN_ICON.getImage(), Icons5.PINNED_ICON.getImage(), LanguageManager.getInstance().translate("Pin"));
    bottomPanel = new ToggleFig(this, false, Icons5.PIN_ICON.getImage(), Icons5.PINNED_ICON.getImage(), LanguageManager.getInstance().translate("Pin"));
    add(topPanel);
    add(bottomPanel);
    inspector = new SubDiagramHandle(this, this.drawingContext);
    add(inspector);

    //add size fit button
    overview = new FitSizeButton(this);
    add(overview);
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
   * the constructor needs no throws clause.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Builds a view for a model element only when findShapeClassName yields a single type and the
   * registered item for it is a ClassLookupElement. The node is added to the canvas before
   * setModel, and its element is added to the diagram before layout, so syncModel and doLayout run
   * against a fully wired node. Any failure returns null after logging and adding a translated
   * message to CompositeStore.
   */
  protected DiagramElement3 createShapeFromModel(ModelElement5 element, Point point) {
    String className = findShapeClassName(element);
    if(className != null) {
      String type = className;
      DiagramState factory = getRegisteredItem(type);
      if(factory != null && factory instanceof ClassLookupElement) {
        DiagramElement5 shapeModel = getModel().createLink(type, false);
        shapeModel.setModelElementValue(element);
        ShapeView node = (ShapeView)factory.createView(this);
        add(node);
        node.setModel((ShapeElement)shapeModel);
        getModel().add(shapeModel);
        // Sets the model element again on the shape model the node holds after setModel.
        node.getShapeModel().setModelElementValue(element);
        node.setLocation(point);
        node.syncModel();
        node.doLayout();
        fireEvent(node);
        activateNode(node, false, true);
        // Empty hook here, called after the node is placed and activated, for subclasses.
        onShapeAdded(node);
        return node;
      }
      Log.logLine("Not create for model: " + element.getTypeId());
    } else {
      Log.logLine("Cannot create model for: " + element.getTypeId());
    }
    // Reached from both failure branches, after the log line that tells them apart.
    CompositeStore.getInstance().addByName(LanguageManager.getInstance().translate("Cannot create shape from model: ")
        + ElementNames.getInstance().getDisplayName(element.getTypeId()));
    return null;
  }

  /**
   * Replaces the current selection: clears it, then adds each child that is a DiagramElement3 and
   * skips other types; a null or empty array leaves the selection empty.
   */
  public void setChildren(BoundedElement[] children) {
    ShapeLayout layout = getToolController();
    layout.clearAll();
    if(children != null && children.length > 0) {
      int len = children.length;
      for(int i = 0; i < len; i++) {
        if(children[i] instanceof DiagramElement3) {
          layout.addSelected((DiagramElement3)children[i]);
        }
      }
    }
    layout.updateSelectionState(true);
  }

  /**
   * Handles only drops that offer a string flavor; other drops are rejected. When the string
   * equals the fixed marker, the drop is accepted and completed first, the secondary component of
   * SelectionRegistry is refreshed, and each registry item that is a ModelElement5 is placed on
   * this diagram at the drop point. IO and flavor errors are only logged.
   */
  void handleDrop(DropTargetDropEvent evt) {
    try {
      Transferable xf = evt.getTransferable();
      if(evt.isDataFlavorSupported(DataFlavor.stringFlavor)) {
        if("nvcxiuidsfj".equals((String)xf.getTransferData(DataFlavor.stringFlavor))) {
          evt.acceptDrop(DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY);
          evt.dropComplete(true);
          SelectionRegistry registry = SelectionRegistry.getInstance();
          Component org = registry.getSecondaryComponent();
          if(org instanceof Refreshable4) {
            ((Refreshable4)org).refresh();
          }
          Vector models = new Vector();
          Vector models2 = new Vector();
          if(registry.hasItems()) {
            Iterator it = registry.itemIterator();
            // Copies the drop location so placeElements gets its own Point.
            Point pt = new Point(evt.getLocation());
            while(it.hasNext()) {
              Object selection = it.next();
              if(selection instanceof ModelElement5) {
                models2.add((ModelElement5)selection);
              }
            }
            // placeElements is called only when at least one registry item is a ModelElement5.
            if(!models2.isEmpty()) {
              ModelElement5[] masks = new ModelElement5[models2.size()];
              models2.toArray(masks);
              getDrawingContext().placeElements(getModel(), this, masks, pt);
            }
          }
        }
      } else
        evt.rejectDrop();
    } catch(IOException ex) {
      Log.logStackTraceDebug(ex);
    } catch(UnsupportedFlavorException ex) {
      Log.logStackTraceDebug(ex);
    }
  }

  /**
   * Besides the view removal done by the superclass, a ShapeView also has its model element taken
   * out of the diagram.
   */
  public void removeNode(DiagramShape diagramShape) {
	    super.removeNode(diagramShape);
	    if(diagramShape instanceof ShapeView) {
	        ShapeView underComponent = (ShapeView)diagramShape;
	    	getModel().remove(underComponent.getOwnerDiagram());
	    }
  }

  /**
   * Copies the model's stored settings onto the ruler and the canvas, the inverse of pushToModel;
   * a null model leaves the view unchanged and any exception is only logged.
   */
  private void applyModelSettings() {
    try {
      AbstractDiagram model = getModel();
      if(model != null) {
        GridPaper pane = getRuler();
        pane.setVisible(model.isGridVisible());
        pane.setBaseWidth(model.getGridWidth());
        pane.setBaseHeight(model.getGridHeight());
        // The model's align-to-grid flag maps to the ruler's setGridVisible, while the model's
        // grid-visible flag maps to the ruler's visibility; setGridVisible, setAlignToGrid and
        // onPropertyChange use the same pairing.
        pane.setGridVisible(model.isAlignToGrid());
        pane.setForeground(model.getGridColor());
        // Goes through the overridden setBackground, so the channels are clamped to
        // MAX_COLOR_COMPONENT.
        setBackground(model.getBackgroundColor());
        setName(model.getName());
  			setSnapEnabled(model.isShowExtraResources());
      }
    } catch(Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  public void update() {}

  public void setGridVisible(boolean visible) {
  	getRuler().setVisible(visible);
  }

  public void setAlignToGrid(boolean align) {
    getRuler().setGridVisible(align);
  }

  /**
   * Sets the pinned state on every ShapeView node; nodes of other types are left alone.
   */
  public void setShapesState(boolean state) {
    Iterator it = getNodes().iterator();
    while(it.hasNext()) {
      Object node = it.next();
      if(node instanceof ShapeView) {
        ((ShapeView)node).setPinned(state);
      }
    }
  }

  /**
   * Filters the superclass link list down to PointedElement items; the result is an empty array,
   * not null, when none match.
   */
  public PointedElement[] getLinks() {
    Vector connections = new Vector();
    Vector links = getLinks2();
    Iterator it = links.iterator();
    while(it.hasNext()) {
      Object connector = it.next();
      if(connector instanceof PointedElement)
        connections.add((PointedElement)connector);
    }
    PointedElement[] ret = new PointedElement[connections.size()];
    connections.toArray(ret);
    return ret;
  }

  /**
   * Same filtering as getLinks, applied to nodes that are LayoutItem.
   */
  public LayoutItem[] getChildren() {
    Vector layoutNodes = new Vector();
    Iterator it = getNodes().iterator();
    while(it.hasNext()) {
      Object node = it.next();
      if(node instanceof LayoutItem)
        layoutNodes.add(node);
    }
    LayoutItem[] ret = new LayoutItem[layoutNodes.size()];
    layoutNodes.toArray(ret);
    return ret;
  }

  /**
   * Reads the ruler's visibility, which applyModelSettings sets from the model's grid-visible
   * flag.
   */
  public boolean isGridVisible() {
    return getRuler().isVisible();
  }

  /**
   * Example: selection left 10, top 20, right 110, bottom 70 gives minX 8, minY 18, width 110-8+4
   * = 106 and height 70-18+4 = 56, so the result is Rectangle(6, 16, 110, 60). An empty selection
   * yields Rectangle(0, 0, 0, 0).
   */
  public Rectangle getSelectionBounds() {
    Vector sel = getToolController().getItems();
    Rectangle bounds = new Rectangle(0, 0, 0, 0);
    if(sel.size() > 0) {
    	int minX = getToolController().getLeft() - DEFAULT_MARGIN;
    	int minY = getToolController().getTop() - DEFAULT_MARGIN;
      int width = getToolController().getRight() - minX + 2 * DEFAULT_MARGIN;
      int height = getToolController().getBottom() - minY + 2 * DEFAULT_MARGIN;
      bounds = new Rectangle(minX - DEFAULT_MARGIN, minY - DEFAULT_MARGIN, width + 2 * DEFAULT_MARGIN, height + 2 * DEFAULT_MARGIN);
    }
    return bounds;
  }

  /**
   * Draws only the selected items, shifted so the top-left of getSelectionBounds lands at (0,0) of
   * g. Selection decorations are switched off while painting and switched back on afterwards;
   * nothing is drawn when the selection is empty.
   */
  public void paintSelection(Graphics g) {
    try {
      ShapeLayout layout = getToolController();
      if(layout.getItems().size() > 0) {
        Rectangle bounds = getSelectionBounds();
        int x = bounds.x;
        int y = bounds.y;
        int width = bounds.width;
        int height = bounds.height;
        Graphics2D g2 = (Graphics2D)g;
        if(isAntialiasing()) {
          g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        if(isTextAntialiasing()) {
          g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        layout.updateSelectionState(false);
        g2.translate(-1 * x, -1 * y);
        Iterator it = layout.getItems().iterator();
        while(it.hasNext()) {
          paintItemTree((DiagramElement3)it.next(), g2);
        }
        g2.translate(x, y);
        layout.updateSelectionState(true);
      }
    } catch(Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Falls back to a fixed text when no model is attached.
   */
  public String getTitle() {
    AbstractDiagram model = getModel();
    if(model != null) {
      return model.getId();
    }
    return "something wrong";
  }

  public void onInit() {}

  public void onTextChanged() {
    notifyEvent('t');
  }

  public void onEdit() {
    notifyEvent('e');
  }

  public void onViewChanged() {
    notifyEvent('v');
  }

  public void onCopy() {
    notifyEvent('c');
  }

  /**
   * Installs a fresh ShortcutKeyListener on this canvas.
   */
  public void onClear() {
    setKeyHandler(new ShortcutKeyListener(this));
  }

  /**
   * Spacing is applied only when the dialog returns 0; the edited lockTag stays for later calls.
   */
  public void showExportDialog() {
	  if(SpacingPanel.showDialog(SwingUtilities.getRoot(this), lockTag) == 0) {
		  ShapeLayoutHelper.getInstance().applySpacingOptions(getShapesArray(), this, lockTag);
	  }
  }

  /**
   * Retargets the fit-size button at the newly selected shape; the null check covers calls before
   * the constructor has created the button.
   */
  public void onNodeSelected(DiagramShape diagramShape) {
	super.onNodeSelected(diagramShape);
	if (overview != null) {
		overview.setTarget(diagramShape);
	}

  }

  protected void onShapeAdded(ShapeView diagramShape) {
  }

  /**
   * Linear search that matches by identity on each ElementFigure's view; returns null when no
   * figure wraps the link.
   */
  protected ElementFigure findLinkByModel(Connector2 link) {
    Vector links = getLinks2();
    Iterator it = links.iterator();
    while(it.hasNext()) {
      Object figure = it.next();
      if(figure instanceof ElementFigure) {
        ElementFigure ret = (ElementFigure)figure;
        if(ret.getView() == link) {
          return ret;
        }
      }
    }
    return null;
  }

  public void onBorderChanged() {
    notifyEvent('b');
  }

  public void onHighlight() {
    notifyEvent('h');
  }

  public void onLocked() {
    notifyEvent('l');
  }

  /**
   * Passes the selected shapes (null when nothing is selected) and the one-character code to
   * applySpacingMode; each on... method and refresh use their own code.
   */
  private void notifyEvent(char id) {
    ShapeLayoutHelper.getInstance().applySpacingMode(getShapesArray(), this, id);
  }

  /**
   * Returns null, not an empty array, when nothing is selected. A selection with no ShapeView
   * items gives an empty array instead.
   */
  private ShapeView[] getShapesArray() {
    ShapeView[] shapes = null;
    Vector sel = getToolController().getSelection();
    if(sel != null && !sel.isEmpty()) {
    	Vector shapes2 = new Vector(sel.size());
      Iterator it  = sel.iterator();
      while(it.hasNext()) {
        Object item = it.next();
        if(item instanceof ShapeView)
        	shapes2.add(item);
      }
      shapes = new ShapeView[shapes2.size()];
      shapes2.toArray(shapes);
    }
    return shapes;
  }

  /**
   * Null when no model is attached.
   */
  public String getLabel() {
    if(getModel() != null) {
      return getModel().getTypeName();
    }
    return null;
  }

  /**
   * This and the two methods below read the model's QualitySettings and fall back to 30, 30 and 1
   * when the model has none.
   */
  public int getQualitySize() {
    QualitySettings settings = getModel().getAttributes();
    if(settings != null) {
      return settings.getSize();
    }
    return 30;
  }

  public int getIndex2() {
    QualitySettings settings = getModel().getAttributes();
    if(settings != null) {
      return settings.getCount();
    }
    return 30;
  }

  public int getChildCount() {
    QualitySettings settings = getModel().getAttributes();
    if(settings != null) {
      return settings.getLevel();
    }
    return 1;
  }


  /**
   * These four private aliases give the print and export code the content extents (right, bottom)
   * and the content origin (x, y).
   */
  private int getBottom() {
    return getContentHeight();
  }

  private int getRight() {
    return getContentWidth();
  }

  private int getPrintX() {
    return getMinX();
  }

  private int getPrintY() {
    return getMinY();
  }

  /**
   * Undo is switched off during the rebuild so that loading elements and applying the model zoom
   * do not record edits; the previous flag is restored after both catch blocks, so it comes back
   * even when the rebuild throws.
   */
  public void restoreLayout() {
    boolean canUndo = isUndoEnabled();
    setUndoEnabled(false);
    try {
      AbstractDiagram model = getModel();
      new DiagramLoader(this, model).build();
      applyModelZoom();
      updatePreferredSize();
      try {
        // The model's sort order and zoom level fields hold the canvas position, because
        // pushToModel stores getX and getY there.
        setLocation(model.getSortOrder(), model.getZoomLevel());
      } catch(Exception e) {
        Log.logStackTraceDebug(e);
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    setUndoEnabled(canUndo);
  }

  /**
   * Pushes the current view state into the model first, so the dialog edits current values; on
   * result 0 the model settings and zoom are applied back to the view.
   */
  public void editSettings() {
    try {
      pushToModel();
      if(ViewFactory4.getInstance().createDialog(SwingUtilities.getRoot(this), getModel()).showAndGetResult() == 0) {
        applyModelSettings();
        applyModelZoom();
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  private void applyModelZoom() {
    try {
      applyZoom(getModel().getZoomRatio());
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Records an undo edit only when the ratio differs from the current zoom; that includes the
   * temporary switches to 1 in the print and measuring methods. applyZoomWithoutUndo skips the
   * edit.
   */
  protected final void applyZoom(double ratio) {
    if(ratio != getZoom()) {
      startUndoTransaction(new ValueHolder6(this));
    }
    super.applyZoom(ratio);
  }

  public final void applyZoomWithoutUndo(double ratio) {
    super.applyZoom(ratio);
  }

  /**
   * Writes the view's grid, colors, zoom, snap flag and position into the model, then exports a
   * PNG; failures are logged as warnings.
   */
  private void pushToModel() {
    try {
      AbstractDiagram model = getModel();
      GridPaper pane = getRuler();
      model.setGridVisible(pane.isVisible());
      int gridWidth = pane.getWidthUnits();
      int gridHeight = pane.getCellHeight();
      double ratio = getZoom();
      // The ruler holds zoomed sizes, so they are divided back to unzoomed units: a cell 40 wide
      // at zoom 2.0 is stored as 20, and 25 at zoom 2.0 truncates to 12.
      if(ratio != 1.0D) {
        gridWidth = (int)((double)gridWidth / ratio);
        gridHeight = (int)((double)gridHeight / ratio);
      }
      model.setGridWidth(gridWidth);
      model.setGridHeight(gridHeight);
      model.setAlignToGrid(pane.isGridVisible());
      Color c = pane.getForeground();
      model.setGridColor(c);
      c = getBackground();
      model.setBackgroundColor(c);
      model.setZoomRatio(ratio);
      model.setShowExtraResources(isSnapEnabled());
      // The canvas x and y are stored in the sort order and zoom level fields, which restoreLayout
      // reads back.
      model.setSortOrder(getX());
      model.setZoomLevel(getY());
      exportPng();
    } catch(Exception e) {
      Log.logThrowableWarning(e);
    }
  }

  /**
   * Renders the diagram content, shrunk to fit AbstractDiagram.DEFAULT_SIZE when it is larger in
   * either dimension, and writes it as PNG to the model's output stream. Write errors are logged
   * and the stream is closed afterwards; any Throwable from the whole method is logged as a
   * warning.
   */
  public void exportPng() {
    try {
      AbstractDiagram model = getModel();

	  // Content size is the extent minus the origin, e.g. extent 900 with minX 100 gives width
	  // 800.
	  int w = getContentWidth() - getMinX();
      int h = getContentHeight() - getMinY();

      int w2 = w;
      int h2 = h;

      //fit within limit dimensions
      Dimension limit = AbstractDiagram.DEFAULT_SIZE;
      if(w2 > limit.width || h2 > limit.height) {
        float fw = w2;
        float fh = h2;
        // The longer side decides which limit is used: 3000x1000 content has fw/fh = 3 against
        // 0.33, so the factor is the limit width divided by 3000 and both sides shrink by it; tall
        // content uses the limit height divided by fh.
        float factor = (float)(fw / fh > fh / fw ? AbstractDiagram.DEFAULT_SIZE.getWidth() / fw : AbstractDiagram.DEFAULT_SIZE.getHeight() / fh);
        w2 = (int)(fw * factor);
        h2 = (int)(fh * factor);
      }
      Image buffer = model.getOwner().renderScaled(model, w2, h2, true, true, 3);
      if(buffer != null) {
        OutputStream out = model.openOutputStream();
        try {
          ImageIO.write((RenderedImage)buffer, "png", out);
        } catch(Exception ex2) {
          Log.logStackTraceDebug(ex2);
        }
        out.close();
      }

      // With the vpGraphics flag set, the unscaled content is also painted through paint2 into an
      // ExportableImage and saved to a file named after the canvas.
      if(CommandLineFlags.vpGraphics) {
	      ExportableImage vpg = new ExportableImage(w, h, 2);
	      paint2(vpg.getGraphics());
	      vpg.saveToFile("c:/TestVPG/" + getName() + ".vpg");
      }
    } catch (Throwable e) {
      Log.logThrowableWarning(e);
    }
  }


  /**
   * Measures the content width at zoom 1 and restores the previous ratio, so the result does not
   * depend on the current zoom; getType does the same for height.
   */
  public int getIndex() {
    double ratio = getZoom();
    applyZoom(1);
    int w = getRight() - getPrintX();
    applyZoom(ratio);
    return w;
  }
  public int getType() {
    double ratio = getZoom();
    applyZoom(1);
    int h = getBottom() - getPrintY();
    applyZoom(ratio);
    return h;
  }

  /**
   * Renders the whole content at zoom 1 into printBuffer, sized by the unzoomed extent times scale
   * and zoomFactor: a 500-wide diagram with scale 2 and zoomFactor 1.5 gives a buffer 1500 wide.
   * The buffer is filled white before painting, and the previous zoom is restored after the catch.
   */
  private void renderToBuffer() {
    double ratio = getZoom();
    try {
      applyZoom(1);
      int x = getPrintX();
      int y = getPrintY();
      float
          scaleX = (float)(scale * zoomFactor),
          scaleY = (float)(scale * zoomFactor);

      int w2 = (int)(getIndex() * scaleX);
      int h2 = (int)(getType() * scaleY);
      // Component.createVolatileImage returns null when the component is not displayable, so the
      // attached print component is tried next, and a BufferedImage is the last fallback.
      printBuffer = createVolatileImage(w2, h2);
      if(printBuffer == null) {
        if(printCanvas != null) {
          printBuffer = printCanvas.createVolatileImage(w2, h2);
        } else {
          printBuffer = new BufferedImage(w2, h2, BufferedImage.TYPE_4BYTE_ABGR);
          Log.logStringWarning("Use Image as buffer in printing");
        }
      }
      Graphics graphics = printBuffer.getGraphics();
      graphics.setColor(Color.WHITE);
      graphics.fillRect(0, 0, w2, h2);
      Graphics2D g2 = (Graphics2D)graphics;
      paintScaled(graphics, x, y, scaleX, scaleY);
    } catch(Exception e) {
      Log.logThrowableWarning(e);
    }
    applyZoom(ratio);
  }

  /**
   * Fits by the tighter side. For example, 2000x500 content into 1000x1000 takes the smaller of
   * 1000/2000 and 1000/500, so scale = 0.5. Content that already fits
   * is drawn at 1. Returns false only when an exception was caught.
   */
  public boolean printToGraphics(Graphics g, int maxWidth, int maxHeight) {
  	try {
	  	  int minX = getMinX();
	  	  int minY = getMinY();
	  	  int maxX = getContentWidth();
	  	  int maxY = getContentHeight();
	  	  int w = maxX - minX;
	  	  int h = maxY - minY;
	  	  float scale = 1.0F;
	  	  float ratio = 0.0F;
	  	  if(w > maxWidth || h > maxHeight) {
	  	    float fw = w;
	  	    float fh = h;
	  	    scale = Math.min(maxWidth / fw,
	  	            maxHeight / fh);
	  	  }
	  	  Graphics2D g2d = (Graphics2D)g;
	  	  g2d.setRenderingHint(
	  	      RenderingHints.KEY_ANTIALIASING,
	  	      RenderingHints.VALUE_ANTIALIAS_ON);
	  	  g2d.setRenderingHint(
	  	      RenderingHints.KEY_TEXT_ANTIALIASING,
	  	      RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	  	  // Scaling before translating means the shift is in content units, so content point
	  	  // (minX, minY) lands at the origin of g; the two steps are undone in reverse order,
	  	  // leaving g's transform as it was while the rendering hints stay set.
	  	  g2d.scale(scale, scale);
	  	  g2d.translate( -minX, -minY);
	  	  paintItems(g2d);
	  	  g2d.translate(minX , minY);
	  	  g2d.scale(1/scale , 1/scale);
  	} catch (Exception e) {
  		Log.logStackTraceDebug(e);
  		return false;
  	}
	return true;
  }

  public void refresh() {
    notifyEvent('r');
  }

  /**
   * Enters print mode; the buffer is cleared so the next paint2 renders anew, using component when
   * this canvas cannot create a volatile image.
   */
  public void attach(Component component) {
    printBuffer = null;
    printing = true;
    printCanvas = component;
  }

  /**
   * Leaves print mode, so paint2 goes back to painting directly.
   */
  public void reset() {
    printBuffer = null;
    printing = false;
    printCanvas = null;
  }

  /**
   * Grows the rectangle by one pixel on each side, fills the four bands around it in the current
   * color, then outlines it in black. Example: (10, 20, 100, 50) becomes (9, 19, 102, 52) with
   * right 111 and bottom 71; the top and bottom bands span the full width, the side bands only
   * rows 19 to 70.
   */
  private void fillOutsideRect(Graphics g, int x, int y, int width, int height) {
    int totalWidth = getWidth();
    int totalHeight = getHeight();
    x--;
    y--;
    width += 2;
    height += 2;
    int right = x + width;
    int bottom = y + height;
    g.fillRect(0, 0, totalWidth, y);
    g.fillRect(0, bottom, totalWidth, totalHeight - bottom);
    g.fillRect(0, y, x, height);
    g.fillRect(right, y, totalWidth - right, height);
    g.setColor(Color.BLACK);
    g.drawRect(x, y, width, height);
  }

  /**
   * Gray with alpha 100 is partly transparent, so the area outside the highlight stays visible but
   * dimmed.
   */
  public void paint(Graphics g) {
    super.paint(g);
    if(highlightBounds != null) {
      Color c = Color.GRAY;
      g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), 100));
      fillOutsideRect(g, highlightBounds.x, highlightBounds.y, highlightBounds.width, highlightBounds.height);
    }
  }

  /**
   * In print mode the buffer is rendered once and then reused; drawing it with 1/scale undoes the
   * scale factor that renderToBuffer applied, so the image appears at zoomFactor in g. Outside
   * print mode the content is painted directly at zoom 1 with zoomFactor on both axes, and the
   * previous zoom is restored afterwards.
   */
  public void paint2(Graphics g) throws Exception {
    if(printing && printBuffer == null)
      renderToBuffer();
    if(printing && printBuffer != null) {
      Graphics2D g2 = (Graphics2D)g;
      g2.scale(1 / scale, 1 / scale);
      g.drawImage(printBuffer, 0, 0, null);
      g2.scale(scale, scale);
    } else {
      double ratio = getZoom();
      try {
        applyZoom(1);
        paintScaled(g, getPrintX(), getPrintY(), zoomFactor, zoomFactor);
      } catch (Exception e) {
        Log.logThrowableWarning(e);
      }
      applyZoom(ratio);
    }
  }

  /**
   * Paints all items at zoom 1 with (x0, y0) mapped to the origin, with selection decorations
   * hidden, then undoes the translate and scale in reverse order. The final renderImage call draws
   * over the full component size in the restored coordinates, after which the previous zoom is put
   * back.
   */
  private void paintScaled(Graphics g, int x0, int y0, double scaleX, double scaleY) {
    double ratio = getZoom();
    applyZoom(1);
    Graphics2D g2 = (Graphics2D)g;
    g2.scale(scaleX, scaleY);
    g2.translate( -x0, -y0);
    getToolController().updateSelectionState(false);
    try {
      paintItems(g2);
    } catch(Exception e) {
      Log.logStackTraceDebug(e);
    }
    getToolController().updateSelectionState(true);
    g2.translate(x0, y0);
    g2.scale(1 / scaleX, 1 / scaleY);
  	LicenseManager2.getInstance().renderImage(g2, getWidth(), getHeight());
    applyZoom(ratio);
  }

  /**
   * Unhooks the property listener and the renderer link from the model and drops the reference, so
   * getModel returns null from here on.
   */
  public void dispose() {
    super.dispose();
    try {
      if(model != null) {
        model.removeChangeListener(propertyListener);
        model.setRenderer(null);
      }
      model = null;
    } catch(Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  /**
   * Maps each model property name to its view setter, ignoring values of the wrong type. The flag
   * is cleared on the early return for a null name and after the catch, so it is reset on every
   * path that returns normally.
   */
  protected void onPropertyChange(PropertyChangeEvent event) {
    updatingProperties = true;
    try {
      String prop = event.getPropertyName();
      Object value = event.getNewValue();
      if(prop == null) {
        updatingProperties = false;
        return;
      }
      else if("alignToGrid".equals(prop)) {
        if(value instanceof Boolean)
          getRuler().setGridVisible((Boolean)value);
      } else if("diagramBackground".equals(prop)) {
        if(value instanceof Color)
          setBackground((Color)value);
      } else if("gridColor".equals(prop)) {
        if(value instanceof Color)
          getRuler().setForeground((Color)value);
      } else if("gridHeight".equals(prop)) {
        if(value instanceof Integer)
          getRuler().setBaseHeight(((Integer)value).intValue());
      } else if("gridVisible".equals(prop)) {
        if(value instanceof Boolean)
          getRuler().setVisible(((Boolean)value).booleanValue());
      } else if("gridWidth".equals(prop)) {
        if(value instanceof Integer)
          getRuler().setBaseWidth(((Integer)value).intValue());
      } else if("name".equals(prop)) {
        if(value instanceof String)
          setName((String)value);
      } else if("zoomRatio".equals(prop)) {
        // Looks up the ratio in zoomLevels within 1e-6; scanning downward lets the lowest matching
        // index win, and no match keeps the current index. super.setZoomIndex is called so the
        // ratio is not written back to the model.
        if(value instanceof Double) {
          double ratio = ((Double)value).doubleValue();
          int index = getZoomIndex();
          for(int i = DiagramCanvas6.zoomLevels.length - 1; i >= 0; i--) {
            if(Math.abs(DiagramCanvas6.zoomLevels[i] - ratio) < 1.0e-006D) {
              index = i;
            }
          }
          super.setZoomIndex(index);
        }
      } else if("0ps".equals(prop)) {
        getDrawingContext().selectAll();
      } else if("1mdAdDgEl".equals(prop)) {
        if(value instanceof DiagramElement5) {
          loadElement((DiagramElement5)value);
        }
      }
    } catch(Exception e) {
      Log.logThrowableWarning(e);
    }
    updatingProperties = false;
  }

  /**
   * Adds a view for one model element. A link is skipped when a figure for it already exists; its
   * ends and related connectors are looked up among figures already on the canvas, so those
   * elements must be loaded first to be wired. A shape is attached to its owning shape or link
   * only if that owner's view already exists. Exceptions are logged and the element is left
   * unloaded.
   */
  private void loadElement(DiagramElement5 element) {
    try {
      if(element instanceof Connector2) {
        Connector2 link = (Connector2)element;
        if(findLinkByModel(link) == null) {
          Connector figure = getTool(link.getElementType()).createFigure(this);
          if(figure instanceof ElementFigure) {
            ElementFigure conn = (ElementFigure)figure;
            conn.setView(link);
            if(link.getFromEnd() != null) {
              conn.setSourceShape(findShapeByModel(link.getFromEnd()));
            }
            if(link.getRelatedConnector() != null) {
              conn.setHostConnector(findLinkByModel(link.getRelatedConnector()));
            }
            if(link.getToEnd() != null) {
              conn.setTargetShape(findShapeByModel(link.getToEnd()));
            }
            if(link.getConnectedConnector() != null) {
              conn.setOwnerConnector(findLinkByModel(link.getConnectedConnector()));
            }
          }
          add(figure);
          figure.updatePath(true);
          figure.onStart();
          figure.notifyChildren();
          fireEvent(figure);
        }
      } else if(element instanceof ShapeElement) {
        ShapeElement shape = (ShapeElement)element;
        DiagramShape figure = getRegisteredItem(shape.getElementType()).createView(this);
        if(figure instanceof ShapeView) {
          ShapeView view = (ShapeView)figure;
          view.setModel(shape);
          view.loadFromModel(true);
          DiagramElement5 owner = shape.getTarget();
          if(owner != null) {
            if(owner instanceof ShapeElement) {
              ShapeView parent = findShapeByModel((ShapeElement)owner);
              if(parent != null) {
                parent.addChild2(view);
              }
            } else if(owner instanceof Connector2) {
              ElementFigure conn = findLinkByModel((Connector2)owner);
              if(conn != null) {
                conn.addChildShape(view);
              }
            }
          }
        }
	    // The shape view is added and activated even when it is not a ShapeView and so was not
	    // loaded from the model.
	    add(figure);
        fireEvent(figure);
        activateNode(figure, false, false);
      }
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
  }

  public void commitChanges() {
    startUndoTransaction(this);
  }

  public void recordLayoutUndo() {
    startUndoTransaction(getToolController());
  }

  public void moveTo(double x, double y) {}

  public void refreshModel() {
    refreshElements();
  }

  /**
   * Reads the project through the model's owner.
   */
  public Project2 getDiagramStyle() {
    return model.getOwner().getProject();
  }

  public DiagramView4 getUndoController() {
    return undoController;
  }

  /**
   * True only when a controller exists and reports busy; addNode and addLink then skip starting
   * their own edit.
   */
  public boolean isUndoAvailable() {
    return undoController != null && undoController.isBusy();
  }

  /**
   * Searches links by name first and falls back to nodes only when no link matches.
   */
  public BoundedElement findChild(String text) {
    DiagramElement3 view = findLinkByName(text);
    if(view == null)
      view = findNodeByName(text);
    return (BoundedElement)view;
  }

  /**
   * Forwards only drop; the other callbacks are empty, so no feedback is given while dragging.
   */
  static class TransferListener implements DropTargetListener {
    DiagramCanvas host;

    TransferListener(DiagramCanvas host) {
      this.host = host;
    }

    public void dragEnter(DropTargetDragEvent parm1) {}

    public void dragOver(DropTargetDragEvent parm1) {}

    public void drop(DropTargetDropEvent parm1) {
      host.handleDrop(parm1);
    }

    public void dragExit(DropTargetEvent parm1) {}

    public void dropActionChanged(DropTargetDragEvent parm1) {}
  }

  public String getKind() {
    return getModel().getName();
  }

  public String getDiagramName() {
    return getModel().getName();
  }

  public String getLabel2() {
    return getModel().getTypeName();
  }

  public boolean isUndoEnabled() {
    return undoEnabled;
  }

  public void setUndoEnabled(boolean undoEnabled) {
    this.undoEnabled = undoEnabled;
  }

  /**
   * Moves the selection listener from the old controller to the new one; null is accepted and
   * leaves no controller registered.
   */
  public void setUndoController(DiagramView4 controller) {
    if(undoController != null) {
      undoController.removeListener(selectionHandler);
    }
    undoController = controller;
    if(undoController != null) {
      undoController.addListener(selectionHandler);
    }
  }

  /**
   * Does nothing while undo is disabled; otherwise undoController must be set.
   */
  public void undo() {
    if(isUndoEnabled()) {
      undoController.undo();
    }
  }

  public void redo() {
    if(isUndoEnabled()) {
      undoController.redo();
    }
  }

  public AbstractDiagram getModel() {
    return model;
  }

  public DiagramController getDrawingContext() {
    return drawingContext;
  }

  /**
   * Shows the layout settings dialog when requested; any result other than 0 cancels. Otherwise an
   * undo edit is recorded and the default layout is applied through closeDialogs. The window root
   * must be a JFrame for the cast.
   */
  public void promptConfirm(boolean show) {
    boolean ok = true;
    if(show) {
        LayoutConfigPanel panel = DiagramLayoutSettingsPanel.createSettings(getModel());
        EditorDialog dlg = new EditorDialog((JFrame)SwingUtilities.getRoot(this), true, 4);
        dlg.setPane(panel);
        if(dlg.showAndGetResult() != 0) {
        	  ok = false;
        }
    }
    if(ok) {
      startUndoTransaction(this);
      closeDialogs();
    }
  }

  /**
   * Runs the default layout on this canvas, then updateLayout.
   */
  protected void closeDialogs() {
    LayoutController layout = new LayoutController();
    layout.applyLayout(this);
    updateLayout();
  }

  /**
   * Null options apply the default layout; otherwise the given options drive doLayout.
   */
  public void applyLayout(TableSettings options) {
    LayoutController layout = new LayoutController();
    if(options != null) {
      layout.doLayout(options, this);
    } else {
      layout.applyLayout(this);
    }
  }

  /**
   * Returns a type only when exactly one is registered for the element's type id; none or several
   * yield null, which makes createShapeFromModel fail.
   */
  protected String findShapeClassName(ModelElement5 mask) {
    if(mask != null) {
      String[] types = ElementTypeRegistry.getInstance().getElementTypes(mask.getTypeId());
      if(types != null && types.length == 1) {
        return types[0];
      }
    }
    return null;
  }

  /**
   * Pastes the figures into this canvas; when the buffer mode is 2 the original ShapeView and
   * ElementFigure items are also removed, last one first, through the handler from ObjectFactory.
   */
  public void applyChanges(ViewNavigator[] maskedFigures, ItemRegistry buffer) {
    ShapeCopier handler = new ShapeCopier(maskedFigures, this, buffer);
    handler.paste();
    if(buffer.getMode() == 2) {
      Component owner = SwingUtilities.getRoot(this);
      KindHandler adaptor = (KindHandler)ObjectFactory.getInstance().create(owner);
      for(int i = maskedFigures.length - 1; i >= 0; i--) {
        if(maskedFigures[i] instanceof ShapeView) {
          ShapeView view = (ShapeView)maskedFigures[i];
          view.removeFromDiagram(adaptor);
        } else if(maskedFigures[i] instanceof ElementFigure) {
          ElementFigure figure = (ElementFigure)maskedFigures[i];
          figure.removeFromDiagram(adaptor);
        }
      }
    }
  }

  public boolean isInteractionEnabled() {
    return OptionsManager.getInstance().getDiagramOptions().isEditable();
  }

  /**
   * Identity search over nodes; returns null when no ShapeView holds this element.
   */
  protected ShapeView findShapeByModel(ShapeElement shape) {
    Vector shapes = getNodes();
    Iterator it = shapes.iterator();
    while(it.hasNext()) {
      Object node = it.next();
      if(node instanceof ShapeView) {
        ShapeView ret = (ShapeView)node;
        if(ret.getOwnerDiagram() == shape) {
          return ret;
        }
      }
    }
    return null;
  }

  /**
   * Origin is the content minimum and size is the extent minus it: minX 20 with content width 300
   * gives width 280.
   */
  public Rectangle getBounds3() {
    int minX = getMinX();
    int minY = getMinY();
    int w = getContentWidth();
    int h = getContentHeight();
    return new Rectangle(minX, minY, w - minX, h - minY);
  }

  /**
   * Works only on the current selection: null when nothing is selected, an empty array when
   * nothing matches. A null type matches every element, so getAllShapes returns the model elements
   * of all selected shapes and links.
   */
  public DiagramElement5[] getShapesByType(String type) {
    Vector selection = getToolController().getSelection();
    if(selection != null && selection.size() > 0) {
      Object shapes[] = selection.toArray();
      int len = shapes.length;
      Vector models = new Vector(len);
      boolean all = type == null;
      for(int i = 0; i < len; i++) {
        if(shapes[i] instanceof ShapeView) {
          DiagramElement5 maskedShape = ((ShapeView)shapes[i]).getOwnerDiagram();
          if(maskedShape != null && (all || type.equals(maskedShape.getElementType())))
            models.add(maskedShape);
        } else if(shapes[i] instanceof ElementFigure) {
          DiagramElement5 maskedShape = ((ElementFigure)shapes[i]).getView();
          if(maskedShape != null && (all || type.equals(maskedShape.getElementType())))
            models.add(maskedShape);
        }
      }
      DiagramElement5 ret[] = new DiagramElement5[models.size()];
      models.toArray(ret);
      return ret;
    }
    return null;
  }

  public DiagramElement5[] getAllShapes() {
    return getShapesByType(null);
  }

  /**
   * Saves each shape and link view into its model element, then pushToModel, which also exports
   * the PNG.
   */
  public void refreshElements() {
    Vector elements = getAllItems();
    Iterator it = elements.iterator();
    while(it.hasNext()) {
      Object figure = it.next();
      if(figure instanceof ShapeView) {
        ShapeView nextElement = (ShapeView)figure;
        nextElement.syncModel();
      } else if(figure instanceof ElementFigure) {
        ElementFigure figure1 = (ElementFigure)figure;
        figure1.saveToView();
      }
    }
    pushToModel();
  }

  public void setHighlightBounds(Rectangle bounds) {
    highlightBounds = bounds;
  }

  public int getHighlightWidth() {
    return highlightBounds == null ? 0 : highlightBounds.width;
  }

  public int getHighlightHeight() {
     return highlightBounds == null ? 0 : highlightBounds.height;
   }

  protected void onMouseClicked(MouseEvent evt) {
    super.onMouseClicked(evt);
  }

  /**
   * This and the other tool methods below record an undo edit keyed by the tool controller before
   * the superclass changes the tool state.
   */
  public void commitTools() {
    startUndoTransaction(getToolController());
    super.commitTools();
  }

  public void cancelTool() {
    startUndoTransaction(getToolController());
    super.cancelTool();
  }

  public void resetTools() {
    startUndoTransaction(getToolController());
    super.resetTools();
  }

  /**
   * The new ratio goes to the model unless the change came from onPropertyChange.
   */
  public void zoomIn() {
    super.zoomIn();
    if(!updatingProperties) {
      getModel().setZoomRatio(getZoom());
    }
  }

  public void zoomOut() {
    super.zoomOut();
    if(!updatingProperties) {
      getModel().setZoomRatio(getZoom());
    }
  }

  public void setZoomIndex(int index) {
    super.setZoomIndex(index);
    if(!updatingProperties) {
      getModel().setZoomRatio(getZoom());
    }
  }

  public void resetToolState() {
    startUndoTransaction(getToolController());
    super.resetToolState();
  }

  public void refreshToolState() {
    startUndoTransaction(getToolController());
    super.refreshToolState();
  }

  public void refreshTools() {
    startUndoTransaction(getToolController());
    super.refreshTools();
  }

  public void applyTool() {
    startUndoTransaction(getToolController());
    super.applyTool();
  }

  /**
   * No popup is shown without a model.
   */
  protected void showPopup(int x, int y) {
    if(getModel() != null) {
      ViewFactory4.getInstance().
          createAction(getModel()).show(this, x, y);
    }
  }

  /**
   * Only logs; nothing is added.
   */
  public void addChild(BoundedElement view) {
    Log.logLine("removeLayoutElement not yet implemented!");
  }

  public String getName3() {
    return getModel().getId();
  }

  public void selectShape(DiagramShape shape, boolean selected) {
    activateNode(shape, selected, true);
  }

  /**
   * Opens a composite edit first, so every edit recorded while deleteItems runs is added to it
   * through transientController and the deletion can be undone as one step. When undo is disabled
   * the result is null and edits are not grouped; the field is cleared afterwards in either case.
   */
  public void pushUndoState() {
    Undoable v = startUndoTransaction(new ContextHolder2(this));
    if(v instanceof CompositeEdit)
      transientController = (CompositeEdit)v;
    try {
      Component owner = SwingUtilities.getRoot(this);
      ElementStyleHolder adaptor = (ElementStyleHolder)ObjectFactory.getInstance().create(owner);
      getToolController().deleteItems(adaptor);
    } catch(Exception e) {
      Log.logThrowableWarning(e);
    }
    transientController = null;
  }

  public void closeTools() {
    startUndoTransaction(getToolController());
    super.closeTools();
  }

  public void setScale(float scale) {
    this.zoomFactor = scale;
  }

  public void setZoom(float zoom) {
    this.scale = zoom;
  }

  public void setIcon(Icon icon) {
    this.backgroundIcon = icon;
  }

  public Icon getIcon() {
    return backgroundIcon;
  }

  public Rectangle getVisibleArea() {
    return getVisibleRect();
  }

  /**
   * After the superclass adds the view, a ShapeView gets a snapshot edit unless the controller is
   * busy, and its element is added to the diagram model.
   */
  public Component addNode(DiagramShape child, boolean selected) {
    Component ret = super.addNode(child, selected);
    if(child instanceof ShapeView) {
      ShapeView figure = (ShapeView)child;
      if(!isUndoAvailable()) {
        startUndoTransaction(new ElementSnapshot(figure, this));
      }
      getModel().add(figure.getOwnerDiagram ());
    }
    return ret;
  }

  /**
   * Same pattern as addNode, for ElementFigure links.
   */
  public Component addLink(Connector connector) {
    Component ret = super.addLink(connector);
    if(connector instanceof ElementFigure) {
      ElementFigure figure = (ElementFigure)connector;
      if(!isUndoAvailable()) {
        startUndoTransaction(new DiagramContext(figure, this));
      }
      getModel().add(figure.getView());
    }
    return ret;
  }

  /**
   * The link's model element is removed only when the figure has one.
   */
  public void removeLink(Connector connector) {
    super.removeLink(connector);
    if(connector instanceof ElementFigure) {
      ElementFigure figure = (ElementFigure)connector;
      if(figure.getView() != null) {
        getModel().remove(figure.getView());
      }
    }
  }

  /**
   * Copies nodes and links into arrays before calling onStart on each, last first; a label is
   * repositioned only when it shares its node's parent. The preferred size is updated at the end.
   */
  public void expandAll() {
	    Vector items = getNodes();
	    DiagramShape[] nodes = new DiagramShape[items.size()];
	    items.toArray(nodes);
	    for(int i = nodes.length - 1; i >= 0; i--) {
	      nodes[i].onStart();
	      AnchoredLabel label = nodes[i].getLabelView();
	      if(label != null && label.getParent() == nodes[i].getParent()) {
	        label.reposition();
	      }
	    }
	    items = getLinks2();
	    Connector[] links = new Connector[items.size()];
	    items.toArray(links);
	    for(int i = links.length - 1; i >= 0; i--) {
	      links[i].onStart();
	    }
	    updatePreferredSize();
  }

  /**
   * Returns the ruler's setGridVisible flag, which applyModelSettings sets from the model's
   * align-to-grid setting.
   */
  public boolean hasSelection() {
	  return getRuler().isGridVisible();
  }

  /**
   * Returns null when undo is disabled or no controller is set, logging only the latter case.
   */
  public Undoable startUndoTransaction(Object signature) {
	    Undoable controller = null;
	    if(isUndoEnabled()) {
	      if(transientController != null) {
		controller = transientController.createEdit(signature);
	      }
	      else if(undoController != null)
		controller = undoController.remember(signature);
	      else Log.logLine("no undocontroller: " + getClass().getName());
	    }
	    return controller  ;
	  }
  
  /**
   * Applies the given style value to every link of the model, last first; a null or empty array
   * does nothing.
   */
  public void setLevel(int levels) {
	  AbstractDiagram diagram = getModel();
	  Connector2[] links = diagram.getLinks();
	  if(links != null && links.length > 0) {
	    for(int i = links.length - 1; i >= 0; i--) {
	      Connector2 item = links[i];
	      item.setConnectorStyle(levels);
	    }
	  }
  }
  
  /**
   * Returns null when getItemsByType returns null or throws.
   */
  public BoundedElement[] findChildren(String path) {
	    try {
	      Vector v = getItemsByType(path);
	      BoundedElement[] list;
	      if(v == null)
	        return null;
	      list = new BoundedElement[v.size()];
	      v.toArray(list);
	      return list;
	    } catch(Exception e) {
	      Log.logThrowableWarning(e);
	    }
	    return null;
	  }

  /**
   * Example: (255, 200, 250, 255) becomes (248, 200, 248, 255).
   */
  public void setBackground(Color color) {
    int red = Math.min(MAX_COLOR_COMPONENT, color.getRed());
    int green = Math.min(MAX_COLOR_COMPONENT, color.getGreen());
    int blue = Math.min(MAX_COLOR_COMPONENT, color.getBlue());
    int alpha = color.getAlpha();
    super.setBackground(new Color(red, green, blue, alpha));
  }
}
