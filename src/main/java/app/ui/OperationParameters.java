package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Loads an XMI operation together with its parameters, return type and visibility.
 */

public class OperationParameters extends XmiDiagramElementLoader {

    //holds the list of parameters - ParameterHandler type
    private Vector parameters = new Vector();
    //visibility value read from the XMI
    private String visibility;
    //Return keyword
    private final String RETURN_KEYWORD = "return";



    /**
     * Collects parameter loaders and the visibility value; every other tag goes to the superclass.
     * Children for which the factory returns null are skipped.
     */
    protected void parseProperty(XmlElementWrapper parent) {
        if ("Foundation.Core.BehavioralFeature.parameter".equals(parent.getTagName())) {
            Iterator i = parent.iterateNodes();
            while (i.hasNext()) {
                XmlElementWrapper child = (XmlElementWrapper) i.next();
                XmiDiagramElementLoader activeChild = XmiModelFactory.createFromXmi(child);
                if (activeChild != null) {
                    parameters.add(activeChild);

                }
            }
        } else if ("Foundation.Core.ModelElement.visibility".equals(parent.getTagName())) {
            // A later visibility tag overwrites the value read earlier.
            visibility = parent.getStringValueOrEmpty("xmi.value");

        } else {
            super.parseProperty(parent);
        }
    }

    /**
     * When model is null nothing is applied, but super.onLoaded still runs in every case.
     */
    public void onLoaded() {
        if (model != null) {
            int parameterCount = parameters.size();
            for (int i = 0; i < parameterCount; i++) {
                //parameters are the loaders created in parseProperty;
                //they are ParameterHandler instances holding the type and value.

                XmiDiagramElementLoader curParam =
                    (XmiDiagramElementLoader) parameters.elementAt(i);
                ///obtain return type
                if (RETURN_KEYWORD.equals(((ParameterHandler) curParam).getValue())) {
                    //obtain the return type id
                    String type = curParam.getParentId();
                    // The return parameter's parent id names the type, and the registry name for
                    // that id becomes the returnType property.
                    if (type != null) {
                        XmiDiagramElementLoader node = ModelRegistry3.getInstance().find(type);
                        String typeName = node.getName4();
                        if (typeName != null)
                            model.setStringProperty("returnType", typeName);
                    }
                    //Obtain the visibility
                    if (visibility != null) {
                        // Visibility is applied only while handling a parameter whose value is
                        // "return". An operation without one never gets visibility set.
                        model.setDisplayName("visibility", visibility);
                    } else {
                        Log.logLine("Error : no visibilty data " + this.getClass().getName());
                    }
                } else {
                    // Ordinary parameters become children of the operation in XMI order; those
                    // without a model are dropped.
                    ModelElement5 childModel = curParam.getModel();
                    if (childModel != null)
                        model.addChild(childModel);
                }
            }
        }
        super.onLoaded();
    }
}
