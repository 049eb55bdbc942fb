/*
 * Creates and finds diagram elements bound to model elements. resolveElement creates an element of
 * the first type registered for a metadata name and adds it to the diagram if one is given.
 * findNode searches a diagram's top-level elements, and depth-first their children, for the node
 * whose model element is the given one by identity. The two hasReference methods check whether any
 * output or input port of a class or a package points to that model element.
 */
package app.ui;

public abstract class ElementResolver3
{
	public Connector2 resolveElement(String metadataName,  AbstractDiagram diagram)
	{

		String[] types = ElementTypeRegistry.getInstance().getElementTypes(metadataName);

		// Needs at least one registered type, or indexing throws; the created element must be a
		// Connector2.
		Connector2 result = (Connector2)ModelRepository3.getInstance().createElement(types[0]);

		if(diagram != null)
			diagram.add(result);
		return result;
	}

	protected boolean hasReferenceIn(ClassProperties clazz, ModelElement5 element)
	{
		try
		{
            Connector2[] binder = clazz.getOutputPorts();
            // A match on either port list returns true. Any exception while reading the ports is
            // logged at debug level and reported as false.
            for(int ii = binder.length - 1; ii >= 0; --ii)
            {
                if(binder[ii].getModelElement() == element)
                {
                    return true;
                }
            }
            binder = clazz.getInputPorts();
            for(int ii = binder.length - 1; ii >= 0; --ii)
            {
                if(binder[ii].getModelElement() == element)
                {
                    return true;
                }
            }
            return false;
		}
		catch(Exception e)
		{
            Log.logStackTraceDebug(e);
            return false;
		}
	}
    public DiagramElement5 findNode(AbstractDiagram diagram, ModelElement5 value)
    {
        DiagramElement5 result = null;
        int max = diagram.size3();
        first:
        for(int ii = 0; ii < max && result == null; ++ii)
        {
            DiagramElement5 node = diagram.getElement(ii);
            if(node.getModelElement() == value)
            {
                result = node;
                break first;
            }
            // A miss in the subtree leaves result null and the loop goes on; a hit ends the loop
            // through its result == null condition.
            result = findChildNode(node, value);

        }
        return result;
    }
    private DiagramElement5 findChildNode(DiagramElement5 node, ModelElement5 value)
    {
        DiagramElement5 result = null;
        int size = node.getChildCount();
        first:
        for(int ii = 0; ii < size && result == null; ++ii)
        {
            DiagramElement5 cnode = node.getChild(ii);
            if(cnode.getModelElement() == value)
            {
                result = cnode;
                if(result != null)
                {
                    break first;
                }
            }
            // Each node is tested before its own subtree, so the first match in that depth-first
            // order is returned.
            result = findChildNode(cnode, value);
        }
        return result;
    }
    protected boolean hasReferenceInDocument(PackageNode2 document ,  ModelElement5 element)
    {
        try
        {
            Connector2[] binder = document.getOutputPorts();
            for(int ii = binder.length-1; ii >= 0; --ii)
            {
                if(binder[ii].getModelElement() == element)
                {
                    return true;
                }
            }
            binder = document.getInputPorts();
            for(int ii = binder.length-1; ii >= 0; --ii)
            {
                if(binder[ii].getModelElement() == element)
                {
                    return true;
                }
            }
            return false;
        }
        catch(Exception e)
        {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

}
