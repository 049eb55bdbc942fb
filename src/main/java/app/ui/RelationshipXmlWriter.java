/*
 * Saver for SimpleRelationship elements that writes the base element XML and then records the ids
 * of the relationship's two ends.
 */
package app.ui;

import java.util.Vector;

public class RelationshipXmlWriter extends ModelElementSaver
{

    public RelationshipXmlWriter()
    {
    }

    /**
     * modelElement must be a ModelElementSource; fromElementId and toElementId are written only
     * for ends that are set, so an unset end leaves its attribute out.
     */
    public XmlElementWrapper saveElement(XmlElementWrapper xmlTree,
                                         ModelElement5 modelElement,
                                         Vector registry)
    {
        ModelElementSource relationship =  (ModelElementSource)modelElement;
        XmlElementWrapper result = super.saveElement(xmlTree,modelElement,registry);
        ModelElement5 fromModel = relationship.getModel();
        if(fromModel != null)
            result.setAttribute2("fromElementId",fromModel.getId());
        ModelElement5 toModel = relationship.getTarget();
        if(toModel != null)
            result.setAttribute2("toElementId",toModel.getId());
        return result;
    }

    public String getMetaModelType()
    {
        return "SimpleRelationship";
    }
}
