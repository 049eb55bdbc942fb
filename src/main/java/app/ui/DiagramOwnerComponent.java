/*
 * Empty component that only holds a reference to its specification dialog.
 */
package app.ui;

import javax.swing.JComponent;

class DiagramOwnerComponent extends JComponent
{
  private final SpecificationDialog owner;

  DiagramOwnerComponent(SpecificationDialog owner)
  {
    this.owner = owner;
  }
}
