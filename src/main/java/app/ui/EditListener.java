package app.ui;

/**
 * Keeps the controller's tree in step with nodes moving in and out of a diagram. Every event is
 * ignored unless the controller's zoom level panel is enabled.
 */
class EditListener implements NodeTransferListener {
    public void nodeEntered(AbstractDiagram i_pMengine)
    {
        if(controller.model.isEnabled())
            controller.fireChildrenChanged();
    }

    public void nodeExited(AbstractDiagram i_pMengine)
    {
        if(controller.model.isEnabled())
        {
        }
    }

    public void nodeDragged(AbstractDiagram i_pMengine, DiagramElement5 i_pNode)
    {
        // Only nodes of the controller's own diagram count. Detaching the renderer listener stops
        // the node's updates reaching the renderer until it is dropped.
        if(controller.model.isEnabled() && i_pMengine == controller.model2 && i_pNode != null)
        {
            controller.removeChildrenFor(i_pNode);
            i_pNode.removeListener(controller.renderer);
        }
    }

    public void nodeDropped(AbstractDiagram i_pMengine, DiagramElement5 i_pNode)
    {
        // Mirror of nodeDragged: the child entry and the renderer listener are restored.
        if(controller.model.isEnabled() && i_pMengine == controller.model2)
        {
            controller.addChildFor(i_pNode);
            i_pNode.addListener(controller.renderer);
        }
    }

    EditListener(ModelTreeNode modelnodeview)
    {
        super();
        controller = modelnodeview;
    }

    private final ModelTreeNode controller;

}
