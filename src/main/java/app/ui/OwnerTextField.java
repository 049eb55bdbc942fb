package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

/** Specializes JTextField for code generation.*/
class OwnerTextField extends JTextField{
    /** CodeGenerationPanel2 that owns this text field. */
    private final CodeGenerationPanel2 owner;
    /** Returns a DigitsOnlyDocument2 for the owner. */
    protected Document createDefaultModel(){
        // All text typed into this field goes through a DigitsOnlyDocument2 bound to the owning
        // panel.
        return new DigitsOnlyDocument2(owner);
    }
    OwnerTextField(CodeGenerationPanel2 aOwner){
        super(new DigitsOnlyDocument2(aOwner), null, 0);
        owner=aOwner;
    }
}
