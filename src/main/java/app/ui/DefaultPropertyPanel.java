/*
 * Adds nothing to ModelElementLabel, so all behaviour is inherited.
 */
package app.ui;

public class DefaultPropertyPanel extends ModelElementLabel {
}
