/*
 * A validation step for an operation-editing form that rejects a name whose signature duplicates
 * an existing one and reports an ErrorDialog on the name field. canHandle first runs the inherited
 * checks and then takes one of two paths. Without a ModelFilter, it renames the inherited factory
 * element to the trimmed typed name and compares it with the classifier selector's model through
 * OperationUtils. With a filter set through setChecker, it asks the filter with the name and the
 * factory. Either way, a match adds the error to the rule and makes the result false.
 */
package app.ui;

import javax.swing.JTextField;

/**
 * Ensure that no two method signatures in a class are the same.
 *
 */
public class UniqueOperationNameConstraint extends ModelContainer {

    /**
     * This stays null until setChecker is called and selects which path canHandle takes.
     */
    private ModelFilter checker;

    public boolean canHandle(ItemList32 maxRule) {
        // The result starts from the inherited checks, so an earlier failure stays false even
        // without a duplicate.
        boolean canExecute = super.canHandle(maxRule);

        if (this.checker == null) {
            ModelElement5 operation;

            // The form's children are found by the names "classifier" and "name" and must have the
            // cast types.
            PathDisplayPanel selector = (PathDisplayPanel) findChild("classifier");
            operation = selector.getModel();

            // With no selector model, no duplicate check runs and the inherited result is
            // returned.
            if (operation != null) {
                PropertyTextEditor field = (PropertyTextEditor) findChild("name");
                String signature = field.getText().trim();

                // The edited element takes the typed name first, so it holds the candidate signature when
                // compared.
                factory.setName(signature);

                if (OperationUtils.isSameOperation((ModelBase) operation, (ModelBase) factory)) {
                    ErrorDialog error = new ErrorDialog();
                    // The error is registered with the rule passed in, which also receives the
                    // failure.
                    maxRule.addUnique(error);
                    JTextField component = field.getTextField();
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("Operation with the same signature as \"");
                    buffer.append(signature);
                    buffer.append("\" already exists");
                    error.setMessage(buffer.toString());
                    // Both the component and the focus target are the name field, so the error
                    // points the user back to it.
                    error.setComponent(component);
                    error.setSource(this);
                    error.setFocusComponent(component);
                    canExecute = false;
                }
            }
        } else {
            // This path never renames the factory; the typed name is passed to the filter
            // separately.
            PropertyTextEditor field = (PropertyTextEditor) findChild("name");
            String signature = field.getText().trim();

            // Check if an operation with the same signature as the given operation - if any - already exists in its context.
            if (checker.accepts(signature, factory)) {
                ErrorDialog error = new ErrorDialog();
                maxRule.addUnique(error);
                JTextField component = field.getTextField();
                StringBuffer buffer = new StringBuffer();
                buffer.append("Operation with the same signature as \"");
                buffer.append(signature);
                buffer.append("\" already exists");
                error.setMessage(buffer.toString());
                error.setComponent(component);
                error.setSource(this);
                error.setFocusComponent(component);
                canExecute = false;
            }
        }
        
        return canExecute;
    }

    /**
     * Constructor for UniqueOperationNameConstraint
     */
    public UniqueOperationNameConstraint(CompositeElement2 owner, DataTypeRepository registry, ModelElement5 parent, ClassSet classes) {
        super(owner, registry, parent, classes);
    }

    public void setChecker(ModelFilter checker) {
        this.checker = checker;
    }
}
