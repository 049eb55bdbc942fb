/*
 * Text field whose document model is a digit-filtering document built with this field's slider.
 */
import javax.swing.JTextField;
import javax.swing.text.Document;

public class ModelTextField extends JTextField {
  private final SliderMenuItem2 slider;
  protected Document createDefaultModel() {
    return new DigitsOnlyDocument(slider);
  }
  protected ModelTextField(SliderMenuItem2 aSlider) {
    slider = aSlider;
  }
}
