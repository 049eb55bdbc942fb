package app.ui;

import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

// This class implements a menu containing display options for a diagram.  
public class DiagramView3 extends ViewMenu2
{
// these are the individual menu items for this menu
// they are implemented as either menu items, or check menu items
// based on options
	protected JMenuItem toolbarItem;
    /**
     * diagramTreeViewItem, the other single-pane items and the perspective items are created only
     * in v2 mode; projectExplorerItem, propertiesPaneItem and diagramPaneItem are created only in
     * 1.x mode. Fields for the other mode stay null.
     */
    private JMenuItem diagramTreeViewItem;
	protected JMenuItem resourceCentricItem;
	private ActionListener perspectiveListener;
	protected JMenuItem alignToGridItem;
	private JMenuItem propertyPaneItem;
	private JMenuItem elementViewerItem;
	private JMenuItem savePerspectiveItem;
	CheckMenuItem propertiesPaneItem;
	protected JMenuItem showExtraResourcesItem;
	protected JMenuItem diagramPaneItem;
	private JMenuItem resetLayoutItem;
	protected JCheckBoxMenuItem fullScreenItem;
	protected JMenuItem zoom100Item;
	private JMenuItem classRepositoryItem;
	protected JMenuItem messagePaneItem;
	protected JMenuItem showGridItem;
	protected JMenuItem zoomOutItem;
	private JMenuItem previewPaneItem;
	CheckMenuItem projectExplorerItem;
	/**
	 * Read on every menuSelected. setDiagramView replaces only this field, not the view handed to
	 * super in the constructor.
	 */
	protected DisplayToggles diagramView;
    private JMenuItem modelTreeViewItem;
    /**
     * Null in 1.x mode, so rebuildPerspectiveMenu must only be called in v2 mode.
     */
    private JMenu openPerspectiveMenu;
    // listener for the "Others..." perspective item
    private ActionListener othersListener;
	private JMenuItem managePerspectivesItem;
	protected JMenuItem zoomInItem;
	private JMenuItem documentationPaneItem;
	
	// rebuilds the perspective menu from the current preferences
	final void rebuildPerspectiveMenu() {
		// Set once any perspective is added. An empty list gets no separator, and the menu then
		// holds only Others... removeAll first keeps repeated rebuilds from duplicating entries.
		boolean first = false;
		// first we clear the menu
		openPerspectiveMenu.removeAll();
		// loop over the chosen perspectives from preferences & add to menu
		for (final Enumeration p = OptionsManager.getInstance().getUIOptions().elements(); p.hasMoreElements(); ) {
			first = true;
			// Elements must be ImageEntry; anything else throws ClassCastException here.
			ImageEntry entry = (ImageEntry)p.nextElement();
			ModelMenuItem item = new ModelMenuItem(entry);
			item.addActionListener(perspectiveListener);
			openPerspectiveMenu.add(item);
		}
		// if we have any of the above, we also add a separator
		if (first) {
			openPerspectiveMenu.addSeparator();
		}
		// finally, we add the "others" option
		JMenuItem others = new JMenuItem(LanguageManager.getInstance().translate("Others..."),Icons5.perspectiveIcon);
		others.addActionListener(othersListener);
		others.setMnemonic('o');
		openPerspectiveMenu.add(others);
	}
	
	/**
	 * menuSelected may disable the zoom items. Re-enabling them on close keeps Ctrl+=, Ctrl+- and
	 * Ctrl+0 working, since a disabled menu item does not fire its accelerator.
	 */
	public void menuDeselected(MenuEvent e) {
		super.menuDeselected(e);
		zoomInItem.setEnabled(true);
		zoomOutItem.setEnabled(true);
		zoom100Item.setEnabled(true);
	}
	
	public DisplayToggles getDiagramView() {
		return diagramView;
	}
	
	/**
	 * The listeners and diagramView are assigned only after super(dv) returns, so nothing run from
	 * the superclass constructor can use them. addMenuItems runs last because it needs every item
	 * populate created.
	 */
	public DiagramView3(DisplayToggles dv) {
		super(dv);
		othersListener = new ReloadActionListener13(this);
		perspectiveListener = new ModelTreeActionListener(this);
		diagramView = dv;
		addMenuItems();
	}
	
