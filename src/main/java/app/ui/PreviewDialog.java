/*
 * Undecorated popup placed next to a tree anchor that shows documentation or an image preview of a
 * diagram in a card panel, under a toolbar of three action bars plus open and close buttons. Tree
 * nodes arrive through handleEvent and go to setCurrentItem for diagrams or applyDocument for
 * single elements. Mouse and focus handlers are attached to the component tree on show and removed
 * on hide, and losing focus lets the presenter dispose the popup. Resizing runs through
 * beginSizing, resize and endSizing or finishShow, and the initial document and general actions
 * come from UI option values.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

/*
    Undecorated popup dialog that shows documentation or a diagram preview
*/
public class PreviewDialog  extends JDialog
{
 /**
  * DEFAULT_INDEX and ZERO_INDEX both name slot 0, DOCUMENT_INDEX and ONE_INDEX slot 1; in
  * documentActions slot 0 is ShowDocumentationAction and slot 1 DocumentAction2.
  */
 public static final int DEFAULT_INDEX = 0; 
 public static final int DOCUMENT_INDEX = 1;
 public static final int ONE_INDEX = 1;
 public static final Dimension PREVIEW_SIZE = new Dimension(252,266);
 /**
  * Lower bound that resize clamps each dimension to, whatever the accumulated drag.
  */
 public static final Dimension MIN_SIZE = new Dimension(160,100);
 /**
  * Each array's order defines the indexes used by the select and index methods below.
  */
 private Action[] documentActions;
 private Action[] previewActions;
 private Action[] generalActions;
 ToolbarActions previewBar; 
 ToolbarActions documentBar;
 ToolbarActions generalBar;
 private JPanel  toolbar = new JPanel();
 private JPanel cardPanel = new JPanel();
 private GripComponent toolbarPanel = new GripComponent();
 /**
  * baseSize is the size captured by beginSizing and extraSize the drag total since then; resize
  * computes from both, not from the current size.
  */
 private Dimension baseSize = new Dimension(0,0);
 private Dimension extraSize = new Dimension(0,0);
 public static final int ZERO_INDEX = 0;
 public static final String PREVIEW_CARD = "preview";
 public static final String DOCUMENT_CARD = "document";
 private CardLayout cardLayout = new CardLayout();
 private CardLayout spareLayout = new CardLayout();
 private ModelTree5 anchor; 
 private JButton closeButton;
 private JButton previewButton;
 HoverPopupController presenter;
 private AbstractDiagram currentItem = null;
 private SplitterHandle overlay;
 private DocumentationPanel documentView = new DocumentationPanel();
 private ImagePreviewPanel2 previewPanel = new ImagePreviewPanel2();
 /**
  * Translated once at class initialisation, so these labels keep the language active at that time.
  */
 public static final String CLOSE_LABEL =  LanguageManager.getInstance().translate("Close");
 public static final String OPEN_LABEL = LanguageManager.getInstance().translate("Open Diagram");
 /**
  * True from beginSizing until endSizing or finishShow clears it.
  */
 private boolean sizing = false;
 
   boolean showing = false;
 
 /**
  * Linear scan for the preview bar's current action; if none matches, the result stays 0, the fit
  * size slot.
  */
 public int getPreviewIndex()
 {
 	int result  = 0;
 	Action selected  =  this.previewBar.getAction();
 	for (int i = 0; i < this.previewActions.length; i++)
 	{
 		if (this.previewActions[i] == selected)
 		{
 			result = i;
 		}	
 	}	 
    return result;
 	
 }
 /**
  * Hook run by finishShow when the fit size action is selected; empty here.
  */
 public void onReady()
 {
 }
 public PreviewDialog(Frame parent, HoverPopupController presenter, ModelTree5 anchor)
 {
  super(parent);
  // Must happen before the dialog becomes displayable, hence right after super.
  this.setUndecorated(true);
 
  this.presenter = presenter;
  this.anchor = anchor;
  this.documentActions = new Action[] {new ShowDocumentationAction(this), 
        new DocumentAction2(this)};
        
   this.generalActions = new Action[] {new GeneralAction(this), new ZoomOutAction(this), new NavigateAction(this)};
   this.previewActions = new Action[] {new FitSizeAction(this), new OriginalSizeAction(this)
										};
   // Layout creates the action bars that restoreState then selects into, so this order is
   // required.
   buildLayout();
   restoreState();
   
  
 }
 public void handleEvent(SortableTreeNode node)
 {
 	// ModelTreeNodeBase is tested first; nodes of neither type are ignored.
 	if (node instanceof ModelTreeNodeBase)
	this.applyDocument(((ModelTreeNodeBase)node).getDiagramElement());
	else if (node instanceof ModelTreeNode)
	this.setCurrentItem(((ModelTreeNode)node).getModel());
 }	
 
