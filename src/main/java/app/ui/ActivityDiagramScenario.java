/*
 * Builds a scenario whose actions are a fixed series of seven generator processors, each created
 * with the scenario itself. createActions returns that same array on every call, createDescriptor
 * supplies a new converter with a null argument, and finish defers to the base class.
 */
package app.ui;

/**
 * Scenario for generating a sequence diagram from an activity diagram scenario.
 */
public class ActivityDiagramScenario extends LicenseDescriptorBase {

    /**
     * Created during field initialization, so both constructors get these steps, in this order.
     */
    private ModelGeneratorProcessor[] steps = new ModelGeneratorProcessor[] { new ActivityToSequenceAction(this), new SequenceDiagramGenerator(this),
            new GeneratorSortCheck(this), new ChildIterationAction(this), new DiagramBuilder(this), new DiagramAction2(this), new RefreshAction4(this) };

    public ActivityDiagramScenario(ModelNode4 descriptor) {
        super(descriptor);
    }

    public ActivityDiagramScenario() {
    }

    public ModelGeneratorProcessor[] createActions() {
        return steps;
    }

    public ModelNode4 createDescriptor() {
        return new ActivityScenarioConverter(null);
    }

    public TableSettings finish() {
        return super.finish();
    }

    public String getTitle() {
        return "ActivityDiagramScenarioToSequenceDiagram";
    }
}
