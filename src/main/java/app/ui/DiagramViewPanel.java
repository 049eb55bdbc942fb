/*
 * Shows a diagram decoded from a string. setTitle takes Base64 text holding a zip archive, opens
 * its "project" entry into the workspace and adds the resulting view to the center. getTitle
 * serializes the current canvas and falls back to the last string given. computePoints and
 * resizeTo act on that view's canvas, so they only take effect after setTitle has produced a view.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;

import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

public class DiagramViewPanel extends AbstractCanvas implements BooleanListener, Application2 {

  /**
   * The workspace is created once per panel, and a CodeEngineRegistry for it is set as the target
   * of the global TargetRegistry.
   */
  public DiagramViewPanel() {
    super();
    setLayout( new BorderLayout() );

    projectManager = AppBootstrap.createWorkspace();
    TargetRegistry.getInstance().setTarget( new CodeEngineRegistry( projectManager ) );
  }


  public void exitApplication() {
    System.exit( -1 );
  }


  /**
   * Refreshes the view and the diagram before serializing, so the serialized canvas reflects both.
   * Any failure, including no view being loaded yet, is logged, and the string last passed to
   * setTitle is returned instead.
   */
  public String getTitle() {
    try {
      currentView.refreshContent();
      currentDiagram.toArray3();

      DiagramCanvas c = ( (DiagramPanel4)currentView ).getView();

      return ProjectPreview.serializeElement( projectManager, c );
    }
    catch ( Exception e ) {
      Log.logThrowableWarning( e );
    }

    return projectXml;
  }


  public void setMessage( String s ) {
  }


  public void setOffset( int offsetX, int offsetY ) {
    super.setOffset( offsetX, offsetY );
  }


  public void reset() {
    super.reset();
    MenuSelectionManager.defaultManager().clearSelectedPath();
  }


  /**
   * Returns null when the view is not a DiagramPanel4 or rendering throws; the exception is logged
   * only at debug level.
   */
  public int[] computePoints( int x, int y ) {
    if ( currentView instanceof DiagramPanel4 ) {
      try {
        return ProjectPreview.renderElement( ( (DiagramPanel4)currentView ).getView(), x, y );
      }
      catch ( Exception e ) {
        Log.logStackTraceDebug( e );
      }
    }
    return null;
  }


  /**
   * The string is stored before anything else, so getTitle can still return it if decoding or
   * opening fails. The project is reinitialized before the bytes are decoded.
   */
  public void setTitle( String s ) {
    projectXml = s;

    try {
      projectManager.initializeProject( true );
      byte bytes[] = Base64Codec2.decodeString( s );
      ByteArrayInputStream stream = new ByteArrayInputStream( bytes );

      ZipArchive zipfile = new ZipArchive( stream );
      NamedBytes zipentry = zipfile.findEntry( "project" );

      DefaultDiagramEditor defaultcontroller = new DefaultDiagramEditor();
      currentDiagram = projectManager.openFromBytes( zipentry.getData(), defaultcontroller );

      if ( currentDiagram != null ) {
        // Sort order and zoom level are set to 0 before the view is created. The canvas highlight
        // then spans from 0,0 to the panel's current offsets.
        currentDiagram.setSortOrder( 0 );
        currentDiagram.setZoomLevel( 0 );
        currentView = (ObserverPanel)projectManager.getCurrentDocument().createView( currentDiagram, true );

        add( currentView, BorderLayout.CENTER );
        if ( currentView instanceof DiagramPanel4 ) {
          DiagramCanvas c = ( (DiagramPanel4)currentView ).getView();
          if ( c != null ) {
            c.setHighlightBounds( new Rectangle( 0, 0, getOffsetX(), getOffsetY() ) );
          }
        }
      }
    }
    catch ( Exception e ) {
      Log.logThrowableWarning( e );
    }
  }


  public Component getParentFrame() {
    return SwingUtilities.getRoot( this );
  }


  public void addNotify() {
    super.addNotify();

    // created only once, the first time a panel is attached
    if ( startupTask == null ) {
      startupTask = new LicenseManager( this );
      startupTask.enforceLicense( true );
    }
  }


  public void onChanged( boolean setVisible ) {}


  /**
   * The highlight covers the new size from the origin; for example, 800 by 600 gives the rectangle
   * 0, 0, 800, 600, and then the canvas repaints.
   */
  public void resizeTo( Dimension size ) {
    if ( currentView != null ) {
      DiagramPanel4 dp = (DiagramPanel4)currentView;
      dp.getView().setHighlightBounds( new Rectangle( 0, 0, size.width, size.height ) );
      dp.getView().repaint();
    }
  }


  /**
   * Static, so one instance is shared by every panel in the JVM.
   */
  private static LicenseManager startupTask;

  private Project2 projectManager;
  private AbstractDiagram currentDiagram;
  private ObserverPanel currentView;

  private String projectXml;

}
