/*
 * Walks a parse tree and copies each parsed piece into the model object passed as the context:
 * visibility, name, type, default value, guard condition, script and parameter lists. Each visit
 * method returns the context it was given. Where the context type is not one the method handles,
 * it logs a warning and changes nothing. Parameter lists are matched by name against the root's
 * existing "Parameter" children, so matched elements are reused and reordered rather than
 * recreated.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class NameGeneratorVisitor extends ChildVisitor
{

	/**
	 * Maps the start token to a visibility: plus or public gives "public", minus or private gives
	 * "private", hash or protected gives "protected". Any other token kind leaves the visibility
	 * as it was. The context must be a Visibility or the cast throws.
	 */
	public Object visit(VisitableNode7 node, Object context)
    {
        Visibility op = (Visibility)context;
        switch(node.getStartToken().kind)
        {
        	case ParserConstants.PLUS:
        	case ParserConstants.PUBLIC:
            op.setVisibility("public");
            break;

        	case ParserConstants.MINUS:
        	case ParserConstants.PRIVATE:
            op.setVisibility("private");
            break;

            case ParserConstants.HASH:
            case ParserConstants.PROTECTED:
            op.setVisibility("protected");
            break;
        }
        return context;
    }

    public Object visit(AcceptNode node, Object context)
    {
        String name = TextNodeUtil.textOfNodeWith(node, false);
        // The type checks run in this order, so a context that matches more than one type only
        // receives the first setter.
        if(context instanceof AttributeModel)
            ((AttributeModel)context).setName(name);
        else
        if(context instanceof AttributeProperty)
            ((AttributeProperty)context).setModifierName(name);
        else
        if(context instanceof ElementProxy3)
            ((ElementProxy3)context).setElementName(name);
        else
        if(context instanceof RecurrenceScriptModel)
            ((RecurrenceScriptModel)context).setElementName(name);
        else
            Log.logStringWarning((new StringBuffer("Unhandle name for ")).append(context).toString());
        return context;
    }

    /**
     * Handles a single parameter node. Its direct children are scanned for a ParseTreeNode (the
     * type, see the ParseTreeNode visit) and a VisitableNode8 (the default value). Any part this
     * node lacks is set to null on the parameter, so a type or default from an earlier parse does
     * not survive. The node is then handed to the base visitor. The context must be an
     * ElementProxy3.
     */
    public Object visit(VisitableNode5 node, Object context)
    {
        boolean gotAttribute = false;
        boolean gotMethodParamDefault = false;
        ElementProxy3 param = (ElementProxy3)context;
        int i = 0;
        for(int n = node.getChildCount(); i < n; i++)
        {
            TreeNode8 child = node.getChild(i);
            if(child instanceof ParseTreeNode)
                gotAttribute = true;
            else
            if(child instanceof VisitableNode8)
                gotMethodParamDefault = true;
        }

        if(!gotAttribute)
            param.applyValue(null);
        if(!gotMethodParamDefault)
            param.setDefaultValue(null);
        return super.visit(node, context);
    }

    /**
     * Reconciles a parsed parameter list with the root's Parameter children. Each parsed child
     * must be a VisitableNode5. A child whose name matches an existing parameter at position i or
     * later has that parameter moved to position i, which then advances. Unmatched children are
     * queued with their original index k. Example with only parameter children, existing (a,b,c)
     * and parsed (a,x,c): a stays at 0; x is queued with index 1; c moves to index 1, giving
     * (a,c,b); then the single-rename rule moves b to index 1 and evaluates x's node into it,
     * giving (a,b,c) with b renamed.
     */
    public Object visit(IntegerNode node, Object context)
    {
        if(context instanceof AttributeProperty)
        {
            AttributeProperty property = (AttributeProperty)context;
            ModelElement5 root = property.getRoot();
            
            Vector pending = new Vector();
            Vector leftovers = new Vector();
            // Holds every existing parameter; each one matched below is removed, so only the
            // unmatched remain.
            for (int i = root.childrenCount("Parameter") - 1; i >= 0; i--) {
            	leftovers.add(root.getChildAt("Parameter", i));
			}
            
            int i = 0;
            int n = node.getChildCount();
            for (int k = 0; k < n; k++)
            {
                TreeNode8 child = node.getChild(k);
                ModelElement5 oldParam = null;
                String paramName = parameterName((VisitableNode5)child);
                oldParam = findParameter(root, paramName, i);
                if(oldParam != null)
                {
                    root.removeChild(oldParam);
                    root.addChild(oldParam, i);
                    leftovers.remove(oldParam);
                    child.evaluate(this, new ElementProxy3(oldParam));
                    i++;
                } else
                {
                    pending.add(new PendingElement(this, k, child));
                }
            }
            
            DataTypeRepository dtRepo = root.getRepository();
            ModelRepository3 modelRepo = ModelRepository3.getInstance();
            // One unmatched old parameter and one unmatched new entry are treated as a rename: the
            // old element is kept, moved to the new position and refilled from the parsed node.
            if(pending.size() == 1 && leftovers.size() == 1)
            {
                ModelElement5 oldParam = (ModelElement5)leftovers.get(0);
                PendingElement dest = (PendingElement)pending.get(0);
                root.removeChild(oldParam);
                root.addChild(oldParam, dest.index);
                dest.item.evaluate(this, new ElementProxy3(oldParam));
            } else
            {
                // Otherwise every unmatched old parameter is detached by setParent(null), which
                // runs in the loop's update clause, and each queued entry gets a new element.
                for (Iterator it = leftovers.iterator(); it.hasNext(); ((ModelElement5)it.next()).setParent(null))
					;

                for (Iterator it = pending.iterator(); it.hasNext();)
                {
                    PendingElement dest = (PendingElement)it.next();
                    // Each new parameter gets a unique generated name, which the evaluation of the
                    // parsed node then overwrites when the node has a name.
                    ModelElement5 param = modelRepo.createUniqueName("Parameter", dtRepo);
                    root.addChild(param, dest.index);
                    dest.item.evaluate(this, new ElementProxy3(param));
                }

            }
        } else
        if (context instanceof GuardAndExpressionEdit) {
            GuardAndExpressionEdit property = (GuardAndExpressionEdit)context;
            ModelElement5 root = property.getRoot();

            Vector pending = new Vector();
            Vector leftovers = new Vector();
            for (int i = root.childrenCount("Parameter") - 1; i >= 0; i--) {
            	leftovers.add(root.getChildAt("Parameter", i));
			}

            int i = 0;
            int n = node.getChildCount();
            for (int k = 0; k < n; k++)
            {
                TreeNode8 child = node.getChild(k);
                ModelElement5 oldParam = null;
                // This branch moves matched parameters and evaluates them, as the
                // AttributeProperty branch does.
                oldParam = findParameter(root, parameterName((VisitableNode5)child), i);
                if(oldParam != null)
                {
                    root.removeChild(oldParam);
                    root.addChild(oldParam, i);
                    leftovers.remove(oldParam);
                    child.evaluate(this, new ElementProxy3(oldParam));
                    i++;
                } else
                {
                    pending.add(new PendingElement(this, k, child));
                }
            }

            DataTypeRepository dtRepo = root.getRepository();
            ModelRepository3 modelRepo = ModelRepository3.getInstance();
            if(pending.size() == 1 && leftovers.size() == 1)
            {
                ModelElement5 oldParam = (ModelElement5)leftovers.get(0);
                PendingElement dest = (PendingElement)pending.get(0);
                root.removeChild(oldParam);
                root.addChild(oldParam, dest.index);
                dest.item.evaluate(this, new ElementProxy3(oldParam));
            } else
            {
                for (Iterator it = leftovers.iterator(); it.hasNext(); ((ModelElement5)it.next()).setParent(null))
					;

                for (Iterator it = pending.iterator(); it.hasNext();)
                {
                    PendingElement dest = (PendingElement)it.next();
                    ModelElement5 param = modelRepo.createUniqueName("Parameter", dtRepo);
                    root.addChild(param, dest.index);
                    dest.item.evaluate(this, new ElementProxy3(param));
                }

            }
        } else
        {
            Log.logStringWarning((new StringBuffer("Unhandle parameters for ")).append(context).toString());
        }
        return context;
    }

    /**
     * Returns the first Parameter child at startPos or later whose name equals parameterName, or
     * null. Positions before startPos are skipped because they already hold parameters matched
     * earlier in the list.
     */
    private ModelElement5 findParameter(ModelElement5 root, String parameterName, int startPos)
    {
        ModelElement5 result = null;
        int n = root.childrenCount("Parameter");
        for(int i = 0; i < n; i++)
            root.getChildAt("Parameter", i);
        for(int i = startPos; i < n; i++)
        {
            ModelElement5 param = root.getChildAt("Parameter", i);
            if(parameterName.equals(param.getName()))
            {
                result = param;
                break;
            }
        }

        return result;
    }

    public Object visit(VisitableNode8 node, Object context)
    {
        // A node that starts and ends on the same token yields the empty string. Otherwise the
        // value is the trimmed text from the token after the start token through the end token.
        String value = "";
        if(node.getStartToken() != node.getEndToken())
            value = TextNodeUtil.collectText(node.getStartToken().next, node.getEndToken(), true).trim();
        if(context instanceof AttributeModel)
            ((AttributeModel)context).setInitialValue(value);
        else
        if(context instanceof ElementProxy3)
            ((ElementProxy3)context).setDefaultValue(value);
        else
            Log.logStringWarning((new StringBuffer("Unhandle value for ")).append(context).toString());
        return context;
    }

    /**
     * Returns the text of the first AcceptNode child, or null when the node has none.
     */
    private String parameterName(VisitableNode5 node)
    {
        AcceptNode anode = null;
        int i = 0;
        for(int n = node.getChildCount(); i < n; i++)
        {
            TreeNode8 child = node.getChild(i);
            if(child instanceof AcceptNode)
            {
                anode = (AcceptNode)child;
                break;
            }
        }

        String parameterName = null;
        if(anode != null)
            parameterName = TextNodeUtil.textOfNodeWith(anode, false);
        return parameterName;
    }

    public Object visit(VisitableNode6 node, Object context)
    {
        // The guard text is collected between the start and end tokens, with both excluded.
        String text = TextNodeUtil.collectTextExclusive(node.getStartToken(), node.getEndToken(), true);
        if(context instanceof RecurrenceScriptModel)
            ((RecurrenceScriptModel)context).setRecurrenceCondition(text);
        else
            Log.logStringWarning((new StringBuffer("Unhandle guardCondition for ")).append(context).toString());
        return context;
    }

    public Object visit(IndexedElement2 node, Object context)
    {
        // The script text runs from the token after the start token through the end token.
        String text = TextNodeUtil.collectText(node.getStartToken().next, node.getEndToken(), true);
        if(context instanceof RecurrenceScriptModel)
            ((RecurrenceScriptModel)context).setScript(text);
        else
            Log.logStringWarning((new StringBuffer("Unhandle actionExpression for ")).append(context).toString());
        return context;
    }

    public Object visit(ParseTreeNode node, Object context)
    {
        // The start token is always skipped, and one more token is skipped when its kind is 45.
        // The type text is then collected with the flag false, unlike the other collectText calls,
        // which pass true.
        TreeNode7 firstToken = node.getStartToken().next;
        if(firstToken.kind == 45)
            firstToken = firstToken.next;
        String type = TextNodeUtil.collectText(firstToken, node.getEndToken(), false);
        if(context instanceof AttributeModel)
            ((AttributeModel)context).setType(type);
        else if(context instanceof AttributeProperty)
            ((AttributeProperty)context).setReturnType(type);
        else if(context instanceof ElementProxy3)
            ((ElementProxy3)context).applyValue(type);
        else
            Log.logStringWarning((new StringBuffer("Unhandle type for ")).append(context).toString());
        return context;
    }

}
