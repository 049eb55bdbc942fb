/*
 * Handles fields marked for update ('u') or creation ('c') when the controller leaves them. accept
 * admits only those two states. onExit logs, has the controller process the field's parent, then
 * queues a commit: a FieldSourceEditor for updates or a CreateCompilationUnitCommand for
 * creations.
 */
package app.ui;

public class FieldCodeHandler implements ModelListener {
    public void onEnter(final CodeElement element,
                         CodeElementActionController controller) {
    }

    public void onExit(final CodeElement element,
                       CodeElementActionController controller) {
        Log.logLine("----FieldFactory handleCodeElement ");
        handleElement(element, controller);
    }

    public ActionTemplate createRenderer(final CodeElement item) {
        // No renderer is supplied for any element.
        return null;
    }

    public boolean accept(final CodeElement item) {
        boolean ok = false;

        char state = item.getState();

        if ((state == 'u') ||
                (state == 'c')) {
            ok = true;
        }

        return ok;
    }

    private void handleElement(final CodeElement element,
                               CodeElementActionController controller) {
        char state = element.getState();

        if (state == 'u') {
            // The parent goes through the controller before this field's commit is queued.
            controller.processCodeElement(element.getParent());

            ElementHandler fieldUpdate = new FieldSourceEditor();
            fieldUpdate.setElement(element);
            controller.queueCommit(fieldUpdate);
        } else if (state == 'c') {
            controller.processCodeElement(element.getParent());

            ElementHandler fieldCreate = new CreateCompilationUnitCommand();
            fieldCreate.setElement(element);
            controller.queueCommit(fieldCreate);
        }
    }
}
