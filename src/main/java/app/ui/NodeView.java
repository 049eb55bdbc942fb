/*
 * Draws one CandidateItemPresenter as a bordered box on a CandidatePanel and keeps the two in
 * step. Moving or resizing the component writes the new location or size back to the node, and the
 * view observes the node so that it repaints on the node's changes. Each paint fills the box with
 * the panel's colour for the node and its selection state, then refreshes the label text and icon
 * from the node before the children are painted. Gaining focus marks the view selected and tells
 * the panel; detach stops observing and tells the panel the node was deleted.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.LineBorder;

public class NodeView extends JComponent implements FocusListener, ComponentListener, CandidateModelBase, Observer {
	private boolean selected = false;

	public static final int DEFAULT_KIND = 0;

	public static final Dimension DEFAULT_SIZE = new Dimension(120, 50);

	CandidatePanel canvas;

	Point origin;

	public static final int ALTERNATE_KIND = 1;

	/**
	 * Label text and icon are reset on each paint, so a repaint is enough to show new node data. A
	 * candidate type that matches no case keeps the icon from the previous paint.
	 */
	public void paint(Graphics g) {
		g.setColor(this.canvas.colorFor(this.node, this.selected));
		g.fillRect(0, 0, getWidth(), getHeight());
		label.setText(buildLabelText());
		switch (node.getCandidateType()) {
		case DEFAULT_KIND:
			label.setIcon(CandidateModelBase.DEFAULT_ICON);
			break;
		case CandidateItemPresenter.CANDIDATE_TYPE_1:
			label.setIcon(CandidateModelBase.LINKED_ICON);
			break;
		case(CandidateItemPresenter.CANDIDATE_TYPE_2):
			label.setIcon(CandidateModelBase.SECONDARY_ICON);
			break;
		case CandidateItemPresenter.CANDIDATE_TYPE_3:
			label.setIcon(CandidateModelBase.RESULT_ICON);
			break;
		case CandidateItemPresenter.CANDIDATE_TYPE_4:
			label.setIcon(CandidateModelBase.FILTER_ICON);
			break;
		default:
			break;
		}
		super.paint(g);
	}

	public boolean isNamed(String name) {
		return node.getDisplayName().equals(name);
	}

	public void componentShown(ComponentEvent e) {

	}

	public void detach() {
		this.node.deleteObserver(this);
		this.canvas.onItemDeleted(this.node);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
		repaint();
	}

	/**
	 * Takes position and size from the node's bounds; initView replaces a zero width or height
	 * with DEFAULT_SIZE.
	 */
	public NodeView(CandidateItemPresenter node, CandidatePanel canvas) {
		Rectangle bounds = node.getBounds();
		initView(node, canvas, bounds.x, bounds.y, bounds.width, bounds.height);
	}

	public void componentResized(ComponentEvent e) {
		Dimension labelSize = getSize();
		node.setSize(labelSize.width, labelSize.height);
	}

	/**
	 * metrics and ordinal are the x and y passed to setBounds; the size is DEFAULT_SIZE.
	 */
	public NodeView(CandidateItemPresenter node, CandidatePanel canvas, int metrics, int ordinal) {
		initView(node, canvas, metrics, ordinal, DEFAULT_SIZE.width, DEFAULT_SIZE.height);
	}

	public void componentHidden(ComponentEvent e) {

	}

	/**
	 * For display name A and occurrence 3 the text is A(3).
	 */
	private String buildLabelText() {
		return new StringBuffer().append(node.getDisplayName()).append("(")
				.append(node.getOccurrence()).append(")").toString();
	}

	/**
	 * Registers the view as the node's observer, so detach is needed to stop updates. Zero sizes
	 * fall back to DEFAULT_SIZE before the bounds are set.
	 */
	public void initView(CandidateItemPresenter node, CandidatePanel canvas,
			int metrics, int ordinal, int width, int proportion) {
		this.node = node;
		this.canvas = canvas;
		this.node.addObserver(this);
		this.setBorder(new LineBorder(Color.black, 1));

		int nodeWidth = width;
		int nodeHeight = proportion;
		if (nodeWidth == 0) {
			nodeWidth = DEFAULT_SIZE.width;
		}

		if (nodeHeight == 0) {
			nodeHeight = DEFAULT_SIZE.height;
		}

		setBounds(metrics, ordinal, nodeWidth, nodeHeight);
		setLayout(new BorderLayout());
		label = new StyledLabel(buildLabelText());
		label.setHorizontalAlignment(JLabel.CENTER);
		add(label, BorderLayout.CENTER);
		doLayout();
		addMouseListener(new DiagramMouseHandler4(this));
		addMouseMotionListener(new DragMoveListener(this));
		addKeyListener(new DeleteKeyListener2(this));
		addFocusListener(this);
		addComponentListener(this);
	}

	/**
	 * Losing focus leaves selected set; only setSelected clears it.
	 */
	public void focusLost(FocusEvent event) {
	}

	public void focusGained(FocusEvent event) {
		selected = true;
		repaint();
		canvas.notifyItemSelected(this);
	}

	public void componentMoved(ComponentEvent e) {
		Point location = getLocation();
		node.setLocation(location.x, location.y);
	}

	public CandidateItemPresenter getNode() {
		return this.node;
	}

	/**
	 * Repaints only for notifications from its own node whose argument is one of the strings
	 * CandidateType, Model or ClassName.
	 */
	public void update(Observable loader, Object presenterChanged) {
		if (loader == this.node
				&& presenterChanged instanceof java.lang.String) {
			if (presenterChanged.toString().equals("CandidateType")) {
				repaint();
			} else if ("Model".equals(presenterChanged)) {
				repaint();
			} else if ("ClassName".equals(presenterChanged)) {
				repaint();
			}
		}
	}

	public String getNodeName() {
		return node.getDisplayName();
	}

	CandidateItemPresenter node;

	private JLabel label;
}
