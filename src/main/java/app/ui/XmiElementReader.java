/*
 * Reads an XMI diagram element, keeping the text of its geometry and style properties and taking
 * its parent id from the subject references; parseProperty dispatches each property node by tag
 * name.
 */
package app.ui;

import java.util.Iterator;

public class XmiElementReader
    extends XmiDiagramElementLoader
{
    private String geometry,style;

    public void linkToParent()
    {
        // do nothing
    }

    protected void parseProperty(XmlElementWrapper node)
    {
        if("Diagramming.DiagramElement.geometry".equals(node.getTagName()))
            readGeometry(node);
        else if("Diagramming.DiagramElement.style".equals(node.getTagName()))
            readStyle(node);
        else if("Foundation.Core.PresentationElement.subject".equals(node.getTagName()))
            collectSubjectIds(node);
    }

    /**
     * Looks at every child tagged ModelElement or Association and sets parentId from its
     * xmi.idref, so with several subjects the last non-null reference wins.
     */
    protected void collectSubjectIds(XmlElementWrapper listNode)
    {
        Iterator i = listNode.iterateNodes();
        XmlElementWrapper elemNode;
        String subjectId;
        while(i.hasNext())
        {
            elemNode = (XmlElementWrapper)i.next();
            if("Foundation.Core.ModelElement".equals(elemNode.getTagName()) ||
                "Foundation.Core.Association".equals(elemNode.getTagName()))
            {
                subjectId = elemNode.getStringValue("xmi.idref");
                if(subjectId != null)
                    parentId = subjectId;
            }
        }
    }

    public String getGeometry()
    {
        return geometry;
    }

    public void linkDiagramToParent()
    {
        // do nothing
    }


    public void createModel(DataTypeRepository repository) {
    }

    /**
     * The path CollaborationActor, x gives a CollaborationActor shape, and CollaborationActor, x,
     * Actor gives an Actor shape; a third entry other than Actor logs an error yet keeps any
     * CollaborationActor shape; a path of fewer than two entries logs an error and returns null.
     */
    private DiagramElement5 createShape(ModelElement5 parentModel, String[] path)
    {
        ShapeElement theElement = null;

        if(path.length > 1)
        {
            if("CollaborationActor".equals(path[0]))
                theElement = new ShapeElement(path[0]);
            if(path.length > 2)
            {
                if("Actor".equals(path[2]))
                    theElement = new ShapeElement(path[2]);
                else Log.logStringError(getClass().getName() + " : unknow shape type");
            }
        }
        else Log.logStringError(getClass().getName() + " : unknow shape type");

        return theElement;
    }

    /**
     * Only the first shape child is read; with none, the earlier style is kept.
     */
    public void readStyle(XmlElementWrapper styleNode)
    {

        if(styleNode.getShapeCount() > 0)
            style = styleNode.getShape(0).getText();
    }

    public String getStyle()
    {
        return style;
    }

    protected void readGeometry(XmlElementWrapper styleNode)
    {
        if(styleNode.getShapeCount() > 0)
            geometry = styleNode.getShape(0).getText();
    }
}
