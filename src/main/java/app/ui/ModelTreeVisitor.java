/*
 * Walks a parse tree depth first. Every typed visit overload casts its node to ParseNode2 and
 * forwards to visit(ParseNode2), which calls accept on each child with the same state and returns
 * that state unchanged. A subclass can override chosen overloads to act on particular node types
 * while the rest keep traversal going. The static helpers turn list-shaped nodes into string
 * arrays, building one name per child with LinkedNodes.fullPathString.
 */
package app.ui;

import java.util.Vector;

public class ModelTreeVisitor implements ModelVisitor2 
{



	/**
	 * reads secondary names from compatible item
	 *
	 * @param secondaryHolder
	 * @return String array representing secondary names
	 */
	protected static String[] collectSecondaryNames(VisitableModelNode secondaryHolder)
	{
		// The names come from the first child of child 1; the casts throw if the node does not
		// have that shape.
		VisitableElement exceptionNames = 
				 	(VisitableElement)
						(secondaryHolder.getChild2(1).
						 childAt(0));
		return toNameArray(exceptionNames);
	}
	
	/**
	 * reads primary names from compatible item
	 *
	 * @param primaryHolder
	 * @return String array representing primary names
	 */
	protected static String[] collectPrimaryNames(
	IdentifiedElement primaryHolder)
	{
		// Unlike the secondary names, the list here is child 0 itself.
		VisitableElement catchNames= 
				 	(VisitableElement)primaryHolder.getChild2(0);
		return toNameArray(catchNames);
	}	

	/**
	 * manages conversion of expression object to string array
	 *
	 * @param source
	 * @return
	 */
	protected static String[] toNameArray(VisitableElement source)
	{
		Vector temp= new Vector();

		// Each child's first grandchild is read as a ParseNode2; a source with zero children
		// yields an empty array.
		int max= source.getChildCount();
		for (int count=0;count<max;count++)
		{
			ParseNode2 k= 
				(ParseNode2)source.getChild2(count).childAt(0);
			String name= LinkedNodes.fullPathString(k,false);
			temp.add(name);
		}
		// The array is sized exactly, so toArray fills it and returns it with the names in child
		// order.
		String[] results= new String[temp.size()];
		return (String[])temp.toArray(results);
	}	
	
	
	
	public Object visit(VisitableNode2 that, Object state)
	{
		// Every overload uses this cast, so a node that is not a ParseNode2 throws
		// ClassCastException.
		return visit((ParseNode2)that,state);
	}

	public Object visit(VisitableNode4 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

	public Object visit(VisitableNode3 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}



	/**
	 * visits every child with the same state; the other
	 * overloads delegate here
	 *
	 * @param that node whose children are visited
	 * @param state state passed to each child
	 * @return the unchanged state
	 */
	public Object visit(ParseNode2 that, Object state)
	{
		// Children do not change the state: the results of accept are discarded and the same
		// object reaches each child and the caller.
		Object workingState= state;
		int max= that.getChildCount();
		for (int i=0; i<max;i++)
		{
			that.getChild2(i).accept(this,workingState);
		}
		return workingState;
	}

	public Object visit(VisitableValue that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

	public Object visit(VisitableIntValue that, Object state)
	{
		return visit((ParseNode2)that,state);
	}


	public Object visit(VisitableModelNode that, Object state)
	{
		return visit((ParseNode2)that,state);
	}


	public Object visit(VisitableNode13 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}





	public Object visit(VisitableNode14 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}






	public Object visit(ValueAttribute that, Object state)
	{
		return visit((ParseNode2)that, state);
	}


	public Object visit(VisitableNode16 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

	public Object visit(ElementVisitable that, Object state)
	{
		return visit((ParseNode2)that,state);
	}


	public Object visit(VisitableElement4 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}



	public Object visit(VisitableNode that, Object state)
	{
		return visit((ParseNode2)that, state);
	}


	public Object visit(VisitableElement that, Object state)
	{
		return visit((ParseNode2)that, state);
	}





	public Object visit(VisitableElement3 that, Object state)
	{
		return visit((ParseNode2)that, state);
	}

	public Object visit(VisitableItem item, Object state)
	{
		return visit((ParseNode2)item,state);
	}


	public Object visit(VisitableItem3 annotatedItem, Object state)
	{
		return visit((ParseNode2)annotatedItem,state);
	}

	public Object visit(VisitableItem2 item, Object state)
	{
		return visit((ParseNode2)item,state);
	}

	public Object visit(ConstantNode that, Object state)
	{
		return visit((ParseNode2)that,state);
	}


	public Object visit(TypedNode2 item, Object state)
	{
		return visit((ParseNode2)item,state);
	}

	public Object visit(VisitableNode10 item, Object state)
	{
		return visit((ParseNode2)item,state);
	}

	public Object visit(OrderedNodeList listNode, Object state)
	{
		return visit((ParseNode2)listNode,state);
	}

	public Object visit(DispatchNode item, Object state)
	{
		return visit((ParseNode2)item,state);
	}

public Object visit(VisitorNode2 that, Object state)
{
	return visit((ParseNode2)that,state);
}
	

public Object visit(ExpressionNode expr, Object state)
{
	return visit((ParseNode2)expr,state);
}

	

	public Object visit(VisitableValue2 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

	public Object visit(IdentifiedElement that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

	public Object visit(IndexedItem2 that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

	/**
	 * Same cast-and-forward form as the others; descent below a node happens only through
	 * visit(ParseNode2).
	 */
	public Object visit(AcceptingNode that, Object state)
	{
		return visit((ParseNode2)that,state);
	}

}
