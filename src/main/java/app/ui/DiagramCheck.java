/*
 * Each method answers yes or no for one diagram kind, with one extra method for textual analysis.
 * Callers ask about one kind at a time.
 */
package app.ui;

/**
 * Tells which kinds of diagram can be created in the current project.
 */
public interface DiagramCheck {

    boolean hasUseCaseDiagram();

    boolean hasClassDiagram();

    boolean hasSequenceDiagram();

    boolean hasCollaborationDiagram();

    boolean hasStateDiagram();

    boolean hasActivityDiagram();

    boolean hasComponentDiagram();

    boolean hasDeploymentDiagram();

    boolean hasTextualAnalysis();
}
