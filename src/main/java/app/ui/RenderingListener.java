/*
 * Relays Batik rendering phases to the SVG panel's listeners: onFirst is called on each listener
 * when rendering is prepared, and onSecond on each when it completes.
 */
package app.ui;

class RenderingListener extends org.apache.batik.swing.gvt.GVTTreeRendererAdapter{

	public void gvtRenderingCompleted(org.apache.batik.swing.gvt.GVTTreeRendererEvent e)
	{
		// Every entry in listeners must be a ChangeObserver, or the cast throws.
		for(int i = 0; i < svgPanel.listeners.size(); i++)
			((ChangeObserver)svgPanel.listeners.elementAt(i)).onSecond();

	}

	public void gvtRenderingPrepare(org.apache.batik.swing.gvt.GVTTreeRendererEvent e)
	{
		for(int i = 0; i < svgPanel.listeners.size(); i++)
			((ChangeObserver)svgPanel.listeners.elementAt(i)).onFirst();

	}

    private final SvgPanel svgPanel;
    RenderingListener(SvgPanel svgPanel){
        this.svgPanel = svgPanel;
    }
}
