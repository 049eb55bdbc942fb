/*
 * Text field that hands its current text to a TextFieldOptionEditor, built for the given model,
 * item and index, whenever focus leaves the field or Enter is pressed.
 */
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public class ValidatedTextField extends JTextField implements FocusListener, KeyListener {
   private TextFieldOptionEditor validator;
   
   public ValidatedTextField(OptionTableModel model, ItemDescriptor item, int index) {
      super();
      validator = new TextFieldOptionEditor(this, model, item, index);
      validator.refresh();
      // The field listens to its own key and focus events; typed keys, released keys and focus
      // gain do nothing.
      this.addKeyListener(this);
      this.addFocusListener(this);
   }
   
   public void keyTyped(KeyEvent e) { }
   public void keyReleased(KeyEvent e) { }
   public void focusGained(FocusEvent e) { }
   
   public void focusLost(FocusEvent e) {
      // Validate the text whenever the focus leaves the field
      validator.setValue(this.getText());
   }
   
   public void keyPressed(KeyEvent e) {
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
         validator.setValue(this.getText());
   }
}
