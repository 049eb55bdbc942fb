/*
 * Turns attribute and operation property changes into edits on the generated Java parse tree and
 * its linked token chain. propertyChange picks a builder by property name. Each builder finds the
 * element's diagram node and rewrites tokens around that node's generator parse node. It returns a
 * RelationEndpoints naming the node and the affected token range, or null when there is nothing to
 * do, and a non-null result is passed to apply. The lazily created ModifierEdits binding handles
 * changes to an attribute's referenced type.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public

class AttributeChangeListener
             extends ModelElementController
  implements ElementFactory19
{
  private AbstractToolBinding helper;

  public AttributeChangeListener(ActiveDiagramManager controller)
  {
    super(controller);
  }
  public void propertyChange(PropertyChangeEvent e)
  {
    String propName=e.getPropertyName();
    ModelElement5 source=(ModelElement5)e.getSource();
    RelationEndpoints result0=null;

    // Property names not matched below leave result0 null, so such events change nothing.
    if ("name".equals(propName))
    {
      String oldName=(String)e.getOldValue();
      String name=(String)e.getNewValue();
      result0=createLink(source,oldName,name);
    }
    else
    if ("type".equals(propName))
    {
      Object newValue=e.getNewValue();
      // A value that is neither a model element nor a string leaves the type null; when
      // createNamedElement renames in place, it replaces null with the profile's default attribute
      // type.
      String type=null;
      if (newValue instanceof ModelElement5)
      {
        type=((ModelElement5)newValue).getName();
      }
      else
      if (newValue instanceof String)
      {
        type=(String)newValue;
      }
      result0=createNamedElement(source,type);
    }
    else
    if ("initialValue".equals(propName))
    {
      String oldValue=(String)e.getOldValue();
      String value=(String)e.getNewValue();
      result0=createAttribute(source,oldValue,value);
    }
    else
    if ("visibility".equals(propName))
    {
      String oldValue=(String)e.getOldValue();
      String value=(String)e.getNewValue();
      result0=createOperation(source,oldValue,value);
    }
    else
    if ("javaDetail".equals(propName))
    {
      ModelElement5 newAttributeType=(ModelElement5)e.getNewValue();
      result0=createAssociation(source,newAttributeType);
    }
    else
    if ("scope".equals(propName))
    {
      String scope=(String)e.getNewValue();
      // The flag is true only for the exact string "classifier"; any other scope, including null,
      // gives false.
      boolean instanceScope="classifier".equals(scope);
      result0=createFlaggedElement(source,instanceScope);
    }
    else
    if ("documentation".equals(propName))
    {
      String comment=(String)e.getNewValue();
      result0=createSimpleLink(source,comment);
    }
    if (result0!=null)
    {
      apply(result0);
    }
  }
  public AbstractToolBinding getToolBinding()
  {
    // Created on the first request and reused afterwards, so createAssociation's cast to
    // ModifierEdits sees this same instance on every call.
    if (helper==null)
    {
      helper=new ModifierEdits(this);
    }
    return helper;
  }
  public RelationEndpoints createOperation(ModelElement5 operation, String oldVisibility, String newVisibility)
  {
    ElementBase dnode=(ElementNode2)getDiagramNode(operation);
    ParseNode2 success=(ParseNode2)dnode.getGeneratorValue();
    // The generator node's parent is the declaration whose modifier tokens are scanned, starting
    // at its first token.
    success=(ParseNode2)success.getParent();
    // At most one of the three flags is true; for any other visibility, such as package, all three
    // are false.
    boolean saveValue="public".equals(newVisibility);
    boolean valueField="private".equals(newVisibility);
    boolean result="protected".equals(newVisibility);
    ShapeSelector ts=new ShapeSelector(success.getFirstToken(),ShapeSelector.linkKinds,success);
    TextNode oldVisibilityNode=null;
    // The old modifier token is looked up before the updates, so its position can still be
    // reported when no new visibility token is set.
    if ("public".equals(oldVisibility))
    {
      oldVisibilityNode=ts.findNode(47); // public
    }
    else
    if ("private".equals(oldVisibility))
    {
      oldVisibilityNode=ts.findNode(45); // private
    }
    else
    if ("protected".equals(oldVisibility))
    {
      oldVisibilityNode=ts.findNode(46); // protected
    }
    // Example: old "private", new "public" finds the kind-45 token first, then updates 47 with
    // true and 45 and 46 with false; the result points at the kind-47 token found afterwards.
    ts.update(47,saveValue);
    ts.update(45,valueField);
    ts.update(46,result);
    // The scan may change which token comes first, so the declaration's first token is reset to
    // the selector's head.
    success.setFirstToken(ts.getHead());
    // If none of the three flags is set, the node found before the updates is reported instead.
    TextNode newVisibilityNode=oldVisibilityNode;
    if (saveValue)
    {
      newVisibilityNode=ts.findNode(47); // public
    }
    else
    if (valueField)
    {
      newVisibilityNode=ts.findNode(45); // private
    }
    else
    if (result)
    {
      newVisibilityNode=ts.findNode(46); // protected
    }
    RelationEndpoints result0=new RelationEndpoints();
    result0.setSource(dnode);
    result0.setStartPoint(newVisibilityNode);
    result0.setEndPoint(newVisibilityNode);
    return result0;
  }
  public RelationEndpoints createAssociation(ModelElement5 thisElement, ModelElement5 newAttributeType)
  {
    ElementNode2 node=(ElementNode2)getDiagramNode(thisElement);
    ModifierEdits edits=(ModifierEdits)getToolBinding();
    // The binding listens on the new type so that later changes to it reach the binding, and the
    // mapping ties this element to that type before edits are collected for the node.
    newAttributeType.addPropertyChangeListener(edits);
    edits.addMapping(thisElement,newAttributeType);
    return edits.collectEdits(node);
  }
  public RelationEndpoints createAttribute(ModelElement5 attribute, String oldValue, String value)
  {
    ElementBase node=(ElementNode2)getDiagramNode(attribute);
    // Blank values count as absent, so "   " and null are treated alike.
    if (oldValue!=null && oldValue.trim().length()==0)
    {
      oldValue=null;
    }
    if (value!=null && value.trim().length()==0)
    {
      value=null;
    }
    // This is a reference comparison. It returns null, and nothing is applied, when both values
    // are null after the blank check or are the same String instance.
    if (oldValue==value)
    {
      return null;
    }
    ParseNode2 field=(ParseNode2)node.getGeneratorValue();
    ParseNode2 fieldDeclaration=(ParseNode2)field.getParent();
    fieldDeclaration=(ParseNode2)fieldDeclaration.getParent();
    ParseNode modifiers=(ParseNode2)field.getChild(0);
    ParseNode2 variableDeclaratorId=null;
    variableDeclaratorId=(ParseNode2)field.findChild(17);
    // No previous value: the new text is parsed and inserted as child 1 of the field. A " = "
    // token is linked after the last modifier token, the parsed tokens are spliced in relative to
    // it, and the field is extended to end at them. If parsing returns null, the field stays as it
    // was.
    if (oldValue==null)
    {
      TextNode equals=LinkedNodes.newNode(" = ");
      variableDeclaratorId=PetalStringParser.parseVi(value);
      if (variableDeclaratorId!=null)
      {
        field.insertChild(variableDeclaratorId,1);
        variableDeclaratorId.addChild(field);
        LinkedNodes.insertAfter(modifiers.getLastToken(),equals);
        LinkedNodes.spliceBefore(equals,variableDeclaratorId);
        field.setLastToken(variableDeclaratorId.getLastToken());
      }
    }
    else
    if (value==null)
    {
      // Value cleared: the initializer node and its tokens are dropped. The token right after the
      // last modifier is unlinked, which is where the add branch puts " = ", and the field then
      // ends at the modifiers.
      field.removeChild(variableDeclaratorId);
      LinkedNodes.unlinkRange(variableDeclaratorId);
      LinkedNodes.unlink(modifiers.getLastToken().next);
      field.setLastToken(modifiers.getLastToken());
    }
    else
    {
      // Both values present: the initializer collapses into its first token, whose text becomes
      // the whole new value. The chain first skips the remaining tokens.
      variableDeclaratorId.getFirstToken().next=variableDeclaratorId.getLastToken().next;
      // Children are removed from the highest index down, so a removal never shifts an index still
      // to be visited.
      for (int c=variableDeclaratorId.getChildCount()-1; c>=0; c=c-1)
      {
        ParseNode child=(ParseNode)variableDeclaratorId.getChild(c);
        variableDeclaratorId.removeChild(child);
      }
      variableDeclaratorId.setLastToken(variableDeclaratorId.getFirstToken());
      variableDeclaratorId.getFirstToken().text=value;
    }
    RelationEndpoints result0=new RelationEndpoints();
    result0.setSource(node);
    // Endpoints are set only when an initializer node exists, so a failed parse yields a result
    // with a source but no range.
    if (variableDeclaratorId!=null)
    {
      result0.setStartPoint(variableDeclaratorId.getFirstToken());
      result0.setEndPoint(variableDeclaratorId.getLastToken());
    }
    return result0;
  }
  public RelationEndpoints createSimpleLink(ModelElement5 element, String newDocumentation)
  {
    CodeGenerationSettings p=getOptionsHolder();
    // With Javadoc generation switched off in the profile, no edit is produced.
    if (!((JavaLanguageOption)p.getProfile()).isGenerateJavadoc())
    {
      return null;
    }
    ElementBase node=(ElementNode2)getDiagramNode(element);
    ParseNode2 unit=(ParseNode2)node.getGeneratorValue();
    ParseNode2 annotation=null;
    annotation=(ParseNode2)unit.getChild(0);
    TextNode slashStar=annotation.getFirstToken();
    RelationEndpoints result0=new RelationEndpoints();
    result0.setSource(node);
    // The range runs from the token just before child 0's first token up to that token.
    result0.setStartPoint(slashStar.previous);
    result0.setEndPoint(slashStar);
    return result0;
  }
  public RelationEndpoints createFlaggedElement(ModelElement5 element, boolean instanceScope)
  {
    ElementBase node=(ElementNode2)getDiagramNode(element);
    ParseNode2 generatorValue=(ParseNode2)node.getGeneratorValue();
    VisitableElement3 fieldDeclaration=(VisitableElement3)generatorValue.getParent();
    ShapeSelector ts=new ShapeSelector(fieldDeclaration.getFirstToken(),ShapeSelector.linkKinds,fieldDeclaration);
    TextNode oldStaticNode=null;
    // For a false flag the kind-50 token is found before the update, and for true it is found
    // after, so the range covers the token as it stands on the side where it exists.
    if (!instanceScope)
    {
      oldStaticNode=ts.findNode(50); // static
    }
    ts.update(50,instanceScope);
    // As in createOperation, the first token is reset because the scan may change the head.
    fieldDeclaration.setFirstToken(ts.getHead());
    TextNode newStaticNode=oldStaticNode;
    if (instanceScope)
    {
      newStaticNode=ts.findNode(50); // static
    }
    RelationEndpoints result0=new RelationEndpoints();
    result0.setSource(node);
    result0.setStartPoint(newStaticNode);
    result0.setEndPoint(newStaticNode);
    return result0;
  }
  public RelationEndpoints createLink(ModelElement5 element, String oldName, String name)
  {
    ElementBase node=(ElementNode2)getDiagramNode(element);
    ParseNode2 unit=(ParseNode2)node.getGeneratorValue();
    ParseNode2 typeDeclaration=(ParseNode2)unit.getParent();
    typeDeclaration=(ParseNode2)typeDeclaration.getParent();
    TextNode first=((ParseNode2)unit.getChild(0)).getFirstToken();
    // The token takes its text from the diagram node's current name, and the result covers only
    // that one token.
    first.text=node.getName();
    RelationEndpoints result0=new RelationEndpoints();
    result0.setSource(node);
    result0.setStartPoint(first);
    result0.setEndPoint(first);
    return result0;
  }
  public RelationEndpoints createNamedElement(ModelElement5 element, String newType)
  {
    ElementNode2 node=(ElementNode2)getDiagramNode(element);
    ParseNode field=(ParseNode2)node.getGeneratorValue();
    ParseNode2 fieldDeclaration=(ParseNode2)field.getParent();
    ParseNode modifiers=(ParseNode2)fieldDeclaration.getChild(0);
    CodeGenerationSettings p=getOptionsHolder();
    // This is the profile's default attribute type, converted by the node's style. If conversion
    // throws, the error is logged and the unconverted default is kept.
    String typeFromClassifier=((JavaLanguageOption)p.getProfile()).getDefaultAttributeType();
    JavaAttributeGenerator helper=node.getStyle();
    try
    {
      typeFromClassifier=helper.getJavaType(typeFromClassifier);
    }
    catch (Throwable e)
    {
      Log.error(e);
    }
    // The style helper's element is cleared after each use.
    helper.setElement(null);
    ConstantNode javaType=(ConstantNode)fieldDeclaration.findChild(24);
    String oldTypeName=LinkedNodes.fullPathString(javaType,false);
    // The declaration is kept when it has exactly one kind-15 child, or when its current type text
    // equals the converted default; otherwise it is regenerated.
    boolean sameType=(fieldDeclaration.countChildren(15)==1 || oldTypeName.equals(typeFromClassifier));
    if (sameType)
    {
      // Simplest solution, keep declaration. Just rename it.
      String name=newType!=null?newType:((JavaLanguageOption)p.getProfile()).getDefaultAttributeType();
      // The first modifier token receives the new type name, or the profile default when newType
      // is null, and becomes that node's only token.
      modifiers.getFirstToken().text=name;
      modifiers.getFirstToken().next=modifiers.getLastToken().next;
      modifiers.setLastToken(modifiers.getFirstToken());
      modifiers.clearChildren();
    }
    else
    {
      // Types differ, replace node.
      String classDeclaration=null;
      JavaAttributeGenerator helper2=node.getStyle();
      try
      {
        // Generation errors are logged, and the declaration is then left untouched.
        classDeclaration=helper2.describe(p);
      }
      catch (Throwable e)
      {
        Log.error(e);
      }
      helper2.setElement(null);
      // A null description stops here before any token is unlinked, and propertyChange then
      // applies nothing.
      if (classDeclaration==null)
      {
        return null;
      }
      // Get old position
      int index=fieldDeclaration.indexOfChild(field);
      // For the last child, the separator token just before the field is unlinked; otherwise the
      // comma after it is. In both cases the field's own tokens go next.
      if (index==fieldDeclaration.getChildCount()-1)
      {
        TextNode semicolon=field.getFirstToken().previous;
        LinkedNodes.unlink(semicolon);
        LinkedNodes.unlinkRange(field);
      }
      else
      {
        LinkedNodes.unlink(field.getLastToken().next); // delete comma
        LinkedNodes.unlinkRange(field); // delete statement
      }
      fieldDeclaration.removeChild(field);
      field.addChild(null);
      // Parse the new source and insert it after the enclosing declaration
      VisitableNode13 rootNode=PetalStringParser.parseCbd(classDeclaration);
      ParseNode typeContainer=(ParseNode2)fieldDeclaration.getParent();
      ParseNode bodyNode=(OrderedNodeList)typeContainer.getParent();
      // The new declaration is placed right after the enclosing container in the body, and its
      // tokens are spliced in relative to the container's last token.
      int lastIndex=bodyNode.indexOfChild(typeContainer)+1;
      LinkedNodes.spliceBefore(typeContainer.getLastToken(),rootNode); // add to hierarchy
      bodyNode.insertChild(rootNode,lastIndex); // add to model
      rootNode.addChild(bodyNode);
      // The generator is repointed to the kind-15 child of the new declaration's first child, so
      // later edits find the regenerated field.
      node.setGenerator((ParseNode2)((ParseNode2)rootNode.getChild(0)).findChild(15));
    }

    // The range covers the modifiers node taken from the declaration before any replacement.
    RelationEndpoints result0=new RelationEndpoints();
    result0.setSource(node);
    result0.setStartPoint(modifiers.getFirstToken());
    result0.setEndPoint(modifiers.getLastToken());
    return result0;
  }
}
