/*
 * Editor that adds nothing to ModelItemMenu; all of its behavior is inherited.
 */
package app.ui;

public class DefaultEditor extends ModelItemMenu {
}
