/*
 * Text field whose document is a CharFilterDocument bound to this field. It also holds a char
 * array, which starts empty rather than null and is stored by reference.
 */
import javax.swing.JTextField;

public class CharArrayField extends JTextField {
    
    public CharArrayField() { 
        initDocument();
    }
    public CharArrayField(char[] chars) {
        this();
        setChars(chars);
    }
    
    public void setChars(char[] theChars) {
        this.chars = theChars;
    }
    public char[] getChars() {
        return this.chars;
    }
    private void initDocument() {
        setDocument(new CharFilterDocument(this));
    }
    
    char[] chars = {}; 
    
}
