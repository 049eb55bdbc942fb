package app.ui;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class IntegerDocument extends PlainDocument 
{
   private final ProxySettingsPanel2 owner;

   // only allow integer text to be entered in the field.

   public void insertString(int offset, String str, AttributeSet a) 
      throws BadLocationException 
   {
      // A null insert is ignored.
      if (str == null)
     {
        return;
     }

     try
     {
        // Each inserted piece is checked on its own. Non-digits, a lone "-" and values outside the
        // int range are dropped silently.
        Integer.parseInt(str);
        super.insertString(offset, str, a);
     }
     catch (Exception ex)
     {
        // not a number: ignore the input
     }
  }

   IntegerDocument(ProxySettingsPanel2 owner)
   {
      this.owner = owner;
   }
}
