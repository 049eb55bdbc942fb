/*
 * Builds a settings panel for a diagram's layout options: horizontal and vertical separation
 * fields, a lock-ratio check box and a flatting-level combo. The constructor lays out the widgets,
 * then loadSettings fills them from the diagram's attribute object or from fixed defaults.
 * saveSettings writes the values back into the object returned by ensureAttributes. The two update
 * methods rescale one separation from the other using stored base values, and getLabel returns the
 * help page path.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class DiagramLayoutSettingsPanel extends JPanel implements NameProvider2
{
	/**
	 * The combo items are these exact String instances, and saveSettings matches the selection
	 * against them by identity.
	 */
	private static final String NORMAL_LEVEL = "normal";
	private static final String FLAT_LEVEL = "flat";
	private static final String FINE_LEVEL = "fine";
	
	private JLabel horizontalLabel = new  JLabel();

	private JLabel verticalLabel = new JLabel();
	
	JTextField horizontalSeparationField = new ConstraintTextField(this);
	
	JTextField verticalSeparationField = new  DocumentTextField6 (this);
	
	JCheckBox lockRatioBox = new JCheckBox();

	private JLabel flattingLabel = new JLabel();
	
	private JComboBox flattingCombo = new JComboBox();

	private ImagePreviewPanel3 helper = new ImagePreviewPanel3(this);
	
	private AbstractDiagram diagram;
	/**
	 * Base values for the ratio rescaling; both start at 0.
	 */
	int verticalBase = 0;
	int horizontalBase = 0;
	
	
	protected static final String helpPage = "Chapter13\\Chapter_13_Automatic_Diagram_Layout.htm";
	private static final int DEFAULT_SEPARATION = 250;
	
	
	public static LayoutConfigPanel createSettings(AbstractDiagram diagram)
	{
		return new LayoutConfigPanel(diagram);
	}

	/**
	 * Scales by vertical/verticalBase: with verticalBase 100, horizontalBase 200 and vertical text
	 * "150", the factor is 1.5 and horizontal becomes "300"; the cast truncates, so a result of
	 * 301.5 would give 301. Non-numeric text throws NumberFormatException, and a base of 0 makes
	 * the factor infinite or NaN, which the cast turns into Integer.MAX_VALUE or 0.
	 */
	final void updateHorizontalFromVertical()
	{
		float factor = Integer.parseInt(verticalSeparationField.getText()) * 1.0f / (float)verticalBase;
		int value = (int)(factor * horizontalBase);
		horizontalSeparationField.setText(String.valueOf(value));
	}	
	
	/**
	 * Mirror of the method above: horizontal text "50" with horizontalBase 200 and verticalBase
	 * 100 gives factor 0.25 and vertical "25".
	 */
	final void updateVerticalFromHorizontal()
	{
		float factor = Integer.parseInt(horizontalSeparationField.getText()) * 1.0f / (float)horizontalBase;
		int value = (int)(factor * verticalBase);
		verticalSeparationField.setText(String.valueOf(value));
	}
	
	
	/**
	 * Four rows in a GridBagLayout: column 0 holds the icons, column 1 the labels or the check
	 * box, and column 2 the inputs, padded 30 pixels wider.
	 */
	private void buildLayout()
	{
		
		JLabel l = new JLabel(Icons.HORIZONTAL_SEPARATION_ICON);
		horizontalLabel.setText(LanguageManager.getInstance().translate("Horizontal separation :")); //$NON-NLS-1$
		horizontalLabel.setDisplayedMnemonic('z');
		horizontalLabel.setLabelFor(horizontalSeparationField);
		horizontalSeparationField.setHorizontalAlignment(JTextField.RIGHT);
		horizontalSeparationField.addFocusListener(new FocusHandler(this));
				
		JLabel vertLabel = new JLabel(Icons.VERTICAL_SEPARATION_ICON);
		verticalLabel.setText(LanguageManager.getInstance().translate("Vertical separation :")); //$NON-NLS-1$
		verticalLabel.setDisplayedMnemonic('V');
		verticalLabel.setLabelFor(verticalSeparationField);
		verticalSeparationField.setHorizontalAlignment(JTextField.RIGHT);
		verticalSeparationField.addFocusListener(new ParseFocusListener(this));
				
		lockRatioBox.setText(LanguageManager.getInstance().translate("Lock ratio"));
		lockRatioBox.setMnemonic('l');
		
		JLabel flattLabel = new JLabel(Icons.FLATTING_ICON);
		flattingLabel.setText(LanguageManager.getInstance().translate("Flatting level :")); //$NON-NLS-1$
		flattingLabel.setDisplayedMnemonic('F');
		flattingLabel.setLabelFor(flattingCombo);
		// The first item added becomes the selection, so flat shows until loadSettings picks
		// another level.
		flattingCombo.addItem(FLAT_LEVEL);
		flattingCombo.addItem(NORMAL_LEVEL);
		flattingCombo.addItem(FINE_LEVEL);		
		
		this.setLayout(new GridBagLayout());
		this.setBorder(new EmptyBorder(10, 10, 10, 10));

		this.add(l, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		this.add(horizontalLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		this.add(horizontalSeparationField, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 30, 0));
		
		
		this.add(vertLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		this.add(verticalLabel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		this.add(verticalSeparationField, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 30, 0));
		
		
		this.add(lockRatioBox, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

		this.add(flattLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 2), 0, 0));
		this.add(flattingLabel, new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
		this.add(flattingCombo, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 30, 0));
		JPanel spacer = new JPanel();
		// The spacer in row 4 is the only cell with vertical weight, so it takes any extra height.
		this.add(spacer, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));		
		
	}


	public String getLabel()
	{
		return helpPage;
	}	

	public DiagramLayoutSettingsPanel(AbstractDiagram diagram)
	{
		this.diagram = diagram;
		// The layout must come first, because loadSettings selects combo items and a non-editable
		// JComboBox ignores a selection that is not in its list.
		buildLayout();
		loadSettings();
	}
	
	
	public void loadSettings()
	{
		QualitySettings parms = diagram.getAttributes();
		if (parms != null)
		{			
			// Size fills the horizontal field and count fills the vertical one.
			horizontalSeparationField.setText(String.valueOf(parms.getSize()));			
			verticalSeparationField.setText(String.valueOf(parms.getCount()));

			// A level other than 0, LEVEL_NORMAL or LEVEL_FINE leaves the combo selection as it
			// was.
			int level = parms.getLevel();
			if (level == 0)
			{
				flattingCombo.setSelectedItem(FLAT_LEVEL);
			}
			else if (level == QualitySettings.LEVEL_NORMAL)
			{
				flattingCombo.setSelectedItem(NORMAL_LEVEL);
			}
			else if (level == QualitySettings.LEVEL_FINE)
			{
				flattingCombo.setSelectedItem(FINE_LEVEL);
			}
		}
		else{
			// Without stored settings, both fields show 30 and the level is normal.
			horizontalSeparationField.setText(String.valueOf(30));			
			verticalSeparationField.setText(String.valueOf(30));
			
			int level = QualitySettings.LEVEL_NORMAL;
			if (level == 0)
			{
				flattingCombo.setSelectedItem(FLAT_LEVEL);
			}
			else if (level == QualitySettings.LEVEL_NORMAL)
			{
				flattingCombo.setSelectedItem(NORMAL_LEVEL);
			}
			else if (level == QualitySettings.LEVEL_FINE)
			{
				flattingCombo.setSelectedItem(FINE_LEVEL);
			}				
		}
	}

	
	public void saveSettings()
	{
		// ensureAttributes runs before parsing, so it is called even when the input is rejected;
		// both fields are parsed before anything is written, so bad text in either field leaves
		// all stored values unchanged.
		QualitySettings parms = diagram.ensureAttributes();
		try {
			int horizontalSeparationValue = Integer.parseInt(horizontalSeparationField.getText());
			int verticalSeparationValue = Integer.parseInt(verticalSeparationField.getText());
			parms.setSize(horizontalSeparationValue);
			parms.setCount(verticalSeparationValue);	
			Object object = flattingCombo.getSelectedItem();
			// The identity compare works because the items are the constants added in buildLayout;
			// a null selection sets no level.
			if (object == FLAT_LEVEL)
			{
				parms.setLevel(0);
			}
			else if (object == NORMAL_LEVEL)
			{
				parms.setLevel(QualitySettings.LEVEL_NORMAL);
			}
			else if (object == FINE_LEVEL)
			{
				parms.setLevel(QualitySettings.LEVEL_FINE);
			}	
			
		} catch (Exception e) {
			return;
		}			
		
	}
	

}
