/*
 * Popup menu for a diagram element that, when the element's action type is a call action, adds a
 * submenu for choosing one of the operations of the classifier at the connector's from end.
 * createOperationList builds that chooser as a search field over a sorted, scrollable operation
 * list, or returns a disabled placeholder item when no classifier is found. Once attachTo
 * registers it on the model element, propertyChange forwards asynchronous and action type changes
 * to the propagate helpers with "CollaborationMessageFrom".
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

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class OperationSelectionMenu extends MessageTypeMenu implements
    PropertyChangeListener {
    /**
     * Set to true by every createOperationList call and never cleared in this class.
     */
    boolean searching;
    /**
     * Becomes true the first time createOperationList builds a real list and stays true
     * afterwards; a placeholder result leaves it unchanged.
     */
    boolean hasClassifier;

    public OperationSelectionMenu(DiagramElement5 element) {
        super(element);
        this.hasClassifier = false;
        addPopupMenuListener(new PopupVisibilityListener8(this));
    }

    /**
     * The Select Operation submenu is added only when the model's actionType object has the type
     * name "ActionTypeCall", and it is placed before the items the superclass adds.
     */
    protected void addPopupProcessorItems() {
        ObjectModel model = this.element.getModelElement();
        boolean isCallAction = false;
        if (model != null) {
            ModelElement5 actionType = model.findObject("actionType");
            if (actionType != null &&
                "ActionTypeCall".equals(actionType.getTypeName())) {
                isCallAction = true;
            }
        }
        if (isCallAction) {
            add(createSelectMenu());
        }
        super.addPopupProcessorItems();
    }

    /**
     * Queues a DeferredRunnable for the model element with invokeLater, so it runs on a later
     * event-dispatch turn; nothing is queued when the element has no model.
     */
    final void scheduleOperationList() {
        ModelElement5 element = this.element.getModelElement();
        if (element != null) {
            SwingUtilities.invokeLater(
                new DeferredRunnable(
                this, element));
        }
    }

    private Component createSelectMenu() {
        JMenu menu = new JMenu("Select Operation");
        menu.setIcon(Icons5.OPERATION);
        menu.addMenuListener(new DynamicMenuListener(this,
            menu));
        return menu;
    }

    /**
     * Without this call propertyChange receives no events; nothing is registered when the element
     * has no model.
     */
    final void attachTo() {
        ObjectModel model = element.getModelElement();
        if (model != null) {
            model.addPropertyChangeListener(this);
        }
    }

    public void propertyChange(PropertyChangeEvent event) {
        String propertyName = event.getPropertyName();
        if ("asynchronous".equals(propertyName)) {
            ModelElement5 source = (ModelElement5)
                event.getSource();
            // The new value is cast to Boolean and unboxed, so this branch needs a non-null
            // Boolean.
            boolean asynchronous = ((Boolean) event.getNewValue()).booleanValue();
            propagateBooleanChange(source, propertyName, "CollaborationMessageFrom", asynchronous);
        } else if ("actionType".equals(propertyName)) {
            ModelElement5 newValue =
                (ModelElement5) event.getNewValue();
            ModelElement5 source =
                (ModelElement5) event.getSource();
            // A null action type is passed on unchanged; otherwise it is replaced by its
            // resolveModel() result before propagation.
            if (newValue != null) {
                newValue = newValue.resolveModel();
            }
            propagateStereotypeChange(source, propertyName, "CollaborationMessageFrom", newValue);
        }
    }

    /**
     * Walks from the model element to the connector target, the element at its from end, that
     * element's model and its baseClassifier; a null at any step produces the disabled placeholder
     * instead of the list.
     */
    public Component createOperationList() {
        Component component = null;
        String elementName = null;
        searching = true;
        Vector operations = new Vector();
        operations.add(null);
        ObjectModel model = element.getModelElement();
        if (model != null) {
            Connector2 connector = (Connector2)((ShapeElement) element).getTarget();
            if (connector != null) {
                DiagramElement5 connectedElement = connector.getFromEnd();
                if (connectedElement != null) {
                    // Shadows the element field for the rest of this block.
                    ModelElement5 element =
                        connectedElement.getModelElement();
                    if (element != null) {
                        elementName = element.getElementName();
                        ModelElement5 classifier =
                            element.getObject(
                            "baseClassifier");
                        if (classifier != null) {
                            Iterator iterator =
                                classifier.childIterator("Operation");
                            if (iterator != null) {
                                // Copies every Operation child after the leading null entry; a
                                // null iterator leaves only the null entry.
                                for (; iterator.hasNext(); operations.add(iterator.next())) {
                                }
                            }
                            JPanel panel = new JPanel();
                            panel.setLayout(new BorderLayout());
                            JPanel searchPanel = new JPanel();
                            // The panel is added to this menu under "North" before it is filled,
                            // and it is also what the method returns.
                            add("North", panel);
                            searchPanel.setLayout(new BorderLayout());
                            JTextField searchField = new JTextField();
                            searchField.setText("<Search>");
                            searchField.addFocusListener(
                                new ClearOnFocusListener(this,
                                searchField));
                            searchPanel.setPreferredSize(new Dimension(10, 20));
                            searchPanel.add("West", new JLabel(Icons5.SEARCH));
                            searchPanel.add("Center", searchField);
                            searchField.requestFocus();
                            JList list = new JList(operations);
                            // actionType is used without a null check, so this path needs the
                            // model to have an actionType object.
                            ModelElement5 actionType =
                                model.findObject("actionType");
                            ModelElement5 currentOperation =
                                actionType.getObject("operation");
                            JScrollPane scrollPane =
                                new JScrollPane(list);
                            // Queued with invokeLater, so when this method runs on the event
                            // thread the task executes only after the sort below.
                            SwingUtilities.invokeLater(
                                new SelectListValueTask(this,
                                currentOperation, list));
                            list.setOpaque(false);
                            list.setBackground(null);
                            list.setBorder(null);
                            list.setVisibleRowCount(8);
                            list.addMouseListener(
                                new OperationMenuMouseListener(this,
                                list, actionType,
                                panel));
                            list.addMouseMotionListener(
                                new ListHoverSelector2(this,
                                list));
                            list.setCellRenderer(new NamedElementRenderer2(
                                currentOperation));
                            Dimension preferredSize =
                                list.getPreferredSize();
                            // Adds 25 pixels of width and caps the height at 140 so that longer
                            // lists scroll; for example, a list preferring 120 by 300 gives a 145
                            // by 140 scroll pane.
                            preferredSize.width += 25;
                            if (preferredSize.height > 140) {
                                preferredSize.height = 140;
                            }
                            scrollPane.setPreferredSize(preferredSize);
                            scrollPane.setBorder(null);
                            searchField.addActionListener(
                                new OperationSelectionListener(this,
                                list, actionType,
                                panel));
                            searchField.setPreferredSize(new Dimension(10,
                                20));
                            searchField.getDocument().addDocumentListener(
                                new ListSearchFilter(this,
                                searchField, operations,
                                list));
                            panel.add("Center", scrollPane);
                            panel.add("North", searchPanel);
                            // The JList was built on this same Vector and JList(Vector) reads it
                            // directly, so the list shows the sorted order; the leading null entry
                            // is sorted too, so NameComparator3 may be given null.
                            Collections.sort(operations,
                                new NameComparator3());
                            component = panel;
                        }
                    }
                }
            }
        }
        // Example: with no classifier on a from-end element named Order, the item reads "<No
        // Classifier assigned for Order>"; if no element name was found, StringBuffer appends
        // "null" in its place.
        if (component == null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("<No Classifier assigned for ");
            buffer.append(elementName);
            buffer.append(">");
            component = new JMenuItem(buffer.toString());
            component.setEnabled(false);
        } else {
            hasClassifier = true;
        }
        return component;
    }

    /**
     * Builds a menu item whose click runs an AddOperationAction bound to this menu; the item is
     * not added to any menu here.
     */
    final Component createCreateOperationItem() {
        AbstractButton button = new JMenuItem(
            "Create Operation...");
        button.addActionListener(new AddOperationAction(this));
        return button;
    }
}
