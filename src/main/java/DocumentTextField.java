/*
 * Text field that supplies a DigitsDocument, built with the owner reference, as its default
 * document model.
 */
import javax.swing.JTextField;
import javax.swing.text.Document;

public class DocumentTextField extends JTextField {

    protected Document createDefaultModel() {
        return (new DigitsDocument(owner));
    }

    protected DocumentTextField(SliderMenuItem owner) {
        this.owner = owner;
    }

    private final SliderMenuItem owner;
}
