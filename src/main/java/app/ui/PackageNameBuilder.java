/*
 * Builds dotted names by walking parent links upward and prepending one segment per step.
 * buildQualifiedName and buildShortName do the same thing: both stop at the node that has no
 * parent, so the root's own name is left out. buildNamespacePath, by contrast, includes every
 * element up to and including the root. describe turns the root node's qualified name into a
 * package declaration.
 */
package app.ui;

public class PackageNameBuilder extends NamedElementAdapter implements DetailProvider
{
  /**
   * For a chain where a has no parent, b is a child of a and c a child of b, starting at c gives
   * "b.c". searchElement must not be null.
   */
  public static StringBuffer buildQualifiedName( ModelNode3 searchElement )
  {
    StringBuffer result = new StringBuffer();

    ModelNode3 tempSearch = searchElement;

    while( tempSearch.getParent() != null )
    {
      String segmentName = tempSearch.getName17();

      if( result.length() > 0 )
      {
        result.insert( 0, "." );
      }
      result.insert( 0, segmentName );

      tempSearch = tempSearch.getParent();
    }

    return result;
  }

  public static StringBuffer buildShortName( ModelNode3 searchElement )
  {
    StringBuffer result = new StringBuffer();

    ModelNode3 tempSearch = searchElement;

    while( tempSearch.getParent() != null )
    {
      String segmentName = tempSearch.getName17();

      if( result.length() > 0 )
        result.insert( 0, "." );

      result.insert( 0, segmentName );

      tempSearch = tempSearch.getParent();
    }

    return result;
  }

  public StringBuffer getQualifiedName()
  {
    return buildQualifiedName( getRootNode() );
  }

  PackageNameBuilder()
  {
  }

  public StringBuffer getShortName()
  {
    return buildShortName( getRootNode() );
  }

  public String describe( CodeGenerationSettings settings )
  {
    StringBuffer packageName = getQualifiedName();
    // Spaces, carriage returns and line feeds become underscores, so "my pkg" yields "package
    // my_pkg;". An empty name yields an empty string, not a declaration.
    StringBuffer result = new StringBuffer( packageName.toString().replace( '\u0020', '_' ).replace( '\r', '_' ).replace( '\n', '_' ));

    if( result.length() > 0 )
    {
      result.insert( 0, "package " );
      result.append( ";" );
    }

    return result.toString();
  }

  /**
   * A null argument gives an empty buffer; for the chain a, b, c this returns "a.b.c".
   */
  public static StringBuffer buildNamespacePath( ModelElement5 ns )
  {
    StringBuffer result = new StringBuffer();

    ModelElement5 tempSearch = ns;

    while( tempSearch != null )
    {
      String segmentName = tempSearch.getName();

      if( result.length() > 0 )
        result.insert( 0, "." );

      result.insert( 0, segmentName );

      tempSearch = tempSearch.getParent();
    }

    return result;
  }

  public int getCount2()
  {
    return 0;
  }

  public StringBuffer getContainerName()
  {
    return buildNamespacePath( getRootNode().getModelElement() );
  }
}
