/*
 * DiagramElement3 is the base Swing component for a shape on a diagram canvas. It is built from an
 * ElementStyle3 that supplies its size, colors, listeners and the class names for its label view,
 * controller, popup menu and dialog, all created by reflection. Three listener groups broadcast
 * CellEvents: notifier for lifecycle, actionQueue for selection and changeDispatcher for moves and
 * model edits. Keyboard edits go through typeKey, which records an undoable edit on the canvas
 * before firing. Geometry changes are clamped and passed on to the attached label view, and
 * snapX/snapY round coordinates to the canvas ruler grid. Subclasses supply initContent, setLevel,
 * refresh and the empty mouse and key hooks.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

public abstract class DiagramElement3 extends javax.swing.JComponent {
  /**
   * Handles that showConnections lays out around the element, seeded from the style's children.
   */
  private Vector attachedLabels;
  /**
   * Set by createController through reflection; it stays null if that fails, and openDialog then
   * does nothing.
   */
  private ModelInfo controller;
  private String title;
  protected boolean modified;
  /**
   * Created reflectively in the constructor and null if that fails, which is why most uses below
   * check for null first.
   */
  private AnchoredLabel labelView;
  private ElementStyle3 config;
  protected String popupClassName;
  private boolean dragEnabled;
  private String shapeName;
  private String note;
  private boolean focused;
  private boolean pinned;
  private DiagramCanvas6 diagram;
  /**
   * Divisor for the getScaled* values; 1.0 means raw pixels.
   */
  protected double zoom;
  private boolean moving;
  protected boolean selected = false;
  private Icon icon;
  protected boolean snapWidth;
  private HashMap attributes;
  private UniqueStringList2 nameFilter;
  private Vector connections;
  /**
   * Set by hideConnections when handles were hidden while focused, so showDeferred knows to show
   * them again.
   */
  private boolean deferred;
  protected String dialogClassName;
  private KeyListener keyOverride;
  public static final String SHAPE_NAME_ATTRIBUTE = "VShapeName";
  private PropertyBag styles2;
  protected ModelListenerGroup notifier;
  private boolean removable;
  protected ResizeHandleOverlay grid;
  protected boolean snapHeight;
  private boolean highlighted;
  protected ListenerList actionQueue;
  private boolean showLabel;
  private UndoableEditListener undoListener;
  protected ModelEventDispatcher changeDispatcher;
  private boolean interactive;
  /**
   * Starts true; showConnections can show handles only while it is true.
   */
  private boolean locked;
  private static KeyListener defaultKeyListener;
  private Object userData;
  private static MouseListener defaultMouseListener;
  public static final Color DEFAULT_COLOR = Color.GRAY;

  static {
    defaultKeyListener = ComponentKeyListener.getInstance();
    defaultMouseListener = MouseDispatcher.getInstance();
  }
  
  public String getDescription() {
     return ""; 
  }
 
  public void fireStateChanged() {
    changeDispatcher.fireElementMoved(new CellEvent(this));
  }
  
  
  /**
   * Null is rejected before the lookup; any other name passes only if the style's name filter
   * contains it.
   */
  public boolean acceptsName(String name) { 
    return (name == null) ? false 
                                 : this.nameFilter.contains(name);
  }
  
  /**
   * Returns null rather than throwing when no handle is attached.
   */
  public DraggableHandle getFirstLabel() {
    if (!this.attachedLabels.isEmpty()) {
      return (DraggableHandle)this.attachedLabels.firstElement();
    } 

    return null;
  }
	
  
  public Vector getLabels() { return this.attachedLabels; }

  /**
   * Converts the on-screen position back to unzoomed units, truncating: at zoom 2.0 an x of 151
   * gives 75.
   */
  public int getScaledLeft() { return (int)(super.getX() / this.zoom); } 

  public int getScaledWidth() { return (int)(super.getWidth() / this.zoom); }
  
  public abstract void initContent();
  
  
  /**
   * Integer division: with x 10 and width 41 this gives 30.
   */
  public int getCenterX() {
    return getX() + getWidth() / 2;
  }
  
  /**
   * Order matters here: config must be set before createController reads it, and all three
   * listener groups must exist before setVisible fires through notifier. The label view must also
   * be built before setName, setForeground and setSize touch it.
   */
  public DiagramElement3(DiagramCanvas6 diagram, ElementStyle3 style) { 
	this.modified = false;
    this.icon = null;
    
    this.connections = new Vector(); 
    this.userData = "";
    
    this.attributes = new HashMap(); 
    
    this.showLabel = true;    this.locked = true;    this.removable = true;
    this.snapHeight = true;  this.snapWidth = true;     this.title = "";
    this.interactive = false;   this.zoom = 1.0;         this.focused = false;
    // note starts as a fresh id from IdGenerator2; setNote can replace it.
    this.note = IdGenerator2.nextBase64Id();  
    this.highlighted = false;  this.deferred = false;
   
    
    this.diagram = diagram;
    this.config=style;   
    
    createController();
   
    this.notifier = new ModelListenerGroup(style.getKeyHandlers());
    this.actionQueue = new ListenerList(style.getObservers());
    this.changeDispatcher = new ModelEventDispatcher(style.getMouseHandlers());   
 
    
    // setVisible(true) already fires notifier's select event here, so the handlers passed in by
    // the style receive it.
    setVisible(true);   setView(createLabelView(style.getClassName()));
 
    AnchoredLabel label = getLabelView();

    if(label != null){
    	label.setMode(style.getMaxDepth());
    	label.setHorizontalAlignment(JLabel.CENTER);
    	label.setVerticalAlignment(JLabel.CENTER);
    	setFont(new Font("Dialog",Font.PLAIN,11));
    	label.setFont(getFont());  
    	label.setVisible(true);  
    	label.setOffsetX(style.getIndex());
    	label.setOffsetY(style.getOffsetY());
    }
    
    setInteractive(style.isFixed());
    // The style's minimum size becomes the preferred size, which setSize then uses as the lower
    // bound.
    setPreferredSize(new Dimension(style.getMinimumSize().width, style.getMinimumSize().height));
    
    setSize(getPreferredSize()); 
     
    // new Vector copies the style's children, so adding or clearing handles later changes only
    // this element's list.
    this.attachedLabels = new Vector(style.getChildren());
    
    this.shapeName = style.getTitle(); 
    
    setBackground(style.getFillColor());
    setForeground(style.getLineColor());
    setName(style.getDocumentation());
    setPinned((style.isFilled()));
    setMaximumSize(style.getSize());
     
    // The name filter comes from the style's model and is consulted by acceptsName and
    // acceptsElement.
    this.nameFilter = style.getModel();
    this.icon = style.getIcon();
    // Class names for the reflective popup menu and specification dialog.
    this.popupClassName = style.getLabel();
    this.dialogClassName = style.getTooltip();
    setShowLabel(style.isAutoSize());
    setRemovable(style.isEditable()); 
    // Each flag enables snapping on one axis: snapHeight for snapY, snapWidth for snapX.
    this.snapHeight = style.isMovable();
    this.snapWidth = style.isExpanded();
    
    if (getLabelView() != null)
      getLabelView().reposition();

    if (style.getStereotype() != null)
      setToolTipText(style.getStereotype()); 
    this.styles2 = (PropertyBag)style.getTextStyle().clone();

    // Style-supplied listeners are added first; the default listeners below are added after them.
    if (style.getContainerListeners() != null && style.getContainerListeners().size() > 0) {
      Enumeration enumeration = style.getContainerListeners().elements();
      
      while (enumeration.hasMoreElements())
        addContainerListener((ContainerListener)enumeration.nextElement()); 
    } 
    if (style.getComponentListeners() != null && style.getComponentListeners().size() > 0) {
      Enumeration enumeration = style.getComponentListeners().elements();
      
      while (enumeration.hasMoreElements())
        addComponentListener((ComponentListener)enumeration.nextElement());
    } 
    if (style.getMouseListeners() != null && style.getMouseListeners().size() > 0) {
      Enumeration enumeration = style.getMouseListeners().elements();
      
      while (enumeration.hasMoreElements())
        addMouseListener((MouseListener)enumeration.nextElement()); 
    } 
    if (style.getMouseMotionListeners() != null && style.getMouseMotionListeners().size() > 0) {
      Enumeration enumeration = style.getMouseMotionListeners().elements();
      
      while (enumeration.hasMoreElements())
        addMouseMotionListener((MouseMotionListener)enumeration.nextElement()); 
    } 
    addMouseListener(defaultMouseListener);
    addMouseMotionListener(new MouseMotionForwarder(this));
    addKeyListener(defaultKeyListener);
    setToolTipText("Element"); 
  
  }
  
   
  public Iterator attributeValues() {
    return this.attributes.values().iterator();
  }
  
  public Object getAttribute(String key) { 
	return this.attributes.get(key);
  }
  
  public boolean isSelected() {
    return this.selected;
  }
  
  public int getScaledHeight() {     return (int)(super.getHeight() / this.zoom); }
  
  public DiagramCanvas6 getDiagram() { return this.diagram; }

  public DiagramCanvas6 getCanvas() { return this.diagram; }
  
  public void setStyles(PropertyBag styles) {
    this.styles2 = styles;
  }
  
  
  public void setUndoListener(UndoableEditListener undoableEditListener) {
    this.undoListener = undoableEditListener;
  }
  
  public void setSelected(boolean selected) { this.selected = selected; }
  
  
  public void notifyChanged() {
    if (this.notifier != null) {
      this.notifier.fireCreate(new CellEvent(this));
    }
  }

  public void fireUpdated() { this.notifier.fireUpdate(new CellEvent(this)); }

  /**
   * Unlike typeKey, this fires the F2 edit request without recording an undoable edit.
   */
  public void requestEdit() { this.changeDispatcher.fireModelChanged(new CellEvent(this, KeyEvent.VK_F2)); }

  /**
   * Starts editing the element's text, as requestEdit does.
   */
  public void fireEditStarted() { requestEdit(); }
  
  public int getScaledTop() { return (int)(super.getY() / this.zoom); }

  public int getTop() { return getY(); }
  
  /**
   * The handler runs first, while the element is still on the canvas. Then the menu is hidden,
   * tools are reset and the key override is dropped before the element, its grid overlay and its
   * label leave the canvas. fireRemoved runs only after that, and the canvas finally repaints,
   * lays out again and takes focus.
   */
  public void removeFromDiagram(KindHandler handler) {
    if (handler != null)
      handler.apply(this); 
    DiagramCanvas6 canvas = getDiagram(); 
 
    canvas.getContextMenu().setVisible(false);
    canvas.getToolController().reset(); 
    setKeyOverride(null);
    
    canvas.remove(this);
    
    if (this.grid != null) {
      // Clearing the overlay's shape reference before removing it detaches the overlay from this
      // element.
      this.grid.shape = null;
      canvas.remove(this.grid);
    } 
    
    if (getLabelView() != null) {
      getLabelView().detach();
    }
    
    fireRemoved();
    canvas.repaint(canvas.getVisibleRect());
    canvas.updateLayout();    canvas.requestFocus();
  }
  
  /**
   * Looks up a public constructor taking exactly (DiagramElement3, DiagramCanvas6); any reflection
   * failure is logged and yields null.
   */
  private AnchoredLabel createLabelView(String className) {
    try { 
 
      return (AnchoredLabel)Class.forName(className).getConstructor(new Class[] { DiagramElement3.class, DiagramCanvas6.class })
      
        .newInstance(new Object[] { this, getDiagram() }); 
    } catch (Exception exception) {
      Log.logException(exception);
      
      return null;
    } 
  }

  /**
   * The controller class named by the style's description needs a public constructor whose single
   * parameter is exactly this element's runtime class, because getConstructor matches types
   * exactly. Exceptions and Errors are logged and leave the controller unset; an empty or null
   * name, or a missing config, only logs a warning.
   */
  protected void createController() {
    String className = "";
    if (getConfig() != null) {
      className = getConfig().getDescription();
    }
    if (className != null && className.length() > 0) {
      try {
        setController((ModelInfo)Class.forName(className).getConstructor(new Class[] { getClass() })
            .newInstance(new Object[] { this }));
      }
      catch (Exception exception) {
        Log.warn("try to create a: " + className + " by using " + getClass().getName());
        Log.error(exception);
      }
      catch (Error error) {
        Log.error(error);
      }
    } else {
      Log.warn("No control");
    }
  }
 
  // rounds to the nearest vertical grid line when snapping is on
  public int snapY(int y) { return (this.snapHeight && getDiagram() != null && getDiagram().getRuler().isGridVisible()) ? ((y % getDiagram().getRuler().getCellHeight() > getDiagram().getRuler().getCellHeight() / 2) ? (y + getDiagram().getRuler().getCellHeight() - y % getDiagram().getRuler().getCellHeight()) : (y - y % getDiagram().getRuler().getCellHeight())) : y; }
  
  public String getConfigName() {
    return this.config.getShortName();
  }
   
  
  
  public UniqueStringList2 getNameFilter() { return this.nameFilter; }
  
  public void onCreated() {} 
  
  public final boolean isHighlighted() { return this.highlighted; }
  
  public int getRawHeight() {  return getHeight(); }
  
  /**
   * The previous override is removed through super.removeKeyListener, because this class's
   * removeKeyListener refuses to remove the current override. Passing null just drops the old one.
   */
  public void setKeyOverride(KeyListener keyOverride) {
    if (this.keyOverride != null) {
      super.removeKeyListener(this.keyOverride);
      this.keyOverride = null;
    } 
    if (keyOverride != null) {
      this.keyOverride = keyOverride;
      addKeyListener(keyOverride);
    } 
  } 
 
  /**
   * The edit is recorded only when the canvas is not undoing and has an undo manager; listeners
   * are told afterwards in every case.
   */
  public void recordAndNotify() 
  { 
	if (!getDiagram().isUndoing() && getDiagram().getUndoManager() != null) 
    	getDiagram().getUndoManager().undoableEditHappened(new UndoableEditEvent(this, new UndoableDiagramEdit(this, 1))); 
    
    this.changeDispatcher.fireModelChanged(new CellEvent(this));
  }
  

  public void addChangeListener(NodeEventListener listener) { this.changeDispatcher.addListener(listener); }
  
  /**
   * The dialog class needs a public constructor taking (JFrame, the controller's runtime class).
   * Any failure, including a window root that is not a JFrame, is printed and the method returns;
   * dispose runs once showCentered returns.
   */
  protected void openDialog() {
    if (this.dialogClassName == null || getController() == null)
      return;  
    try {
      Class clazz = Class.forName(this.dialogClassName);
      Class[] parameterTypes = new Class[2];
      
      parameterTypes[0] = JFrame.class;
            
      parameterTypes[1] = getController().getClass();
 
      Constructor constructor = clazz.getConstructor(parameterTypes);
      
      SpecificationDialog specificationDialog = (SpecificationDialog)constructor.newInstance(new Object[] { (JFrame)SwingUtilities.getRoot(this), getController() });
      specificationDialog.showCentered(true);
      specificationDialog.dispose();    
    }
    catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  
  public boolean isMoving() { return this.moving; }
  
  /**
   * A null element is rejected; otherwise the element's shape name must be in the name filter.
   */
  public boolean acceptsElement(DiagramElement3 element) { return (element != null) ? this.nameFilter.contains(element.getShapeName()) : false; }


  public void fireRemoved() { this.notifier.fireAdd(new CellEvent(this)); }
  

  public int getCenterY() { return getY() + getHeight() / 2; }
  
  public void setShapeName(String shapeName) { this.shapeName = shapeName; }
  
  public boolean isInteractive() { return this.interactive; }
  
  public void resetGrid() { this.grid.reset(); }
  
  
  public abstract void setLevel(int level);
  
  /**
   * Mode 1 hides the handles; every mode goes on to the resize grid when one is set.
   */
  public void handleKey(int key) {
    if (key == 1 || key == 1)
      showConnections(false); 
    if (this.grid != null)
      this.grid.setMode(key); 
  }
  
  public int getRawWidth() {  return getWidth(); }
  
  /**
   * Removing the current override is refused here, so only setKeyOverride can take it off.
   */
  public synchronized void removeKeyListener(KeyListener keyListener) {
    if (this.keyOverride == null || this.keyOverride != keyListener)
      super.removeKeyListener(keyListener); 
  }

  public synchronized void addKeyListener(KeyListener keyListener) {
    super.addKeyListener(keyListener);
  }
  
  public void setNote(String note) { this.note = note; }
  
  /**
   * The label is added to the new canvas only when the style is visible and both canvas and label
   * exist.
   */
  public void setDiagram(DiagramCanvas6 diagram) {
    this.diagram = diagram;
    
    if (this.config.isVisible() && getDiagram() != null && getLabelView() != null) 
    	getDiagram().add(getLabelView()); 
  }
  
  protected void showDeferred() {
    if (this.deferred) {
      showConnections(true);
      this.deferred = false;
    } 
  }
  
  /**
   * Drops every listener in all three groups, releases and forgets the grid, and empties
   * connections and handles. An exception is logged and skips the steps after it.
   */
  public void clearAll() {
    try {
      this.changeDispatcher.removeAllListeners();  
      this.notifier.removeAllListeners();	   this.actionQueue.removeAllListeners();
  
      if (this.grid != null) this.grid.release();  
       
      this.grid = null;  
      this.connections.clear(); this.attachedLabels.clear();
    }
    catch (Exception exception) { 
      Log.logException(exception);
    } 
  }

  public void setInteractive(boolean interactive) { this.interactive = interactive; }
  
  public void setBoundsLogged(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    Log.debug("setBounds: " + width + ", " + height + ": " + getShapeName());
    Log.flush();
  }
  
  public void setMoving(boolean moving) { this.moving = moving; }
  
  public void removeChangeListener(NodeEventListener listener) { this.changeDispatcher.removeListener(listener); }
  
  /**
   * Only a focused element sets deferred, so showDeferred later re-shows only handles that were
   * actually showing.
   */
  protected void hideConnections() {
    if (isFocused()) {
      showConnections(false);
      this.deferred = true;
    } 
  }
  
  public boolean isFocused() { return this.focused; }
  
  public void onMouseHover(MouseEvent e) {}

  /**
   * Empty hooks, called when the element's label is clicked or released; subclasses override them.
   */
  public void labelClicked() {}

  public void labelReleased() {}
  
  /**
   * This also runs from the constructor; it pushes the text to the label and lays out the canvas
   * again, each when it exists.
   */
  public void setName(String name) {
    super.setName(name);
    
    if (getLabelView() != null) {
      getLabelView().applyText(name);
    }
    if (getDiagram() != null) {
      getDiagram().updateLayout();
    }
  } 
  
  /**
   * The equality guard ends the recursion: the field changes before connections are visited, so
   * when A and B list each other, B's call back into A finds no change.
   */
  public void setHighlighted(boolean highlighted) {
    if (highlighted != this.highlighted) {  this.highlighted = highlighted;
      
      Vector vector = getConnections();
      
      if (vector != null && !vector.isEmpty()) {
        Iterator iterator = vector.iterator();
        
        while (iterator.hasNext()) {
          DiagramElement3 diagramElement = (DiagramElement3)iterator.next();
          diagramElement.setHighlighted(highlighted);
        } 
      } 
      
      if (getLabelView() != null) {
        getLabelView().repaint();
      }
    } 
  } 
  
  /**
   * Handles are shown only while the element is locked; showing also sets focused and always
   * clears deferred. Handles flagged highlighted are placed and shown only when the canvas has
   * snapping enabled, but hiding affects all of them. The inspector then shows this element or is
   * cleared.
   */
  public void showConnections(boolean show) {

    show &= isLocked();    
    this.focused = show;    
    boolean bool = getDiagram().isSnapEnabled();  this.deferred = false;
  
    if (this.attachedLabels != null && this.attachedLabels.size() > 0) {

      Enumeration enumeration;

      if (show) {  
        // place the handles clockwise around the element: top, right, bottom, left
        int i = getX(); int j = getY() - 6;

        // b names the current edge: 1 top, 4 right, 3 bottom, 2 left. Each handle advances the
        // cursor by its size plus 5 px, and reaching the far end of an edge moves the cursor to
        // the next edge, 6 px outside the element.
        byte b = 1;	
        for (enumeration = this.attachedLabels.elements(); enumeration.hasMoreElements(); ) {  
          DraggableHandle draggableHandle = (DraggableHandle)enumeration.nextElement();
           
          if (!draggableHandle.isHighlighted() || bool) {  
	          if (b == 1) { 
	            // Top handles sit above the cursor. Example: with x 100, width 30 and 10 px
	            // handles, handles go at 100 and 115; the cursor then reaches 130, so the third
	            // handle starts the right edge.
	            draggableHandle.setLocation(i, j - draggableHandle.getHeight());
	            
	            i += draggableHandle.getWidth() + 5;	
	
	            if (i >= getX() + getWidth()) {
	              b = 4;  i = getX() + getWidth() + 6;	j = getY() + 5;
	            } 
	
	          }
	          else if (b == 4) { 
	            draggableHandle.setLocation(i, j);	
	            
	            j += draggableHandle.getHeight() + 5;
	
	            if (j >= getY() + getHeight()) {
	              b = 3;  i = getX(); j = getY() + getHeight() + 6;
	            } 
	
	          }
	          else if (b == 3) { 
	            draggableHandle.setLocation(i, j);
	            
	            i += draggableHandle.getWidth() + 5;
	
	            if (i >= getX() + getWidth()) {
	              b = 2;  i = getX() - 6;	j = getY();
	            }
	            
	          }
	          else if (b == 2) {
	            // Left-edge handles are placed to the left of the cursor.
	            draggableHandle.setLocation(i - draggableHandle.getWidth(), j);
	    
	            j += draggableHandle.getHeight() + 5;
	    
	            if (j >= getY() + getHeight()) {
	              // After a full lap the top row restarts one handle height higher, and because
	              // top handles are also shifted up by their height, the next ring sits above the
	              // first.
	              b = 1;  i = getX();	j = getY() - draggableHandle.getHeight() - 6 - 0;
	            }
	          }
	        } 
        } 
      } 
      
      enumeration = this.attachedLabels.elements();  
      while (enumeration.hasMoreElements()) {
        DraggableHandle draggableHandle = (DraggableHandle)enumeration.nextElement(); 
        // When hiding, !show hides every handle; when showing, highlighted handles keep their
        // visibility unless snapping is on.
        if (!draggableHandle.isHighlighted() || bool || !show)
          draggableHandle.setVisible(show); 
      } 
    } 
    
    if (show) {
      getDiagram().showInspector(this);
    } else {
      getDiagram().showInspector(null);
    } 
  }
  
  public void onMouseClick(MouseEvent e) {}
  
  public void onMouseRelease(MouseEvent e) {}

  /**
   * Empty hook for a released mouse button, sent by MouseDispatcher; subclasses override it.
   */
  public void onMousePress(MouseEvent e) {}

  public void onMouseExit(MouseEvent e) {}

  public void onMouseMove(MouseEvent e) {}
  
  /**
   * activate adds the element to the hit tester only if it is focused; then the drag hook runs.
   */
  public void onMouseActivate(MouseEvent e) {
    activate();
    onMouseDrag(e);
  }
  
  /**
   * With interaction disabled no prompt appears. Otherwise only YES pushes the undo state.
   */
  public void confirmDelete() {
    boolean bool = !getDiagram().isInteractionEnabled();
    
    if (!bool && 
      JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), "Are you sure you want to delete?", "Delete", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
      bool = true; 
    if (bool)
      getDiagram().pushUndoState();  
  }
 
  // rounds to the nearest horizontal grid line when snapping is on
  public int snapX(int x) { 
	// With cell width 10, 17 has remainder 7 > 5 and rounds up to 20, and 14 rounds down to 10. 15
	// also goes down, because only a remainder above half rounds up; snapY works the same way with
	// the cell height.
	if (this.snapWidth && getDiagram() != null && getDiagram().getRuler().isGridVisible()) {
	    int i = getDiagram().getRuler().getCellWidth();

	    return (x % i > i / 2) ? (x + i - x % i) 
	                                  : (x - x % i);
	  } 
	  
	  return x; 
  }
  
  public void setRawLocation(int x, int y) {
    super.setLocation(x, y);
  }
  

  /**
   * Same recording rule as recordAndNotify, but the fired event carries the key code; onKeyPress
   * passes it for F2 and for typed characters.
   */
  public void typeKey(int keyCode) {
    if (!getDiagram().isUndoing() && getDiagram().getUndoManager() != null)
      getDiagram().getUndoManager().undoableEditHappened(new UndoableEditEvent(this, new UndoableDiagramEdit(this, 1))); 
    this.changeDispatcher.fireModelChanged(new CellEvent(this, keyCode));
  }

  public boolean isPinned() { return this.pinned; }
  
  public void showSettings() { if (this.config.getRelation() != null) this.config.getRelation().showCentered(true);
  }
  
  public void setRawSize(int width, int height) {
    super.setSize(width, height);
  }
  public boolean isRemovable() { return this.removable; }
  
  public void addAction(SelectionListener12 listener) { this.actionQueue.addListener(listener); }

  public KeyListener getKeyOverride() { return this.keyOverride; }
  
  
  public void fireChanged() { this.notifier.fireRemove(new CellEvent(this)); }

  
  /**
   * The argument is ignored; the element is always non-opaque.
   */
  public void setOpaque(boolean opaque) { super.setOpaque(false); }
  
  public void updateActions() {
    if (this.selected) {
      this.actionQueue.notifyAdded(new CellEvent(this));
     } 
    else {  
    	this.actionQueue.notifyRemoved(new CellEvent(this));
    }
  }
  
  public void removeConnection(DiagramShape connection) {
    if (connection != null && this.connections.contains(connection))
      this.connections.remove(connection); 
  }
  
  public void setView(AnchoredLabel labelView) { this.labelView = labelView; }
  
   
  protected final boolean isModifierDown(MouseEvent e) { return (e != null) && (e.isShiftDown() || e.isControlDown()); }
  

  public boolean isDragEnabled() { return this.dragEnabled; }
  
  public void setGrid(ResizeHandleOverlay grid) { this.grid = grid; }
  

  public void setDragEnabled(boolean dragEnabled) { this.dragEnabled = dragEnabled; }
  
  public void setController(ModelInfo controller) { this.controller = controller; }
  
  public ResizeHandleOverlay getGrid() { return this.grid; }
  
  /**
   * Example: a 40x20 element centered at (100, 50) moves to (80, 40); this goes through
   * setLocation, so the label follows.
   */
  public void centerAt(int x, int y) { setLocation(x - getWidth() / 2, y - getHeight() / 2); }
  
  public boolean isDeferred() { return this.deferred; }
  
  public void setUserData(Object userData) { this.userData = userData; }
  
  /**
   * Acts only when this element is the canvas's top item: handles hidden by hideConnections come
   * back and the hit tester is cleared.
   */
  public void deselect() {
    DiagramCanvas6 canvas = getDiagram();
    
    if (canvas != null && canvas.getTopItem() == this) {
      showDeferred();
      canvas.addToHitTester(null);
       } 
  } 
  
 
  public void setAttribute(String key, Object value) { this.attributes.put(key, value); }
  
  public String getNote() { return this.note; }
  
  public void clearChanges()  {    this.changeDispatcher.removeAllListeners();  }
  
  /**
   * Width and height are raised to the preferred size, lowered to the maximum where that bound is
   * non-negative, then capped at 20000. Example: preferred 40x30, maximum 200x-1 and a request of
   * 10x500 give 40x500, since a negative maximum height is not applied.
   */
  public void setSize(int width, int height) {
    if (width < getPreferredSize().width) {
      width = getPreferredSize().width;
    }
    if (height < getPreferredSize().height) {
      height = getPreferredSize().height;
    }
    if (getMaximumSize() != null) {
      
      if (width > getMaximumSize().width && getMaximumSize().width >= 0) {
        width = getMaximumSize().width;
      }
      if (height > getMaximumSize().height && getMaximumSize().height >= 0) {
        height = getMaximumSize().height;
      }
    } 
    
    if (height > 20000)
      height = 20000; 
    if (width > 20000)
      width = 20000; 
    super.setSize(width, height);
    if (getLabelView() != null)
      getLabelView().reposition(); 
  }
  public void showPopup(int x, int y) { showContextMenu(x, y); }

  /**
   * The popup class needs a public constructor taking exactly this element's runtime class. An
   * empty or null name shows nothing, and failures are logged.
   */
  public void showContextMenu(int x, int y) {
    if (this.popupClassName != null && this.popupClassName.length() > 0)
      try {  
        Class clazz = Class.forName(this.popupClassName);
        Class[] parameterTypes = { getClass() };
        Constructor constructor = clazz.getConstructor(parameterTypes);
        SpecificationPopupMenu specificationPopupMenu = (SpecificationPopupMenu)constructor.newInstance(new Object[] { this });
        
        specificationPopupMenu.show(this, x, y);
        specificationPopupMenu.requestFocus();
      }
      catch (Exception exception) {      
    	  Log.warn("trying to create a: " + this.popupClassName + " by using " + 
                     getClass().getName());
        
        Log.error(exception);
      }
   }
 
  public int getLeft() {  return getX(); }
  
  public void addHandler(DiagramChangeListener3 handler) { this.notifier.addListener(handler); }
  
  public ElementStyle3 getConfig() { return this.config; }
  
  public void registerHandler(DiagramChangeListener3 handler) { this.notifier.removeListener(handler); }
   
  public ModelInfo getController() {
    return this.controller;
  }
  
  public void setPinned(boolean pinned) { this.pinned = pinned; }

  public boolean isShowLabel() { return this.showLabel; }
  
  public void removeAction(SelectionListener12 listener) { this.actionQueue.removeListener(listener); }

  public String getShapeName() { return this.shapeName; }
  
   public boolean isLocked() {  return this.locked; }
  
  public void setShowLabel(boolean showLabel) { this.showLabel = showLabel; }
  
  public void setRemovable(boolean removable) { this.removable = removable; }
  
  public void setForeground(Color color) {
    super.setForeground(color);
    
    if (getLabelView() != null) {
      getLabelView().setForeground(getForeground());
    }
  }
  
  /**
   * At zoom 1.0 the label's own bounds come back; otherwise the position is kept and only width
   * and height are divided by zoom.
   */
  public Rectangle getScaledBounds() {  return (this.zoom == 1.0) ? getLabelView().getBounds()  
		  : new Rectangle((int)getLabelView().getBounds().getX(), (int)getLabelView().getBounds().getY(), 
                                   
                                    (int)(getLabelView().getBounds().getWidth() / this.zoom), (int)(getLabelView().getBounds().getHeight() / this.zoom)); 
  }
  
  /**
   * The label follows only while visible; setRawLocation moves the element without touching the
   * label.
   */
  public void setLocation(int x, int y) {
    super.setLocation(x, y);
     
    if (getLabelView() != null && getLabelView().isVisible())
      getLabelView().reposition(); 
  }
  
  public void setLocked(boolean locked) { this.locked = locked; }
  

  public Object getUserData() {  return this.userData;  }
  
  public void addConnection(DiagramElement3 connection) { if (connection != null && !getConnections().contains(connection))
      getConnections().add(connection); 
  }
  
  public UndoableEditListener getUndoListener() {
    return this.undoListener;
  }
  
  public Icon getIcon() {   return this.icon;   }
  
  /**
   * Each call fires a notifier event: the select event when the element ends up visible, the
   * delete event otherwise.
   */
  public void setVisible(boolean visible) {
    super.setVisible(visible);
    
    if (isVisible()) {
      this.notifier.fireSelect(new CellEvent(this));
    }
    else {
      this.notifier.fireDelete(new CellEvent(this));
    } 
  }
  
  /**
   * F2 and plain letters, digits or spaces go through typeKey and are consumed; Delete, Alt+Enter
   * and Ctrl+D act without consuming. A char passed to typeKey widens to int, so the int overload
   * runs, not typeKey(String).
   */
  public void onKeyPress(KeyEvent e) { if (e.getKeyCode() == KeyEvent.VK_F2) {
      typeKey(e.getKeyCode());
      
      e.consume(); 
    }
    else if (e.getKeyCode() == KeyEvent.VK_DELETE) {
      confirmDelete();
    
    }
    else if (e.getKeyCode() == KeyEvent.VK_ENTER && e.isAltDown()) {
      openDialog();
    
    }
    else if (e.getKeyCode() == KeyEvent.VK_D && e.isControlDown()) {
      getDiagram().getToolController().reset();
    
    
    }
    else if ((Character.isLetterOrDigit(e.getKeyChar()) || Character.isSpaceChar(e.getKeyChar())) && !e.isAltDown() && !e.isControlDown()) {
      
      typeKey(e.getKeyChar());
      
      e.consume();
    } 
  }

  public void onKeyTyped(KeyEvent e) {}

  public void onKeyReleased(KeyEvent e) {}
  
  public void activate() {  if (isFocused()) getDiagram().addToHitTester(this);
    
   
  }

  public void onMouseDrag(MouseEvent e) {}
  
  public void onStart() {}
  
  /**
   * The click hook runs before deselect, so it still sees the element as the canvas's top item.
   */
  public void onMouseRelease2(MouseEvent e) { onMouseClick(e);
    
    deselect(); 
 
  }
  
  public void onInit() {} public void onMouseEnter(MouseEvent e) {}
  
  /**
   * getGridSize needs a grid set by setGrid; resetGrid has the same requirement.
   */
  public int getGridSize() { return this.grid.getHandleSize(); } public void setNameFilter(UniqueStringList2 nameFilter) { this.nameFilter = nameFilter; } public AnchoredLabel getLabelView() { return this.labelView; }

  public abstract void refresh();
  
  public Vector getConnections() { return this.connections; } public PropertyBag getStylesheet() { return this.styles2; }
  
  public void clearAttributes() { this.attributes.clear(); } public void typeKey(String text) {}
  
}
