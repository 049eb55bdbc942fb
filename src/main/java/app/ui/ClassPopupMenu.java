/*
 * Builds the right-click menu for a class shape on a diagram. buildMenuItems adds items for a new
 * attribute or operation, code-engineering items, a relationship-synchronize submenu and optional
 * update items, then adds the base menu's items. createOrderMenu adds a send-to submenu, a
 * presentation-options submenu and a fit-size item. Small listener classes created with this menu
 * call back into its package-level helpers. The setAllClasses methods apply one display setting to
 * every element the parent diagram returns for "Class". The activity, collaboration and sequence
 * submenus are filled only when opened, from the diagrams the project holds of that kind. The menu
 * also registers itself as a property listener on the shape's model element and passes flag and
 * visibility changes on to the diagram.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingUtilities;

/**
 *
 * Handles contextual menu for classes.
 */
public class ClassPopupMenu extends ShapeContextMenu implements
	PropertyChangeListener {

    public ClassPopupMenu(DiagramElement5 item) throws Exception {
        super(item);
        // The popup listener receives this menu, so it can call the helpers below when the menu is
        // shown or hidden.
        addPopupMenuListener(new PopupMenuHandler4(this));
    }

    /**
     * Add the menu items
     */
    protected void buildMenuItems() {
        new AssociationActionListener(this);
        new ReferenceLinkListener(this);
        new CommandListener8(this);
        // The element must be a ClassProperties; any other shape type makes this cast throw
        // ClassCastException.
        ClassProperties cls = (ClassProperties) element;

        JMenuItem attrItem = new JMenuItem("New Attribute");
        attrItem.setIcon(Icons5.DEFAULT_ICON);
        attrItem.addActionListener(new ModelClickListener(this, cls));
        add(attrItem);

        attrItem = new JMenuItem("New Operation");
        attrItem.setIcon(Icons5.DEFAULT_ICON);
        attrItem.addActionListener(new ButtonActionListener23(this, cls));
        add(attrItem);

        // A single handler serves all three code-engineering items and tells them apart by the
        // action command set on each item.
        ActionCommandHandler cmdCodeHandler = new ActionCommandHandler(this, cls);

        String category = "Code Engineering";

        addItem(category);

        JMenuItem menuItem = new JMenuItem("Generate Code", Icons.GENERATE_CODE_ICON);
        menuItem.addActionListener(cmdCodeHandler);
        add(menuItem);
        menuItem.setActionCommand("2gnCd");

        menuItem = new JMenuItem("Reverse Code", Icons.REVERSE_CODE_ICON);
        menuItem.addActionListener(cmdCodeHandler);
        menuItem.setActionCommand("3rnCd");
        add(menuItem);

        menuItem = new JMenuItem("Code Generation Syntax Check", Icons.CODE_SYNTAX_ICON);
        menuItem.addActionListener(cmdCodeHandler);
        add(menuItem);
        menuItem.setActionCommand("5cdGnStxCk");

        addSynchronizeItems();

        menuItem = new JMenuItem("Realize all Interfaces", Icons5.DEFAULT_ICON);
        menuItem.addActionListener(new LayoutActionListener(this));
        add(menuItem);

        addUpdateItems();

        // Called last, so the base menu's items appear below the class-specific ones.
        super.buildMenuItems();
    }

    /**
     * Creates a background changed event
     */
    final void sendStatus(String key) {
        element.fireBackgroundChanged(key);
    }

    /**
     * Applies the operation signature flag to all classes in the diagram.
     * @param showSignature the new flag value
     */
    final void setAllClassesFlag(boolean showSignature) {
        // Returns without change when the parent finds no array at all. Every element returned
        // must be a ClassProperties, or the cast in the loop throws.
        DiagramElement5[] links = element.getParent().findConnections("Class");

        if (links == null)
            return;

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setShowOperationSignature(showSignature);
        }
    }

    private JMenuItem createShowSignatureItem() {
        ClassProperties cls = (ClassProperties) element;
        CheckMenuItem item = new CheckMenuItem("Show Operation Signature");

        item.setSelected(cls.isShowOperationSignature());
        item.addActionListener(new CheckBoxActionListener8(this));
        return item;
    }

    /**
     * Propagates property changes of the model element to the classes of the diagram.
     * @param event change event fired by a ModelElement when its property changes
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Only the four boolean flags and "visibility" are handled; any other property name is
        // ignored. The source must be a ModelElement5.
        final String actor = "Class";
        String name = event.getPropertyName();

        if ("abstract".equals(name) || "active".equals(name) || "leaf".equals(name) || "root".equals(name)) {
            Boolean value = (Boolean) event.getNewValue();

            propagateBooleanChange((ModelElement5) event.getSource(), name, actor, value);
        } else if ("visibility".equals(name)) {
            String value = (String) event.getNewValue();

            propagateStringChange((ModelElement5) event.getSource(), name, actor, value);
        }
    }

    /**
     * Applies the attribute display option to all classes in the diagram.
     * @param value attribute display option
     */
    final void setAllClassesLevel(int value) {
        // No null test here: a null array from findConnections makes the for-each loop throw
        // NullPointerException.
        DiagramElement5[] links = element.getParent().findConnections("Class");

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setShowAttributeType(value);
        }
    }

    /**
     * Creates menu for setting one of the available class properties.
     */
    private JMenu createPresentationMenu(ClassProperties cls) {
        LanguageManager translator = LanguageManager.getInstance();
        JMenu menu;
        JRadioButtonMenuItem subItem;
        JMenu attrMenu = new JMenu(translator.translate("Presentation Options"));

        attrMenu.setIcon(Icons5.DEFAULT_ICON);

        // In each radio group below, the item whose constant equals the current value starts
        // selected. For example, an attribute display value of 11 selects "Show All", while a
        // value outside 10 to 12 leaves the whole group unselected.
        int value = cls.getShowAttributeType();

        menu = new JMenu(translator.translate("Show Attribute Option"));
        menu.setIcon(Icons5.DEFAULT_ICON);
        attrMenu.add(menu);

        subItem = new JRadioButtonMenuItem(translator.translate("Hide All"));
        menu.add(subItem);
        subItem.setSelected(value == 10);
        subItem.addActionListener(new UndoListener(this));

        subItem = new JRadioButtonMenuItem(translator.translate("Show All"));
        menu.add(subItem);
        subItem.setSelected(value == 11);
        subItem.addActionListener(new KeyActionListener(this));

        subItem = new JRadioButtonMenuItem(translator.translate("Show Public Only"));
        menu.add(subItem);
        subItem.setSelected(value == 12);
        subItem.addActionListener(new ClassActionListener(this, cls));

        value = cls.getOperationType();
        menu = new JMenu(translator.translate("Show Operation Option"));
        menu.setIcon(Icons5.DEFAULT_ICON);
        attrMenu.add(menu);

        subItem = new JRadioButtonMenuItem(translator.translate("Hide All"));
        menu.add(subItem);
        subItem.setSelected(value == 10);
        subItem.addActionListener(new ScrollActionListener(this));

        subItem = new JRadioButtonMenuItem(translator.translate("Show All"));
        menu.add(subItem);
        subItem.setSelected(value == 11);
        subItem.addActionListener(new ZoomActionListener3(this));

        subItem = new JRadioButtonMenuItem(translator.translate("Show Public Only"));
        menu.add(subItem);
        subItem.setSelected(value == 12);
        subItem.addActionListener(new ZoomActionListener6(this));

        // Visibility style uses 0, 1 and 2 for the Icon, UML and Off items.
        value = cls.getVisibilityStyle();

        menu = new JMenu(translator.translate("Visibility Style"));
        menu.setIcon(Icons5.DEFAULT_ICON);
        attrMenu.add(menu);

        subItem = new JRadioButtonMenuItem("Icon");
        menu.add(subItem);
        subItem.setSelected(value == 0);
        subItem.addActionListener(new OwnerActionListener9(this));

        subItem = new JRadioButtonMenuItem("UML");
        menu.add(subItem);
        subItem.setSelected(value == 1);
        subItem.addActionListener(new NavigateActionListener(this));

        subItem = new JRadioButtonMenuItem("Off");
        menu.add(subItem);
        subItem.setSelected(value == 2);
        subItem.addActionListener(new ModeActionListener5(this));

        // Both sort submenus draw their titles from the same SORT_OPTIONS array, so the loop bound
        // applies to both.
        String[] titles = ClassProperties.SORT_OPTIONS;
        int length = titles.length;
        SequenceMessageListener changeListener = new SequenceMessageListener(this);

        menu = new JMenu("Show Option");
        menu.setIcon(Icons5.DEFAULT_ICON);

        // show all
        JMenuItem item = new JMenuItem("Show All");

        item.setIcon(Icons5.DEFAULT_ICON);
        item.addActionListener(new ModeSwitchListener4(this));
        menu.add(item);

        // hide all
        item = new JMenuItem("Hide All Attribute and Operation");
        item.setIcon(Icons5.DEFAULT_ICON);
        item.addActionListener(new ZoomActionListener5(this));
        menu.add(item);
        attrMenu.add(menu);
        attrMenu.addSeparator();

        menu = new JMenu("Attribute Sort Type");
        menu.setIcon(Icons5.DEFAULT_ICON);
        attrMenu.add(menu);
        value = cls.getAttributeSortType();

        // The item at the current sort index is selected but gets no command or listener, so
        // choosing it again does nothing. Every other item carries its index as its action
        // command. For example, with three options and a current value of 1, only items 0 and 2
        // respond, with commands "0" and "2".
        for (int i = 0; i < length; i++) {
            subItem = new JRadioButtonMenuItem(titles[i]);

            boolean state = (i == value);

            subItem.setSelected(state);

            if (!state) {
                subItem.setActionCommand(String.valueOf(i));
                subItem.addActionListener(changeListener);
            }

            menu.add(subItem);
        }

        CommandSelectionListener sortListener = new CommandSelectionListener(this);
        value = cls.getOperationSortType();
        menu = new JMenu("Operation Sort Type");
        menu.setIcon(Icons5.DEFAULT_ICON);
        attrMenu.add(menu);

        for (int i = 0; i < length; i++) {
            boolean state = (value == i);

            subItem = new JRadioButtonMenuItem(titles[i]);
            subItem.setSelected(state);

            if (!state) {
                subItem.setActionCommand(String.valueOf(i));
                subItem.addActionListener(sortListener);
            }

            menu.add(subItem);
        }

        attrMenu.addSeparator();
        attrMenu.add(createShowInitialValueItem());
        attrMenu.add(createShowSignatureItem());
        return attrMenu;
    }

    /**
     * Schedules work on the model element of this shape on the event thread.
     */
    final void showDiagramLater() {
        // Nothing is scheduled when the shape has no model element; otherwise the runnable runs
        // later on the Swing event thread.
        ModelElement5 modelElement = element.getModelElement();

        if (modelElement != null) {
            SwingUtilities.invokeLater(new DiagramRunnable(this, modelElement));
        }
    }

    /**
     * Registers this menu as a listener of the model element.
     */
    final void refreshDiagram() {
        // add listener to auto update this node
        ObjectModel cls = element.getModelElement();

        // With no model element, no listener is registered and propertyChange never fires for this
        // menu.
        if (cls != null) {
            cls.addPropertyChangeListener(this);
        }
    }

    private void addUpdateItems() {
        ElementKind kind = ElementKind.getInstance();

        // Both items are added only when the ElementKind singleton reports enabled, and their text
        // ends with that singleton's label.
        if (kind.isEnabled()) {
            ActionCommandListener4 handler = new ActionCommandListener4(this);

            String label = kind.getLabel();
            StringBuffer text = new StringBuffer();

            text.append("Update to ");
            text.append(label);

            JMenuItem item = new JMenuItem(text.toString(), Icons5.DEFAULT_ICON);

            item.setActionCommand("6ud2IdeItg");
            item.addActionListener(handler);
            add(item);

            text = new StringBuffer();
            text.append("Select in ");
            text.append(label);
            item = new JMenuItem(text.toString(), Icons5.DEFAULT_ICON);
            item.setActionCommand("7slInIdeItg");
            item.addActionListener(handler);
            add(item);
        }
    }

    /**
     * Get the set of activity diagrams for the current project and add them to menu
     */
    final void addActivityDiagramItems(JMenu menu) {
        DiagramManager root = element.getParent().getOwner();
        AbstractDiagram[] diagrams = root.getDiagramType("ActivityDiagram").getDiagrams();

        // A null or empty list returns before the separator is added, so the menu never gets a
        // trailing separator with no items after it.
        if (diagrams == null)
            return;

        int length = diagrams.length;

        if (length <= 0)
            return;

        menu.addSeparator();

        for (int i = 0; i < length; i++) {
            AbstractDiagram diagram = diagrams[i];
            String name = diagram.getName();

            JMenuItem item = new JMenuItem(name, ActivityIcons.ACTIVITY_ITEM_ICON);

            menu.add(item);
            // Each item gets its own listener bound to its diagram, so choosing an item acts on
            // that diagram only.
            item.addActionListener(new ElementActionListener4(this, diagram));
        }
    }

    /**
     * Creates the item for a new activity diagram.
     */
    final JMenuItem createActivityDiagramItem() {
        JMenuItem item = new JMenuItem("New Activity Diagram", ActivityIcons.ACTIVITY_DIAGRAM_ICON);

        item.addActionListener(new NewActivityDiagramListener(this));
        return item;
    }

    /**
     * Get the set of collaboration diagrams for the current project and add them to menu
     */
    final void addCollaborationItems(JMenu menu) {
        DiagramManager root = element.getParent().getOwner();
        AbstractDiagram[] diagrams = root.getDiagramType("CollaborationDiagram").getDiagrams();

        if (diagrams == null)
            return;

        int length = diagrams.length;

        if (length <= 0)
            return;

        menu.addSeparator();

        for (int i = 0; i < length; i++) {
            AbstractDiagram diagram = diagrams[i];
            String name = diagram.getName();

            JMenuItem item = new JMenuItem(name, CollaborationIcons.COLLABORATION_ITEM_ICON);

            menu.add(item);
            item.addActionListener(new NewCommandListener(this, diagram));
        }
    }

    final JMenuItem createCollaborationItem() {
        JMenuItem item = new JMenuItem("New Collaboration Diagram", CollaborationIcons.NEW_COLLABORATION_ICON);

        item.addActionListener(new OpenCollaborationDiagramListener(this));
        return item;
    }

    final JMenu createActivityMenu() {
        //Add the activity menu.
        JMenu item = new JMenu("Activity Diagram");

        item.setIcon(ActivityIcons.ACTIVITY_MENU_ICON);
        // The populator holds the menu so it can fill it when the menu is selected, instead of
        // while the popup is built.
        item.addMenuListener(new LazyMenuPopulator2(this, item));
        return item;
    }

    final JMenu createCollaborationMenu() {
        //Add the collaboration menu.
        JMenu item = new JMenu("Collaboration Diagram");

        item.setIcon(CollaborationIcons.COLLABORATION_MENU_ICON);
        item.addMenuListener(new LazyMenuListener2(this, item));
        return item;
    }

    final JMenu createSequenceMenu() {
        //Add the sequence menu.
        JMenu item = new JMenu("Sequence Diagram");

        item.setIcon(SequenceIcons.SEQUENCE_MENU_ICON);
        item.addMenuListener(new MenuLazyLoader(this, item));
        return item;
    }

    /**
     * Get the set of sequence diagrams for the current project and add them to menu
     */
    final void addSequenceItems(JMenu menu) {
        DiagramManager root = element.getParent().getOwner();
        AbstractDiagram[] diagrams = root.getDiagramType("SequenceDiagram").getDiagrams();

        if (diagrams == null)
            return;

        int length = diagrams.length;

        // Same early returns as the activity case: nothing at all is added when there are no
        // sequence diagrams.
        if (length <= 0)
            return;

        menu.addSeparator();

        for (int i = 0; i < length; i++) {
            AbstractDiagram diagram = diagrams[i];
            String name = diagram.getName();

            JMenuItem item = new JMenuItem(name, SequenceIcons.SEQUENCE_ITEM_ICON);

            menu.add(item);
            item.addActionListener(new ActionRelay(this, diagram));
        }
    }

    /**
     * Creates the item for a new sequence diagram.
     */
    final JMenuItem createSequenceItem() {
        JMenuItem item = new JMenuItem("New Sequence Diagram", SequenceIcons.SEQUENCE_NEW_ICON);

        item.addActionListener(new SequenceDiagramAction3(this));
        return item;
    }

    /**
     * Add the Synchronize menu items
     */
    private void addSynchronizeItems() {
        // One handler serves all five synchronize items and tells them apart by action command.
        // "All" comes first, then a separator and the four single relationship kinds.
        ActionCommandListener6 handler = new ActionCommandListener6(this);
        JMenu menu = new JMenu("Synchronize Relationships with Model");

        menu.setIcon(Icons5.DEFAULT_ICON);

        String actor;
        JMenuItem menuItem;

        add(menu);
        actor = "All";
        menuItem = new JMenuItem(actor, Icons5.DEFAULT_ICON);
        menuItem.setActionCommand("bSyAlRhs");
        menuItem.addActionListener(handler);
        menu.add(menuItem);

        menu.addSeparator();

        actor = "Association";
        menuItem = new JMenuItem(actor, ClassIcons.ASSOCIATION_ICON);
        menuItem.setActionCommand("8syAsso");
        menuItem.addActionListener(handler);
        menu.add(menuItem);

        actor = "Generalization";
        menuItem = new JMenuItem(actor, ClassIcons.GENERALIZATION_ICON);
        menuItem.setActionCommand("9syGn");
        menuItem.addActionListener(handler);
        menu.add(menuItem);

        actor = "Realization";
        menuItem = new JMenuItem(actor, ClassIcons.REALIZATION_ICON);
        menuItem.setActionCommand("aSyRl");
        menuItem.addActionListener(handler);
        menu.add(menuItem);

        actor = "Containment";
        menuItem = new JMenuItem(actor, ClassifierIcons.CONTAINMENT_ICON);
        menuItem.setActionCommand("gSyCt");
        menuItem.addActionListener(handler);
        menu.add(menuItem);
    }

    /**
     * Like setAllClassesLevel, this has no null guard and casts every result to ClassProperties.
     * The same holds for the three setters that follow.
     */
    final void setAllClassesMode(int value) {
        DiagramElement5[] links = element.getParent().findConnections("Class");

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setAttributeSortType(value);
        }
    }

    final void setAllClassesStyle(int value) {
        DiagramElement5[] links = element.getParent().findConnections("Class");

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setOperationSortType(value);
        }
    }

    final void setAllClassesOps(int value) {
        DiagramElement5[] links = element.getParent().findConnections("Class");

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setOperationType(value);
        }
    }

    final void setAllClassesVisibility(int value) {
        DiagramElement5[] links = element.getParent().findConnections("Class");

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setVisibilityStyle(value);
        }
    }

    final void setAllClassesAttr(boolean showInitialValue) {
        DiagramElement5[] links = element.getParent().findConnections("Class");

        // Returns early on a null array, matching setAllClassesFlag.
        if (links == null)
            return;

        for (DiagramElement5 link: links) {
            ClassProperties cls = (ClassProperties) link;

            cls.setShowInitialAttributeValue(showInitialValue);
        }
    }

    private JMenuItem createShowInitialValueItem() {
        ClassProperties cls = (ClassProperties) element;
        CheckMenuItem item = new CheckMenuItem("Show Initial Attribute Value");

        // The check state comes from this shape's own setting, even though the action may apply to
        // all classes.
        item.setSelected(cls.isShowInitialAttributeValue());
        item.addActionListener(new CheckBoxActionListener7(this));
        return item;
    }

    private JMenu createSendToMenu() {
        JMenu menu = new JMenu("Send to");

        menu.addMenuListener(new LazyMenuListener4(this, menu));
        menu.setIcon(Icons5.DEFAULT_ICON);
        return menu;
    }

    /**
     * Add the menu items
     */
    protected JMenu createOrderMenu(LanguageManager translator) {
        // Adds the send-to menu, the presentation submenu and the fit-size item directly to this
        // popup as a side effect, then returns whatever menu the superclass builds.
        add(createSendToMenu());
        addSeparator();
        add(createPresentationMenu((ClassProperties) element));

        String title = "Fit Size";
        JMenuItem orderItem = new JMenuItem(translator.translate(title), Icons5.DEFAULT_ICON);

        add(orderItem);
        orderItem.addActionListener(new DiagramActionListener5(this));
        orderItem.setActionCommand("0fs");
        return super.createOrderMenu(translator);
    }
}
