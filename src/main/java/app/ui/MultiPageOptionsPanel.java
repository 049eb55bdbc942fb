/*
 * Builds a display-only "Multi Page Options" panel for printing. The outer panel has no layout
 * manager and places one content panel at a fixed position; inside, a grid bag puts a titled
 * options section beside a white preview box. The options section holds a "Pages per sheet" row
 * with a read-only field, a fit-pages icon button and a "Page Style" row with its own icon button.
 * No listeners are added, so the buttons and field do nothing until code elsewhere wires them.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;

public class MultiPageOptionsPanel extends JPanel {
	JPanel contentPanel = new JPanel();
	CompoundBorder compoundBorder;
	ImageIcon styleIcon;
	JLabel pagesLabel = new JLabel();
	EmptyBorder paddingBorder;
	ImageIcon pagesIcon;
	JLabel styleLabel;
	JButton pagesButton = new JButton();
	JPanel pagesPanel = new JPanel();
	JButton styleButton = new JButton();
	JTextField pagesField;
	MatteBorder matteBorder;
	JPanel previewPanel = new JPanel();
	TitledBorder titledBorder;
	JPanel pagesSection = new JPanel();
	JPanel styleRow = new JPanel();

	public MultiPageOptionsPanel() {
		// pagesLabel is created again here, replacing the instance made by its field initializer;
		// pagesField and styleLabel have no initializer and must exist before jbInit uses them.
		pagesLabel = new JLabel();
		pagesField = new JTextField();
		styleLabel = new JLabel();
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception  {
		// Thicker right and bottom edges give the preview box a drop-shadow look.
		matteBorder = new MatteBorder(new Insets(1, 1, 2, 2), new Color(0, 0, 0));
		titledBorder = new TitledBorder(new LineBorder(new Color(153, 153, 153),1,false),"Multi Page Options",TitledBorder.LEADING,TitledBorder.TOP,null,null);
		// Icons are read from the classpath. A missing resource leaves the button without
		// a visible image instead of failing.
		pagesIcon = loadIcon("/printing/FitPages18.gif");
		paddingBorder = new EmptyBorder(new Insets(20, 20, 20, 20));
		// The title line is outermost and the 20-pixel padding sits inside it, keeping the
		// section's contents away from the title.
		compoundBorder = new CompoundBorder(titledBorder,paddingBorder);
		styleIcon = loadIcon("/printing/StyleHorizFirst18.gif");
		this.setBounds(new Rectangle(9, 9, 906, 427));
		this.setBackground(new Color(153, 153, 153));
		// With no layout manager, children appear only where setBounds places them, which is why
		// the content panel gets explicit bounds next.
		this.setLayout(null);
		contentPanel.setBounds(new Rectangle(32, 53, 498, 285));
		contentPanel.setLayout(new GridBagLayout());
		// The preferred size does not affect placement here, since the null-layout parent uses the
		// bounds set above.
		contentPanel.setPreferredSize(new Dimension(100, 130));
		previewPanel.setBackground(new Color(255, 255, 255));
		previewPanel.setPreferredSize(new Dimension(100, 130));
		previewPanel.setBorder(matteBorder);
		pagesSection.setBorder(compoundBorder);
		pagesSection.setLayout(new GridBagLayout());
		pagesLabel.setText("Pages per sheet:");
		// Three columns are enough for a short page count; the field is right-aligned, borderless
		// and read-only, so it works as a label.
		pagesField.setColumns(3);
		pagesField.setBorder(null);
		pagesField.setBackground(new Color(204, 204, 204));
		pagesField.setHorizontalAlignment(SwingConstants.RIGHT);
		pagesField.setEditable(false);
		this.add(contentPanel, null);
		styleLabel.setText("Page Style:");
		styleButton.setIcon(styleIcon);
		styleButton.setPreferredSize(new Dimension(28, 28));
		pagesButton.setIcon(pagesIcon);
		pagesButton.setPreferredSize(new Dimension(28, 28));
		// The options section takes grid cell (0,0) and the preview takes (1,0), 30 pixels to its
		// right; neither stretches, because weights are zero and fill is NONE.
		contentPanel.add(pagesSection, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		contentPanel.add(previewPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
			, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 30, 0, 0), 0, 0));
		// The pages row spans grid columns 0 and 1 with 20 pixels below it, the fit button sits in
		// column 2, and the style row sits at (1,1) aligned to the west.
		pagesSection.add(pagesPanel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
			, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 20, 0), 0, 0));
		pagesSection.add(pagesButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
			, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 20, 20, 20), 0, 0));
		pagesSection.add(styleRow, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
			, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pagesPanel.add(pagesLabel, null);
		pagesPanel.add(pagesField, null);
		styleRow.add(styleLabel, null);
		styleRow.add(styleButton, null);
	}

	/**
	 * A leading slash resolves the name from the classpath root; a missing resource yields an
	 * empty icon, so the button shows no image.
	 */
	private static ImageIcon loadIcon(String name) {
		URL url = MultiPageOptionsPanel.class.getResource(name);
		return url != null ? new ImageIcon(url) : new ImageIcon();
	}

	/**
	 * Shows the panel alone in a new frame sized with pack; the arguments are not read.
	 */
	public static void showDemo(String[] args)
	{
		JFrame frame = new JFrame();
		MultiPageOptionsPanel panel  = new MultiPageOptionsPanel();
		frame.getContentPane().add(panel);
		frame.pack();
		frame.show();
	}
}
