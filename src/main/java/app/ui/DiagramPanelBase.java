/*
 * Adds nothing to DefaultValidationRule; all behavior is inherited from it.
 */
package app.ui;

public class DiagramPanelBase extends DefaultValidationRule {

}
