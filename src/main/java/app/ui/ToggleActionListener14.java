/*
 * Reacts to any action by reading the current UI options and choosing between two toolbar
 * selections. The event itself is never inspected.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener14 implements ActionListener {
   private final DiagramToolbar toolbar;

   /**
    * Toolbar mode 1 selects synchronize; every other mode selects the class diagram.
    */
   public void actionPerformed(ActionEvent e) {
      UiOptions uioptions = OptionsManager.getInstance().getUIOptions();
      if(uioptions.getLineWidth() == 1) {
         toolbar.selectSynchronize();
      } else {
         toolbar.selectClassDiagram();
      }

   }

   ToggleActionListener14(DiagramToolbar diagramtoolbar) {
      toolbar = diagramtoolbar;
   }
}
