/*
 * Text document that keeps only the digit characters of any inserted string.
 */
package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DigitsOnlyDocument4 extends PlainDocument
{
    private final PageLayoutPanel owner;

    public void insertString(int offsest,String str,AttributeSet attr)
                    throws BadLocationException
    {
        // Copies digits forward into buf and inserts only the first count of them; for example
        // "a1b23" inserts "123", and text with no digits inserts an empty string.
        char chars[]=str.toCharArray();
        char buf[]=new char[chars.length];
        int count=0;
        for(int i=0;i<buf.length;i++){
            if(Character.isDigit(chars[i])){
                buf[count++]=chars[i];
            }
        }
        super.insertString(offsest,new String(buf,0,count),attr);
    }
    
    protected DigitsOnlyDocument4(PageLayoutPanel content)
    {
        this.owner=content;
    }
}
