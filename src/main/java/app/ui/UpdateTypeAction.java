/*
 * Carries a parameter type change into the model. It builds the list of the operation's parameter
 * type names, using the model object's display name for the changed parameter. It then finds the
 * model operation with that name and those types in the operation's class, and updates that
 * operation's matching Parameter from the tag's locator.
 */
package app.ui;

import java.util.Vector;

public class UpdateTypeAction extends AbstractParameterItem {
    public void apply(ChangeRecorder changeTracker) {
        CodeElement parameter = getTarget();
        String label = ModelUtils.getDisplayName((ElementLocator) getModelObject());
        CodeMethodBase operation = (CodeMethodBase) parameter.getParent();
        Figure className = null;

        Vector parameterList = new Vector();
        int length = operation.getParameterCount();

        for (int i = 0; i < length; i++) {
            AbstractParameter temp = operation.getParameter(i);

            // Compared by identity, so only the target parameter's entry is replaced. The list
            // keeps the operation's parameter order.
            if (temp == parameter) {
                parameterList.add(label);
            }
            else {
                parameterList.add(ModelUtils.getDisplayName(temp.getLinkedItem()));
            }
        }

        String[] parameters = (String[]) parameterList.toArray(new String[parameterList.size()]);
        className = (Figure) operation.getParent();
        ModelElement5 parameterOperation = ModelHelper.findOperationByParams(getRepository(),
                className, operation.getName2(), parameters);

        ModelElement5 targetParameter = parameterOperation.getChildByName("Parameter", parameter.getName2());
        ElementLocator newLocator = (ElementLocator) getTag();
        JavaMemberHandler.getInstance().updateFromModel(targetParameter, newLocator);
    }

    public String getName() {
        return "Update_Type";
    }
}
