/*
 * Overlay panel painted in the pane's glass color with a single translated button. Pressing the
 * button hides the panel, sets the pane's evaluating flag and refreshes its overlay.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

public class EvaluationPanel extends JComponent {

	private final LayeredDiagramPane model;
	private JButton evaluateButton;

	/**
	 * Fills the whole area with the glass color before the children paint, so the button is drawn
	 * on top of the tint.
	 */
	public void paint(Graphics g) {
		g.setColor(LayeredDiagramPane.GLASS_COLOR);
		g.fillRect(0, 0, getWidth(), getHeight());
		super.paint(g);
	}


	public EvaluationPanel(LayeredDiagramPane model) {
		this.model = model;
		this.evaluateButton = new JButton();
		setLayout(new FlowLayout());
		setOpaque(true);
		setBackground(LayeredDiagramPane.GLASS_COLOR);
		evaluateButton.setText(LanguageManager.getInstance().translate("Evaluate This Feature"));
		evaluateButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dismissEvaluation();
			}
		});
		add(evaluateButton);
	}

	/**
	 * Hides the panel first, then sets the flag before the overlay refresh, so the refresh sees
	 * evaluating as true.
	 */
	final void dismissEvaluation() {
		setVisible(false);
		model.evaluating = true;
		model.overlay.refresh();
	}

}
