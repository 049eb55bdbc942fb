/*
 * Forwards accent colours to the target panel's propagateColor and ignores any foreground and
 * background passed to applyColors.
 */
import java.awt.Color;

class ColorListenerAdapter implements ColorSchemeHandler {

    public void applyColors(Color foreground, Color background) {

    }

    public void applyAccent(Color accent) {
        target.propagateColor(accent);
    }

    ColorListenerAdapter(ColorChooserPanel target) {
        this.target = target;
    }

    private final ColorChooserPanel target;
}
