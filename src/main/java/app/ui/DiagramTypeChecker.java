/*
 * Answers diagram checks and actions by delegating to the MainController given at construction.
 * Each has… method calls importElement with one fixed type name and returns true if that call
 * completes, or logs the exception as a warning and returns false; the other methods forward to
 * one controller call each.
 */
package app.ui;

public class DiagramTypeChecker implements DiagramCheck {
    private MainController controller;

    /**
     * Always returns true once invoke returns; an exception from invoke propagates to the caller.
     */
    public boolean resetView() {
        controller.invoke();
        return true;
    }

    /**
     * A ClassCastException from an editor of another type is also caught, so this returns false.
     * In that case neither real-time code generation nor the code pane is switched on.
     */
    public boolean enableClassDiagram() {
        try {
            // Both setters run only after the import and cast succeed; if setRealTimeGenCode
            // throws, the code pane is left as it was and false is returned.
            ClassDiagramEditor c = (ClassDiagramEditor) controller.importElement("ClassDiagram").getDiagram();
            c.setRealTimeGenCode(true);
            c.setCodePaneVisible(true);
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    /**
     * Catching Exception covers runtime failures as well, but an Error from importElement still
     * propagates; the same pattern repeats in each has… method.
     */
    public boolean hasComponentDiagram() {
        try {
            controller.importElement("ComponentDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    public void resetMode() {
        controller.setViewMode(1);
    }

    public boolean hasStateDiagram() {
        try {
            controller.importElement("StateDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    /**
     * Saves the project through the controller; no selection state is touched here.
     */
    public void clearSelection() {
        controller.saveProject();
    }

    /**
     * Opens the about dialog through the controller's shutdownHandler field.
     */
    public void clearCache() {
        controller.shutdownHandler.showAboutDialog();
    }

    public boolean hasClassDiagram() {
        try {
            controller.importElement("ClassDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    public boolean hasCollaborationDiagram() {
        try {
            controller.importElement("CollaborationDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    /**
     * Calls the controller's clearSelection.
     */
    public void reload() {
        controller.clearSelection();
    }

    /**
     * Opens the project settings through the controller.
     */
    public void rebuild() {
        controller.showProjectSettings();
    }

    public boolean hasTextualAnalysis() {
        try {
            controller.importElement("TextualAnalysis");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    public DiagramTypeChecker(MainController controller) {
        this.controller = controller;
    }

    public boolean hasUseCaseDiagram() {
        try {
            controller.importElement("UseCaseDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    public boolean hasActivityDiagram() {
        try {
            controller.importElement("ActivityDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    /**
     * Resets the layout through the controller.
     */
    public void refreshView() {
        controller.resetLayout();
    }

    public boolean hasSequenceDiagram() {
        try {
            controller.importElement("SequenceDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }

    public boolean hasDeploymentDiagram() {
        try {
            controller.importElement("DeploymentDiagram");
            return true;
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            return false;
        }
    }
}
