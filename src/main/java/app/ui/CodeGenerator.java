/*
 * Drives a code-generation run over selected classes and reports progress, log messages and the
 * resulting file lists. A caller first passes diagram or model elements to generateFromNodes or
 * generateFromClasses, which reduce them to distinct outermost classes, apply the project's class
 * limit and set the step total. start then builds an ElementNodeMap from those classes and their
 * nested classes, may show a preview dialog, generates each class through the engine, and records
 * the selected result entries in the file manager. cancel stops the per-class loop between
 * classes, failed classes collect in failedClasses, and getGeneratedFiles reads back the imported,
 * excluded and included paths.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Code Generator
 */
public class CodeGenerator extends AbstractMemberContainer {
	
    /**
     * True when no class has failed in the current run; failedClasses is created by prepare, so
     * this needs generateFromNodes or generateFromClasses to have run first.
     */
    public boolean isSelected() {
		return this.failedClasses.size() == 0;
    }
    
    private ClassRegistry4 getModelProvider() {
		return this.generationContext.getCodeDocumentReadOnly();
    }
    
    public Iterator getChildIterator() {
		return this.failedClasses.iterator();
    }
    
    public void start() {
		this.cancelled = false;
		this.previewUsed = false;
		setCancelable( true );
		setFinished( false );
		String prepareText = "Prepare code generation...";
		setMessage( prepareText );
		updateText( new StringBuffer().append( prepareText ).append( "\n" ).toString() );
		this.generationContext.initializeEngine();
		setCurrentStep( getCurrentStep() + 1 );
		// sourceItems holds only ModelElement5 or DiagramElement5 objects, because prepare
		// dereferences every element and replaces nested classes with their outer ModelElement5.
		int itemCount = this.sourceItems.length;
		ClassRegistry4 registry = getModelProvider();
		Vector items = new Vector();
		// Collect the generation items of the selected classes and of all their nested classes
		for ( int j = 0; j < itemCount; j++ )
		{
			ModelElement5 element = null;
			Object item = this.sourceItems[ j ];
			if (( item instanceof ModelElement5 ))
				element = (ModelElement5) item;
			else if (( item instanceof DiagramElement5 ))
				element = ((DiagramElement5) item).getModelElement();
			Iterator classes = collectNestedClasses( element );
			while( classes.hasNext() )
			{
				ModelElement5 nestedClass = (ModelElement5) classes.next();
				GenerateItem generateItem = registry.findFor( nestedClass );
				// With snap enabled, a class that has no registered item gets one from elementFor
				// instead of staying unresolved.
				if (( generateItem == null ) && ( this.settings.isSnapEnabled() ))
					generateItem = registry.elementFor( nestedClass );
				if( !items.contains( generateItem ))
					items.add( generateItem );
			}

		}
		GenerateItem generateItems[] = (GenerateItem[]) items.toArray( new GenerateItem[ items.size() ] );
		this.result = new ElementNodeMap( generateItems, this.templateConfig );
		// The preview dialog is offered only when a preview builder exists (never with the
		// one-argument constructor), the grid flag is on and the map has at least one entry in any
		// of its four categories.
		if (( this.previewBuilder != null ) && ( this.settings.isGridEnabled() ) && (( this.result.getNestedCount() > 0 ) || ( this.result.getLeafCount() > 0 ) || ( this.result.getExternalCount() > 0 ) || ( this.result.getAbstractCount() > 0 ) ))
		{
			EditorDialog dialog = this.previewBuilder.createPanel( getComponent(), this.result, this.templateConfig );
			// This is the only place previewUsed becomes true. start resets it on each run,
			// and it sends start into the cancel branch below.
			if (( !this.templateConfig.getProfile().isReadOnly() ) && ( !this.projectContext.hasPreview() ) && ( dialog.showAndGetResult() == 2 ))
				this.previewUsed = true;
		}
		if( !this.previewUsed )
		{
			int generatedCount = 0;
			// Checking cancelled on each pass lets cancel stop the run before the next class; the
			// class already in progress still finishes.
			for ( int l = 0; ( l < itemCount ) && ( !this.cancelled ); l++ )
			{
				DiagramElement5 node = null;
				ModelElement5 element = null;
				Object item = this.sourceItems[ l ];
				if (( item instanceof ModelElement5 ))
					element = (ModelElement5) item;
				else if (( item instanceof DiagramElement5 ))
				{
					node = (DiagramElement5) item;
					element = node.getModelElement();
				}
				// generateClass also returns true for non-Class elements, so those would count as
				// generated.
				if( generateClass( element, node, true ))
					generatedCount++;
				// One step per source item, after the initial preparation step.
				setCurrentStep( getCurrentStep() + 1 );
			}

			String clearText = "Clear up temporarily model...";
			setMessage( clearText );
			updateText( new StringBuffer().append( clearText ).append( "\n" ).toString() );
			this.generationContext.disposeEngine();
			setCurrentStep( getCurrentStep() + 1 );
			// This optional step is taken only when both the toolbar and hint flags are on;
			// prepare budgets an extra step only for the hint flag.
			if (( this.settings.isToolbarVisible() ) && ( this.settings.isHintVisible() ))
			{
				String syncText = "Synchronize package with file system...";
				setMessage( syncText );
				updateText( new StringBuffer().append( syncText ).append( "\n" ).toString() );
				this.generationContext.refreshReversedCode();
				setCurrentStep( getCurrentStep() + 1 );
			}
			// Each of the four result categories is copied into the file manager, but only for
			// entries the user left selected.
			NamedPairException importedEntries[] = this.result.getAbstractItems();
			if( importedEntries != null )
			{
				int entryCount = importedEntries.length;
				for ( int j = 0; j < entryCount; j++ )
				{
					FileEntry entry = importedEntries[ j ];
					if( entry.isSelected() )
					{
						File file = entry.getOutputFile();
						this.fileManager.addImported( file );
					}
				}

			}
			NamedIntOption excludedEntries[] = this.result.getNestedItems();
			if( excludedEntries != null )
			{
				int entryCount = excludedEntries.length;
				for ( int j = 0; j < entryCount; j++ )
				{
					FileEntry entry = excludedEntries[ j ];
					if( entry.isSelected() )
					{
						File file = entry.getOutputFile();
						this.fileManager.addExcluded( file );
					}
				}

			}
			// External entries register both sides: the generated output file as included and the
			// source file as imported.
			PathedFile pathedEntries[] = this.result.getExternalItems();
			if( pathedEntries != null )
			{
				int entryCount = pathedEntries.length;
				for ( int j = 0; j < entryCount; j++ )
				{
					PathedFile entry = pathedEntries[ j ];
					if( entry.isSelected() )
					{
						File outputFile = entry.getOutputFile();
						File file = entry.getFile();
						this.fileManager.addIncluded( outputFile );
						this.fileManager.addImported( file );
					}
				}

			}
			NamedIntOption includedEntries[] = this.result.getLeafItems();
			if( includedEntries != null )
			{
				int entryCount = includedEntries.length;
				for ( int j = 0; j < entryCount; j++ )
				{
					FileEntry entry = includedEntries[ j ];
					if( entry.isSelected() )
					{
						File file = entry.getOutputFile();
						this.fileManager.addIncluded( file );
					}
				}

			}
			String completeText = "Code Generation is complete.";
			setMessage( completeText );
			updateText( new StringBuffer().append( completeText ).append( "\n" ).toString() );
			setCurrentStep( getCurrentStep() + 1 );
			setFinished( true );
			if( getCurrentStep() != getTotalSteps() )
				Log.logStringWarning( new StringBuffer().append( "[CodeModelGenerationAction] progress count not match: " ).append( getCurrentStep() ).append( "==" ).append( getTotalSteps() ).toString() );
			setCurrentStep( getTotalSteps() );
			// A summary entry of kind 2 is written only if something was generated or something
			// failed, so an empty run adds no message.
			if(( generatedCount != 0 ) || ( !this.failedClasses.isEmpty() ))
			{
				LogEntry logEntry = new LogEntry();
				logEntry.setName( new StringBuffer().append( "Code of " ).append( generatedCount ).append( " class(es) is generated" ).toString() );
				logEntry.setKind( 2 );
				this.messages.addEntry( logEntry );
			}
			resume();
		}
		else
		{
			// Reached only when the preview dialog set previewUsed; nothing is generated and the
			// run ends with pause instead of resume.
			String cancelText = "Code Generation is cancel.";
			setMessage( cancelText );
			updateText( new StringBuffer().append( cancelText ).append( "\n" ).toString() );
			setCurrentStep( getCurrentStep() + 1 );
			pause();
		}
    }
    
