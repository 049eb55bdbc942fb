/*
 * Keeps the Java source tree of a class in step with changes to its model element. propertyChange
 * receives property events from a class element and dispatches on the property name to an update
 * method. Each update method edits the linked token list and parse tree of the class's code node
 * and returns a RelationEndpoints, holding a source node plus the first and last token of the
 * changed span, which propertyChange passes to apply. Attributes, operations, nested classes and
 * generalizations are handled by separate controllers; setters inject them, and attach and detach
 * register or remove them as listeners on the child elements. Helper objects taken from nodes are
 * used inside try blocks that log and swallow any Throwable, and are then cleared with a setOwner,
 * setRootNode, setContext, setOperation or setElement call.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Synchronizer for Java diagrams.
 */
public class JavaSynchronizer extends ModelElementController implements FormulaBuilder
{
    /**
     * Set once in the constructor from the model synchronizer of the "Java" code engine.
     */
    private ClassConverter javaCodeGenerator;
    private OperationPropertyHandler operationSync;
    /**
     * Handles nested Class children; attach, detach, addClass and removeClass register and
     * unregister it as their listener, so it must be set before any of these run.
     */
    private JavaSynchronizer classSynchronizer;
    private NameEditController associationSync;
    private GeneralizationController generalizationSync;
    /**
     * Created lazily by getDiagramSync; buildDetailResult and updateJavaDetail cast it to
     * JavaClassSync.
     */
    private AbstractToolBinding diagramSync;
    private AttributeChangeListener attributeSync;

