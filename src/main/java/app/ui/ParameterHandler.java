package app.ui;

import java.util.Iterator;

/**
 * Reads a parameter's kind and type reference from XMI and later sets the resolved type's name as
 * the model's "type" property.
 */
public class ParameterHandler extends XmiDiagramElementLoader {

    private String value;

    protected String getValue() {
        return value;
    }

    /**
	 * Processes the elements of a parameter.  The kind is stored directly.
	 * For the type, the id reference of the nested data type element is
	 * recorded so that the type can later be looked up in the model registry.
	 */
    protected void parseProperty(XmlElementWrapper e) {
        if ("Foundation.Core.Parameter.kind".equals(e.getElementName())) {
            // Kept in getValue(); an absent attribute stores an empty string.
            value = e.getStringValueOrEmpty("xmi.value");
        } else if ("Foundation.Core.Parameter.type".equals(e.getElementName())) {
            // If several DataType children exist, the last one's idref overwrites the earlier ones
            // in parentId.
            Iterator i = e.iterateNodes();
            XmlElementWrapper child = null;
            while (i.hasNext()) {
                child = (XmlElementWrapper) i.next();
                if ("Foundation.Core.DataType".equals(child.getElementName())) parentId = child.getStringValueOrEmpty("xmi.idref");
            }
        } else {
            super.parseProperty(e);
        }
    }

    /**
	 * Establishes the link in the model repository between this parameter and
	 * the library type.
	 *
	 */
    public void linkToParent() {
        XmiDiagramElementLoader typeEntry = null;
        String theTypeRef = null;
        // Without a type reference there is nothing to link. An id the registry cannot resolve is
        // skipped without logging.
        if (parentId != null) {
            if (model != null) {
                typeEntry = ModelRegistry3.getInstance().find(parentId);
                if (typeEntry != null) {
                    theTypeRef = typeEntry.getName4();
                    if (theTypeRef != null) {
                        model.setStringProperty("type", theTypeRef);
                    } else {
                        Log.logLine("Error : no parameter type data " + getClass().getName());
                    }
                }
            } else {
                Log.logLine("Error : have ref id, but mme not exist : " + getClass().getName());
            }
        }
    }

    public ParameterHandler() {
    }
}