  public void finishShow()
  {
  	// validate lays out the new content before the onReady hook runs and sizing is cleared.
  	validate();
  	
	 if (this.getPreviewIndex() == this.DEFAULT_INDEX)
	 onReady();
	 sizing = false;
  }	
  

  public boolean isSizing()
  {
  	return this.sizing;
  }	
  public void updatePosition()
  {
  
      // Converts the presenter's popup point from anchor coordinates to the root window, then adds
      // the window's screen position: point (100,50) in a window at (200,100) becomes (300,150).
      Component window = SwingUtilities.getRoot(this.anchor);
      Point newPoint = SwingUtilities.convertPoint(anchor, this.presenter.getPopupLocation(), window);
       int relativeWindowX = window.getX();
      int relativeWindowY = window.getY();
      newPoint.x += relativeWindowX;
      newPoint.y += relativeWindowY;	
      // The dialog's offset from that point is stored as the view size and its location as the
      // minimum size; a dialog at (320,170) stores size (20,20).
      Dimension size = new Dimension(this.getX() - newPoint.x,  this.getY() - newPoint.y);
      OptionsManager.getInstance().getUIOptions().setViewSize(size);
     OptionsManager.getInstance().getUIOptions().setMinimumSize(new Dimension(this.getX(), this.getY()));
      this.dragging = false;
  	
  }	
  public void show()
  {
  addListeners(this);  
 
  super.show();
   
  }
  // keeps the resize handle in the bottom right corner of the layered pane
  final void layoutOverlay()
  {
  	Component layeredPane = getLayeredPane();
  	// Uses the layered pane's current size, so it has to run again after each resize to keep the
  	// handle in the corner.
  	this.overlay.setBounds(layeredPane.getWidth() - SplitterHandle.DEFAULT_SIZE.width,
  	                       layeredPane.getHeight() - SplitterHandle.DEFAULT_SIZE.height,
  	                       SplitterHandle.DEFAULT_SIZE.width, SplitterHandle.DEFAULT_SIZE.height);
  }
  private void buildLayout()
  {
  	   // The bars are later cast to JComponent, so createActionBar must return components.
  	   this.documentBar = this.createActionBar(this.documentActions);
    this.generalBar = this.createActionBar(this.generalActions);
    this.previewBar = this.createActionBar(this.previewActions);
   closeButton = createToolButton(Icons.CLOSE_ICON, CLOSE_LABEL); 
	  previewButton = createToolButton(Icons.OPEN_ICON, OPEN_LABEL);
	  
	  toolbar.setLayout(new GridBagLayout());
	  toolbar.add((JComponent)this.documentBar, new GridBagConstraints(0, 0, 1, 1, 0,
		0, GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	  toolbar.add((JComponent)this.generalBar, new GridBagConstraints(1, 0, 1, 1, 0,
		0, GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	  toolbar.add((JComponent)this.previewBar, new GridBagConstraints(2, 0, 1, 1, 0,
		0, GridBagConstraints.WEST,
		GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Columns 3 and 4 stay empty; only the grip has weightx 1 and fills both ways, taking
		// spare width so the open and close buttons sit at the right edge.
		toolbar.add(toolbarPanel, new GridBagConstraints(5, 0, 1, 1, 1,
		0, GridBagConstraints.WEST,
		GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
		toolbar.add(previewButton, new GridBagConstraints(6, 0, 1, 1, 0,
		0, GridBagConstraints.EAST, 
		GridBagConstraints.NONE, new Insets(0, 0, 0,0), 0, 0));
		toolbar.add(closeButton, new GridBagConstraints(7, 0, 1, 1, 0,
		0, GridBagConstraints.EAST, 
		GridBagConstraints.NONE, new Insets(0,0, 0, 0), 0, 0));
		this.toolbarPanel.setHandler(this);
		this.closeButton.addActionListener(new DiagramActionListener(this));
		this.previewButton.addActionListener(new RefreshActionListener58(this));
		// Cards are registered under the names that showCard expects.
		this.cardPanel.setLayout(this.cardLayout);
		this.cardPanel.add(this.DOCUMENT_CARD, this.documentView);
		this.cardPanel.add(this.PREVIEW_CARD, this.previewPanel);
		Container mainPanel = new JPanel(new BorderLayout());
		
		mainPanel.add(this.toolbar,  BorderLayout.NORTH);
		mainPanel.add(this.cardPanel,  BorderLayout.CENTER);
		
	
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		this.getRootPane().setBorder(new LineBorder(Color.GRAY));
		  this.overlay = new SplitterHandle();
		this.overlay.setTarget(this);
		// The handle lives in the layered pane above the content, and the listener on that pane
		// reacts to its size changes.
		this.getLayeredPane().add(overlay);
		this.getLayeredPane().addComponentListener(new ResizeListener6(this));
		
		
  }
 
  public void moveBy(int dx, int dy)
  {
  
  	Point location = getLocation();
	location.x += dx;
	location.y += dy;
	setLocation(location);
  }	
   public void beginSizing()
  {
  	// Snapshots the current size and zeroes the drag total so resize measures from this start.
  	this.baseSize = this.getSize();
	this.extraSize.width = 0;
	this.extraSize.height = 0;
	sizing = true;
  }	
  public void resize(int dw, int dh)
  {
   // Deltas accumulate so clamped steps are not lost: from 252x266, drags of (-50,-100) then
   // (-60,-100) total (-110,-200), giving 142x66, clamped to 160x100; dragging back (+30,+50) then
   // yields 172x116.
   extraSize.width += dw;
   extraSize.height += dh;
   int newWidth = baseSize.width + extraSize.width;
   
   if (newWidth < MIN_SIZE.width)
   newWidth = MIN_SIZE.width;
       
   int newHeight = baseSize.height + extraSize.height;
   
   if (newHeight < MIN_SIZE.height)
   newHeight = MIN_SIZE.height;
  
	this.setSize(newWidth, newHeight);
  }
  private  void removeListeners(Container container)
  {
  	
  	// Removes from the container itself before descending; unlike addListeners this walks into
  	// every container, viewports included, and removing a handler never added has no effect.
  	container.removeMouseListener(mouseHandler);
	container.removeFocusListener(focusHandler);
  	Component[] components = container.getComponents();
	for (int i = 0; i < components.length; i++)
	{
	if (components[i] instanceof Container)
	{
		Container child = (Container)components[i];
		removeListeners(child);
	}
	else 
	{
		components[i].removeMouseListener(mouseHandler);
		components[i].removeFocusListener(focusHandler);
	}
  	}
  }	
 /**
  * Field initialisers run before the constructor body, so both handlers exist before any show.
  */
 private MouseListener mouseHandler = new DiagramMouseTracker(this);
  
  private FocusListener focusHandler = new FocusLossListener(this);
 
  // closes the popup when focus moves outside of it and no toolbar popup is showing
  final void handleFocusLost(FocusEvent event)
  {
  	// A null opposite, as when focus moves to another application, disposes the popup at once.
  	Component opposite = event.getOppositeComponent();
  	if (opposite == null)
  	{
  		this.presenter.disposePopup();
  	}
  	else
  	{
  		Component root = SwingUtilities.getRoot(opposite);
  		// Focus staying inside this dialog keeps it open; a main frame always closes it, while any
  		// other window closes it only when no action bar is active.
  		if (root != this)
  		{
  			if (root instanceof JFrame)
  			this.presenter.disposePopup();
  			else if (!this.documentBar.isActive() && !this.previewBar.isActive() && !this.generalBar.isActive())
  			this.presenter.disposePopup();
  		}
  	}
  }
 
  private  void addListeners(Container container)
  {
  	container.addMouseListener(mouseHandler);
	container.addFocusListener(focusHandler);
  	
  	Component[] components = container.getComponents();
	for (int i = 0; i < components.length; i++)
	{
	// Viewports other than SvgPreviewPanel get the handlers themselves, but their children are not
	// walked.
	if (components[i] instanceof Container && (!(components[i] instanceof JViewport)
	|| (components[i] instanceof SvgPreviewPanel)))
	{
		Container child = (Container)components[i];
		addListeners(child);
	}
	else 
	{
		components[i].addMouseListener(mouseHandler);
		components[i].addFocusListener(focusHandler);
	}
  	}
  }
  public void cleanup()
  {
  	// Errors from clearCurrent are swallowed so the listener removal below still runs.
  	try
	{
	clearCurrent();	
	}
	catch(Exception ex)
	{
	}
	removeListeners(this);
	
	
  }	
  public void setVisible(boolean visible)
  {
  	// Cleanup happens before hiding, so the handlers are gone by the time the dialog is invisible.
  	if (!visible)
  	cleanup();
  	super.setVisible(visible);
  }
  public ToolbarActions createActionBar( Action[] actions)
  {
  		 ToolbarActions actionBar;
  		  // Only version 2 with the named JIDE look and feel gets ToolbarActionButton; every other
  		  // case uses IconButton2.
  		  if (OptionsManager.getInstance().isVersion2())
	      {
	      	if (OptionsManager.getInstance().getGeneralOptions().getLookAndFeel().equals("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel"))
 			{
      	  		actionBar = new ToolbarActionButton(actions);
			}
			else
			{
			actionBar = new IconButton2(actions);
			}
		}
		else
		{
			actionBar = new IconButton2(actions);
		}		
		return actionBar;
  }	  
   private JButton createToolButton(Icon icon, String text)
  {
   	JButton button;
   	
    // The same version and look-and-feel test picks ToolbarButton2 or BevelButton; the text
    // becomes only a tooltip.
    if (OptionsManager.getInstance().isVersion2())
	{
    			if (OptionsManager.getInstance().getGeneralOptions().getLookAndFeel().equals("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel"))
 			{
      	  		button = new ToolbarButton2(icon);
				button.setToolTipText(text);
			}
			else
			{
				button = new BevelButton(icon);
				button.setToolTipText(text);
				}
			
		}
		else
		{
		button = new BevelButton(icon);
		button.setToolTipText(text);
		}
  	
  	return button;
  }
   public JToggleButton createToggleButton(Icon icon, String text)
  {
   	JToggleButton button;
   	
    // Same test as createToolButton, choosing ToolbarToggleButton or BevelIconButton.
    if (OptionsManager.getInstance().isVersion2())
	{
    			if (OptionsManager.getInstance().getGeneralOptions().getLookAndFeel().equals("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel"))
 			{
      	  		button = new ToolbarToggleButton(icon);
				button.setToolTipText(text);
			}
			else
			{
				button = new BevelIconButton(icon);
				button.setToolTipText(text);
				}
			
		}
		else
		{
		button = new BevelIconButton(icon);
		button.setToolTipText(text);
		}
  	
  	return button;
  }
  
  private void restoreState()
  {
  	// The caret size option is read as the document action index and the padding option as the
  	// general action index; both actions are fired.
  	UiOptions ui = OptionsManager.getInstance().getUIOptions();
  	selectDocumentAction(ui.getCaretSize());
	selectGeneralAction(ui.getPadding());
	
 }
 public void selectGeneralAction(int index)
  {  
		// An index at or past the array's end falls back to 0.
		if (index >= generalActions.length)
		index = 0;
		this.generalBar.addAction(generalActions[index]);
		// Firing the action with the bar as source applies it immediately, not just installs it in
		// the bar.
		generalActions[index].actionPerformed(new ActionEvent(this.generalBar, ActionEvent.ACTION_PERFORMED, (String)generalActions[index].getValue(Action.ACTION_COMMAND_KEY)));
  	
  }	
	 public void selectPreviewAction(int index)
  {  
	if (index >= previewActions.length)
		index = 0;
	// Unlike the other select methods, this only installs the action and does not fire it.
	this.previewBar.addAction(previewActions[index]);
  }	
  /**
   * Same scan as getPreviewIndex: 0 when the bar's action is not in the array.
   */
  public int getGeneralActionIndex()
  {
 	  int  result = 0;
	  Action selected = this.generalBar.getAction();
	  for (int i = 0; i < this.generalActions.length; i++)
	  {
	  	if (this.generalActions[i] == selected)
		{
		result = i;	
		}	
	  }
	
  	return result;
  }	
 public int getDocumentActionIndex()
 {
 	int result = 0;
	Action selected = this.documentBar.getAction();
	for (int i = 0; i < this.documentActions.length; i++)
	{
		if (this.documentActions[i] == selected)
		{
			result = i;
		}	
	}
	return result;
 }	
 public void selectDocumentAction(int index)
  {
  if (index >= documentActions.length)
  	index = 0;
	this.documentBar.addAction(documentActions[index]);
  	this.documentActions[index].actionPerformed(new ActionEvent(this.documentBar, ActionEvent.ACTION_PERFORMED, (String)documentActions[index].getValue(Action.ACTION_COMMAND_KEY)));
  }
  public void showCard(String card)
  {
  	
  	this.cardLayout.show(this.cardPanel, card);
	// The open button and the preview panel's selected state are on only for the preview card.
	this.previewButton.setEnabled(this.PREVIEW_CARD.equals(card));
	this.previewPanel.setSelected(this.PREVIEW_CARD.equals(card));
	 // Repainting the layered pane redraws the corner handle over the new card.
	 this.getLayeredPane().repaint();
  }	
  protected void endSizing()
  {
  	sizing = false;
  }
  /**
   * Set by startDragging and cleared by endDragging or updatePosition.
   */
  private boolean dragging = false;
  public void onClose()
  {
  }	
  public void onHide()
  {
  }
  public void onOpen()
  {
  }
 protected void endDragging()
 {
 
 dragging = false;
 
 }	
 public void startDragging()
 {
 	dragging = true;
 }
 public boolean isDragging()
 {
 	return dragging;
 }	
 	boolean opened  = false;
 
 public boolean isOpened()
 {
 	return opened;
 }
 
 /**
  * Pushes the shown diagram back to its owner; does nothing after applyDocument, which clears the
  * current item.
  */
 final void commitCurrent()
 {
 	
	if (this.currentItem != null)
	this.currentItem.getOwner().updateDiagram(this.currentItem);
 }	
 private void clearCurrent()
 {
	if (this.currentItem != null)
	{
	}
 }	
 private void refreshCurrent()
 {
	if (this.currentItem != null)
	{
	}
 }	
 public void onFocus()
 {
 }	
  protected void resetOpened()
 {
	opened = false;
 }	
 public void positionNearAnchor()
 {
	 Component root = SwingUtilities.getRoot(this.anchor);
	 
	 // Same anchor-to-screen conversion as updatePosition; the dialog is then placed at that point
	 // plus ANCHOR_OFFSET and the stored minimum size is cleared.
	 Point point = SwingUtilities.convertPoint(this.anchor, this.presenter.getPopupLocation(), root);
	 int rootX = root.getX();
	 int rootY = root.getY();
	 point.x += rootX;
	 point.y += rootY;
	 this.setLocation(point.x  + DialogSizes.ANCHOR_OFFSET.width,
                             point.y + DialogSizes.ANCHOR_OFFSET.height);
	 OptionsManager.getInstance().getUIOptions().setMinimumSize(null);
	
	
 }	 
 public void setCurrentItem(AbstractDiagram item)
 {
	if (this.currentItem != null)
	clearCurrent();
  	this.documentView.setDiagram(item);
	this.previewPanel.setDiagram(item);
	// Both views get the diagram, then the document bar is enabled and its slot 1 action fired
	// before currentItem is updated.
	this.documentBar.setEnabled(true);
	this.documentBar.addAction(documentActions[this.DOCUMENT_INDEX]);
	this.documentActions[this.DOCUMENT_INDEX].actionPerformed(new ActionEvent(this.documentBar, ActionEvent.ACTION_PERFORMED, (String)documentActions[DOCUMENT_INDEX].getValue(Action.ACTION_COMMAND_KEY)));
	currentItem = item;
	 refreshCurrent();
	// Re-fires whichever general action is already selected so it applies to the new item.
	selectGeneralAction(getGeneralActionIndex());
 }	
 
 public void applyDocument(DiagramElement5 mediaItem)
 {
 	// A null element or one without a model element leaves the popup unchanged.
 	if (mediaItem == null || mediaItem.getModelElement() == null)
	return;
	
	this.documentView.setElement(mediaItem);
	// The preview is emptied and the document bar disabled and forced to slot 0 while a single
	// element is shown.
	this.previewPanel.setDiagram(null);
	this.documentBar.setEnabled(false);
	this.documentBar.addAction(documentActions[this.ZERO_INDEX]);
	this.documentActions[this.ZERO_INDEX].actionPerformed(new ActionEvent(this.documentBar, ActionEvent.ACTION_PERFORMED, (String)documentActions[ZERO_INDEX].getValue(Action.ACTION_COMMAND_KEY)));
	// Clearing currentItem makes commitCurrent do nothing until a diagram is set again.
	this.currentItem = null;
 }	
}
