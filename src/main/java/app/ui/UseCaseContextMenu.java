/*
 * Right-click menu for a use case shape that also keeps model changes in step. When registered
 * through notifyEditor, it receives property changes from the model element. The abstract, leaf,
 * root and rank properties are passed on to other "UseCase" elements. buildMenuItems adds the use
 * case entries, with the extension point toggle first. The superclass entries come after them.
 * scheduleRefresh queues work for the model on the Swing event thread, and does nothing when the
 * element has no model.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * Right mouse button menu for a use case.
 */
public class UseCaseContextMenu extends ShapeContextMenu implements PropertyChangeListener {

    public void propertyChange(PropertyChangeEvent e) {
        String property = e.getPropertyName();

        if ("abstract".equals(property) || "leaf".equals(property) || "root".equals(property)) {
            // The new value must be a Boolean for these three properties and a String for rank, or
            // the cast throws.
            boolean value = ((Boolean) e.getNewValue()).booleanValue();
            propagateBooleanChange((ModelElement5) e.getSource(), property, "UseCase", value);
        } else if ("rank".equals(property)) {
            String value = (String) e.getNewValue();
            propagateStringChange((ModelElement5) e.getSource(), property, "UseCase", value);
        }
    }

    void setExtensionPointVisible(boolean truth) {

        // Applies the flag to every element of type "UseCase" that the parent finds. Each one must
        // be a UseCaseModel.
        DiagramElement5[] useCases = element.getParent().findConnections("UseCase");
        if (useCases != null) {
            for (int index = 0; index < useCases.length; index++) {
                UseCaseModel useCase = (UseCaseModel) useCases[index];
                useCase.setShowExtensionPoint(truth);
            }
        }
    }


    protected void buildMenuItems() {
        addSeparator();

        UseCaseModel usecaseObj = (UseCaseModel) element;
        // With no use case element, the toggle starts unchecked.
        boolean exPoint = false;
        if (usecaseObj != null) {
            exPoint = usecaseObj.isShowExtensionPoint();
        }

        CheckMenuItem showExtensionPoint = new CheckMenuItem("Show Extension Point");
        add(showExtensionPoint);
        showExtensionPoint.setSelected(exPoint);
        // The listener receives the state shown at build time, not a value read when it is
        // clicked.
        showExtensionPoint.addActionListener(new ToggleActionListener15(this, exPoint));

        // Use case scheduling context menu item
        JMenuItem scheduling = new JMenuItem("Use Case Scheduling...", UseCaseIcons.schedulingIcon);
        scheduling.addActionListener(new ModelActionListener5(this));
        add(scheduling);

        // Use case description context menu item
        JMenuItem usecaseDescription = new JMenuItem("Use Case Description...", UseCaseIcons.descriptionIcon);
        usecaseDescription.addActionListener(new ProjectActionListener2(this, usecaseObj));
        add(usecaseDescription);

        JMenuItem sequenceGenerationItem = new JMenuItem("Generate Sequence Diagram", SequenceIcons.sequenceIcon);
        sequenceGenerationItem.addActionListener(new SendActionListener(this,usecaseObj));
        add(sequenceGenerationItem);

        JMenuItem activityGenerationItem = new JMenuItem("Generate Activity Diagram", ActivityIcons.activityIcon);
        activityGenerationItem.addActionListener(new ConstantActionListener(this,usecaseObj));
        add(activityGenerationItem);


        // Called last, so the shared items come after the use case items.
        super.buildMenuItems();     // Now we get the rest of the menu items
    }


    final void scheduleRefresh() {
        ModelElement5 model = element.getModelElement();

        if (model != null) {
            //	Refresh later on the event thread
            SwingUtilities.invokeLater(new ElementRunner2(this, model));
        }
    }


    public UseCaseContextMenu(final DiagramElement5 elem) throws Exception {
        super(elem);
        addPopupMenuListener(new PopupListener(this));
    }


    final void notifyEditor() {
        ObjectModel model = element.getModelElement();

        if (model != null) {
            // Only after this call does propertyChange receive the model's changes.
            model.addPropertyChangeListener(this);
        }
    }

}
