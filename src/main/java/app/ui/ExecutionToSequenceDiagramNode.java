/*
 * Descriptor titled ExecutionToSequenceDiagram that creates ExecutionToSequenceDiagram models and
 * offers five generator processors, each built with this node. The array is created once per
 * instance, and createActions returns that same array every time, so a change made by one caller
 * is seen by all later callers.
 */
package app.ui;

public class ExecutionToSequenceDiagramNode extends LicenseDescriptorBase {

  private ModelGeneratorProcessor[]  tools = new ModelGeneratorProcessor[] {
      new MethodTraceSequenceBuilder(this),
      new ElementSortingTest(this),
      new CompositeRefresher(this),
      new CollaborationBuilder(this),
      new RefreshAction8(this)
  };
  public ModelNode4 createDescriptor() {
    return  new ExecutionToSequenceDiagram();
  }
  public String getTitle() {
    return "ExecutionToSequenceDiagram";
  }

  public ModelGeneratorProcessor[] createActions() {
    return tools;
  }

  public ExecutionToSequenceDiagramNode () {
    super();
  } 
  
  public ExecutionToSequenceDiagramNode (ModelNode4 impl) {
    super(impl);
  }
}
