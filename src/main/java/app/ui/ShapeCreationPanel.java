/*
 * Edits one diagram shape descriptor whose source is a class found on a classpath, an image file
 * or an SVG file. The constructor creates the widgets and lays them out in three titled groups
 * tied by one radio group, then copies the descriptor's values into them. applyInput later writes
 * the selected group's fields back into that same descriptor object and reports whether every
 * check passed. Each browse method opens a file chooser that starts from its field's text or from
 * the static ShapePackPanel.lastDirectory, and writes the chosen file back to both. Choosing a
 * classpath refills the class combo box from a directory tree or an archive, and
 * updateEnabledStates switches controls on and off according to the selected radio.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.io.File;
import java.io.FileInputStream;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ShapeCreationPanel extends JPanel implements UIColorKeys {

	/**
	 * Static factory that only forwards both arguments to a new ShapeModelDialog; it builds no
	 * panel itself.
	 */
	public static ShapeModelDialog createEditor(DiagramElementDescriptor descriptor, final int mode) {
		return new ShapeModelDialog(descriptor, mode);
	}

	/**
	 * Picks the SVG group's 20x20 icon. An empty field starts the chooser at
	 * ShapePackPanel.lastDirectory, otherwise at the typed path. Only an approved choice changes
	 * anything: the field gets the absolute path and lastDirectory gets the chosen file, so the
	 * next chooser opened by any browse method in this class starts there. Cancelling leaves both
	 * untouched.
	 */
	final void browseSvgImage20() {
		String path = svgImage20Field.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			svgImage20Field.setText(chooser.getSelectedFile().getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Builds three titled groups, one per source kind. Each is headed by a radio in the shared
	 * ButtonGroup, so only one source is chosen at a time. A gridwidth of
	 * GridBagConstraints.REMAINDER makes that cell span the rest of its row.
	 */
	private void layoutComponents() {
		nameLabel.setText("Name : ");
		nameLabel.setDisplayedMnemonic('N');
		nameLabel.setLabelFor(nameField);
		descriptionLabel.setText("Description : ");
		descriptionLabel.setDisplayedMnemonic('D');
		descriptionLabel.setLabelFor(descriptionField);
		// One listener instance is shared by all three radios and is registered as a
		// ChangeListener, so it runs on every state change of any of them, including the
		// setSelected call made in loadFromShape.
		RadioSelectionListener radioListener = new RadioSelectionListener(this);
		classRadio.setText("Create From Class");
		classRadio.setMnemonic('l');
		classRadio.addChangeListener(radioListener);
		// Adding each radio to radioGroup makes selecting one deselect the others; the image and
		// SVG radios join the same group further down.
		radioGroup.add(classRadio);
		classpathLabel.setText("Classpath : ");
		classpathLabel.setDisplayedMnemonic('p');
		classpathLabel.setLabelFor(classpathBrowse);
		classpathBrowse.setText("...");
		classpathBrowse.addActionListener(new ExecuteActionListener(this));
		classNameLabel.setText("Create Class Name : ");
		classNameLabel.setDisplayedMnemonic('r');
		classNameLabel.setLabelFor(classComboBox);
		// The classpath field is read-only, so within this class its text changes only through
		// browseClasspath or loadFromShape.
		classpathField.setEditable(false);
		classImage20Label.setText("Image 20x20 : ");
		classImage20Label.setDisplayedMnemonic('2');
		classImage20Label.setLabelFor(classImage20Field);
		classImage20Browse.setText("...");
		classImage20Browse.addActionListener(new MenuActionListener(this));
		classImage40Label.setText("Image 40x40 : ");
		classImage40Label.setDisplayedMnemonic('4');
		classImage40Label.setLabelFor(classImage40Field);
		classImage40Browse.setText("...");
		classImage40Browse.addActionListener(new ActionForwarder14(this));
		classPanel.setBorder(new TitledBorder(new EtchedBorder(), "Create Class"));
		classPanel.setLayout(new GridBagLayout());
		classPanel.add(classRadio, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
		// Rows below the radio put the label in column 0, the text field in column 1 and the
		// browse button in column 2. The text field takes all extra width because of its weightx
		// of 1.0, and the left inset of 10 indents each label under the radio.
		classPanel.add(classpathLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		classPanel.add(classpathField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
		classPanel.add(classpathBrowse, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 2, 1, 10), 0, 0));
		classPanel.add(classNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		// The combo box spans columns 1 and 2 because this row has no browse button.
		classPanel.add(classComboBox, new GridBagConstraints(1, 2, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(1, 2, 1, 10), 0, 0));
		classPanel.add(classImage20Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		classPanel.add(classImage20Field, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
		classPanel.add(classImage20Browse, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 1, 10), 0, 0));
		classPanel.add(classImage40Label, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 2, 2), 0, 0));
		classPanel.add(classImage40Field, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(1, 2, 2, 2), 0, 0));
		classPanel.add(classImage40Browse, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 2, 10), 0, 0));
		imageRadio.setText("Create From Image");
		imageRadio.setMnemonic('I');
		imageRadio.addChangeListener(radioListener);
		radioGroup.add(imageRadio);
		imagePathLabel.setText("Image Path : ");
		imagePathLabel.setDisplayedMnemonic('P');
		imagePathLabel.setLabelFor(imagePathField);
		imagePathBrowse.setText("...");
		imagePathBrowse.addActionListener(new RefreshPanelListener(this));
		imageImage20Label.setText("Image 20x20 : ");
		imageImage20Label.setDisplayedMnemonic('2');
		imageImage20Label.setLabelFor(imageImage20Field);
		imageImage20Browse.setText("...");
		imageImage20Browse.addActionListener(new ReloadActionListener14(this));
		imageImage40Label.setText("Image 40x40 : ");
		imageImage40Label.setDisplayedMnemonic('4');
		imageImage40Label.setLabelFor(imageImage40Field);
		imageImage40Browse.setText("...");
		imageImage40Browse.addActionListener(new RefreshActionListener16(this));
		imagePanel.setBorder(new TitledBorder(new EtchedBorder(), "Image"));
		imagePanel.setLayout(new GridBagLayout());
		imagePanel.add(imageRadio, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
		imagePanel.add(imagePathLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 2, 2), 0, 0));
		imagePanel.add(imagePathField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(1, 2, 2, 2), 0, 0));
		imagePanel.add(imagePathBrowse, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 2, 10), 0, 0));
		imagePanel.add(imageImage20Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		imagePanel.add(imageImage20Field, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(1, 2, 1, 2), 0, 0));
		imagePanel.add(imageImage20Browse, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 1, 10), 0, 0));
		imagePanel.add(imageImage40Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 2, 2), 0, 0));
		imagePanel.add(imageImage40Field, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(1, 2, 2, 2), 0, 0));
		imagePanel.add(imageImage40Browse, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 2, 10), 0, 0));
		svgRadio.setText("Create From SVG");
		svgRadio.setMnemonic('V');
		svgRadio.addChangeListener(radioListener);
		radioGroup.add(svgRadio);
		svgPathLabel.setText("SVG Image Path : ");
		svgPathLabel.setDisplayedMnemonic('G');
		svgPathLabel.setLabelFor(svgPathField);
		svgPathBrowse.setText("...");
		svgPathBrowse.addActionListener(new ActionDelegate19(this));
		svgImage20Label.setText("Image 20x20 : ");
		svgImage20Label.setDisplayedMnemonic('2');
		svgImage20Label.setLabelFor(svgImage20Field);
		svgImage20Browse.setText("...");
		svgImage20Browse.addActionListener(new ButtonListener3(this));
		svgImage40Label.setText("Image 40x40 : ");
		svgImage40Label.setDisplayedMnemonic('4');
		svgImage40Label.setLabelFor(svgImage40Field);
		svgImage40Browse.setText("...");
		svgImage40Browse.addActionListener(new ActionRunner6(this));
		svgPanel.setBorder(new TitledBorder(new EtchedBorder(), "SVG Image"));
		svgPanel.setLayout(new GridBagLayout());
		svgPanel.add(svgRadio, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 2, 1, 10), 0, 0));
		svgPanel
				.add(svgPathLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(1, 10, 2, 2), 0, 0));
		svgPanel.add(svgPathField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(1, 2, 2, 2), 0, 0));
		svgPanel.add(svgPathBrowse, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 2, 10), 0, 0));
		svgPanel.add(svgImage20Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 1, 2), 0, 0));
		svgPanel.add(svgImage20Field, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(1, 2, 1, 2), 0, 0));
		svgPanel.add(svgImage20Browse, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 1, 10), 0, 0));
		svgPanel.add(svgImage40Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(1, 10, 2, 2), 0, 0));
		svgPanel.add(svgImage40Field, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(1, 2, 2, 2), 0, 0));
		svgPanel.add(svgImage40Browse, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(1, 2, 2, 10), 0, 0));
		// The outer panel stacks the name row, the three groups and the description row; each
		// group spans the full width and stretches horizontally.
		setLayout(new GridBagLayout());
		add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 1,
				2), 0, 0));
		// The last argument, an ipady of 4, makes the name field 4 pixels taller than its
		// preferred height; the description field below gets the same padding.
		add(nameField, new GridBagConstraints(1, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 2,
				1, 10), 0, 4));
		add(classPanel, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10,
				1, 10), 0, 0));
		add(imagePanel, new GridBagConstraints(0, 2, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10,
				1, 10), 0, 0));
		add(svgPanel, new GridBagConstraints(0, 3, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 1,
				10), 0, 0));
		// Grid row 4 holds no component, so GridBagLayout gives it no height and the description
		// row sits directly below the SVG group.
		add(descriptionLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,
				10, 1, 2), 0, 0));
		add(descriptionField, new GridBagConstraints(1, 5, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 2,
				1, 10), 0, 4));
	}

	/**
	 * Same flow as browseSvgImage20, applied to the class group's 40x40 icon field.
	 */
	final void browseClassImage40() {
		String path = classImage40Field.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			classImage40Field.setText(chooser.getSelectedFile().getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Enables the controls of the group whose radio is selected and disables the listed controls
	 * of the other groups. radioGroup keeps at most one radio on, so at most one branch applies.
	 * With no radio selected, no branch runs and every enabled state stays as it was.
	 */
	final void updateEnabledStates() {
		if (classRadio.isSelected()) {
			classpathLabel.setEnabled(true);
			classpathField.setEnabled(true);
			classpathBrowse.setEnabled(true);
			classNameLabel.setEnabled(true);
			classComboBox.setEnabled(true);
			classImage20Label.setEnabled(true);
			classImage20Field.setEnabled(true);
			classImage40Label.setEnabled(true);
			classImage40Field.setEnabled(true);
			// setEnabled on a JPanel sets only the panel's own flag and does not reach its
			// children, which is why each child is switched one by one.
			classPanel.setEnabled(true);
			imagePathLabel.setEnabled(false);
			imagePathField.setEnabled(false);
			imagePathBrowse.setEnabled(false);
			imagePanel.setEnabled(false);
			imageImage20Label.setEnabled(false);
			imageImage20Field.setEnabled(false);
			imageImage20Browse.setEnabled(false);
			imageImage40Label.setEnabled(false);
			imageImage40Field.setEnabled(false);
			imageImage40Browse.setEnabled(false);
			svgPathLabel.setEnabled(false);
			svgPathField.setEnabled(false);
			svgPathBrowse.setEnabled(false);
			svgPanel.setEnabled(false);
			svgImage20Label.setEnabled(false);
			svgImage20Field.setEnabled(false);
			svgImage20Browse.setEnabled(false);
			svgImage40Label.setEnabled(false);
			svgImage40Field.setEnabled(false);
			svgImage40Browse.setEnabled(false);
		} else if (imageRadio.isSelected()) {
			imagePathLabel.setEnabled(true);
			imagePathField.setEnabled(true);
			imagePathBrowse.setEnabled(true);
			imagePanel.setEnabled(true);
			imageImage20Label.setEnabled(true);
			imageImage20Field.setEnabled(true);
			imageImage20Browse.setEnabled(true);
			imageImage40Label.setEnabled(true);
			imageImage40Field.setEnabled(true);
			imageImage40Browse.setEnabled(true);
			classpathLabel.setEnabled(false);
			classpathField.setEnabled(false);
			classpathBrowse.setEnabled(false);
			classNameLabel.setEnabled(false);
			classComboBox.setEnabled(false);
			classImage20Label.setEnabled(false);
			classImage20Field.setEnabled(false);
			classImage40Label.setEnabled(false);
			classImage40Field.setEnabled(false);
			classPanel.setEnabled(false);
			svgPathLabel.setEnabled(false);
			svgPathField.setEnabled(false);
			svgPathBrowse.setEnabled(false);
			svgPanel.setEnabled(false);
			svgImage20Label.setEnabled(false);
			svgImage20Field.setEnabled(false);
			svgImage20Browse.setEnabled(false);
			svgImage40Label.setEnabled(false);
			svgImage40Field.setEnabled(false);
			svgImage40Browse.setEnabled(false);
		} else if (svgRadio.isSelected()) {
			svgPathLabel.setEnabled(true);
			svgPathField.setEnabled(true);
			svgPathBrowse.setEnabled(true);
			svgPanel.setEnabled(true);
			svgImage20Label.setEnabled(true);
			svgImage20Field.setEnabled(true);
			svgImage20Browse.setEnabled(true);
			svgImage40Label.setEnabled(true);
			svgImage40Field.setEnabled(true);
			svgImage40Browse.setEnabled(true);
			classpathLabel.setEnabled(false);
			classpathField.setEnabled(false);
			classpathBrowse.setEnabled(false);
			classNameLabel.setEnabled(false);
			classComboBox.setEnabled(false);
			classImage20Label.setEnabled(false);
			classImage20Field.setEnabled(false);
			classImage40Label.setEnabled(false);
			classImage40Field.setEnabled(false);
			classPanel.setEnabled(false);
			imagePathLabel.setEnabled(false);
			imagePathField.setEnabled(false);
			imagePathBrowse.setEnabled(false);
			imagePanel.setEnabled(false);
			imageImage20Label.setEnabled(false);
			imageImage20Field.setEnabled(false);
			imageImage20Browse.setEnabled(false);
			imageImage40Label.setEnabled(false);
			imageImage40Field.setEnabled(false);
			imageImage40Browse.setEnabled(false);
		}
	}

	/**
	 * Unlike the image choosers, this chooser accepts directories as well as files, because
	 * reloadClassList reads a directory as a tree of class files and any other file as an archive.
	 * After approval it rebuilds the class list from the new path.
	 */
	final void browseClasspath() {
		String path = classpathField.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		chooser.setFileFilter(new DirectoryFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			File selectedFile = chooser.getSelectedFile();
			classpathField.setText(selectedFile.getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
			// Refilling here keeps the combo box in step with the field; a cancelled dialog leaves
			// the old list in place.
			reloadClassList();
		}
	}

	/**
	 * Clears the combo box first, so a missing classpath, or a failure before any name is
	 * collected, leaves it empty. An existing path is scanned as a directory tree or imported as a
	 * zip archive. A missing path shows an error, then focuses the classpath field and selects its
	 * text so the user can retype it.
	 */
	private void reloadClassList() {
		classComboBox.removeAllItems();
		File classpath = new File(classpathField.getText());
		if (classpath.exists()) {
			Vector classNames = new Vector();
			if (classpath.isDirectory()) {
				// class names are the file paths relative to the classpath directory
				collectClassFiles(classpath, classNames);
				// The +1 also drops the separator after the root. For example, root /cp has length
				// 3, so prefixLength is 4, /cp/a/B.class is cut to a/B.class, and toClassName
				// turns that into a.B.
				int prefixLength = classpath.getAbsolutePath().length() + 1;
				int count = classNames.size();
				for (int i = 0; i < count; i++) {
					classNames.setElementAt(toClassName(((String) classNames.elementAt(i)).substring(prefixLength)), i);
				}
			} else {
				// otherwise the classpath is read as an archive and its entries are listed
				FileStore store = new FileStore(1);
				try {
					store.importZip(new FileInputStream(classpath));
					StoredFile[] items = store.getAllItems();
					for (int i = 0; i < items.length; i++) {
						// Archive entries that do not end in .class pass through toClassName
						// unchanged, so they also appear in the combo box.
						classNames.addElement(toClassName(items[i].getPath()));
					}
				} catch (Exception ignored) {
				} finally {
					store.dispose();
				}
			}
			// Names are added in the order they were collected, with no sorting or duplicate
			// removal; for a directory that order is whatever listFiles returns.
			int size = classNames.size();
			for (int i = 0; i < size; i++) {
				classComboBox.addItem(classNames.elementAt(i));
			}
		} else {
			Dialogs.showMessageDialog(this, new StringBuffer().append("Classapth \"").append(classpathField.getText()).append(
					"\" does not exist.").toString(), "Shape Designer", JOptionPane.ERROR_MESSAGE);
			classpathField.requestFocus();
			classpathField.selectAll();
		}
	}

	final void browseImageImage40() {
		String path = imageImage40Field.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			imageImage40Field.setText(chooser.getSelectedFile().getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Copies the descriptor into the form and selects the matching radio. IMAGE_TYPE and SVG_TYPE
	 * fill their own groups, and any other value, including the 0 that applyInput stores for
	 * classes, fills the class group. Every group maps the descriptor's name to its 20x20 field
	 * and its path to its 40x40 field. The image and SVG groups also map the parent name to their
	 * path field, mirroring what applyInput writes.
	 */
	private void loadFromShape(int mode) {
		nameField.setText(shapeModel.getLabel());
		descriptionField.setText(shapeModel.getHint());
		// The URL goes into the classpath field for every type, so it is already filled if the
		// user switches to the class group.
		classpathField.setText(shapeModel.getUrl());
		int type = shapeModel.getType();
		if (type == ShapeCreationPanel.IMAGE_TYPE) {
			imagePathField.setText(shapeModel.getParentName());
			imageImage20Field.setText(shapeModel.getName());
			imageImage40Field.setText(shapeModel.getPath());
			imageRadio.setSelected(true);
		} else if (type == ShapeCreationPanel.SVG_TYPE) {
			svgPathField.setText(shapeModel.getParentName());
			svgImage20Field.setText(shapeModel.getName());
			svgImage40Field.setText(shapeModel.getPath());
			svgRadio.setSelected(true);
		} else {
			// Only mode 2 rescans the classpath before the caption is selected. In other modes the
			// combo box is still empty at this point, so setSelectedItem finds no matching item.
			if (mode == 2) {
				reloadClassList();
			}
			classComboBox.setSelectedItem(shapeModel.getCaption());
			classImage20Field.setText(shapeModel.getName());
			classImage40Field.setText(shapeModel.getPath());
			// The radio is selected last, so the shared change listener fires only after all
			// fields are filled.
			classRadio.setSelected(true);
		}
	}

	/**
	 * Turns a relative .class path into a dotted name by replacing both the platform separator and
	 * '/' with '.', then cutting off the extension. For example, org/x/Shape.class becomes
	 * org.x.Shape. Any other path is returned unchanged.
	 */
	private String toClassName(String path) {
		if (path.endsWith(ShapeCreationPanel.CLASS_EXTENSION)) {
			String className = path.replace(File.separatorChar, '.').replace('/', '.');
			return className.substring(0, className.length() - ShapeCreationPanel.CLASS_EXTENSION.length());
		} else {
			return path;
		}
	}

	/**
	 * Same flow as browseSvgImage20, but filtered to SVG files and writing the SVG group's source
	 * path.
	 */
	final void browseSvgPath() {
		String path = svgPathField.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new SvgFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			File selectedFile = chooser.getSelectedFile();
			svgPathField.setText(selectedFile.getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Validates the form, writes it into the descriptor and returns false if any check failed.
	 * Checks do not stop at the first failure, so one call can show several messages. Fields that
	 * pass are still written, so the descriptor can be partly updated even when the result is
	 * false. Only the selected group is read; the other groups' fields are ignored.
	 */
	public boolean applyInput() {
		boolean valid = true;
		if (nameField.getText().length() == 0) {
			valid = false;
			Dialogs.showMessageDialog(this, "Please input the name of the shpae.");
			nameField.requestFocus();
		} else {
			shapeModel.setLabel(nameField.getText());
		}
		if (classRadio.isSelected()) {
			if (classpathField.getText().length() == 0) {
				Dialogs.showMessageDialog(this, "Please input the classpath of the shpae.");
				// In the class group a failing check takes focus only while valid is still true,
				// so focus stays on the first bad field.
				if (valid) {
					classpathBrowse.requestFocus();
				}
				valid = false;
			} else {
				shapeModel.setUrl(classpathField.getText());
				// With no class selected only the URL is stored, so caption and parent name keep
				// their earlier values.
				if (classComboBox.getSelectedItem() != null) {
					shapeModel.setUrl(classpathField.getText());
					shapeModel.setCaption(classComboBox.getSelectedItem().toString());
					// Here the parent name copies the class name, whereas the image and SVG groups
					// store their file path in it.
					shapeModel.setParentName(shapeModel.getCaption());
				}
				if (classImage20Field.getText().length() != 0) {
					// Only the class group loads its images as a check. An image that does not
					// load completely is rejected. The image and SVG groups store their paths as typed.
					ImageIcon icon20 = new ImageIcon(classImage20Field.getText());
					// Only MediaTracker.COMPLETE is accepted; any other load status counts as a
					// failure.
					if (icon20.getImageLoadStatus() != MediaTracker.COMPLETE) {
						Dialogs.showMessageDialog(this, new StringBuffer().append("Cannot create image 20x20 from \"").append(
								classImage20Field.getText()).append("\".").toString());
						if (valid) {
							classImage20Field.requestFocus();
							classImage20Field.selectAll();
						}
						valid = false;
					} else {
						// Title and name both receive the 20x20 path, and the loaded image goes to
						// setImage. The 40x40 block below fills tooltip, path and setIcon in the
						// same way.
						shapeModel.setTitle(classImage20Field.getText());
						shapeModel.setName(classImage20Field.getText());
						shapeModel.setImage(icon20.getImage());
					}
				}
				if (classImage40Field.getText().length() != 0) {
					ImageIcon icon40 = new ImageIcon(classImage40Field.getText());
					if (icon40.getImageLoadStatus() != MediaTracker.COMPLETE) {
						Dialogs.showMessageDialog(this, new StringBuffer().append("Cannot create image 40x40 from \"").append(
								classImage40Field.getText()).append("\".").toString());
						if (valid) {
							classImage40Field.requestFocus();
							classImage40Field.selectAll();
						}
						valid = false;
					} else {
						shapeModel.setTooltip(classImage40Field.getText());
						shapeModel.setPath(classImage40Field.getText());
						shapeModel.setIcon(icon40.getImage());
					}
				}
			}
			// The type is written even when a check above failed. The literal 0 marks a class
			// shape, and loadFromShape treats it like any value other than IMAGE_TYPE and
			// SVG_TYPE.
			shapeModel.setType(0);
		} else if (imageRadio.isSelected()) {
			// An empty image path takes focus regardless of valid, so it can pull focus away from
			// the name field chosen above.
			if (imagePathField.getText().length() == 0) {
				valid = false;
				Dialogs.showMessageDialog(this, "Please input the image path.");
				imagePathField.requestFocus();
			} else {
				shapeModel.setCaption(imagePathField.getText());
				shapeModel.setParentName(imagePathField.getText());
				// Blank icon fields are skipped in every group, so they keep the descriptor's
				// earlier title, name, tooltip and path rather than clearing them.
				if (imageImage20Field.getText().length() != 0) {
					shapeModel.setTitle(imageImage20Field.getText());
					shapeModel.setName(imageImage20Field.getText());
				}
				if (imageImage40Field.getText().length() != 0) {
					shapeModel.setTooltip(imageImage40Field.getText());
					shapeModel.setPath(imageImage40Field.getText());
				}
			}
			shapeModel.setType(IMAGE_TYPE);
		} else if (svgRadio.isSelected()) {
			if (svgPathField.getText().length() == 0) {
				valid = false;
				Dialogs.showMessageDialog(this, "Please input the SVG image path");
				svgPathField.requestFocus();
			} else {
				shapeModel.setCaption(svgPathField.getText());
				shapeModel.setParentName(svgPathField.getText());
				if (svgImage20Field.getText().length() != 0) {
					shapeModel.setTitle(svgImage20Field.getText());
					shapeModel.setName(svgImage20Field.getText());
				}
				if (svgImage40Field.getText().length() != 0) {
					shapeModel.setTooltip(svgImage40Field.getText());
					shapeModel.setPath(svgImage40Field.getText());
				}
			}
			shapeModel.setType(SVG_TYPE);
		}
		// The description is stored for every source kind, even when validation failed; an empty
		// field clears the hint.
		shapeModel.setHint(descriptionField.getText());
		return valid;
	}

	/**
	 * Same flow as browseSvgImage20, applied to the class group's 20x20 icon field.
	 */
	final void browseClassImage20() {
		String path = classImage20Field.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			classImage20Field.setText(chooser.getSelectedFile().getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Same flow as browseSvgImage20, applied to the image group's 20x20 icon field.
	 */
	final void browseImageImage20() {
		String path = imageImage20Field.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			imageImage20Field.setText(chooser.getSelectedFile().getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Same flow as browseSvgImage20, writing the image group's source path with the image filter
	 * applied.
	 */
	final void browseImagePath() {
		String path = imagePathField.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			File selectedFile = chooser.getSelectedFile();
			imagePathField.setText(selectedFile.getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Creates every widget before calling layoutComponents, which configures them, registers
	 * listeners and adds them to panels. loadFromShape must run last, because it selects a radio
	 * that must already be grouped and listened to, and in mode 2 it reads the classpath field to
	 * fill the combo box. The descriptor is kept by reference, so applyInput edits the caller's
	 * own object.
	 */
	public ShapeCreationPanel(DiagramElementDescriptor descriptor, final int mode) {
		nameField = new JTextField();
		descriptionLabel = new JLabel();
		descriptionField = new JTextField();
		classPanel = new JPanel();
		imagePanel = new JPanel();
		svgPanel = new JPanel();
		classpathLabel = new JLabel();
		classpathField = new JTextField();
		classpathBrowse = new JButton();
		classNameLabel = new JLabel();
		classComboBox = new JComboBox();
		classImage20Label = new JLabel();
		classImage20Field = new JTextField();
		classImage20Browse = new JButton();
		classImage40Label = new JLabel();
		classImage40Field = new JTextField();
		classImage40Browse = new JButton();
		imagePathLabel = new JLabel();
		imagePathField = new JTextField();
		imagePathBrowse = new JButton();
		imageImage20Label = new JLabel();
		imageImage20Field = new JTextField();
		imageImage20Browse = new JButton();
		imageImage40Label = new JLabel();
		imageImage40Field = new JTextField();
		imageImage40Browse = new JButton();
		svgPathLabel = new JLabel();
		svgPathField = new JTextField();
		svgPathBrowse = new JButton();
		svgImage20Label = new JLabel();
		svgImage20Field = new JTextField();
		svgImage20Browse = new JButton();
		svgImage40Label = new JLabel();
		svgImage40Field = new JTextField();
		svgImage40Browse = new JButton();
		classRadio = new JRadioButton();
		imageRadio = new JRadioButton();
		svgRadio = new JRadioButton();
		radioGroup = new ButtonGroup();
		shapeModel = descriptor;
		layoutComponents();
		loadFromShape(mode);
	}

	/**
	 * Walks the tree depth first and adds the absolute path of each file ending in .class; it
	 * recurses into every directory whatever its name. reloadClassList later trims these absolute
	 * paths to paths relative to the root.
	 */
	private void collectClassFiles(File dir, Vector classFiles) {
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				collectClassFiles(files[i], classFiles);
			} else if (files[i].getAbsolutePath().endsWith(ShapeCreationPanel.CLASS_EXTENSION)) {
				classFiles.addElement(files[i].getAbsolutePath());
			}
		}
	}

	final void browseSvgImage40() {
		String path = svgImage40Field.getText();
		if (path.length() == 0) {
			path = ShapePackPanel.lastDirectory.getAbsolutePath();
		}
		JFileChooser chooser = new JFileChooser(path);
		chooser.setFileFilter(new ImageFileFilter());
		chooser.setMultiSelectionEnabled(false);
		if (chooser.showOpenDialog(SwingUtilities.getRoot(this)) == JFileChooser.APPROVE_OPTION) {
			svgImage40Field.setText(chooser.getSelectedFile().getAbsolutePath());
			ShapePackPanel.lastDirectory = chooser.getSelectedFile();
		}
	}

	/**
	 * Suffix used both to select class files and to cut class names out of paths; toClassName
	 * strips its six characters.
	 */
	public static final String CLASS_EXTENSION = ".class";

	/**
	 * Type codes stored in the descriptor. IMAGE_TYPE and SVG_TYPE select the image and SVG
	 * groups, while applyInput writes the literal 0 for class shapes.
	 */
	public static final int IMAGE_TYPE = 1;

	public static final int SVG_TYPE = 2;

	/**
	 * Descriptor passed to the constructor; loadFromShape reads it and applyInput writes into it
	 * without making a copy.
	 */
	private DiagramElementDescriptor shapeModel;

	/**
	 * Created at its declaration, unlike the other widgets, which the constructor creates. Field
	 * initializers run before the constructor body, so it already exists when layoutComponents
	 * runs.
	 */
	private JLabel nameLabel = new JLabel();

	private JTextField nameField;

	private JLabel descriptionLabel;

	private JTextField descriptionField;

	private JPanel classPanel;

	private JLabel classpathLabel;

	private JTextField classpathField;

	private JButton classpathBrowse;

	private JLabel classNameLabel;

	private JComboBox classComboBox;

	private JLabel classImage20Label;

	private JTextField classImage20Field;

	private JButton classImage20Browse;

	private JLabel classImage40Label;

	private JTextField classImage40Field;

	private JButton classImage40Browse;

	private JLabel imagePathLabel;

	private JTextField imagePathField;

	private JButton imagePathBrowse;

	private JLabel imageImage20Label;

	private JTextField imageImage20Field;

	private JButton imageImage20Browse;

	private JLabel imageImage40Label;

	private JTextField imageImage40Field;

	private JButton imageImage40Browse;

	private JPanel imagePanel;

	private JPanel svgPanel;

	private JLabel svgPathLabel;

	private JTextField svgPathField;

	private JButton svgPathBrowse;

	private JLabel svgImage20Label;

	private JTextField svgImage20Field;

	private JButton svgImage20Browse;

	private JLabel svgImage40Label;

	private JTextField svgImage40Field;

	private JButton svgImage40Browse;

	/**
	 * The three radios choose the source kind, and radioGroup keeps at most one of them selected.
	 */
	private JRadioButton classRadio;

	private JRadioButton imageRadio;

	private JRadioButton svgRadio;

	private ButtonGroup radioGroup;
}
