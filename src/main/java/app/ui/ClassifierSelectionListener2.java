/*
 * Creates a new Class element, lets the user configure it in a modal dialog, and on confirmation
 * makes it the base classifier of the element behind the menu.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ClassifierSelectionListener2 implements ActionListener
{ private final ClassSelectionMenu menu;

  public void actionPerformed(ActionEvent ev)
  {
    ModelElement5 element = menu.element.getModelElement();
    DataTypeRepository repository = element.getRepository();

    ModelElement5 step = null;

    // Without a repository the element is fetched from the shared ModelRepository3 instead of
    // being created, and it is not added anywhere after confirmation.
    if (repository == null)
    { step = ModelRepository3.getInstance().getElementByType("Class"); } else
    { step = repository.createAndAdd("Class", false);
    }

    WindowFactory factory = WindowFactory.getInstance();
    ConfigurationDialogPanel panel = factory.buildElement(repository,step,null);
    if (panel != null)
    { int ret = factory.runModal(panel,SwingUtilities.getRoot(menu.getInvoker()));
      // Only a return of 0 counts as confirmation; any other value leaves the element unchanged.
      if (ret == 0)
      { if (repository != null)
        { repository.addElement(step); }
        element.setObjectProperty("baseClassifier",step);
      }
    }
  }

  ClassifierSelectionListener2(ClassSelectionMenu menu)
  { this.menu = menu; }
}
