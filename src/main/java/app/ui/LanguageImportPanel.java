/*
 * Two-tab panel for importing and removing user language files kept in the UserLanguage folder
 * under the working directory. The Import tab holds a path field and a browse button, and the
 * Remove tab lists one radio button per language that the language manager reports when the panel
 * is built. importSelectedFile drives both tabs: it copies selectedFile into that folder as a .lng
 * file, asking for another name while the replace prompt answers YES_OPTION, and then deletes the
 * file of the selected language. The constants 0, 1 and 2 serve both as dialog answers and as copy
 * results.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class LanguageImportPanel extends JPanel implements UIColorKeys {

	// File selection
	JTextField fileField;

	private JLabel fileLabel;

	/**
	 * A copy result of YES_OPTION makes importSelectedFile prompt for another file name.
	 */
	public static final int YES_OPTION = 1;

	private JButton browseButton;

	public static final String REPLACE_PROMPT = "Would you like to replace the existing "
			+ "user language file named ";

	private SimpleDateFormat dateFormat;

	public static final String SELECT_LANGUAGE_PLACEHOLDER = "-- Select a language --";

	public static final int BYTES_PER_KB = 1024;

	private JLabel removeLabel;

	public static final int NO_OPTION = 2;

	private ButtonGroup buttonGroup;

	/**
	 * Source of the next import; while it is null, importSelectedFile skips the copy and goes
	 * straight to removal.
	 */
	File selectedFile = null;

	/**
	 * Stays null if the language manager returned null, which makes importSelectedFile skip
	 * removal.
	 */
	private JRadioButton[] languageButtons;

	/**
	 * As a copy result it marks a finished copy; importSelectedFile also returns it after a
	 * removal.
	 */
	public static final int CANCEL_OPTION = 0;

	public static final String WITH_THIS_PROMPT = "with this one?";

	private JTabbedPane tabbedPane;

	/**
	 * Finds the first numbered .lng file name that is not yet taken in the user language folder.
	 */
	private String userLanguageFileName(String name) {
		int i = name.indexOf(".");
		String base = name;
		String extension = "lng";
		// With no dot, or a dot at position 0, the whole name is kept as the base; for example,
		// "de.txt" gives "de".
		if (i > 0) {
			base = name.substring(0, i);
		}

		String dir = System.getProperty("user.dir") + "/" + "UserLanguage" + "/";

		// Numbering starts at 1 and climbs until no file of that name exists; for example, with
		// de1.lng and de2.lng present the result is de3.lng. Only the name is returned, not the
		// folder.
		int count = 1;
		String fileName = base + count + "." + extension;
		File test = new File(dir + fileName);
		while (test.exists()) {
			count++;
			fileName = base + count + "." + extension;
			test = new File(dir + fileName);
		}

		return fileName;
	}

	private String formatFileSize(File file) {
		long size = file.length();
		String sz = "";
		// Anything up to 1024 bytes, even an empty file, shows as 1KB; larger sizes are truncated,
		// so 2500 bytes shows as 2KB.
		if (size <= BYTES_PER_KB) {
			sz = "1";
		}
		else {
			sz = String.valueOf(size / BYTES_PER_KB);
		}
		return sz + "KB";
	}

	public LanguageImportPanel() {
		this.dateFormat = new SimpleDateFormat();
		this.buttonGroup = new ButtonGroup();
		// These components must exist before initComponents, which configures them and lays them
		// out.
		tabbedPane = new JTabbedPane();
		importPanel = new JPanel();
		removePanel = new JPanel();
		fileLabel = new JLabel();
		fileField = new JTextField();
		browseButton = new JButton();
		removeLabel = new JLabel();

		initComponents();
	}

	private void initComponents() {
		fileLabel.setText("Import File :");
		fileLabel.setDisplayedMnemonic('F');
		fileLabel.setLabelFor(fileField);
		browseButton.setText("...");
		browseButton.addActionListener(new BrowseFileActionListener(this));
		importPanel.setLayout(new GridBagLayout());
		importPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// Column 0 holds the label, column 1 the field, which alone takes extra width (weight
		// 0.1), and column 2 the browse button.
		importPanel.add(fileLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(30, 10, 30, 2), 0, 0));
		importPanel.add(fileField, new GridBagConstraints(1, 0, 1, 1, 0.1, 0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(30, 2, 30, 2), 0, 0));
		importPanel.add(browseButton, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(30, 2, 30, 10), 0, 0));

		removeLabel.setText("The list of User Language : ");
		removePanel.setLayout(new GridBagLayout());
		removePanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		removePanel.add(removeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(1, 10, 1, 2), 0, 0));

		// The language list is read once here, so the buttons reflect the languages present at
		// construction.
		WordDictionary[] languages = LanguageManager.getInstance().getLanguages();
		if (languages != null) {
			languageButtons = new JRadioButton[languages.length];
			for (int i = 0; i < languages.length; i++) {
				// No action command is set, so the button's action command is its text, which
				// importSelectedFile compares with languageLabel.
				languageButtons[i] = new JRadioButton(languageLabel(languages[i]));
				buttonGroup.add(languageButtons[i]);
				// Button i goes in row i of column 1, so the first button shares row 0 with the
				// label.
				removePanel.add(languageButtons[i], new GridBagConstraints(1, i, 1, 1, 0.1, 0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 10, 1, 10), 0, 0));
			}
		}

		tabbedPane.addTab("Import", importPanel);
		tabbedPane.addTab("Remove", removePanel);
		this.setLayout(new BorderLayout());
		this.add(tabbedPane, BorderLayout.CENTER);
	}

	/**
	 * Returns the label of the specified language: its name followed by its English name in
	 * parentheses.
	 */
	public String languageLabel(WordDictionary language) {
		// For example, a name "Deutsch" with English name "German" gives "Deutsch(German)", with
		// no space.
		String languageLabel = language.getName();
		return languageLabel + "(" + language.getNameInEnglish() + ")";
	}

	/**
	 * Returns the formatted time and date of the last modification of the file.
	 */
	private String formatModified(File file) {
		long modified = file.lastModified();
		Date date = new Date(modified);
		return dateFormat.format(date);
	}

	public static final LanguageSettingsPanel createLanguageSettings() {
		return new LanguageSettingsPanel();
	}

	private JPanel importPanel;

	private JPanel removePanel;

	/**
	 * Returns a filename for a language file. Everything from the first dot on is replaced by the
	 * extension .lng.
	 */
	private String toLngFileName(String fileName) {
		// The name is cut at the first dot, so "my.lang.txt" becomes "my.lng"; a name without a
		// dot is kept whole and gets the extension.
		int searchPosition = fileName.indexOf(".");
		if (searchPosition != -1) {
			fileName = fileName.substring(0, searchPosition);
		}

		return fileName + "." + "lng";
	}

	private int copyUserLanguageFile(String sourceFileName, String targetFileName) {
		String userLanguageDir = System.getProperty("user.dir") + File.separator + "UserLanguage";
		String targetFilePath = userLanguageDir + File.separator + targetFileName;

		File userLanguageDirFile = new File(userLanguageDir);
		if (userLanguageDirFile != null) {
			// The folder is created when it is missing, before the source file is checked.
			if (!userLanguageDirFile.exists()) {
				userLanguageDirFile.mkdirs();
			}
		}

		File sourceFile = new File(sourceFileName);
		// A missing source returns NO_OPTION without showing any dialog.
		if (!sourceFile.exists()) {
			return NO_OPTION;
		}

		File targetFile = new File(targetFilePath);
		if (targetFile.exists()) {
			// Shows the size and modification time of both files so the user can compare them.
			int userAction = Dialogs.showConfirmDialog(this, REPLACE_PROMPT + "\"" + targetFileName + "\"\n"
					+ "Size : " + this.formatFileSize(targetFile) + ", Modified : " + this.formatModified(targetFile) + "\n"
					+ WITH_THIS_PROMPT + "\n" + "Size : " + this.formatFileSize(sourceFile) + ", Modified : "
					+ this.formatModified(sourceFile), "File Replace", YES_OPTION);

			// Only YES_OPTION and NO_OPTION return here; any other answer falls through and
			// overwrites the target.
			if (userAction == YES_OPTION) {
				return YES_OPTION;
			}
			else if (userAction == NO_OPTION) {
				return NO_OPTION;
			}
		}

		try {
			FileInputStream instream = new FileInputStream(sourceFile);
			FileOutputStream outstream = new FileOutputStream(targetFile);

			// Copies in 1024-byte chunks until read reports no more bytes.
			byte[] buffer = new byte[1024];
			int read = instream.read(buffer, 0, buffer.length);
			while (read > 0) {
				outstream.write(buffer, 0, read);
				read = instream.read(buffer, 0, 1024);
			}

			instream.close();
			outstream.close();

			// After a successful copy, the target file name is stored as the theme name in the
			// general options.
			OptionsManager.getInstance().getGeneralOptions().setThemeName(targetFileName);

			return CANCEL_OPTION;
		}
		catch (Exception e) {
			// Any failure while copying shows an error, logs the trace and reports NO_OPTION.
			Dialogs.showMessageDialog(this, "Cannot copy user language file.", "Error", JOptionPane.ERROR_MESSAGE);
			Log.logStackTraceDebug(e);
			return NO_OPTION;
		}
	}

	/**
	 * Copies the selected file into the user language folder, then removes the user language whose
	 * button is selected. Returns 1 if the import was cancelled, 0 if a file was imported or removed,
	 * otherwise 2.
	 */
	public int importSelectedFile() {
		// With no selected file and no language selected for removal, the method returns this
		// NO_OPTION.
		int result = NO_OPTION;
		if (selectedFile != null) {
			String originalName = selectedFile.getName();
			String filename = toLngFileName(originalName);

			result = copyUserLanguageFile(selectedFile.getAbsolutePath(), filename);

			// Each YES_OPTION result prompts again, prefilled with the next free numbered name
			// derived from the original name; a null answer ends the loop as NO_OPTION.
			while (result == YES_OPTION) {
				String newName = Dialogs.showPrefilledInputDialog(this, "Please input another file name.",
						userLanguageFileName(originalName));

				if (newName != null) {
					originalName = newName;
					filename = toLngFileName(newName);
					result = copyUserLanguageFile(selectedFile.getAbsolutePath(), filename);
				}
				else {
					result = NO_OPTION;
				}
			}

			// A declined or failed import returns 1 at once and skips the removal step.
			if (result == NO_OPTION) {
				return 1;
			}
			else if (result == CANCEL_OPTION) {
				result = CANCEL_OPTION;
			}
		}

		// Now for the removal part
		if (languageButtons != null) {
			// The button group allows at most one selected button, so the first match found is the
			// only one.
			AbstractButton toDelete = null;
			for (int i = 0; i < languageButtons.length; i++) {
				if (languageButtons[i].isSelected()) {
					toDelete = languageButtons[i];
					break;
				}
			}

			// The languages are read again and matched by label; the first match is removed and 0
			// is returned.
			WordDictionary[] userLanguages = LanguageManager.getInstance().getLanguages();
			if (userLanguages != null && toDelete != null) {
				for (int i = 0; i < userLanguages.length; i++) {
					if (languageLabel(userLanguages[i]).equals(toDelete.getActionCommand())) {
						removeUserLanguage(userLanguages[i]);
						return CANCEL_OPTION;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Removes the file associated with the specified user language.
	 */
	private void removeUserLanguage(WordDictionary language) {
		// delete the file represented by the language
		String userLanguageFile = System.getProperty("user.dir") + "/" + "UserLanguage" + "/"
				+ language.getFileName();

		File file = new File(userLanguageFile);
		// Deletion uses the language's file name under the UserLanguage folder; a failed delete
		// only shows a message.
		boolean deleted = file.delete();

		if (!deleted) {
			Dialogs.showMessageDialog(this, "Cannot remove user language file.");
		}
	}

}
