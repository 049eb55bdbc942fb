/*
 * A Vector of ElementInfo items kept as this data's value, with editing, reordering, sorting and
 * renumbering operations. Removed items are kept in a separate list that removedIterator exposes.
 * The sort orders by each item's sequence, and reindex rewrites the sequence numbers to match the
 * vector positions. origin and selected are only stored and returned.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Purpose: SortableVectorModel allows to edit(add and delete) 
 * Vector content and to sort it.
 */
public class SortableVectorModel extends DiagramItemData
{
   private int origin;
   private int selected;
   /**
    * Every item taken out by removeAt or removeIndices is recorded here, in removal order.
    */
   private Vector removed = new Vector();
  
   /**
    * Set element at 
    */
   public void setValueAt(int index,int value)
    {
        Vector data = (Vector)getValue();
        ElementInfo info = (ElementInfo)data.elementAt(index);
        info.setKind(value);
    }//end setValueAt

	public void moveUp(int index) 
	{
		// Index 0 and negative indices do nothing. Otherwise the item swaps places with the one
		// before it.
		if(index < 1)
		{
			return;
		}
		
		Vector data = (Vector)getValue();
		Object value = data.elementAt(index - 1);
		data.setElementAt(data.elementAt(index), index - 1);
		data.setElementAt(value, index);
	}
	
   public void setSelected(int index)
   {
       this.selected = index;
   }
   
   public void removeAt(int index) 
   {
   		Vector data = (Vector)getValue();
   		Object value = data.elementAt(index);
   		// Removal is by value, so if an equal item appears earlier in the vector, that earlier one
   		// is removed instead.
   		data.remove(value);
   		removed.addElement(value);
   }//end removeAt
   
   public void removeIndices(int[] indices)
   {
   		Vector keepVector = new Vector();
		 Vector data = (Vector)getValue();
		 int size = data.size();
	     // Indices outside 0..size-1 are skipped. Items are gathered first and removed afterwards,
	     // so earlier removals do not shift later indices.
	     for(int i = 0; i < indices.length; i++) 
	     { 
	         if(indices[i] >= 0 &&
	            indices[i] < size)
	         {    
	             keepVector.addElement(data.elementAt(indices[i]));  
	         }  
	     }   
		 Object[] objectArray = keepVector.toArray();
		 int arrayLength = objectArray.length;
	     for(int j = 0 ; j < arrayLength; j++) 
	     {   
	         data.remove(objectArray[j]);  
	         removed.add(objectArray[j]);    
	     } 
   }//end removeIndices

   public void insertAt(int sequence, int kind, String name)
   {
      ElementInfo info = new ElementInfo(kind,name);
      Vector data = (Vector)getValue();
      // A position past the end is clamped to size, so the item is appended.
      if(sequence > data.size())
      {
      	sequence = data.size();
      }
      data.insertElementAt(info,sequence);
   }

   public void append(int kind, String name)
   { 
   	   Vector data = (Vector)getValue();
   	   // For example, with 3 items the position 4 is clamped by insertAt to 3, which places the
   	   // new item at the end.
   	   int sequence = data.size() + 1; 
       insertAt(sequence, kind, name); 
   }
   
   /**
    * @param modelName
    */
   public SortableVectorModel(String modelName)
   {
       super(modelName);
       setValue(new Vector());
   }

   public int getSelected()
   { 
   	  return selected; 
   }
 
   public void sort()
   {
      Vector data = (Vector)getValue();
      quickSort(data, 0, data.size() - 1);
   }
  
   public void setOrigin(int origin)
   {
   		this.origin = origin;
   }
   
	public Iterator removedIterator() 
	{
		return removed.iterator();
	}//end removedIterator

   public int getCount() 
   {
   	  Vector data = (Vector)getValue();
   	  return data.size();
   }
   
   private void quickSort(Vector V,int p,int r)
   {
      // Ranges of zero or one item return at once. A two-item range is ordered with a single
      // compare and swap.
      if (p >= r)
         return;
      if (p == r-1)
      {
         if (((ElementInfo)V.elementAt(p)).getSequence() >
             ((ElementInfo)V.elementAt(r)).getSequence())
         {
            ElementInfo w;
            w = (ElementInfo)V.elementAt(p);
            V.setElementAt(V.elementAt(r),p);
            V.setElementAt(w,r);
         }
         return;
      }
      // The middle item is the pivot and is parked at r while the range is partitioned by sequence
      // value.
      ElementInfo partition = (ElementInfo)V.elementAt((p + r) / 2);
      V.setElementAt(V.elementAt(r),(p + r) / 2);
      V.setElementAt(partition,r);
      int i = p;
      int j = r;
      // i moves past items whose sequence is no greater than the pivot's, and j moves back past
      // items whose sequence is no smaller. Out-of-place pairs are swapped until i and j meet.
      while(i < j)
      {
         for (ElementInfo w = (ElementInfo)V.elementAt(i);
             w.getSequence() <= partition.getSequence() && i < j;
             i++, w = (ElementInfo)V.elementAt(i));
         for (ElementInfo v = (ElementInfo)V.elementAt(j);
             partition.getSequence() <= v.getSequence() && i < j;
             j--, v = (ElementInfo)V.elementAt(j));
         if (i < j)
         {
            ElementInfo z = (ElementInfo)V.elementAt(i);
            V.setElementAt(V.elementAt(j),i);
            V.setElementAt(z,j);
         }
      }
      // The pivot is moved to its final slot at j, and both sides of it are sorted recursively.
      V.setElementAt(V.elementAt(j),r);
      V.setElementAt(partition,j);
      quickSort(V,p,i - 1);
      quickSort(V,j + 1,r);
   }//end method quickSort
  
   public void moveDown(int index)
   {
      Vector data = (Vector)getValue();
      // The last index and anything beyond it do nothing. Otherwise the item swaps places with the
      // one after it.
      if(index >= data.size() - 1)
      {
      	return;
      }
      Object value = data.elementAt(index + 1);
      data.setElementAt(data.elementAt(index), index + 1);
      data.setElementAt(value, index);
   }

   public int getOrigin()
   { 
   	  return origin; 
   }


    /**
     * @param index
     * @return ElementInfo
     */
   public ElementInfo getAt(int index)
   {
      Vector data = (Vector)getValue();
      return (ElementInfo)data.elementAt(index);
   }//end GetAt

   /**
    * After this runs, each item's sequence equals its position, from 0 up to size-1.
    */
   public void reindex()
   {
      Vector data = (Vector)getValue();
      int size = data.size();
      for (int i = 0; i < size; i++)
         ((ElementInfo)data.elementAt(i)).setSequence(i);
   }//end reindex

}//end class SortableVectorModel
