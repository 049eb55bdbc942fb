/*
 * Callback contract for the creation, update and deletion of model nodes, each reported with its
 * ExecuteManager.
 */
package app.ui;

public interface ElementChangeListener6 {
    void onCreated(ExecuteManager process, AbstractModelNode modelNode);

    void onUpdated(ExecuteManager process, AbstractModelNode modelNode);

    void onDeleted(ExecuteManager process, AbstractModelNode modelNode);
}
