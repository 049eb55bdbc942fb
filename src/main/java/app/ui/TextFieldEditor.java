/*
 * A text field with a "..." browse button on its right. updateFrom copies a value's key into the
 * field, and getTitle returns the field's current text. The browse, key and focus listeners are
 * each given this panel.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JTextField;

public class TextFieldEditor extends ElementPanel2
{
   JTextField textField;
   JButton browseButton=new JButton();

   public void updateFrom( EditableValue textContainer )
   {
      String lText=textContainer.getKey();
      // A null key shows as an empty field instead of failing.
      if ( lText == null )
         lText="";
      textField.setText( lText );
   }
   
   public TextFieldEditor()
   {
      textField=new JTextField();
      this.setLayout( new BorderLayout() );
      browseButton.setText( "..." );
      browseButton.addActionListener( new FileChooserAction( this ) );
      textField.addKeyListener( new TableCellKeyListener( this ) );
      textField.addFocusListener( new EditorFocusListener2( this ) );
      this.add( textField, BorderLayout.CENTER );
      this.add( browseButton, BorderLayout.EAST );
   }

  public String getTitle()
  {
    return textField.getText();
  }
}
