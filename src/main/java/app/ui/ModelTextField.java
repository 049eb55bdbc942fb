/*
 * Text field backed by a DigitsOnlyDocument5 that is bound to its owning SliderMenuItem.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class ModelTextField extends JTextField {
    private final SliderMenuItem owner;

    protected Document createDefaultModel() {
        return new DigitsOnlyDocument5(owner);
    
    }

    protected ModelTextField(SliderMenuItem owner) {
        // Passing the document in keeps JTextField from calling createDefaultModel while owner is
        // still unset.
        super(new DigitsOnlyDocument5(owner), null, 0);
        this.owner = owner;
    }
}
