/*
 * A Swing panel that shows ColorChoices.COLORS in a single-selection scrolling list and passes
 * clicked colors to registered listeners. A mouse handler added in createList calls onMouseClick,
 * which maps the click point to a list entry and sends that entry's color to every listener.
 * setColor only moves the selection to a matching entry and notifies no one.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ColorPalettePanel
	extends JPanel
{
	private JList list;
	private Vector listeners;




	public void removeColorListener(ColorListener2 l) {
		listeners.remove(l);
	}



	private Component createList() {
		list = new JList(ColorChoices.COLORS);
		list.addMouseListener(new MouseReleaseHandler(this));

		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setCellRenderer(new ColorChoiceRenderer());

		return new JScrollPane(list);
	}



	private void notifyColor(Color c) {
		int sz = listeners.size();
		if (sz > 0) {
			// Copying the listeners into an array means a listener that adds or removes listeners
			// inside applyColor does not disturb this loop.
			ColorListener2[] cls = new ColorListener2[sz];
			listeners.toArray(cls);
			for (int i = 0; i < sz; i++)
				cls[i].applyColor(c);
		}
	}



	public void addColorListener(ColorListener2 l) {
		// Null listeners and listeners already registered are ignored, so each listener gets a
		// given color at most once.
		if (l != null &&
			!listeners.contains(l))
		{
			listeners.add(l);
		}
	}



	protected boolean selectColor(Color color) {
		boolean b = false;

		StyledText cc = ColorChoices.findColorChoice(color);
		if (cc != null) {
			list.setSelectedValue(cc, true);
			b = true;
		}
		return b;
	}



	public ColorPalettePanel() { initLayout(); }



	private void initLayout() {
		listeners = new Vector();
		setLayout(new BorderLayout());
		add(BorderLayout.CENTER, createList());
	}



	public void setColor(Color c) { selectColor(c); }



	public JList getList() { return list; }




	final void onMouseClick(MouseEvent mouseevent) {
		int index = list.locationToIndex(mouseevent.getPoint());
		if (index >= 0) {
			StyledText cc = (StyledText) list
				.getModel().getElementAt(index);
			notifyColor(cc.getColor());
		}
	}
}