    /**
     * The next menuSelected reads the new view. The view the superclass got in the constructor is
     * left as it was.
     */
    public void setDiagramView(DisplayToggles dv) {
        diagramView = dv;
    }
    
    // adds the menu items to itself
    // first tests based on options as to the order of
    // the perspective menu items
	protected void addMenuItems() {
		// Read once here. It must match what populate saw, or the items for this mode are null
		// when added.
		boolean v2 = OptionsManager.getInstance().isVersion2();
		// view menu options always appear here
		add(zoomInItem);
		add(zoomOutItem);
		add(zoom100Item);
		addSeparator();
		add(resourceCentricItem);
		add(showExtraResourcesItem);
		addSeparator();
		add(showGridItem);
		add(alignToGridItem);
		addSeparator();
		add(toolbarItem);
		
		// if the options is set to show 1.x UI
		// add collapsed view options
		if (!v2) {
			add(projectExplorerItem);
			add(propertiesPaneItem);
			add(diagramPaneItem);
		}
		else {
			// otherwise, add the individual pane items
			add(diagramTreeViewItem);
			add(modelTreeViewItem);
			add(classRepositoryItem);
			add(propertyPaneItem);
			add(previewPaneItem);
			add(documentationPaneItem);
			add(elementViewerItem);
		}
		// message pane is always shown, so add it
		add(messagePaneItem);
		
		// if the version is set to v2 there will also be additional options
		if (v2) {
			// openPerspectiveMenu is added without entries; rebuildPerspectiveMenu fills it.
			addSeparator();
			add(resetLayoutItem);
			add(savePerspectiveItem);
			add(openPerspectiveMenu);
			add(managePerspectivesItem);
		}
		
		// finally, we add the full screen option
		addSeparator();
		add(fullScreenItem);
	}
	
