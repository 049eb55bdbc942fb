/*
 * Builds the Edit menu of a diagram editor, adding copy variants, alignment, distribution and
 * select-similar entries to the inherited undo, cut, paste and find items. The constructor creates
 * the Alignment and Distribute submenus and then calls layoutMenu, which places every item.
 * layoutMenu also uses the copy items and selectSimilarItem built in createMenuItems, so those
 * must exist before the constructor reaches it. Each entry's listener is given this menu. While
 * the menu is open, menuSelected enables entries from the editor's selection and clipboard state,
 * and menuDeselected enables them again.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;

public class DiagramMenuBase extends EditMenu {
    /**
     * The editor whose selection and paste state menuSelected reads; set by the constructor and
     * replaceable through setDiagram.
     */
    protected EditorCommands diagram;
    protected JMenu copyMenu;
    protected JMenuItem copyWithinItem;
    protected JMenuItem copyAsOleItem;
    protected JMenuItem copyAsImageItem;
    protected JMenu alignMenu;
    protected JMenuItem alignTopItem;
    protected JMenuItem alignBottomItem;
    protected JMenuItem alignLeftItem;
    protected JMenuItem alignRightItem;
    protected JMenuItem alignHorizontalItem;
    protected JMenuItem alignVerticalItem;
    protected JMenuItem sameWidthItem;
    protected JMenuItem sameHeightItem;
    private JMenuItem alignShapesItem;
    protected JMenu distributeMenu;
    private JMenuItem horizontallyItem;
    private JMenuItem verticallyItem;
    private JMenuItem byLeftEdgesItem;
    private JMenuItem byHorizontalCentersItem;
    private JMenuItem byRightEdgesItem;
    private JMenuItem byTopEdgesItem;
    private JMenuItem byVerticalCentersItem;
    private JMenuItem byBottomEdgesItem;
    private JMenuItem distributeShapesItem;
    protected JMenuItem selectSimilarItem;

    protected void refreshDiagram() {
        diagram.copy();
    }

    /**
     * The order of add calls is the on-screen order; separators split undo/redo, clipboard
     * actions, selection, layout submenus and find.
     */
    protected void layoutMenu() {

        add(super.undoItem);
        add(super.redoItem);
        addSeparator();

        add(cutItem);
        copyMenu.add(copyWithinItem);
        // The OLE item is always created and toggled in menuSelected, but it is only shown when
        // isOleSupported accepts the platform code.
        if (isOleSupported()) {
            copyMenu.add(copyAsOleItem);
        }
        copyMenu.add(copyAsImageItem);
        add(copyMenu);
        add(pasteItem);
        add(deleteItem);

        addSeparator();
        add(selectAllItem);
        add(selectSimilarItem);

        addSeparator();
        alignMenu.add(alignTopItem);
        alignMenu.add(alignBottomItem);
        alignMenu.add(alignLeftItem);
        alignMenu.add(alignRightItem);
        alignMenu.addSeparator();
        alignMenu.add(alignHorizontalItem);
        alignMenu.add(alignVerticalItem);
        alignMenu.addSeparator();
        alignMenu.add(sameWidthItem);
        alignMenu.add(sameHeightItem);
        alignMenu.addSeparator();
        alignMenu.add(alignShapesItem);
        add(alignMenu);

        distributeMenu.add(horizontallyItem);
        distributeMenu.add(verticallyItem);
        distributeMenu.addSeparator();
        distributeMenu.add(byLeftEdgesItem);
        distributeMenu.add(byHorizontalCentersItem);
        distributeMenu.add(byRightEdgesItem);
        distributeMenu.addSeparator();
        distributeMenu.add(byTopEdgesItem);
        distributeMenu.add(byVerticalCentersItem);
        distributeMenu.add(byBottomEdgesItem);
        distributeMenu.addSeparator();
        distributeMenu.add(distributeShapesItem);
        add(distributeMenu);

        addSeparator();
        add(super.findItem);
    }

    public void menuCanceled(MenuEvent menuEvent) {
        super.menuCanceled(menuEvent);
    }

    /**
     * menuSelected reads this field each time the menu opens, so a new editor takes effect the
     * next time the menu is shown.
     */
    public void setDiagram(EditorCommands diagram) {
        this.diagram = diagram;
    }

    protected void createMenuItems() {
        // The superclass builds the inherited items such as cutItem and pasteItem first; this menu
        // only adds its own entries.
        super.createMenuItems();

        copyMenu = new JMenu(ResourceHolder.resources.getString("Copy"));
        copyMenu.setMnemonic('c');
        copyMenu.setIcon(IconRegistry.EMPTY);

        copyWithinItem = new JMenuItem(ResourceHolder.resources.getString("Copy within VP-UML"), IconRegistry.COPY);
        // The three copy variants share the C key and differ only in modifiers: Ctrl, Ctrl+Shift
        // for OLE and Ctrl+Alt for image.
        copyWithinItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        copyWithinItem.addActionListener(new RunActionListener24(this));
        copyWithinItem.setMnemonic('c');

        copyAsOleItem = new JMenuItem(ResourceHolder.resources.getString("Copy to System Clipboard as OLE"), IconRegistry.EMPTY);
        copyAsOleItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.SHIFT_MASK));
        copyAsOleItem.setIcon(Icons5.COPY_OLE);
        copyAsOleItem.addActionListener(new ActionDelegateOne(this));
        copyAsOleItem.setMnemonic('s');

        copyAsImageItem = new JMenuItem(ResourceHolder.resources.getString("Copy to System Clipboard as Image"), IconRegistry.EMPTY);
        copyAsImageItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK | java.awt.event.InputEvent.ALT_MASK));
        copyAsImageItem.setIcon(Icons5.COPY_IMAGE);
        copyAsImageItem.addActionListener(new ButtonActionListener10(this));
        copyAsImageItem.setMnemonic('i');

        selectSimilarItem = new JMenuItem(ResourceHolder.resources.getString("Select All Similar"), IconRegistry.EMPTY);
        selectSimilarItem.addActionListener(new CollaborationActionListener(this));
        // Mnemonic 'i' is also used by copyAsImageItem, but that item sits in the Copy submenu and
        // this one in the top menu.
        selectSimilarItem.setMnemonic('i');
    }

    /**
     * While the menu is open, the cut, copy and delete items follow diagram.hasSelection() and paste
     * follows diagram.canPaste().
     */
    public void menuSelected(MenuEvent menuEvent) {
        super.menuSelected(menuEvent);

        // The selection flag drives every entry that acts on selected shapes: with nothing
        // selected, cut, delete, the Copy submenu and all three copy entries are disabled.
        boolean canUndo = diagram.hasSelection();
        copyMenu.setEnabled(canUndo);
        cutItem.setEnabled(canUndo);
        copyWithinItem.setEnabled(canUndo);
        deleteItem.setEnabled(canUndo);
        copyAsOleItem.setEnabled(canUndo);
        copyAsImageItem.setEnabled(canUndo);
        // Paste depends on the editor's clipboard state, not on the selection.
        pasteItem.setEnabled(diagram.canPaste());
    }

    /**
     * Swing does not fire the accelerator of a disabled menu item, so the copy entries and paste
     * are re-enabled on close to keep Ctrl+C and the related shortcuts working while the menu is
     * closed.
     */
    public void menuDeselected(MenuEvent event) {
        super.menuDeselected(event);

        copyMenu.setEnabled(true);
        copyWithinItem.setEnabled(true);
        copyAsOleItem.setEnabled(true);
        copyAsImageItem.setEnabled(true);
        pasteItem.setEnabled(true);
    }

    /**
     * Order matters: the submenus must be built before layoutMenu adds them, or layoutMenu would
     * add null items.
     */
    public DiagramMenuBase(EditorCommands frame) {
        super(frame);
        diagram = frame;

        createAlignMenu();
        createDistributeMenu();
        layoutMenu();
    }

    public EditorCommands getDiagram() {
        return diagram;
    }

    /**
     * Builds the Distribute Shapes submenu; items are only created here and are grouped with
     * separators in layoutMenu.
     */
    private void createDistributeMenu() {
        distributeMenu = new JMenu(ResourceHolder.resources.getString("Distribute Shapes"));
        distributeMenu.setMnemonic('s');
        distributeMenu.setIcon(Icons5.SHAPE_LAYOUT);

        horizontallyItem = new JMenuItem(ResourceHolder.resources.getString("Horizontally"), Icons.DISTRIBUTE_HORIZONTALLY);
        horizontallyItem.setMnemonic('h');
        horizontallyItem.addActionListener(new OwnerActionListener10(this));

        verticallyItem = new JMenuItem(ResourceHolder.resources.getString("Vertically"), Icons.DISTRIBUTE_VERTICALLY);
        verticallyItem.setMnemonic('v');
        verticallyItem.addActionListener(new ResetActionListener18(this));

        byLeftEdgesItem = new JMenuItem(ResourceHolder.resources.getString("By Left Edges"), Icons.DISTRIBUTE_LEFT);
        byLeftEdgesItem.setMnemonic('l');
        byLeftEdgesItem.addActionListener(new ExecuteActionListener12(this));

        byHorizontalCentersItem = new JMenuItem(ResourceHolder.resources.getString("By Horizontal Centers"), Icons.DISTRIBUTE_HORIZONTAL_CENTERS);
        byHorizontalCentersItem.setMnemonic('c');
        byHorizontalCentersItem.addActionListener(new RunActionListener29(this));

        byRightEdgesItem = new JMenuItem(ResourceHolder.resources.getString("By Right Edges"), Icons.DISTRIBUTE_RIGHT);
        byRightEdgesItem.setMnemonic('r');
        byRightEdgesItem.addActionListener(new RunActionListener20(this));

        byTopEdgesItem = new JMenuItem(ResourceHolder.resources.getString("By Top Edges"), Icons.DISTRIBUTE_TOP);
        byTopEdgesItem.setMnemonic('t');
        byTopEdgesItem.addActionListener(new ToolbarActionHandler2(this));

        byVerticalCentersItem = new JMenuItem(ResourceHolder.resources.getString("By Vertical Centers"), Icons.DISTRIBUTE_VERTICAL_CENTERS);
        byVerticalCentersItem.setMnemonic('e');
        byVerticalCentersItem.addActionListener(new RefreshActionListener12(this));

        byBottomEdgesItem = new JMenuItem(ResourceHolder.resources.getString("By Bottom Edges"), Icons.DISTRIBUTE_BOTTOM);
        byBottomEdgesItem.addActionListener(new StartActionListener(this));
        byBottomEdgesItem.setMnemonic('b');

        distributeShapesItem = new JMenuItem(ResourceHolder.resources.getString("Distribute Shapes..."), Icons5.SHAPE_LAYOUT);
        distributeShapesItem.setMnemonic('d');
        distributeShapesItem.addActionListener(new ViewActionListener(this));
    }

    /**
     * Returns true for six platform codes from ProcessUtils.getOsType and false for any other
     * code.
     */
    private boolean isOleSupported() {
        int platform = ProcessUtils.getOsType();

        // platform codes for which the OLE copy entry is offered
        if (platform == 1) return true;
        if (platform == 9) return true;
        if (platform == 0) return true;
        if (platform == 4) return true;
        if (platform == 3) return true;
        if (platform == 2) return true;

        return false;
    }

    /**
     * Protected, so a subclass may replace it, but the fields it sets must still be non-null
     * before layoutMenu runs.
     */
    protected void createAlignMenu() {
        alignMenu = new JMenu(ResourceHolder.resources.getString("Alignment"));
        alignMenu.setMnemonic('g');
        alignMenu.setIcon(IconRegistry.EMPTY);

        alignTopItem = new JMenuItem(ResourceHolder.resources.getString("Top"), IconRegistry.ALIGN_TOP);
        alignTopItem.addActionListener(new InvokeProxyAction(this));
        alignTopItem.setMnemonic('t');

        alignBottomItem = new JMenuItem(ResourceHolder.resources.getString("Bottom"), IconRegistry.ALIGN_BOTTOM);
        alignBottomItem.addActionListener(new RefreshViewListener(this));
        alignBottomItem.setMnemonic('b');

        alignLeftItem = new JMenuItem(ResourceHolder.resources.getString("Left"), IconRegistry.ALIGN_LEFT);
        alignLeftItem.addActionListener(new OpenJActionListener(this));
        alignLeftItem.setMnemonic('l');

        alignRightItem = new JMenuItem(ResourceHolder.resources.getString("Right"), IconRegistry.ALIGN_RIGHT);
        alignRightItem.addActionListener(new ToolbarActionListener(this));
        alignRightItem.setMnemonic('r');

        alignHorizontalItem = new JMenuItem(ResourceHolder.resources.getString("Horizontal"), IconRegistry.ALIGN_HORIZONTAL);
        alignHorizontalItem.addActionListener(new ActionHandler7(this));
        alignHorizontalItem.setMnemonic('h');

        alignVerticalItem = new JMenuItem(ResourceHolder.resources.getString("Vertical"), IconRegistry.ALIGN_VERTICAL);
        alignVerticalItem.addActionListener(new RunActionListener2(this));
        alignVerticalItem.setMnemonic('v');

        sameWidthItem = new JMenuItem(ResourceHolder.resources.getString("Same Width"), IconRegistry.SAME_WIDTH);
        sameWidthItem.addActionListener(new MainWindowActionListener(this));
        sameWidthItem.setMnemonic('w');

        sameHeightItem = new JMenuItem(ResourceHolder.resources.getString("Same Height"), IconRegistry.SAME_HEIGHT);
        sameHeightItem.addActionListener(new ToolbarActionListener30(this));
        sameHeightItem.setMnemonic('h');

        alignShapesItem = new JMenuItem(ResourceHolder.resources.getString("Align Shapes..."), Icons5.SHAPE_LAYOUT);
        // F12 with no modifier opens the Align Shapes dialog entry directly.
        alignShapesItem.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F12, 0));
        alignShapesItem.addActionListener(new ResetAction3(this));
        alignShapesItem.setMnemonic('a');
    }
}
