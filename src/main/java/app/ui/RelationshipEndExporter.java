/*
 * Saves a relationship end: after the parent saver writes the common element data, a ModelElement
 * child carrying the linked element's id is added when that element exists. getMetaModelType names
 * the type "RelationshipEnd".
 */
package app.ui;

import java.util.Vector;

public class RelationshipEndExporter extends ModelElementSaver {

	public XmlElementWrapper saveElement(XmlElementWrapper xml_element, ModelElement5 e, Vector vector)
    {
        // The cast expects every element passed here to be a ModelElementLink.
        ModelElementLink rend = (ModelElementLink)e;
        XmlElementWrapper referred_el = super.saveElement(xml_element, e, vector);
        ModelElement5 precond = rend.getElement();
        if (precond != null)
        {
            XmlElementWrapper name_element = referred_el.addChild("ModelElement");
            name_element.setAttribute2("id", precond.getId());
        }
        return referred_el;
    }

    public RelationshipEndExporter () {}
    public String getMetaModelType()
    {
        return "RelationshipEnd";
    }
}
