/*
 * Builds the right-click menu for a diagram element and supplies the bulk operations its listeners
 * act on. buildMenuItems puts the connector entries (remove turning points, reset caption and the
 * pin submenu) ahead of whatever the base class adds. addTypeSpecificItems adds a Format submenu
 * and, for connectors only, a style submenu. refreshConnectors, applyAllConnectors and
 * applyConnectorStyle act on every Connector2 among the parent's selected elements, not only on
 * the clicked one, and skip other element kinds.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class implements the ConnectorPopupMenu.
 */
public class ConnectorPopupMenu extends PopupMenuBase
{
  protected void buildMenuItems()
  {
    // Calling addMenuItems before super places these entries above the items the base builder
    // adds.
    addMenuItems();
    super.buildMenuItems();
  }

  protected void addMenuItems()
  {
    // A separator is added only when earlier items are already present, so an empty menu does not
    // start with one.
    if (getComponentCount() > 0)
    {
      addSeparator();
    }

    addRemoveTurningPointItem();
    addResetCaptionItem();
    addPinMenu();
  }

  protected void addResetCaptionItem()
  {
    JMenuItem reset =
      new JMenuItem("Reset Caption Position", Icons5.genericIcon);

    reset.addActionListener(new ButtonActionListener19(this));
    this.add(reset);
  }

  protected void addTypeSpecificItems()
  {
    JMenu format = new JMenu("Format");
    format.setIcon(Icons5.genericIcon);

    JMenuItem bg = new JMenuItem("Background Color...", Icons5.genericIcon);
    bg.addActionListener(new SecondaryActionListener2(this));
    format.add(bg);

    JMenuItem fg = new JMenuItem("Foreground Color...", Icons5.genericIcon);
    fg.addActionListener(new RefreshActionListener15(this));
    format.add(fg);
    this.add(format);
    // The style submenu casts the element to Connector2, so it is added only for connectors.
    if (this.element instanceof Connector2)
    {
      this.add(createConnectorStyleMenu());
    }
  }

  /**
   * Resets routing on every selected Connector2 in the element's parent; a null selection array
   * does nothing.
   */
  final void refreshConnectors()
  {
    // Works on the whole selection, so one menu action changes all selected connectors at once.
    DiagramElement5[] connectors = element.getParent().getSelectedElements();

    if (connectors != null)
    {
      for (DiagramElement5 connector : connectors)
      {
        if (connector instanceof Connector2)
        {
          ((Connector2)connector).resetRouting();
        }
      }
    }
  }

  public ConnectorPopupMenu(DiagramElement5 i)
  {
    super(i);
  }

  protected void addRemoveTurningPointItem()
  {
    JMenuItem remove =
      new JMenuItem("Remove All Turning Point (s)", Icons5.genericIcon);

    remove.addActionListener(new PresenterRefreshListener(this));
    this.add(remove);
  }

  /**
   * Casts element to Connector2; addTypeSpecificItems calls it only for connector elements.
   */
  private JMenu createConnectorStyleMenu()
  {
    JMenu toRet = new JMenu("Connector Style");
    toRet.setIcon(Icons5.genericIcon);

    // style 0 is rectilinear, style 1 is oblique
    int style = ((Connector2)element).getConnectorStyle();
    FlatRadioMenuItem rectilinearItem =
      new FlatRadioMenuItem("Rectilinear", Icons.rectilinearIcon);
    boolean rectilinear = style == 0;
    rectilinearItem.setSelected(rectilinear);

    // The item for the current style gets no listener, so choosing the style already in effect
    // does nothing. For example, with style 0 only the Oblique item is wired.
    if (!(rectilinear))
    {
      rectilinearItem.addActionListener(new ToolbarListener(this));
    }

    FlatRadioMenuItem obliqueItem = new FlatRadioMenuItem("Oblique", Icons.obliqueIcon);

    boolean oblique = style == 1;
    obliqueItem.setSelected(oblique);

    if (!(oblique))
    {
      obliqueItem.addActionListener(new StepActionListener3(this));
    }

    toRet.add(rectilinearItem);
    toRet.add(obliqueItem);

    return toRet;
  }

  /**
   * Invalidates the points of every selected Connector2; like the other bulk methods, it ignores
   * non-connectors and a null selection.
   */
  final void applyAllConnectors()
  {
    DiagramElement5[] connectors = element.getParent().getSelectedElements();

    if (connectors != null)
    {
      for (DiagramElement5 connector : connectors)
      {
        if (connector instanceof Connector2)
        {
          ((Connector2)connector).invalidatePoints();
        }
      }
    }
  }

  /**
   * Sets the given style on every selected Connector2; the numbers match the two that
   * createConnectorStyleMenu reads, 0 and 1.
   */
  final void applyConnectorStyle(int style)
  {
    DiagramElement5[] connectors = element.getParent().getSelectedElements();

    if (connectors != null)
    {
      for (DiagramElement5 connector : connectors)
      {
        if (connector instanceof Connector2)
        {
          ((Connector2)connector).setConnectorStyle(style);
        }
      }
    }
  }

  protected void addPinMenu()
  {
    // The pin submenu exists only for connectors; other elements get no Pin entry.
    if (this.element instanceof Connector2)
    {
      Connector2 connector = (Connector2)element;
      LanguageManager resources = LanguageManager.getInstance();
      JMenu menu = new JMenu(resources.translate("Pin"));
      menu.setIcon(Icons5.genericIcon);

      CheckMenuItem from = new CheckMenuItem(resources.translate("From Point"));
      from.addActionListener(new ExportModeListener(this));

      // pin type 1 means the end is not pinned
      if (connector.getFromPinType() == 1)
      {
        from.setSelected(false);
        from.setIcon(Icons5.unpinnedIcon);
      }
      else
      {
        // Any pin type other than 1 counts as pinned, so the item is checked and shows the pinned
        // icon.
        from.setSelected(true);
        from.setIcon(Icons5.pinnedIcon);
      }

      menu.add(from);

      // The pinIcon passed here is replaced by one of the two icons set just below.
      CheckMenuItem to =
        new CheckMenuItem(resources.translate("To Point"), Icons5.pinIcon);

      to.addActionListener(new ModeToggleListener(this));

      if (connector.getToPinType() == 1)
      {
        to.setSelected(false);
        to.setIcon(Icons5.unpinnedIcon);
      }
      else
      {
        to.setSelected(true);
        to.setIcon(Icons5.pinnedIcon);
      }

      menu.add(to);
      add(menu);
    }
  }
}
