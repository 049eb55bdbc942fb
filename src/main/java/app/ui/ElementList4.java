/*
 * Contract for an index-based list of ModelLinkFigure items that can be read by position,
 * searched, changed in place, iterated and copied to an array.
 */
package app.ui;

import java.util.Iterator;

public interface ElementList4 {
    int size();    
    
	ModelLinkFigure remove(ModelLinkFigure item);	    
    
	ModelLinkFigure elementAt(int index);
    
	void add(ModelLinkFigure item);    
    
	ModelLinkFigure get(int index);    

	void clear();
    
	Iterator iterator();

	void insert(int index, ModelLinkFigure node);
	
	ModelLinkFigure[] toArray();
	
	int indexOf(ModelLinkFigure node);
	
	void set(int index, ModelLinkFigure node);	   
}
