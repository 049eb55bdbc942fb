/*
 * Keeps two separate collections, a RuleList for OperationSpec items and an IndexedList for
 * NamedHolder items, and forwards each call to one of them. Only hasItemNamed adds logic of its
 * own, by scanning a snapshot of the named list. The constructor passes the name data and flags to
 * NameModel and stores only readOnly itself. Both lists are created with the object and never
 * replaced, and most OperationSpec methods are final so subclasses cannot reroute them.
 */
package app.ui;

import java.util.Iterator;

/**
 * OperationSpec calls go to primaryList and NamedHolder calls to secondaryList. The lists are
 * independent: isEmpty and namedCount report only secondaryList, while isEmpty6 and size16 report only
 * primaryList.
 */
public abstract class AbstractFigureContainer extends NameModel implements ItemCollection33
{
    /**
     * Taken from the last constructor argument and fixed for the object's lifetime.
     */
    protected final boolean readOnly;
    /**
     * Typed as the same ItemCollection33 interface this class implements, so those interface
     * methods forward one to one.
     */
    protected final ItemCollection33 primaryList = new RuleList();
    protected final IndexedList secondaryList = new IndexedList();
    /**
     * indexOf is overloaded, and the argument's static type picks the list, so a bare null
     * argument does not compile without a cast.
     */
    public final int indexOf(OperationSpec abstractspec)
    {
        return primaryList.indexOf(abstractspec);
    }
    public boolean isEmpty()
    {
        return secondaryList.isEmpty();
    }
    /**
     * Indices here refer to secondaryList only, and an index from removeItemAt's list means
     * nothing here.
     */
    public void removeNamedAt(int index)
    {
        secondaryList.removeAt(index);
    }
    public final void addItem(OperationSpec abstractspec)
    {
        primaryList.addItem(abstractspec);
    }

    public boolean containsName(String s)
    {
        return primaryList.containsName(s);
    }
    public final void removeItemAt(int index)
    {
        primaryList.removeItemAt(index);
    }
    public int indexOf(NamedHolder hidden)
    {
        return secondaryList.indexOf(hidden);
    }
    public boolean containsPair(String s, String s1)
    {
        return primaryList.containsPair(s, s1);
    }
    
    public void remove(NamedHolder hidden)
    {
        secondaryList.remove(hidden);
    }
    public boolean add(NamedHolder hidden)
    {
        return secondaryList.add(hidden);
    }
    public final OperationSpec getItem(int index)
    {
        return primaryList.getItem(index);
    }
    public Iterator namedIterator()
    {
        return secondaryList.iterator();
    }

    /**
     * A null name gives false. The scan stops at the first element whose name equals s. Elements
     * must be non-null, and a null element name never matches.
     */
    public boolean hasItemNamed(String s)
    {
        boolean found = false;
        if(s != null)
        {
            // The scan runs over an array snapshot, and the null check guards a null result from
            // toArray.
            NamedHolder ahidden[] = secondaryList.toArray();
            if(ahidden != null)
            {
                int j = ahidden.length;
                // With names a, b, a and s equal to "a", the loop stops after i = 0.
                for(int i = 0; !found && i < j; i++)
                    if(s.equals(ahidden[i].getName()))
                        found = true;

            }
        }
        return found;
    }
    public boolean isEmpty6()
    {
        return primaryList.isEmpty6();
    }

    public AbstractFigureContainer(String sBracket, boolean nSeries, int nControlFlow, String sOptionExpr[], int nLevel, boolean nHasMoreInput, String sInputPinHasCondition[], String sControlFlowCondition[], boolean nHasExpect, boolean nInputPinHasRule, boolean nInputPinSameCondition, boolean pnEditor)
    {
        super(sBracket, nSeries, nControlFlow, sOptionExpr, nLevel, nHasMoreInput, sControlFlowCondition, sInputPinHasCondition, nHasExpect, nInputPinHasRule, nInputPinSameCondition);
        // Assigned after super returns, so any code run from the NameModel constructor reads
        // readOnly as false.
        readOnly = pnEditor;
    }


    public NamedHolder getNamed(int i)
    {
        return secondaryList.get(i);
    }
    public Iterator iterator15()
    {
        return primaryList.iterator15();
    }
    public boolean containsId(String s)
    {
        return primaryList.containsId(s);
    }
    public int namedCount()
    {
        return secondaryList.size();
    }
    public final int size16()
    {
        return primaryList.size16();
    }
    public final void removeItem(OperationSpec abstractspec)
    {
        primaryList.removeItem(abstractspec);
    }
    public OperationSpec[] toArray()
    {
        return primaryList.toArray();
    }

    public NamedHolder[] toArrayItems()
    {
        return secondaryList.toArray();
    }

}
