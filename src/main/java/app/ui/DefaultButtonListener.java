package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DefaultButtonListener implements ActionListener {

   private final ImportMenu owner;


   DefaultButtonListener( ImportMenu owner) {
      this.owner = owner;
   }

   public void actionPerformed( ActionEvent event) {
      // Without roseItem, the importer is chosen by whether the current import label contains the
      // literal below. That name must be non-null.
      if(this.owner.roseItem == null) {
         OptionsManager context = OptionsManager.getInstance();
         UiOptions options = context.getUIOptions();
         String lineName = options.getImportLabel();
         if(lineName.indexOf("Rose") >= 0) {
            this.owner.owner.start();
         } else {
            this.owner.owner.stop();
         }
      } else {
         this.owner.roseItem.doClick();
      }

   }
}
