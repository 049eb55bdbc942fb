/*
 * Schema model group built from a wrapped XML element; SEQUENCE holds the xs:sequence tag name.
 */
package app.ui;

public class SequenceNode extends SchemaModelGroup 
{

    public static final String SEQUENCE = "xs:sequence";

    SequenceNode(XmlElementWrapper seq) 
    {
       super(seq);
    }
}
