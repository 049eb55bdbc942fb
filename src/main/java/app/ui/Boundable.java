package app.ui;

/**
 * A component holder whose child components and bounds can be managed (ComponentWrapper); the
 * pairs of SourcePair. Nothing is called through the type itself.
 */
public interface Boundable {
}
