/*
 * Reads a UML attribute from XMI property elements, then writes the collected data onto a model
 * element. The caller feeds each property child to parseProperty. That method stores the
 * referenced data type id in the inherited parentId, the visibility string, and the text of the
 * first shape inside the initial-value expression body. Any other tag goes to the superclass.
 * linkToParent has to run after parsing: it resolves parentId through ModelRegistry3 to get a type
 * name, sets type, visibility and initial value on model, and logs any data that is missing.
 */
package app.ui;

import java.util.Iterator;

public class AttributeXmiReader extends XmiDiagramElementLoader 
{
    /**
     * These three tags form the nested path initialValue > Expression > body that parseProperty
     * walks down to reach the initial-value text.
     */
    private final String initialValueTag = "Foundation.Core.Attribute.initialValue";
    private final String expressionTag = "Foundation.Data_Types.Expression";
    private final String bodyTag = "Foundation.Data_Types.Expression.body";
    
    /**
     * Raw XMI visibility value, or null if no visibility property was parsed; linkToParent logs
     * the null case.
     */
    private String visibility;
    /**
     * Stays null unless a body element with at least one shape was found.
     */
    private String bodyText;
    
    protected void parseProperty(XmlElementWrapper ewNode)
    {
        // If the type property holds several DataType children, the last one wins, because each
        // overwrites parentId.
        if ("Foundation.Core.StructuralFeature.type".equals(ewNode.getTagName()))
        {
            Iterator it = ewNode.iterateNodes();
            while (it.hasNext())
            {
                XmlElementWrapper ew = (XmlElementWrapper)it.next();
                if ("Foundation.Core.DataType".equals(ew.getTagName()))
                {
                    // Reuses the inherited parentId field to hold the data type reference that
                    // linkToParent later resolves into a type name.
                    parentId = ew.getStringValueOrEmpty("xmi.idref");
                }
            }
        }
        else if ("Foundation.Core.ModelElement.visibility".equals(ewNode.getTagName()))
        {
            visibility = ewNode.getStringValueOrEmpty("xmi.value");
        }
        else if (initialValueTag.equals(ewNode.getTagName()))
        {
            Iterator it = ewNode.iterateNodes();
            while (it.hasNext())
            {
                XmlElementWrapper ew = (XmlElementWrapper)it.next();
                if (expressionTag.equals(ew.getTagName()))
                {
                    Iterator bodeNode = ew.iterateNodes();
                    while(bodeNode.hasNext())
                    {
                        XmlElementWrapper ewBodyNode = (XmlElementWrapper)bodeNode.next();
                        if (bodyTag.equals(ewBodyNode.getTagName()))
                        {
                            // Only the first shape's text is taken; a body with no shapes leaves
                            // bodyText unchanged.
                            if (ewBodyNode.getShapeCount() > 0)
                            {
                                bodyText = ewBodyNode.getShape(0).getText();
                            }
                        }
                    }
                }
            }
        }
        else
        {
            // Any tag not handled above goes to the inherited handler.
            super.parseProperty(ewNode);
        }
    }

    public AttributeXmiReader() {
    	
    }
    
    /**
     * Applies the parsed type, visibility and initial value to the model element.
     */
    public void linkToParent()
    {
        // With no type reference recorded, nothing is applied at all, so visibility and initial
        // value are skipped too, and no log line is written.
        if (parentId != null)
        {
            if (model != null)
            {
                // If the registry has no loader under parentId, the type is left unset without a
                // log line, but visibility and initial value are still applied.
                XmiDiagramElementLoader p = ModelRegistry3
                        .getInstance ().find (parentId);
                if (p != null)
                {
                    String type = p.getName4();
                    if (type != null)
                    {
                        model.setStringProperty("type", type);
                    }
                    else
                    {
                        Log.logLine(new StringBuffer()
                            .append ("Error : no parameter type data ")
                            .append (this.getClass ().getName ()).toString ());
                    }
                }
                if (visibility != null)
                {
                    // Matching ignores case, so "PRIVATE" becomes "private". Any other value,
                    // including an empty one, sets nothing and logs nothing.
                    if ("private".equals(visibility.toLowerCase()))
                    {
                        model.setDisplayName("visibility", "private");
                    }
                    else if ("public".equals(visibility.toLowerCase()))
                    {
                        model.setDisplayName("visibility", "public");
                    }
                    else if ("protected".equals(visibility.toLowerCase()))
                    {
                        model.setDisplayName("visibility", "protected");
                    }
                    else if ("package".equals(visibility.toLowerCase()))
                    {
                        model.setDisplayName("visibility", "package");
                    }
                }
                else
                {
                    Log.logLine(new StringBuffer()
                            .append ("Error : no visibilty data ")
                            .append (this.getClass ().getName ()).toString ());
                }
                if(bodyText != null)
                {
                    model.setDescription("initialValue", bodyText);
                }
            }
            else
            {
                Log.logLine(new StringBuffer()
                    .append ("Error : have ref id, but mme not exist : ")
                    .append (this.getClass ().getName ()).toString ());
            }
        }
    }
}
