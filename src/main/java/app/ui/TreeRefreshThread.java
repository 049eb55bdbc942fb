/*
 * When run, passes the root of the panel's tree model, cast to DiagramElement4, to autoRunNode.
 */
package app.ui;

class TreeRefreshThread extends Thread {

    private final LearningCenterFrame panel;

    TreeRefreshThread(LearningCenterFrame panel) {
        this.panel = panel;
    }

    public void run() {
        panel.autoRunNode(((DiagramElement4) panel.tree.getModel().getRoot()));
    }
}
