/*
 * Context menu for a collaboration-object shape. Its popup items are a Select Class submenu and an
 * Initialize Attribute Link submenu, followed by the inherited items, and building the order menu
 * also adds a Presentation Options submenu with an attributes-compartment check item. Both the
 * Select Class and Initialize Attribute Link submenus get menu listeners instead of fixed
 * contents. An attribute link is found in the owner's attributeLinks collection or newly created,
 * edited in a modal dialog, and kept in that collection only while its initial value is non-blank.
 * Once registered as a property change listener, the menu forwards changes of active and
 * multiplicity to CollaborationObject elements.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

public class AttributesMenu extends ShapeContextMenu implements PropertyChangeListener {
    boolean refreshing = false;

    /**
     * Does a linear search of the owner's attributeLinks for the first link whose attribute is the
     * same object as attr, comparing by identity rather than equals, and stops at the first hit.
     * If the collection or its array is null, or nothing matches, a new AttributeLink is created
     * through the repository with its attribute set. That new link is not put into attributeLinks
     * here; toggleAttributeLink decides whether it is stored.
     */
    private static ModelElement5 getOrCreateAttributeLink(ModelElement5 owner, ModelElement5 attr) {
        ModelElement5 link = null;
        MetaModelCollection links = owner.getCollection("attributeLinks");
        if (links != null) {
            ModelElement5[] linkArray = links.toArray();
            if (linkArray != null) {
                int count = linkArray.length;
                for (int i = 0; link == null && i < count; ++i) {
                    ModelElement5 cand = linkArray[i];
                    ModelElement5 candAttr = cand.getObject("attribute");
                    if (candAttr != null && candAttr == attr) {
                        link = cand;
                    }
                }
            }
        }
        if (link == null) {
            link = owner.getRepository().createAndAdd("AttributeLink", false);
            link.setObject("attribute", attr);
        }
        return link;
    }

    @Override
    protected JMenu createOrderMenu(LanguageManager m) {
        // Each time the order menu is built, Presentation Options is added to this menu as a side
        // effect, before the inherited menu is created and returned.
        this.addPresentationOptions(m);
        return super.createOrderMenu(m);
    }

    /**
     * Closes the open menu path, then edits the found or new link in a modal dialog placed on the
     * invoker's root window; if no editor panel is produced, the link is judged as it stands. A
     * non-blank initialValue afterwards keeps the link: it is registered with the repository and
     * appended to attributeLinks, which is created if absent, unless it is already present. A
     * blank or null value removes a stored link from both the collection and the repository, and a
     * new link with a blank value is never put in the collection.
     */
    final void toggleAttributeLink(ModelElement5 owner, ModelElement5 attr) {
        // The invoker is read here because it is needed later to find the dialog's root window.
        Component parent = this.getInvoker();
        MenuSelectionManager.defaultManager().clearSelectedPath();
        ModelElement5 link = AttributesMenu.getOrCreateAttributeLink(owner, attr);
        WindowFactory wf = WindowFactory.getInstance();
        ConfigurationDialogPanel panel = wf.createElementModel(link, null);
        if (panel != null) {
            wf.runModal(panel, SwingUtilities.getRoot(parent));
        }
        String initVal = link.getStringProperty("initialValue");
        // Trimming makes whitespace count as empty. For example, "  " means no initial value and
        // drops the link, while "0" keeps it.
        boolean hasInit = initVal != null && initVal.trim().length() > 0;
        MetaModelCollection links = owner.getCollection("attributeLinks");
        if (hasInit) {
            if (links == null) {
                links = new MetaModelElementCollection();
                owner.setCollection("attributeLinks", links);
                owner.getRepository().addElement(link);
                links.add(link);
            } else if (links.indexOfElement(link) < 0) {
                owner.getRepository().addElement(link);
                links.add(link);
            }
        } else if (links != null && links.indexOfElement(link) >= 0) {
            links.remove2(link);
            owner.getRepository().removeElement(link);
        }
    }

    /**
     * The work on the classifier is queued to InvokeTask with invokeLater so that it runs on the
     * event thread later. Nothing is queued when the shape has no model object.
     */
    final void refreshClassifier() {
        ModelElement5 classifier = this.element.getModelObject();
        if (classifier != null) {
            SwingUtilities.invokeLater(new InvokeTask(this, classifier));
        }
    }

    private void addPresentationOptions(LanguageManager m) {
        JMenu menu = new JMenu(m.translate("Presentation Options"));
        menu.setIcon(Icons5.MENU_ICON);
        // This expects the menu's element to be a CollaborationObjectElement; any other type fails
        // here with ClassCastException.
        CollaborationObjectElement elem = (CollaborationObjectElement)this.element;
        CheckMenuItem item = new CheckMenuItem(m.translate("Attributes Compartment"));
        // The check item starts at the compartment's current visibility, and its listener receives
        // the element so that toggling can act on it.
        item.setSelected(elem.isAttributesVisible());
        item.addActionListener(new CheckBoxToggleListener(this, elem));
        menu.add(item);
        this.add(menu);
    }

    /**
     * This subscription is what lets propertyChange receive changes. No subscription is made when
     * the shape has no model object.
     */
    final void registerListener() {
        ObjectModel element = this.element.getModelObject();
        if (element != null) {
            element.addPropertyChangeListener(this);
        }
    }

    /**
     * Any exception from attaching the action is swallowed, so the item is still returned,
     * possibly without an action.
     */
    final JMenuItem createClassItem() {
        JMenuItem item = new JMenuItem("Create Class...", Icons5.MENU_ICON);
        try {
            item.addActionListener(new SetBaseClassAction(this));
        }
        catch (Exception e) {
            // empty catch block
        }
        return item;
    }

    public AttributesMenu(DiagramElement5 elem) throws Exception {
        super(elem);
        this.addPopupMenuListener(new MenuPopupListener(this));
    }

    /**
     * Builds a panel with a search field above a list of every Class element in the repository,
     * preceded by a null entry. It returns null when there is no model object or no repository.
     * Clicks, hovering, Enter in the field and typing are handled by listener objects that receive
     * the list, and the typing listener also receives the shared data vector.
     */
    public Component createSearchPanel() {
        JPanel panel = null;
        Vector<ModelElement5> data = new Vector<ModelElement5>();
        // The null entry is added before the classes; where it ends up depends on how
        // NameComparator3 orders null.
        data.add((ModelElement5)null);
        ModelElement5 classifier = this.element.getModelObject();
        if (classifier != null) {
            DataTypeRepository repo = classifier.getRepository();
            if (repo != null) {
                Iterator<ModelElement5> iter = repo.iteratorByName("Class");
                if (iter != null) {
                    while (iter.hasNext()) {
                        data.add(iter.next());
                    }
                }
                panel = new JPanel();
                panel.setLayout(new BorderLayout());
                JTextField field = new JTextField();
                // The field starts with a placeholder text, and ClearOnFocusListener2 receives the
                // field for focus events.
                field.setText("<Search>");
                field.addFocusListener(new ClearOnFocusListener2(this, field));
                JPanel titlePanel = new JPanel();
                titlePanel.setLayout(new BorderLayout());
                JLabel label = new JLabel(Icons5.SEARCH_ICON);
                label.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 6));
                titlePanel.add("West", label);
                titlePanel.add("Center", field);
                titlePanel.setPreferredSize(new Dimension(10, 20));
                JList l = new JList((Vector)data);
                ModelElement5 base = classifier.getObject("baseClassifier");
                JScrollPane scroll = new JScrollPane(l);
                // Selecting the current baseClassifier in the list is queued with invokeLater
                // instead of being done during construction.
                SwingUtilities.invokeLater(new SelectClassRunnable(this, base, l));
                l.setOpaque(false);
                l.setBackground(null);
                l.setBorder(null);
                l.setVisibleRowCount(8);
                l.addMouseListener(new BaseClassifierSelectListener(this, l, classifier));
                l.addMouseMotionListener(new ListHoverSelectionListener(this, l));
                l.setCellRenderer(new NamedElementRenderer2(base));
                Dimension dim = l.getPreferredSize();
                dim.width += 25;
                // The viewport gets the list's preferred size plus 25 pixels of width, with its
                // height capped at 140. For example, a list that is 300 pixels high gets a
                // 140-pixel viewport and scrolls.
                if (dim.height > 140) {
                    dim.height = 140;
                }
                scroll.setPreferredSize(dim);
                scroll.setBorder(null);
                field.addActionListener(new ClassifierSelectionListener3(this, l, classifier));
                field.setPreferredSize(new Dimension(10, 20));
                field.getDocument().addDocumentListener(new ListFilterListener(this, field, data, l));
                panel.add("Center", scroll);
                panel.add("North", titlePanel);
                // The sort runs last, after the listeners are attached and the size is computed.
                // The JList model reads this vector directly, so the list shows the sorted order.
                Collections.sort(data, new NameComparator3());
            }
        }
        return panel;
    }

    private Component createSelectClassMenu() {
        LanguageManager localizer = LanguageManager.getInstance();
        JMenu menu = new JMenu(localizer.translate("Select Class"));
        menu.setIcon(ClassIcons.CLASS_ICON);
        // The submenu starts empty; MenuPopulateListener4 receives both this context menu and the
        // submenu.
        menu.addMenuListener(new MenuPopulateListener4(this, menu));
        return menu;
    }

    @Override
    public void propertyChange(PropertyChangeEvent e) {
        String name = e.getPropertyName();
        if ("active".equals(name)) {
            boolean val = (Boolean)e.getNewValue();
            this.propagateBooleanChange((ModelElement5)e.getSource(), name, "CollaborationObject", val);
        } else if ("multiplicity".equals(name)) {
            this.propagateStringChange((ModelElement5)e.getSource(), name, "CollaborationObject", (String)e.getNewValue());
        }
    }

    @Override
    protected void addPopupProcessorItems() {
        // The item order is Select Class, then Initialize Attribute Link, then the inherited
        // items.
        this.add(this.createSelectClassMenu());
        this.addInitializeLinkItem();
        super.addPopupProcessorItems();
    }

    /**
     * Lists every Attribute child of the owner's baseClassifier in a scrollable list added to
     * parent. The owner must have a baseClassifier, since a null one throws at the first use;
     * addInitializeLinkItem enables its menu only when one exists.
     */
    final void addAttributeItems(JMenu parent, ModelElement5 owner) {
        ModelElement5 base = owner.getObject("baseClassifier");
        int count = 0;
        Iterator iter = base.childIterator("Attribute");
        Vector list = null;
        if (iter != null) {
            list = new Vector();
            while (iter.hasNext()) {
                ++count;
                list.add((ModelElement5)iter.next());
            }
        }
        // count stays zero both when the iterator is null and when it yields nothing, so either
        // case adds a single text item, for example No attribute defined in class "Order".
        if (count == 0) {
            StringBuffer txt = new StringBuffer();
            txt.append("No attribute defined in class \"");
            txt.append(base.getName());
            txt.append("\"");
            parent.add(new JMenuItem(txt.toString()));
        } else {
            JList l = new JList(list);
            l.setCellRenderer(new ColoredListCellRenderer());
            l.addMouseListener(new ListReleaseHandler(this, owner, l));
            l.addMouseMotionListener(new ListHoverSelectionListener(this, l));
            l.setOpaque(false);
            l.setBackground(null);
            l.setVisibleRowCount(8);
            l.setBorder(null);
            JScrollPane pane = new JScrollPane(l);
            // This uses the same sizing rule as the search panel: preferred width plus 25, with
            // height capped at 140.
            Dimension dim = l.getPreferredSize();
            dim.width += 25;
            if (dim.height > 140) {
                dim.height = 140;
            }
            pane.setPreferredSize(dim);
            pane.setBorder(null);
            parent.add(pane);
        }
    }

    /**
     * The menu is always added. It is disabled when the shape has no model object or that object
     * has no baseClassifier; otherwise LazyMenuListener3 is attached with the classifier.
     */
    private void addInitializeLinkItem() {
        JMenu menu = new JMenu("Initialize Attribute Link");
        menu.setIcon(Icons5.MENU_ICON);
        this.add(menu);
        ModelElement5 classifier = this.element.getModelObject();
        boolean enabled = false;
        if (classifier != null && classifier.getObject("baseClassifier") != null) {
            enabled = true;
        }
        if (!enabled) {
            menu.setEnabled(false);
        } else {
            menu.addMenuListener(new LazyMenuListener3(this, menu, classifier));
        }
    }
}
