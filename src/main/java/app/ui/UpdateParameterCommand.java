/*
 * Applies a recorded change of a code parameter to its model element, choosing by the parameter's
 * state character. 'C' builds a new model parameter at the stored index, and 'D' detaches the
 * existing model element. Any other state notifies listeners and refreshes, first copying name,
 * type and final flag when the state is 'U'. The static helpers are shared steps: updateParameter
 * copies the code-side values and leaves state '2', and refreshParameter refreshes the parameter.
 * updateOperation saves a newly created operation's owning classifier and modifiers.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class UpdateParameterCommand
    extends DiagramItemBase
{

    public UpdateParameterCommand(AbstractParameter parameter,
            ModelElement5 element, int index, ChangeRecorder saver) {
        setLayer(parameter);
        setElement(element);
        setIndex(index);
        setContainer(saver);
    }

    public void applyUpdate(ModelElement5 container, boolean referenceOnly, ChangeRecorder saver) {
        AbstractParameter param = getLayer();
        ModelElement5 modelElement = getElement();
        char actionType = param.getState();
        if (actionType == 'C')
            ModelTreeBuilder.getInstance().buildParameterAt(param, container, getIndex(),
                    referenceOnly, saver);
        else if (actionType == 'D') {
            if (modelElement != null)
                modelElement.detachTo(null);
        } else if (modelElement != null) {
            if (actionType == 'U')
                updateParameter(modelElement, param, saver);
            ModelChangeNotifier.getInstance().notifyChanged(param, modelElement,
                    referenceOnly);
            refreshParameter(param);
        } else {
            // With no model element and a state other than C or D, only the code parameter is
            // refreshed and the skip is logged.
            refreshParameter(param);
            Log.logLine("skip update parameter... " + param.getTypeName());
        }
    }

    static void updateOperation(ModelElement5 ownerElement,
            CodeMethodBase feature, boolean isRefresh, ChangeRecorder saver) {
        // Only operations in state 'C' are processed; null or any other state returns with nothing
        // changed.
        if (feature == null || feature.getState() != 'C')
            return;
        feature.setModelElement(ownerElement);
        ModelController2.getInstance().setStatus(ownerElement, 2);
        Figure cls = (Figure) feature.getOwner();
        ClassifierWriter.saveClassifier(ownerElement.getParent(), cls, isRefresh, saver);
        ClassifierWriter.writeModifiers(ownerElement, feature, saver);
        ClassifierWriter.discard(feature);
        if (isRefresh)
            ModelRegistry2.getInstance().attachMethodListener(feature);
    }

    public static void updateParameter(ModelElement5 modelElement,
            AbstractParameter param, ChangeRecorder saver) {
        modelElement.setName(param.getName());
        modelElement.setDirty(true);
        JavaMemberHandler handler = JavaMemberHandler.getInstance();
        handler.updateFromModel(
                modelElement, param.getLinkedItem());
        handler.setFinal(modelElement,
                Modifier.isFinal(param.getModifiers()));
        param.reset();
        // setState runs after reset, so '2' is the state the parameter holds on return.
        param.setState('2');
    }

    public static void refreshParameter(AbstractParameter param) {
        param.refresh();
    }
}
