package app.ui;

/**
 * Finds tokens of a given type in the source node's parent, plus the name tokens of the parent's
 * declaration.
 */
public class ElementNavigator implements EmptyMarker5 
{

	/**
	 * node whose parent is searched
	 */
	private VisitableNode source;
	
	
	/**
	 * @return first token of type 45 before the source token
	 */
	public TextNode getPrimaryChild()
	{
	    return findChildByType(45);
	}
	
	/**
	 * @return first token of type 47 before the source token
	 */
	public TextNode getSecondaryChild() 
	{
	    return findChildByType(47);
	}
	
	/**
	 * Sets the source attribute of the ElementNavigator object
	 *
	 * @param visitable The new source value
	 */
	public void setSource(VisitableNode visitable )
	{
		this.source = visitable;
	}
	
	/**
	 * Constructor for the ElementNavigator object
	 */
	ElementNavigator()
	{
		super();
	}
	
	
	/**
	 * returns the source's own token; the index is not used
	 *
	 * @param index unused
	 * @return source node text token
	 */
	private TextNode getChildAt(int index)
	{
	    // The index is ignored; the source's own token is always returned.
	    return getSource().getFirstToken();
	}
	
	
	/**
	 * @return the source's own token
	 */
	public TextNode getFirstChild() 
	{
	    return getChildAt(0);
	}
	
	/**
	 * @return first token of type 29 before the source token
	 */
	public TextNode getParamChild() 
	{
	    return findChildByType(29);
	}
	
	/**
	 * @return first token of type 61 before the source token
	 */
	public TextNode getReturnChild() 
	{
	    return findChildByType(61);
	}
	
	/**
	 * Gets the source attribute of the ElementNavigator object
	 *
	 * @return The source value
	 */
	public VisitableNode getSource()
	{
	    return source;
	}
	
	/**
	 * @return first token of type 46 before the source token
	 */
	public TextNode getBodyChild() 
	{
	    return findChildByType(46);
	}
	
	/**
	 * @return first token of type 57 before the source token
	 */
	public TextNode getThrowsChild() 
	{
	    return findChildByType(57);
	}
	
	/**
	 * @return start token of the parent's child node 24
	 */
	public TextNode getNameNode()
	{
		// The source's parent must be a ParseNode whose child 24 is a ConstantNode, or the
		// casts throw.
		ConstantNode node= 
			(ConstantNode)((ParseNode)getSource().getParent()).getChildToken(24);
		return node.getFirstToken();
	}
	
	/**
	 * Gets the qualifiedName attribute of the ElementNavigator object
	 *
	 * @return The qualifiedName value
	 */
	public String getQualifiedName()  
	{
		TextNode start= getNameNode(), end= getNameNodeEnd();
	    // The name spans the start and end tokens of that same child.
	    return LinkedNodes.pathLabel( start, end, false);
	}
	
	/**
	 * @return first token of type 50 before the source token
	 */
	public TextNode getLabelChild()
	{
	    return findChildByType(50);
	}
	
	/**
	 * walks the parent's tokens up to the source token
	 *
	 * @param query token type searched for
	 * @return matching token or null
	 */
	private TextNode findChildByType(int query)
	{
	    // Scans the parent's tokens from the first one up to, but not including, the source token.
	    // Returns null if no match comes before it.
	    TextNode returnItem= null;
	    TextNode next = 
			((ParseNode2)getSource().getParent()).getFirstToken();
	    TextNode sourceToken = getSource().getFirstToken();
	    // The source token must be reachable through next from the parent's first token. Otherwise
	    // next runs to null and the loop throws.
	    while (next!=sourceToken && returnItem==null) 
	    {
	        if (next.kind == query) 
		        returnItem= next;
	        else 
		        next = next.next;
	    }
	    return returnItem;
	}
	
	/**
	 * Gets the nameNodeEnd attribute of the ElementNavigator object
	 *
	 * @return The nameNodeEnd value
	 */
	public TextNode getNameNodeEnd()
	{
	    ConstantNode node= 
			(ConstantNode)((ParseNode)getSource().getParent()).getChildToken(24);
	    return node.getLastToken();
	}

}
