package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Synchronizes the class diagram model with its code details.
 */
public class ModelSynchronizer implements ElementChangeListener4, Activatable2 {

	/**
	 * PropertyChangeListener loaded into every nested model elements, 
	 * such as attribute, operation, etc
	 */
	private ModelPropertyChangeListener modelLoader = new ModelPropertyChangeListener(this);
    
    /**
     * the project whose diagrams are looked up.
     */
    private DiagramEditorHook project;
    
    /**
     * An updater attached to the class models referenced as types.
     */
    private ModelChangeListener9 updater = new ModelChangeListener9(this);
    
    /**
     * model element listeners, keyed by model type.
     */
    private HashMap elementListeners;
    
    /**
     * the diagram listeners, keyed by model type.
     */
    private HashMap diagramListeners;
    
    /**
     * indicate whether the synchronizer is active.
     */
    private boolean active;
    
    /**
     * Add a change listener which is responsible to handle change of a specific type of model element.
     * @param listener
     */
    private void registerElementListener( ModelChangeHandler3 listener ) {
        // Each model type may have only one element handler. A second registration for the same
        // type throws, so the constructor fails if two of its handlers report the same type.
        String type = listener.getModelType();
        if ( elementListeners.containsKey( type ) ) {
            throw new RuntimeException( "listener of type=" + type + " is existed" );
        }
        elementListeners.put( type, listener );
    }
    
    /**
     * Get a change listener which is responsible to handle change of a specific type of model element.
     * @param type
     */
    public ModelChangeHandler3 getElementListener( String type ) {
        // Returns null when no handler is registered for the type.
        return (ModelChangeHandler3)elementListeners.get( type );
    }
    
    /**
     * Detach the model loader from this class-like model element unless
     * one of its class models has an opened diagram.
     * @param parent the class-like model element, such as Model, Package, Class, etc.
     */
    void attachClassModel( ModelElement5 parent ) {
    	
    	ModelPropertyChangeListener modelLoader = getModelLoader();
    	
    	String parentKind = parent.getKindName();
        // Only package-like or Class parents that currently carry the model loader are considered.
        // Any other parent is left as it is.
        if ( ( ModelHelper.isPackageLike( parent ) || "Class".equals( parentKind ) ) && parent.containsListener( modelLoader ) ) {
            boolean attached = true;
            ModelChangeHandler3 changer2 = getElementListener( parent.getKindName() );
            // The loader stays on the parent as long as any of its class models has an open
            // diagram. The loop stops at the first one found.
            ModelElement5[] models = changer2.getClassModels( parent, null );
            for ( int i = models.length - 1; i >= 0 && attached; --i ) {
            	ModelElement5 src = models[ i ];
                if ( getProject().findItem( src ) != null ) {
                    /*
                     * The child class-like model is opened. 
                     * Do NOT remove the listener.
                     */
                    attached = false;
                }
            }
            if ( attached ) {
                ModelPropertyChangeListener changer = getModelLoader();
                detachListener( parent, changer );
            }
        }
    }
    
    /**
     * Turn off the synchronizer and its listeners if it is active.
     */
    public void deactivate() {
        if (!isActive()) {
            return;
        }
        setActive(false);
        getModelLoader().setDispatching( false );
        getUpdater().setEnabled( false );
    }
    
    /**
     * Update the listeners of the class models referenced as type.
     * @param owner the element that references the type.
     * @param newValue new value: the type to attach to.
     * @param oldValue old value: the type to detach from.
     */
    public void onClassValueChanged( ModelElement5 owner, Object newValue, Object oldValue ) {
    	
        // The old value is handled before the new one. Values that are not ModelElement5 (null
        // included) and elements whose kind is not "Class" are ignored.
        Object prev = oldValue;
        Object current = newValue;
        if ( prev != null && prev instanceof ModelElement5 ) {
        	
            ModelElement5 type = (ModelElement5)prev;
            if ( "Class".equals( type.getKindName() ) ) {
            	ModelChangeListener9 updater = getUpdater();
                if ( type.containsListener( updater ) ) {
                    detachListener( type, updater );
                    
                    LinkListener task = getDiagramListener( type.getKindName() );
                    if ( task != null ) {
                        task.linkAdded( type, owner );
                    }
                }
            }
        }
        
        if ( current != null && current instanceof ModelElement5 ) {
            ModelElement5 type = (ModelElement5)current;
            if ( "Class".equals( type.getKindName() ) ) {
            	ModelChangeListener9 updater = getUpdater();
                // The updater is attached only when absent, so it is never added twice and the
                // link listener is told once per attach.
                if ( !type.containsListener( updater ) ) {
                    attachListener( type, updater );
                    LinkListener task = getDiagramListener( type.getKindName() );
                    if ( task != null ) {
                        task.linkRemoved( type, owner );
                    }
                }
            }
        }
    }
    
