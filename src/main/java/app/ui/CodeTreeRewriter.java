/*
 * Rewrites a parsed field declaration so that its type, modifiers, variable name, initializer and,
 * when enabled, documentation match a model element. rewrite first compares the declaration's
 * current type text and modifier bits with what the element's generator reports. When the
 * declaration holds more than one variable and either value differs, it cuts this variable out and
 * inserts a new declaration, parsed from the generator's description, right after the old one.
 * Otherwise visitChildren edits the declaration in place: visitLeaf handles the type, and
 * visitSpecial handles the element's own variable through copyAttributes and visitDeclaration.
 * Generator failures are logged at debug level, and processing continues with whatever values were
 * already set.
 */
package app.ui;

public class CodeTreeRewriter {
   public Object rewrite(ElementNode2 element)
   {
      // entityNode is the element's own variable node; its parent attaNode is the whole
      // declaration, which holds the type, the modifiers and every variable.
      ParseNode entityNode =
         (VisitableNode)element.getNode();

      VisitableElement3 attaNode =
         (VisitableElement3)entityNode.getParent();

      String defaultType =
         getSource().getDefaultAttributeType();

      JavaAttributeGenerator alias =
         element.getStyle();

      try
      {
         // If getJavaType throws, defaultType keeps the option default, so the type comparison
         // below runs against that value.
         defaultType = alias.getJavaType(defaultType);
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }

      // Every generator taken from the element is released with setElement(null) after use, even
      // when its calls threw.
      alias.setElement(null);

      // type is the declaration's current type text, taken from the child that findChild(24)
      // returns.
      String type =
         LinkedNodes.fullPathString(
            (ConstantNode)attaNode.findChild(24),false);

      // The split below happens only when this count of children matching 15 is not 1.
      int flags = attaNode.countChildren(15);

      // The bits read from the parsed declaration use the same values as the generator's modifier
      // bits further down, so the two ints compare directly; of the first three checks only the
      // first hit counts. Example: a declaration with param and label children gives 16 + 8 = 24,
      // which equals a final static generator's 16 + 8, so the modifiers cause no split. If a call
      // throws, the sum keeps only the bits added before it.
      int aliasQualifiers = 0;
      ElementNavigator docObject = element.getLayout();
      try
      {
         if(docObject.getSecondaryChild() != null)
            aliasQualifiers += 1;
         else if(docObject.getPrimaryChild() != null)
            aliasQualifiers += 2;
         else if(docObject.getBodyChild() != null)
            aliasQualifiers += 4;

         if(docObject.getParamChild() != null)
            aliasQualifiers += 16;

         if(docObject.getLabelChild() != null)
            aliasQualifiers += 8;

         if(docObject.getThrowsChild() != null)
            aliasQualifiers += 128;

         if(docObject.getReturnChild() != null)
            aliasQualifiers += 64;
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }
      docObject.setSource(null);

      int modifiers = 0;
      JavaAttributeGenerator mixin = element.getStyle();
      try
      {
         if(mixin.isPublic())
            modifiers += 1;
         else if(mixin.isPrivate())
            modifiers += 2;
         else if(mixin.isProtected())
            modifiers += 4;

         if(mixin.isFinal())
            modifiers += 16;

         if(mixin.isStatic())
            modifiers += 8;

         if(mixin.isTransient())
            modifiers += 128;

         if(mixin.isVolatile())
            modifiers += 64;
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }

      mixin.setElement(null);

      // A declaration holding several variables is split when this variable's type or modifiers change
      if((flags != 1) && ((!type.equals(defaultType)) || (aliasQualifiers != modifiers)))
      {
         TextNode token = null;
         // Removing the last variable takes the token just before it, and any other variable takes
         // the token just after it, so one neighbouring token always leaves together with the
         // variable's own token range.
         if(attaNode.indexOfChild(entityNode)==attaNode.getChildCount()-1)
         {
            token   = entityNode.getFirstToken().previous;

            LinkedNodes.unlink(token);
            LinkedNodes.unlinkRange(entityNode);
         }
         else
         {
            token = entityNode.getLastToken().next;
            LinkedNodes.unlink(token);
            LinkedNodes.unlinkRange(entityNode);
         }

         // The variable node is detached from the old declaration before a separate declaration
         // for it is built from cbd.
         attaNode.removeChild(entityNode);
         entityNode.addChild(null);

         String cbd = null;

         JavaAttributeGenerator lookupAlias = element.getStyle();
         try
         {
            // If describe throws, cbd stays null and parseCbd receives that null.
            cbd = lookupAlias.describe(getSource().getOptions());
         }
         catch(Throwable exception)
         {
            Log.logStackTraceDebug(exception);
         }

         lookupAlias.setElement(null);

         VisitableNode13 node = PetalStringParser.parseCbd(cbd);

         ParseNode stateNode =
            (ParseNode2)attaNode.getParent();

         ParseNode codeNode = (OrderedNodeList)stateNode.getParent();
         // The new declaration goes at the index right after the old declaration's parent inside
         // codeNode, and its tokens are spliced in before that parent's last token.
         int indexOfDecl = codeNode.indexOfChild(stateNode)+1;

         LinkedNodes.spliceBefore(stateNode.getLastToken(),node);

         codeNode.setChild(node,indexOfDecl);
         node.addChild(codeNode);

         // The element now points at the variable node inside the new declaration, so later calls
         // on this element edit that declaration rather than the old one.
         element.setNode((ParseNode2)((ParseNode2)node.getChild(0)).findChild(15));
      }
      else
      {
         // This is the in-place path; visitChildren returns the same element object that the split
         // path returns at the end.
         return visitChildren(attaNode,element);
      }

      return element;
   }

