/*
 * Orders objects by a rank looked up from their exact runtime class. Three classes, loaded by name
 * on the first construction and cached in static fields, get ranks 1 to 3. Every other class ranks
 * 0, so it sorts before them. A null on either side compares as equal.
 */
package app.ui;

import java.util.Comparator;
import java.util.Hashtable;

class TypeOrderComparator
  implements Comparator
{
  static Class secondClass;
  static Class firstClass;
  static Class thirdClass;
  private Hashtable rankByType;

  private void register(int rank, Class c)
  {
    rankByType.put(c, new Integer(rank));
  }

  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch(ClassNotFoundException e)
    {
      // A class that cannot be found surfaces as NoClassDefFoundError from the constructor.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public TypeOrderComparator()
  {
    rankByType = new Hashtable();
    registerRanks();
  }

  public int compare(Object o1, Object o2)
  {
    if(o1 == null || o2 == null)
      return 0;
    Class class1 = o1.getClass();
    Class class2 = o2.getClass();
    int rank1 = rankOf(class1);
    int rank2 = rankOf(class2);
    // Ranks lie in 0 to 3, so the result lies between -3 and 3. For example, rank 3 against rank 1
    // gives 2.
    return rank1 - rank2;
  }

  private int rankOf(Class c)
  {
    // The lookup uses the exact class, so a subclass of a registered class ranks 0.
    Integer r = (Integer)rankByType.get(c);
    if(r != null)
      return r.intValue();
    else
      return 0;
  }

  private void registerRanks()
  {
    register(1, firstClass != null ? firstClass : (firstClass = classForName("v.C05583")));
    register(2, secondClass != null ? secondClass : (secondClass = classForName("v.C04321")));
    register(3, thirdClass != null ? thirdClass : (thirdClass = classForName("v.C10507")));
  }
}
