/*
 * Supplies the conversion's processors in a fixed order and can build the opposite conversion
 * through getWrappedItem.
 */
package app.ui;

/**
 * Conversion descriptor from an activity diagram to the use case flow of events, the reverse of
 * ActivityDiagramTransformer. Its steps: collect the action states into flow-of-event items, sort
 * them, refresh each item, and clear the items at the end.
 */
public class ActivityUseCaseConverter extends LicenseDescriptorBase implements ElementProvider {

    /**
     * Created once per descriptor with this object as their owner. createActions returns this same
     * array on every call, so every run shares the processors and their order.
     */
    private ModelGeneratorProcessor[] tools = {
            new ActionStateConverter(this),
            new ClassOrderGenerator(this),
            new GroupUpdater(this),
            new DefaultUIModel(this),
            new ModelRefresher(this)
    };

    public ModelGeneratorProcessor[] createActions() {
        return tools;
    }

    /**
     * The reverse conversion, sharing this context and built on this descriptor's node model.
     */
    public LicenseDescriptorBase getWrappedItem() {
        // A new transformer is built on each call; getDescriptor must return a ModelDescriptor2,
        // or the cast fails.
        LicenseDescriptorBase target = new ActivityDiagramTransformer();
        target.setContext(getContext());
        target.setDescriptor(((ModelDescriptor2) getDescriptor()).getNodeModel());
        return target;
    }

    public String getTitle() {
        return "ActivityDiagramToUseCase";
    }

    public String getName() {
        return "UseCaseToActivityDiagram";
    }

    public ModelNode4 createDescriptor() {
        return new ActivityToUseCaseConverter(null);
    }

    public ActivityUseCaseConverter(ModelNode4 descriptor) {
        super(descriptor);
    }

    public ActivityUseCaseConverter() {
        super();
    }
}
