/*
 * Routes model commands from the UI. closeProject, deleteItems and openCodeEditor each fetch the
 * IDE controller as a ModelSync, call one sync operation on it and log any failure as an error.
 * The four add methods ask CodeEngineRegistry to generate one diagram or an array of diagrams for
 * the project's current document, then open and refresh each one. Refresh failures are logged as
 * warnings, so no add method throws from that step.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ModelCommandHandler {

    public void closeProject(final MainController controller, Project2 project) {
        try {
            // The cast throws if the controller is not a ModelSync; the catch logs that and the
            // method returns normally.
            ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
            sync.syncFromUmlProject();
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
    }

    public void addItemsToDiagram(MainController controller, CodeEngineRegistry command, ModelElement5[] model, Project2 document) {
        // generateFiles yields a single diagram, which is refreshed directly.
        refreshDiagram(controller, command.generateFiles(model, document.getCurrentDocument()));
    }

    private void refreshDiagrams(MainController controller, AbstractDiagram[] diagram) {
        if (diagram != null && diagram.length > 0) {
            // Walks from the last diagram to the first and skips null entries; a null or empty
            // array does nothing.
            for (int i = diagram.length - 1; i >= 0; i--) {
                if (diagram[i] != null) {
                    refreshDiagram(controller, diagram[i]);
                }
            }
        }
    }

    public void deleteItems(MainController controller, ModelElement5[] model) {
        try {
            ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
            sync.syncCodeFromModel(model);
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
    }

    public void openCodeEditor(ModelElement5[] model) {

        try {
            ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
            sync.openEditorForCode(model);
        } catch (Exception e) {
            Log.logThrowableError(e);
        }
    }

    public void addFromList(MainController controller, CodeEngineRegistry command, ModelElement5[] model, Project2 document) {
        // generateBatch returns an array, which is refreshed through refreshDiagrams.
        refreshDiagrams(controller, command.generateBatch(model, document.getCurrentDocument()));
    }

    public void addNested(MainController controller, CodeEngineRegistry command, ModelElement5[] model, Project2 document) {
        // Same flow as addFromList, but the diagrams come from generateEach.
        refreshDiagrams(controller, command.generateEach(model, document.getCurrentDocument()));
    }

    /**
     * Opens the diagram; only diagrams shown in a ComponentInternalFrame are refreshed. Every
     * ShapeView is reset before promptConfirm(false), and any exception becomes a logged warning.
     */
    private void refreshDiagram(MainController controller, AbstractDiagram diagram) {
        try {
            ManagedInternalFrame frame = controller.getDiagramManager().openDiagram(diagram);
            if (frame instanceof ComponentInternalFrame) {
                DiagramCanvas editor = ((ComponentInternalFrame) frame).getEditor();

                // Only items that are ShapeView are reset; anything else in the vector is skipped.
                Vector shapes = editor.getRootNodes(false);

                if (shapes != null && shapes.size() > 0) {
                    Iterator iterator = shapes.iterator();

                    while (iterator.hasNext()) {

                        Object item = iterator.next();

                        if (item instanceof ShapeView) {

                            ((ShapeView) item).reset();
                        }
                    }

                }

                editor.promptConfirm(false);
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    public void addItems(MainController controller, CodeEngineRegistry command, ModelElement5[] model, Project2 document) {
        // Single-diagram path, like addItemsToDiagram, but uses generateSelected.
        refreshDiagram(controller, command.generateSelected(model, document.getCurrentDocument()));
    }
}
