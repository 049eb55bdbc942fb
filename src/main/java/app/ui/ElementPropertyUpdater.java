/*
 * Model action that, for a ModelElement5 argument, stores an element built by the ElementFactory
 * singleton for each non-null subdiagram into the action's context under that subdiagram's name.
 * It does nothing when the context or argument is null, when the argument is another type, or when
 * the element returns no subdiagram array.
 */
package app.ui;

public class ElementPropertyUpdater extends ModelAction {

    public void execute (Object arg) {
        ElementActionContext context = getModel();

        if (context != null && arg != null) {
            if (arg instanceof ModelElement5) {
                ModelElement5 element = (ModelElement5) arg;
                AbstractDiagram[] subdiagrams = element.getSubdiagrams();

                if (subdiagrams != null) {
                    for (AbstractDiagram subdiagram : subdiagrams) {
                        if (subdiagram != null) {
                            context.setValue(subdiagram.getName(), ElementFactory.getInstance().create(subdiagram));
                        }
                    }
                }
            }
        }
    }

    public ElementPropertyUpdater() {
    }

    public ElementPropertyUpdater (ElementActionContext context) {
        super(context);
    }

}
