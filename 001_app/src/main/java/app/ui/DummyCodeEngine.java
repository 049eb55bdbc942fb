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
		super(project, index, (CodeEngineOptions)project.getModelSet().getEngineSettings("OptionCodeGeneration"));
	}

	public void placeElement(ModelElement5 element, String connector, boolean reference)
	{	
		Log.logLine("DummyCodeEngine.place(DiagramElement, String)");
	}

	/**
	 * Every capability check in this engine (canGenerate, shouldGenerate, supportsFile,
	 * acceptsFile, applyDocument) answers false, so no element or file qualifies for generation.
	 */
	public boolean canGenerate(ElementNode parentFile, DiagramElement5 figure, Activatable target, AbstractOptionsModel entry)
	{
		return false;
	}

	public String getCodeText(ModelElement5 element)
	{
		Log.logLine("DummyCodeEngine.view(MetaModelElement)");
		// Logs the call and returns empty text rather than null.
		return "";
	}
	
	public boolean shouldGenerate(ElementNode element, DiagramElement5 figure, CodeGenerationSettings settings)
	{
		return false;
	}

    /**
     * All generation and lifecycle hooks are empty, so calling them changes nothing.
     */
    protected void generateAttributes(DiagramElement5 figure, Activatable target, CodeGenerationSettings settings, ViewVisibilityFlags elementParts, int count ,boolean visible)
    {
    }

    protected void generateDefinition(GenerateItem item, ReverseAssociationSettings context)
    {
    }

    /**
     * The name, language, options, report, document and writer getters all return null, so callers
     * must handle null.
     */
    public String generateName(GenerateItem item, Activatable target, CodeGenerationSettings settings)
    {
        return null;

    }

    protected void generateOperation(DiagramElement5 figure, Activatable target, CodeGenerationSettings settings, boolean visibile, boolean withBody)
    {
    }

    protected void generateElementBody(ModelElement5 element, Activatable target, CodeGenerationSettings context, ViewVisibilityFlags viewFlags, int tabSettings, boolean includeTag)
    {
    }

    /**
     * The only check here that answers true.
     */
    protected boolean isSupported(ModelElement5 element)
    {
        return true;
    }
	
	public String getLanguageName()
	{
		return null;
	}

    public ReverseLimitedNodeList createOptions(ReverseAssociationSettings group)
    {
        return null;
    }

    protected void generateNode(DiagramElement5 figure, Activatable target, ReverseAssociationSettings context)
    {
    }

    public boolean supportsFile(ElementNode parentFile, AbstractOptionsModel entry)
	{
		return false;
	}
	
	public boolean isExcluded(ElementNode parentFile, DiagramElement5 figure, Activatable target, CodeGenerationSettings settings)
	{
		return false;
	}


    protected boolean acceptsFile(File file)
	{
		return false;
	}

    public void reset()
    {
    }

    protected void prepareOutput()
    {
    }

    protected void writeHeader(File f, ReverseAssociationSettings group)
    {
    }

    protected void generateFile(File f, ReverseAssociationSettings group, boolean flag)
    {
    }

    protected void generateElement(ModelElement5 element, Activatable target, ReverseAssociationSettings context)
    {
    }

    public GenerateItem getElementModel(ModelElement5 element)
    {
        return null;
    }

    protected void generateAll(GenerateItem root[], ReverseAssociationSettings group)
    {
    }

    protected void generateBatch(ModelElement5 element[], ReverseAssociationSettings group)
    {
    }

    public ProgressReporter generateFromElements(ModelElement5 element[])
    {
        return null;
    }

    public ProgressReporter getOptionsFor(ModelElement5 element)
    {
        return null;
    }

    public boolean applyDocument(ElementNode parentFile, DiagramElement5 figure, ReverseAssociationSettings group, boolean interactive)
    {
        return false;
    }

    public void writeStamp(long l, Activatable target, ReverseAssociationSettings group)
    {
    }

    public ElementNode findOutputFile(ModelElement5 element, String s)
    {
        return null;
    }

    public ProgressReporter getDefaultOptions()
    {
        return null;
    }

    public NoParentElement getSettings()
    {
        return null;
    }

    protected void beginGeneration(ReverseAssociationSettings group)
    {
    }

    protected void onStartup()
    {
    }

    protected void onEnd()
    {
    }

    protected void onFinish()
    {
    }

    protected void onBeginBatch()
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

}
