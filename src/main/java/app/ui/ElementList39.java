/*
 * Tag list in which one index may hold a ContainerNode3 that groups several Labelled tags.
 * insertAt groups a second tag that lands on an occupied index, substring and getSlice return a
 * group's first child, tagsAtOffset expands the group, and size26 counts every child. append2
 * removes a tag either from the top level or from the first container that holds it.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * A tag list in which one position can hold a ContainerNode3, so several tags share one index.
 */
public class ElementList39 extends TagList {

public ElementList39() {
  super();
}
/**
 * If the position holds a ContainerNode3, only its first child is returned.
 */
public Labelled substring(int index) {
       Object rv = super.substring(index);

    
    if(rv instanceof ContainerNode3){
      return ((ContainerNode3) rv).getChild(0);
    }
    
    return (Labelled) rv;
    
  }

public EdgeEnds getCell(int index ) {
    return super.getCell(index);
  }
/**
 * Each ContainerNode3 counts as its child count, so the result can exceed getTags().size().
 */
public int size26() {
          int rv = 0;

    

    Iterator i = this.getTags().iterator();
    while (i.hasNext()) {
      Object o = i.next();
      if (o instanceof ContainerNode3)
        rv += ((ContainerNode3)o).getChildCount();
      else
        rv++;
    }
    return rv;
    
  }

public void insertAt(int index, Labelled n) {
    n.setIndex(index);

    if(this.getTags().isEmpty() == true){
       this.getTags().addElement(n);
    }
    else{

      // At an occupied index, n becomes an extra child of an existing container, or the single tag
      // is replaced by a new container of old and new; for example, inserting B where A sits gives
      // [A, B] at A's position.
      Labelled oe = this.getValue(index);
      if(oe == null){
    
        // At a free index, n goes right after the tag from findTagBefore, or at the front when
        // there is none.
        Labelled e = findTagBefore(index);
        if(e == null){
          this.getTags().insertElementAt(n, 0);
        }
        else{
          int e_index = this.getTags().indexOf(e);
          this.getTags().insertElementAt(n, e_index+1);
        }    
      }
      else
        if(oe instanceof ContainerNode3)
          ((ContainerNode3)oe).addChild(n);
      else{
          int e_index = this.getTags().indexOf(oe); 
          ContainerNode3 tu = new ContainerNode3();
          tu.addChild(oe);
          tu.addChild(n);
          // The container is inserted at oe's position before oe is removed, so the other tags
          // keep their order.
          this.getTags().insertElementAt(tu, e_index);
          this.getTags().removeElement(oe);
        }
     }
  }
public void removeElementAt(int index){
    Labelled e = this.getValue(index);

    // Removes the whole entry, so a container at that index drops all its children.
    if(e != null)
      this.getTags().removeElement(e);
  }
public void append2(Labelled n) {
        
       Labelled e;

    // Removes n rather than adding it: a top-level entry is dropped, otherwise the first container
    // holding n loses that child and the search stops; that container stays in the list.
    if(this.getTags().contains(n)){

      this.getTags().removeElement(n);
    }
    else {

      Iterator i = this.getTags().iterator();
      while (i.hasNext()) {
        e =  (Labelled) i.next();
        if (e instanceof ContainerNode3) {
          ContainerNode3 tu = (ContainerNode3) e;
          if(tu.containsChild(n)){
            tu.removeChild(n);
            return;
          }
        }
      }
    }
  }
/**
 * As in substring, a ContainerNode3 yields only its first child.
 */
public Labelled getSlice(int index) {
  Object rv = super.getSlice(index);

      
    if(rv instanceof ContainerNode3) {
      return ((ContainerNode3) rv).getChild(0);
    }
    
    return ((Labelled) rv);
    
  }
protected Labelled[] tagsAtOffset(int offset) {
       Vector v = new Vector();

    
    // When no tag sits at the offset, e is null and the result is a one-element array that holds
    // null.
    Labelled e = getValue(offset);

    if(e instanceof ContainerNode3)
      v.addAll( ((ContainerNode3)e).getChildren());
    else
      v.addElement(e);

    Labelled[] ca = new Labelled[v.size()];
    v.toArray(ca);
    return ca;
  }
}
