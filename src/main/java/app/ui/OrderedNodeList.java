/*
 * Parse node whose children each have a first child that selects which index query matches them.
 * The index queries scan backwards for the last child, or the nearest child before a given node,
 * whose first child has a given type. moveChild moves one child within the children array and
 * relinks the doubly linked token chain so the tokens follow the new order.
 */
package app.ui;

public class OrderedNodeList extends ParseNode2
{

    public Object accept(ModelVisitor2 modelvisitor2, Object data)
    {
        return modelvisitor2.visit(this, data);
    }

    public OrderedNodeList(ValueOwner valueowner, int i)
    {
        super(valueowner, i);
    }

    /**
     * Returns the highest index whose child's first child is a VisitableModelNode. It returns -1
     * when none matches or there are no children, and each child must be a ParseNode2 or the cast
     * throws.
     */
    public int lastAssociationIndex()
    {
        for(int i = getChildCount() - 1; i >= 0; i--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(i);
            if(parsenode2.getChild2(0) instanceof VisitableModelNode)
                return i;
        }

        return -1;
    }

    /**
     * Matches a ValueAttribute first child, the same test that previousContainerIndex uses.
     */
    public int lastGeneralizationIndex()
    {
        for(int i = getChildCount() - 1; i >= 0; i--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(i);
            if(parsenode2.getChild2(0) instanceof ValueAttribute)
                return i;
        }

        return -1;
    }

    /**
     * A node that is not a child returns indexOfChild's negative value unchanged, and a node at
     * index 0 returns 0. Otherwise it scans earlier children for a DispatchNode first child. For
     * example, [Dispatch, X, node] gives 0, and a list with no match gives -1.
     */
    public int previousDependencyIndex(VisitableNode13 visitablenode13)
    {
        int i = indexOfChild(visitablenode13);
        if(i <= 0)
            return i;
        for(int j = i - 1; j >= 0; j--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(j);
            if(parsenode2.getChild2(0) instanceof DispatchNode)
                return j;
        }

        return -1;
    }

    /**
     * Same scan as previousDependencyIndex, matching a VisitableElement3 first child.
     */
    public int previousGeneralizationIndex(VisitableNode13 visitablenode13)
    {
        int i = indexOfChild(visitablenode13);
        if(i <= 0)
            return i;
        for(int j = i - 1; j >= 0; j--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(j);
            if(parsenode2.getChild2(0) instanceof VisitableElement3)
                return j;
        }

        return -1;
    }

    /**
     * Does nothing unless the node is a child whose parent is this list and the target index
     * differs from its current one. After the shift, both branches read children[i - 1] and
     * children[i + 1], so the target needs a slot on each side.
     */
    public void moveChild(ParseNode2 parsenode2, int i)
    {
        int j = indexOfChild(parsenode2);
        if(j < 0 || parsenode2.getParent2() != this || j == i)
            return;
        // shift the children, then relink the token chain around the moved child
        if(j < i)
        {
            // Moving from j=1 to i=3 in [A,B,C,D,E] gives [A,C,D,B,E], after which B's tokens are
            // linked between D and E.
            for(int k = j; k < i; k++)
                children[k] = children[k + 1];

            children[i] = parsenode2;
            // children[j] now holds the former right neighbour, which takes over the moved node's
            // old predecessor link to close the gap.
            ParseNode parsenode = (ParseNode2)children[j];
            parsenode.getFirstToken().previous = parsenode2.getFirstToken().previous;
            if(parsenode.getFirstToken().previous != null)
                parsenode.getFirstToken().previous.next = parsenode.getFirstToken();
            parsenode2.getFirstToken().previous = ((ParseNode2)children[i - 1]).getLastToken();
            if(parsenode2.getFirstToken().previous != null)
                parsenode2.getFirstToken().previous.next = parsenode2.getFirstToken();
            parsenode2.getLastToken().next = ((ParseNode2)children[i + 1]).getFirstToken();
            if(parsenode2.getLastToken().next != null)
                parsenode2.getLastToken().next.previous = parsenode2.getLastToken();
        } else
        {
            // Moving from j=3 to i=1 in [A,B,C,D,E] gives [A,D,B,C,E]. C, now at children[j],
            // takes over D's old successor link.
            for(int l = j; l > i; l--)
                children[l] = children[l - 1];

            children[i] = parsenode2;
            ParseNode parsenode1 = (ParseNode2)children[j];
            parsenode1.getLastToken().next = parsenode2.getLastToken().next;
            if(parsenode1.getLastToken().next != null)
                parsenode1.getLastToken().next.previous = parsenode1.getLastToken();
            parsenode2.getFirstToken().previous = ((ParseNode2)children[i - 1]).getLastToken();
            if(parsenode2.getFirstToken().previous != null)
                parsenode2.getFirstToken().previous.next = parsenode2.getFirstToken();
            parsenode2.getLastToken().next = ((ParseNode2)children[i + 1]).getFirstToken();
            if(parsenode2.getLastToken().next != null)
                parsenode2.getLastToken().next.previous = parsenode2.getLastToken();
        }
    }

    /**
     * Matches a DispatchNode first child.
     */
    public int lastDependencyIndex()
    {
        for(int i = getChildCount() - 1; i >= 0; i--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(i);
            if(parsenode2.getChild2(0) instanceof DispatchNode)
                return i;
        }

        return -1;
    }

    /**
     * Matches a VisitableElement3 first child, the same test that previousGeneralizationIndex
     * uses.
     */
    public int lastGeneralizationIndexOrNeg()
    {
        for(int i = getChildCount() - 1; i >= 0; i--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(i);
            if(parsenode2.getChild2(0) instanceof VisitableElement3)
                return i;
        }

        return -1;
    }

    /**
     * Same scan as previousDependencyIndex, matching a VisitableModelNode first child.
     */
    public int previousAssociationIndex(VisitableNode13 visitablenode13)
    {
        int i = indexOfChild(visitablenode13);
        if(i <= 0)
            return i;
        for(int j = i - 1; j >= 0; j--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(j);
            if(parsenode2.getChild2(0) instanceof VisitableModelNode)
                return j;
        }

        return -1;
    }

    /**
     * Same scan as previousDependencyIndex, matching a ValueAttribute first child.
     */
    public int previousContainerIndex(VisitableNode13 visitablenode13)
    {
        int i = indexOfChild(visitablenode13);
        if(i <= 0)
            return i;
        for(int j = i - 1; j >= 0; j--)
        {
            ParseNode2 parsenode2 = (ParseNode2)getChild2(j);
            if(parsenode2.getChild2(0) instanceof ValueAttribute)
                return j;
        }

        return -1;
    }

    public OrderedNodeList(int i)
    {
        super(i);
    }
}
