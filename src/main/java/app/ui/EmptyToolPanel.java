/*
 * Content pane with no content: init calls reset4, which does nothing.
 */
package app.ui;

/**
 * The Empty content pane.
 *
 */

public class EmptyToolPanel extends AbstractBaseComponent {
   public void reset4() {
     
   }

   protected EmptyToolPanel(final ProviderSet owner) {
      super(owner);
   }

    public void init() {
        reset4();
    }
}
