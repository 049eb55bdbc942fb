/*
 * Search entry for a diagram element. Its matching model element is kept as the search item's
 * element, and its text combines the diagram and model names.
 */
package app.ui;

public class SearchableLink extends ElementSearchItem
{
    private DiagramElement5 link;

    public void setLink(DiagramElement5 i_link)
    {
        link = i_link;
        // With a null link, the element set earlier is left unchanged.
        if(link != null)
            setElement(link.getModelElement());
    }

    public DiagramElement5 getLink()
    {
        return link;
    }

    public SearchableLink(DiagramElement5 i_link)
    {
        super();
        setLink(i_link);
    }

    /**
     * Gives text such as "Main -> Order", or null when the link has no parent diagram or no model
     * element.
     */
    public String getSearchText()
    {
        String result = null;
        AbstractDiagram parentDgm = link.getParent();
        ModelElement5 modelElem = link.getModelElement();
        if((parentDgm != null) && (modelElem != null))
        {
            StringBuffer buffer = new StringBuffer();
            buffer.append(parentDgm.getName());
            buffer.append(" -> ");
            buffer.append(modelElem.getName());
            result = buffer.toString();
        }
        return result;
    }
}
