package app.ui;

import java.util.Vector;

/**
 * Creates the UML parameter for a code parameter of an operation.
 */
public class CreateParameterAction extends AbstractOperationBuilder {

    /**
     * Change parameter list for operation.
     *
     * @param theRecorder the tracker
     * @see app.ui.AbstractOperationBuilder#apply(app.ui.ChangeRecorder)
     */
    public void apply(ChangeRecorder theRecorder) {
        
        // get owner and signature
        CodeMethodBase oper = getSelection();
        AbstractParameter parm = (AbstractParameter)getModelObject();
        Vector parms = null;
        
        // collect the signature without the new parameter
        parms = new Vector();
        int count = oper.getParameterCount();
        for (int i = 0; i < count; i++) {
            // check parameter
            AbstractParameter test = oper.getParameter(i);
            // The new parameter is left out by reference, so the signature matches the operation
            // as it stood before the parameter was added.
            if (test != parm) {
                // include parameter
                parms.add(ModelUtils.getDisplayName(test.getLinkedItem()));
            }
        }
        String[] types = (String[])parms.toArray(new String[parms.size()]);
        
        // locate the operation
        ModelElement5 clazz = create((Figure)oper.getParent(), oper.getName2(), types);
        
        // add the parameter
        int index = oper.indexOfItem(parm);
        ModelRepository3 finder = ModelRepository3.getInstance();
        DataTypeRepository base = getRepository();
        ModelElement5 impl = finder.createUniqueName("Parameter", base);
        // The UML parameter goes in at the same index as in the code method, keeping both
        // parameter lists in the same order.
        clazz.addChild(impl, index);
        
        // add to the repository
        base.addElement(impl);
        
        // conditionally update
        if (impl != null) {
            
            // update the parameter
            UpdateParameterCommand.updateParameter(impl, parm, theRecorder);

            // notify tree view
            ModelChangeNotifier.getInstance().notifyChanged(parm, impl, true);
            
            // make sure parameter refreshes
            UpdateParameterCommand.refreshParameter(parm);
        }
    }
    
    /**
     * Name of this command.
     *
     * @return the command name
     */
    public String getName() {
        // Fixed command name for this action.
        return "Create_Parameter";
    }
}
