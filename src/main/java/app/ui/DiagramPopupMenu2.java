/*
 * Builds a popup menu for one diagram, with items for specification, paste, rename, zoom,
 * background colour, connector style and grid, each wired to a small listener that calls back into
 * this menu. The constructor stores the diagram before buildMenu runs, because the zoom and grid
 * items read the diagram's current ratio and grid settings. The menu therefore shows the state at
 * the moment it was built. The helpers below open dialogs parented to the invoker's root window
 * and write the result back to the diagram.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class DiagramPopupMenu2 extends AdjustingPopupMenu
{
	protected AbstractDiagram diagram;

	protected void buildMenu() {
		JMenuItem spec = new JMenuItem("Open Specification...", ClassifierIcons.SPECIFICATION_ICON);
		spec.addActionListener(new ForwardingActionListener33(this));
		add(spec);
		addSeparator();
		JMenuItem paste = new JMenuItem("Paste", Icons2.PASTE_ICON);
		paste.addActionListener(new SendCommandListener(this));
		add(paste);
		addSeparator();
		JMenuItem rename = new JMenuItem("Rename...", Icons2.BLANK_ICON);
		rename.addActionListener(new ReloadActionListener12(this));
		add(rename);
		addItem("Zoom");
		double ratio = diagram.getZoomRatio();
		JMenuItem in = new JMenuItem("Zoom In", ToolIcons.ZOOM_IN_ICON);
		// Zoom In is enabled only below 2.0 and Zoom Out only above 0.1, and a listener is
		// attached only when the item is enabled. At ratio 2.0, for example, Zoom In is disabled
		// while Zoom Out and Zoom 100% stay enabled.
		boolean inEnable = ratio < 2.0;
		in.setEnabled(inEnable);
		if(inEnable)
			in.addActionListener(new ZoomStepListener(this, ratio));
		add(in);
		JMenuItem out = new JMenuItem("Zoom Out", ToolIcons.ZOOM_OUT_ICON);
		boolean outEnable = ratio > 0.10000000000000001D;
		out.setEnabled(outEnable);
		if(outEnable)
			out.addActionListener(new ZoomOutListener(this, ratio));
		add(out);
		JMenuItem actual = new JMenuItem("Zoom 100%", ToolIcons.ZOOM_ACTUAL_ICON);
		// This is an exact comparison, so only a ratio of exactly 1.0 disables Zoom 100%.
		boolean stdEnable = ratio != 1.0D;
		actual.setEnabled(stdEnable);
		if(stdEnable)
			actual.addActionListener(new ZoomResetListener(this));
		add(actual);
		addSeparator();
		JMenuItem backColor = new JMenuItem("Background Color...", Icons2.BLANK_ICON);
		backColor.addActionListener(new ToolbarActionListener16(this));
		add(backColor);
		JMenu style = new JMenu("Connector Style");
		add(style);
		style.setIcon(Icons2.BLANK_ICON);
		JMenuItem rect = new JMenuItem("Rectilinear");
		rect.addActionListener(new SelectFirstListener(this));
		style.add(rect);
		JMenuItem oblique = new JMenuItem("Oblique");
		oblique.addActionListener(new ViewSwitchListener(this));
		style.add(oblique);
		addItem("Grid");
		CheckMenuItem toggle = new CheckMenuItem("Grid Visible");
		boolean visible = diagram.isGridVisible();
		toggle.setSelected(visible);
		add(toggle);
		toggle.addActionListener(new SelectionListener5(this));
		CheckMenuItem toggl2 = new CheckMenuItem("Align to Grid");
		toggl2.setSelected(diagram.isAlignToGrid());
		add(toggl2);
		toggl2.addActionListener(new CheckBoxToggleListener2(this));
		JMenuItem gridColor = new JMenuItem("Grid Color...", Icons2.BLANK_ICON);
		add(gridColor);
		// Grid Color is usable only if the grid was visible when this menu was built. Toggling
		// visibility later does not re-enable or disable this item.
		if(visible)
			gridColor.addActionListener(new GridColorListener(this));
		else
			gridColor.setEnabled(false);
	}

	/**
	 * Cancelling the dialog returns null and leaves the name as it was. Any other reply, including
	 * an empty string, becomes the new name.
	 */
	final void renameDiagram()
	{
		String name = diagram.getName();
		String result = JOptionPane.showInputDialog(SwingUtilities.getRoot(getInvoker()), "Diagram name: ", name);
		if(result != null)
			diagram.setName(result);
	}

	/**
	 * buildMenu runs inside the constructor, so a subclass override of buildMenu runs before that
	 * subclass's own fields are initialised.
	 */
	public DiagramPopupMenu2(AbstractDiagram d)
	{
		diagram = d;
		buildMenu();
	}

	final void chooseGridColor()
	{
		Color color = diagram.getGridColor();
		new JColorChooser(color);
		// A null result means the dialog was cancelled, and the grid colour is kept.
		color = JColorChooser.showDialog(SwingUtilities.getRoot(getInvoker()), "Select Grid Color", color);
		if(color != null)
			diagram.setGridColor(color);
	}

	protected void openSpecDialog()
	{
		Component parent = SwingUtilities.getRoot(getInvoker());
		EditorDialog dlg = ViewFactory4.getInstance().createDialog(parent, diagram);
		// If no dialog exists for this diagram, the diagram is logged and nothing is shown.
		if(dlg == null)
			Log.logStringError((new StringBuffer("No diagram spec dialog: ")).append(diagram).toString());
		else
		{
			dlg.showAndGetResult();
		}
	}

	final void applyConnectorStyle(int style)
	{
		// Every link gets the same style code. A null array changes nothing.
		Connector2 conns[] = diagram.getLinks();
		if(conns != null)
		{
			for(int i = 0; i < conns.length; i++)
				conns[i].setConnectorStyle(style);

		}
	}

	final void chooseBackgroundColor()
	{
		Color color = diagram.getBackgroundColor();
		new JColorChooser(color);
		color = JColorChooser.showDialog(SwingUtilities.getRoot(getInvoker()), "Select Background Color", color);
		// A null result means the dialog was cancelled, and the background colour is kept.
		if(color != null)
			diagram.setBackgroundColor(color);
	}
}
