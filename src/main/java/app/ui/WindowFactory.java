/*
 * Singleton created on first use that builds editing windows for a model element. Each build path
 * asks ComponentFactory7 for a DiagramTabbedPane for the element's repository and wraps it in a
 * ConfigurationDialogPanel. That panel is returned as is, or set into an EditorDialog titled with
 * the pane's name and owned by a Frame or Dialog. runModalWithTitle instead shows an existing
 * panel in a new EditorDialog and returns its result.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JOptionPane;

public class WindowFactory
{
  /**
   * Set by the first getInstance call and reused afterwards.
   */
  private static WindowFactory instance;

  public EditorDialog createDialogForElement(Dialog parent, ModelElement5 target, ClassSet set)
  {
    EditorDialog dialog = null;
    // The ...ForElement and ...Component wrappers return null for a null target and take the
    // repository from the target itself.
    if(target != null)
    {
      dialog = createDialogWindow(parent, target.getRepository(), target, set);
    }
    return dialog;
  }

  private WindowFactory()
  {
  }

  public ConfigurationDialogPanel createElementModel(ModelElement5 element, ClassSet set)
  {
    ConfigurationDialogPanel dialog = null;
    if(element != null)
    {
      dialog = buildElement(element.getRepository(), element, set);
    }
    return dialog;
  }

  public EditorDialog createFrameWindow(Frame parent,DataTypeRepository repository,ModelElement5 target, ClassSet set)
  {
    EditorDialog form = null;
    DiagramTabbedPane p = null;
    p = ComponentFactory7.getInstance().createNodeFor(repository, target, set);
    ConfigurationDialogPanel pane = new ConfigurationDialogPanel(p);
    // The dialog title is the tabbed pane's name.
    form = new EditorDialog(parent,p.getName());
    form.setPane(pane);
    return form;
  }

  public EditorDialog createWindowFor(Component parent,DataTypeRepository repository,ModelElement5 target, ClassSet set)
  {
    EditorDialog form = null;
    // An owner that is neither Frame nor Dialog, including null, gives null.
    if(parent instanceof Frame)
    {
      form = createFrameWindow((Frame) parent,repository,target, set);
    }
    else
    if(parent instanceof Dialog)
    {
      form = createDialogWindow((Dialog) parent,repository,target, set);
    }
    return form;
  }

  public EditorDialog createWindowForComponent(Component parent, ModelElement5 target, ClassSet set)
  {
    EditorDialog dialog = null;
    if(target != null)
    {
      dialog = createWindowFor(parent, target.getRepository(), target, set);
    }
    return dialog;
  }

  public int runModal(ConfigurationDialogPanel pane, Component parent)
  {
    // Same as runModalWithTitle with no title suffix.
    return runModalWithTitle(pane, parent, null);
  }

  public EditorDialog createDialogWindow(Dialog parent,
                                         DataTypeRepository repository,
                                         ModelElement5 target,
                                         ClassSet set)
  {
    EditorDialog form = null;
    DiagramTabbedPane p = null;
    p = ComponentFactory7.getInstance().createNodeFor(repository, target, set);
    form = new EditorDialog(parent,p.getName());

    form.setPane(new ConfigurationDialogPanel(p));
    return form;
  }

  public int runModalWithTitle(ConfigurationDialogPanel pane, Component parent ,String title)
  {
    // Stays CANCEL_OPTION when pane or parent is null or the parent is neither Dialog nor Frame,
    // and then no dialog is shown.
    int result = JOptionPane.CANCEL_OPTION;
    if(pane != null && parent != null)
    {
      EditorDialog dialog = null;
      if(parent instanceof Dialog)
      {
        dialog = new EditorDialog( (Dialog) parent,null , true, 4);
      }
      else
      {
        if(parent instanceof Frame)
        {
          dialog = new EditorDialog( (Frame) parent,null , true, 4);
        }
      }

      if(dialog != null)
      {
        dialog.setPane(pane);
        if(title != null)
        {
          // Appends the title in parentheses to the dialog's current title, e.g. Edit becomes Edit
          // (Attributes).
          StringBuffer buf = new StringBuffer();
          buf.append(dialog.getTitleText());
          buf.append(" (");
          buf.append(title);
          buf.append(')');
          dialog.setTitleText(buf.toString());
        }
        result = dialog.showAndGetResult();
      }
    }
    return result;
  }

  public EditorDialog createFrameForElement(Frame parent, ModelElement5 target, ClassSet set)
  {
    EditorDialog dialog = null;
    if(target != null)
    {
      dialog = createFrameWindow(parent, target.getRepository(), target, set);
    }
    return dialog;
  }

  public ConfigurationDialogPanel buildElement(DataTypeRepository repository,
                                               ModelElement5 target,
                                               ClassSet set)
  {
    ConfigurationDialogPanel pane;
    DiagramTabbedPane p = null;
    p = ComponentFactory7.getInstance().createNodeFor(repository, target, set);

    pane = new ConfigurationDialogPanel(p);

    return pane;
  }

  public static WindowFactory getInstance()
  {
    // The private constructor makes this the only way to get an instance.
    if (instance == null)
    {
      instance = new WindowFactory();
    }
    return instance;
  }
}