    /**
     * Add the listener to the model element, and load its javaDetail
     * and register its model mapping if there is one.
     */
    private void attachListener( ModelElement5 target, PropertyChangeListener changer ) {
    	
        // The listener goes on the target first. Its javaDetail is handled only if a handler is
        // registered for the detail's kind.
        target.addPropertyChangeListener( changer );
        /*
         * try to load javaDetail if we can.
         */
        ModelElement5 detail = target.getObject( "javaDetail" );
        if ( detail != null ) {
            // Any handler registered for a javaDetail kind must be an AbstractModelMapper;
            // otherwise this cast throws.
            AbstractModelMapper mapper = (AbstractModelMapper)getElementListener( detail.getKindName() );
            if ( mapper != null ) {
                
                // Adds the loader to the detail only if it is missing. This runs attachListener
                // again for the detail and its own javaDetail.
                ensureAttached( detail );
                
                /*
                 * manage the model-mapping
                 */
                mapper.putMapping( detail, target );
            }
        }
    }
    
    /**
     * if any navigable flag is set true/false, then we need to update the 
     * diagram link.
     */
    public void onBooleanChanged( ModelElement5 owner, Object newValue, Object oldValue ) {
        
        Object current = newValue;
        if ( owner instanceof ModelElementLink ) {
        	
            ModelElementLink link = (ModelElementLink)owner;
            // For link owners, newValue must be a non-null Boolean, or the cast or unboxing
            // throws.
            if ( ( (Boolean)current ).booleanValue() ) {
                /*
                 * the end now can be navigated.
                 */
                this.onDiagramAdded( null, link, null );
            }
            else {
                /*
                 * the end can no longer be navigated: its flag is already false, so it is
                 * unloaded here rather than through onDiagramRemoved, which skips such ends.
                 */
                detachIfLoaded( link );
                ModelElement5 refer = UmlAssociationEnd.getReferencedAttribute( link );
                if ( refer != null ) {
                    this.onDiagramLinkChanged( link, null, refer );
                }
            }
        }
    }

    
    /**
     * Retrieve the project.
     */
    public DiagramEditorHook getProject() {
        return this.project;
    }
    
    /**
     * If a navigable link is added, load it and attach the element it references.
     */
    public void onDiagramAdded( ModelElement5 source, Object src, Object tIndex ) {
    	
        if ( src instanceof ModelElementLink ) {
        	
            ModelElementLink link = (ModelElementLink)src;
            // Only ends that carry the navigable flag are loaded.
            if ( UmlAssociationEnd.hasNavigableFlag( link ) ) {

            	/*
                 * try to load the link if we can.
                 */
                ensureAttached( link );
                
                ModelElement5 refer = UmlAssociationEnd.getReferencedAttribute( link );
                if ( refer != null ) {
                    // The link is the source. The referenced attribute goes in as the new value
                    // with no old value, so only the attach half runs.
                    this.onDiagramLinkChanged( link, refer, null );
                }
            }
        }
    }

