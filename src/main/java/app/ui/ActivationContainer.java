/*
 * A diagram canvas that users cannot edit or undo, with an ItemCollectorView as its tool
 * controller; it builds activation shapes and adds each one to itself.
 */
package app.ui;

public class ActivationContainer extends DiagramCanvas {

  public ActivationContainer( AbstractDiagram diagram, DiagramController manager ) {
    super( diagram, manager );
    setToolController( new ItemCollectorView( this ) );
    setUndoEnabled( false );
    setInteractive( false );
  }


  /**
   * Builds the view from the item registered under "activationShape". If the lookup, view creation
   * or cast fails, the exception is logged as a warning and null is returned.
   */
  public DiagramElement createActivationShape() {
    try {
      DiagramElement element = (DiagramElement)getRegisteredItem( "activationShape" ).createView( this );
      add( element );
      return element;
    }
    catch ( Exception e ) {
      Log.logThrowableWarning( e );
    }
    return null;
  }


  protected void setPendingState( ColumnHeaderBar column ) {
    pendingState = column;
  }

  private ColumnHeaderBar pendingState;

}
