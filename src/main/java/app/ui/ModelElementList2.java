/*
 * Keeps an ordered collection of FilteredTool items in a Vector that is created on the first add,
 * with no nulls and no duplicates by equals. Every accessor checks isEmpty first, so an empty list
 * gives null, -1, false or 0 and never touches a missing Vector. The ElementCollection17 methods
 * at the end each delegate to one of these.
 */
package app.ui;

import java.util.Vector;

public class ModelElementList2 implements ElementCollection17
{
  /**
   * Stays null until the first add; every accessor treats null as empty.
   */
  private Vector items;

  /**
   * Returns null when empty; otherwise an out-of-range index throws from Vector.
   */
  public FilteredTool getAt( int i )
  {
    FilteredTool result = null;
    if( !isEmpty() )
      result = (FilteredTool)items.get( i );
    return result;
  }

  public int indexOfItem( FilteredTool dl )
  {
    int index = -1;
    // Vector.indexOf compares by equals, so an equal but distinct object counts as found.
    if( dl != null && !isEmpty() )
      index = items.indexOf( dl );
    return index;
  }

  /**
   * Returns null, not an empty array, when there are no items.
   */
  public FilteredTool[] toArray()
  {
    FilteredTool[] result = null;
    if( !isEmpty() )
    {
      result = new FilteredTool[ items.size() ];
      items.toArray( result );
    }
    return result;
  }

  public boolean containsItem( FilteredTool dl )
  {
    boolean result = false;
    if( dl != null && !isEmpty() )
      result = indexOfItem( dl ) >= 0;
    return result;
  }

  public boolean isEmpty()
  {
    return items == null || items.isEmpty();
  }

  public boolean removeItem( FilteredTool dl )
  {
    boolean result = false;
    // Vector.remove drops the first equal element; since addItem rejects duplicates, this removes
    // the item entirely.
    if( dl != null && !isEmpty() && containsItem( dl ))
    {
      items.remove( dl );
      result = true;
    }
    return result;
  }

  public boolean removeAt( int index )
  {
    boolean result = false;
    if( !isEmpty() )
    {
      // An index outside 0 to size-1 throws from getAt instead of returning false.
      FilteredTool dl = getAt( index );
      if( dl != null )
        result = removeItem( dl );
    }
    return result;
  }

  /**
   * Null and items already present (by equals) are rejected and return false.
   */
  public boolean addItem( FilteredTool model )
  {
    boolean result = false;
    if( model != null )
    {
      if( items == null )
      {
        // No duplicate check is needed because the new Vector is empty.
        items = new Vector();
        result = items.add( model );
      }
      else if( !containsItem( model ))
      {
        result = items.add( model );
      }
    }
    return result;
  }

  public int size()
  {
    int result = 0;
    if( !isEmpty() )
    {
      result = items.size();
    }
    return result;
  }

  // ElementCollection17 under its own names.
  public FilteredTool getNode( int i ) { return getAt( i ); }

  public int indexOfNode( FilteredTool dl ) { return indexOfItem( dl ); }

  public FilteredTool[] getNodes() { return toArray(); }

  public boolean containsNode( FilteredTool dl ) { return containsItem( dl ); }

  public boolean addNode( FilteredTool model ) { return addItem( model ); }

  /**
   * Removes dl and returns whether it was present.
   */
  public boolean isNodeVisible( FilteredTool dl ) { return removeItem( dl ); }

  /**
   * Removes the item at index, as removeAt does.
   */
  public boolean isNodeAt( int index ) { return removeAt( index ); }

  public int getNodeCount() { return size(); }

  /**
   * True when there are no items.
   */
  public boolean isModified() { return isEmpty(); }
}
