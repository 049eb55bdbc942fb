/*
 * Syncs code methods with the model operations of one target Figure, giving the ChangeRecorder to
 * each OperationUpdater it builds. processOperations syncs each method against its own model
 * element. reconcileOperations first matches methods to the existing operations, then pairs or
 * adds the leftovers, then syncs every updater. In both, an updater whose element fails
 * ModelElementResolver.isValidName is reported through ErrorReporter and signals the callback with
 * 1 instead of syncing.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class OperationBatchProcessor
{

    private Figure target;
    private ChangeRecorder resolver;

    public void processOperations(CodeMethodBase propertyEditors[], OrderedElementList modelListenerSlot5, ValueChangeListener2 changeCallback)
    {
        // A null array counts as empty, so nothing is synced.
        int i = propertyEditors == null ? 0 : propertyEditors.length;
        for(int j = 0; j < i; j++)
        {
            CodeMethodBase propertyEditor = propertyEditors[j];
            OperationUpdater operationUpdater = new OperationUpdater(propertyEditor.getModelElement(), propertyEditor, resolver);
            ModelElement5 modelElement5 = operationUpdater.getView();
            // The name check uses the updater's view, which is the element it would sync.
            if(ModelElementResolver.isValidName(modelElement5))
            {
                operationUpdater.syncOperation(target, modelListenerSlot5, changeCallback);
            } else
            {
                ErrorReporter.reportError(modelElement5, "Operation name is not valid. The operation name '" + modelElement5.getName() + "' is not a valid identifier.");
                // The callback is optional; with null, an invalid name is only reported.
                if(changeCallback != null)
                    changeCallback.onValueChanged(1);
            }
        }

    }

    public void clearOperations(ModelElement5 modelElement5s[])
    {
    }

    public void reconcileOperations(ModelElement5 modelElement5s[], CodeMethodBase propertyEditors[], OrderedElementList modelListenerSlot5, ValueChangeListener2 changeCallback)
    {
        // vector holds every updater to sync, vector1 the updaters for methods with no matching
        // operation, and vector2 the operations that no method has matched yet.
        Vector vector = new Vector();
        Vector vector1 = new Vector();
        Vector vector2 = new Vector();
        // A null operation array counts as empty, but propertyEditors must not be null because its
        // length is read directly.
        int i = modelElement5s != null ? modelElement5s.length : 0;
        for(int j = 0; j < i; j++)
            vector2.add(modelElement5s[j]);

        for(int k = 0; k < propertyEditors.length; k++)
        {
            CodeMethodBase propertyEditor = propertyEditors[k];
            ModelElement5 modelElement5 = propertyEditor.getModelElement();
            // Matching uses equals on the model element; removing the match from vector2 stops a
            // second method from claiming the same operation.
            if(vector2.contains(modelElement5))
            {
                vector.add(new OperationUpdater(modelElement5, propertyEditor, resolver));
                vector2.remove(modelElement5);
            } else
            {
                // A method with no known operation gets an updater with a null element.
                OperationUpdater operationUpdater = new OperationUpdater(null, propertyEditor, resolver);
                vector1.add(operationUpdater);
                vector.add(operationUpdater);
            }
        }

        // Pair a single leftover model operation with a single new code method.
        if(vector2.size() == 1 && vector1.size() == 1 && CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.defaultVisibility)
        {
            ((OperationUpdater)vector1.get(0)).setView((ModelElement5)vector2.get(0));
        } else
        {
            // Otherwise each unmatched operation gets an updater with a null method, so it still
            // goes through syncOperation. Example: operations A and B with methods for A and C
            // leave B unmatched and C new; under default visibility C's updater takes B, and
            // otherwise B gets its own updater.
            for(Iterator iterator = vector2.iterator(); iterator.hasNext(); vector.add(new OperationUpdater((ModelElement5)iterator.next(), null, resolver)));
        }
        for(Iterator iterator1 = vector.iterator(); iterator1.hasNext();)
        {
            OperationUpdater operationUpdater1 = (OperationUpdater)iterator1.next();
            ModelElement5 modelElement52 = operationUpdater1.getView();
            if(ModelElementResolver.isValidName(modelElement52))
            {
                operationUpdater1.syncOperation(target, modelListenerSlot5, changeCallback);
            } else
            {
                ErrorReporter.reportError(modelElement52, "Operation name is not valid. The operation name '" + modelElement52.getName() + "' is not a valid identifier.");
                if(changeCallback != null)
                    changeCallback.onValueChanged(1);
            }
        }

    }

    public OperationBatchProcessor(Figure modelElement, ChangeRecorder iModelElementResolver)
    {
        target = modelElement;
        resolver = iModelElementResolver;
    }
}
