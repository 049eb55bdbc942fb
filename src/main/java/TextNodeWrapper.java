import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Wraps a DOM text node.
 */
public class TextNodeWrapper extends DomNodeBase implements TextBuffer {
    /**
     * Deletes a range of characters contained in the node.
     */
	public void deleteText(int position, int length) {
		getTextNode().deleteData(position, length);
	}

	public void append(String textData) {
		getTextNode().setData(textData);
	}
	  /**
	   * Returns the node's data with unicode escapes resolved.
	   */
	public String getContents() {
		// Only this method resolves escapes; offsets and lengths elsewhere refer to the raw data.
		return UnicodeEscapes.unescapeUnicode(getTextNode().getData());
	}

	/**
	 * @param node org.w3c.dom.Node
	 */
	TextNodeWrapper(Node node) {
		super(node);
	}
	public void prepend(String textData) {
		getTextNode().appendData(textData);
	}
	public void replaceText(int position, int length, String replaceData) {
		getTextNode().replaceData(position, length, replaceData);
	}
	public void insertText(int position, String insertData) {
		getTextNode().insertData(position, insertData);
	}
	/**
	 * @return int
	 */
	public int getLength2() {
		return getTextNode().getLength();
	}
	/**
	 * @return org.w3c.dom.Text
	 */
	public Text getTextNode() {
		// The wrapped node must be a Text node.
		return (Text)getNode();
	}
	public TextNodeWrapper splitAt(int position) {
		// The DOM keeps the text before position in this node and returns the rest as a new node,
		// added as a sibling when a parent exists.
		return new TextNodeWrapper(getTextNode().splitText(position));
	}
	public String getText(int offset, int count) {
		return getTextNode().substringData(offset, count);
	}
}
