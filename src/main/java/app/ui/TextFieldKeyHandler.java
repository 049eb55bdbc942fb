/*
 * Commits or cancels a popup menu's text field from the keyboard: Enter writes the trimmed text
 * into the ValueBinding and closes the menu, while Escape only closes it.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.MenuSelectionManager;

class TextFieldKeyHandler 
  extends KeyAdapter
{
  private final JTextField field;   
  private final PopupMenuBase menu;
  private final ValueBinding binding;
  
  TextFieldKeyHandler(PopupMenuBase paramMatrixContextMenu, 
    JTextField paramTextField, ValueBinding paramIAttrValueHandler)
  { this.menu = paramMatrixContextMenu;
    this.field = paramTextField;
    this.binding = paramIAttrValueHandler;
  }

 public void keyPressed(KeyEvent e) {    
	 int i = e.getKeyCode();
	  
    if (i == e.VK_ENTER)
     {
        String str = this.field.getText().trim();
  
        // Blank or whitespace-only input reaches the binding as null.
        if (str.length() == 0) { str = null; }
        
        this.binding.setLiteral(str);    
        // Clearing the selected path closes every open menu, including the one holding this field.
        MenuSelectionManager.defaultManager().clearSelectedPath(); 
     }else if (i == e.VK_ESCAPE){
      MenuSelectionManager.defaultManager().clearSelectedPath();
    }
  }
}
