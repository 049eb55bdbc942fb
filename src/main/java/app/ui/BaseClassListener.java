package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A listener for the base class selection event. Creates a new class, shows
 * it in a dialog and, when confirmed, sets it as the base classifier of the
 * model element.
 *
 */
class BaseClassListener implements ActionListener {

   private final ClassPickerPopup view;

   BaseClassListener(ClassPickerPopup view) {
      this.view = view;
   }

   public void actionPerformed(ActionEvent e) {
      ModelElement5 elem = view.element.getModelElement();
      DataTypeRepository repository = elem.getRepository();

      ModelElement5 kid = null;
      // Without a repository the class comes from the shared model repository.
      if( repository == null ) {
         kid = ModelRepository3.getInstance().getElementByType("Class");
      }
      else {
         kid = repository.createAndAdd("Class", false);
      }

      WindowFactory factory = WindowFactory.getInstance();
      ConfigurationDialogPanel panel = factory.buildElement(repository, kid, null);
      // A null panel or any answer but OK leaves the element unchanged.
      if( panel != null &&
          factory.runModal(panel, SwingUtilities.getRoot(view.getInvoker())) == JOptionPane.OK_OPTION ) {
         // The class is added to the repository and set as baseClassifier only after OK.
         if( repository != null )
            repository.addElement(kid);
         elem.setProperty("baseClassifier", kid);
      }
   }
}
