/*
 * Turns an edited association end back into source. The owning node's handler builds a property
 * for the chosen end, and the property's declaration text is rendered and re-parsed. The result is
 * then spliced into the node's member list. The returned endpoints hold the token range of the new
 * declaration. Null means association generation is off, an unnamed end is not allowed, or
 * building or rendering threw.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Applies name edits of diagram elements by re-parsing the edited declaration.
 */
public class NameEditController extends ModelElementController
{    
	public NameEditController(ActiveDiagramManager c)
	{
		super(c );
	}
	
	/**
	 * This controller has no owner edit part.
	 */
	public AbstractToolBinding getOwnerEditPart()
	{
		return null;
	}
	
	/**
	 * Implementation of the PropertyChangeListener interface; events are only logged.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		String msg = getClass().getName() + ": will not handle any event..";
		Log.logLine(msg);		
	}
	
	/**
	 * Re-parses the declaration of the edited element and splices the result into
	 * the parse tree of its handler.
	 */
	public RelationEndpoints applyNameEdit(ModelElement5 me, ElementContainer4 t)
	{
		if(!getOptionsHolder().isGenerateAssociation()) return null;

		ActiveDiagramManager c = this.getDiagramManager();
		RelationEndpoints re = null;
		
		boolean blnEmpty = false;

		c.getCodeEngines();
		
		c.getModelName();
		
		AbstractDiagramElement g  = t.getParentElement();

		t.getFromElements();
		
		//Actual property name
		AbstractDiagramElement re2  = t.getRootElement(); 
		
		AbstractDiagramElement ge = null;
		
		RelationshipModel a2 = t.getToElements();
		// This is a reference comparison: if the edited element is the relationship's to-side, the
		// parent element is used, otherwise the root element.
		if(me == a2)
		{
			ge = g;
		}
		else
		{
			ge = re2;
		}

		ElementNode ea = (ElementNode) findNode(me);
		
		String fullName2 = ge.getNameText();
		
		// A blank but non-null name still passes the check below; only a null name needs unnamed
		// ends to be enabled.
		if(fullName2 != null && fullName2.trim().length() == 0) blnEmpty = true;
		
		if(ge.getNameText() == null && !getOptionsHolder().isGenerateUnnamedAssociationEnds())
		{
			return null;
		}
        
		ElementProxy be = null;
		
		ModelClassifier eh = ea.getHandler();
 
		// The handler's owner is reset to null whether or not createProperty throws.
		try
		{
			be = eh.createProperty(ge);
		}
		catch(Throwable th)
		{
			Log.logStackTraceDebug(th);
			eh.setOwner((ElementNode) null);
			return null;
		}
		
		eh.setOwner((ElementNode) null);
		
		DeclarationWriter nw = null;
		
		String complete = null;
		
		
		nw = be.createLayout();
		try
		{
			complete = nw.describe(getOptionsHolder());
		}
		catch(Throwable th)
		{
			Log.logStackTraceDebug(th);
			nw.setAssociationEnd(null);
			return null;
		}
		
		
		
		nw.setAssociationEnd(null);
		
		ParseNode2 root = (ParseNode2) ea.getNode();
		
		ParseNode2 bt = (ParseNode2) root.getChild2(0);
		ParseNode2 fm = (ParseNode2) bt.getChild2(0);
		
		// VisitableNode16 members get a parseCbd fragment in child token list 6. Any other shape
		// is cast to IndexedItem2 and gets a parseImd fragment at its end.
		if(fm instanceof VisitableNode16)
		{
			VisitableNode13 newNode =  PetalStringParser.parseCbd(complete);
				
			OrderedNodeList qt = (OrderedNodeList) fm.getChildToken(6);
			
			// insertion index, placed right behind the last association field if there is one
			int num = qt.getChildCount();
			// Example: 5 children with the last association at index 2 give num 3, so the new
			// declaration follows the association fields. With a negative index num stays 5 and it
			// goes after all children.
			int ops = qt.lastAssociationIndex();
			if(ops >= 0 && qt.getChildCount() > ops)
			{
			  num = ops + 1;
			}
			
			if(num > 0)
			{
			  ParseNode2 lpt = (ParseNode2) qt.getChild2(num - 1);
			  
			  LinkedNodes.spliceBefore(lpt.getLastToken(), newNode);
			}
			else
			{
				LinkedNodes.replaceRange(qt.getFirstToken(), newNode, qt.getLastToken());
			}
			qt.insertChild(newNode, num);
			newNode.addChild(qt);

			be.setNode(newNode.getChild2(0));
		}
		else
		{
			IndexedItem2 ie =  (IndexedItem2) fm;
			
			ExpressionNode newNode =  PetalStringParser.parseImd(complete);
			
			int num = ie.getChildCount();
			
			if(num > 0) 
			{
				ParseNode2 lpt = (ParseNode2) ie.getChild2(num - 1);
			  
				LinkedNodes.spliceBefore(lpt.getLastToken(), newNode);
				
			}
			else
			{
				LinkedNodes.replaceRange(ie.getLastToken().previous, newNode, ie.getLastToken());
				
			}
			
			ie.insertChild(newNode, num);
			newNode.addChild(ie);

			be.setNode(newNode.getChild2(0));
		}
		
		be.setFlags(1);

		re = new RelationEndpoints();
		
		re.setSource(ea);

		ParseNode2 im  = (ParseNode2) be.getNode().getParent();
		
		// The range spans the first to last token of the parent of the property's new node.
		re.setStartPoint(im.getFirstToken());
		re.setEndPoint(im.getLastToken());
		
		return re;
	}

}
