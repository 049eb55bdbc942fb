package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered, Vector-backed list of point mappers. Duplicates and null are accepted.
 */
public class PointMapperList implements ElementList33 {

  private Vector items;
  
  public void add(PointMapper pointMapper){
    items.add(pointMapper);
  }/*add*/

  public int size() {
    return items.size();
  }//size

  /**
   * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size() - 1.
   */
  public PointMapper getItem(int index) {
    return (PointMapper)items.get(index);
  }//getItem

  public Iterator iterator() {
    return items.iterator();
  }//iterator

  public int indexOf (PointMapper pointMapper) {
    return items.indexOf(pointMapper);
  }//indexOf
  
  /**
   * Returns a new array on each call, in insertion order. An empty list gives a zero-length array.
   */
  public PointMapper[] getItems() {
    PointMapper[] pointMapperList = new PointMapper[items.size()];
    items.toArray(pointMapperList);
    return pointMapperList;
  }

  public int size9() {
    return size();
  }

  public Iterator iterator11() {
    return iterator();
  }

  public void remove(PointMapper pointMapper) {
    items.remove(pointMapper);
  }

  public PointMapperList() {
    items = new Vector();
  }//PointMapperList

}//class PointMapperList
