/*
 * Serializes a DOM tree with a newline and the indent unit repeated once per nesting level before
 * each comment, start tag and multi-line end tag. writeElement raises indentLevel after writing
 * its indent and writeEndTag lowers it, so the level stays balanced only if writeEndTag is called
 * once for each writeElement; writeComment raises and lowers it within itself. copy builds a new
 * writer with the same indent unit but a level of zero.
 */
import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * An XML serializer that inserts newlines and indentation into the output as it is
 * generated. writeElement outputs a newline and an indent before each tag, and
 * writeEndTag reverses the procedure.
 */

public class IndentedXmlWriter extends XmlSerializer
{
	/**
	 * Current nesting depth; at zero no leading newline is written.
	 */
	private int indentLevel = 0;
	private StringBuffer indentUnit;

	public int getIndentLevel()
	{
		return indentLevel;
	}

	protected StringBuffer makeIndent(int level)
	{
		StringBuffer buffer = new StringBuffer();
		// Example: level 2 with the default tab unit yields two tabs.
		for (int indent = 0; indent < level; indent++)
		{
			buffer.append(getIndentUnit());
		}

		return buffer;
	}

	protected void writeComment(Node node)
	{
		// Skipping the newline at level zero keeps the top-level node from being preceded by a
		// blank line.
		if (getIndentLevel() > 0)
		{
			this.output.append("\n");
		}

		this.output.append(makeIndent(getIndentLevel()));
		setIndentLevel(getIndentLevel() + 1);
		super.output.append("<!--");
		super.output.append(escapeXml(node.getNodeValue()));
		super.output.append("-->");
		setIndentLevel(getIndentLevel() - 1);
	}

	protected int writeElement(Node node)
	{
		if (getIndentLevel() > 0)
		{
			this.output.append("\n");
		}

		this.output.append(makeIndent(getIndentLevel()));
		setIndentLevel(getIndentLevel() + 1);
		NodeList children = node.getChildNodes();
		int numChildren = children.getLength();
		this.output.append("<");
		this.output.append(node.getNodeName());
		Attr[] attrs = getAttributes(node.getAttributes());
		int numAttrs = attrs.length;

		for (int iAttr = 0; iAttr < numAttrs; ++iAttr)
		{
			Node attr = attrs[iAttr];
			this.output.append(" ");
			this.output.append(attr.getNodeName());
			this.output.append("=\"");
			this.output.append(escapeXml(attr.getNodeValue()));
			this.output.append('"');
		}

		// Childless elements close as "<name/>", and writeEndTag then writes nothing because
		// numChildren is zero.
		if (numChildren == 0)
		{
			this.output.append("/");
		}

		this.output.append(">");

		if (children != null)
		{
			int len = children.getLength();

			for (int i = 0; i < len; i++)
			{
				writeNode(children.item(i));
			}
		}

		return numChildren;
	}

	public String getIndentUnit()
	{
		return indentUnit.toString();
	}

	public XmlSerializer copy()
	{
		return new IndentedXmlWriter(getIndentUnit());
	}

	public IndentedXmlWriter(String indentUnit)
	{
		super();
		this.indentUnit = new StringBuffer(indentUnit);
	}

	public void setIndentLevel(int indentLevel)
	{
		this.indentLevel = indentLevel;
	}

	public IndentedXmlWriter()
	{
		this("\t");
	}

	public void setIndentUnit(String indentUnit)
	{
		this.indentUnit = new StringBuffer(indentUnit);
	}

	protected void writeEndTag(Node node, int numChildren)
	{
		// Lowering the level first puts the end tag at the same indent as its start tag.
		setIndentLevel(getIndentLevel() - 1);

		boolean isCData = false;
		// Example: <a>hi</a> has one non-empty text child, so its end tag follows the text
		// directly; any other set of children puts the end tag on a new line at the parent's
		// indent.
		if (numChildren == 1 && node.getFirstChild() instanceof Text)
		{
			Text fc = (Text) node.getFirstChild();
			if (fc.getNodeType() == Node.TEXT_NODE && fc.getData() != null && fc.getLength() > 0)
			{
				/* A single non-empty text child keeps the end tag on the same line. */
				isCData = true;
			}
		}

		if (numChildren > 0)
		{
			if (!isCData)
			{
				this.output.append("\n");
				this.output.append(makeIndent(getIndentLevel()));
			}

			super.writeEndTag(node, numChildren);
		}
	}
}
