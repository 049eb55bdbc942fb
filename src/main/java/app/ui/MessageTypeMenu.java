/*
 * Adds a radio group of seven message types to the connector popup. addPopupProcessorItems reads
 * the element's model action and that action's actionType object, then builds one item per type.
 * An item is selected when the action type's model type matches that item's name, and Unspecified
 * is selected when no action type exists. Only unselected items get a listener, and only when an
 * action exists, so choosing the current type does nothing.
 */
package app.ui;

import javax.swing.JMenuItem;

public class MessageTypeMenu extends ConnectorPopupMenu {
    private JMenuItem createTerminateItem(ModelElement5 action,
            ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Terminate");
        boolean enabled = false;

        // A type whose getModelType returns "ActionTypeTerminate" selects this item; any other
        // type, or a null type, leaves it unselected and clickable when an action exists.
        if (stype != null && "ActionTypeTerminate".equals(stype.getModelType())) {
            enabled = true;
        }
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new TerminateActionListener(this, action));
        }
        return item;
    }

    public MessageTypeMenu(DiagramElement5 target) {
        super(target);
    }

    private JMenuItem createCallItem(ModelElement5 action, ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Call");
        boolean enabled = false;

        if (stype != null && "ActionTypeCall".equals(stype.getModelType())) {
            enabled = true;
        }
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new SetActionTypeListener(this, action));
        }
        return item;
    }

    /**
     * Empty override, so nothing is added for this entry in this menu.
     */
    protected void addRemoveTurningPointItem() {
    }

    protected void addPopupProcessorItems() {
        super.addPopupProcessorItems();

        ModelElement5 action = null;
        ModelElement5 stype = null;

        // element is inherited from the popup base. With no model element, stype stays null, so
        // only Unspecified is selected and no item gets a listener.
        action = element.getModelElement();
        if (action != null) {
            stype = action.getObject("actionType");
        }
        // The heading is added first, and the add calls below fix the order in which the types
        // appear.
        addItem("Message Type");
        add(createUnspecifiedItem(action, stype));
        add(createCallItem(action, stype));
        add(createSendItem(action, stype));
        add(createReturnItem(action, stype));
        add(createDestroyItem(action, stype));
        add(createTerminateItem(action, stype));
        add(createUninterpretedItem(action, stype));
    }

    private JMenuItem createSendItem(ModelElement5 action, ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Send");
        boolean enabled = false;

        if (stype != null && "ActionTypeSend".equals(stype.getModelType())) {
            enabled = true;
        }
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new CallTypeActionListener(this, action));
        }
        return item;
    }

    private JMenuItem createUnspecifiedItem(ModelElement5 action,
            ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Unspecified");
        boolean enabled = false;

        // Unspecified is the only choice based on absence: it is selected exactly when no
        // actionType object is set.
        enabled = (stype == null);
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new ActionTypeListener2(this, action));
        }
        return item;
    }

    private JMenuItem createUninterpretedItem(ModelElement5 action,
            ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Uninterpreted");
        boolean enabled = false;

        if (stype != null
                && "ActionTypeUninterpreted".equals(stype.getModelType())) {
            enabled = true;
        }
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new ActionTypeUninterpretedListener(this,
                    action));
        }
        return item;
    }

    private JMenuItem createReturnItem(ModelElement5 action, ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Return");
        boolean enabled = false;

        if (stype != null && "ActionTypeReturn".equals(stype.getModelType())) {
            enabled = true;
        }
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new ActionTypeListener3(this, action));
        }
        return item;
    }

    private JMenuItem createDestroyItem(ModelElement5 action, ModelElement5 stype) {
        FlatRadioMenuItem item = new FlatRadioMenuItem("Destroy");
        boolean enabled = false;

        if (stype != null && "ActionTypeDestroy".equals(stype.getModelType())) {
            enabled = true;
        }
        item.setSelected(enabled);
        if (!enabled && (action != null)) {
            item.addActionListener(new ActionTypeResetListener(this, action));
        }
        return item;
    }
}
