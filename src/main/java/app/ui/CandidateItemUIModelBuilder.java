/*
 * Saves candidate-item diagram elements by adding the item's priority to the XML that the
 * superclass writes.
 */
package app.ui;

import java.util.Vector;

public class CandidateItemUIModelBuilder extends ShapeModelBase
{

    public CandidateItemUIModelBuilder()
    {
    }

    public String getDiagramElementType()
    {
        return "CandidateItemUIModel";
    }

    public XmlElementWrapper saveElement(XmlElementWrapper q, DiagramElement5 diagramelement, Vector vector)
    {
        XmlElementWrapper q1 = null;
        try
        {
            q1 = super.saveElement(q, diagramelement, vector);
            // The cast assumes a CandidateItem; its priority is stored under the attribute named
            // rowHeight.
            q1.setIntAttribute("rowHeight", ((CandidateItem) diagramelement).getPriority());
        }
        catch(Throwable throwable)
        {
            // Any failure, including a failed cast, is only logged, and the method then returns
            // null or the partly filled wrapper.
            Log.logThrowableError(throwable);
        }
        return q1;
    }
}
