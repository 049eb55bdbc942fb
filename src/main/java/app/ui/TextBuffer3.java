/*
 * An interface for an editable text source addressed by index, with operations to read, replace,
 * append, insert and delete text.
 */
package app.ui;

/** Represents a source of text.
 *
 */
public interface TextBuffer3
{
	String substring(int index,int length);
	String getName();
	void setText(int index,int count,String text);
	int getLength2();
	void setPrefix(String prefix);
	void append(String substring);
	void insert(int index,String substring);
	void delete(int index,int count);
}
