/*
 * Converts one legacy use case record into a UseCase model element and a matching diagram shape.
 * loadFromNode builds the model and keeps the ids it cannot resolve yet (parent, sub-diagrams and
 * extend targets), and restore creates the view. initialize, which must run after both, binds the
 * view to the model and resolves those ids through the LegacyProjectConverter. Failures are logged
 * in each phase and never rethrown; the first two phases also report an error entry.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

/**
 * This class is an importer for use case model and shape
 */
public class UseCaseImporter extends ParentConnectorShape
{
    private static final String ABSTRACT_KEY = "abstract";
    private static final String NAME_COL_WIDTH_KEY = "NameColWidth";
    private static final String VALUE_KEY = "value";
    private static final String RANK_KEY = "rank";
    private static final String EXTEND_ID_KEY = "extendID";
    private static final String EXTENSION_POINT_VISIBLE_KEY = "extensionPointIsVisible";

    /**
     * model classes
     */
    private ModelBase useCase;
    /**
     * Set by restore; it stays null until then, and initialize needs it.
     */
    private UseCaseModel useCaseView;

    /**
     * Id of the parent read by loadFromNode; it is resolved only in initialize, once every record
     * has been registered.
     */
    private String   parentId;

    /**
     * Sub-diagram ids read by loadFromNode and linked to the use case in initialize.
     */
    private String []  classifierIds;

    private static final String VAL_KEY = "Val";
    private static final String UCD_ELEMENT_KEY = "UCDElem";
    private static final String NAME_KEY2 = "Name";

    private static final String UCD_KEY = "UCD";
    private static final String USE_CASE_RECORD_KEY = "UseCaseRecord";
    private static final String ROW_HEIGHT_KEY = "RowHeight";
    private static final String EXTENSION_POINT_KEY = "ExtensionPoint";

    // for extend
    private String[] extendIds;
    /**
     * Parallel to extendIds: index i holds the extension point value for the target id at index i.
     * Both stay null when there is no ExtensionPoint child.
     */
    private String[] extensionValues;

    /**
     * Load model element from XML node
     *
     * @param e XML node
     */
    public void loadFromNode( DataTypeRepository context, LegacyProjectConverter converter, XmlElementWrapper e )
    {
        try
        {
            // model
            useCase = (ModelBase) context.createAndAdd
                ( "UseCase", true );

            // The abstract flag is set only when the attribute is present; otherwise the model
            // keeps its default.
            if( e.hasAttribute2( ABSTRACT_KEY ) )
            {
                boolean abst = e.getBooleanValue( ABSTRACT_KEY);
                useCase.setBooleanProperty( ABSTRACT_KEY, abst );
            }

            String doc = e.getStringValue( "document" );
            useCase.setDescription( "documentation", doc );
            // register UseCase for lookup
            converter.putClass( e.getStringValue( "id" ), this );
            String name = e.getStringValue( "name" );
            useCase.setName( name );
            parentId = e.getStringValue( "parentId" );

            String stereotype = e.getStringValue( "stereotype" );
            if( stereotype != null )
            {
                useCase.setStringProperty( "stereotype", stereotype );
            }

            classifierIds = DiagramItemBase2.readSubDiagramIds( e );

            addFileObjects( context, useCase, e );

            // attributes: documentation
            XmlElementWrapper ucdNode = e.getOrCreate( UCD_KEY, 0 );
            if( ucdNode != null )
            {
                // The name column width comes from the record, while the value column is always
                // set to 280.
                int nameColWidth = ucdNode.getIntValue( NAME_COL_WIDTH_KEY );
                useCase.setIntProperty
                    ( "descNameColumnWidth", nameColWidth );
                useCase.setIntProperty
                    ( "descValueColumnWidth", 280 );

                Iterator children = ucdNode.iterateNamed( UCD_ELEMENT_KEY );
                // The description container is created only when there is at least one UCDElem and
                // the attribute has no selected element yet.
                if( children.hasNext() )
                {
                    ElementChoice conta = (ElementChoice)useCase.
                        getAttribute( "UseCaseDescription" );
                    ModelElement5 items = conta.getSelectedElement();
                    if( items == null )
                    {
                        items = context.createAndAdd
                        ( "UseCaseDescriptionItemContainer", true );
                        conta.trySelect( items );
                    }
                    while( children.hasNext() )
                    {
                        // Each UCDElem becomes one item: Name becomes its name, Val becomes its
                        // "value" description and RowHeight becomes rowHeight.
                        ModelBase item = (ModelBase) context.createAndAdd
                        ( "UseCaseDescriptionItem", true );
                        items.addChild( item );
                        XmlElementWrapper itemNode = (XmlElementWrapper) children.next();
                        String text = itemNode.getStringValue( NAME_KEY2 );
                        item.setName( text );
                        text = itemNode.getStringValue( VAL_KEY );
                        item.setDescription( VALUE_KEY, text );
                        int height = itemNode.getIntValue( ROW_HEIGHT_KEY );
                        item.setIntProperty( "rowHeight", height );
                    }
                }
            }

            // extend
            Vector names = new Vector();
            Vector extensions = new Vector();
            Iterator children = e.iterateNamed( EXTENSION_POINT_KEY );
            while( children.hasNext() )
            {
                XmlElementWrapper pointNode = (XmlElementWrapper) children.next();
                String text = pointNode.getStringValue( VALUE_KEY );
                names.add( text );
                text = pointNode.getStringValue( EXTEND_ID_KEY );
                extensions.add( text );
            }
            // Both arrays are filled only when at least one point exists, and they keep the same
            // order, so index i pairs a value with its target id.
            int size = names.size();
            if( size > 0 )
            {
                extendIds = new String[ size ];
                extensions.toArray( extendIds );
                extensionValues = new String[ size ];
                names.toArray( extensionValues );
            }

            XmlElementWrapper recordNode = e.getOrCreate( USE_CASE_RECORD_KEY, 0 );
            if( recordNode != null  )
            {
                int rank = recordNode.getIntValue( RANK_KEY );
                // Rank 1, 2 and 3 map to Low, Medium and High; any other value, including 0, maps
                // to Unspecified.
                if( rank == 1 )
                    useCase.setProperty( RANK_KEY, "Low" );
                else if( rank == 2 )
                    useCase.setProperty( RANK_KEY, "Medium" );
                else if( rank == 3 )
                    useCase.setProperty( RANK_KEY, "High" );
                else
                    useCase.setProperty( RANK_KEY, "Unspecified" );
            }
        }
        catch (Exception ex)
        {
            // The error is logged and reported as an entry of kind 4, and the fields set before
            // the failure are kept.
            Log.logThrowableError( ex );
            LogEntry entry = new ErrorMessage();
            entry.setName
              ( "Error in converting the model of Use Case" );
            entry.setKind( 4 );
            CompositeStore.getInstance().report( entry );
        }
    }

