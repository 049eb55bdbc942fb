/*
 * A ModelItemMenu subtype that adds no members of its own.
 */
package app.ui;

public class EmptyPanel extends ModelItemMenu {
}
