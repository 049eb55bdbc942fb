/*
 * Holds a list of named two-color schemes that is filled lazily. Each read accessor (elementAt,
 * size32 and elementCount, elements) first loads twelve built-in schemes when the list is empty,
 * so a read through them never finds an empty list. Additions and removals go straight to the
 * public Vector, and null schemes are ignored by both.
 */
package app.ui;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Vector;

public class ColorSchemeRegistry implements ElementList26 {

  public ColorSchemeRegistry() {
    schemes = new Vector();
  }


  /**
   * Appends each built-in scheme in a fixed order, each with a name and two colors, through
   * addElement. The list is not cleared first, so a second call appends another copy of every
   * scheme.
   */
  public void populateDefaults() {
    NamedColorScheme scheme;

    scheme = new NamedColorScheme();

    scheme.setName( "Brick" );
    scheme.setColors( new Color( 66, 0, 0 ), new Color( 204, 204, 154 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Golden" );
    scheme.setColors( Color.orange, Color.white );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Grassland" );
    scheme.setColors( new Color( 0, 128, 0 ), Color.green );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Khaki" );
    scheme.setColors( new Color( 137, 155, 109 ), new Color( 242, 239, 208 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Maple" );
    scheme.setColors( new Color( 128, 0, 0 ), new Color( 230, 216, 174 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Mint Blue" );
    scheme.setColors( new Color( 139, 193, 205 ), new Color( 240, 247, 249 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Ocean" );
    scheme.setColors( new Color( 118, 148, 200 ), new Color( 238, 243, 251 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Plum" );
    scheme.setColors( new Color( 64, 40, 64 ), new Color( 216, 208, 200 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Pink" );
    scheme.setColors( new Color( 241, 152, 163 ), Color.white );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Silver" );
    scheme.setColors( Color.black, Color.white );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Teal" );
    scheme.setColors( new Color( 0, 64, 64 ), new Color( 0, 200, 211 ) );

    addElement( scheme );

    scheme = new NamedColorScheme();

    scheme.setName( "Violet" );
    scheme.setColors( new Color( 90, 78, 177 ), new Color( 192, 192, 255 ) );

    addElement( scheme );
  }


  /**
   * An empty registry loads the defaults first, so index 0 then yields "Brick". An index outside 0
   * to size-1 makes the Vector throw ArrayIndexOutOfBoundsException.
   */
  public NamedColorScheme elementAt( int i ) {
    if ( schemes.isEmpty() ) {
      populateDefaults();
    }
    return (NamedColorScheme)schemes.elementAt( i );
  }


  /**
   * Goes through size32, so this also loads the defaults into an empty list.
   */
  public int elementCount() {
    return size32();
  }

  public int size32() {
    if ( schemes.isEmpty() ) {
      populateDefaults();
    }
    return schemes.size();
  }


  public Enumeration elements() {
    if ( schemes.isEmpty() ) {
      populateDefaults();
    }
    return schemes.elements();
  }


  public void addElement( NamedColorScheme scheme ) {
    if ( scheme != null ) {
      schemes.addElement( scheme );
    }
  }


  /**
   * Vector.remove drops only the first entry equal to the scheme. If that leaves the list empty,
   * the next read reloads all twelve defaults.
   */
  public void removeElement( NamedColorScheme scheme ) {
    if ( scheme != null ) {
      schemes.remove( scheme );
    }
  }

  /**
   * Public, so code outside this class can write to it directly and skip the null checks in
   * addElement.
   */
  public Vector schemes;

}
