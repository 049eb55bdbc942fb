/*
 * Builds the right-click popup for a diagram element that is treated as a destructible sequence
 * object. It adds Send to, Fit Size, Select Class and Show Destruction entries around the
 * inherited menu. Each submenu is handed to a menu listener instead of being filled here. Once
 * attachToDiagram registers it, the menu also listens for model property changes and passes
 * "active" and "multiplicity" updates on to connected SequenceObject elements. Most helpers read
 * the inherited element field and its parent diagram.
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
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ContextMenu extends ShapeContextMenu implements PropertyChangeListener {
    boolean updating = false;

    /**
     * The check state is copied once, when the item is built, so it shows the destruction flag at
     * that moment. The element must be a DestructibleElement or the cast throws
     * ClassCastException.
     */
    private Component createShowDestructionItem() {
        CheckMenuItem item = new CheckMenuItem("Show Destruction");
        DestructibleElement destructible = (DestructibleElement)super.element;
        item.addActionListener(new CheckBoxActionListener9(this, item));
        item.setSelected(destructible.isDestructed());
        return item;
    }

    public ContextMenu(DiagramElement5 diagramelement5) throws Exception {
        super(diagramelement5);
        addPopupMenuListener(new PopupVisibilityAdapter(this));
    }

    /**
     * Sets the same destruction flag on every element the parent diagram links as
     * "SequenceObject". A null lookup changes nothing, and each found element must be a
     * DestructibleElement.
     */
    void applyToSequenceObjects(boolean destructed) {
        DiagramElement5[] sequenceObjects = super.element.getParent().findConnections("SequenceObject");
        if (sequenceObjects != null) {
            for (DiagramElement5 sequenceObject : sequenceObjects) {
                ((DestructibleElement)sequenceObject).setDestructed(destructed);
            }
        }
    }

    /**
     * Send to and Fit Size are added to this popup before the superclass call, so they come ahead
     * of anything the superclass adds during it.
     */
    protected JMenu createOrderMenu(LanguageManager languages) {
        add(createSendToMenu());
        addSeparator();
        JMenuItem fitSizeItem = new JMenuItem(languages.translate("Fit Size"), Icons5.ARROW_ICON);
        fitSizeItem.setActionCommand("0fs");
        fitSizeItem.addActionListener(new ActionCommandListener3(this));
        add(fitSizeItem);
        return super.createOrderMenu(languages);
    }

    private JMenu createSendToMenu() {
        JMenu menu = new JMenu("Send to");
        menu.setIcon(Icons5.ARROW_ICON);
        menu.addMenuListener(new LazyMenuListener(this, menu));
        return menu;
    }

    private Component createSelectClassMenu() {
        JMenu menu = new JMenu("Select Class");
        menu.setIcon(ClassIcons.CLASS_ICON);
        menu.addMenuListener(new MenuPopulateListener2(this, menu));
        return menu;
    }

    /**
     * propertyChange receives nothing until this runs; without a model element the menu stays
     * unregistered.
     */
    final void attachToDiagram() {
        ObjectModel model = super.element.getModelElement();
        if (model != null) {
            model.addPropertyChangeListener(this);
        }
    }

    /**
     * Returns null when the element has no model or the model has no repository. Otherwise it
     * returns a panel with a search field above a scrolling list of the repository's "Class"
     * entries.
     */
    public Component createClassSearchPanel() {
        JPanel panel = null;
        Vector classes = new Vector();
        // The list data starts with a null entry ahead of the classes; the sort below decides
        // where that empty row ends up.
        classes.add(null);
        ModelElement5 model = super.element.getModelElement();
        if (model != null) {
            DataTypeRepository dataTypes = model.getRepository();
            if (dataTypes != null) {
                Iterator iterator = dataTypes.iteratorByName("Class");
                if (iterator != null) {
                    while (iterator.hasNext()) {
                        classes.add(iterator.next());
                    }
                }
                JPanel searchPanel = new JPanel();
                searchPanel.setLayout(new BorderLayout());
                JTextField searchField = new JTextField();
                searchField.setText("<Search>");
                searchField.addFocusListener(new ClearOnFocusListener4(this, searchField));
                JPanel fieldPanel = new JPanel();
                fieldPanel.setLayout(new BorderLayout());
                fieldPanel.setPreferredSize(new Dimension(10, 20));
                JComponent searchIcon = new JLabel(Icons5.SEARCH_ICON);
                searchIcon.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 6));
                fieldPanel.add("West", searchIcon);
                fieldPanel.add("Center", searchField);
                searchPanel.add("North", fieldPanel);
                JList classList = new JList(classes);
                ModelElement5 baseClassifier = model.getObject("baseClassifier");
                JComponent scrollPane = new JScrollPane(classList);
                // Selecting the base classifier is deferred to a later event-queue turn, so it
                // runs only after this method, including the in-place sort below, has finished.
                SwingUtilities.invokeLater(new SelectClassRunnable(this, baseClassifier, classList));
                classList.setOpaque(false);
                classList.setBackground(null);
                classList.setBorder(null);
                classList.setVisibleRowCount(8);
                classList.addMouseListener(new BaseClassifierMouseAdapter(this, classList, model));
                classList.addMouseMotionListener(new ListHoverHandler2(this, classList));
                classList.setCellRenderer(new NamedElementRenderer2(baseClassifier));
                // Width grows by 25 and height is capped at 140. A list wanting 180 by 300 gives a
                // 205 by 140 scroll pane, while 180 by 100 gives 205 by 100.
                Dimension preferredSize = classList.getPreferredSize();
                preferredSize.width += 25;
                if (preferredSize.height > 140) {
                    preferredSize.height = 140;
                }
                scrollPane.setPreferredSize(preferredSize);
                scrollPane.setBorder(null);
                searchField.addActionListener(new ClassifierChooserListener(this, classList, model, searchPanel));
                searchField.setPreferredSize(new Dimension(10, 20));
                searchField.getDocument().addDocumentListener(new SearchFieldListener2(this, searchField, classes, classList));
                searchPanel.add("Center", scrollPane);
                // Sorts in place the Vector already handed to the list and to the search listener.
                Collections.sort(classes, new NameComparator3());
                panel = searchPanel;
            }
        }
        return panel;
    }

    /**
     * Queues a DeferredCall for the model on the Swing event thread instead of running it now;
     * nothing is queued without a model element.
     */
    final void scheduleRefresh() {
        ModelElement5 model = super.element.getModelElement();
        if (model != null) {
            SwingUtilities.invokeLater(new DeferredCall(this, model));
        }
    }

    final JMenuItem createNewSequenceDiagramItem() {
        JMenuItem item = new JMenuItem("New Sequence Diagram", SequenceIcons.NEW_ICON);
        item.addActionListener(new ShowSequenceDiagramListener(this));
        return item;
    }

    /**
     * Only "active" and "multiplicity" are handled, and the source must be a ModelElement5. An
     * "active" event with a null new value throws when it is unboxed.
     */
    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if ("active".equals(propertyName)) {
            boolean active = ((Boolean)event.getNewValue()).booleanValue();
            propagateBooleanChange((ModelElement5)event.getSource(), propertyName, "SequenceObject", active);
        } else if ("multiplicity".equals(propertyName)) {
            String multiplicity = (String)event.getNewValue();
            propagateStringChange((ModelElement5)event.getSource(), propertyName, "SequenceObject", multiplicity);
        }
    }

    /**
     * Adds one item per sequence diagram of the owner, skipping the diagram this element sits in
     * (compared by identity). A separator goes first when there are several diagrams or the only
     * one is not current. With one diagram that is current, nothing is added; with three, one of
     * them current, a separator and two items are added.
     */
    final void addOpenDiagramItems(JMenu menu) {
        AbstractDiagram[] diagrams = super.element.getParent().getOwner().getDiagramType(
                "SequenceDiagram").getDiagrams();
        int count = diagrams.length;
        if (count > 0) {
            AbstractDiagram current = super.element.getParent();
            boolean needsSeparator = false;
            if (count > 1) {
                needsSeparator = true;
            } else if (current != diagrams[0]) {
                needsSeparator = true;
            }
            if (needsSeparator) {
                menu.addSeparator();
            }
            for (int index = 0; index < count; index++) {
                AbstractDiagram diagram = diagrams[index];
                if (diagram != current) {
                    JMenuItem item = new JMenuItem(diagram.getName(), SequenceIcons.DIAGRAM_ICON);
                    item.addActionListener(new NewItemActionListener(this, diagram));
                    menu.add(item);
                }
            }
        }
    }

    final JMenu createSequenceDiagramMenu() {
        JMenu menu = new JMenu("Sequence Diagram");
        menu.setIcon(SequenceIcons.MENU_ICON);
        menu.addMenuListener(new LazyMenuPopulator3(this, menu));
        return menu;
    }

    /**
     * Fixes the order: Select Class first, then the superclass items, a separator, and Show
     * Destruction last.
     */
    protected void addPopupProcessorItems() {
        add(createSelectClassMenu());
        super.addPopupProcessorItems();
        addSeparator();
        add(createShowDestructionItem());
    }

    /**
     * If building the listener throws, the exception is ignored and the item is returned with no
     * action.
     */
    final JMenuItem createCreateClassItem() {
        JMenuItem item = new JMenuItem("Create Class...", Icons5.ARROW_ICON);
        try {
            item.addActionListener(new SetBaseClassListener(this));
        } catch (Exception e) {
        }
        return item;
    }
}
