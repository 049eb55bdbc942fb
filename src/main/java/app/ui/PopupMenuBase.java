/*
 * Base for a diagram element's context menu: the constructor adds, in order, an Open Specification
 * item, a Stereotype submenu when the element's model has a stereotype attribute, items from a
 * processor picked by the element's name value, and the common edit items, with subclasses adding
 * theirs through addTypeSpecificItems. The common items share one CommandListener3 and differ by
 * action command string. Color choosers apply the picked color to every selected element in the
 * parent diagram, and the propagate helpers copy a value to the model of each connection found by
 * an id.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public abstract class PopupMenuBase extends AdjustingPopupMenu {
    /**
     * The element the menu is for; may be null, in which case the constructor and
     * addPopupProcessorItems skip the model-based items.
     */
    protected DiagramElement5 element;
    /**
     * Filled by collectStereotypes and shown by the stereotype editor's list, including one null
     * entry for no stereotype.
     */
    protected Object[] stereotypeItems;
    /**
     * Value read from the stereotype binding in addStereotypeMenu; addStereotypeEditor preselects
     * it and falls back to the first row when it is null.
     */
    Object selectedStereotype = null;
    transient boolean initialized = false;

    /**
     * Sets an object attribute on the model elements of the connections with
     * the given id, except the skipped one.
     */
    protected void propagateStereotypeChange(ModelElement5 skip, String attributeName, String ID, ModelElement5 change) {
        // Connections are looked up on the element's parent by id, and a null result changes
        // nothing; skip is compared by identity, so only that exact model object is left out.
        DiagramElement5[] links = this.element.getParent().findConnections(ID);
        if (links != null) {
            for (DiagramElement5 element2 : links) {
                ObjectModel element = element2.getModelElement();
                if (element != skip) {
                    element.setObjectValue(attributeName, change);
                }
            }
        }
    }

    protected void chooseForegroundColor() {
        Color foreground = this.element.getForeground();
        Color newColor = JColorChooser.showDialog(SwingUtilities.getRoot(getInvoker()), "Select Foreground Color", foreground);
        // A null color means the dialog was cancelled; otherwise the color is applied to all
        // selected elements of the parent diagram, not only to this menu's element.
        if (newColor != null) {
            DiagramElement5[] links = this.element.getParent().getSelectedElements();
            for (DiagramElement5 link : links) {
                link.setForeground(newColor);
            }
        }
    }

    protected void buildMenuItems() {
        // An "Edit" entry is added through addItem only when the menu already holds items,
        // dividing them from the common ones; an empty menu starts with Cut.
        if (getComponentCount() > 0) {
            addItem("Edit");
        }
        // One listener serves Cut, every Copy entry, Delete and Select in Tree; the action command
        // string set on each item is what tells them apart for it.
        CommandListener3 listener = new CommandListener3(this);
        JMenuItem anotherMenuItem = buildCutItem();
        anotherMenuItem.addActionListener(listener);
        add(anotherMenuItem);
        anotherMenuItem.setActionCommand("1ct");
        add(buildCopyMenu(listener));
        JMenuItem anotherMenuItem2 = new JMenuItem("Delete", Icons5.DELETE);
        anotherMenuItem2.addActionListener(listener);
        add(anotherMenuItem2);
        anotherMenuItem2.setActionCommand("5dt");
        addSeparator();
        addTypeSpecificItems();
        JMenuItem anotherMenuItem3 = buildSelectInTreeItem();
        anotherMenuItem3.addActionListener(listener);
        add(anotherMenuItem3);
        anotherMenuItem3.setActionCommand("0slInTe");
    }

    /**
     * Sets a string attribute on the model elements of the connections with
     * the given id, except the skipped one.
     */
    protected void propagateStringChange(ModelElement5 skip, String attributeName, String ID, String change) {
        // Same walk as propagateStereotypeChange, but the value is stored with setDisplayName.
        DiagramElement5[] links = this.element.getParent().findConnections(ID);
        if (links != null) {
            for (DiagramElement5 element2 : links) {
                ObjectModel element = element2.getModelElement();
                if (element != skip) {
                    element.setDisplayName(attributeName, change);
                }
            }
        }
    }

    protected void chooseBackgroundColor() {
        Color background = this.element.getBackground();
        Color newColor = JColorChooser.showDialog(SwingUtilities.getRoot(getInvoker()), "Select Background Color", background);
        if (newColor != null) {
            DiagramElement5[] links = this.element.getParent().getSelectedElements();
            for (DiagramElement5 link : links) {
                link.setBackground(newColor);
            }
        }
    }

    protected void addStereotypeMenu() {
        if (this.element != null) {
            ModelElement5 elem = this.element.getModelElement();
            ValueBinding v = (ValueBinding) elem.getAttribute("stereotype");
            this.selectedStereotype = v.getValue();
            if (!(v == null || elem == null)) {
                JMenu editMenu = new JMenu("Stereotype");
                editMenu.setIcon(Icons5.BLANK);
                addItem("Model Properties");
                add(editMenu);
                // No items are added to the submenu here; the listener is given the menu, the
                // binding and the element it needs to fill it.
                editMenu.addMenuListener(new MenuOpenListener(this, editMenu, v, elem));
            }
        }
    }

    private JMenu buildCopyMenu(ActionListener listener) {
        JMenu anotherMenu = new JMenu("Copy");
        anotherMenu.setIcon(Icons5.BLANK);
        JMenuItem anotherMenuItem = new JMenuItem("Copy within MW-UML", Icons5.COPY);
        anotherMenuItem.addActionListener(listener);
        anotherMenuItem.setActionCommand("3cpvu");
        anotherMenu.add(anotherMenuItem);
        // The OLE copy entry is added only when ProcessUtils reports Windows, so elsewhere the
        // Copy submenu has two entries.
        if (ProcessUtils.isWindows()) {
            JMenuItem anotherMenuItem2 = new JMenuItem("Copy to System Clipboard as OLE", Icons5.COPY_OLE);
            anotherMenuItem2.addActionListener(listener);
            anotherMenuItem2.setActionCommand("2cpSm");
            anotherMenu.add(anotherMenuItem2);
        }
        JMenuItem anotherMenuItem3 = new JMenuItem("Copy to System Clipboard as Image", Icons5.COPY_IMAGE);
        anotherMenuItem3.addActionListener(listener);
        anotherMenuItem3.setActionCommand("4cpIm");
        anotherMenu.add(anotherMenuItem3);
        return anotherMenu;
    }

    protected void addOpenSpecificationItem() {
        JMenuItem anotherMenuItem = new JMenuItem("Open Specification...", ClassifierIcons.SPECIFICATION);
        anotherMenuItem.addActionListener(new OpenModelListener(this));
        add(anotherMenuItem);
    }

    protected abstract void addTypeSpecificItems();

    private JMenuItem buildSelectInTreeItem() {
        return new JMenuItem("Select in Tree", Icons5.BLANK);
    }

    /**
     * Sets a boolean attribute on the model elements of the connections with
     * the given id, except the skipped one.
     */
    protected void propagateBooleanChange(ModelElement5 skip, String attributeName, String ID, boolean change) {
        DiagramElement5[] links = this.element.getParent().findConnections(ID);
        if (links != null) {
            for (DiagramElement5 element2 : links) {
                ObjectModel element = element2.getModelElement();
                if (element != skip) {
                    element.setBooleanProperty(attributeName, change);
                }
            }
        }
    }

    private Object[] collectStereotypes(ModelElement5 modelElement) {
        Vector vector = new Vector();
        String metaElementType = modelElement.getTypeName();
        Vector types = new Vector();
        DataTypeRepository settings = ModelRepository3.getInstance().getProjectSettings();
        // Scans each Stereotype in the project settings whose baseType equals the element's type
        // name; the types vector keeps only the first entry per name, so two entries both named
        // Entity yield one item.
        int count = settings.countByName("Stereotype");
        for (int i = 0; i < count; i++) {
            ModelElement5 element = settings.getElementAt("Stereotype", i);
            if (metaElementType.equals(element.getStringOf("baseType"))) {
                String name = element.getTypeName();
                String key = element.getName();
                if (!types.contains(key)) {
                    types.add(key);
                    // A matching stereotype in the element's own repository, found by the entry's
                    // type name and name, replaces the settings entry in the list.
                    ModelElement5 stereotype = modelElement.getRepository().findByNameInFolder(name, key);
                    if (stereotype != null) {
                        element = stereotype;
                    }

                    vector.add(element);
                }
            }
        }
        // Names registered for this type through the repository's getListeners() are added as
        // plain strings, so the list can mix model elements and strings.
        String[] names = modelElement.getRepository().getListeners().get(metaElementType);
        if (names != null) {
            for (String name2 : names) {
                vector.add(name2);
            }
        }
        // an empty first entry stands for "no stereotype"
        vector.add(0, null);
        // Sorting with NameComparator7 happens after the null entry is inserted, so the null's
        // final position depends on how that comparator orders it.
        this.stereotypeItems = new Object[vector.size()];
        vector.toArray(this.stereotypeItems);
        Arrays.sort(this.stereotypeItems, new NameComparator7(this));
        return this.stereotypeItems;
    }

    public PopupMenuBase(DiagramElement5 element2) {

        // Every step runs inside one try, so an exception is logged at debug level and any later
        // steps are skipped, leaving the items added so far.
        try {
            this.element = element2;
            addOpenSpecificationItem();
            if (this.element != null) {
                ObjectModel model = this.element.getModelElement();
                if (!(model == null || model.getAttribute("stereotype") == null)) {
                    addStereotypeMenu();
                }
            }
            addPopupProcessorItems();
            buildMenuItems();
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    protected void addPopupProcessorItems() {
        ModelElement5 element = this.element != null ? this.element.getModelElement() : null;
        if (element != null) {
            // When a processor exists it fills the menu and the method returns early; otherwise a
            // warning naming the model type is logged and nothing is added.
            PopupMenuBuilder processor = ComponentFactory7.getInstance().createContainer(this.element.getNameValue());
            if (processor != null) {
                processor.populateMenu(this, element);
                return;
            }
            Log.logStringWarning(new StringBuffer().append("No popup processor: ").append(this.element.getModelElement().getTypeName()).toString());
        }
    }

    final void addStereotypeEditor(JMenu editMenu, ValueBinding v, ModelElement5 elem) {
        JPanel panel = new JPanel();
        editMenu.add(panel);
        panel.setLayout(new BorderLayout());
        // Typing is handled by TextFieldKeyHandler with the binding; the field starts with the
        // binding's literal text when it has one.
        JTextField filterField = new JTextField();
        filterField.addKeyListener(new TextFieldKeyHandler(this, filterField, v));
        if (v.hasLiteral()) {
            filterField.setText(v.getLiteralText());
        }
        panel.add("North", filterField);
        filterField.setPreferredSize(new Dimension(100, 20));
        // Rebuilds stereotypeItems just before the list reads that field, so the list shows the
        // stereotypes current for elem.
        collectStereotypes(elem);
        JList itemList = new JList(this.stereotypeItems);
        itemList.addMouseListener(new ListItemReleaseHandler(this, itemList, v));
        itemList.addMouseMotionListener(new ListHoverHandler3(this, itemList));
        itemList.setBackground(null);
        itemList.setVisibleRowCount(8);
        itemList.setOpaque(false);
        itemList.setCellRenderer(new ItemCellRenderer6(this));
        JScrollPane scrollPane = new JScrollPane(itemList);
        scrollPane.setBorder(null);
        panel.add("Center", scrollPane);
        // Width is the list's preferred width plus 20; height is its preferred height plus 20
        // capped at 120, so a preferred height of 160 gives 120 and the pane scrolls.
        int width = itemList.getPreferredSize().width + 20;
        int height = Math.min(itemList.getPreferredSize().height + 20, 120);
        scrollPane.setPreferredSize(new Dimension(width, height));
        // Selects and scrolls to the stored stereotype when there is one, otherwise row 0.
        if (this.selectedStereotype != null) {
            itemList.setSelectedValue(this.selectedStereotype, true);
        } else {
            itemList.setSelectedIndex(0);
        }
    }

    private JMenuItem buildCutItem() {
        return new JMenuItem("Cut", Icons5.CUT);
    }
}