    /**
     * Returns the element itself first, followed by its nested classes in depth-first order
     * without duplicates.
     */
    private static final Iterator collectNestedClasses(final ModelElement5 element) {
		Vector classes = new Vector();
		classes.add( element );
		addNestedClasses( element, classes);
		return classes.iterator();
    }
    
    /**
     * Has no effect unless a run is in progress.
     */
    public void cancel() {
		if( !isRunning() )
			return;
		this.cancelled = true;
		pause();
    }
    
    private static final void addNestedClasses(final ModelElement5 element, final Vector classes) {
		// Only children of kind "Class" are followed; recursion continues into each child even
		// when that child is already in the list.
		Iterator children = element.childIterator("Class");
		if( children != null )
		{
			while( children.hasNext() )
			{
				ModelElement5 child = (ModelElement5) children.next();
				if( !classes.contains( child ))
					classes.add( child );
				addNestedClasses( child, classes );
			}

		}
    }
    
    /**
     * Returns null when nothing was selected; otherwise it maps diagram elements to their model
     * elements and asks the project context for a preview model of that selection.
     */
    public NodeContainer2 getContent() {
		int count = this.sourceItems.length;
		if( count <= 0 )
			return null;
		Vector elements = new Vector( count );
		for ( int j = 0; j < count; j++ )
		{
			Object item = this.sourceItems[ j ];
			if (( item instanceof DiagramElement5 ))
				elements.add( ((DiagramElement5) item).getModelElement() );
			else if (( item instanceof ModelElement5 ))
				elements.add((ModelElement5) item);
		}

		ModelElement5 selection[] = (ModelElement5[]) elements.toArray( new ModelElement5[ count ] );
		return this.projectContext.createPreviewModel( selection );
    }
    
