/*
 * Maps toggle-state accessors onto the shared diagram options in OptionsManager. "locked" reads
 * and writes text antialiasing, "selected" graphics antialiasing, and "visible" showing shape
 * content while dragging, with no local state. refresh opens the tools dialog. show opens a
 * language settings dialog and may exit the application. reset and hide do nothing, and
 * isSupported always returns true.
 */
package app.ui;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class PreferencesHandler extends ModelHolder5 implements ToggleStateView
{
	public void setLocked(boolean textAntialiasing)
	{
		OptionsManager.getInstance().getDiagramOptions().setTextAntialiasing(textAntialiasing);
	}

	public boolean isSelected()
	{
		return OptionsManager.getInstance().getDiagramOptions().isGraphicsAntialias();
	}

	public PreferencesHandler(MainController ctr)
	{
		super(ctr);
	}

	public void refresh()
	{
		getContext().showToolsDialog();
	}

	public void reset()
	{
	}

	public boolean isLocked()
	{
		return OptionsManager.getInstance().getDiagramOptions().isTextAntialias();
	}

	public boolean isVisible()
	{
		return OptionsManager.getInstance().getDiagramOptions().isShowShapeContentWhenDragging();
	}

	public void show()
	{
		LanguageSettingsPanel panel = new LanguageSettingsPanel();
		EditorDialog dialog = new EditorDialog((JFrame)getContext().getParentFrame(), true, 4);
		dialog.setPane(panel);
		if (dialog != null)
		{
			int action = dialog.showAndGetResult();
			// A dialog result of 0 leads to a confirmation prompt. Exit happens only on Yes; No or
			// closing the prompt keeps the application running.
			if (action == 0)
			{
				LanguageManager mgr = LanguageManager.getInstance();
				// The prompt message and title are translated before they are shown.
				String message = mgr.translate("Exit VP-UML CE?");
				String title = mgr.translate("VP-UML CE");
				int userChosen = JOptionPane.showConfirmDialog(getContext().getParentFrame(), message, title, JOptionPane.YES_NO_OPTION);
				if (userChosen == JOptionPane.YES_OPTION)
				{
					getContext().exit();
				}
			}
		}
	}

	public void setSelected(boolean graphicsAntialiasing)
	{
		OptionsManager.getInstance().getDiagramOptions().setGraphicsAntialiasing(graphicsAntialiasing);
	}

	public void hide()
	{
	}

	public boolean isSupported()
	{
		return true;
	}

	public void setVisible(boolean showContent)
	{
		OptionsManager.getInstance().getDiagramOptions().setShowShapeContentWhenDragging(showContent);
	}
}
