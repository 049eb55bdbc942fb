/*
 * Wraps a DOM Text node as a text buffer. Edits map directly onto the node's character-data
 * methods, while getName, getText and getValue read the data through
 * StringEscapes.unescapeUnicode.
 */
package app.ui;

import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class TextNodeWrapper extends AbstractXmiNode implements TextBuffer3
{
  public void delete(int offset, int count)
  {
    getTextNode().deleteData(offset, count);
  }

  /**
   * Replaces the node's entire data with the given text, not only its start.
   */
  public void setPrefix(String text)
  {
    getTextNode().setData(text);
  }

  /**
   * Reads are unescaped but writes are stored as given, so the offsets passed to the edit methods
   * count characters of the raw data.
   */
  public String getName()
  {
    return StringEscapes.unescapeUnicode(getTextNode().getData());
  }

  TextNodeWrapper(Node text)
  {
    super(text);
  }

  public void append(String text)
  {
    getTextNode().appendData(text);
  }

  public void setText(int offset, int count, String text)
  {
    getTextNode().replaceData(offset, count, text);
  }

  public void insert(int offset, String text)
  {
    getTextNode().insertData(offset, text);
  }

  public int getLength2()
  {
    return getTextNode().getLength();
  }

  public Text getTextNode()
  {
    // The wrapped node must be a Text node, or this cast fails.
    return (Text)getNode();
  }

  /**
   * The DOM split keeps the text before pos in this node and moves the rest into a new sibling,
   * which is returned wrapped.
   */
  public TextNodeWrapper splitText2(int pos)
  {
    return new TextNodeWrapper(getTextNode().splitText(pos));
  }

  public String substring(int offset,int length)
  {
    // Unlike getName, this returns the raw data without unescaping.
    return getTextNode().substringData(offset, length);
  }

  /**
   * The text, as getName gives it, under the names the readers use.
   */
  public String getText()
  {
    return getName();
  }

  public String getValue()
  {
    return getName();
  }
}