    /**
     * Returns true on success or for a non-Class element, and false when the class is skipped or
     * fails; every failure also adds the outer class to failedClasses.
     */
    private boolean generateClass(ModelElement5 element, DiagramElement5 node, boolean inBatch) {
		if( !"Class".equals( element.getElementType() ))
			return true;
		// Nested classes are generated together with their outermost class
		ModelElement5 outerClass = ModelHelper.getOutermostClass( element );
		if ( outerClass != element ) {
			element = outerClass;
			// Dropping the diagram node forces generation through generateModelElement, because
			// the node belongs to the nested class and not to the outer one.
			node = null;
		}
		FileEntry fileEntry = findResultFile( getModelProvider().findFor( element ) );
		// A class is generated when the result map has no entry for it or its entry is still
		// selected; a deselected entry leads to the skip branch.
		if (( fileEntry == null ) || ( fileEntry.isSelected() ))
		{
			String className = QualifiedNameBuilder.build( element );
			StringBuffer buffer = new StringBuffer( className );
			buffer.insert( 0, "Generate source code of class: " );
			setMessage( buffer.toString() );
			updateText( new StringBuffer().append( buffer.toString() ).append( "\n" ).toString() );
			boolean succeeded = true;
			DefaultToolPanel failure = null;
			boolean syntaxValid = false;
			this.generationContext.beginSyntaxCheck();
			try
			{
				syntaxValid = this.generationContext.acceptsElement( element );
			}
			catch( Throwable e )
			{
				Log.logThrowableWarning( e );
				failure = new DefaultToolPanel();
				failure.setKind( 4 );
				failure.setName( new StringBuffer().append( "Java Syntax Check of " ).append( element.getName() ).append( ": Fail." ).toString() );
			}
			this.generationContext.endSyntaxCheck();
			// A check that returns false without throwing marks the class failed but adds no
			// message entry; only a thrown check produces the kind 4 entry.
			if( syntaxValid )
			{
				try
				{
					int generationMode;
					// A NamedIntOption entry supplies its own mode; any other entry, or none, uses
					// mode 1.
					if( fileEntry instanceof NamedIntOption )
						generationMode = ((NamedIntOption) fileEntry).getValue();
					else
						generationMode = 1;
					if( node != null )
						this.generationContext.generateDiagramElement( node, this.options, this.templateConfig, this.settings, generationMode, inBatch );
					else
						this.generationContext.generateModelElement( element, this.options, this.templateConfig, this.settings, generationMode, inBatch );
				}
				catch( Throwable e )
				{
					Log.logThrowableError( e );
					String name = QualifiedNameBuilder.build( element );
					String message = new StringBuffer().append( "Error occured in processing " ).append( name ).toString();
					Log.logStringWarning( new StringBuffer().append( "Gen: " ).append( message ).toString() );
					setMessage( message );
					updateText( new StringBuffer().append( message ).append( "\n" ).toString() );
					failure = new DefaultToolPanel();
					failure.setKind( 3 );
					failure.setName( new StringBuffer().append( "Java Code Generation of " ).append( element.getName() ).append( ": Fail." ).toString() );
					this.failedClasses.add( element );
					succeeded = false;
				}
			}
			else
			{
				this.failedClasses.add( element );
				succeeded = false;
			}
			if( failure != null )
			{
				failure.setModelElement( element );
				this.messages.addEntry( failure );
			}
			return succeeded;
		}
		else
		{
			String className = QualifiedNameBuilder.build( element );
			StringBuffer buffer = new StringBuffer( className );
			buffer.insert( 0, "Skip to generate source code of class: " );
			setMessage( buffer.toString() );
			updateText( new StringBuffer().append( buffer.toString() ).append( "\n" ).toString() );
			return false;
		}
    }
    
