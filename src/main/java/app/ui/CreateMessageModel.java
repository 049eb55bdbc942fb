/*
 * Diagram model for a sequence create message: it saves the element as its base class does, then
 * adds the id of the created sequence object as an attribute.
 */
package app.ui;

import java.util.Vector;

public class CreateMessageModel extends ActivityLinkDecorator
{

    public CreateMessageModel()
    {
    }

    public String getDiagramElementType()
    {
        return "SequenceCreateMessageUIModel";
    }

    public XmlElementWrapper saveElement(XmlElementWrapper xmlelementwrapper, DiagramElement5 diagramelement, Vector vector)
    {
        XmlElementWrapper xmlelementwrapper1 = null;
        try
        {
            // A null result from the base save skips the attribute. Any throwable, including a
            // failed cast when the element is not a CreateSequenceMessage, is logged, and whatever
            // was saved so far is returned, which may be null or lack the attribute.
            xmlelementwrapper1 = super.saveElement(xmlelementwrapper, diagramelement, vector);
            if(xmlelementwrapper1 != null)
            {
                CreateSequenceMessage createsequencemessage = (CreateSequenceMessage)diagramelement;
                String s = createsequencemessage.getSequenceObjectId();
                if(s != null)
                    xmlelementwrapper1.setAttribute2("createSequenceObjectId", s);
            }
        }
        catch(Throwable throwable)
        {
            Log.logThrowableError(throwable);
        }
        return xmlelementwrapper1;
    }
}
