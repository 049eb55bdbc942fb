/*
 * Edits the type modifier and volatile flag of a C++ code detail kept by a holder property. The
 * constructor reads any existing detail, builds the widgets, then copies its values into them with
 * refreshView. apply writes the widgets back and creates the detail only when they differ from the
 * defaults of the empty modifier and an unchecked box, so an untouched panel leaves no detail
 * behind.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class CppModifierPanel extends ModelContainer {
	/**
	 * The 100-pixel height cap keeps the vertical BoxLayout in createMainPanel from stretching
	 * this row into spare height.
	 */
	private Component createTypeRow() {
		JPanel p = new JPanel();
		p.setMaximumSize(new Dimension(2000, 100));
		p.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0, 10, 0, 0)));
		p.setLayout(new BorderLayout());

		p.add("West", createTypeModifierPanel());
		p.add("Center", createTrailingPreview());
		return p;
	}

	/**
	 * Null until a detail exists; typeModifier and volatileModel are that detail's properties and
	 * are always set together with it.
	 */
	private ModelElement5 detail;
	private NamedItem9 typeModifier;
	private BooleanOption2 volatileModel;

    /**
     * Field initializers run after the superclass constructor, so factory must already be usable
     * then; apply registers any newly created detail back with this holder.
     */
    private final RequiredFlagRenderer detailHolder
        = (RequiredFlagRenderer)factory.getProperty(
            "cppDetail");

	/**
	 * Example: with no detail, the empty modifier and an unchecked box give dirty false and
	 * nothing is created; choosing "*" gives dirty true, so a detail is created and both values
	 * are written.
	 */
	public void apply() {
		//check that we are equal

		String typeMod = (String) modifierCombo.getSelectedItem();
		boolean dirty = true;

		if (detail == null) {
			dirty = !"".equals(typeMod) || volatileBox.isSelected();
		} else {
			String currentTypeMod = typeModifier.getName();
			boolean currentVolatile = volatileModel.isFlag();
			boolean dirtyTypeMod;

			// A null stored name counts as changed whenever the combo yields a non-null selection.
			if (currentTypeMod == null) {
				dirtyTypeMod = typeMod != null;
			} else {
				dirtyTypeMod = !currentTypeMod.equals(typeMod);
			}

			dirty =
				dirtyTypeMod || currentVolatile != volatileBox.isSelected();
		}

		if (dirty) {
			// The two property fields must be filled here because the writes just below
			// dereference them.
			if (detail == null) {
				detail = context.createAndAdd("CPPAttributeCodeDetail", true);
                detailHolder.setDetail(detail);
				typeModifier =
					(NamedItem9) detail.getProperty(
						"cppTypeModifier");
				volatileModel =
					(BooleanOption2) detail.getProperty(
						"cppVolatile");
			}
			typeModifier.setName(typeMod);
			volatileModel.setFlag(volatileBox.isSelected());

		}
	}

	/**
	 * With no detail the widgets show the same defaults apply treats as unchanged, so refreshing
	 * then applying creates nothing.
	 */
	public void refreshView() {
		if (detail == null) {
			modifierCombo.setSelectedItem("");
			volatileBox.setSelected(false);
		} else {
			String typeMod = typeModifier.getName();
			modifierCombo.setSelectedItem(typeMod);
			boolean volatileflag = volatileModel.isFlag();
			volatileBox.setSelected(volatileflag);
		}
	}

	private void layoutComponents() {
		setLayout(new BorderLayout());
		add("North", createMainPanel());
	}

	public CppModifierPanel(
		CompositeElement2 root,
		DataTypeRepository model,
		ModelElement5 pi,
		ClassSet style) {
		super(root, model, pi, style);
        
        // The detail fields must be set before refreshView below, and layoutComponents must come
        // first because refreshView uses the combo and check box it creates.
        detail = detailHolder.getDetail();
        
        if (detail != null)
        {
	        typeModifier = (NamedItem9) detail.getProperty(
	            "cppTypeModifier");
	        volatileModel = (BooleanOption2) detail.getProperty(
	            "cppVolatile");
        }
        
		layoutComponents();
		refreshView();
	}

	private Component createMainPanel() {
		JPanel p = new JPanel();
		p.setPreferredSize(new Dimension(10, 228));
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

		p.add(createTypeRow());
		p.add(createPreviewPanel());

		return p;

	}

	private JComboBox modifierCombo;

	private Component createTypeModifierPanel() {
		JPanel p = new JPanel();
		p.setPreferredSize(new Dimension(200, 10));
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));

		JPanel row = new JPanel();
		row.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 6));
		row.setMaximumSize(new Dimension(2000, 28));
		p.add(row);
		row.setLayout(new BorderLayout());

		typeLabel = new JLabel("Type Modifier: ");
		typeLabel.setPreferredSize(new Dimension(100, 20));
		typeLabel.setDisplayedMnemonic('m');
		// The empty first entry means no modifier and is the default used by apply and
		// refreshView.
		String[] modifiers = { "", "&", "*", "[]" };
		modifierCombo = new JComboBox(modifiers);
		typeLabel.setLabelFor(modifierCombo);
		row.add("West", typeLabel);
		row.add("Center", modifierCombo);

		return p;
	}

	private Component createVolatilePanel() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
		p.setPreferredSize(new Dimension(200, 10));

		volatileBox = new JCheckBox("Volatile");
		volatileBox.setMnemonic('v');
		volatileBox.setAlignmentX(0f);
		volatileBox.setAlignmentY(0f);
		p.add(volatileBox);
		return p;
	}

	private JCheckBox volatileBox;
	private JTextPane leadingPreview;
	private JTextPane trailingPreview;
	private static final String LEFT_PREVIEW_TEXT = "abcd";
	private static final String RIGHT_PREVIEW_TEXT = "abcd";
	private JLabel typeLabel;

	private Component createPreviewPanel() {
		JPanel p = new JPanel();
		p.setMaximumSize(new Dimension(2000, 54));
		p.setBorder(
			BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(0, 10, 0, 0)));
		p.setLayout(new BorderLayout());

		p.add("West", createVolatilePanel());
		p.add("Center", createLeadingPreview());

		return p;
	}

	/**
	 * Both preview panes are disabled, transparent and hold fixed text, so they only display.
	 */
	private Component createLeadingPreview() {
		leadingPreview = new JTextPane();
		leadingPreview.setOpaque(false);
		leadingPreview.setEnabled(false);
		leadingPreview.setText(LEFT_PREVIEW_TEXT);
		return leadingPreview;
	}

	private Component createTrailingPreview() {
		trailingPreview = new JTextPane();
		trailingPreview.setOpaque(false);
		trailingPreview.setEnabled(false);
		trailingPreview.setText(RIGHT_PREVIEW_TEXT);
		return trailingPreview;
	}
}
