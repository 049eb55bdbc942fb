/*
 * Names for the diagram-to-diagram transformations, each naming its source kind followed by its
 * target. For example, sequence diagrams convert to collaboration diagrams and back, and use cases
 * convert to sequence or activity diagrams.
 */
package app.ui;

public interface DiagramTransformationNames {
    String sequenceToCollaboration = "SequenceDiagramToCollaborationDiagram";
    String scenarioToSequence = "ActivityDiagramScenarioToSequenceDiagram";
    String useCaseToSequence = "UseCaseToSequenceDiagram";
    String executionToSequence = "ExecutionToSequenceDiagram";
    String collaborationToSequence = "CollaborationDiagramToSequenceDiagram";
    String useCaseToActivity = "UseCaseToActivityDiagram";
    String sequenceToUseCase = "SequenceDiagramToUseCase";
    String activityToUseCase = "ActivityDiagramToUseCase";
}
