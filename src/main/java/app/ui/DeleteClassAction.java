/*
 * Command named "Delete_Class" that finds the model class matching the selected figure's name and
 * clears that class's parent, then passes the figure to the model registry.
 */
package app.ui;

public class DeleteClassAction extends PackageNode5 {

    public DeleteClassAction() {
    }

    public String getName() {
        return "Delete_Class";
    }

    /**
     * Detaches the class named by the figure's name from its container, then unregisters
     * the figure.
     */
    public void apply(ChangeRecorder changerecorder) {
        CompositeNode2 compositenode2 = getCurrent();
        Figure figure = (Figure) getModelObject();
        ModelElement5 modelelement5 = viewFor(compositenode2);
        String s = figure.getName();
        DataTypeRepository datatyperepository = getRepository();
        ModelElement5 modelelement5_1 = null;
        // The search looks only at the view's own children of kind "Class"; the repository lookup
        // is used only when the current node has no view.
        if (modelelement5 != null) {
            modelelement5_1 = modelelement5.getChildByName("Class", s);
        } else {
            modelelement5_1 = datatyperepository.findByNameAndType("Class", s, (ContainerElement2) modelelement5);
        }
        modelelement5_1.setParent(null);
        ModelRegistry2.getInstance().attachWireListener(figure);
    }
}
