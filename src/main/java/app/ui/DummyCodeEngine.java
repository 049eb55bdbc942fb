/*
 * Fulfils the AbstractReverseEngine contract without producing or reading any code. The
 * constructor hands the project, the index and the options stored under OptionCodeGeneration to
 * the superclass. After that, each override either returns a fixed answer or does nothing. The
 * only bodies with an effect, setSourceCode and getCodeText, write one line to the log. The class
 * keeps no fields of its own, so its methods can be called in any order and repeated freely.
 */
package app.ui;

import java.io.File;

/**
 * Code engine whose operations do nothing.
 */
public final class DummyCodeEngine extends AbstractReverseEngine
{
	
    
	/**
	 * Reads the "OptionCodeGeneration" engine settings from the project's model set. A value of
	 * another type throws ClassCastException here.
	 */
	public DummyCodeEngine(Project2 project, ModelElementIndex index)
	{
		// If findElement returns null, the cast lets null through to the superclass without an
		// exception here.
		super(project, index, (CodeEngineOptions)project.getModelSet().findElement("OptionCodeGeneration"));
	}

	public void setSourceCode(ModelElement5 element, String connector, boolean reference)
	{	
		// The logged text names place(DiagramElement, String) rather than this method, so a search
		// of the log must look for that text; connector and reference are ignored.
		Log.logLine("DummyCodeEngine.place(DiagramElement, String)");
	}

	/**
	 * Every capability check in this engine (createReversedFile, saveReversedCode, updateFromCode,
	 * acceptsFile, reverseSubtree) answers false, so no element or file qualifies for generation.
	 */
	public boolean createReversedFile(ElementNode parentFile, DiagramElement5 figure, Activatable target, AbstractOptionsModel entry)
	{
		return false;
	}

	public String getCodeText(ModelElement5 element)
	{
		// This log text names view(MetaModelElement), not getCodeText.
		Log.logLine("DummyCodeEngine.view(MetaModelElement)");
		// Logs the call and returns empty text rather than null.
		return "";
	}
	
	/**
	 * Nothing is written, and the answer is false whatever the settings hold.
	 */
	public boolean saveReversedCode(ElementNode element, DiagramElement5 figure, CodeGenerationSettings settings)
	{
		return false;
	}

    /**
     * All generation and lifecycle hooks are empty, so calling them changes nothing.
     */
    protected void generateDiagramElement(DiagramElement5 figure, Activatable target, CodeGenerationSettings settings, ViewVisibilityFlags elementParts, int count ,boolean visible)
    {
    }

    /**
     * The item is not reparsed, so it leaves this call exactly as it came in.
     */
    protected void reparseItem(GenerateItem item, ReverseAssociationSettings context)
    {
    }

    /**
     * The name, language, options, report, document and writer getters all return null, so callers
     * must handle null.
     */
    public String generateText(GenerateItem item, Activatable target, CodeGenerationSettings settings)
    {
        return null;

    }

    protected void generateOperation(DiagramElement5 figure, Activatable target, CodeGenerationSettings settings, boolean visibile, boolean withBody)
    {
    }

    protected void generateModelElement(ModelElement5 element, Activatable target, CodeGenerationSettings context, ViewVisibilityFlags viewFlags, int tabSettings, boolean includeTag)
    {
    }

    /**
     * The only check here that answers true.
     */
    protected boolean acceptsElement(ModelElement5 element)
    {
        // The element is never read, so every argument, null included, is accepted.
        return true;
    }
	
	public String getRepositoryName()
	{
		return null;
	}

    public ReverseLimitedNodeList createOptions(ReverseAssociationSettings group)
    {
        return null;
    }

    protected void reverseDiagramElement(DiagramElement5 figure, Activatable target, ReverseAssociationSettings context)
    {
    }

    public boolean updateFromCode(ElementNode parentFile, AbstractOptionsModel entry)
	{
		return false;
	}
	
	public boolean startGeneration(ElementNode parentFile, DiagramElement5 figure, Activatable target, CodeGenerationSettings settings)
	{
		// Not among the checks listed above, but it also answers false, so generation reports as
		// never started.
		return false;
	}


    protected boolean acceptsFile(File file)
	{
		// Every file is refused, whatever its path or whether it exists.
		return false;
	}

    public void reset()
    {
    }

    protected void updateCodeGenerator()
    {
    }

    protected void writeHeader(File f, ReverseAssociationSettings group)
    {
    }

    protected void generateFile(File f, ReverseAssociationSettings group, boolean flag)
    {
    }

    protected void generateSubtree(ModelElement5 element, Activatable target, ReverseAssociationSettings context)
    {
    }

    public GenerateItem findItem(ModelElement5 element)
    {
        // No element ever maps to an item, so callers get null even for elements this engine
        // accepts.
        return null;
    }

    protected void generateAll(GenerateItem root[], ReverseAssociationSettings group)
    {
    }

    protected void generateItems(ModelElement5 element[], ReverseAssociationSettings group)
    {
    }

    public ProgressReporter newBuilderForItems(ModelElement5 element[])
    {
        return null;
    }

    public ProgressReporter newBuilderForItem(ModelElement5 element)
    {
        return null;
    }

    public boolean reverseSubtree(ElementNode parentFile, DiagramElement5 figure, ReverseAssociationSettings group, boolean interactive)
    {
        // Answers false even when interactive is true; no prompt is shown.
        return false;
    }

    public void importChangedSources(long l, Activatable target, ReverseAssociationSettings group)
    {
    }

    public ElementNode loadItemFromPath(ModelElement5 element, String s)
    {
        // The path string is ignored and no node is loaded.
        return null;
    }

    public ProgressReporter newBuilderForAll()
    {
        return null;
    }

    public NoParentElement getRoot()
    {
        // Callers that walk the tree from the root must stop on this null.
        return null;
    }

    protected void regenerate(ReverseAssociationSettings group)
    {
    }

    protected void initializeEngine()
    {
    }

    /**
     * Refreshing, starting and stopping the engine all leave it exactly as constructed.
     */
    public void refreshReversedCode()
    {
    }

    protected void disposeEngine()
    {
    }

    protected void refreshEngine()
    {
    }

    public CodeEngineSetBase getDocument(boolean navigable)
    {
        return null;
    }

    public Activatable2 getActivatable()
    {
        return null;
    }

    public CodeEngineComponent getEngineComponent()
    {
        return null;
    }

}
