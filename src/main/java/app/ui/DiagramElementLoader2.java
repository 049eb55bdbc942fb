/*
 * Opens the frame for a diagram through the controller and returns a view handle from it. Any
 * exception, including a failed cast, is logged at debug level and gives null.
 */
package app.ui;

class DiagramElementLoader2 implements ElementFactory9
{
	private MainController controller;

	public DiagramElementLoader2(MainController controller)
	{
		this.controller = controller;
	}

	public ViewMarker2 create(AbstractDiagram model)
	{
		try
		{
			// A TextualAnalysis diagram opens as a DiagramInternalFrame, whose onClose runs before
			// its tool bar is returned.
			if ("TextualAnalysis".equals(model.getTypeName()))
			{
				DiagramInternalFrame frame = 
					(DiagramInternalFrame)controller.openDocumentFrame(model);
				frame.onClose();

				return frame.getToolBar();
			}

			ComponentInternalFrame frame = 
				(ComponentInternalFrame)controller.openDocumentFrame(model);

			return frame.getEditor();
		}
		catch (Exception e)
		{
			Log.logStackTraceDebug(e);
		}

		return null;
	}
}
