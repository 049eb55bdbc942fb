/*
 * An editor whose refresh does nothing; all other behaviour comes from AbstractElementEditor.
 */
package app.ui;

public class NoOpAction4 extends AbstractElementEditor {
   public void refresh() {
   }
}
