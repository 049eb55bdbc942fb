/*
 * Builds a vertical stack of editor option rows and mirrors them to and from one ViewerSettings
 * object. The constructor first builds the rows, which also assigns every control field, and then
 * calls cancel() to load the current settings into the controls. execute() reads the controls back
 * into the same settings object. The interval and column combos are enabled only while their
 * checkbox is selected, and cancel() ends by re-syncing that state.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This class is an extension of JPanel for the options of the code editor.
 */
public class EditorOptionsPanel extends JPanel implements Executable {
	/**
	 * Caps each row at 30 pixels high so the vertical BoxLayout does not stretch rows to fill
	 * extra height, while the 2000 width lets rows widen with the panel.
	 */
	private static final Dimension MAX_ROW_SIZE = new Dimension(2000, 30);
	/**
	 * The settings object is shared: cancel() reads it and execute() writes it in place.
	 */
	private ViewerSettings settings;
	private JLabel fontLabel;
	private JComboBox fontCombo;
	private JComboBox sizeCombo;
	private JCheckBox lineNumberBox;
	private JComboBox intervalCombo;
	private JLabel intervalLabel;
	private JCheckBox rightMarginBox;
	private JComboBox columnCombo;
	private JLabel columnLabel;
	private JCheckBox bracketBox;
	private JCheckBox lineHighlightBox;
        private JCheckBox blinkCaretBox;

	/**
	 * Builds the line-number interval label and combo and assigns their fields, which cancel() and
	 * updateIntervalEnabled() later dereference.
	 */
	private Component createColumnPanel() {
		Container p = new JPanel();
		intervalLabel = new JLabel("Interval: ", JLabel.LEFT);
		intervalLabel.setDisplayedMnemonic('i');
		// Index 0 stands for interval 0 in both cancel() and execute(), and every other entry must
		// parse as an int.
		String[] values = { "All line numbers", "5", "10", "15", "20", "30",
				"40", "50" };
		intervalCombo = new JComboBox(values);
		intervalLabel.setLabelFor(intervalCombo);
		// The fixed 60-pixel label width matches the column label, so both combos start at the
		// same x position.
		intervalLabel.setPreferredSize(new Dimension(60, 20));
		p.setLayout(new BorderLayout());
		p.add("West", intervalLabel);
		p.add("Center", intervalCombo);
		return p;
	}

	/**
	 * Only the enabled state changes, so a hidden interval is still saved by execute().
	 */
	final void updateIntervalEnabled() {
		boolean enabled = lineNumberBox.isSelected();
		intervalLabel.setEnabled(enabled);
		intervalCombo.setEnabled(enabled);
	}

