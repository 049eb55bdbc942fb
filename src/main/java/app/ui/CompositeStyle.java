package app.ui;

import java.awt.AlphaComposite;

public class CompositeStyle extends Graphics2DRenderer {
    private AlphaComposite alphaComposite;

    public final AlphaComposite getAlphaComposite() {
        return alphaComposite;
    }

    /**
     * This method used to determine whether two styles are equals. Two styles
     * with similar setting are considered to be the same style.
     *
     * @param aStyleEntry The style to be compared with this style.
     * @return True If the given style is equal to this style, false otherwise.
     */
    public boolean equals(Object aStyleEntry) {
        // Styles are equal when their alpha composites are equal; nothing else is compared.
        if (aStyleEntry instanceof CompositeStyle) {
            CompositeStyle i = (CompositeStyle) aStyleEntry;

            // The other style's composite is dereferenced, so it must not be null.
            return (i.getAlphaComposite().equals(getAlphaComposite()));
        } else {
            return false;
        }
    }

    public final void setAlphaComposite(AlphaComposite a) {
        alphaComposite = a;
    }
}
