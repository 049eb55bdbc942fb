/*
 * Reacts only to "type" property changes on elements of model type Attribute. It resolves the
 * attribute's parent as the owning class and marks that class's generate item in the project
 * dirty, so the next generation picks it up.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Diagram listener of attributes (ModelSynchronizer): a change of an attribute's type, also its
 * removal (type to null), changes the code of the class that owns the attribute, so that class's
 * generate item is marked dirty.
 */
class DiagramLinkListener extends ModelChildTracker {
    private final DiagramEditorHook project;

    DiagramLinkListener(DiagramEditorHook project) {
        this.project = project;
    }

    public String getModelType() {
        return "Attribute";
    }

    public boolean isRequiredToHandle(PropertyChangeEvent evt) {
        return "type".equals(evt.getPropertyName());
    }

    /**
     * The class that owns the attribute, or null when it has none.
     */
    public ModelElement5[] getClassModels(ModelElement5 source, String childrenRole) {
        ModelElement5 owner = source.getParent();
        return owner == null ? null : new ModelElement5[] { owner };
    }

    public void perform(PropertyChangeEvent evt) {
        // perform applies the filter itself, so events for other properties do nothing even when
        // passed straight in.
        if (isRequiredToHandle(evt)) {
            ModelElement5[] classes = getClassModels((ModelElement5) evt.getSource(), null);
            // A null array ends the loop at once. Owners that have no generate item in the project
            // are skipped.
            for (int i = 0; classes != null && i < classes.length; i++) {
                GenerateItem item = project.findItem(classes[i]);
                if (item != null) {
                    item.switchToDirty();
                }
            }
        }
    }
}
