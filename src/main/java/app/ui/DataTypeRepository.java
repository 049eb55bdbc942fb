package app.ui;

import java.util.AbstractList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Container for model elements and the enclosing
 * project reference.
 */
public class DataTypeRepository implements NamedItemList4 {

    /**
     * Holds the scope-0 model elements in insertion order. elementsByName holds the same elements
     * grouped by folder name, and addElement and removeElement keep the two in step.
     */
    private Vector elements;
    private Hashtable elementsByName;

    public static final char KIND_JAVA = 'j';

    public static final char KIND_C = 'c';

    public static final char KIND_VB = 'v';

    public static final char KIND_CSHARP = 's';

    public static final char KIND_UNKNOWN = 'u';

    /**
     * Stays KIND_UNKNOWN until setKind or initKind runs. Only initKind also builds the data types.
     */
    private char kind = KIND_UNKNOWN;
    private String[] typeNames;
    private ModelBase[] dataTypes;
    private static boolean changed;

    /**
     * This array is replaced as a whole on every add or remove and never changed in place. A fire
     * method working on its local copy is therefore not affected by listeners added or removed
     * while it runs.
     */
    private ConnectionListener3[] interceptors;

    private final Project2 owner;
    private StampedValue modelRepository;
    private StringArrayMap listeners = new StringArrayMap();
    private final DelegatingModelList eventRegistry;

    /** delegation */
    private NamedItemList4 delegate = new ElementList17();

    public int indexOf( ModelElement5 el ) {
        return elements.indexOf( el );
    }


    /**
     * Returns the number of reports.
     *
     * @return The Item Count
     */
    public int size() {
        // Counts documents of the delegate, not model elements. elementCount gives the number of
        // model elements.
        return delegate.size();
    }

    /**
     *
     * @return the current document of the owner
     */
    public DiagramManager getFolder() {
        // Requires an owner. getSize is the only method here that handles a null owner.
        return getOwner().getCurrentDocument();
    }


    /**
     * Returns the name of this list instance.
     *
     * @return The name
     */
    public String getName() {
        return getOwner().getProjectName();
    }


    /**
     *
     * @return the listeners
     */
    public StringArrayMap getListeners() {
        return this.listeners;
    }

    /**
     * Creates a model element of the given type and adds it
     * to this repository.
     *
     * @param name
     *            Name
     * @return Element
     */
    public ModelElement5 getElementByName( String name ) {
        return createAndAdd( name, true );
    }

    /**
     * Creates a new diagram of the specified type and (optionally)
     * passes it to the current document.
     *
     * @param type element type
     * @param add whether to pass the element to the current document
     * @return the newly created element
     */
    public AbstractDiagram createElement( String type, boolean add ) {
        AbstractDiagram result = ModelRepository3.getInstance().getDiagramModel( type );
        if( add ) {
            getFolder().addDiagramObject( result );
        }
        return result;
    }


    /**
     *
     * @param index
     * @return the element at the given index
     */
    public ModelElement5 getElement( int index ) {
        return ( ModelElement5 ) elements.get( index );
    }


    /**
     * Returns an element by the given name or null.
     *
     * @param name
     *            the element name
     * @return the first element with the given name
     *
     */
    public ModelElement5 findElement( String name ) {
        ModelElement5[] elements;
        ModelElement5 element;
        ModelElement5 result = null;
        int i;
        int l;

        if( name != null ) {
            elements = toElementArray();
            l = elements.length;
            i = 0;
            // The loop stops at the first match, so among elements sharing a name the earliest
            // added wins. A null name returns null without scanning.
            while( result == null ? i < l : false ) {
                element = elements[ i ];
                if( name.equals( element.getName() ) ) {
                    result = element;
                }
                i++;
            }
        }

        return result;
    }


