/*
 * process creates one diagram step, points it at this processor's model and appends it to the
 * model's settings list, so calling process twice adds two steps. process reads getModel twice, so
 * the model must be set before it runs.
 */
package app.ui;

/**
 * First step of ExecutionToSequenceDiagramNode: puts the diagram step (SequenceDiagramAction4, which
 * makes the new sequence diagram) into the settings, for the later steps (CompositeRefresher,
 * CollaborationBuilder) to run and read. The method trace records (TraceNames) the message steps
 * would be built from are read by no code of this shipment, so no message steps are added.
 */
public class MethodTraceSequenceBuilder extends ModelGeneratorProcessor {

  public MethodTraceSequenceBuilder() {
  }

  public MethodTraceSequenceBuilder(LicenseDescriptorBase model) {
    super(model);
  }

  public void process() {
    SequenceDiagramAction4 diagramStep = new SequenceDiagramAction4();
    diagramStep.setTarget(getModel());
    getModel().getSettings().add(diagramStep);
  }
}
