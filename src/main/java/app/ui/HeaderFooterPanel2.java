/*
 * Builds a Swing settings panel for a report header and footer, each with a use checkbox, text
 * fields, font name, style and size, alignment and color, placed beside a preview panel that
 * mirrors which parts are shown. The constructor creates every component, lays them out by
 * variant, then fills the style and size combos and attaches listeners. loadSettings copies a
 * ReportSettings2 into the controls and the preview, and saveSettings copies the controls back.
 * Variant 0 uses the plain header/footer getters and setters, and variant 1 uses the styled ones
 * plus a numeric style code. The enable and style methods keep the controls' enabled state and the
 * preview's visible parts in step with the checkboxes and style combos.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class HeaderFooterPanel2 extends JPanel implements EncoderConstants,
		NameProvider2 {

	JComboBox footerAlignment;

	JCheckBox useFooter;

	public static final String LEFT = "Left";

	private JTextField headerText2;

	private JLabel headerFontStyleLabel;

	// 0 = plain header/footer, 1 = with style selectors and second text lines
	private int variant;

	private JComboBox headerFontStyle;

	private JLabel headerText1Label;

	private TitledBorder footerBorder;

	JComboBox headerAlignment;

	JCheckBox useHeader;

	private JTextField footerText2;

	public static final String RIGHT = "Right";

	private EmptyBorder blankBorder;

	private JComboBox footerFontName;

	private JTextField headerText1;

	private JLabel footerFontSizeLabel;

	private JComboBox headerFontName;

	PreviewPanel preview;

	private JLabel footerAlignLabel;

	private JLabel footerStyleLabel;

	private JLabel footerFontNameLabel;

	/**
	 * Sizes are Strings because loadSettings selects with String.valueOf(size) and saveSettings
	 * parses the selected item back with Integer.parseInt. The 14 entries go into both size
	 * combos.
	 */
	public static final String[] FONT_SIZES = { "8", "9", "10", "11", "12",
			"14", "16", "18", "20", "22", "24", "26", "28", "30" };

	private JLabel footerText2Label;

	private JTextField footerText1;

	ColorChooserPanel6 footerColor;

	ColorChooserPanel6 headerColor;

	private JLabel footerColorLabel;

	JComboBox footerStyle;

	/**
	 * The four sample strings are the items of both style combos and the keys every style branch
	 * compares against. Each sample holds some of three parts, "Text 1", "#" and "Text 2". The
	 * three booleans sent to the preview follow which of these parts the sample contains.
	 */
	public static final String HEADER_TEXT2_AND_TEXT1_SAMPLE = "# \"Text 2\"";

	private JLabel footerFontStyleLabel;

	public static final String TEXT1_SAMPLE = "\"Text 1\"";

	private JLabel headerFontSizeLabel;

	public static final String CENTER = "Center";

	private JPanel headerPanel;

	private JComboBox footerFontSize;

	JComboBox headerStyle;

	private JLabel headerFontNameLabel;

	private JPanel footerPanel;

	private JComboBox headerFontSize;

	private JLabel headerFontNameLabel2;

	public static final String BOTH_SAMPLE = "\"Text 1\" # \"Text 2\"";

	/**
	 * Unlike the other controls, this label is created at declaration rather than in the
	 * constructor.
	 */
	private JLabel headerAlignLabel = new JLabel();

	private JLabel headerStyleLabel;

	private JLabel footerText1Label;

	private JComboBox footerFontStyle;

	public static final String HEADER_SAMPLE = "\"Text 1\" #";

	private TitledBorder headerBorder;

	private JLabel headerColorLabel;

	/**
	 * Components must exist before buildLayout configures and places them, and variant must be set
	 * first because buildLayout branches on it. A layout exception is only printed, so
	 * construction goes on to initControls with whatever layout was built.
	 */
	public HeaderFooterPanel2(int variant) {
		headerFontSize = new JComboBox();
		headerFontSizeLabel = new JLabel();
		headerFontStyle = new JComboBox();
		headerFontStyleLabel = new JLabel();
		headerFontName = new JComboBox();
		headerFontNameLabel2 = new JLabel();
		headerText2 = new JTextField();
		headerText1 = new JTextField();
		headerFontNameLabel = new JLabel();
		headerText1Label = new JLabel();
		useHeader = new JCheckBox();
		footerPanel = new JPanel();
		headerPanel = new JPanel();
		headerAlignment = new JComboBox();
		footerAlignment = new JComboBox();
		footerAlignLabel = new JLabel();
		footerFontSize = new JComboBox();
		footerFontSizeLabel = new JLabel();
		footerFontStyle = new JComboBox();
		footerFontStyleLabel = new JLabel();
		footerFontName = new JComboBox();
		footerFontNameLabel = new JLabel();
		footerText2 = new JTextField();
		footerText1 = new JTextField();
		footerText2Label = new JLabel();
		footerText1Label = new JLabel();
		useFooter = new JCheckBox();
		preview = new PreviewPanel();
		footerStyle = new JComboBox();
		footerStyleLabel = new JLabel();
		headerStyle = new JComboBox();
		headerStyleLabel = new JLabel();
		headerColorLabel = new JLabel();
		footerColorLabel = new JLabel();
		footerColor = new ColorChooserPanel6();
		headerColor = new ColorChooserPanel6();

		this.variant = variant;
		try {
			buildLayout();
		} catch (Exception e) {
			e.printStackTrace();
		}
		initControls();
	}

	/**
	 * Narrows which text inputs are enabled to the ones the selected header style uses. "Text 1"
	 * and "\"Text 1\" #" enable only headerText1; "# \"Text 2\"" enables only headerText2; the
	 * both-texts sample, or a null selection, enables both. headerFontNameLabel is the label
	 * carrying the "Header text 2:" caption, so it toggles together with headerText2. Callers run
	 * this after setHeaderEnabled(true), which enables every header control first.
	 */
	final void refreshHeaderStyle() {
		Object styleItem = headerStyle.getSelectedItem();
		if (TEXT1_SAMPLE.equals(styleItem)) {
			headerText1Label.setEnabled(true);
			headerText1.setEnabled(true);
			headerFontNameLabel.setEnabled(false);
			headerText2.setEnabled(false);
		} else if (HEADER_SAMPLE.equals(styleItem)) {
			headerText1Label.setEnabled(true);
			headerText1.setEnabled(true);
			headerFontNameLabel.setEnabled(false);
			headerText2.setEnabled(false);
		} else if (HEADER_TEXT2_AND_TEXT1_SAMPLE.equals(styleItem)) {
			headerText1Label.setEnabled(false);
			headerText1.setEnabled(false);
			headerFontNameLabel.setEnabled(true);
			headerText2.setEnabled(true);
		} else {
			headerText1Label.setEnabled(true);
			headerText1.setEnabled(true);
			headerFontNameLabel.setEnabled(true);
			headerText2.setEnabled(true);
		}
	}

	/**
	 * Sends the preview three flags that match the parts present in the style sample. For example
	 * "\"Text 1\" #" has Text 1 and # but no Text 2, giving (true, true, false). A string matching
	 * none of the four samples leaves the preview unchanged.
	 */
	final void applyHeaderStyle(String headerStyle) {
		if (TEXT1_SAMPLE.equals(headerStyle)) {
			preview.setTopControlsVisible(true, false, false);
		} else if (HEADER_SAMPLE.equals(headerStyle)) {
			preview.setTopControlsVisible(true, true, false);
		} else if (HEADER_TEXT2_AND_TEXT1_SAMPLE.equals(headerStyle)) {
			preview.setTopControlsVisible(false, true, true);
		} else if (BOTH_SAMPLE.equals(headerStyle)) {
			preview.setTopControlsVisible(true, true, true);
		}
	}

	/**
	 * The no-argument form builds the styled variant 1.
	 */
	public HeaderFooterPanel2() {
		this(1);
	}

	/**
	 * Enables or disables every header control together and shows or hides the preview's top
	 * group. When enabling, it re-applies the selected style so the preview shows only that
	 * style's parts. getSelectedItem is never null here because initControls has already filled
	 * headerStyle with four items, even in variant 0, where the combo is not on screen and stays
	 * at "Text 1".
	 */
	final void setHeaderEnabled(boolean enabled) {
		headerAlignment.setEnabled(enabled);
		headerAlignLabel.setEnabled(enabled);
		headerFontName.setEnabled(enabled);
		headerFontNameLabel2.setEnabled(enabled);
		headerFontSize.setEnabled(enabled);
		headerFontSizeLabel.setEnabled(enabled);
		headerFontStyle.setEnabled(enabled);
		headerFontStyleLabel.setEnabled(enabled);
		headerStyle.setEnabled(enabled);
		headerStyleLabel.setEnabled(enabled);
		headerText1Label.setEnabled(enabled);
		headerText1.setEnabled(enabled);
		headerFontNameLabel.setEnabled(enabled);
		headerText2.setEnabled(enabled);
		headerColorLabel.setEnabled(enabled);
		headerColor.setEnabled(enabled);
		preview.setTopGroupVisible(enabled);
		if (enabled) {
			applyHeaderStyle(headerStyle.getSelectedItem().toString());
		}
	}

	/**
	 * Both style combos get the same four samples in the same order. That order fixes index 0 as
	 * the "Text 1" style, which the setSelectedIndex(0) calls below rely on.
	 */
	private void initControls() {
		headerStyle.addItem(TEXT1_SAMPLE);
		headerStyle.addItem(HEADER_SAMPLE);
		headerStyle.addItem(HEADER_TEXT2_AND_TEXT1_SAMPLE);
		headerStyle.addItem(BOTH_SAMPLE);
		footerStyle.addItem(TEXT1_SAMPLE);
		footerStyle.addItem(HEADER_SAMPLE);
		footerStyle.addItem(HEADER_TEXT2_AND_TEXT1_SAMPLE);
		footerStyle.addItem(BOTH_SAMPLE);
		headerFontSize.removeAllItems();
		// One loop fills both size combos from the same 14 values, so their lists stay identical.
		for (int i = 0; i < FONT_SIZES.length; i++) {
			headerFontSize.addItem(FONT_SIZES[i]);
			footerFontSize.addItem(FONT_SIZES[i]);
		}
		// The listener is attached before index 0 is selected. The explicit preview call that
		// follows sets the same top flags that applyHeaderStyle gives "Text 1", so the preview
		// starts out matching the combo.
		headerStyle.addActionListener(new ComboSelectionListener2(this));
		headerStyle.setSelectedIndex(0);
		preview.setTopControlsVisible(true, false, false);

		// Same sequence for the footer: listener, default "Text 1" selection, and preview flags
		// (true, false, false) to match.
		footerStyle.addActionListener(new ComboSelectionListener6(this));
		footerStyle.setSelectedIndex(0);
		preview.setBottomControlsVisible(true, false, false);
		headerAlignment.addActionListener(new AlignmentListener(this));
		footerAlignment.addActionListener(new AlignmentActionListener(this));

		// Each checkbox and color chooser is wired to its own listener object built with this
		// panel.
		useHeader.addActionListener(new CheckboxActionListener(this));
		useFooter.addActionListener(new CheckBoxActionListener4(this));

		headerColor.addChangeListener(new ModelChangeListener(this));

		footerColor.addChangeListener(new ModelChangeListener21(this));

	}

	/**
	 * Maps a stored style code to a sample. The codes are not in list order: 0 is "Text 1", 1 is
	 * "# \"Text 2\"", 2 is "\"Text 1\" #" and 3 is both texts. saveSettings writes the same
	 * mapping back, so a code survives a load and save unchanged. Any other code changes neither
	 * the preview nor the combo.
	 */
	private void selectHeaderStyle(int headerStyle) {
		if (headerStyle == 0) {
			applyHeaderStyle(TEXT1_SAMPLE);
			this.headerStyle.setSelectedItem(TEXT1_SAMPLE);
		} else if (headerStyle == 2) {
			applyHeaderStyle(HEADER_SAMPLE);
			this.headerStyle.setSelectedItem(HEADER_SAMPLE);
		} else if (headerStyle == 1) {
			applyHeaderStyle(HEADER_TEXT2_AND_TEXT1_SAMPLE);
			this.headerStyle.setSelectedItem(HEADER_TEXT2_AND_TEXT1_SAMPLE);
		} else if (headerStyle == 3) {
			applyHeaderStyle(BOTH_SAMPLE);
			this.headerStyle.setSelectedItem(BOTH_SAMPLE);
		}
	}

	/**
	 * Footer counterpart of selectHeaderStyle with the same code mapping: 0, 2, 1, 3 for the four
	 * samples in list order.
	 */
	private void selectFooterStyle(int footerStyle) {
		if (footerStyle == 0) {
			applyFooterStyle(TEXT1_SAMPLE);
			this.footerStyle.setSelectedItem(TEXT1_SAMPLE);
		} else if (footerStyle == 2) {
			applyFooterStyle(HEADER_SAMPLE);
			this.footerStyle.setSelectedItem(HEADER_SAMPLE);
		} else if (footerStyle == 1) {
			applyFooterStyle(HEADER_TEXT2_AND_TEXT1_SAMPLE);
			this.footerStyle.setSelectedItem(HEADER_TEXT2_AND_TEXT1_SAMPLE);
		} else if (footerStyle == 3) {
			applyFooterStyle(BOTH_SAMPLE);
			this.footerStyle.setSelectedItem(BOTH_SAMPLE);
		}
	}

	/**
	 * Lays out each section as a grid. Row 0 holds the use checkbox across four columns. Row 1
	 * holds the style and alignment, or alignment alone in variant 0. Row 2 holds text 1 across
	 * five columns, row 3 holds text 2 in variant 1 only, row 4 holds font name, style and size
	 * across columns 0 to 5, and row 5 holds the color. Every control starts disabled until
	 * setHeaderEnabled or setFooterEnabled enables it.
	 */
	private void buildLayout() throws Exception {
		footerBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
				null, null), "Footer", TitledBorder.LEADING,
				TitledBorder.TOP, null, null);
		headerBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
				null, null), "Header", TitledBorder.LEADING,
				TitledBorder.TOP, null, null);
		this.setLayout(new GridBagLayout());
		this.setBounds(new Rectangle(9, 10, 685, 521));
		headerPanel.setBorder(headerBorder);
		headerPanel.setLayout(new GridBagLayout());
		headerAlignment.setEnabled(false);

		// The checkboxes keep their Alt+F and Alt+H mnemonics but are not focusable, so tabbing
		// skips them.
		useFooter.setText("Use footer");
		useFooter.setMnemonic(KeyEvent.VK_F);
		useFooter.setBorder(null);
		useFooter.setFocusable(false);
		// The style and text 2 captions are set only in variant 1. Variant 0 never adds those
		// labels to a panel.
		if (variant == 1) {
			headerStyleLabel.setText("Header style:");
			headerStyleLabel.setEnabled(false);
			headerStyleLabel.setLabelFor(headerStyle);
			footerStyleLabel.setText("Footer style:");
			footerStyleLabel.setEnabled(false);
			// headerFontNameLabel carries the "Header text 2:" caption and sits beside
			// headerText2. The "Font name:" caption for the header belongs to
			// headerFontNameLabel2.
			headerFontNameLabel.setText("Header text 2:");
			headerFontNameLabel.setEnabled(false);
			footerStyleLabel.setLabelFor(footerStyle);
			footerText2Label.setText("Footer text 2:");
			footerText2Label.setEnabled(false);
		}
		headerColorLabel.setText("Font color:");
		headerColorLabel.setEnabled(false);
		headerColor.setEnabled(false);

		footerColor.setEnabled(false);
		footerColorLabel.setText("Font color:");
		footerColorLabel.setEnabled(false);
		headerStyle.setEnabled(false);
		footerStyle.setEnabled(false);
		footerText1Label.setText("Footer text 1:");
		footerText1Label.setEnabled(false);
		footerFontNameLabel.setText("Font name:");
		footerFontNameLabel.setEnabled(false);
		footerText2.setEnabled(false);
		footerText1.setEnabled(false);
		footerFontStyleLabel.setText("Font style:");
		footerFontStyleLabel.setEnabled(false);
		footerFontName.setEnabled(false);
		footerFontSizeLabel.setText("Font size:");
		footerFontSizeLabel.setEnabled(false);
		footerFontStyle.setEnabled(false);
		// The size combo is editable, so a user can type a size not in FONT_SIZES. saveSettings
		// then parses whatever text is selected.
		footerFontSize.setEditable(true);

		footerFontSize.setEnabled(false);
		footerAlignLabel.setText("Alignment:");
		footerAlignLabel.setEnabled(false);
		footerAlignment.setEnabled(false);
		footerPanel.setBorder(footerBorder);
		footerPanel.setLayout(new GridBagLayout());
		useHeader.setText("Use header");
		useHeader.setMnemonic(KeyEvent.VK_H);
		useHeader.setBorder(null);
		useHeader.setFocusable(false);
		headerText1Label.setText("Header text 1:");
		headerText1Label.setEnabled(false);
		headerFontNameLabel2.setText("Font name:");
		headerFontNameLabel2.setEnabled(false);
		headerText2.setEnabled(false);
		headerText1.setEnabled(false);
		headerFontStyleLabel.setText("Font style:");
		headerFontStyleLabel.setEnabled(false);
		headerFontName.setEnabled(false);
		headerFontSizeLabel.setText("Font size:");
		headerFontSizeLabel.setEnabled(false);
		headerFontStyle.setEnabled(false);
		headerFontSize.setEditable(true);

		headerFontSize.setEnabled(false);
		headerAlignLabel.setText("Alignment:");
		headerAlignLabel.setEnabled(false);

		// In the font row, name and style have weightx 0.4 and 0.2 and size has 0. Extra width
		// therefore goes to the name and style combos in a 2:1 ratio, and the size combo keeps its
		// preferred width.
		footerPanel.add(useFooter, new GridBagConstraints(0, 0, 4, 1, 0.1, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,
						10, 1, 2), 0, 0));

		footerPanel.add(footerText1Label, new GridBagConstraints(0, 2, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		// The text fields span five columns, and ipady 4 makes them 4 pixels taller than their
		// preferred height.
		footerPanel.add(footerText1,
				new GridBagConstraints(1, 2, 5, 1, 0.1, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 10), 0, 4));
		footerPanel.add(footerFontNameLabel, new GridBagConstraints(0, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		footerPanel.add(footerFontName,
				new GridBagConstraints(1, 4, 1, 1, 0.4, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 2), 0, 0));
		footerPanel.add(footerFontStyleLabel, new GridBagConstraints(2, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0));
		footerPanel.add(footerFontStyle,
				new GridBagConstraints(3, 4, 1, 1, 0.2, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 2), 0, 0));
		footerPanel.add(footerFontSizeLabel, new GridBagConstraints(4, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0));
		footerPanel.add(footerFontSize,
				new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 10), 0, 0));

		footerPanel.add(footerColorLabel, new GridBagConstraints(0, 5, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		footerPanel.add(footerColor, new GridBagConstraints(1, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 1, 2), 0, 0));
		// Variant 0 puts alignment in columns 0 and 1 of row 1. Variant 1 moves it to columns 2
		// and 3 so the style combo can take columns 0 and 1.
		if (variant == 0) {
			footerPanel.add(footerAlignLabel, new GridBagConstraints(0, 1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 2, 1, 2), 0, 0));
			footerPanel.add(footerAlignment,
					new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							new Insets(1, 2, 1, 2), 0, 0));
		} else {
			footerPanel.add(footerStyleLabel, new GridBagConstraints(0, 1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 10, 1, 2), 0, 0));
			footerPanel.add(footerStyle, new GridBagConstraints(1, 1, 1, 1, 0.1,
					0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					new Insets(1, 2, 1, 2), 0, 0));
			footerPanel.add(footerAlignLabel, new GridBagConstraints(2, 1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 2, 1, 2), 0, 0));
			footerPanel.add(footerAlignment,
					new GridBagConstraints(3, 1, 1, 1, 0.4, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							new Insets(1, 2, 1, 2), 0, 0));
			footerPanel.add(footerText2Label, new GridBagConstraints(0, 3, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 10, 1, 2), 0, 0));
			footerPanel.add(footerText2,
					new GridBagConstraints(1, 3, 5, 1, 0.1, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							new Insets(1, 2, 1, 10), 0, 4));
		}
		headerPanel.add(useHeader, new GridBagConstraints(0, 0, 4, 1, 0.1, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,
						10, 1, 2), 0, 0));
		headerPanel.add(headerText1Label, new GridBagConstraints(0, 2, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		headerPanel.add(headerText1,
				new GridBagConstraints(1, 2, 5, 1, 0.1, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 10), 0, 4));
		headerPanel.add(headerFontNameLabel2, new GridBagConstraints(0, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		headerPanel.add(headerFontName,
				new GridBagConstraints(1, 4, 1, 1, 0.4, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 2), 0, 0));
		headerPanel.add(headerFontStyleLabel, new GridBagConstraints(2, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0));
		headerPanel.add(headerFontStyle,
				new GridBagConstraints(3, 4, 1, 1, 0.2, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 2), 0, 0));
		headerPanel.add(headerFontSizeLabel, new GridBagConstraints(4, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(1, 2, 1, 2), 0, 0));
		headerPanel.add(headerFontSize,
				new GridBagConstraints(5, 4, 1, 1, 0.0, 0.0,
						GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(1, 2, 1, 10), 0, 0));

		headerPanel.add(headerColorLabel, new GridBagConstraints(0, 5, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		headerPanel.add(headerColor, new GridBagConstraints(1, 5, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(1, 2, 1, 2), 0, 0));
		if (variant == 0) {
			headerPanel.add(headerAlignLabel, new GridBagConstraints(0, 1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 2, 1, 2), 0, 0));
			headerPanel.add(headerAlignment,
					new GridBagConstraints(1, 1, 1, 1, 0.1, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							new Insets(1, 2, 1, 2), 0, 0));
		} else {
			headerPanel.add(headerStyleLabel, new GridBagConstraints(0, 1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 10, 1, 2), 0, 0));
			headerPanel.add(headerStyle, new GridBagConstraints(1, 1, 1, 1, 0.1,
					0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
					new Insets(1, 2, 1, 2), 0, 0));
			headerPanel.add(headerAlignLabel, new GridBagConstraints(2, 1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 2, 1, 2), 0, 0));
			headerPanel.add(headerAlignment,
					new GridBagConstraints(3, 1, 1, 1, 0.4, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							new Insets(1, 2, 1, 2), 0, 0));
			headerPanel.add(headerFontNameLabel, new GridBagConstraints(0, 3, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets(1, 10, 1, 2), 0, 0));
			headerPanel.add(headerText2,
					new GridBagConstraints(1, 3, 5, 1, 0.1, 0.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
							new Insets(1, 2, 1, 10), 0, 4));
		}

		// The header and footer sections stack in column 0. The preview takes column 1 across both
		// rows, and all three stretch with equal weights.
		this.add(headerPanel, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
						10, 1, 2), 0, 0));
		this.add(footerPanel, new GridBagConstraints(0, 1, 1, 1, 0.1, 0.1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1,
						10, 1, 2), 0, 0));
		this.add(preview, new GridBagConstraints(1, 0, 1, 2, 0.1, 0.1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
						2, 2, 10), 0, 0));

	}

	/**
	 * Both branches set the checkbox, show or hide the preview group, and enable the section
	 * before filling the text, font, alignment and color controls. Each list combo is cleared
	 * before refilling, so repeated loads do not duplicate items. Selections use the values from
	 * settings. Because the size combos are editable, a size missing from FONT_SIZES, such as 13,
	 * is still selected as the string "13".
	 */
	public void loadSettings(ReportSettings2 settings) {
		// Variant 0 never reads a stored style, so both style combos stay at "Text 1".
		// refreshHeaderStyle then leaves the text 2 inputs disabled.
		if (variant == 0) {
			useHeader.setSelected(settings.isHeaderUsed());
			preview.setTopGroupVisible(settings.isHeaderUsed());
			setHeaderEnabled(settings.isHeaderUsed());
			headerText1.setText(settings.getHeaderText());
			// The same font name and style arrays fill both the header and footer combos below.
			String[] fontNames = settings.getFontNames();
			headerFontName.removeAllItems();
			for (int i = 0; i < fontNames.length; i++) {
				headerFontName.addItem(fontNames[i]);
			}

			headerFontName.setSelectedItem(settings.getFontFamilyName());
			String[] styles = settings.getLanguages();
			headerFontStyle.removeAllItems();
			for (int i = 0; i < styles.length; i++) {
				headerFontStyle.addItem(styles[i]);
			}
			headerFontStyle.setSelectedItem(settings.getFontStyleText());
			if (settings.isHeaderUsed()) {
				refreshHeaderStyle();
			}
			// Font sizes are stored as ints and converted to match the String items of the size
			// combo, for example 12 becomes "12".
			headerFontSize.setSelectedItem(String.valueOf(settings.getFontSizeValue()));
			String[] alignments = settings.getPaperSizesAlt();
			headerAlignment.removeAllItems();
			for (int i = 0; i < alignments.length; i++) {
				headerAlignment.addItem(alignments[i]);
			}
			headerAlignment.setSelectedItem(settings.getHeaderAlign());
			headerColor.setColor(settings.getForeground());
			preview.setTopColor(settings.getForeground());
			useFooter.setSelected(settings.isFooterUsed());
			preview.setBottomGroupVisible(settings.isFooterUsed());
			setFooterEnabled(settings.isFooterUsed());
			footerText1.setText(settings.getFooterText());
			footerFontName.removeAllItems();
			for (int i = 0; i < fontNames.length; i++) {
				footerFontName.addItem(fontNames[i]);
			}

			footerFontName.setSelectedItem(settings.getPrintFontFamilyName());
			footerFontStyle.removeAllItems();
			for (int i = 0; i < styles.length; i++) {
				footerFontStyle.addItem(styles[i]);
			}
			footerFontStyle.setSelectedItem(settings.getPrintFontStyleName());
			if (settings.isFooterUsed()) {
				refreshFooterStyle();
			}
			footerFontSize.setSelectedItem(String.valueOf(settings.getFooterFontSize()));
			footerAlignment.removeAllItems();
			for (int i = 0; i < alignments.length; i++) {
				footerAlignment.addItem(alignments[i]);
			}
			footerAlignment.setSelectedItem(settings.getAlignmentText());
			footerColor.setColor(settings.getSecondaryColor());
			preview.setBottomColor(settings.getSecondaryColor());

		} else {
			// The style is selected before setHeaderEnabled so that its applyHeaderStyle call
			// reads the newly loaded style rather than the previous one.
			useHeader.setSelected(settings.isHeaderUsed());
			int hstyle = settings.getStyledHeaderStyle();
			selectHeaderStyle(hstyle);
			preview.setTopGroupVisible(settings.isHeaderUsed());
			setHeaderEnabled(settings.isHeaderUsed());
			// refreshHeaderStyle only runs when the header is used. A disabled header keeps every
			// input disabled, as setHeaderEnabled(false) left it.
			if (settings.isHeaderUsed()) {
				refreshHeaderStyle();
			}
			headerText1.setText(settings.getHeaderText1());
			headerText2.setText(settings.getHeaderText2());
			String[] fontNames = settings.getFontNames();
			headerFontName.removeAllItems();
			for (int i = 0; i < fontNames.length; i++) {
				headerFontName.addItem(fontNames[i]);
			}

			headerFontName.setSelectedItem(settings.getStyledHeaderFontName());
			String[] styles = settings.getLanguages();
			headerFontStyle.removeAllItems();
			for (int i = 0; i < styles.length; i++) {
				headerFontStyle.addItem(styles[i]);
			}
			headerFontStyle.setSelectedItem(settings.getStyledHeaderFontStyle());
			headerFontSize.setSelectedItem(String.valueOf(settings.getStyledHeaderFontSize()));
			String[] alignments = settings.getPaperSizesAlt();
			headerAlignment.removeAllItems();
			for (int i = 0; i < alignments.length; i++) {
				headerAlignment.addItem(alignments[i]);
			}
			headerAlignment.setSelectedItem(settings.getStyledHeaderAlignment());
			headerColor.setColor(settings.getStyledHeaderColor());
			preview.setTopColor(settings.getStyledHeaderColor());
			useFooter.setSelected(settings.isFooterUsed());
			// The footer follows the same order as the header: select the style, then show the
			// group and enable, then narrow the text inputs.
			int fstyle = settings.getStyledFooterStyle();
			selectFooterStyle(fstyle);
			preview.setBottomGroupVisible(settings.isFooterUsed());
			setFooterEnabled(settings.isFooterUsed());
			if (settings.isFooterUsed()) {
				refreshFooterStyle();
			}
			footerText1.setText(settings.getFooterText1());
			footerText2.setText(settings.getFooterText2());
			footerFontName.removeAllItems();
			for (int i = 0; i < fontNames.length; i++) {
				footerFontName.addItem(fontNames[i]);
			}

			footerFontName.setSelectedItem(settings.getStyledFooterFontName());
			footerFontStyle.removeAllItems();
			for (int i = 0; i < styles.length; i++) {
				footerFontStyle.addItem(styles[i]);
			}
			footerFontStyle.setSelectedItem(settings.getStyledFooterFontStyle());
			footerFontSize.setSelectedItem(String.valueOf(settings.getStyledFooterFontSize()));
			footerAlignment.removeAllItems();
			for (int i = 0; i < alignments.length; i++) {
				footerAlignment.addItem(alignments[i]);
			}
			footerAlignment.setSelectedItem(settings.getStyledFooterAlignment());
			footerColor.setColor(settings.getStyledFooterColor());
			preview.setBottomColor(settings.getStyledFooterColor());

		}
	}

	/**
	 * Footer counterpart of applyHeaderStyle, sending the same three flags per sample to the
	 * preview's bottom group.
	 */
	final void applyFooterStyle(String footerStyle) {
		if (TEXT1_SAMPLE.equals(footerStyle)) {
			preview.setBottomControlsVisible(true, false, false);
		} else if (HEADER_SAMPLE.equals(footerStyle)) {
			preview.setBottomControlsVisible(true, true, false);
		} else if (HEADER_TEXT2_AND_TEXT1_SAMPLE.equals(footerStyle)) {
			preview.setBottomControlsVisible(false, true, true);
		} else if (BOTH_SAMPLE.equals(footerStyle)) {
			preview.setBottomControlsVisible(true, true, true);
		}
	}

	/**
	 * Returns one of two fixed strings chosen by variant.
	 */
	public String getLabel() {
		if (this.variant == 1) {
			return "Chapter8\\Defining_Header_Footer1.htm";
		}
		return "Chapter8\\Defining_Header_Footer.htm";
	}

	/**
	 * Footer counterpart of setHeaderEnabled. It also toggles footerText2Label, and when enabling
	 * it re-applies the selected footer style to the preview.
	 */
	final void setFooterEnabled(boolean enabled) {
		footerAlignment.setEnabled(enabled);
		footerAlignLabel.setEnabled(enabled);
		footerFontName.setEnabled(enabled);
		footerFontNameLabel.setEnabled(enabled);
		footerFontSize.setEnabled(enabled);
		footerFontSizeLabel.setEnabled(enabled);
		footerFontStyle.setEnabled(enabled);
		footerFontStyleLabel.setEnabled(enabled);
		footerStyle.setEnabled(enabled);
		footerStyleLabel.setEnabled(enabled);
		footerText1Label.setEnabled(enabled);
		footerText1.setEnabled(enabled);
		footerText2Label.setEnabled(enabled);
		footerText2.setEnabled(enabled);
		footerColorLabel.setEnabled(enabled);
		footerColor.setEnabled(enabled);
		preview.setBottomGroupVisible(enabled);
		if (enabled) {
			applyFooterStyle(footerStyle.getSelectedItem().toString());
		}
	}

	/**
	 * Same rule as refreshHeaderStyle for the footer. The first two samples enable only text 1, "#
	 * \"Text 2\"" enables only text 2, and anything else enables both.
	 */
	final void refreshFooterStyle() {
		Object styleItem = footerStyle.getSelectedItem();
		if (TEXT1_SAMPLE.equals(styleItem)) {
			footerText1Label.setEnabled(true);
			footerText1.setEnabled(true);
			footerText2Label.setEnabled(false);
			footerText2.setEnabled(false);
		} else if (HEADER_SAMPLE.equals(styleItem)) {
			footerText1Label.setEnabled(true);
			footerText1.setEnabled(true);
			footerText2Label.setEnabled(false);
			footerText2.setEnabled(false);
		} else if (HEADER_TEXT2_AND_TEXT1_SAMPLE.equals(styleItem)) {
			footerText1Label.setEnabled(false);
			footerText1.setEnabled(false);
			footerText2Label.setEnabled(true);
			footerText2.setEnabled(true);
		} else {
			footerText1Label.setEnabled(true);
			footerText1.setEnabled(true);
			footerText2Label.setEnabled(true);
			footerText2.setEnabled(true);
		}
	}

	/**
	 * Copies the controls into settings by variant, mirroring loadSettings.
	 * getSelectedItem().toString() needs a selection in each combo, and loadSettings supplies one
	 * by filling the font name, style and alignment lists. In the shown code the method always
	 * returns true.
	 */
	public boolean saveSettings(ReportSettings2 settings) {
		if (this.variant == 0) {
			settings.setHeaderUsed(useHeader.isSelected());
			settings.setHeaderTextValue(headerText1.getText());
			settings.setFontFamily(headerFontName.getSelectedItem().toString());
			settings.setFontStyle(headerFontStyle.getSelectedItem().toString());
			// If the size text is not an integer, such as a typed "abc", parseInt throws, the
			// exception is swallowed, and the size setter is not called. Whatever size settings
			// already held is kept.
			try {
				settings.setFontSize(Integer.parseInt(headerFontSize.getSelectedItem()
						.toString()));
			} catch (Exception ex) {
			}
			settings.setHeaderAlignment(headerAlignment.getSelectedItem().toString());
			settings.setForeground(headerColor.getColor());
			settings.setFooterUsed(useFooter.isSelected());
			// In variant 0 the footer text, font, alignment and color go through these setters.
			// setBackground receives the footer color.
			settings.setSecondaryTextCopy(footerText1.getText());
			settings.setPrintFontFamily(footerFontName.getSelectedItem().toString());
			settings.setPrintFontStyle(footerFontStyle.getSelectedItem().toString());
			try {
				settings.setFooterFontSize(Integer.parseInt(footerFontSize.getSelectedItem().toString()));
			} catch (Exception ex) {
			}
			settings.setHeaderAlignmentAlt(footerAlignment.getSelectedItem().toString());
			settings.setBackground(footerColor.getColor());
		} else {
			settings.setHeaderUsed(useHeader.isSelected());
			settings.setHeaderText1(headerText1.getText());
			settings.setHeaderText2(headerText2.getText());
			settings.setStyledHeaderFontName(headerFontName.getSelectedItem().toString());
			settings.setStyledHeaderFontStyle(headerFontStyle.getSelectedItem().toString());
			settings.setStyledHeaderColor(headerColor.getColor());
			try {
				settings.setStyledHeaderFontSize(Integer.parseInt(headerFontSize.getSelectedItem()
						.toString()));
			} catch (Exception ex) {
			}
			settings.setStyledHeaderAlignment(headerAlignment.getSelectedItem().toString());
			// Converts the selected sample back to its code with the same mapping
			// selectHeaderStyle reads: "Text 1" to 0, "\"Text 1\" #" to 2, "# \"Text 2\"" to 1 and
			// both texts to 3.
			String headerStyleItem = headerStyle.getSelectedItem().toString();
			if (TEXT1_SAMPLE.equals(headerStyleItem))
				settings.setStyledHeaderStyle(0);
			else if (HEADER_SAMPLE.equals(headerStyleItem))
				settings.setStyledHeaderStyle(2);
			else if (HEADER_TEXT2_AND_TEXT1_SAMPLE.equals(headerStyleItem))
				settings.setStyledHeaderStyle(1);
			else if (BOTH_SAMPLE.equals(headerStyleItem)) {
				settings.setStyledHeaderStyle(3);
			}
			settings.setFooterUsed(useFooter.isSelected());
			settings.setFooterText1(footerText1.getText());
			settings.setFooterText2(footerText2.getText());
			settings.setStyledFooterFontName(footerFontName.getSelectedItem().toString());
			settings.setStyledFooterFontStyle(footerFontStyle.getSelectedItem().toString());
			try {
				settings.setStyledFooterFontSize(Integer.parseInt(footerFontSize.getSelectedItem()
						.toString()));
			} catch (Exception ex) {
			}
			settings.setStyledFooterColor(footerColor.getColor());
			settings.setStyledFooterAlignment(footerAlignment.getSelectedItem().toString());
			// Same conversion for the footer. A selection matching no sample leaves the stored
			// footer style unchanged.
			String footerStyleItem = footerStyle.getSelectedItem().toString();
			if (TEXT1_SAMPLE.equals(footerStyleItem))
				settings.setStyledFooterStyle(0);
			else if (HEADER_SAMPLE.equals(footerStyleItem))
				settings.setStyledFooterStyle(2);
			else if (HEADER_TEXT2_AND_TEXT1_SAMPLE.equals(footerStyleItem))
				settings.setStyledFooterStyle(1);
			else if (BOTH_SAMPLE.equals(footerStyleItem))
				settings.setStyledFooterStyle(3);
		}

		return true;
	}

} // end of HeaderFooterPanel2