   public Object visitChildren(VisitableElement3 typeNode,Object node)
   {
      String javadoc = null;

      ElementNode2 seed =(ElementNode2)node;

      // The selector starts at the declaration's first token, and each update call sets or clears
      // one modifier according to its flag; afterwards the first token is reset to getHead.
      ShapeSelector modifiers =
         new ShapeSelector(typeNode.getFirstToken(),ShapeSelector.linkKinds,typeNode);

      JavaAttributeGenerator extraInfo = seed.getStyle();
      try
      {
         modifiers.update(47,extraInfo.isPublic());
         modifiers.update(45,extraInfo.isPrivate());
         modifiers.update(46,extraInfo.isProtected());
         modifiers.update(50,extraInfo.isStatic());
         modifiers.update(29,extraInfo.isFinal());
         modifiers.update(57,extraInfo.isTransient());
         modifiers.update(61,extraInfo.isVolatile());

         typeNode.setFirstToken(
            modifiers.getHead());

         // If any call in this block throws, the remaining modifier updates, the first-token reset
         // and the documentation read are all skipped, and javadoc stays null.
         javadoc = extraInfo.getDocumentation().getContent();
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }
      extraInfo.setElement(null);

      // Documentation is written only when the option asks for it, anchored at the first token as
      // it stands after the modifier update.
      if(getSource().isGenerateJavadoc())
      {
         TextNode docElement =
            typeNode.getFirstToken();

         DocumentationUpdater refresher =
            DocumentationUpdater4.getInstance();

         refresher.updateCodeDocumentation(
            seed,docElement,javadoc,getSource().getOptions());
      }

      int elementCount = typeNode.getChildCount();
      // Type children go to visitLeaf; among variable children only the element's own node is
      // visited, so other variables sharing the declaration keep their names and initializers.
      for(int i = 0; i < elementCount; i++)
      {
         ChildElement methodNode = null;
         methodNode = typeNode.getChild2(i);

         if(methodNode instanceof ConstantNode)
         {
            visitLeaf(
               (ConstantNode)methodNode,
               node);
         }
         else if(methodNode instanceof VisitableNode)
         {
            if(seed.getNode() == methodNode)
            {
               visitSpecial(
                  (VisitableNode)methodNode,
                  node);
            }
         }
      }

      return node;
   }

   public Object visitDeclaration(VisitableNode14 declNode,Object node)
   {
      ElementNode2 seed =(ElementNode2)node;

      // Collapses the initializer to its first token: the token chain skips past the old last
      // token, every child is removed starting from the end so the indices still to be removed
      // don't shift, and the first token becomes the last.
      TextNode assignmentNode = declNode.getFirstToken();
      assignmentNode.next = declNode.getLastToken().next;

      for(int i = declNode.getChildCount()-1; i >= 0; i--)
      {
         declNode.removeChild(declNode.getChild(i));
      }
      declNode.setLastToken(declNode.getFirstToken());
      JavaAttributeGenerator mixin = seed.getStyle();
      try
      {
         // If getInitialValue throws, the single remaining token keeps its old text.
         declNode.getFirstToken().text =
            mixin.getInitialValue().getContent();
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }
      mixin.setElement(null);

      return node;
   }

