/*
 * Lazily created singleton that keeps model listeners in step with a code method's parameters.
 * registerMethod and unregisterMethod announce each parameter to ModelChangeNotifier and attach or
 * detach the method in ModelRegistry2. updateMethod builds one UpdateParameterCommand per
 * parameter and applies the commands to the model element, then resets the method and records it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelUpdater4 {
    private static ModelUpdater4 instance;
    
    private ModelUpdater4() {
        
    }

    void registerMethod(CodeMethodBase method) {
        AbstractParameter[] parameters = method.getParameterArray();
        for (AbstractParameter param : parameters) {
            ModelChangeNotifier.getInstance().onAdded(param);
        }
        ModelRegistry2.getInstance().attachMethodListener(method);
    }

    void unregisterMethod(CodeMethodBase method) {
        AbstractParameter[] parameters = method.getParameterArray();
        for (AbstractParameter param : parameters) {
            ModelChangeNotifier.getInstance().onRemoved(param);
        }
        ModelRegistry2.getInstance().detachMethodListener(method);
    }
    
    public static ModelUpdater4 getInstance() {
        if (instance==null) {
            // Created on the first call and reused after that.
            instance = new ModelUpdater4();
        }
        return instance;
    }
    
    public void updateMethod(CodeMethodBase method, ModelElement5 key, boolean updateImports, ChangeRecorder recorder, ValueChangeListener2 handler) {
        // Parameters are reordered and updated first; only with updateImports is the method
        // listener attached again afterwards.
        applyParameters(method, key, updateImports, recorder);
        if (updateImports) {
            ModelRegistry2.getInstance().attachMethodListener(method);
        }
    }

    private void applyParameters(CodeMethodBase method, ModelElement5 key, boolean updateImports, final ChangeRecorder recorder) {
        key.getRepository();
        UpdateParameterCommand cur = null;
        Iterator i = null;
        {
            
            Vector params = new Vector();
            int k=0;
            CodeElement[] parameters = method.getChildArray();
            // A null child array counts as zero children.
            int len = parameters!=null?parameters.length:0;
            // parameters marked 'D' are collected first, in reverse order
            for (int j=len-1; j>=0; j--) {
                CodeElement param = parameters[j];
                if (param instanceof AbstractParameter && ((AbstractParameter)param).getState()=='D') {
                    AbstractParameter parameter = (AbstractParameter)param;
                    cur = new UpdateParameterCommand(parameter, parameter.getModelElement(), -1, recorder);
                    params.add( cur );
                }
            }
            AbstractParameter[] parameters2 = method.getParameterArray();
            len = parameters2.length;
            // The remaining parameters keep declaration order. Those in state 'C' get a command
            // that carries their position j and no model element. Any other state moves the
            // parameter's model element to slot k under key: with states C, X, Y, X lands at 0 and
            // Y at 1, while the C command carries index 0.
            for (int j=0; j<len; j++) {
                AbstractParameter param = parameters2[j];
                if (param.getState()=='C') {
                    cur = new UpdateParameterCommand(param, null, j, recorder);
                    params.add(cur);
                }
                else {
                    ModelElement5 selected = param.getModelElement();
                    // Removing and then re-adding at k leaves the models of the non-'C' parameters
                    // under key in parameter order.
                    key.removeChild(selected);
                    key.addChild(selected, k);
                    key.notifyListeners();
                    // A missing model is logged as an error, but a command is still queued for it.
                    if (selected==null) {
                        Log.logThrowableError(new RuntimeException("Why update parameter, "+param.getTypeName()+", without model!?"));
                    }
                    cur = new UpdateParameterCommand(param, selected, -1, recorder);
                    params.add(cur);
                    k++;
                }
            }
            i = params.iterator();
        }
        // Commands run in queue order with 'D' ones first; the method is reset and recorded only
        // when at least one command was queued.
        if (i.hasNext()) {
            while( i.hasNext() ) {
                ((UpdateParameterCommand)(i.next())).applyUpdate(key, updateImports, recorder);
            }
            method.reset();
            recorder.record(method);
        }
    }
    
}
