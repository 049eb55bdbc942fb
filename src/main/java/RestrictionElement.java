/**
 * Schema node for xs:restriction that reads and writes the base attribute of its wrapped XML
 * element through getNode.
 */
public class RestrictionElement extends SchemaNode
{

	public String getBase()
	{
		return getNode().getString("base");
	}

	RestrictionElement(XmlElementWrapper _xmlnode)
	{
		super(_xmlnode);
	}

	public void setBase(String value)
	{
		getNode().setStringAttribute("base", value);
	}

	protected static final String BASE_ATTRIBUTE = "base";
	public static final String RESTRICTION_ELEMENT = "xs:restriction";
}