	// creates the menu items themselves
	// first checks options to determine which ones are created
	protected void populate() {
		// Builds every field addMenuItems adds, so it must run before addMenuItems. Which pane
		// items exist depends on isVersion2 at the time of this call.
		super.populate();
		if (OptionsManager.getInstance().isVersion2()) {
			openPerspectiveMenu = new JMenu(ResourceHolder.resources.translate("Open Perspective"));
			openPerspectiveMenu.setIcon(Icons5.perspectiveIcon);
			openPerspectiveMenu.setMnemonic('e');
			openPerspectiveMenu.addMenuListener(new MenuSelectionListener(this));
			// resets the layout to default
			resetLayoutItem = new JMenuItem(ResourceHolder.resources.translate("Reset Layout to Default"),Icons5.perspectiveIcon);
			resetLayoutItem.setMnemonic('l');
			resetLayoutItem.addActionListener(new ToolbarActionListener8(this));
			// saves the current layout as a perspective for reuse
			savePerspectiveItem = new JMenuItem(ResourceHolder.resources.translate("Save Perspective as..."),Icons5.perspectiveIcon);
			savePerspectiveItem.setMnemonic('v');
			savePerspectiveItem.addActionListener(new RunActionListener25(this));
			// opens another dialog for managing perspectives
			managePerspectivesItem = new JMenuItem(ResourceHolder.resources.translate("Manage Perspectives..."),Icons5.perspectiveIcon);
			managePerspectivesItem.setMnemonic('a');
			managePerspectivesItem.addActionListener(new PanelActionListener6(this));
			// toggles show/hide of the diagram tree view
			diagramTreeViewItem = new JMenuItem(ResourceHolder.resources.translate("Diagram Tree View"),Icons.diagramTreeIcon);
			diagramTreeViewItem.addActionListener(new RefreshActionListener13(this));
			diagramTreeViewItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I,InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			// displays model tree
			modelTreeViewItem = new JMenuItem(ResourceHolder.resources.translate("Model Tree View"),Icons.modelTreeIcon);
			modelTreeViewItem.addActionListener(new InvokeActionListener2(this));
			modelTreeViewItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			// toggles show/hide of the class repository
			classRepositoryItem = new JMenuItem(ResourceHolder.resources.translate("Class Repository"),Icons.classRepositoryIcon);
			classRepositoryItem.addActionListener(new OwnerActionListener2(this));
			classRepositoryItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			// toggles show/hide of the property pane
			propertyPaneItem = new JMenuItem(ResourceHolder.resources.translate("Property Pane"),Icons5.propertyPaneIcon);
			propertyPaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			propertyPaneItem.addActionListener(new RunActionListener26(this));
			// toggles show/hide of the preview pane
			previewPaneItem = new JMenuItem(ResourceHolder.resources.translate("Preview Pane"),Icons5.previewPaneIcon);
			previewPaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			previewPaneItem.addActionListener(new OwnerActionListener12(this));
			// toggles show/hide of the documentation pane
			documentationPaneItem = new JMenuItem(ResourceHolder.resources.translate("Documentation Pane"),Icons5.documentationPaneIcon);
			documentationPaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			documentationPaneItem.addActionListener(new RefreshActionListener63(this));
			// toggles show/hide of the element viewer
			elementViewerItem = new JMenuItem(ResourceHolder.resources.translate("Element Viewer"),ClassifierIcons.elementViewerIcon);
			// Ctrl+Alt+E is also Project Explorer in 1.x mode. The two items never exist together,
			// so within each mode every Ctrl+Alt letter is used once.
			elementViewerItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			elementViewerItem.addActionListener(new StopActionListener2(this));
			// toggles show/hide of the message pane
			messagePaneItem = new JMenuItem(ResourceHolder.resources.translate("Message Pane"),Icons.messagePaneIcon);
			messagePaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
			messagePaneItem.addActionListener(new ModelRefreshListener4(this));
			messagePaneItem.setMnemonic('m');
		}
		else {
				// toggles show/hide of the diagram pane
				diagramPaneItem = new CheckMenuItem(ResourceHolder.resources.translate("Diagram Pane"));
				diagramPaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
				diagramPaneItem.addActionListener(new CheckBoxMenuHandler(this));
				diagramPaneItem.setMnemonic('d');
				// toggles show/hide of the message pane
				messagePaneItem = new CheckMenuItem(ResourceHolder.resources.translate("Message Pane"));
				messagePaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
				messagePaneItem.addActionListener(new CheckBoxActionListener13(this));
				messagePaneItem.setMnemonic('m');
				// toggles show/hide of the project explorer
				projectExplorerItem = new CheckMenuItem(ResourceHolder.resources.translate("Project Explorer"));
				projectExplorerItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
				projectExplorerItem.addActionListener(new CheckBoxMenuListener4(this));
				projectExplorerItem.setMnemonic('x');
				// toggles show/hide of the properties pane
				propertiesPaneItem = new CheckMenuItem(ResourceHolder.resources.translate("Properties Pane"));
				propertiesPaneItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
				propertiesPaneItem.addActionListener(new CheckBoxMenuListener(this));
				propertiesPaneItem.setMnemonic('p');
		}
		// for either options is also a way to zoom in the active diagram
		zoomInItem = new JMenuItem(ResourceHolder.resources.translate("Zoom In"),IconRegistry.zoomInIcon);
		zoomInItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS,InputEvent.CTRL_MASK));
		zoomInItem.addActionListener(new ConfigureHandler(this));
		zoomInItem.setMnemonic('i');
		// and an item to zoom out
		zoomOutItem = new JMenuItem(ResourceHolder.resources.translate("Zoom Out"),IconRegistry.zoomOutIcon);
		zoomOutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_MINUS,InputEvent.CTRL_MASK));
		zoomOutItem.addActionListener(new ActionDelegateListener8(this));
		zoomOutItem.setMnemonic('o');
		// and one to reset zoom to 100%
		zoom100Item = new JMenuItem(ResourceHolder.resources.translate("Zoom 100%"),IconRegistry.zoom100Icon);
		zoom100Item.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0,InputEvent.CTRL_MASK));
		zoom100Item.addActionListener(new RefreshActionListener50(this));
		zoom100Item.setMnemonic('z');
		// and an option to toggle resource-centric mode
		resourceCentricItem = new CheckMenuItem(ResourceHolder.resources.translate("Resource Centric"));
		resourceCentricItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R,InputEvent.CTRL_MASK));
		resourceCentricItem.addActionListener(new CheckBoxToggleListener3(this));
		resourceCentricItem.setMnemonic('r');
		// an option to toggle display of extra resources
		showExtraResourcesItem = new CheckMenuItem(ResourceHolder.resources.translate("Show Extra Resources"));
		showExtraResourcesItem.addActionListener(new CheckBoxMenuListener2(this));
		showExtraResourcesItem.setMnemonic('s');
		// an option to toggle display of the grid
		showGridItem = new CheckMenuItem(ResourceHolder.resources.translate("Show Grid"));
		showGridItem.addActionListener(new CheckBoxMenuListener5(this));
		showGridItem.setMnemonic('g');
		// an option to toggle align to grid
		alignToGridItem = new CheckMenuItem(ResourceHolder.resources.translate("Align to Grid"));
		alignToGridItem.addActionListener(new ToggleListener4(this));
		alignToGridItem.setMnemonic('n');
		// an option to toggle the toolbar
		toolbarItem = new CheckMenuItem(ResourceHolder.resources.translate("Toolbar"));
		toolbarItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_MASK | InputEvent.ALT_MASK));
		toolbarItem.setMnemonic('t');
		toolbarItem.addActionListener(new CheckBoxMenuListener3(this));
		// toggles full screen mode
		fullScreenItem = new CheckMenuItem(ResourceHolder.resources.translate("Full Screen"));
		fullScreenItem.setMnemonic('f');
		// 0 means no modifier keys, so F11 alone toggles full screen.
		fullScreenItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11,0));
		fullScreenItem.addActionListener(new ToggleListener3(this));
	}
	
	// sets the enabled state & then whether items are selected
	// of view menu items based on the state of the active diagram
	public void menuSelected(MenuEvent e) {
		// All states are re-read each time the menu opens, so changes made elsewhere show up
		// without a listener on the view.
		super.menuSelected(e);
		// check the state of the active document to set the menu items
		boolean state = diagramView.isGridVisible();
		// These seven items share one enabled flag; menuDeselected re-enables only the three zoom
		// items.
		resourceCentricItem.setEnabled(state);
		showExtraResourcesItem.setEnabled(state);
		showGridItem.setEnabled(state);
		alignToGridItem.setEnabled(state);
		zoomInItem.setEnabled(state);
		zoomOutItem.setEnabled(state);
		zoom100Item.setEnabled(state);
		// select the ones that are active
		if (diagramView.isLocked()) {
			resourceCentricItem.setSelected(true);
		}
		else {
			resourceCentricItem.setSelected(false);
		}
		if (diagramView.isShowNames()) {
			showExtraResourcesItem.setSelected(true);
		}
		else {
			showExtraResourcesItem.setSelected(false);
		}
		if (diagramView.isDirty()) {
			showGridItem.setSelected(true);
		}
		else {
			showGridItem.setSelected(false);
		}
		if (diagramView.isModelValid()) {
			alignToGridItem.setSelected(true);
		}
		else {
			alignToGridItem.setSelected(false);
		}
		// set the full screen item to match state
		fullScreenItem.setSelected(diagramView.isAutoSave());
		// now do the toolbar item
		toolbarItem.setSelected(diagramView.isOpen());
		// if the option is to show 1.x UI,
		// then we will use these methods instead
		if (!OptionsManager.getInstance().isVersion2()) {
			if (diagramView.isLabelsVisible()) {
				diagramPaneItem.setSelected(true);
			}
			else {
				diagramPaneItem.setSelected(false);
			}
			// Message pane state comes from presenter, not diagramView.
			if (presenter.isEditable()) {
				messagePaneItem.setSelected(true);
			}
			else {
				messagePaneItem.setSelected(false);
			}
			if (diagramView.isAnimated()) {
				projectExplorerItem.setSelected(true);
			}
			else {
				projectExplorerItem.setSelected(false);
			}
			if (diagramView.isSnapEnabled()) {
				propertiesPaneItem.setSelected(true);
			}
			else {
				propertiesPaneItem.setSelected(false);
			}
		}
	}
	
	public void menuCanceled(MenuEvent e) {
		super.menuCanceled(e);
	}
}
