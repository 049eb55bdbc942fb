/*
 * A toolbar strip for a PrintPreview holding a zoom combo box and a layout button, both built once
 * in the constructor. refresh reads the preview's PrintLayout and mirrors it. The line-spacing
 * factor picks the combo entry. Orientation 1 switches the button to the diagram-layout icon and
 * tooltip, and any other orientation switches it to the paper ones. User changes are handled by
 * listener objects that are given this component.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;

public class ZoomControl2 extends JComponent implements IconConstants {
	public static final String WHOLE_PAGE_LABEL = "Whole Page";

	private static final String PAPER_PLACE_STYLE_LABEL = "Paper Place Style";

	/**
	 * ZOOM_200, ZOOM_150 and ZOOM_100 are indexes into ZOOM_LEVELS: 0 is "200%", 1 is "150%" and 2
	 * is "100%".
	 */
	public static final int ZOOM_100 = 2;

	public static final String PAGE_HEIGHT_LABEL = "Page Height";

	public static final String PAGE_WIDTH_LABEL = "Page Width";

	public static final int ZOOM_200 = 0;

	private static final int PAPER_LAYOUT_MODE = 10;

	/**
	 * Starts in paper mode. refresh sets it to 11 for orientation 1 and to 10 otherwise.
	 */
	int layoutMode = PAPER_LAYOUT_MODE;

	private static final String DIAGRAM_LAYOUT_TOOLTIP = "Change to Diagram Base Layout";

	JComboBox zoomCombo;

	private static final int DIAGRAM_LAYOUT_MODE = 11;

	private static final String PAPER_LAYOUT_TOOLTIP = "Change to Paper Base Layout";

	PrintPreview view;

	/**
	 * The first seven entries use the same "N%" form that refresh builds, so refresh can only
	 * select those. The last three entries are the page-fit labels.
	 */
	public static final String[] ZOOM_LEVELS = { "200%", "150%", "100%",
			"75%", "50%", "25%", "10%", WHOLE_PAGE_LABEL, PAGE_WIDTH_LABEL,
			PAGE_HEIGHT_LABEL };

	private static final String ZOOM_TOOLTIP = "Zoom";

	public static final int ZOOM_150 = 1;

	JButton layoutButton;

	public ZoomControl2(PrintPreview view2, DefaultView2 source) {
		this.view = view2;
		this.buildUi(source);
	}

	private void buildUi(DefaultView2 source) {
		this.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
		this.zoomCombo = new JComboBox(ZoomControl2.ZOOM_LEVELS);
		this.zoomCombo.addItemListener(new ZoomComboListener(this));
		this.zoomCombo.setFont(PrintPreview.DIALOG_FONT);
		this.zoomCombo.setToolTipText(ZOOM_TOOLTIP);
		this.add(this.zoomCombo);
		this.layoutButton = source.createButton(IconConstants.PAPER_LAYOUT_ICON);
		this.layoutButton.addActionListener(new LayoutMenuAction(this));
		Dimension d = this.layoutButton.getPreferredSize();
		// Makes the button square, using its preferred height for both sides.
		this.layoutButton.setPreferredSize(new Dimension(d.height, d.height));
		this.layoutButton.setToolTipText(PAPER_LAYOUT_TOOLTIP);
		this.add(this.layoutButton);
	}

	/**
	 * Changes only the two children; this component's own enabled flag is untouched, because
	 * super.setEnabled is not called.
	 */
	public void setEnabled(boolean enable) {
		this.zoomCombo.setEnabled(enable);
		this.layoutButton.setEnabled(enable);
	}

	public void refresh() {
		PrintLayout settings = this.view.getSettings();
		// Example: a factor of 0.75 gives "75%" and selects that entry, which fires the combo's
		// item listener as a user choice would. A factor of 0.8 gives "80%", which is not in the
		// list, so the uneditable combo keeps its current selection.
		int percent = (int) (settings.getLineSpacing() * 100.0F);
		String lineCount = percent + "%";
		this.zoomCombo.setSelectedItem(lineCount);
		if (settings.getOrientation() == 1) {
			this.layoutMode = DIAGRAM_LAYOUT_MODE;
			this.layoutButton.setIcon(IconConstants.DIAGRAM_LAYOUT_ICON);
			this.layoutButton.setToolTipText(DIAGRAM_LAYOUT_TOOLTIP);
		} else {
			this.layoutMode = PAPER_LAYOUT_MODE;
			this.layoutButton.setIcon(IconConstants.PAPER_LAYOUT_ICON);
			this.layoutButton.setToolTipText(PAPER_LAYOUT_TOOLTIP);
		}
	}
}
