/*
 * Toolbar button that shows one chosen Action's icon and tooltip, and keeps a list of alternative
 * actions in an ActionHandler11 that is also its mouse listener. setActions copies the given
 * array, hands the copy to that handler and applies element zero. paint then marks the button with
 * a small corner triangle whenever the handler holds any actions.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Action;
import javax.swing.Icon;

public class ActionToolButton extends ToolbarButton2 implements ActionHolder {

	public Action currentAction() {
		return action;
	}

	/**
	 * actions must hold at least one element, because setActions applies element zero.
	 */
	public ActionToolButton(Action actions[]) {
		this();
		this.setActions(actions);
	}

	public boolean isActive() {
		return active;
	}

	public ActionToolButton() {
		action = null;
		active = false;
		popupHandler = new ActionHandler11(this);
		addMouseListener(popupHandler);
		addActionListener(new DelegatingActionListener9(this));
	}

	public void setActive(boolean active) {
		this.active = active;
	}
	/**
	 * An open menu is shown as the active state.
	 */
	public void setMenuOpen(boolean open) {
		setActive(open);
	}

	// Sets up a parallel array of actions
	public void setActions(Action actions[]) {
		// Because of the copy, later changes to the caller's array do not reach the handler's
		// list.
		Action actions2[] = new Action[actions.length];
		for (int i = 0; i < actions2.length; i++)
			actions2[i] = actions[i];

		popupHandler.setActions(actions2);
		applyAction(actions2[0]);
	}

	public void selectAction(int index) {
		;
	}

	public void applyAction(Action action) {
		this.action = action;
		Icon icon = (Icon) this.action.getValue("SmallIcon");
		setIcon(icon);
		setToolTipText((String) this.action.getValue("ShortDescription"));
		// The size is the icon plus a 4 pixel margin, so a 16x16 icon gives a 20x20 button;
		// minimum and maximum are pinned to it so that layouts honouring them keep it fixed.
		setPreferredSize(new Dimension(icon.getIconWidth() + 4,icon.getIconHeight() + 4));
		setMinimumSize(getPreferredSize());
		setMaximumSize(getPreferredSize());
	}

	public void paint(Graphics g) {
		super.paint(g);
		if (this.popupHandler.getActions().length > 0) {
			Graphics2D g2d = (Graphics2D) g;
			// Three corner points plus a repeat of the first: for a 24x24 button they are (24,16),
			// (24,24) and (16,24), an 8 pixel triangle in the bottom-right corner.
			int triX[] = {getWidth(), getWidth(), getWidth() - 8, getWidth()};
			int triY[] = {getHeight() - 8, getHeight(), getHeight(),getHeight() - 8};
			g2d.setColor(Color.BLACK);
			g2d.fillPolygon(triX, triY, 4);
		}
	}

	Action action;
	private boolean active;
	private ActionHandler11 popupHandler;
}
