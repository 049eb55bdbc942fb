/*
 * Loads an XMI association end. parseProperty puts the id referenced by the end's type element
 * into parentId. applyProperties copies the stored properties onto a model element and derives a
 * multiplicity label from the range bounds. linkToParent then joins the created model to the
 * referenced element's model. parentId, model and properties are inherited from
 * XmiDiagramElementLoader.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Iterator;

public class AssociationEndHandler extends XmiDiagramElementLoader {
    /**
     * Upper bound value that gives the 1..n label when the lower bound is not 0.
     */
    private static final String UNBOUNDED = "-1";
    private static final String ZERO = "0";
    private static final String ONE = "1";
    private static final String ONE_N = "1..n";
    private static final String ZERO_N = "0..n";
    private static final String ZERO_ONE = "0..1";
    private String elementType2;

    /**
     * Without a parent id nothing happens, and an id not found in the registry is skipped
     * silently. A missing model, a found loader without a model, or a referenced model that is not
     * a RelationshipModel each log an error instead.
     */
    public void linkToParent() {
        if (parentId != null) {
            if (model != null) {
                XmiDiagramElementLoader reader = ModelRegistry3.getInstance().find(parentId);
                if (reader != null) {
                    ModelElement5 parentModelElement = reader.getModel();
                    if (parentModelElement != null) {
                        if (parentModelElement instanceof RelationshipModel) {
                            ((ModelElementLink) model).linkElement((RelationshipModel) parentModelElement);
                        } else {
                            String msg = "Error : Ref not is a  HasRelationshipModelElement : " + getClass().getName();
                            Log.logLine(msg);
                        }
                    } else {
                        String msg = "Error : Ref do not have mme : " + getClass().getName();
                        Log.logLine(msg);
                    }
                }
            } else {
                String msg = "Error : have ref id, mme is not created : " + getClass().getName();
                Log.logLine(msg);
            }
        }
    }

    public AssociationEndHandler() {
        elementType2 = "AssociationEnd";
    }

    protected void parseProperty(XmlElementWrapper exml) {
        String propName = exml.getTagName();
        if ("Foundation.Core.AssociationEnd.type".equals(propName)) {
            // If several children carry a known element name, the idref of the last one is kept.
            for (Iterator iter = exml.iterateNodes(); iter.hasNext();) {
                XmlElementWrapper n = (XmlElementWrapper) iter.next();
                if (XmiMapping.hasElementName(n.getTagName())) {
                    parentId = n.getStringValueOrEmpty("xmi.idref");
                }
            }

        } else {
            super.parseProperty(exml);
        }
    }

    /**
     * Every property goes through setFeature, and the two range bounds are captured along the way;
     * the label is updated only when both bounds were found.
     */
    public void applyProperties(ModelElement5 thecomponent) {
        Enumeration enumeration = properties.keys();
        String lower = null;
        String upper = null;
        while (enumeration.hasMoreElements()) {
            Object key = enumeration.nextElement();
            setFeature(thecomponent, key.toString(), (String) properties.get(key));
            if ("Foundation.Data_Types.MultiplicityRange.lower".equals(key.toString())) {
                lower = (String) properties.get(key);
            } else if ("Foundation.Data_Types.MultiplicityRange.upper".equals(key.toString())) {
                upper = (String) properties.get(key);
            }
        }

        if (upper != null && lower != null) {
            updateMultiplicity(upper, lower);
        }
    }

    /**
     * Lower 0 with upper 1 gives 0..1, and lower 0 with any other upper gives 0..n. A nonzero
     * lower with upper -1 gives 1..n, and anything else gives 1, so lower 2 with upper 5 yields 1.
     */
    private void updateMultiplicity(String upper, String lower) {
        String mult = null;
        if (ZERO.equals(lower)) {
            if (ONE.equals(upper)) {
                mult = ZERO_ONE;
            } else {
                mult = ZERO_N;
            }
        } else if (UNBOUNDED.equals(upper)) {
            mult = ONE_N;
        } else {
            mult = ONE;
        }
        // Without a model the label is computed but dropped.
        if (model != null) {
            model.setDisplayName("multiplicity", mult);
        }
    }
}