   public Object visitSpecial(VisitableNode specialNode,Object node)
   {
      String text = null;

      ElementNode2 docProvider =(ElementNode2)node;

      VisitableElement4 entityNode =
         (VisitableElement4)specialNode.getChild(0);

      // Renaming happens before the initializer is examined, whatever the outcome below.
      copyAttributes(entityNode,node);

      ModelElementAdapter nodeName = docProvider.getFont();
      try
      {
         text = nodeName.getDocumentation3();
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }
      nodeName.setElement(null);

      // Whitespace-only text counts as no text; for example, "  " leads to the removal branch when
      // an initializer exists.
      if((text != null) && (text.trim().length() == 0))
         text = null;

      VisitableNode14 declNode =
         (VisitableNode14)specialNode.findChild(17);

      // There are four cases. Text with an existing initializer rewrites it. An initializer with
      // no text is removed together with the token after the name. Text with no initializer is
      // parsed and inserted. With neither, the node is left as it is.
      if((declNode != null) && (text != null))
      {
         visitDeclaration(declNode,node);
      }
      else if((declNode != null) && (text == null))
      {
         specialNode.removeChild(declNode);
         LinkedNodes.unlinkRange(declNode);
         TextNode assignmentNode = entityNode.getLastToken().next;
         LinkedNodes.unlink(assignmentNode);
         specialNode.setLastToken(entityNode.getLastToken());
      }
      else if((declNode == null) && (text != null))
      {
         // If parseVi returns null, the new " = " token is never linked and the node is left
         // unchanged.
         TextNode nameNode =
            LinkedNodes.newNode(" = ");

         ParseNode richnessNode = PetalStringParser.parseVi(text);

         if(richnessNode != null)
         {
            // The parsed initializer becomes child 1, a " = " token is linked after the name's
            // last token, and the parsed tokens are spliced in at that token. The node's last
            // token then moves to the initializer's end.
            specialNode.setChild(richnessNode,1);

            richnessNode.addChild(specialNode);

            LinkedNodes.linkAfter(entityNode.getLastToken(),
                           nameNode);

            LinkedNodes.spliceBefore(nameNode,richnessNode);

            specialNode.setLastToken(
               richnessNode.getLastToken());
         }
      }

      return node;
   }

   /**
    * source supplies the default attribute type, the documentation switch, and the options passed
    * to describe and to the documentation updater.
    */
   public CodeTreeRewriter(JavaLanguageOption source)
   {
      this.source = source;
   }

   public Object visitLeaf(ConstantNode nameNode,Object node)
   {
      ElementNode2 declNode = (ElementNode2)node;
      JavaAttributeGenerator mixin = declNode.getStyle();

      try
      {
         // The type token's text becomes the generator's Java type for the option default; if that
         // throws, the old text stays, but the collapsing below still runs.
         String type = getSource().getDefaultAttributeType();
         TextNode nameElement =
            nameNode.getFirstToken();
         nameElement.text = mixin.getJavaType(type);
      }
      catch(Throwable exception)
      {
         Log.logStackTraceDebug(exception);
      }

      mixin.setElement(null);

      // Collapses the type to one token: the chain skips past the old last token and the children
      // are cleared, so a type that spanned several tokens ends as one token holding the full
      // text.
      TextNode documentationNode =
         nameNode.getFirstToken();
      documentationNode.next =
         nameNode.getLastToken().next;

      nameNode.setLastToken(nameNode.getFirstToken());

      nameNode.clearChildren();

      return node;
   }

   public Object copyAttributes(VisitableElement4 state,Object node)
   {
      // The first token is linked straight to whatever followed the last one, which drops the
      // tokens in between; the first token then takes the element's name as its text.
      state.getFirstToken().next = state.getLastToken().next;
      ElementBase declNode =
         (ElementNode2)node;

      TextNode entityNode =
         state.getFirstToken();
      entityNode.text = declNode.getName();

      return node;
   }

   public JavaLanguageOption getSource()
   {
      return this.source;
   }

   private JavaLanguageOption source;
}
