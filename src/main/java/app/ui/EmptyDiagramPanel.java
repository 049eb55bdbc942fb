/*
 * Declares no members, so it behaves exactly like ModelItemMenu under a separate type.
 */
package app.ui;

  public class EmptyDiagramPanel extends ModelItemMenu {
}
