/*
 * Runnable that resizes the listener's model element to fit when it is a UmlDiagramPanel; any
 * other element is left alone.
 */
package app.ui;

class DiagramRefresher2 implements Runnable
{
  private final ModelElementPropertyListener listener ;

  DiagramRefresher2( ModelElementPropertyListener listener )
  {
    this.listener = listener ;
  }

  public void run()
  {
    if( this.listener.getModelElement() instanceof UmlDiagramPanel )
    {
      UmlDiagramPanel diagram = (UmlDiagramPanel)
        this.listener.getModelElement() ;
      diagram.resizeToFit() ;
    }
  }
}
