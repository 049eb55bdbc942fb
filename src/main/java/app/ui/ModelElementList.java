package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * Ordered list of DiagramNode3 with no nulls and no duplicates, as judged by equals.
 */
public class ModelElementList
{
    //the internal list of model elements
    private Vector elements = new Vector();

    /**
     * Method add
     *
     * @param    element             a  DiagramNode3
     *
     */
    public void add(DiagramNode3 element)
    {
        //we accept only non null element
        if (element != null)
        {
            //do not allow duplicates
            if (!elements.contains(element))
            {
                elements.add(element);
            }
        }
    }

    /**
     * Returns an array of model elements
     * @return   a DiagramNode3[]
     */
    public DiagramNode3[] toArray()
    {
        DiagramNode3[] ret = new DiagramNode3[elements.size()];
        return (DiagramNode3[])elements.toArray(ret);
    }

    /**
     * Method isEmpty
     *
     * @return   a boolean
     *
     */
    public boolean isEmpty()
    {
        return elements.isEmpty();
    }

    /**
     * Method findByName
     *
     * @param    name                a  String
     *
     * @return   a DiagramNode3
     *
     */
    public DiagramNode3 findByName(String name)
    {
        DiagramNode3 node = null;
        // A null name or an empty list gives null without searching.
        if (name != null && !isEmpty())
        {
            for (Iterator it = iterator(); it.hasNext();)
            {
                node = (DiagramNode3)it.next();
                if (name.equals(node.getText()))
                {
                    // Top-level elements are matched by text first; node is reset after each miss
                    // so a failed pass never leaves the last element behind.
                    break;
                }
                node = null;
            }
            if (node == null)
            {
                // Only if no top-level text matches are the children searched, element by element
                // in list order.
                for (Iterator it = iterator(); it.hasNext();)
                {
                    node = ((DiagramNode3)it.next()).findChildByName(name);
                    if (node != null)
                    {
                        break;
                    }
                }
            }
        }
        return node;
    }

    /**
     * Gets the element at a given position
     * @param position
     * @return an instance of DiagramNode3
     */
    public DiagramNode3 getAt(int position)
    {
        DiagramNode3 me = null;
        // An out-of-range position is logged and yields null, so removeAt on a bad index does
        // nothing.
        try
        {
            me = (DiagramNode3)elements.get(position);
        }
        catch (Exception e)
        {
            Log.logStackTraceDebug(e);
        }
        return me;
    }

    /**
     * Selectively removes model elements
     * @param   position    the position of the element to remove
     */
    public void removeAt(int position)
    {
        remove(getAt(position));
    }

    /**
     * Selectively removes all model elements from the list
     */
    public void removeAll()
    {
        if (!isEmpty())
        {
            // Works on a snapshot, so removal does not disturb the iteration.
            DiagramNode3[] allMe = toArray();
            for (int i = allMe.length - 1; i >= 0; i--)
            {
                remove(allMe[i]);
            }
        }
    }

    /**
     * Method getRemovableElements
     *
     * @return   a DiagramNode3[]
     *
     */
    public DiagramNode3[] getRemovableElements()
    {
        Vector list = new Vector();
        if (!isEmpty())
        {
            DiagramNode3[] allMe = toArray();
            for (int i = allMe.length - 1; i >= 0; i--)
            {
                DiagramNode3 me = allMe[i];
                // Only elements with neither inputs nor outputs qualify; the result is in reverse
                // list order.
                if (!me.hasInputs())
                {
                    if (!me.hasOutputs())
                    {
                        list.add(me);
                    }
                }
            }
        }
        DiagramNode3[] ret = new DiagramNode3[list.size()];
        return (DiagramNode3[])list.toArray(ret);
    }

	public Iterator iterator(){
		return elements.iterator();
	}

    /**
     * Method disposeAll
     *
     */
    public void disposeAll()
    {
        // Iterates the live list, so notifyChanged must not add or remove elements or the iterator
        // fails; nothing is removed here.
        Iterator it = elements.iterator();
        while (it.hasNext())
        {
            ((DiagramNode3)it.next()).notifyChanged();
        }
    }

    /**
     * Method updateAll
     *
     */
    public void updateAll()
    {
        if (!isEmpty())
        {
            // A snapshot lets rescale change the list without breaking the loop.
            DiagramNode3[] allMe = toArray();
            for (int i = allMe.length - 1; i >= 0; i--)
            {
                allMe[i].rescale();
            }
        }
    }

    /**
     * Method remove
     *
     * @param    element             a  DiagramNode3
     *
     */
    public void remove(DiagramNode3 element)
    {
        if (element != null)
        {
            elements.remove(element);
        }
    }

    /**
     * Method size
     *
     * @return   an int
     *
     */
    public int size()
    {
        return elements.size();
    }

    /**
     * Method detachAll
     *
     */
    public void detachAll()
    {
        if (!isEmpty())
        {
            DiagramNode3[] allMe = toArray();
            for (int i = allMe.length - 1; i >= 0; i--)
            {
                // Passes null to every element, in reverse list order.
                allMe[i].fitToConnections(null);
            }
        }
    }

}
