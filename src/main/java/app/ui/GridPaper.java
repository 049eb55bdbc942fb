/*
 * Draws a background grid for a diagram canvas by tiling a cached image 20 cells on a side. That
 * image has a dot at each cell corner and a small cross at every fifth corner. Cell size is kept
 * twice: an unzoomed base size, and a zoomed size derived from it. Any setter that changes size or
 * color rebuilds the tile. Turning the grid on snaps each root shape's bottom-right corner and
 * calls onInit on every link.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Enumeration;

import javax.swing.JComponent;

public class GridPaper extends JComponent {

  public boolean isGridVisible() {
    return gridVisible;
  }


  public GridPaper( DiagramCanvas6 app6 ) {
    super();

    this.canvasHost = app6;
    setPreferredSize( new Dimension( 50, 50 ) );
    super.setForeground( Color.YELLOW );
    rebuildTile();
  }


  public void setSize( int i, int j ) {
    super.setSize( i, j );
  }


  public void setBackground( Color c ) {
    super.setBackground( c );
    rebuildTile();
    repaint();
  }


  public void setForeground( Color c ) {
    super.setForeground( c );
    rebuildTile();
    repaint();
  }


  public void setGridSize( int size ) {
    setBaseWidth( size );
    setBaseHeight( size );
  }


  /**
   * Scales from the base size, so repeated zoom changes do not compound. Base 10 at zoom 1.5 gives
   * 15-pixel cells, and the int cast truncates, so zoom 0.25 gives 2.
   */
  public void setZoom( double zoom ) {
    cellWidth = (int)( baseWidth * zoom );
    cellHeight = (int)( baseHeight * zoom );
    rebuildTile();
  }


  /**
   * Derives the zoomed width from the host's current zoom; for example, 8 at zoom 2 gives 16.
   */
  public void setBaseWidth( int cellWidth ) {
    baseWidth = cellWidth;
    this.cellWidth = (int)( cellWidth * this.canvasHost.getZoom() );
    rebuildTile();
  }


  /** The grid's cell width without zoom. */
  public int getGridWidth() {
    return baseWidth;
  }

  /** The grid's cell height without zoom. */
  public int getGridHeight() {
    return baseHeight;
  }


  public int getCellWidth() {
    return cellWidth;
  }


  public int getCellHeight() {
    return cellHeight;
  }


  /**
   * A tile spans 20 cells, so 10-pixel cells give a 200 by 200 tile. That tile is drawn every 200
   * pixels until the component's width and height are covered.
   */
  public void paint( Graphics g ) {
    if ( tileImage == null ) {
      rebuildTile();
    }

    int width = cellWidth * 20;
    int height = cellHeight * 20;

    for ( int i = 0; i < getWidth(); i += width ) {
      for ( int j = 0; j < getHeight(); j += height ) {
        g.drawImage( tileImage, i, j, null );
      }
    }
  }


  /**
   * Always false, so no point is reported as inside this component.
   */
  public boolean contains( int x, int y ) {
    return false;
  }


  public int getWidthUnits() {
    return cellWidth;
  }


  public void setBaseHeight( int cellHeight ) {
    baseHeight = cellHeight;
    this.cellHeight = (int)( cellHeight * this.canvasHost.getZoom() );
    rebuildTile();
  }


  /**
   * Does nothing until the component has a positive width and height. The call from the
   * constructor is therefore skipped, and paint builds the tile later when it finds it null.
   */
  public void rebuildTile() {
    try {
      if ( ( getWidth() > 0 ) && ( getHeight() > 0 ) ) {
        try {
          tileImage = null;
          tileImage = new BufferedImage( cellWidth * 20, cellHeight * 20, BufferedImage.TYPE_BYTE_INDEXED );
          Graphics g = tileImage.getGraphics();
          // The fill uses the host canvas's background color; the dots and crosses use this
          // component's foreground.
          g.setColor( canvasHost.getBackground() );
          g.fillRect( 0, 0, cellWidth * 20, cellHeight * 20 );
          g.setColor( getForeground() );

          // The loops run to 21, so the last corner in each direction lands at the tile's edge,
          // just outside the image. The next tile's corner at 0 covers that spot, which keeps the
          // pattern continuous across tiles.
          for ( int x = 0; x < 21; x++ ) {
            for ( int y = 0; y < 21; y++ ) {
              int i = x * cellWidth;
              int j = y * cellHeight;
              g.fillRect( i, j, 1, 1 );
              // Corners 0, 5, 10, 15 and 20 in both directions also get a 5-pixel cross centred on
              // the dot.
              if ( ( ( x % 5 ) == 0 ) && ( ( y % 5 ) == 0 ) ) {
                g.drawLine( i - 2, j, i + 2, j );
                g.drawLine( i, j - 2, i, j + 2 );
              }
            }
          }

          repaint();
        }
        catch ( Exception e ) {
          Log.logStackTraceDebug( e );
        }
      }
    }

    catch ( Exception ex ) {
      ex.printStackTrace();
    }
  }


  /**
   * Only turning the grid on changes shapes; turning it off just clears the flag. Each shape keeps
   * its top-left corner and is resized so that its right and bottom edges land on snapped
   * positions.
   */
  public void setGridVisible( boolean visible ) {
    gridVisible = visible;
    if ( gridVisible ) {
      Enumeration v = canvasHost.getRootNodes( true ).elements();
      while ( v.hasMoreElements() ) {
        DiagramShape uc = (DiagramShape)v.nextElement();
        uc.setLocation( uc.getX(), uc.getY() );

        int x = uc.snapX( uc.getRight() );
        int y = uc.snapY( uc.getBottom() );
        uc.setSize( x - uc.getX(), y - uc.getY() );
      }

      v = canvasHost.getLinks2().elements();
      while ( v.hasMoreElements() ) {
        Connector l = (Connector)v.nextElement();
        l.onInit();
      }
    }
  }

  public Image tileImage;
  private int cellWidth = 10;
  private int cellHeight = 10;
  private int baseWidth = 10;
  private int baseHeight = 10;
  private boolean gridVisible = true;
  private DiagramCanvas6 canvasHost;
}
