/*
 * Holds one VisitableModelNode as the document. setDocument casts its argument to that type, and
 * getRoot reads the first token of child 19.
 */
package app.ui;

public class ElementHolder2 extends ElementNavigator2
{
	private VisitableModelNode node;

	ElementHolder2()
	{
		super();
	}

	public TextNode getRoot()
	{
		return ((ParseNode2)getNode().getChildToken(19)).getFirstToken();
	}

	public void setDocument(ParseNode2 document)
	{
		setNode((VisitableModelNode)document);
	}

	public void setNode(VisitableModelNode node)
	{
		this.node = node;
	}

	public ParseNode2 getDocument()
	{
		return getNode();
	}

	public VisitableModelNode getNode()
	{
		return node;
	}
}
