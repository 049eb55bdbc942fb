/*
 * Extends XmlSerializer and writes into the inherited output buffer. Each element or comment below
 * the top level starts on a new line, indented by the indent unit repeated indentLevel times.
 * visitElement raises the level and returns the child count, and endElement lowers it again. A
 * childless element closes itself, and a closing tag goes on its own line unless the element's
 * single child is a non-empty text node.
 */
package app.ui;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class IndentedXmlSerializer extends XmlSerializer {
    /**
     * Current nesting depth; raised in visitElement and lowered in endElement, so the two calls
     * must be paired for each element.
     */
    private int indentLevel = 0;
    private StringBuffer indentUnit;

    public int getIndentLevel() {
        return this.indentLevel;
    }

    /**
     * Repeats the unit depth times; a depth of zero or less gives an empty buffer. With a tab unit
     * and depth 2, the result is two tabs.
     */
    protected StringBuffer makeIndent(int depth) {
        StringBuffer buffer = new StringBuffer();

        for (int i = 0; i < depth; ++i) {
            buffer.append(this.getIndentUnit());
        }

        return buffer;
    }

    /**
     * Raises the level around the comment and lowers it afterwards, so the depth ends unchanged.
     */
    protected void visitComment(Node node) {
        if (this.getIndentLevel() > 0) {
            this.output.append("\n");
        }

        this.output.append(this.makeIndent(this.getIndentLevel()));
        this.setIndentLevel(this.getIndentLevel() + 1);
        this.output.append("<!--");
        this.output.append(this.escape(node.getNodeValue()));
        this.output.append("-->");
        this.setIndentLevel(this.getIndentLevel() - 1);
    }

    protected int visitElement(Node node) {
        if (this.getIndentLevel() > 0) {
            this.output.append("\n");
        }

        this.output.append(this.makeIndent(this.getIndentLevel()));
        this.setIndentLevel(this.getIndentLevel() + 1);
        NodeList children = node.getChildNodes();
        int childCount = children.getLength();
        this.output.append("<");
        this.output.append(node.getNodeName());
        Attr[] attributes = this.getAttributeArray(node.getAttributes());
        int count = attributes.length;

        for (int i = 0; i < count; ++i) {
            Node attribute = attributes[i];
            this.output.append(" ");
            this.output.append(attribute.getNodeName());
            this.output.append("=\"");
            this.output.append(this.escape(attribute.getNodeValue()));
            this.output.append('"');
        }

        // With no children the tag closes itself, as in <a/>, and endElement then writes nothing
        // more for it.
        if (childCount == 0) {
            this.output.append("/");
        }

        this.output.append(">");
        if (children != null) {
            count = children.getLength();

            for (int i = 0; i < count; ++i) {
                this.visit(children.item(i));
            }
        }

        // The count is taken before the children are visited; endElement uses it to choose between
        // no closing tag, an inline one, or one on its own line.
        return childCount;
    }

    public String getIndentUnit() {
        return this.indentUnit.toString();
    }

    /**
     * The copy keeps the indent unit but starts again at level 0.
     */
    public XmlSerializer copy() {
        return new IndentedXmlSerializer(this.getIndentUnit());
    }

    public IndentedXmlSerializer(String indentUnit) {
        this.indentUnit = new StringBuffer(indentUnit);
    }

    public void setIndentLevel(int indentLevel) {
        this.indentLevel = indentLevel;
    }

    public IndentedXmlSerializer() {
        this("\t");
    }

    public void setIndentUnit(String indentUnit) {
        this.indentUnit = new StringBuffer(indentUnit);
    }

    protected void endElement(Node node, int childCount) {
        this.setIndentLevel(this.getIndentLevel() - 1);
        // 仅含一个非空文本子节点时，结束标签不换行
        boolean inlineText = false;
        if (childCount == 1 && node.getFirstChild() instanceof Text) {
            Text text = (Text) node.getFirstChild();
            if (text.getNodeType() == 3 && text.getData() != null && text.getLength() > 0) {
                inlineText = true;
            }
        }

        // Indented after the decrement, the closing tag lines up with its opening tag; for example
        // <b><c/></b> ends on a new line, while <b>x</b> ends on the same line.
        if (childCount > 0) {
            if (!inlineText) {
                this.output.append("\n");
                this.output.append(this.makeIndent(this.getIndentLevel()));
            }

            super.endElement(node, childCount);
        }

    }
}
