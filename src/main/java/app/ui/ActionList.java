/*
 * Keeps an ordered Vector of ElementHandler actions with no nulls and no equal duplicates, and
 * hands them out as array copies or by index.
 */
package app.ui;

import java.util.Vector;

public class ActionList 
 { 
   private Vector actions = new Vector();

   /**
    * Builds a fresh array on each call, so changing the result leaves the list untouched.
    */
   public ElementHandler [] toArray()
   { 
      int asize = actions.size();
      ElementHandler [] ans = new ElementHandler[asize];
      for (int cnt=0; cnt<asize; cnt++) 
        ans[cnt] = (ElementHandler) actions.elementAt(cnt);
 
      return ans;
   }

   public void remove(ElementHandler anAction)
   { 
      if (anAction != null && actions.contains(anAction))
         actions.remove(anAction);
   }

   public void clear() 
   { actions.clear(); }

   public int size() 
   { return actions.size(); }

   public ElementHandler get(int index)
   { 
      // An index at or past the size gives null; a negative index goes to elementAt, which throws.
      if (actions.size() > index)
         return (ElementHandler) actions.elementAt(index);

      else return null;
   }

   public void add(ElementHandler anAction)
   { 
      if (anAction != null && !actions.contains(anAction)) 
      {
         // The logged id is the size before the add, which is the index the action takes.
         Log.logLine("''''''' id = "+actions.size()+" ''''"+"added action = "+
                       anAction.getClass().getName());
         actions.add(anAction);
      }
   }
}
