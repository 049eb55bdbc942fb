package app.ui;

import java.awt.Dimension;

/**
 * Represents a stub state symbol in presentations.
 *
 */
public class StubStateFigure extends StateView2 {

    /** The translation manager used for this StubStateFigure. */
    private static LanguageManager strings = LanguageManager.getInstance();

    /**
     * Constructs a StubStateFigure instance.
     */
    public StubStateFigure() {
        super("StubState");
        // Renderer, label and minimum size are set after the super call.
        setRenderer(new SeparatorRenderer());
        // i18n
        setLabel(strings.translate("Stub State"));
        setMinimumSize(new Dimension(40, 20));
    }
}
