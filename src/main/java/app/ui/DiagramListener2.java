/*
 * Listener whose onSelected override has an empty body, so selection events do nothing.
 */
package app.ui;

class DiagramListener2 extends EmptyStateListener{

  private final ComponentInternalFrame owner;

  DiagramListener2(ComponentInternalFrame owner){
    this.owner = owner;
  }

  public void onSelected(ModelEvent e){
  }

}
