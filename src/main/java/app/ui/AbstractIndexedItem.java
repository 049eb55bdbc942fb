/*
 * An abstract TableSettings subclass; its constructor passes the int to the parent.
 */
package app.ui;

public abstract class AbstractIndexedItem 
       extends 
         TableSettings
{ 
   public AbstractIndexedItem(int c) 
   { super(c); }
}
