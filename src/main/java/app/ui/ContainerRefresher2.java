/*
 * Refits the owning toolbar's preferred height whenever a component is added to or removed from
 * the container it listens on.
 */
package app.ui;

import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;

class ContainerRefresher2 extends ContainerAdapter
{
  private final DiagramToolBar owner;

  public void componentAdded(ContainerEvent containerEvent)
  {
    owner.fitPreferredHeight();
  }

  public void componentRemoved(ContainerEvent containerEvent)
  {
    owner.fitPreferredHeight();
  }

  ContainerRefresher2(DiagramToolBar owner)
  {
    this.owner = owner;
  }
}
