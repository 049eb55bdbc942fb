/*
 * Exposes a DOM Comment node as an editable text buffer. Each edit call forwards to the matching
 * CharacterData operation on the wrapped node, so offsets and counts are in the comment's
 * character data and the DOM rejects out-of-range values.
 */
package app.ui;

import org.w3c.dom.Comment;
import org.w3c.dom.Node;

public class CommentNode extends AbstractXmiNode implements TextBuffer3 {

    CommentNode(Node node) {
        super(node);
    }

    public void insert(int offset, String text) {
        getComment().insertData(offset, text);
    }

    public Comment getComment() {
        return (Comment)getNode();
    }

    /**
     * Replaces the entire comment data, not only a leading part.
     */
    public void setPrefix(String text) {
        getComment().setData(text);
    }

    public String getName() {
        String cdataString = getComment().getData();
        return StringEscapes.unescapeUnicode(cdataString);

    }

    public int getLength2() {
        return getComment().getLength();
    }

    public void setText(int offset, int count, String text) {
        getComment().replaceData(offset, count, text);
    }

    public String substring(int offset, int count) {
        return getComment().substringData(offset, count);
    }

    public void append(String text) {
        getComment().appendData(text);
    }

    public void delete(int offset, int count) {
        getComment().deleteData(offset, count);
    }

}
