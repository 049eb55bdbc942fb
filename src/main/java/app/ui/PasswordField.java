/*
 * A password field that pushes its text into a LabelTextUpdater built from the option table model,
 * the value and the attribute. Text is committed when focus leaves the field or Enter is pressed;
 * typing alone commits nothing. The field registers itself as its own key and focus listener.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPasswordField;

// -----------------------------------------------------------------------------
// Extension of the password field for use with the
// option table model and LabelTextUpdater.
//
// -----------------------------------------------------------------------------
public class PasswordField
    extends JPasswordField
    implements FocusListener, KeyListener
{
    private LabelTextUpdater handler;
    
    public PasswordField(OptionTableModel _model, EditableValue _data, int attribute) 
    {
    	// onValueChanged runs once right away, before either listener is registered.
    	handler = new LabelTextUpdater(this, _model, _data, attribute);
        handler.onValueChanged();
        
        addKeyListener(this);
        addFocusListener(this);
    }

    public void focusGained(FocusEvent _event) {}

    public void focusLost(FocusEvent _event) 
    {
        // The char array from getPassword becomes a String, so the updater receives the whole
        // current text.
        handler.setValue(new String(getPassword()));
    }

    public void keyPressed(KeyEvent _event) 
    {
        if (_event.getKeyCode() == KeyEvent.VK_ENTER)
        {
        	handler.setValue(new String(getPassword()));
        }
    }

    public void keyReleased(KeyEvent _event) {}

    public void keyTyped(KeyEvent _event) {}    
}
