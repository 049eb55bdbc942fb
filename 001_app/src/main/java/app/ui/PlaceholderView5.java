package app.ui;

/**
 * Adds nothing to BaseElement, so all behaviour is inherited.
 */
public class PlaceholderView5 extends BaseElement {
}
