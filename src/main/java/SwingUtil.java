/*
 * Static Swing helpers for window placement, look-and-feel switching, and reading look-and-feel
 * colours and borders. centerWindowOn and centerOnScreen both reduce to centerWindowIn with a
 * target rectangle. applyLookAndFeel installs a new look and feel, then uses updateUiRecursive to
 * push the new UI delegates through an already-built frame's menu bar and content pane.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;
import javax.swing.border.Border;

public class SwingUtil {

  /**
   * Both tree colour helpers read UIManager defaults, so they return null when the current look
   * and feel has no such key.
   */
  public static Color getTreeTextColor( boolean selected ) {
    if( selected ) {
      return getTreeSelectionForeground();
    }
    else {
      return getTreeForeground();
    }
  }

  public static void centerWindowOn( Window child, Window base ) {
    Point location = base.getLocation();
    Dimension size = base.getSize();
    // The rectangle is built from the base window's position and size, so the child is centred
    // over the base wherever the base sits on screen.
    centerWindowIn( child, new Rectangle( location, size ) );
  }

  public static void centerOnScreen( Window window ) {
    // Uses the full screen size from the default toolkit starting at 0,0, with no screen insets
    // subtracted.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Rectangle rect = new Rectangle( 0, 0, screenSize.width, screenSize.height );
    centerWindowIn( window, rect );
  }

  public static Color getTreeForeground() {
    return (Color)UIManager.get( "Tree.foreground" );
  }

  public static Color getTreeBackground() {
    return (Color)UIManager.get( "Tree.background" );
  }

  /**
   * Applies the given look and feel class to the frame's menu bar and content.
   *
   * @param frame
   * @param cls
   */
  public static void applyLookAndFeel( JFrame frame, String cls ) {
    // Asking again for the look and feel already in use returns at once without refreshing any
    // component.
    if( UIManager.getLookAndFeel().getClass().getName().equals( cls ) ) {
      // Already applied!
      return;
    }

    try {
      // Failures such as an unknown or unloadable class name are caught below and logged through
      // Log.logThrowable instead of being thrown.
      UIManager.setLookAndFeel( cls );
      if( frame.getJMenuBar() != null )
        updateUiRecursive( frame.getJMenuBar() );

      // Only JComponent children of the content pane are refreshed, each with its whole subtree.
      Component[] comps = frame.getContentPane().getComponents();
      for( int i = comps.length-1; i >= 0; i--) {
        if(comps[i] instanceof JComponent)
          updateUiRecursive( (JComponent)comps[i]);
      }

    }
    catch( Exception e ) {
      Log.logThrowable( e );
    }
  }

  /**
   * Finds the look and feel class info for the given class
   *
   * @param cls
   * @return null if not found.
   */
  public static LookAndFeelInfo findLookAndFeelInfo( String cls ) {
    // Matches on the exact class name among the installed look-and-feel entries and returns the
    // first match.
    LookAndFeelInfo[] infos = UIManager.getInstalledLookAndFeels();
    for( int i = 0; i < infos.length; i++ ) {
      if( infos[i].getClassName().equals( cls ) )
        return infos[i];
    }
    return null;
  }

  public static void maximizeToScreen( Frame frame ) {
    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension ds = toolkit.getScreenSize();
    // Places the frame at the screen's top-left corner, as wide as the screen and 28 pixels
    // shorter than it, leaving a strip at the bottom.
    frame.setBounds( 0, 0, ds.width, ds.height - 28 );
  }

  /**
   * Update JComponent's GUI
   */
  public static void updateUiRecursive( JComponent component ) {
    // Refreshes this component before its children, so each child is refreshed after its parent
    // has the new delegate.
    component.updateUI();
    if( component.getComponentCount() > 0 ){
      Component[] comps = component.getComponents();
      for( int i = comps.length-1; i >= 0; i--) {
        if( comps[i] instanceof JComponent )
          updateUiRecursive( (JComponent) comps[i] );
      }
    }
    else
    if( component instanceof JMenu ) {
      JMenu menu = (JMenu)component;
      Component[] comps = menu.getMenuComponents();
      for( int i = comps.length-1; i >= 0; i--) {
        if(comps[i] instanceof JComponent)
          updateUiRecursive( (JComponent)comps[i]);
      }
    }
  }

  public static Color getTreeFillColor( boolean selected ) {
    if( selected ) {
      return getTreeSelectionBackground();
    }
    else {
      return getTreeBackground();
    }
  }

  /**
   * Wraps given component with padding of given size.
   * @param comp
   * @param top
   * @param left
   * @param bottom
   * @param right
   * @return a transparent panel holding the component
   */
  public static Component wrapWithPadding( Component comp,
      int top, int left, int bottom, int right ) {

    // BorderLayout's centre lets the component fill everything inside the empty border, and the
    // non-opaque panel lets the parent's background show in the padding.
    JPanel p = new JPanel();
    p.setLayout( new BorderLayout() );
    p.add( BorderLayout.CENTER, comp );
    p.setBorder( BorderFactory.createEmptyBorder( top, left, bottom, right ) );
    p.setOpaque( false );
    return p;
  }

  public static Color getTreeSelectionForeground() {
    return (Color)UIManager.get( "Tree.selectionForeground" );
  }

  public static Color getTreeSelectionBackground() {
    return (Color)UIManager.get( "Tree.selectionBackground" );
  }

  /**
   * A focused cell gets the list focus-highlight border from the look and feel; otherwise the
   * fixed BorderConstants.DEFAULT_BORDER is used.
   */
  public static Border getFocusBorder( boolean hasFocus ) {
    if( hasFocus ) {
      return UIManager.getBorder( "List.focusCellHighlightBorder" );
    }
    else {
      return BorderConstants.DEFAULT_BORDER;
    }
  }

  public static void centerWindowIn( Window wind, Rectangle bounds ) {
    Point location = bounds.getLocation();
    int x = location.x;
    int y = location.y;
    Dimension size1 = bounds.getSize();
    int wParent = size1.width;
    int hParent = size1.height;
    Dimension size2 = wind.getSize();
    int wThis = size2.width;
    int hThis = size2.height;
    // Each half size is rounded down on its own; bounds at 100,50 sized 800 by 600 and a 200 by
    // 100 window give x = 100 + 400 - 100 = 400 and y = 50 + 300 - 50 = 300.
    wind.setLocation( x + wParent / 2 - wThis / 2,
                      y + hParent / 2 - hThis / 2 );
  }

}
