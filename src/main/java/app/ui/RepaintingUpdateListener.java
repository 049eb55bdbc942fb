/*
 * When an element is added, points the LinkDrawer at the new edge and repaints the canvas.
 * Removals do nothing, and the PreviewDemo is only stored.
 */
package app.ui;

class RepaintingUpdateListener implements ElementListener3
{
    RepaintingUpdateListener(PreviewDemo path, LinkDrawer path2, DiagramCanvas2 path3)
    {
        this.source = path;
        this.binding = path2;
        this.view = path3;
    }

    private final PreviewDemo source;
    private final LinkDrawer binding;
    private final DiagramCanvas2 view;

    public void onElementAdded(ArrowHeadPropertyPanel element, LineShape2 edge)
    {
        binding.setTarget(edge);
        view.repaint();
    }

    public void onElementRemoved(ArrowHeadPropertyPanel element)
    {
    }

}
