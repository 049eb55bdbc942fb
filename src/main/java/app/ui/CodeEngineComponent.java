package app.ui;

/**
 * The part a code engine contributes to the program, as AbstractReverseEngine.getEngineComponent
 * hands it out.
 */
public interface CodeEngineComponent {
}
