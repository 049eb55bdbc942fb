/*
 * Text field whose default document, created through createDefaultModel, is a DigitOnlyDocument
 * instead of a plain one.
 */
package app.ui;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class DocumentTextField3 extends JTextField
    {
    private final RangeSliderMenuItem slider;

    protected Document createDefaultModel()
        {return new DigitOnlyDocument(slider);}

    protected DocumentTextField3(RangeSliderMenuItem slider)
        {
        this.slider = slider;
        }
    }
