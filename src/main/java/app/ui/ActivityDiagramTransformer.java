/*
 * Provides a transformer element whose createActions returns one shared array of seven processors,
 * each bound to this instance, and whose getWrappedItem builds a new ActivityUseCaseConverter from
 * this object's context and its descriptor's node model.
 */
package app.ui;

public class ActivityDiagramTransformer extends LicenseDescriptorBase implements ElementProvider
{
	private ModelGeneratorProcessor[] tools = {
			new UseCaseSequenceGenerator(this),
			 new ExtendIncludeBuilder(this),
			 new GeneratorSorter(this) ,
			 new ChildrenActivator(this) ,
			 new LayoutFixCommand(this) ,
			 new ProjectAction(this) ,
			 new RefreshAction5(this)
		};

	public ModelGeneratorProcessor[] createActions()
	{
		return tools;
	}
	public LicenseDescriptorBase getWrappedItem()
	{
		LicenseDescriptorBase codeNode = new ActivityUseCaseConverter();
		codeNode.setContext(getContext());
		// The descriptor must be a ModelDescriptor2; any other type throws ClassCastException
		// here.
		codeNode.setDescriptor(((ModelDescriptor2)getDescriptor()).getNodeModel());

		return codeNode;
	}
	public String getTitle()
	{
		return "UseCaseToActivityDiagram";
	}
	public String getName()
	{
		return "ActivityDiagramToUseCase";
	}
	public ModelNode4 createDescriptor()
	{
		return new UseCaseActivityConverter(null);
	}
	public ActivityDiagramTransformer(ModelNode4 descriptor)
	{
		super(descriptor);
	}

	public ActivityDiagramTransformer()
	{
		super();
	}

}
