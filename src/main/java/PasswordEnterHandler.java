import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PasswordEnterHandler extends KeyAdapter
{
    /** Creates a new instance of PasswordEnterHandler */
    PasswordEnterHandler(final PasswordPanel o)
    {
        this.o = o;
        
    }
    public void keyPressed(KeyEvent e)
    {
        // Enter commits the password as a new String and stops editing. The panel must also be a
        // CellEditorBase for these casts to succeed.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            ((CellEditorBase) this.o).editor.setValue(new String(this.o.passwordField.getPassword()));
            ((CellEditorBase) this.o).editor.stopCellEditing();
        }
    }
    
    private final PasswordPanel o;
}
