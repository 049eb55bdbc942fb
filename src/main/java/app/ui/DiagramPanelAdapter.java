/*
 * Passes the parent canvas and registry straight to AssociationEnd and adds nothing else.
 */
package app.ui;

public class DiagramPanelAdapter extends AssociationEnd {

  public DiagramPanelAdapter(DiagramCanvas parent, DiagramRegistry4  registry) {
    super(parent, registry);
  }

}