	/**
	 * The order of the add calls sets the top-to-bottom order of the rows. Each create method also
	 * assigns the control fields, so this must run before cancel().
	 */
	private void layoutPanels() {
			setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		        this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS)); 
			this.add(createFontRow());
			this.add(createLineNumberRow());
			this.add(createRightMarginColumnRow());
			this.add(createBracketRow());
			this.add(createLineHighlightRow());
                        this.add(createCaretRow());  
	}

	/**
	 * Discards unsaved edits by reloading every control from settings. On a non-editable combo,
	 * setSelectedItem with a value that is not in the list keeps the current selection, so a font
	 * outside the three names or a size such as 11 leaves the combo unchanged. The final
	 * enabled-state calls are needed because setSelected fires no item event when the value does
	 * not change.
	 */
	public void cancel() {
		// font name
		Font font = settings.getFont();
		String fontName = font.getName();
		fontCombo.setSelectedItem(fontName);
		// font size
		int fontSize = font.getSize();
		sizeCombo.setSelectedItem(String.valueOf(fontSize));
		// show line number
		boolean show = settings.isShowGutter();
		lineNumberBox.setSelected(show);
		// interval
		int interval = settings.getIndent();
		if (interval == 0) {
			intervalCombo.setSelectedIndex(0);
		} else {
			intervalCombo.setSelectedItem(String.valueOf(interval));
		}
		// show right margin
		boolean shown = settings.isSmoothScroll();
		rightMarginBox.setSelected(shown);
		// column
		int column = settings.getWrapColumn();
		columnCombo.setSelectedItem(String.valueOf(column));
		// enable bracket highlight
		boolean enabled = settings.isModified();
		bracketBox.setSelected(enabled);
		// enable line highlight
		boolean trimSpaces = settings.isTrimSpaces();
		lineHighlightBox.setSelected(trimSpaces);
                
                // The blink caret checkbox is loaded from the showRuler setting.
                boolean blink = settings.isShowRuler();
                blinkCaretBox.setSelected(blink);
		// enable line number column
		updateIntervalEnabled();
		// enable right margin column
		updateColumnEnabled();
	}

	/**
	 * Builds the right-margin column label and combo. Every value is numeric because execute()
	 * parses the selection with Integer.parseInt.
	 */
	private Component createColumnPanel2() {
		Container p = new JPanel();
		columnLabel = new JLabel("Column: ", JLabel.LEFT);
		columnLabel.setDisplayedMnemonic('u');
		String[] values = { "60", "80", "100", "120", "140", "160", "180", "200" };
		columnCombo = new JComboBox(values);
		columnLabel.setLabelFor(columnCombo);
		columnLabel.setPreferredSize(new Dimension(60, 20));
		p.setLayout(new BorderLayout());
		p.add("West", columnLabel);
		p.add("Center", columnCombo);
		return p;
	}

	/**
	 * A left-aligned FlowLayout with zero gaps keeps the checkbox flush with the left edges of the
	 * other rows.
	 */
	private Component createBracketRow() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(MAX_ROW_SIZE);
		bracketBox = new JCheckBox("Enable bracket highlight");
		bracketBox.setMnemonic('l');	
		p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		p.add(bracketBox);
		return p;
	}

	/**
	 * Uses the same West/Center split as the line number row, so the margin checkbox gets 140
	 * pixels and the column combo fills the rest.
	 */
	private Component createRightMarginColumnRow() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(MAX_ROW_SIZE);
		p.setLayout(new BorderLayout());
		p.add("West", createRightMarginPanel());
		p.add("Center", createColumnPanel2());
		return p;
	}

	/**
	 * Lays out three columns: the label West at 50 pixels, the font combo Center taking the spare
	 * width, and the size combo East in a 60-pixel wrapper.
	 */
	private Component createFontRow() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(MAX_ROW_SIZE);
		// the label for font
		fontLabel = new JLabel("Font: ", JLabel.LEFT);
		fontLabel.setDisplayedMnemonic('f');
		// These names are passed straight to new Font in execute(), and cancel() can select only
		// one of them.
		String[] values = { "Monospaced", "DialogInput", "Courier New" };
		fontCombo = new JComboBox(values);
		fontLabel.setLabelFor(fontCombo);
		// Sizes are held as strings, and both cancel() and execute() convert through
		// String.valueOf and Integer.parseInt.
		String[] sizes = { "4", "6", "8", "10", "12", "14", "16", "18", "20" };
		sizeCombo = new JComboBox(sizes);
		// rearrange the components with 3 columns
		fontLabel.setPreferredSize(new Dimension(50, 20));
		// The wrapper gives the size combo a fixed preferred width and a 6-pixel gap from the font
		// combo.
		JPanel c = new JPanel();
		c.setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));
		c.setLayout(new BorderLayout());
		c.add(sizeCombo);
		c.setPreferredSize(new Dimension(60, 20));
		p.setLayout(new BorderLayout());
		p.add("West", fontLabel);
		p.add("Center", fontCombo);
		p.add("East", c);
		return p;
	}

	/**
	 * This constructor will call layoutPanels() to create the panels in it and
	 * then update the components with settings.
	 */
	public EditorOptionsPanel(ViewerSettings settings) {
		this.settings = settings;
		layoutPanels();
		// cancel() dereferences the combos and boxes that layoutPanels() creates, so calling it
		// first would throw a NullPointerException.
		cancel();
	}

        /**
         * Builds a single left-aligned checkbox row, following the same pattern as the bracket and
         * line highlight rows.
         */
        private Component createCaretRow()
        {      
                JPanel p = new JPanel();
                p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
                p.setMaximumSize(MAX_ROW_SIZE);
                blinkCaretBox = new JCheckBox("Blink caret");
                blinkCaretBox.setMnemonic('b');
                p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
                p.add(blinkCaretBox); 
                return p; 
        }
        
	/** Check the status in rightMarginBox to enable the comboBox */
	final void updateColumnEnabled() {
		// As with the interval combo, a disabled column value is still written by execute().
		boolean enabled = rightMarginBox.isSelected();
		columnLabel.setEnabled(enabled);
		columnCombo.setEnabled(enabled);
	}

	/**
	 * Places the line number checkbox panel West at 140 pixels and the interval combo Center,
	 * matching the right margin row.
	 */
	private Component createLineNumberRow() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(MAX_ROW_SIZE);
		p.setLayout(new BorderLayout());
		p.add("West", createLineNumberPanel());
		p.add("Center", createColumnPanel());
		return p;
	}

	private Component createLineHighlightRow() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(MAX_ROW_SIZE);
		lineHighlightBox = new JCheckBox("Enable line highlight");
		lineHighlightBox.setMnemonic('n');
		p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		p.add(lineHighlightBox);
		return p;
	}

	/** Fill the settings with all components. */
	public void execute() {
		// font name
		String fontName = fontCombo.getSelectedItem().toString();
		// The style is always PLAIN, so any bold or italic in the stored font is replaced. For
		// example, "Courier New" with "12" becomes a plain 12-point Courier New font.
		int fontSize = Integer
				.parseInt(sizeCombo.getSelectedItem().toString());
		Font font = new Font(fontName, Font.PLAIN, fontSize);
		settings.setFont(font);
		// show line number
		boolean show = lineNumberBox.isSelected();
		settings.setShowGutter(show);
		// interval
		int interval = 0;
		// Index 0 maps back to 0, and any other entry is parsed, so "15" gives 15. The value is
		// saved even when line numbers are off.
		if (intervalCombo.getSelectedIndex() > 0) {
			interval = Integer.parseInt(intervalCombo.getSelectedItem()
					.toString());
		}
		settings.setIndent(interval);
		// show right margin
		boolean shown = rightMarginBox.isSelected();
		// The right margin checkbox is written into the smoothScroll setting, mirroring cancel().
		settings.setSmoothScroll(shown);
		// column
		int column = Integer.parseInt(columnCombo.getSelectedItem().toString());
		settings.setWrapColumn(column);
		// enable bracket highlight
		boolean enabled = bracketBox.isSelected();
		// The bracket checkbox is written to the modified flag.
		settings.setModified(enabled);
		// enable line highlight
		boolean trim = lineHighlightBox.isSelected();
		// The line highlight checkbox is written to trimSpaces.
		settings.setTrimSpaces(trim);
                
                boolean blink = blinkCaretBox.isSelected();
                // The blink caret checkbox is written to showRuler.
                settings.setShowRuler( blink );
	}

	/**
	 * Registers an ItemChangeListener8 that is given this panel. The 140-pixel preferred width
	 * matches the line number panel so that both rows align.
	 */
	private Component createRightMarginPanel() {
		JPanel p = new JPanel();
		rightMarginBox = new JCheckBox("Show right margin");
		rightMarginBox.addItemListener(new ItemChangeListener8(this));
		rightMarginBox.setMnemonic('w');
		p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		p.add(rightMarginBox);
		p.setPreferredSize(new Dimension(140, 20));
		return p;
	}

	/**
	 * Registers a ToggleListener8 with this panel, and uses the same 140-pixel width as the right
	 * margin panel.
	 */
	private Component createLineNumberPanel() {
		JPanel p = new JPanel();
		lineNumberBox = new JCheckBox("Show line number");
		lineNumberBox.setMnemonic('m');
		lineNumberBox.addItemListener(new ToggleListener8(this));
		p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		p.add(lineNumberBox);
		p.setPreferredSize(new Dimension(140, 20));
		return p;
	}
}