    /**
     * Update the listeners of the class models referenced as return type.
     * @param owner the element that references the type.
     * @param newValue new value: the type to attach to.
     * @param oldValue old value: the type to detach from.
     */
    public void onClassPropertyChanged( ModelElement5 owner, Object newValue, Object oldValue ) {
    	
        Object prev = oldValue;
        Object current = newValue;
        
        // instanceof is false for null, so null old or new values need no separate check.
        if ( prev instanceof ModelElement5 ) {
            ModelElement5 src = (ModelElement5)prev;
            if ( "Class".equals( src.getKindName() ) ) {
                ModelChangeListener9 updater = getUpdater();
                if ( src.containsListener( updater ) ) {
                    detachListener( src, updater );
                    
                    LinkListener task = getDiagramListener( src.getKindName() );
                    if ( task != null ) {
                        
                        task.linkAdded( src, owner );
                    }
                }
            }
        }
        
        if ( current instanceof ModelElement5 ) {
            ModelElement5 src = (ModelElement5)current;
            if ( "Class".equals( src.getKindName() ) ) {
                ModelChangeListener9 updater = getUpdater();
                if ( !src.containsListener( updater ) ) {
                    attachListener( src, updater );
                    LinkListener task = getDiagramListener( src.getKindName() );
                    if ( task != null ) {
                        task.linkRemoved( src, owner );
                    }
                }
            }
        }
    }

    public ModelSynchronizer( DiagramEditorHook project ) {
        
        // Sized for the 13 element handlers and 2 diagram listeners registered below.
        this.elementListeners = new HashMap( 14 );
        this.diagramListeners = new HashMap( 2 );
        
        /*
         * by default we activate the synchronizer from the beginning.
         */
        activate();
        setProject( project );
        
        /*
         * add all element handlers.
         */
        registerElementListener( new PackageModelListener() );
        registerElementListener( new ModelDescriptor() );
        registerElementListener( new SubsystemModelType() );
        registerElementListener( new CollaborationModel() );
        registerElementListener( new ClassModelProvider() );
        registerElementListener( new JavaClassModelProvider() );
        registerElementListener( new AttributeModelHandler() );
        registerElementListener( new JavaAttributeModelProvider() );
        registerElementListener( new OperationPropertyHandler2() );
        registerElementListener( new OperationCodeDetailProvider() );
        registerElementListener( new ParameterPropertyHandler() );
        registerElementListener( new JavaFinalChangeHandler() );
        registerElementListener( new AssociationEndListener() );
        
        /*
         * add all the diagram change listeners.
         */
        registerDiagramListener( new ClassModelProvider2() );
        registerDiagramListener( new DiagramLinkListener( project ) );
        
        // Comes after both maps are filled, so any callback made during registration finds every
        // handler.
        project.addListener( this );
    }
    