    /**
     * Constructs a new CodeGenerator
     */
    public CodeGenerator (AbstractReverseEngine engine, PanelFactory previewBuilder) {
		this.cancelled = false;
		// The message store is taken from CompositeStore.getInstance, so entries go to that shared
		// store rather than a per-generator one.
		this.messages = CompositeStore.getInstance();
		this.generationContext = engine;
		this.previewBuilder = previewBuilder;
		setTitle( "Code Generation" );
		this.projectContext = engine.getReverser();
		this.fileManager = new FileSelection();
    }
    
    /**
     * Constructs a new CodeGenerator
     */
    private CodeGenerator (AbstractReverseEngine engine) {
		this( engine, null );
    }
    
    /**
     * Each call builds a new NameLists from the file manager's current imported, excluded and
     * included arrays.
     */
    public NameLists getGeneratedFiles() {
		String imported[] = this.fileManager.getImported();
		String excluded[] = this.fileManager.getExcluded();
		String included[] = this.fileManager.getIncluded();
		return new NameLists( imported, excluded, included);
    }
    
    private void setResult(ElementNodeMap result) {
		this.result = result;
    }
    
    /**
     * Must run before start, since it sets sourceItems, options, templateConfig, settings, the
     * step counts and a new failedClasses list.
     */
    private void prepare(Object items[], Activatable options, CodeGenerationSettings templateConfig, ViewVisibilityFlags settings) {
		Vector selected = new Vector();
		this.generationContext.getCodeGenerator().getGenerateItemSet();
		this.options = options;
		int limit = this.projectContext.getReverseLimitSize();
		boolean limited = this.projectContext.isLimited();
		int itemCount = items.length;
		for ( int k = 0; k < itemCount; k++ )
		{
			Object item = items[ k ];
			ModelElement5 element = null;
			if(( item instanceof ModelElement5 ))
				element = (ModelElement5) item;
			else if (( item instanceof DiagramElement5 ))
				element = ((DiagramElement5) item).getModelElement();
			if ( ! "Class".equals( element.getElementType() ) )
				continue;
			ModelElement5 outerClass = ModelHelper.getOutermostClass( element );
			// Replacing the item with its outer class makes a nested class and its outer class
			// collapse into one entry in selected.
			if ( element != outerClass ) {
				element = outerClass;
				item = element;
			}
			// With limit 2 and inputs A, B, C, A and B are kept and the single limit warning is
			// logged when selected reaches 2 because 3 > 2; C then gets its own "can not preform"
			// entry.
			if( limited )
			{
				if( limit > selected.size() )
				{
					if( !selected.contains( item ))
					{
						selected.add( item );
						if (( limit == selected.size() ) && ( itemCount > limit ))
						{
							LogEntry logEntry = new LogEntry();
							logEntry.setName( new StringBuffer().append( "There are limited to preform " ).append( limit ).append( " classes in code generation." ).toString() );
							logEntry.setKind( 3 );
							this.messages.addEntry( logEntry );
						}
					}
				}
				else
				{
					LogEntry logEntry = new LogEntry();
					String className = QualifiedNameBuilder.build( element );
					StringBuffer buffer = new StringBuffer();
					buffer.append( "Code generation of the class: " );
					buffer.append( className );
					buffer.append( " can not preform.");
					logEntry.setName( buffer.toString() );
					logEntry.setKind( 3);
					this.messages.addEntry( logEntry );
				}
			}
			else if( !selected.contains( item ))
				selected.add( item );
		}

		this.sourceItems = selected.toArray();
		this.templateConfig = templateConfig;
		this.settings = settings;
		// Three fixed steps cover preparation, clean-up and completion, and the hint flag adds one
		// for synchronization.
		setTotalSteps( this.sourceItems.length + 3 );
		if( this.settings.isHintVisible() )
			setTotalSteps( getTotalSteps() + 1 );
		setCurrentStep( 0 );
		this.failedClasses = new Vector();
    }
    
