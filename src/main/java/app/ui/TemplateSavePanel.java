/*
 * A panel that lets the user name and describe a project template, shows a read-only preview tree
 * of the given project, and saves a template built from it. The constructor lays out all
 * components. save checks that a name was entered, asks before replacing a template stored under
 * the same key, then builds, labels and persists the template through the template manager
 * singleton. create returns a TemplateDialog for the project rather than this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class TemplateSavePanel extends JPanel implements UIColorKeys, NameProvider2 {

	/**
	 * The label is always the empty string.
	 */
	public String getLabel() {
		return EMPTY;
	}

	private JTextField templateNameField = new JTextField();
	private JTextArea descriptionArea = new JTextArea();
	private JLabel previewLabel = new JLabel();
	private JLabel nameLabel = new JLabel();
	/**
	 * Fixed help text shown in the read-only area at the top of the panel.
	 */
	private static final String DESCRIPTION = "Save a project template that based on the structure of the " +
		"current project. The project structure, including the eight types of UML diagrams and textual analysis," +
		" will be preserved when you create a new project based on the selected project template.";
	private Project2 project;
	private JLabel descriptionLabel = new JLabel();
	private ClassTree previewTree = new ClassTree();
	private JTextArea descriptionInput = new JTextArea();

	public TemplateSavePanel(Project2 project) {
		this.project = project;
		initLayout();
	}

	private static final String EMPTY = "";

	/**
	 *  Saves the template
	 */
    protected boolean save() {

        // An empty name stops the save: the method returns false and puts focus back on the name
        // field.
        if (templateNameField.getText().length() == 0) {
            JOptionPane.showMessageDialog(this, "Please input the name of the template.");
            templateNameField.requestFocus();
            return false;
        }

        ProjectTemplateManager manager = ProjectTemplateManager.getInstance();
        // Refreshes the manager before the lookup, so the duplicate check runs against its
        // refreshed list.
        manager.refresh();
        if (manager.findByKey(templateNameField.getText()) != null) {
            if (JOptionPane.showConfirmDialog(this, "The template \"" + templateNameField.getText() + "\" already exists. " +
										"\n" + " Do you want to replace it?", EMPTY, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
				templateNameField.requestFocus();
				return false;
			}
			// The old entry is removed before the new template is built; declining the prompt
			// returns false with nothing changed.
			manager.removeItem(manager.findByKey(templateNameField.getText()));
		}

        ObjectListWrapper template = manager.buildTemplateFromProject(project);

        // The entered name is stored through setComment and the description through setTitle;
        // findByKey above is called with the name text.
        template.setComment(templateNameField.getText());
		template.setTitle(descriptionInput.getText());

		// Persists the manager's templates, now including the new one, and returns true to report
		// success.
		manager.saveTemplates();

        return true;
    }

	private void initLayout() {
		setLayout(new GridBagLayout());

		// description area
		descriptionArea.setText(DESCRIPTION);
		// Disabled text would normally be greyed out; reusing the foreground color, with the area
		// disabled, non-editable and transparent, makes it read like a plain label.
		descriptionArea.setDisabledTextColor(descriptionArea.getForeground());
		descriptionArea.setEnabled(false);
		descriptionArea.setEditable(false);
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		descriptionArea.setOpaque(false);
		descriptionArea.setBorder(new CompoundBorder(new LineBorder(Color.BLACK), new EmptyBorder(5, 5, 5, 5)));

		// template Name
		nameLabel.setText("Template name:");
		nameLabel.setDisplayedMnemonic('P');
		nameLabel.setLabelFor(templateNameField);

		// template Preview
		previewLabel.setText("Template Preview:");
		previewLabel.setDisplayedMnemonic('v');
		previewLabel.setLabelFor(previewLabel);

		previewTree.setProject(project,true);
		previewTree.setEditableState(false);
		// Expand after setProject and before reading getPreferredSize below, so the minimum size
		// reflects the filled tree.
		previewTree.expandRoot();
		JScrollPane pane = new JScrollPane(previewTree);
		// The tiny preferred size leaves the height to the grid weights and ipady, while the
		// minimum size keeps the pane at least as big as the expanded tree.
		pane.setPreferredSize(new Dimension(10,10));
		pane.setMinimumSize(previewTree.getPreferredSize());

		// description Input
		descriptionLabel.setText("Template Description:");
		descriptionLabel.setHorizontalTextPosition(SwingConstants.LEFT);
		descriptionLabel.setDisplayedMnemonic('d');
		descriptionLabel.setLabelFor(descriptionInput);

		descriptionInput.setWrapStyleWord(true);
		descriptionInput.setLineWrap(true);

		JPanel descPanel = new JPanel();
		descPanel.setLayout(new BorderLayout());
		descPanel.add(descriptionLabel, BorderLayout.NORTH);
			JScrollPane descPane = new JScrollPane(descriptionInput);
			descPanel.add(descPane, BorderLayout.CENTER);
		descPanel.setPreferredSize(new Dimension(10,10));
		// The minimum size here equals the 10x10 preferred size, so only weights and ipady make
		// this panel larger.
		descPanel.setMinimumSize(descPanel.getPreferredSize());

		// With gridwidth REMAINDER, this row and rows 3 and 4 span the
		// full width.
		add(descriptionArea, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER,1, 0.1, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,10,2,10),0,0));
		add(nameLabel, new GridBagConstraints(0,1,1,1,0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,10,1,2),0,0));
		// ipadx 200 widens the name field by 200 pixels beyond its own preferred width.
		add(templateNameField, new GridBagConstraints(1, 1, 1,1,0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1,2,1,10),200,0));
  		add(previewLabel, new GridBagConstraints(0, 2, 2,1,0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,10,1,2),0,0));
		// weighty 0.7, against 0.1 for the description row, gives the preview most of the spare
		// height, and ipady adds 150 pixels to it.
		add(pane, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER,1,0.1, 0.7, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1,10,1,10),0,150));
		add(descPanel, new GridBagConstraints(0,4, GridBagConstraints.REMAINDER,1,0.1,0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1,10,10,10),0,50));

	}

	/**
	 * Builds a TemplateDialog from the same project instead of a TemplateSavePanel.
	 */
	public static TemplateDialog create(Project2 project) {
		return new TemplateDialog(project);
	}
}