    /**
     * Once an element such as attribute, operation, parameter or class is removed,
     * detach the listeners from it, from its javaDetail and from the types it references.
     */
    public void onElementCreated( ModelElement5 source, Object oldValue, Object src ) {
    	
        // The third argument must be a ModelElement5. Kinds other than Attribute, Operation,
        // Parameter and Class are ignored.
        ModelElement5 srcModel = (ModelElement5)src;
        String type = srcModel.getKindName();
        if ( "Attribute".equals( type ) ) {
            /*
             * try to unload the attribute if we can.
             */
            detachIfLoaded( srcModel );
            
            /*
             * try to unload javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                // Passing the javaDetail as the old value makes attachIfJavaDetail take the loader
                // and mapping off it.
                attachIfJavaDetail( srcModel, null, detail );
            }
            
            String rawValue = TypeNameHelper.getTypeName( srcModel );
            
            // Event with the current type name as old value and null as new value, for example
            // ("type", "int", null).
            PropertyChangeEvent tmp = new PropertyChangeEvent( srcModel, "type", rawValue, null );
            /*
             * update attribute type diagram link.
             */
            LinkListener task2 = getDiagramListener( type );
            task2.perform( tmp );
            
            ValueBinding binding = (ValueBinding)srcModel.getBinding( "type" );
            if ( binding != null ) {
            	// The bound type goes in as the old value, so only the detach half of
            	// onClassValueChanged runs.
            	onClassValueChanged( srcModel, null, binding.getValue() );
            }
            
        }
        else if ( "Operation".equals( type ) ) {
            /*
             * try to unload the operation if we can.
             */
            detachIfLoaded( srcModel );
            
            /*
             * try to unload javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                attachIfJavaDetail( srcModel, null, detail );
            }
            
            ValueBinding binding = (ValueBinding)srcModel.getBinding( "returnType" );
            if ( binding != null ) {
                /*
                 * update operation type diagram link.
                 */
                onClassPropertyChanged( srcModel, null, binding.getValue() );
            }
        }
        else if ( "Parameter".equals( type ) ) {
            /*
             * try to unload the parameter if we can.
             */
            detachIfLoaded( srcModel );
            /*
             * try to unload javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                attachIfJavaDetail( srcModel, null, detail );
            }
            
            ValueBinding binding = (ValueBinding)srcModel.getBinding( "type" );
            if ( binding != null ) {
                /*
                 * update parameter type diagram link.
                 */
            	onClassValueChanged( srcModel, null, binding.getValue() );
            }
        }
        else if ( "Class".equals( type ) ) {
            /*
             * only a class without an opened diagram is unloaded.
             */
            DiagramEditorHook p = getProject();
            // A class with an open diagram keeps its loader and javaDetail listeners.
            if ( p.findItem( srcModel ) == null ) {
                /*
                 * try to unload the class if we can.
                 */
                detachIfLoaded( srcModel );
                /*
                 * try to unload javaDetail if we can.
                 */
                ModelElement5 detail = srcModel.getObject( "javaDetail" );
                if ( detail != null ) {
                    attachIfJavaDetail( srcModel, null, detail );
                }
            }
        }
    }
    
    
    /**
     * Order: classifier, then its attributes, operations with parameters, nested classes,
     * association ends, generalizations and realizations, then the parent chain. A null classifier
     * skips everything, including the parent step.
     */
    public void itemChanged( GenerateItem param ) {
    	
        /*************************************************************************
         * add Lazy load change listener to our ModelElement5s.
         *************************************************************************/
        ModelElement5 src = param.getClassifier();
        if ( src != null ) {
            
            ensureAttached( src );
            
            Iterator iter = src.childIterator( "Attribute" );
            
            while ( iter != null && iter.hasNext() ) {
                ModelElement5 child = (ModelElement5)iter.next();
                onChildAdded( src, child, null );
            }
            iter = src.childIterator( "Operation" );
            while ( iter != null && iter.hasNext() ) {
                ModelElement5 child = (ModelElement5)iter.next();
                onChildAdded( src, child, null );
                Iterator paramIter = child.childIterator( "Parameter" );
                while ( paramIter != null && paramIter.hasNext() ) {
                    
                    ModelElement5 grandson = (ModelElement5)paramIter.next();
                    onChildAdded( child, grandson, null );
                }
            }
            iter = src.childIterator( "Class" );
            while ( iter != null && iter.hasNext() ) {
                ModelElement5 child = (ModelElement5)iter.next();
                onChildAdded( src, child, null );
            }
            
            // These helper arrays must be non-null; an empty array just skips its loop.
            ModelElementLink[] list = ModelHelper.collectAssociationEnds( src );
            /*
             * attach the association ends of this model.
             */
            for ( int i = list.length - 1; i >= 0; --i ) {
                onDiagramAdded( src, list[ i ], null );
            }
            ModelElement5[] generalizations = ModelHelper.getGeneralizations( src );
            for ( int i = generalizations.length - 1; i >= 0; --i ) {
                onLinkChanged( src, generalizations[ i ], null );
            }
            ModelElement5[] realizations = ModelHelper.getRealizations( src );
            for ( int i = realizations.length - 1; i >= 0; --i ) {
                onLinkChanged( src, realizations[ i ], null );
            }
        }
        
        /*************************************************************************
         * add Lazy load change listener to Owner's Owner!
         *************************************************************************/
        ModelElement5 owner = src != null ? src.getParent() : null;

        if ( owner != null ) {
            String type = owner.getKindName();
            if ( ModelHelper.isPackageLike( owner ) || "Class".equals( type ) ) {
                // onParentChanged attaches along the element passed in its oldValue position, so
                // the owner goes in that slot.
                onParentChanged( src, owner, null );
            }
        }
    }
    
    /**
     * If a link is removed, unload it and detach the element it references.
     * @param newValue
     * @param oldValue the removed link
     */
    public void onDiagramRemoved( ModelElement5 src, Object newValue, Object oldValue ) {
    	
		// Only ends that carry the navigable flag are unloaded.
		if ( oldValue instanceof ModelElementLink ) {
			
			ModelElementLink link = (ModelElementLink)oldValue;
			if ( UmlAssociationEnd.hasNavigableFlag( link ) ) {
				/*
				 * detach listener from the diagram link if we can.
				 */
				detachIfLoaded( link );
				
				ModelElement5 refer = UmlAssociationEnd.getReferencedAttribute( link );
				if ( refer != null ) {
					// The referenced attribute goes in as the old value, so the updater is taken
					// off it.
					this.onDiagramLinkChanged( link, null, refer );
				}
			}
		}
    }
    
    /**
     * If a Generalization/Realization is added, make sure its owner element is loaded.
     * @param source
     * @param newValue
     * @param oldValue
     */
    public void onLinkChanged( ModelElement5 source, Object newValue, Object oldValue ) {
    	
        // Only Generalization and Realization rule sets count. For either, the element the link was
        // added to (its general end, set first; the other end is still unset) gets the model loader.
        boolean match = false;
        ElementRuleSet wilc = null;
        if ( newValue instanceof ElementRuleSet ) {
            wilc = (ElementRuleSet)newValue;
            String name = wilc.getKindName();
            match = "Generalization".equals( name ) || "Realization".equals( name );
        }
        
        if ( match ) {
            refreshAttached( source );
        }
    }
    
    /**
     * Returns true only when the loader was attached by this call, and false when it was already
     * present.
     */
    private boolean ensureAttached( ModelElement5 src ) {
		
		ModelPropertyChangeListener modelLoader = getModelLoader();
		boolean attached = src.containsListener( modelLoader );
        if ( !attached ) {
        	attachListener( src, modelLoader );
        }
		
		return !attached;
	}
    
    
    /**
     * Once a child such as attribute, operation, parameter or class is added,
     * attach the listeners to it, to its javaDetail and to the types it references.
     * @param newValue the added child
     * @param oldValue
     */
    public void onChildAdded( ModelElement5 src, Object newValue, Object oldValue ) {
    	
    	// newValue must be a ModelElement5, or the cast throws. Class children have no type
    	// binding to follow.
    	ModelElement5 srcModel = (ModelElement5)newValue;
    	String type = srcModel.getKindName();
        if ( "Attribute".equals( type ) ) {
            /*
             * try to load the attribute if we can.
             */
            ensureAttached( srcModel );
            /*
             * try to load javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                // Passing the javaDetail as the new value attaches the loader and maps the detail
                // to its owner.
                attachIfJavaDetail( srcModel, detail, null );
            }
            ValueBinding binding = (ValueBinding)srcModel.getBinding( "type" );
            if ( binding != null ) {
                /*
                 * update attribute type diagram link.
                 */
            	onClassValueChanged( srcModel, binding.getValue(), null );
            }
        }
        else if ( "Operation".equals( type ) ) {
            /*
             * try to load the operation if we can.
             */
            ensureAttached( srcModel );
            /*
             * try to load javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                attachIfJavaDetail( srcModel, detail, null );
            }
            ValueBinding binding = (ValueBinding)srcModel.getBinding( "returnType" );
            if ( binding != null ) {
                /*
                 * update operation type diagram link.
                 */
                onClassPropertyChanged( srcModel, binding.getValue(), null );
            }
        }
        else if ( "Parameter".equals( type ) ) {
            /*
             * try to load the parameter if we can.
             */
            ensureAttached( srcModel );
            /*
             * try to load javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                attachIfJavaDetail( srcModel, detail, null );
            }
            ValueBinding binding = (ValueBinding)srcModel.getBinding( "type" );
            if ( binding != null ) {
                /*
                 * update parameter type diagram link.
                 */
                onClassValueChanged( srcModel, binding.getValue(), null );
            }
        }
        else if ( "Class".equals( type ) ) {
            /*
             * try to load the class if we can.
             */
            ensureAttached( srcModel );
            /*
             * try to load javaDetail if we can.
             */
            ModelElement5 detail = srcModel.getObject( "javaDetail" );
            if ( detail != null ) {
                attachIfJavaDetail( srcModel, detail, null );
            }
        }
    }
    
    /**
     *  remove listener from this model element if we can.
     * @param target
     * @param changer
     */
	private void detachListener( ModelElement5 target, PropertyChangeListener changer ) {
		
		// The listener is taken off the target before its javaDetail is unloaded and unmapped. The
		// same AbstractModelMapper cast rule applies as in attachListener.
		target.removePropertyChangeListener( changer );
		/*
		 * try to get javaDetail and remove its listener if we can.
		 */
		ModelElement5 detail = target.getObject( "javaDetail" );
		if ( detail != null ) {
			AbstractModelMapper mapper = (AbstractModelMapper)getElementListener( detail.getKindName() );
			if ( mapper != null ) {
				detachIfLoaded( detail );
				
				/*
				 * manage the model-mapping
				 */
				mapper.removeMapping( detail );
			}
		}
	}
    
    /**
     * Update the listeners when a link changes the element it references:
     * the old element is detached and the new one is attached.
     * @param source the link
     * @param newValue the newly referenced element
     * @param oldValue the formerly referenced element
     */
    public void onDiagramLinkChanged( ModelElement5 source, Object newValue, Object oldValue ) {
    	
        // source must be a ModelElementLink. The old and new values are cast to ModelElement5
        // without a kind check.
        ModelElementLink link = (ModelElementLink)source;
        Object prev = oldValue;
        Object current = newValue;
        if ( prev != null ) {
            ModelElement5 type = (ModelElement5)prev;
            ModelChangeListener9 updater = getUpdater();
            // The updater is detached only if present and attached only if absent, so repeated
            // calls leave one updater at most.
            if ( type.containsListener( updater ) ) {
                detachListener( type, updater );
                
                LinkListener task = getDiagramListener( type.getKindName() );
                if ( task != null ) {
                    task.linkAdded( type, link );
                }
            }
        }
        
        if ( current != null ) {
            ModelElement5 type = (ModelElement5)current;
            ModelChangeListener9 updater = getUpdater();
            if ( !type.containsListener( updater ) ) {
                attachListener( type, updater );
                LinkListener task = getDiagramListener( type.getKindName() );
                if ( task != null ) {
                    task.linkRemoved( type, link );
                }
            }
        }
    }
    
    
    /**
     * Walk up the ancestors of the given model element through classes and package-like
     * elements, attaching the model loader to the element if it is not loaded yet.
     * @param target the source model element.
     */
    private void attachParents( ModelElement5 target ) {
    	
    	ModelPropertyChangeListener modelLoader = getModelLoader();
		
        ModelElement5 owner = target;
        // The walk passes through Class ancestors without attaching anything. It ends at the first
        // ancestor of any other kind, or above the root.
        while ( owner != null ) {
            String type = owner.getKindName();
            if ( "Package".equals( type ) || "Model".equals( type ) || 
                    "Subsystem".equals( type ) || "Collaboration".equals( type ) ) {
            	
                // This check keeps the loader from being added more than once while the walk
                // continues upward.
                if ( !target.containsListener( modelLoader ) ) {
                    attachListener( target, modelLoader );
                }
                owner = owner.getParent();
            }
            else if ( "Class".equals( type ) ) {
                owner = owner.getParent();
            }
            else {
                owner = null;
            }
        }
    }
    
    public boolean isActive() {
        return active;
    }
    
    private void setActive( boolean active ) {
        this.active = active;
    }
    
    /**
     * remove all listeners recursively from the model tree under the specified <code>ModelElement5</code>. */
    public void itemRemoved( GenerateItem param ) {
    	
        /*************************************************************************
         * remove Lazy load change listener from our ModelElement5s.
         *************************************************************************/
        ModelElement5 src = param.getClassifier();
        if ( src != null ) {
            
            detachIfLoaded( src );
            
            Iterator iter = src.childIterator( "Attribute" );
            while ( iter != null && iter.hasNext() ) {
                ModelElement5 element = (ModelElement5)iter.next();
                onElementCreated( src, null, element );
            }
            iter = src.childIterator( "Operation" );
            while ( iter != null && iter.hasNext() ) {
                ModelElement5 child = (ModelElement5)iter.next();
                onElementCreated( src, null, child );
                Iterator paramIter = child.childIterator( "Parameter" );
                while ( paramIter != null && paramIter.hasNext() ) {
                    
                    ModelElement5 grandson = (ModelElement5)paramIter.next();
                    onElementCreated( child, null, grandson );
                }
            }
            iter = src.childIterator( "Class" );
            while ( iter != null && iter.hasNext() ) {
                ModelElement5 child = (ModelElement5)iter.next();
                onElementCreated( src, null, child );
            }
            
            ModelElementLink[] list = ModelHelper.collectAssociationEnds( src );
            /*
             * detach the association ends of this model.
             */
            for ( int i = list.length - 1; i >= 0; --i ) {
                onDiagramRemoved( src, null, list[ i ] );
            }
            ModelElement5[] generalizations = ModelHelper.getGeneralizationItems( src );
            for ( int i = generalizations.length - 1; i >= 0; --i ) {
                onRelationshipChanged( src, null, generalizations[ i ] );
            }
            ModelElement5[] realizations = ModelHelper.getRealizationItems( src );
            for ( int i = realizations.length - 1; i >= 0; --i ) {
                onRelationshipChanged( src, null, realizations[ i ] );
            }
        }
        
        /*************************************************************************
         * remove Lazy load change listener from Owner's Owner!
         *************************************************************************/
        ModelElement5 owner = src != null ? src.getParent() : null;

        if ( owner != null ) {
            String type = owner.getKindName();
            if ( ModelHelper.isPackageLike( owner ) || "Class".equals( type ) ) {
                onParentChanged( src, null, owner );
            }
        }
    }
    
    private void detachIfEmpty( ModelElement5 target ) {
		
		// The loader stays while a diagram is open or any generalization or realization items
		// remain. The checks stop at the first reason to keep it.
		boolean detached = true;
		if ( getProject().findItem( target ) != null ) {
			/*
			 * The diagram of target class is opened. 
			 * Do NOT remove the listener.
			 */
			detached = false;
		}
		
		if ( detached ) {
			ModelElement5[] list = ModelHelper.getGeneralizationItems( target );
			if ( list.length > 0 ) {
				detached = false;
			}
		}
		
		if ( detached ) {
			ModelElement5[] list = ModelHelper.getRealizationItems( target );
			if ( list.length > 0 ) {
				detached = false;
			}
		}
		
		if ( detached ) {
			detachIfLoaded( target );
		}
	}
    
    /**
     * Get the model updater.
     */
    public ModelChangeListener9 getUpdater() {
        return this.updater;
    }
    
    /**
     * Turn on the synchronizer and its listeners if it is not active yet.
     */
    public void activate() {
		
    	if (isActive()) {
            return;
        }
        setActive(true);
        getModelLoader().setDispatching( true );
        getUpdater().setEnabled( true );
	}
    
    private void refreshAttached( ModelElement5 src ) {
		
		// The result of ensureAttached is not needed here.
		ensureAttached( src );
	}
    
    /**
     * Retrieve the default listener that listens to any change of 
     * model property.
     */
    public ModelPropertyChangeListener getModelLoader() {
        return modelLoader;
    }
    
    /**
     * If a Generalization/Realization is removed, unload the source element
     * when nothing keeps it loaded any more.
     * @param source
     * @param oldValue
     * @param newValue the removed relation
     */
    public void onRelationshipChanged( ModelElement5 source, Object oldValue, Object newValue ) {
    	
    	boolean match = false;
        // The removed relation arrives in the newValue position, which is where itemRemoved
        // passes it.
        if ( newValue instanceof ElementRuleSet ) {
            String name = ( (ElementRuleSet)newValue ).getKindName();
            match = "Generalization".equals( name ) || "Realization".equals( name );
        }
        
        if ( match ) {
            detachIfEmpty( source );
        }
    }
    
    /**
     * Describe the given property change event.
     * @param event
     * @return the description
     */
    public static String describeEvent( PropertyChangeEvent event ) {
    
        // The event source must be a ModelElement5, or the cast throws.
        Object src = event.getSource();
        String propertyName = event.getPropertyName();
        Object current = event.getNewValue();
        Object prev = event.getOldValue();
        
        StringBuffer result = new StringBuffer();
        result.append( "event: " );
        result.append( "sourceModel=" );
        result.append( ((ModelElement5)src).getKindName() );
        
        result.append( ", propertyName=" );
        result.append( propertyName );
        result.append( ", newValue=" );
        // Null values print as "null". Example: "event: sourceModel=Attribute, propertyName=type,
        // newValue=null, oldValue=int".
        result.append( current );
        result.append( ", oldValue=" );
        result.append( prev );

        return result.toString();
    }
    
    /**
     * register a diagram listener with its type.
     */
    private void registerDiagramListener( LinkListener task ) {
        // One diagram listener per model type; a duplicate registration throws.
        String type = task.getModelType();
        if ( diagramListeners.containsKey( type ) ) {
            throw new RuntimeException( "listener of type=" + type + " is existed" );
        }
        diagramListeners.put( type, task );
    }
    
    /**
     * Get the diagram listener registered for a specific type.
     * @param type
     */
    public LinkListener getDiagramListener( String type ) {
    	
        // Returns null when no listener is registered for the type.
        return (LinkListener)diagramListeners.get( type );
    }
    
    /**
     * Detach the model loader and the model mapping from the old javaDetail,
     * and attach them to the new one.
     * @param target the model element owning the javaDetail.
     * @param newValue the new javaDetail
     * @param oldValue the old javaDetail
     */
	public void attachIfJavaDetail( ModelElement5 target, Object newValue, Object oldValue ) {
		
		// The old detail is released before the new one is attached. The instanceof check skips
		// mapping for handlers that are not mappers and for unregistered kinds.
		Object prev = oldValue;
		Object current = newValue;
		if ( prev != null && prev instanceof ModelElement5 ) {
			ModelElement5 detail = (ModelElement5)prev;
			ModelPropertyChangeListener modelLoader = getModelLoader();
			if ( detail.containsListener( modelLoader ) ) {
				detachListener( detail, modelLoader );
				
				ModelChangeHandler3 mapper = getElementListener( detail.getKindName() );
				if ( mapper instanceof AbstractModelMapper ) {
				    ( (AbstractModelMapper)mapper ).removeMapping( detail );
				}
			}
		}
		
		if ( current != null && current instanceof ModelElement5 ) {
			ModelElement5 detail = (ModelElement5)current;
			ModelPropertyChangeListener modelLoader = getModelLoader();
			if ( !detail.containsListener( modelLoader ) ) {
				attachListener( detail, modelLoader );
				
				ModelChangeHandler3 mapper = getElementListener( detail.getKindName() );
				if ( mapper instanceof AbstractModelMapper ) {
				    ( (AbstractModelMapper)mapper ).putMapping( detail, target );
				}
			}
		}
	}
    
    /**
     *  Remove listener from the model element if it is loaded.
     * @param target
     */
    final boolean detachIfLoaded( ModelElement5 target ) {
		
		ModelPropertyChangeListener modelLoader = getModelLoader();
		// Returns true only if the loader was present and has now been removed.
		boolean removed = target.containsListener( modelLoader );
		if ( removed ) {
			detachListener( target, modelLoader );
		}
		
		return removed;
	}
    
    /**
     * When a model changes its parent, detach the old parent if possible and
     * attach the listener along the new parent's ancestor chain.
     */
    public void onParentChanged( ModelElement5 source, Object oldValue, Object newValue ) {
        
    	// The names are swapped on purpose: newValue is the parent to release through
    	// attachClassModel, and oldValue is the parent whose chain gets the loader.
    	Object prev = newValue;
        Object current = oldValue;
        if ( prev != null && prev instanceof ModelElement5 ) {
            attachClassModel( (ModelElement5)prev );
        }
        if ( current != null && current instanceof ModelElement5 ) {
            attachParents( (ModelElement5)current );
        }
    }
	
	/**
     * Set the project.
     */
    protected void setProject( DiagramEditorHook project ) {
        this.project = project;
    }
}