    // Inserts the package declaration of the class and cleans up the
    // newlines around it.
    private void fixBodyNewlines( ContextHolder5 ctx )
    {
        // The context supplies the class node, its schema file and its model; the tool slot is
        // read but then overwritten at the end with the newly parsed package node.
        ElementNode element = ctx.getController();
        SchemaFile schema = ctx.getOwner();
        ctx.getTool();
        ElementVisitable model = ctx.getModel();
        // The node is resolved first so that getClassifierModel reflects the current model.
        element.resolve();

        String chain = null;
        ModelNode3 placed = element.getClassifierModel();
        // Without a classifier model there is no package to write, and the context is returned
        // unchanged.
        if( placed == null ) {
            return;
        }
        PackageNameBuilder meta = placed.getMetaInfo();
        // If describe throws, chain stays null and that null is what parsePd receives.
        try { chain = meta.describe( getOptionsHolder() ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        meta.setRootNode( null );

        // The parsed package node replaces the segment that starts at the model's current first
        // token; old keeps that former first token so the newline handling below can work around
        // it.
        AcceptingNode result = PetalStringParser.parsePd( chain );
        TextNode old = model.getFirstToken();
        LinkedNodes.replaceSegment( result, model.getFirstToken() );
        model.setFirstToken( result.getFirstToken() );

        // When a node is found from the old first token, it is the comment that must sit before
        // the package line; otherwise the else branch only makes sure a newline exists there.
        TextNode atom = DocumentationUpdater.findSccsNode( old );
        if( atom != null ) {
            String document = atom.text;
            // Up to two trailing newlines are stripped; for example "x\n\n\n" becomes "x\n\n" and
            // then "x\n", and "x" is left as it is.
            if( document.endsWith( "\n" ) ) {
                document = document.substring( 0, document.lastIndexOf( "\n" ) );
            }
            if( document.endsWith( "\n" ) ) {
                document = document.substring( 0, document.lastIndexOf( "\n" ) );
            }
            atom.text = document;
            // Makes sure the token right after the comment is a "\n" token, appending one when the
            // chain ends or inserting one in front of a non-newline token.
            TextNode link = atom.next;
            if( link == null ) {
                link = LinkedNodes.newNode( "\n" );
                atom.next = link;
                link.prev = atom;
                old.prev = link;
            }
            else if( !"\n".equals( link.text ) ) {
                TextNode node = LinkedNodes.newNode( "\n" );
                node.next = link;
                node.prev = link.prev;
                atom.next = node;
                link.prev = node;
                link = node;
            }
            // Makes sure a second "\n" token follows the first in the same way, so that two
            // newline tokens come after the comment.
            TextNode next = link.next;
            if( next == null ) {
                next = LinkedNodes.newNode( "\n" );
                link.next = next;
                next.prev = link;
                old.prev = next;
            }
            else if( !"\n".equals( next.text ) ) {
                TextNode node = LinkedNodes.newNode( "\n" );
                node.next = next;
                node.prev = link;
                link.next = node;
                next.prev = node;
                next = node;
            }
            // Cuts the chain after the first newline and points the package node's first token
            // back at it, so the comment and that newline lead into the package declaration.
            next.prev = null;
            link.next = null;
            result.getFirstToken().prev = link;
        }
        else {
            // With no comment node, a single newline is placed before the first token findFirst
            // returns from old; one is added only when that token is missing or is not already
            // "\n".
            TextNode place = LinkedNodes.findFirst( old );
            if( place == null ) {
                old.prev = LinkedNodes.newNode( "\n" );
            }
            else if( !"\n".equals( place.text ) ) {
                TextNode node = LinkedNodes.newNode( "\n" );
                place.prev = node;
                node.next = place;
            }
        }
        // The link is made in both directions: the package node becomes child 0 of the model, the
        // model is added as its child, and the schema's root now points at the package node.
        model.insertChild( result, 0 );
        result.addChild( model );
        schema.setRoot( result );

        // Callers read the results back from the context; getTool now returns the new package
        // node, which changeParent uses for the reported range.
        ctx.setController( element );
        ctx.setOwner( schema );
        ctx.setModel( model );
        ctx.setTool( result );
    }

    /**
     * Removes the code of nested class class6 from the class class5. The model element is unhooked
     * first, then the node, and the text is handled according to the deletion option.
     */
    public RelationEndpoints removeClass( ModelElement5 class5,
                                          ModelElement5 class6 )
    {
        ElementNode model = (ElementNode)findNode( class5 );
        class6.getTypeName();
        // The removed element stops notifying the nested-class synchroniser before its code is
        // edited.
        class6.removePropertyChangeListener( getClassSynchronizer() );
        getClassSynchronizer().detach( class6 );

        ElementNode element6 = null;
        ModelElementAccessor iterator = model.getPainter();
        // If the lookup throws, element6 stays null; the provider is still asked to remove it, and
        // the method then returns a change that carries only the source.
        try { element6 = iterator.findChildFor( class6 ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        iterator.setOwner( null );

        JavaClassDetailProvider provider = model.getProperties();
        try { provider.removeClassOnly( element6 ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        provider.setOwner((ElementNode) null);

        // Members of an interface are ExpressionNode trees and members of a class are
        // VisitableNode13 trees, so the owner's kind decides which cast below applies.
        boolean isInterface = JavaClassDeclarer.isJavaInterface( class5 );
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( model );
        // A change with no start or end point names only the class node as its source.
        if( element6 == null ) {
            return change;
        }
        if( !isInterface ) {
            VisitableNode13 node = (VisitableNode13)element6.getNode();
            // Kind 1 unlinks the tokens and removes the node from its parent. Kind 2 comments it
            // out. Any other kind leaves the tree as it is but still reports the range.
            switch( getOptionsHolder().getHandleTypeOfElementDeletedFromModel() ) {
                case CodeGenerationSettings.ELEMENT_DELETED_REMOVE : {
                    LinkedNodes.unlinkRange( node );
                    node.getParentNode().removeChild( node );
                    break;
                }
                case 2 : {
                    CommentSyncVisitor.insertLineCommentMarkers( node );
                    break;
                }
                default:
                    break;
            }
            // The reported range is read from the node after the chosen edit has been made, so it
            // covers the declaration whether it was removed, commented out or left in place.
            change.setStartPoint( node.getFirstToken() );
            change.setEndPoint( node.getLastToken() );
        }
        else {  // interface node removed
            // Same three deletion options as the class branch above, applied to an interface
            // member.
            ExpressionNode node = (ExpressionNode)element6.getNode();
            switch( getOptionsHolder().getHandleTypeOfElementDeletedFromModel() ) {
                case CodeGenerationSettings.ELEMENT_DELETED_REMOVE : {
                    LinkedNodes.unlinkRange( node );
                    node.getParentNode().removeChild( node );
                    break;
                }
                case 2 : {
                    CommentSyncVisitor.insertLineCommentMarkers( node );
                    break;
                }
                default:
                    break;
            }
            change.setStartPoint( node.getFirstToken() );
            change.setEndPoint( node.getLastToken() );
        }
        return change;
    }

    /**
     * Reached from propertyChange for an added AssociationEnd on the from side. Returns null
     * unless both the end's element and the root element of its owning container are Class
     * elements, and only then lets the association controller apply the edit.
     */
    private RelationEndpoints handleFromRelationshipEnd( ModelElement5 e, ModelElementLink relationship )
    {
        ModelElement5 type = relationship.getElement();
        if( type == null  )  {
            return null;
        }
        if( !"Class".equals( type.getTypeName() ) ) {
            return null;
        }

        ElementContainer4 node = relationship.getOwningContainer();
        if( node == null ) {
            return null;
        }
        ModelElement5 root = node.getRootElement().getElement();
        if( root == null ) {
            return null;
        }
        if( !"Class".equals( root.getTypeName() ) ) {
            return null;
        }

        return getAssociationSync().applyNameEdit( e, node );
    }

    /**
     * Adds the code of a new nested class element6 inside class element5. A code node is created
     * or reused, its generated declaration is parsed and spliced into the outer class body, and
     * the range of the inserted text is returned.
     */
    public RelationEndpoints addClass( ModelElement5 element5, ModelElement5 element6 )
    {
        ElementNode root5 = (ElementNode)findNode( element5 );
        element6.getTypeName();
        // Starts listening to the nested class before its code exists, so later changes to it
        // reach the nested-class synchroniser.
        element6.addPropertyChangeListener( getClassSynchronizer() );
        getClassSynchronizer().attach( element5, element6 );

        ElementNode node = null;
        GenerateItem classItem = getDiagramManager().getCodeEngines().createEditor( element6, "Java" );
        if( classItem != null ) {
            // An editor with no linked node gets a node created by the outer class's provider; an
            // editor that already has one gets that node added through the provider. In both cases
            // the editor records the link, the classifier, and the container and group of the
            // outer class.
            node = (ElementNode)classItem.getLink();
            if( node == null ) {
                JavaClassDetailProvider provider = root5.getProperties();
                try { node = provider.createClass( element6 ); }
                catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                provider.setOwner((ElementNode) null);

                root5.getOwner().addElement( node );
                classItem.setLink( node );
                classItem.setClassifier( element6 );
                classItem.setContainer( root5.getDelegate().getContainer() );
                classItem.setGroup( root5.getDelegate().getGroup() );
            }
            else {
                System.out.println( "via additional test case...." );

                JavaClassDetailProvider provider = root5.getProperties();
                try { provider.addClass( node ); }
                catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                provider.setOwner((ElementNode) null);

                root5.getOwner().addElement( node );
                classItem.setLink( node );
                classItem.setClassifier( element6 );
                classItem.setContainer( root5.getDelegate().getContainer() );
                classItem.setGroup( root5.getDelegate().getGroup() );
            }
        }

        String declaration = null;
        JavaClassDeclarer formatter = node.getActions();
        // Declaration text is generated from the current options; if describe throws, declaration
        // stays null and is still passed on to the parser.
        try { declaration = formatter.describe( getOptionsHolder() ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        formatter.setOwner( null );

        // The body holder is the first child of the first child of the outer class node; an
        // IndexedItem2 holder is parsed with parseImd, and any other holder with parseCbd, using
        // child token 6 as the member list.
        ParseNode statement = (ParseNode2)((ParseNode2)((ParseNode2)root5.getNode()).getChild( 0 )).getChild( 0 );
        if( !( statement instanceof IndexedItem2 ) ) {
            ParseNode result = PetalStringParser.parseCbd( declaration );
            OrderedNodeList aggregation = (OrderedNodeList)statement.getChildToken( 6 );
            // The insertion index defaults to the end of the list, but it moves to just after
            // lastGeneralizationIndex when that index is valid; for example, with 5 children and
            // last = 2 the new class goes in at 3, and with last = -1 it is appended at 5.
            int index = aggregation.getChildCount();
            int last = aggregation.lastGeneralizationIndex();
            if( last >= 0 && aggregation.getChildCount() > last ) {
                index = last + 1;
            }
            // With a preceding member the new tokens are spliced after that member's last token;
            // with an empty list they replace the span from the list's first token to its last.
            if( index > 0 ) {
                LinkedNodes.spliceBefore( ((ParseNode2)aggregation.getChild( index - 1 )).getLastToken(), result );
            }
            else {
                LinkedNodes.replaceRange( aggregation.getFirstToken(), result, aggregation.getLastToken() );
            }
            // Parent and child links are set both ways, and the element node now refers to the
            // parsed declaration.
            aggregation.insertChild( result, index );
            result.addChild( aggregation );
            node.setNode( result );
        }
        else {
            IndexedItem2 aggregation = (IndexedItem2)statement;
            ParseNode result = PetalStringParser.parseImd( declaration );
            int index = aggregation.getChildCount();
            if( index > 0 ) {
                LinkedNodes.spliceBefore( ((ParseNode2)aggregation.getChild( index - 1 )).getLastToken(), result );
            }
            else {
                // In an empty IndexedItem2 body, the span replaced runs from the token just before
                // the list's last token to that last token.
                LinkedNodes.replaceRange( aggregation.getLastToken().previous, result, aggregation.getLastToken() );
            }
            aggregation.insertChild( result, index );
            result.addChild( aggregation );
            node.setNode( result );
        }
        // Flag 1 is the same value attach sets on relationship nodes it keeps, in contrast to flag
        // 4 for nodes still to be removed.
        node.setFlags( 1 );

        // Unlike addOperation and addAttribute, the change is sourced at the new nested class node
        // and spans its whole declaration.
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( node );
        ParseNode fragment = (ParseNode2)node.getNode();
        change.setStartPoint( fragment.getFirstToken() );
        change.setEndPoint( fragment.getLastToken() );

        return change;
    }

    public void setAssociationSync( NameEditController controller )
    {
        this.associationSync = controller;
    }

    public RelationEndpoints updateDocumentation( ModelElement5 e, String comment )
    {
        // Returns null when the profile's reverse-Javadoc option is off, so no change is applied.
        if( !((JavaLanguageOption)getOptionsHolder().getProfile()).isReverseJavadoc() ) {
            return null;
        }

        ElementNode elem = (ElementNode)findNode( e );
        // The documentation is written in front of the first token of the class node's first
        // child.
        ParseNode statement = (ParseNode2)((ParseNode2)elem.getNode()).getChild( 0 );
        DocumentationUpdater2 doc = DocumentationUpdater2.getInstance();
        doc.updateCodeDocumentation( elem, statement.getFirstToken(), comment, getOptionsHolder() );

        RelationEndpoints change = new RelationEndpoints();
        change.setSource( elem );
        // The range runs from the token before the declaration, which is where the comment sits,
        // to its first token; when no token precedes it, start and end are the same token.
        TextNode ref = statement.getFirstToken().previous;
        if( ref == null )  {
            ref = statement.getFirstToken();
        }
        change.setStartPoint( ref );
        change.setEndPoint( statement.getFirstToken() );
        return change;
    }

    /**
     * Hooks element relationship, whose owner is e, to its code. It creates the code node when the
     * element is nested in a class, reconciles the package line, registers the child controllers,
     * and brings the declaration's generalization and realization nodes in line with the model.
     */
    public void attach( ModelElement5 e, ModelElement5 relationship )
    {
        super.attach( e, relationship );
        // true here means the package line may need checking; it is cleared when the element's
        // parent is a Class, because a nested class has no package line of its own.
        boolean deferred = true;
        ElementNode node = (ElementNode)findNode( relationship );
        // With no code node yet, a node is created only when the parent is a Class: the outer
        // class provider builds it, the Java editor is linked to it, and it takes the container
        // and group of the outer class.
        if( node == null ) {
            ModelElement5 type = relationship.getParentElement();
            if( "Class".equals( type.getTypeName() ) ) {
                ElementNode root5 = (ElementNode)findNode( type );

                JavaClassDetailProvider provider = root5.getProperties();
                try { node = provider.createClass( relationship ); }
                catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                provider.setOwner((ElementNode) null);

                getDiagramManager().getCodeEngines().createEditor( relationship, "Java" ).setLink( node );
                node.getDelegate().setContainer( root5.getDelegate().getContainer() );
                node.getDelegate().setGroup( root5.getDelegate().getGroup() );

                root5.getOwner().addElement( node );
                deferred = false;
            }
        }
        else {
            ModelElement5 type = relationship.getParentElement();
            if( type != null && "Class".equals( type.getTypeName() ) ) {
                deferred = false;
            }
        }

        SchemaFile resolveOf = (SchemaFile)node.getOwner();
        if( deferred ) {
            // test is the package name the model expects, taken from the classifier model or else
            // from the enclosing class node. orderBy is the name currently in the source, taken
            // from the full path of the root's first child, or "" when there is no root.
            String orderBy = "";
            String test = "";
            ModelNode3 representation = node.getClassifierModel();
            if( representation != null ) {
                PackageNameBuilder meta = representation.getMetaInfo();
                try { test = meta.getQualifiedName().toString(); }
                catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                meta.setRootNode( null );
            }
            else {
                ElementNode classNode = node.getParent();
                if( classNode != null ) {
                    JavaClassDeclarer formatter = classNode.getActions();
                    try { test = formatter.getQualifiedName().toString(); }
                    catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                    formatter.setOwner( null );
                }
            }
            AcceptingNode parent = resolveOf.getRoot();
            if( parent != null ) {
                orderBy = LinkedNodes.fullPathString( (ParseNode2)parent.getChild( 0 ), false );
            }

            // Names that differ pick a repair. For example, test "a.b" with orderBy "" inserts the
            // package line; test "" with orderBy "a.b" removes it; "a.b" against "a.c" syncs the
            // existing line. After the repair, the whole declaration is applied.
            deferred = !test.equals( orderBy );
            if( deferred ) {
                ContextHolder5 holder = new ContextHolder5();
                holder.setController( node );
                holder.setOwner( resolveOf );
                holder.setTool( parent );
                holder.setModel( (ElementVisitable)resolveOf.getModel() );

                if( "".equals( orderBy ) ) {
                    // fix the package, class declaration
                    fixBodyNewlines( holder );
                }
                else if( "".equals( test ) ) {
                    handleEmptyBody( holder );
                }
                else {
                    syncNonEmptyBody( holder );
                }
                updateNode( node );
            }
        }

        // Each Attribute, Operation or nested Class child is attached to its own controller; other
        // type names are skipped.
        ModelElement5[] children = relationship.toChildrenArray();
        int N = children != null ? children.length : 0;
        for( int i = 0; i < N; i++ ) {
            ModelElement5 child = children[ i ];
            String nameOf = child.getTypeName();
            if( "Attribute".equals( nameOf ) ) {
                child.addPropertyChangeListener( getAttributeSync() );
                getAttributeSync().attach( relationship, child );
            }
            else if( "Operation".equals( nameOf ) ) {
                child.addPropertyChangeListener( getOperationSync() );
                getOperationSync().attach( relationship, child );
            }
            else if( "Class".equals( nameOf ) ) {
                child.addPropertyChangeListener( getClassSynchronizer() );
                getClassSynchronizer().attach( relationship, child );
            }
        }

        RelationshipModel relation = (RelationshipModel)relationship;

        // mark the existing nodes
        ElementBase[] nodes = null;
        ModelElementAccessor iterator = node.getPainter();
        try { nodes = iterator.getNodes(); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        iterator.setOwner( null );
        int length = nodes.length;
        for( int i = 0; i < length; i++ ) {
            nodes[ i ].setFlags( 4 );
        }

        Map pending = new HashMap();
        int count = relation.getFromRelationshipCount();
        for( int i = 0; i < count; i++ ) {
            ModelElement5 view = relation.getFromRelationship( i );
            String nameOf = view.getTypeName();
            ElementRuleSet association = (ElementRuleSet)view;
            ModelElement5 element6 = association.getFromElements();
            if( !"Class".equals( element6.getTypeName() ) ) {
                continue;
            }
            boolean hasDefault = JavaClassDeclarer.isJavaInterface( element6 );
            deferred = false;
            if( !JavaClassDeclarer.isJavaInterface( relation ) ) {
                if( "Generalization".equals( nameOf ) && !hasDefault ) {
                    deferred = true;
                }
                else if( "Realization".equals( nameOf ) && hasDefault ) {
                    deferred = true;
                }
            }
            else {
                if( "Generalization".equals( nameOf ) && hasDefault ) {
                    deferred = true;
                }
            }
            if( deferred ) {
                ElementBase link = null;
                JavaClassDeclarer formatter = node.getActions();
                try {
                    // A qualifying relationship that already has a node is marked as kept; one
                    // without a node is queued in pending, keyed by the association, with this
                    // element as the owner to add it to.
                    link = formatter.findNodeFor( association );
                    if( link != null ) {
                        link.setFlags( 1 );
                    }
                }
                catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                formatter.setOwner( null );

                if( link == null ) {
                    pending.put( association, relationship );
                }
            }
        }

        // remove associations
        nodes = null;
        iterator = node.getPainter();
        try { nodes = iterator.getNodes(); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        iterator.setOwner( null );
        for( int i = nodes.length - 1; i >= 0; i-- ) {
            ElementBase link = nodes[ i ];
            if( link.getFlags() == 4 ) {
                ElementRuleSet association = (ElementRuleSet)link.getModel();
                getGeneralizationSync().generalizationRemoved( association, relationship );
            }
        }

        // add associations
        for( Map.Entry element : (Set<Map.Entry>)pending.entrySet() ) {
            ElementRuleSet association = (ElementRuleSet)element.getKey();
            ModelElement5 parent = (ModelElement5)element.getValue();
            getGeneralizationSync().generalizationAdded( association, parent );
        }
    }

    public NameEditController getAssociationSync()
    {
        return this.associationSync;
    }

    /**
     * Adds or removes the kind-13 modifier in the class's modifier list and reports the affected
     * token, or the result of buildDetailResult when nothing was inserted.
     */
    public RelationEndpoints updateAbstract( ModelElement5 e, boolean isAbstract )
    {
        ElementNode model5 = (ElementNode)findNode( e );

        // When the validator reports a conflict, nothing is edited and null is returned.
        if( ConstraintValidator.getInstance().validateAbstractConflicts( e ) ) {
            return null;
        }

        TextNode context = null;
        ModelNavigator iterator = model5.getGenerator();
        try { context = iterator.getAttributeEntry(); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        iterator.setContext( null );
        // A non-null context counts as the modifier already being present; when that matches the
        // requested state (true with an entry, false without), the tokens are not touched.
        if( isAbstract == ( context != null ) ) {
            return buildDetailResult( model5, context );
        }

        ParseNode2 attrs = (ParseNode2)((ParseNode2)model5.getNode()).getChild( 0 );
        // The selector works over the tokens of the declaration's first child, starting at its
        // first token.
        ShapeSelector translator = new ShapeSelector( attrs.getFirstToken(), ShapeSelector.nameKinds, attrs );
        TextNode removed = null;
        if( !isAbstract ) {
            // When removing, the token is captured before the update so that buildDetailResult can
            // still point at it.
            removed = translator.findNode( 13 );
        }
        translator.update( 13, isAbstract );
        // The update can change which token heads the modifier list, so the child's first token is
        // reset from the selector.
        attrs.setFirstToken( translator.getHead() );

        RelationEndpoints change;
        if( isAbstract ) {
            TextNode start = translator.findNode( 13 );
            change = new RelationEndpoints();
            change.setSource( model5 );
            change.setStartPoint( start );
            change.setEndPoint( start );
        }
        else {
            change = buildDetailResult( model5, removed );
        }
        return change;
    }

    /**
     * Adds the code of operation e to class parent: it registers the operation controller,
     * generates and parses the declaration, splices it into the body, creates its parameters, and
     * returns the range of the new declaration with the class node as source.
     */
    public RelationEndpoints addOperation( ModelElement5 parent, ModelElement5 e )
    {
        ElementNode model5 = (ElementNode)findNode( parent );
        e.getTypeName();
        e.addPropertyChangeListener( getOperationSync() );
        getOperationSync().attach( parent, e );

        ModelElementNode4 model6 = null;
        ModelClassifier handler = model5.getHandler();
        try { model6 = handler.createOperation( e ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        handler.setOwner((ElementNode) null);

        String source = null;
        JavaOperationFormatter formatter = model6.getEditPolicy();
        // Declaration text comes from the operation formatter; if describe throws, source stays
        // null and is still parsed.
        try { source = formatter.describe( getOptionsHolder() ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        formatter.setOperation( null );

        ParseNode parserNode = (ParseNode2)((ParseNode2)((ParseNode2)model5.getNode()).getChild( 0 )).getChild( 0 );

        // A VisitableNode16 holder is a class body whose member list is child token 6, and the
        // index goes after lastAssociationIndex when that is valid; any other holder is treated as
        // an IndexedItem2 and parsed with parseImd.
        if( parserNode instanceof VisitableNode16 ) {
            ParseNode result = PetalStringParser.parseCbd( source );
            OrderedNodeList aggregation = (OrderedNodeList)parserNode.getChildToken( 6 );
            int index = aggregation.getChildCount();
            int last = aggregation.lastAssociationIndex();
            if( last >= 0 && aggregation.getChildCount() > last ) {
                index = last + 1;
            }
            if( index > 0 ) {
                LinkedNodes.spliceBefore( ((ParseNode2)aggregation.getChild( index - 1 )).getLastToken(), result );
            }
            else {
                LinkedNodes.replaceRange( aggregation.getFirstToken(), result, aggregation.getLastToken() );
            }
            aggregation.insertChild( result, index );
            result.addChild( aggregation );
            model6.setNode( result );
        }
        else {
            ParseNode result = PetalStringParser.parseImd( source );
            IndexedItem2 aggregation = (IndexedItem2)parserNode;
            int index = aggregation.getChildCount();
            if( index > 0 ) {
                LinkedNodes.spliceBefore( ((ParseNode2)aggregation.getChild( index - 1 )).getLastToken(), result );
            }
            else {
                LinkedNodes.replaceRange( aggregation.getLastToken().previous, result, aggregation.getLastToken() );
            }
            aggregation.insertChild( result, index );
            result.addChild( aggregation );
            model6.setNode( result );
        }
        // refresh the parameters of the new operation
        int l = e.childrenCount( "Parameter" );
        for( int i = 0; i < l; i ++ ) {
            ModelElement5 child = e.getChildAt( "Parameter", i );
            getOperationSync().createGeneralization( e, child );
        }
        model6.setFlags( 1 );

        RelationEndpoints change = new RelationEndpoints();
        change.setSource( model5 );
        ParseNode fragment = (ParseNode2)model6.getNode();
        change.setStartPoint( fragment.getFirstToken() );
        change.setEndPoint( fragment.getLastToken() );
        return change;
    }

    public void setOperationSync( OperationPropertyHandler controller )
    {
        this.operationSync = controller;
    }

    /**
     * Chooses the change for a modifier edit: a final class goes to updateFinal and an interface
     * to updateForInterfaceChange, with final checked first. When neither applies or the call
     * gives null, the result is a one-token range at n; with n null as well, the result is null.
     */
    private RelationEndpoints buildDetailResult( ElementNode e, TextNode n )
    {
        RelationEndpoints change = null;
        ObjectModel node = e.getModel();
        boolean isFinal = false;
        boolean isInterface = false;
        JavaClassDeclarer formatter = e.getActions();
        try {
            isFinal = formatter.isFinal();
            isInterface = formatter.isInterface();
        }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        formatter.setOwner( null );

        if( isFinal ) {
            ModelElement5 detail = node.findObject( "javaDetail" );
            change = ((JavaClassSync)getDiagramSync()).updateFinal( detail, true );
        }
        else if( isInterface ) {
            ModelElement5 detail = node.findObject( "javaDetail" );
            change = ((JavaClassSync)getDiagramSync()).updateForInterfaceChange( detail, false, true );
        }
        if( change == null && n != null ) {
            change = new RelationEndpoints();
            change.setStartPoint( n );
            change.setEndPoint( n );
            change.setSource( e );
        }
        return change;
    }

    /**
     * Removes the package declaration root from the file. The model's first token becomes the
     * token after the package node, the node is detached from its parent, and the schema's root is
     * cleared.
     */
    private void handleEmptyBody( ContextHolder5 ctx )
    {
        ElementNode element = ctx.getController();
        SchemaFile schema = ctx.getOwner();
        AcceptingNode root = ctx.getTool();
        ElementVisitable model = ctx.getModel();

        // With reverse Javadoc on, the token before the package node is joined directly to the
        // first token found after it, so a leading comment stays attached to the rest of the file.
        if( ((JavaLanguageOption)getOptionsHolder().getProfile()).isReverseJavadoc() ) {
            TextNode place = LinkedNodes.findFirst( root.getLastToken().next );
            TextNode previous = root.getFirstToken().prev;
            if( previous != null ) {
                place.prev = previous;
                previous.next = place;
            }
        }

        element.resolve();
        model.setFirstToken( root.getLastToken().next );
        root.getParentNode().removeChild( root );
        schema.setRoot( null );

        ctx.setController( element );
        ctx.setOwner( schema );
        ctx.setModel( model );
        // The tool slot keeps the removed package node, so changeParent can still report its token
        // range.
        ctx.setTool( root );
    }

    public OperationPropertyHandler getOperationSync()
    {
        return operationSync;
    }

    /**
     * Renames the class in its declaration by setting the text of the token that follows the first
     * token of the head child's first child, then asks each subtype that refers to it to update
     * its code.
     */
    public RelationEndpoints updateName( ModelElement5 root, String oldName, String newName )
    {
        ElementNode element = (ElementNode)findNode( root );
        TextNode node = null;
        TreeNode4 fragment = element.getNode();
        // For a VisitableNode2 declaration, the owning schema file is also renamed to the new
        // name.
        if( fragment instanceof VisitableNode2 ) {
            ChildElement child = ((VisitableNode2)fragment).getChild2( 0 );
            if( child instanceof VisitableNode3 ) {
                node = ((ParseNode2)((VisitableNode3)child).getChild( 0 )).getFirstToken().next;
            }
            else if( child instanceof VisitorNode2 ) {
                node = ((ParseNode2)((VisitorNode2)child).getChild( 0 )).getFirstToken().next;
            }
            node.text = newName;
            element.getOwner().setName( newName );
        }
        else {
            ChildElement child = ((VisitableNode13)fragment).getChild2( 0 );
            if( child instanceof ValueAttribute ) {
                node = ((ParseNode2)((ValueAttribute)child).getChild( 0 )).getFirstToken().next;
            }
            else if( child instanceof DispatchNode ) {
                node = ((ParseNode2)((DispatchNode)child).getChild( 0 )).getFirstToken().next;
            }
            node.text = newName;
        }
        RelationshipModel relation = (RelationshipModel)root;
        int N = relation.getToRelationshipCount();
        for( int i = 0; i < N; i++ ) {
            ModelElement5 child = relation.getToRelationships()[ i ];
            String nameOf = child.getTypeName();
            // Only Generalization and Realization to-relationships are handled; createView uses
            // the old name to find the referring class node, whose whole declaration is then
            // applied through updateNode.
            if( "Generalization".equals( nameOf ) || "Realization".equals( nameOf ) ) {
                RelationshipEndpoints binding = (ModelElementSource)child;
                binding.getToElements();
                ElementNode container = getGeneralizationSync().createView( binding, oldName );
                if( container != null ) {
                    updateNode( container );
                }
            }
        }

        // The reported range is only the renamed token.
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( element );
        change.setStartPoint( node );
        change.setEndPoint( node );
        return change;
    }

    /**
     * Syncs a file that already has a package line when the model wants a different, non-empty
     * package, and keeps the class header comment in step.
     */
    private void syncNonEmptyBody( ContextHolder5 ctx )
    {
        ElementNode element = ctx.getController();
        SchemaFile schema = ctx.getOwner();
        AcceptingNode root = ctx.getTool();
        ElementVisitable model = ctx.getModel();

        element.resolve();

        // newRoot is the first child of the model's child token 1; the branch below collapses its
        // tokens into one.
        ParseNode newRoot = (ParseNode2)((ParseNode2)model.getChildToken( 1 )).getChild( 0 );
        // if root has header comment changed
        if( CommentSyncVisitor.hasChangedHeaderComment( root, schema ) ) {
            element.resolve();
            // The package name's tokens collapse into its last token, linked straight to the token
            // before the name; that single token then receives the whole qualified name, so that
            // for example separate "a", ".", "b" tokens become one token "x.y".
            newRoot.getLastToken().prev = newRoot.getFirstToken().prev;
            newRoot.getFirstToken().previous.next = newRoot.getLastToken();
            newRoot.setFirstToken( newRoot.getLastToken() );

            PackageNameBuilder meta = element.getClassifierModel().getMetaInfo();
            try { newRoot.getFirstToken().text = meta.getQualifiedName().toString(); }
            catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
            meta.setRootNode( null );

            model.getFirstToken().next = newRoot.getFirstToken();
        }
        // Create a Javadoc comment node for the class if it does not have a comment
        if( ((JavaLanguageOption)getOptionsHolder().getProfile()).isReverseJavadoc() ) {
            // The comment text is the name of the file's root element; a Javadoc node is created
            // before the first token findFirst returns when no previous comment exists, and
            // otherwise the existing header comment is rewritten.
            String text = ((SchemaFile)element.getOwner()).getRootElement().getName();
            TextNode comment = DocumentationUpdater.findPreviousComment( model.getFirstToken() );
            if( comment == null ) {
                TextNode node = CommentSyncVisitor.createJavadocNode( text, getOptionsHolder() );
                TextNode token = LinkedNodes.findFirst( model.getFirstToken() );
                if( token != null ) {
                    token.prev = node;
                    node.next = token;
                }
                else {
                    model.getFirstToken().prev = node;
                }
            } else {
            	CommentSyncVisitor.updateFileHeaderComment( text, getOptionsHolder(), comment );
            }
        }

        ctx.setController( element );
        ctx.setOwner( schema );
        ctx.setModel( model );
        ctx.setTool( root );
    }

    /**
     * Removes the code of operation child from class e, following the same sequence as
     * removeClass: unhook the listener, find the node, remove it through the provider, then
     * remove, comment out or keep the text.
     */
    public RelationEndpoints removeOperation( ModelElement5 e, ModelElement5 child )
    {
        ElementNode parent = (ElementNode)findNode( e );
        child.getTypeName();
        child.removePropertyChangeListener( getOperationSync() );
        getOperationSync().detach( child );

        ModelElementNode4 node = null;
        ModelElementAccessor iterator = parent.getPainter();
        // If the lookup throws, node stays null and that null is what the provider receives.
        try { node = iterator.findOperationFor( child ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        iterator.setOwner( null );

        JavaClassDetailProvider provider = parent.getProperties();
        try { provider.removeOperation( node ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        provider.setOwner((ElementNode) null);

        boolean isInterface = JavaClassDeclarer.isJavaInterface( e );
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( parent );
        if( !isInterface ) {
            VisitableNode13 declaration = (VisitableNode13)node.getNode();
            switch( getOptionsHolder().getHandleTypeOfElementDeletedFromModel() ) {
                case CodeGenerationSettings.ELEMENT_DELETED_REMOVE: {
                    LinkedNodes.unlinkRange( declaration );
                    declaration.getParentNode().removeChild( declaration );
                    break;
                }
                case 2: {
                    CommentSyncVisitor.insertLineCommentMarkers( declaration );
                    break;
                }
                default:
                    break;
            }
            change.setStartPoint( declaration.getFirstToken() );
            change.setEndPoint( declaration.getLastToken() );
        }
        else {
            ExpressionNode expression = (ExpressionNode)node.getNode();
            switch( getOptionsHolder().getHandleTypeOfElementDeletedFromModel() ) {
                case CodeGenerationSettings.ELEMENT_DELETED_REMOVE: {
                    LinkedNodes.unlinkRange( expression );
                    expression.getParentNode().removeChild( expression );
                    break;
                }
                case 2: {
                    CommentSyncVisitor.insertLineCommentMarkers( expression );
                    break;
                }
                default:
                    break;
            }
            change.setStartPoint( expression.getFirstToken() );
            change.setEndPoint( expression.getLastToken() );
        }
        return change;
    }

    /**
     * Routes each property event from a class element to the matching update method; any non-null
     * change that comes back is applied once at the end.
     */
    public void propertyChange( PropertyChangeEvent event )
    {
        String name = event.getPropertyName();
        ModelElement5 e = (ModelElement5)event.getSource();

        RelationEndpoints change = null;
        // Events named "active" are ignored before any other work.
        if( "active".equals( name ) ) {
            return;
        }
        if( "name".equals( name ) ) {
            String oldValue = (String)event.getOldValue();
            String newValue = (String)event.getNewValue();
            change = updateName( e, oldValue, newValue );
        }
        else if( "abstract".equals( name ) ) {
            boolean isAbstract = ((Boolean)event.getNewValue()).booleanValue();
            change = updateAbstract( e, isAbstract );
        }
        else if( "visibility".equals( name ) ) {
            String oldValue = (String)event.getOldValue();
            String newValue = (String)event.getNewValue();
            // Only changes into or out of "public" touch the code; for example, "private" to
            // "protected" is ignored, and "public" to "private" calls updateVisibility with false.
            if( "public".equals( oldValue ) || "public".equals( newValue ) ) {
                change = updateVisibility( e, "public".equals( newValue ) );
            }
        }
        else if( "javaDetail".equals( name ) ) {
            change = updateJavaDetail( e, (ModelElement5)event.getNewValue() );
        }
        else if( "parentChanged".equals( name ) ) {
            ModelElement5 oldRel = (ModelElement5)event.getOldValue();
            ModelElement5 newRel = (ModelElement5)event.getNewValue();
            // The parents are compared by identity, so an event with the same parent object on
            // both sides does nothing.
            if( oldRel != newRel ) {
                change = changeParent( e, oldRel, newRel );
            }
        }
        else if( "childAdded".equals( name ) ) {
            // A new value that is not a ModelElement5, or whose type name is not Attribute,
            // Operation or Class, produces no change.
            Object newValue = event.getNewValue();
            if( newValue instanceof ModelElement5 ) {
                ModelElement5 child = (ModelElement5)newValue;
                String nameOf = child.getTypeName();
                if( "Attribute".equals( nameOf ) ) {
                    change = addAttribute( e, child );
                }
                else if( "Operation".equals( nameOf ) ) {
                    change = addOperation( e, child );
                }
                else if( "Class".equals( nameOf ) ) {
                    change = addClass( e, child );
                }
            }
        }
        else if( "childRemoved".equals( name ) ) {
            Object oldValue = event.getOldValue();
            if( oldValue instanceof ModelElement5 ) {
                ModelElement5 child = (ModelElement5)oldValue;
                String nameOf = child.getTypeName();
                if( "Attribute".equals( nameOf ) ) {
                    change = removeAttribute( e, child );
                }
                else if( "Operation".equals( nameOf ) ) {
                    change = removeOperation( e, child );
                }
                else if( "Class".equals( nameOf ) ) {
                    change = removeClass( e, child );
                }
            }
        }
        // A generalization reaches the subclass, its to end (from = the supertype), through
        // addFromRelationship (ElementRuleSet.accepts), as the reverse builds it.
        else if( "fromRelationshipAdded".equals( name ) ) {
            // The handler returns nothing, so this branch applies no change here; the old and new
            // values are passed as they are.
            handleToRelationshipAdded( e, (ElementRuleSet)event.getOldValue(), (ElementRuleSet)event.getNewValue() );
        }
        else if( "toRelationshipAdded".equals( name ) ) {
            // nothing to do
        }
        else if( "toRelationshipEndAdded".equals( name ) ) {
            // Only AssociationEnd links are handled; other link types leave change null.
            ModelElementLink link = (ModelElementLink)event.getNewValue();
            if( "AssociationEnd".equals( link.getTypeName() ) ) {
                change = handleToRelationshipEnd( e, link );
            }
        }
        else if( "fromRelationshipEndAdded".equals( name ) ) {
            ModelElementLink link = (ModelElementLink)event.getNewValue();
            if( "AssociationEnd".equals( link.getTypeName() ) ) {
                change = handleFromRelationshipEnd( e, link );
            }
        }
        else if( "documentation".equals( name ) ) {
            change = updateDocumentation( e, (String)event.getNewValue() );
        }
        if( change != null ) {
            apply( change );
        }
    }

    public AttributeChangeListener getAttributeSync()
    {
        return attributeSync;
    }

    /**
     * Mirror of handleFromRelationshipEnd for the to side, except that the second Class check is
     * made on the element of the container's parent element instead of its root element.
     */
    private RelationEndpoints handleToRelationshipEnd( ModelElement5 group, ModelElementLink end )
    {
        ModelElement5 relationship = end.getElement();
        if( relationship == null ) {
            return null;
        }
        if( !"Class".equals( relationship.getTypeName() ) ) {
            return null;
        }
        ElementContainer4 node = end.getOwningContainer();
        if( node == null ) {
            return null;
        }
        ModelElement5 child = node.getParentElement().getElement();
        if( child == null ) {
            return null;
        }
        if( !"Class".equals( child.getTypeName() ) ) {
            return null;
        }
        return getAssociationSync().applyNameEdit( group, node );
    }

    public GeneralizationController getGeneralizationSync()
    {
        return generalizationSync;
    }

    /**
     * Removes the code of attribute node from class e; its code node is the declarator fragment
     * that addAttribute recorded, so the member is two parent levels above it.
     */
    public RelationEndpoints removeAttribute( ModelElement5 e, ModelElement5 node )
    {
        ElementNode model5 = (ElementNode)findNode( e );
        node.getTypeName();
        node.removePropertyChangeListener( getAttributeSync() );
        getAttributeSync().detach( node );

        ElementNode2 model6 = null;
        ModelElementAccessor painter = model5.getPainter();
        try { model6 = painter.findAttributeFor( node ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        painter.setOwner( null );

        JavaClassDetailProvider provider = model5.getProperties();
        try { provider.removeAttribute( model6 ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        provider.setOwner((ElementNode) null);

        boolean isInterface = JavaClassDeclarer.isJavaInterface( e );
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( model5 );
        if( !isInterface ) {
            VisitableNode fragment = (VisitableNode)model6.getNode();
            VisitableElement3 declaration = (VisitableElement3)fragment.getParentNode();
            VisitableNode13 member = (VisitableNode13)declaration.getParentNode();
            // When the declaration has exactly one kind-15 child, this fragment is its only
            // declarator, and the whole member is removed, commented out or kept according to the
            // deletion option.
            if( declaration.countChildren( 15 ) == 1 ) {
                switch( getOptionsHolder().getHandleTypeOfElementDeletedFromModel() ) {
                    case CodeGenerationSettings.ELEMENT_DELETED_REMOVE: {
                        LinkedNodes.unlinkRange( member );
                        member.getParentNode().removeChild( member );
                        break;
                    }
                    case 2: {
                        CommentSyncVisitor.insertLineCommentMarkers( member );
                        break;
                    }
                    default:
                        break;
                }
            }
            else {
                // With several declarators, only this fragment and one neighbouring token are
                // removed, whatever the deletion option: at index 1 the token after the fragment
                // goes, and at any other index the token before it goes.
                int index = declaration.indexOfChild( fragment );
                TextNode start;
                if( index == 1 ) {
                    start = fragment.getLastToken().next;
                }
                else {
                    start = fragment.getFirstToken().previous;
                }
                LinkedNodes.unlink( start );
                LinkedNodes.unlinkRange( fragment );
                LinkedNodes.unlinkRange( fragment );
                fragment.getParentNode().removeChild( fragment );
            }

            // Both paths report the range of the enclosing member.
            change.setStartPoint( member.getFirstToken() );
            change.setEndPoint( member.getLastToken() );
        }
        else {
            ExpressionNode expression = (ExpressionNode)model6.getNode();
            switch( getOptionsHolder().getHandleTypeOfElementDeletedFromModel() ) {
                case CodeGenerationSettings.ELEMENT_DELETED_REMOVE: {
                    LinkedNodes.unlinkRange( expression );
                    expression.getParentNode().removeChild( expression );
                    break;
                }
                case 2: {
                    CommentSyncVisitor.insertLineCommentMarkers( expression );
                    break;
                }
                default:
                    break;
            }
            change.setStartPoint( expression.getFirstToken() );
            change.setEndPoint( expression.getLastToken() );
        }
        return change;
    }

    /**
     * Toggles the kind-47 modifier in the class's modifier list and reports it as a one-token
     * range.
     */
    public RelationEndpoints updateVisibility( ModelElement5 root, boolean isPublic )
    {
        ElementNode container = (ElementNode)findNode( root );
        ParseNode2 model6 = (ParseNode2)container.getNode();

        model6 = (ParseNode2)model6.getChild( 0 );
        ShapeSelector translator = new ShapeSelector( model6.getFirstToken(), ShapeSelector.nameKinds, model6 );
        TextNode index = null;
        // When removing, the token is captured before the update; when adding, it is looked up
        // after the update, since only then does it exist. Either way, the range points at the
        // token that changed.
        if( !isPublic ) {
            index = translator.findNode( 47 );
        }
        translator.update( 47, isPublic );
        // The update can change which token heads the list, so the child's first token is reset.
        model6.setFirstToken( translator.getHead() );
        if( isPublic ) {
            index = translator.findNode( 47 );
        }
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( container );
        change.setStartPoint( index );
        change.setEndPoint( index );
        return change;
    }

    public void setClassSynchronizer( JavaSynchronizer controller ) {
    	this.classSynchronizer = controller;
    }

    /**
     * Adds a generalization owned by e when the relation's to element is a Class; its first
     * parameter is ignored.
     */
    private void handleFromRelationshipAdded( ModelElement5 e, ElementRuleSet r, ElementRuleSet node )
    {
        node.getFromElements();
        ModelElement5 child = node.getToElements();
        if( child != null && "Class".equals( child.getTypeName() ) ) {
            getGeneralizationSync().generalizationAdded( node, e );
        }
    }

    public AbstractToolBinding getDiagramSync()
    {
        if( this.diagramSync == null ) {
            this.diagramSync = new JavaClassSync( this );
        }
        return diagramSync;
    }

    /**
     * Moves a class's code when its parent element changes and returns a change spanning the
     * file's root node, or only the source when there is no root.
     */
    public RelationEndpoints changeParent( ModelElement5 node, ModelElement5 oldParent, ModelElement5 newParent )
    {
        ElementNode element = (ElementNode)findNode( node );
        SchemaFile schema = (SchemaFile)element.getOwner();
        AcceptingNode root = (schema != null) ? schema.getRoot() : null;
        // isClass is true when the old parent's type name is Class, and isInterface is true when
        // the new parent's type name is Class.
        boolean isClass = (oldParent != null) ? "Class".equals( oldParent.getTypeName() ) : false;
        boolean isInterface = (newParent != null) ? "Class".equals( newParent.getTypeName() ) : false;
        String document = (newParent != null) ? newParent.getDocumentation() : null;
        // A new parent whose documentation is non-null but blank stops the move with null; a null
        // documentation lets it continue.
        if( document != null && document.trim().length() == 0 ) {
            return null;
        }
        if( newParent == null && root == null && !isClass ) {
            return null;
        }
        // New parent is a Class: the class is removed from its old package helper or old class
        // provider, added to the new class provider, and then converted with toOuterClass if it
        // came from a class or toInnerClass otherwise.
        if( newParent != null && isInterface ) {
            // moved into a class
            boolean fromClass = false;
            if( oldParent != null ) {
                if( "Package".equals( oldParent.getTypeName() ) ) {
                    CodeTextProvider helper = ((ModelNode3)findNode( oldParent )).getHelper();
                    try { helper.removeClass( element ); }
                    catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                    helper.setRootNode( null );
                }
                else if( isClass ) {
                    JavaClassDetailProvider provider = ((ElementNode)findNode( oldParent )).getProperties();
                    try { provider.removeClassOnly( element ); }
                    catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
                    provider.setOwner((ElementNode) null);
                    fromClass = true;
                }
            }
            ClassConverter converter = ((JavaCodeGenerator2)getDiagramManager().getCodeEngines().lookup( getDiagramManager().getModelName() )).getModelSynchronizer();
            JavaClassDetailProvider provider = ((ElementNode)findNode( newParent )).getProperties();
            try { provider.addClass( element ); }
            catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
            provider.setOwner((ElementNode) null);

            GenerateItem attached = element.getDelegate();
            if( fromClass ) {
                converter.toOuterClass( attached );
            }
            else {
                converter.toInnerClass( attached );
            }
            ContextHolder5 ctx = new ContextHolder5();
            SchemaFile owner = (SchemaFile)element.getOwner();
            // root is read again from the owner after the move so that the reported range reflects
            // the current file.
            root = owner.getRoot();
            ElementVisitable model = (ElementVisitable)owner.getModel();
            ctx.setController( element );
            ctx.setOwner( owner );
            ctx.setModel( model );
            ctx.setTool( root );
        }
        else if( newParent == null && isClass ) {
            // moved out of a class
            ((JavaCodeGenerator2)getDiagramManager().getCodeEngines().lookup( getDiagramManager().getModelName() )).getModelSynchronizer().toNormalClass( element.getDelegate() );
            JavaClassDetailProvider provider = ((ElementNode)findNode( oldParent )).getProperties();
            try { provider.removeClassOnly( element ); }
            catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
            provider.setOwner((ElementNode) null);

            ContextHolder5 ctx = new ContextHolder5();
            SchemaFile owner = (SchemaFile)element.getOwner();
            root = owner.getRoot();
            ElementVisitable model = (ElementVisitable)owner.getModel();
            ctx.setController( element );
            ctx.setOwner( owner );
            ctx.setModel( model );
            ctx.setTool( root );
        }
        else if( newParent != null && ModelHelper.isPackageLike( newParent ) && isClass ) {
            // Moving from a class to a package-like parent only prints a message; the range is
            // built from the root read at the start.
            System.out.println( "The case from innerclass to package" );
        }
        else {
            // A package-level move: with no old parent the package line is inserted, with no new
            // parent it is removed, and otherwise it is synced; element and root are then read
            // back from the context.
            ElementVisitable model = (ElementVisitable)schema.getModel();
            ContextHolder5 ctx = new ContextHolder5();
            ctx.setController( element );
            ctx.setOwner( schema );
            ctx.setModel( model );
            ctx.setTool( root );
            if( oldParent == null ) {
                fixBodyNewlines( ctx );
                element = ctx.getController();
                ctx.getOwner();
                ctx.getModel();
                root = ctx.getTool();
            }
            else if( newParent == null ) {
                handleEmptyBody( ctx );
                element = ctx.getController();
                ctx.getOwner();
                ctx.getModel();
                root = ctx.getTool();
            }
            else {
                syncNonEmptyBody( ctx );
                element = ctx.getController();
                ctx.getOwner();
                ctx.getModel();
                root = ctx.getTool();
            }
        }
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( element );
        if( root != null ) {
            change.setStartPoint( root.getFirstToken() );
            change.setEndPoint( root.getLastToken() );
        }
        return change;
    }

    public JavaSynchronizer( ActiveDiagramManager m )
    {
        super( m );
        // Fails with a ClassCastException unless the engine registered as "Java" is a
        // JavaCodeGenerator2.
        JavaCodeGenerator2 codegen = (JavaCodeGenerator2)m.getCodeEngines().lookup( "Java" );
        this.javaCodeGenerator = codegen.getModelSynchronizer();
    }

    // A class node another synchroniser changed (e.g. a subclass's extends clause): its whole
    // declaration is applied as changed.
    public void updateNode( ElementNode node )
    {
        // Unlike the update methods, this applies the change at once instead of returning it; the
        // range spans the node's whole generator tree.
        ParseNode tree = (ParseNode2)node.getGeneratorValue();
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( node );
        change.setStartPoint( tree.getFirstToken() );
        change.setEndPoint( tree.getLastToken() );
        apply( change );
    }

    /**
     * Returns exactly what updateName returns, including its single-token range.
     */
    public RelationEndpoints createLink( ModelElement5 e, String oldName, String newName )
    {
        return updateName( e, oldName, newName );
    }

    public RelationEndpoints createSimpleLink( ModelElement5 e, String comment )
    {
        // Returns exactly what updateDocumentation returns, including null when reverse Javadoc is
        // off.
        return updateDocumentation( e, comment );
    }

    public void dispose()
    {
        // The attribute, operation and generalization controllers are disposed after the base
        // class, so all three must have been set.
        super.dispose();

        getAttributeSync().dispose();
        getOperationSync().dispose();
        getGeneralizationSync().dispose();
    }

    public void detach( ModelElement5 e )
    {
        // Undoes the listener registration attach makes for each Attribute, Operation and Class
        // child.
        super.detach( e );

        ModelElement5[] children = e.toChildrenArray();
        int N = (children != null) ? children.length : 0;
        for( int i = 0; i < N; i++ ) {
            ModelElement5 child = children[ i ];
            String nameOf = child.getTypeName();
            if( "Attribute".equals( nameOf ) ) {
                child.removePropertyChangeListener( getAttributeSync() );
                getAttributeSync().detach( child );
            }
            else if( "Operation".equals( nameOf ) ) {
                child.removePropertyChangeListener( getOperationSync() );
                getOperationSync().detach( child );
            }
            else if( "Class".equals( nameOf ) ) {
                child.removePropertyChangeListener( getClassSynchronizer() );
                getClassSynchronizer().detach( child );
            }
        }
        // handle relationships
        RelationshipModel relation = (RelationshipModel)e;
        // Generalization and Realization from-relationships are also detached from the
        // generalization controller.
        int N2 = relation.getFromRelationshipCount();
        for( int i = 0; i < N2; i++ ) {
            ModelElementSource relationship = relation.getFromRelationship( i );
            String nameOf = relationship.getTypeName();
            if( "Generalization".equals( nameOf ) ||
                  "Realization".equals( nameOf ) ) {
                relationship.removePropertyChangeListener( getGeneralizationSync() );
                getGeneralizationSync().detach( relationship );
            }
        }
    }

    /**
     * Called for "fromRelationshipAdded" events: when the relation's from element is a Class, the
     * generalization is added with e as its owner; the p parameter is ignored.
     */
    private void handleToRelationshipAdded( ModelElement5 e, ElementRuleSet p, ElementRuleSet relation )
    {
        ModelElement5 parent = relation.getFromElements();
        relation.getToElements();
        if( parent != null && "Class".equals( parent.getTypeName() ) ) {
            getGeneralizationSync().generalizationAdded( relation, e );
        }
    }

    // child as attribute of class e
    public RelationEndpoints addAttribute( ModelElement5 e, ModelElement5 child )
    {
        // Adds the code of attribute child to class e; the sequence matches addOperation, but the
        // recorded node is the declarator fragment rather than the whole member.
        ElementNode root5 = (ElementNode)findNode( e );
        child.getTypeName();
        child.addPropertyChangeListener( getAttributeSync() );
        getAttributeSync().attach( e, child );

        ElementNode2 model6 = null;
        ModelClassifier handler = root5.getHandler();
        try { model6 = handler.createAttribute( child ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        handler.setOwner((ElementNode) null);

        String source = null;
        JavaAttributeGenerator formatter = model6.getStyle();
        try { source = formatter.describe( getOptionsHolder() ); }
        catch( Throwable ignore ) { Log.logStackTraceDebug( ignore ); }
        formatter.setElement( null );

        ParseNode parserNode = (ParseNode2)((ParseNode2)((ParseNode2)root5.getNode()).getChild( 0 )).getChild( 0 );

        // In a class body the index goes after lastGeneralizationIndexOrNeg when that is valid;
        // for example, with 4 members and last = 1 the field is inserted at 2.
        if( !(parserNode instanceof IndexedItem2) ) {
            VisitableNode13 result = PetalStringParser.parseCbd( source );
            OrderedNodeList aggregation = (OrderedNodeList)parserNode.getChildToken( 6 );
            int index = aggregation.getChildCount();
            int last = aggregation.lastGeneralizationIndexOrNeg();
            if( last >= 0 && aggregation.getChildCount() > last ) {
                index = last + 1;
            }
            if( index > 0 ) {
                LinkedNodes.spliceBefore( ((ParseNode2)aggregation.getChild( index - 1 )).getLastToken(), result );
            }
            else {
                LinkedNodes.replaceRange( aggregation.getFirstToken(), result, aggregation.getLastToken() );
            }
            aggregation.insertChild( result, index );
            result.addChild( aggregation );
            // The node stored is child token 15 of the parsed member's first child;
            // removeAttribute relies on this, walking up two parents from it to reach the member.
            model6.setNode( result.getChild( 0 ).getChildToken( 15 ) );
        }
        else {
            IndexedItem2 aggregation = (IndexedItem2)parserNode;
            ExpressionNode result = PetalStringParser.parseImd( source );
            int index = aggregation.getChildCount();
            if( index > 0 ) {
                LinkedNodes.spliceBefore( ((ParseNode2)aggregation.getChild( index - 1 )).getLastToken(), result );
            }
            else {
                LinkedNodes.replaceRange( aggregation.getLastToken().previous, result, aggregation.getLastToken() );
            }
            aggregation.insertChild( result, index );
            result.addChild( aggregation );
            model6.setNode( result.getChild( 0 ).getChildToken( 15 ) );
        }
        model6.setFlags( 1 );

        // The range covers only the declarator fragment, with the class node as source.
        RelationEndpoints change = new RelationEndpoints();
        change.setSource( root5 );
        ParseNode fragment = (ParseNode2)model6.getNode();
        change.setStartPoint( fragment.getFirstToken() );
        change.setEndPoint( fragment.getLastToken() );
        return change;
    }

    public void setGeneralizationSync( GeneralizationController controller )
    {
        this.generalizationSync = controller;
    }

    public void setAttributeSync( AttributeChangeListener controller )
    {
        this.attributeSync = controller;
    }

    public JavaSynchronizer getClassSynchronizer()
    {
        return this.classSynchronizer;
    }

    /**
     * Registers the class sync as a listener on detail element r, maps e to r, and returns the
     * entry it builds for the class node.
     */
    public RelationEndpoints updateJavaDetail( ModelElement5 e, ModelElement5 r )
    {
        ElementNode parent = (ElementNode)findNode( e );
        JavaClassSync support = (JavaClassSync)getDiagramSync();
        r.addPropertyChangeListener( support );
        support.addMapping( e, r );

        return support.buildClassEntry( parent );
    }
}
