/*
 * Callback interface with before and after hooks that each take a source provider and a tree node.
 */
package app.ui;

public interface PhaseListener {
    void onBefore(SourceProvider sourceProvider, ObservableNode treeNode);

    void onAfter(SourceProvider sourceProvider, ObservableNode treeNode);
}
