/**
 * Declares a text holder that can be read whole or by range, measured, and edited by replacing,
 * inserting, deleting, appending or prepending text.
 */
public interface TextBuffer {
    public String getText(int i,int j);

    public String getContents();

    public void replaceText(int i, int j, String v);

    public int getLength2();

    public void append(String txt);

    public void prepend(String txt);

    public void insertText(int offst, String txt);

    public void deleteText(int start,int end);
}
