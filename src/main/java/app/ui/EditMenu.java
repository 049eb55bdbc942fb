package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The menu associated with editing the model.
 */
public class EditMenu
    extends PaddedMenu
    implements ResourceHolder, MenuListener
{
  /**
   * The delegate that receives command messages.
   */
  protected ViewListener controller;

  /**
   * The undo menu item.
   */
  protected JMenuItem undoItem;

  /**
   * The redo menu item.
   */
  protected JMenuItem redoItem;

  /**
   * The cut menu item.
   */
  protected JMenuItem cutItem;

  /**
   * The paste menu item.
   */
  protected JMenuItem pasteItem;

  /**
   * The delete menu item.
   */
  protected JMenuItem deleteItem;

  /**
   * The select all menu item.
   */
  protected JMenuItem selectAllItem;

  /**
   * The find menu item.
   */
  protected JMenuItem findItem;

  /**
   * Creates a new EditMenu.
   * @param controller the delegate that receives command messages.
   */
  public EditMenu(ViewListener controller)
  {
    super(resources.translate("Edit"));

    this.controller = controller;

    setMnemonic('e');

    // The items are built before the listener is registered, because menuSelected reads undoItem
    // and redoItem.
    createMenuItems();
    addMenuListener(this);
  }

  // **************************************************************************
  // Public Methods
  // **************************************************************************

  /**
   * Gets called when the menu is deselected (or when canceled).
   * @param event the menu event.
   */
  public void menuDeselected(MenuEvent event)
  {
    // reset the undo/redo items
    undoItem.setEnabled(true);
    // Swing menu items only fire their accelerators while enabled. Leaving both enabled while the
    // menu is closed keeps Ctrl+Z and Ctrl+Y working, and menuSelected narrows them to the
    // controller's state on open.
    redoItem.setEnabled(true);
  }

  /**
   * The next menuSelected overwrites this value from the controller, and menuDeselected sets it
   * back to true.
   */
  public void setUndoEnabled(boolean enabled)
  {
    undoItem.setEnabled(enabled);
  }

  public boolean isUndoEnabled()
  {
    return undoItem.isEnabled();
  }

  public void setRedoEnabled(boolean enabled)
  {
    redoItem.setEnabled(enabled);
  }

  public boolean isRedoEnabled()
  {
    return redoItem.isEnabled();
  }


  /**
   * Gets called when the menu is selected.
   * @param event the menu event.
   */
  public void menuSelected(MenuEvent event)
  {
    // set the undo/redo items
    undoItem.setEnabled(controller.canUndo());
    redoItem.setEnabled(controller.canRedo());
  }

  /**
   * Gets called when the menu selection is canceled.
   * @param event the menu event.
   */
  public void menuCanceled(MenuEvent event)
  {
  }

  // **************************************************************************
  // Protected Methods
  // **************************************************************************

  /**
   * Creates the application menu items.
   */
  protected void createMenuItems()
  {
    // Labels are translated once, when the items are built. Every accelerator uses Ctrl except
    // Delete, which uses the bare key.
    LanguageManager localizer = LanguageManager.getInstance();

    // undo
    undoItem = new JMenuItem(localizer.translate("Undo"), IconRegistry.undoIcon);
    undoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Z,
        ActionEvent.CTRL_MASK));
    undoItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        EditMenu.this.undo();
      }
    });
    undoItem.setMnemonic('u');
    add(undoItem);

    // redo
    redoItem = new JMenuItem(localizer.translate("Redo"), IconRegistry.redoIcon);
    redoItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Y,
        ActionEvent.CTRL_MASK));
    redoItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        // Redo calls the controller directly; the other items go through protected methods that
        // subclasses can override.
        controller.redo();
      }
    });
    redoItem.setMnemonic('r');
    add(redoItem);

    // cut
    cutItem = new JMenuItem(localizer.translate("Cut"), IconRegistry.cutIcon);
    cutItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
        ActionEvent.CTRL_MASK));
    cutItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        EditMenu.this.cut();
      }
    });
    cutItem.setMnemonic('t');
    add(cutItem);

    // paste
    pasteItem = new JMenuItem(localizer.translate("Paste"), IconRegistry.pasteIcon);
    pasteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V,
        ActionEvent.CTRL_MASK));
    pasteItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        EditMenu.this.paste();
      }
    });
    pasteItem.setMnemonic('p');
    add(pasteItem);

    // delete
    deleteItem = new JMenuItem(localizer.translate("Delete"), IconRegistry.deleteIcon);
    deleteItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
    deleteItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        EditMenu.this.delete();
      }
    });
    deleteItem.setMnemonic('d');
    add(deleteItem);

    // select all
    selectAllItem = new JMenuItem(localizer.translate("Select All"), IconRegistry.selectAllIcon);
    selectAllItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,
        ActionEvent.CTRL_MASK));
    selectAllItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        EditMenu.this.selectAll();
      }
    });
    selectAllItem.setMnemonic('a');
    add(selectAllItem);

    // find
    findItem = new JMenuItem(localizer.translate("Find"), IconRegistry.findIcon);
    findItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F,
        ActionEvent.CTRL_MASK));
    findItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        EditMenu.this.find();
      }
    });
    findItem.setMnemonic('f');
    add(findItem);
  }

  /**
   * Undoes the last command.
   */
  protected void undo()
  {
    // Each protected hook forwards to the controller, so overriding one changes only that menu
    // item.
    controller.undo();
  }

  /**
   * Cuts the current selection and places it in the global clipboard.
   */
  protected void cut()
  {
    controller.cut();
  }

  /**
   * Pastes the contents of the global clipboard.
   */
  protected void paste()
  {
    controller.paste();
  }

  /**
   * Deletes any selected items.
   */
  protected void delete()
  {
    controller.delete();
  }

  /**
   * Selects all items.
   */
  protected void selectAll()
  {
    controller.selectAll();
  }

  /**
   * Displays the search dialog box.
   */
  protected void find()
  {
    controller.find();
  }
}
