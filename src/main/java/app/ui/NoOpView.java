package app.ui;

/**
 * A no-operation {@link AbstractDocumentBinding}; its {@link #refresh} does nothing.
 *
 */
public class NoOpView extends AbstractDocumentBinding {
   /**
    * Empty, so refreshing this binding has no effect.
    */
   public void refresh() {
   }
}
