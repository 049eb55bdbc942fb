/*
 * On close, calls stopAll on the owning CodeEngineRegistry; on reset, calls stopQuietly; the
 * settings argument is ignored.
 */
package app.ui;

class ChangeAdapter extends ModelAdapter {
    private final CodeEngineRegistry owner;

    public void onClose(WorkspaceSettings settings) {
        owner.stopAll();
    }

    ChangeAdapter(CodeEngineRegistry owner) {
        this.owner = owner;
    }

    public void onReset(WorkspaceSettings settings) {
        owner.stopQuietly();
    }
}