    /**
     * Notifies all registered listeners about the given element.
     */
    private void fireBeforeRemove( ModelElement5 element ) {

        // Listeners run from the last slot down to the first, so the earliest registered listener
        // is notified first. A Throwable from one listener is logged, and the remaining listeners
        // still run.
        ConnectionListener3[] preset = interceptors;
        if( preset.length
                > 0 ) {
            for( int l = preset.length - 1;
                 l >= 0;
                 l-- ) {
                try {
                    preset[ l ].onDeleted( this, element );
                } catch( Throwable e ) {
                    Log.logStackTraceDebug( e );
                }
            }
        }
    }


    /**
     * Returns if the given element would become a duplicate
     * in this repository.
     *
     * @param node the node with the given name
     * @param name the name
     * @param typeName new type name
     * @return if there is another element with the same type name
     */
    public boolean hasDuplicate( ModelElement5 node,
                                 String name,
                                 String typeName ) {
        boolean result = false;

        // A null typeName always answers false. The equals check excludes node itself; hasName has
        // no such check and counts it.
        if( typeName != null ) {
            int size = countByName( name );
            ModelElement5 element;
            for( int i = 0;
                 ( !result ) && ( i < size );
                 i++ ) {
                element = getElementAt( name, i );
                if( typeName.equals( element.getName() ) ) {
                    if( !element.equals( node ) ) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Returns if the given elements is contained in
     * this repository.
     *
     * @param element
     *            Element to check
     * @return is element part of repository
     *
     */
    public boolean contains( ModelElement5 element ) {
        return indexOf( element ) >= 0;
    }


    /**
     *
     * @param typeName
     * @return the data type with the given type name or null
     */
    public ModelBase findDataType( String typeName ) {
        ModelBase result = null;
        if( typeName != null ) {
            // typeNames and dataTypes are both set by initKind. Before initKind runs, this logs an
            // error and returns null.
            if( typeNames != null ) {
                int i = 0, l = dataTypes.length;
                while( result == null ? i < l : false ) {
                    ModelBase dataType = dataTypes[ i ];
                    if( typeName.equals( dataType.getName() ) ) {
                        result = dataType;
                    }
                    i++;
                }
            } else {
                Log.logStringError( "Data types are not initialized" );
            }
        }
        return result;
    }

    /**
     *
     * @param doc the document to add
     */
    public boolean add( ExportedDocument doc ) {
        return delegate.add( doc );
    }

    /**
     * Changes the parser kind.
     * @param kind
     */
    public void setKind( char kind ) {
        this.kind = kind;
    }


    /**
     * Returns if the given document is contained in the list.
     *
     * @param doc
     *            document
     * @return true if the given document is part of this list
     */
    public boolean contains( ExportedDocument doc ) {
        return delegate.contains( doc );
    }


    /**
     *
     * @return if the document list is empty
     */
    public boolean isEmpty() {
        return delegate.isEmpty();
    }


    /**
     * Returns a unique model element with the given type.
     * This may imply the creation of a new element.
     * If the parameter add is set to false, no registering has to be done.
     *
     * @param type type
     * @param add add
     * @return displayed data element
     */
    public ModelElement5 createAndAdd( String type, boolean add ) {
        ModelElement5 result;
        ModelRepository3 base;

        result = null;
        base = ModelRepository3.getInstance();
        result = base.createUniqueName( type, this );
        // With add set, the element goes through addElement, so its scope decides whether and
        // where it is stored.
        if( add ) {
            addElement( result );
        }
        return result;
    }


    /**
     * Notifies the related change tracker about the
     * change.
     */
    protected void notifyChanged() {
        // Does nothing until a tracker is set. The tracker receives the repository itself as its
        // value.
        if( modelRepository != null ) {
            modelRepository.setValue( this );
        }
    }


    /**
     * Removes the given element from this repository.
     *
     * @param element
     *            the element to be removed
     */
    public void removeElement( ModelElement5 element ) {
        Vector destination;

        if( element != null ) {
            if( elements.contains( element ) ) {
                // Listeners get elementRemoving while the element is still stored. elementRemoved
                // comes only after the element is unlinked and the change is reported.
                fireBeforeAdd( element );
                elements.remove( element );

                destination = getOrCreateFolder( element.getModelName(), false );
                if( destination != null ) {
                    destination.remove( element );
                }

                element.r_setModelRepository( null );

                notifyChanged();

                fireBeforeRemove( element );
            } else {
                // An element not stored here, such as a scope-1 element that is only linked, is
                // still unlinked from its repository.
                element.r_setModelRepository( null );
            }
        }
    }

    /**
     * Returns the document at the given index.
     *
     * @param i
     *            the index
     * @return The item
     */
    public ExportedDocument getAt( int i ) {
        return delegate.getAt( i );
    }

    /**
     * Removes the given listener.
     */
    public void removeInterceptor( ConnectionListener3 listener ) {
        ConnectionListener3[] readList;
        ConnectionListener3[] newList;

        if( ( listener != null )
                && ( containsInterceptor( listener ) ) ) {
            readList = interceptors;
            // addInterceptor rejects duplicates, so the listener occurs exactly once and one slot
            // fewer is enough. The remaining listeners keep their order.
            newList = new ConnectionListener3[ readList.length - 1 ];
            int i = newList.length - 1;
            for( int l = readList.length - 1;
                 l >= 0;
                 l-- ) {
                if( readList[ l ] != listener ) {
                    newList[ i-- ] = readList[ l ];
                }
            }
            interceptors = newList;
            readList = null;
            newList = null;
        }
    }

    /**
     * Notifies all registered listeners about the given element.
     */
    private void fireAfterAdd( ModelElement5 element ) {

        ConnectionListener3[] preset = interceptors;
        if( preset.length
                > 0 ) {
            for( int l = preset.length - 1;
                 l >= 0;
                 l-- ) {
                try {
                    preset[ l ].onCreated( this, element );
                } catch( Throwable e ) {
                    Log.logStackTraceDebug( e );
                }
            }
        }
    }


    /**
     * Creates a new repository for the given project.
     *
     * @param own Project owner
     */
    public DataTypeRepository( Project2 own ) {
        super();
        elements = new Vector();
        elementsByName = new Hashtable();
        owner = own;
        // Starts as an empty array so that the fire methods never see null.
        interceptors = new ConnectionListener3[ 0 ];
        eventRegistry = new DelegatingModelList();

    }

    /**
     *
     * @return iterator over the documents
     */
    public Iterator iterator() {
        return delegate.iterator();
    }


    /**
     * Removes the object at the given index.
     *
     * @param index the index to be removed
     */
    public void removeAt( int index ) {
        delegate.removeAt( index );
    }


    /**
     * Notifies all registered listeners about the given element.
     */
    private void fireBeforeAdd( ModelElement5 element ) {

        ConnectionListener3[] preset = interceptors;
        if( preset.length
                > 0 ) {
            for( int l = preset.length - 1;
                 l >= 0;
                 l-- ) {
                try {
                    preset[ l ].onRenamed( this, element );
                } catch( Throwable e ) {
                    Log.logStackTraceDebug( e );
                }
            }
        }
    }


    /**
     *
     * @return the event registry
     */
    public DelegatingModelList getEventRegistry() {
        return eventRegistry;
    }


    /**
     *
     * @param index position
     */
    public void removeElementAt( int index ) {
        // The index refers to the model elements, not to the documents.
        removeElement( getElement( index ) );
    }


    /**
     * Returns if there is a duplicate model name
     * in this repository.
     *
     * @param name the initial name
     * @param typeName the current type name of an element with the given name
     * @return if there is another element with the same type name
     */
    public boolean hasName( String name,
                            String typeName ) {
        boolean result = false;

        if( typeName != null ) {
            int size = countByName( name );
            ModelElement5 element;
            for( int i = 0;
                 ( !result ) && ( i < size );
                 i++ ) {
                element = getElementAt( name, i );
                if( typeName.equals( element.getName() ) ) {
                    result = true;
                }
            }
        }
        return result;
    }


    /**
     * Returns the element stored under the given name that has the
     * given type name and the given parent.
     *
     * @param name the name
     * @param typeName the type
     * @param context the context
     *
     */
    public ModelElement5 findByNameAndType( String name,
                                           String typeName,
                                           ContainerElement2 context ) {
        ModelElement5 result = null;

        if( ( name != null )
                && ( typeName != null ) ) {
            ModelElement5 current;
            AbstractList storage = getOrCreateFolder( name, false );

            if( storage != null ) {
                Iterator it = storage.iterator();
                while( it.hasNext() ) {
                    current = ( ModelElement5 ) it.next();
                    if( typeName.equals( current.getName() ) ) {
                        // The parent is compared by identity, so a null context matches only
                        // elements without a parent.
                        if( current.getParent() == context ) {
                            result = current;
                            break;
                        }
                    }
                }
            }

        }

        return result;
    }


    /**
     * Returns the first element stored under the given name
     * that has the given type name.
     *
     * @param name the name
     * @param typeName the type
     * @return the element of name within given type
     *
     */
    public ModelElement5 findByNameInFolder( String name,
                                            String typeName ) {
        ModelElement5 current;
        ModelElement5 result = null;

        if( ( name != null )
                && ( typeName != null ) ) {
            AbstractList storage = getOrCreateFolder( name, false );

            if( storage != null ) {
                Iterator it = storage.iterator();
                while( ( result == null ) && ( it.hasNext() ) ) {
                    current = ( ModelElement5 ) it.next();
                    if( typeName.equals( current.getName() ) ) {
                        result = current;
                    }
                }
            }

        }

        return result;
    }


    /**
     * Sets the type names for the given parser kind.
     * @param kind
     */
    private void initTypeNames( char kind ) {

        if( kind == KIND_JAVA ) {
            typeNames = new String[]{"boolean", "byte", "char", "double", "float", "int", "long", "short", "void"};
        } else if( kind == KIND_C ) {
            typeNames = new String[]{"boolean", "byte", "char", "double", "float", "int", "long", "short", "void"};
        } else if( kind == KIND_VB ) {
            typeNames = new String[]{"Boolean", "Byte", "Char", "Date", "Decimal", "Double", "Integer",
                    "Long", "Object", "Short", "Single", "String", "Void",
            };
        } else if( kind == KIND_CSHARP ) {
            typeNames = new String[]{"bool", "byte", "char", "decimal", "double", "float", "int",
                    "long", "object", "sbyte", "short", "string", "uint", "ulong", "ushort", "void",
            };
        } else {
            // Unknown kinds get the same names as Java and C.
            typeNames = new String[]{"boolean", "byte", "char", "double", "float", "int", "long", "short", "void"};
        }
    }


    /**
     * Adds the given listener.
     */
    public void addInterceptor( ConnectionListener3 listener ) {
        ConnectionListener3[] readList;
        ConnectionListener3[] newList;

        if( ( listener != null )
                && ( !containsInterceptor( listener ) ) ) {
            readList = interceptors;
            newList = new ConnectionListener3[ readList.length + 1 ];
            // The new listener takes slot 0 and the existing ones move up one slot. After adding A
            // and then B the array is [B, A], so A is still notified first.
            newList[ 0 ] = listener;
            for( int l = readList.length - 1;
                 l >= 0;
                 l-- ) {
                newList[ l + 1 ] = readList[ l ];
            }
            interceptors = newList;
            readList = null;
            newList = null;
        }
    }

    private boolean containsInterceptor( ConnectionListener3 listener ) {
        boolean result = false;
        if( listener != null ) {
            for( int l = interceptors.length - 1;
                 ( result == false ) && ( l >= 0 );
                 l-- ) {
                // Membership is decided by identity, not by equals.
                if( interceptors[ l ] == listener ) {
                    result = true;
                }
            }
        }
        return result;
    }


    /**
     * Returns the list stored under the given name, creating it if needed.
     */
    private Vector getFolderList( String folder ) {

        return getOrCreateFolder( folder, true );
    }


    /**
    *
    * @return the number of elements
        */
    public int elementCount() {
        return elements.size();
    }


    /**
    * Returns the occurence count for the given element type.
    *
    * @param name
    *            Name to check for
    * @return Occurences
        */
    public int countByName( String name ) {
        int result = 0;
        int length = 0;
        Vector v;

        v = getOrCreateFolder( name, false );
        // An unknown or null name counts as 0.
        length = ( v == null ? 0 : v.size() );
        if( v != null ) {
            result = v.size();
        }
        return result;
    }


    /**
     * Creates a new diagram of the specified type and passes it
     * to the current document.
     *
     * @param type element type
     * @return the newly created element
     */
    public AbstractDiagram createNamed( String type ) {
        return createElement( type, true );
    }


    /**
     * Sets the name of the containing project.
     *
     * @param name the name
     */
    public void setProjectName( String name ) {
        getOwner().setProjectName( name );
        notifyChanged();
    }


    /**
     *
     * @param name
     * @return the document with the given name
     */
    public ExportedDocument findByName( String name ) {
        return delegate.findByName( name );
    }


    /**
     * Returns an iterator over the elements stored under the given name,
     * or null if there are none.
     *
     * @param name the name
     *
     */
    public Iterator iteratorByName( String name ) {
        Iterator result = null;
        AbstractList storage;

        storage = getOrCreateFolder( name, false );
        if( storage != null ) {
            result = storage.iterator();
        }
        return result;
    }


    /**
     *
     * @return iterator over the elements
     */
    public Iterator childIterator() {
        return elements.iterator();
    }


    /**
     * Adds a new diagram object into repository. The diagram object
     * is removed from any previous repository.
     *
     * @param element the element to be added to this reposittory
     */
    public boolean addElement( ModelElement5 element ) {
        DataTypeRepository oldRepos;
        DelegatingModelList oldRegistry;
        boolean result = false;

        if( element != null ) {
            if( !elements.contains( element ) ) {
                // Scope 0 stores the element in both lists. Scope 2 hands it to the event
                // registry. Scope 1 only links it, without listener events. Any other scope is
                // ignored and returns false.
                int scope = element.getIndex();
                if( scope == 0 ) {
                    // stored in this repository
                    oldRepos = element.getRepository();
                    // The element leaves its old repository first, so that repository's removal
                    // events fire before this one's adding events.
                    if( oldRepos != null ) {
                        oldRepos.removeElement( element );
                    }

                    fireBeforeAddEvent( element );

                    elements.add( element );
                    // A stored element needs a non-null folder name, because getFolderList returns
                    // null for a null name.
                    getFolderList( element.getModelName() ).add( element );

                    element.r_setModelRepository( this );
                    // The element gets the current tracker. A later setChangeTracker reaches only
                    // elements held in the elements list.
                    element.setEditPolicy( modelRepository );
                    notifyChanged();
                    result = true;

                    fireAfterAdd( element );
                } else if( scope == 2 ) {
                    // stored in the event registry
                    oldRegistry = element.getChildList();
                    if( oldRegistry != null ) {
                        oldRegistry.remove2( element );
                    }

                    fireBeforeAddEvent( element );

                    eventRegistry.add( element );
                    element.setChildList( eventRegistry );
                    element.setEditPolicy( modelRepository );
                    notifyChanged();
                    result = true;

                    fireAfterAdd( element );
                } else if( scope == 1 ) {
                    // only linked to this repository
                    element.r_setModelRepository( this );
                    element.setEditPolicy( modelRepository );
                    notifyChanged();
                    result = true;
                }

            }
        }

        return result;
    }


    /**
     *
     * @return the owning project
     */
    public Project2 getOwner() {
        return owner;
    }

    /**
     *
     * @param doc
     * @return the index of the document
     */
    public int indexOf( ExportedDocument doc ) {
        return delegate.indexOf( doc );
    }

    /**
     *
     * @return the documents
     */
    public ExportedDocument[] toArray() {
        return delegate.toArray();
    }

    /**
     * Gets the list of elements with the given type.
     *
     * @param name Element Type
     * @param create Create list if non existent
     * @return List
     */
    private Vector getOrCreateFolder( String name,
                                     boolean create ) {
        Vector result;

        result = null;
        // A null name never creates a list, even when create is set.
        if( name != null ) {
            result = ( Vector ) elementsByName.get( name );
            if( ( result == null )
                    && ( create ) ) {
                result = new Vector();
                elementsByName.put( name, result );
            }
        }
        return result;
    }


    /**
     * Changes the parser kind and creates the data types for it.
     *
     * @param kind the kind
     */
    public void initKind( char kind ) {
        int i;
        int l;
        ModelBase d;

        this.kind = kind;
        initTypeNames( this.kind );

        l = typeNames.length;
        dataTypes = new ModelBase[ l ];

        for( i = 0;
             i < l;
             i++ ) {
            // Each type name becomes a registered DataType element and fires listener events; the
            // Java kind gives nine. Calling initKind again registers a second set and leaves the
            // first in place.
            d = ( ModelBase ) createAndAdd( "DataType", true );
            d.setName( typeNames[ i ] );
            dataTypes[ i ] = d;
        }
    }

    /**
     *
     * @return the elements as array
     */
    public ModelElement5[] toElementArray() {
        ModelElement5[] result =
                new ModelElement5[ elements.size() ];
        elements.toArray( result );
        return result;
    }

    /**
     * Returns the element with the given idx from that list which was
     * specified by the given name.
     *
     * @param name the key for the stored list content
     * @param idx the index in the list for the wanted element
     * @return the element at given index
     *
     */
    public ModelElement5 getElementAt( String name,
                                      int idx ) {
        Vector temp;
        ModelElement5 result = null;

        temp = getOrCreateFolder( name, false );
        if( temp != null ) {
            // An unknown name gives null. An index past the end of the list throws.
            result = ( ModelElement5 ) temp.get( idx );
        }
        return result;
    }


    /**
     *
     * @return the owner's value, or -1 without owner
     */
    public int getSize() {
        if( owner != null ) {
            return owner.nextModificationCount();
        } else {
            return -1;
        }
    }

    /**
     * Describes this repository by its internal kind
     * (also see {@link #initKind(char)}).
     *
     * @return the kind
     */
    public char getKind() {
        return kind;
    }

    /**
     * Resets this change tracker for all
     * owned diagram objects.
     *
     * @param tracker the change tracker
     */
    public void setChangeTracker( StampedValue tracker ) {
        // Only scope-0 elements are updated; elements of other scopes keep the tracker they were
        // given. A failure on one element is logged, and the loop continues.
        this.modelRepository = tracker;
        Iterator it;
        ModelElement5 de;

        it = elements.iterator();
        while( it.hasNext() ) {
            try {
                de = ( ModelElement5 ) it.next();
                de.setEditPolicy( tracker );
            } catch( Exception e ) {
                Log.logStackTraceDebug( e );
            }
        }
    }


    private void fireBeforeAddEvent( ModelElement5 element ) {

        ConnectionListener3[] preset = interceptors;
        if( preset.length
                > 0 ) {
            for( int l = preset.length - 1;
                 l >= 0;
                 l-- ) {
                try {
                    preset[ l ].onMoved( this, element );
                } catch( Throwable e ) {
                    Log.logStackTraceDebug( e );
                }
            }
        }
    }

}
