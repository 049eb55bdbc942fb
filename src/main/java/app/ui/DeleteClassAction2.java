/*
 * Removes a class, found by the figure's name, by clearing its parent. With a context element it
 * searches that element's children; without one it searches the whole repository.
 */
package app.ui;

public class DeleteClassAction2 extends ClassElement2 {
    public void apply(ChangeRecorder now) {
        Figure refObject = getContext();
        Figure figure = (Figure) getModelObject();

        ModelElement5 ctx = resolve(refObject);
        String name = figure.getName12();

        DataTypeRepository pkg = getRepository();
        ModelElement5 del;

        if (ctx == null)
            del = pkg.findByNameAndType("Class", name, (ContainerElement2) null);

        else
            del = ctx.getChildByName("Class", name);

        del.setParent(null);

        ModelRegistry2.getInstance().attachWireListener(figure);
    }

    public String getName() {
        return "Delete_Class";
    }
}