    /**
     * Returns null until start has built the result map.
     */
    private FileEntry findResultFile(GenerateItem item) {
		if( this.result != null )
			return this.result.createView( item );
		return null;
    }
    
    public void generateFromNodes(final DiagramElement5 nodes[], Activatable options, CodeGenerationSettings templateConfig, ViewVisibilityFlags settings) {
		prepare(nodes, options, templateConfig, settings);
    }
    
    public void generateFromClasses(final ModelElement5 classes[], Activatable options, CodeGenerationSettings templateConfig, ViewVisibilityFlags settings) {
		prepare(classes, options, templateConfig, settings);
    }
    
    public boolean isVisible() {
		return this.previewUsed;
    }
    
	/**
	 * Engine that runs the syntax check and generation; prepare and start also use it to resolve
	 * items and to refresh code.
	 */
	private final AbstractReverseEngine generationContext;
	private PanelFactory previewBuilder;
	/**
	 * Distinct outermost classes chosen by prepare, in input order.
	 */
	private Object[] sourceItems;
	private CodeGenerationSettings templateConfig;
	private ViewVisibilityFlags settings;
	private boolean cancelled;
	private final CompositeStore messages;
	private FileSelection fileManager;
	/**
	 * Set only by the preview dialog; isVisible reports it.
	 */
	private boolean previewUsed = false;
	/**
	 * Outer classes whose syntax check or generation failed during the current run.
	 */
	private Vector failedClasses;
	/**
	 * Map built by start of every item to be generated, grouped into the four categories read
	 * after generation.
	 */
	private ElementNodeMap result;
	private final ReversibleGenerator projectContext;
	private Activatable options;

}