    public void restore( AbstractDiagram diag, LegacyProjectConverter converter, XmlElementWrapper element )
    {
        try
        {
            // shape
            useCaseView = (UseCaseModel)diag.createLink
                ( "UseCase", true );
            // Reads the parent connector data into the new shape straight after it is created.
            readParentConnector( useCaseView, element );
            // Extension point visibility is changed only when the attribute is present.
            if( element.hasAttribute2( EXTENSION_POINT_VISIBLE_KEY ) )
            {
                boolean visible = element.getBooleanValue( EXTENSION_POINT_VISIBLE_KEY );
                useCaseView.setShowExtensionPoint( visible );
            }
        }
        catch (Exception ex)
        {
            Log.logThrowableError( ex );
            LogEntry entry = new ErrorMessage();
            entry.setName
              ( "Error in converting the view of Use Case" );
            entry.setKind( 4 );
            CompositeStore.getInstance().report( entry );
        }
    }

    public void initialize( LegacyProjectConverter converter )
    {
        if( !initialized )
        {
            // The flag is set before any work, so a repeated or re-entrant call, for example
            // through extension.initialize below, returns at once.
            initialized = true;
            try
            {
                // Relies on restore and loadFromNode having run; a null view or model throws and
                // is only logged.
                useCaseView.setModelElementValue( useCase );
                connectParent( converter, useCase, useCaseView, parentId );
                DiagramItemBase2.linkSubDiagrams( converter, classifierIds, useCase );

                // extension points
                if( extendIds != null )
                {
                    int length = extendIds.length;
                    for( int i = 0; i < length; i++ )
                    {
                        // Unknown ids are skipped. A found importer is initialized first if
                        // needed, so its model element exists. For example, value "Login" with
                        // extendID "uc7" sets extensionPoint "Login" on the use case imported
                        // under id uc7.
                        DiagramItemBase2 extension = converter.findClass( extendIds[i] );
                        
                        if( extension != null )
                        {
                            if( !extension.isLoaded( ) )
                            {
                                extension.initialize( converter );
                            }
                            ModelElement5 extendedUC = extension.getModelElement();
                            extendedUC.setProperty( "extensionPoint", extensionValues[i] );
                        }
                    }
                }
            }
            catch (Exception e )
            {
                Log.logThrowableError( e );
            }
        }
    }

    /**
     * Null until loadFromNode has created the use case.
     */
    public ModelElement5 getModelElement()
    {
        return useCase;
    }

    /**
     * Null until restore has created the shape.
     */
    public DiagramElement5 getView()
    {
        return useCaseView;
    }
}
