/*
 * Edits document info held in a ReportSettings2: loadFrom copies the settings into the fields, the
 * user edits them, and applyTo copies them back. The mode is fixed at construction and decides
 * three things together: the layout buildLayout makes, the help page getLabel returns, and which
 * settings loadFrom and applyTo touch. Every component is created in the constructor whatever the
 * mode, so the ones a layout leaves out simply stay off the panel.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Document info editor with two layouts. Mode 1 builds a four-column grid of six fields and a
 * check box. Other modes build title, author and a wrapped text area. Layout tests mode == 1,
 * while load and apply test mode == 0, so the two agree only for modes 0 and 1.
 */
public class DocumentInfoForm extends JPanel implements EncoderConstants,
                                       NameProvider2 {
    /**
     * Shown beside the Info header content label; its text is read from and written to the footer
     * alignment setting.
     */
    private JTextField infoContentField;
    /**
     * Added only by the layout for modes other than 1; only mode 0 loads and stores it, as the
     * header text.
     */
    private JTextArea textArea;
    private JCheckBox allowModifyBox;
    /**
     * Loaded and stored through a different report name setting in each mode branch.
     */
    private JTextField titleField;
    private JTextField authorField;
    private JTextField infoHeaderField;
    private JLabel infoHeaderLabel;
    private JLabel subjectLabel;
    private JLabel titleLabel;
    /**
     * Assigned only in the constructor, never changed afterwards.
     */
    private int mode;
    private JLabel authorLabel;
    /**
     * Preferred width given to every text field; the grid weights, not this value, decide the
     * final widths when the panel is wider.
     */
    private static final int FIELD_WIDTH = 100;
    private JTextField keywordsField;
    private EmptyBorder fieldBorder;
    private JTextField subjectField;
    private JLabel keywordsLabel;
    private JLabel infoHeaderContentLabel;


    /**
     * Defaults to mode 1, the full grid.
     */
    public DocumentInfoForm() {
        this(1);
    }

    public DocumentInfoForm(int mode) {
        // buildLayout reads and configures all of these, so they must exist before it runs.
        infoContentField = new JTextField();
        infoHeaderField = new JTextField();
        keywordsField = new JTextField();
        subjectField = new JTextField();
        authorField = new JTextField();
        titleField = new JTextField();
        textArea = new JTextArea();
        infoHeaderContentLabel = new JLabel();
        infoHeaderLabel = new JLabel();
        keywordsLabel = new JLabel();
        subjectLabel = new JLabel();
        authorLabel = new JLabel();
        titleLabel = new JLabel();
        allowModifyBox = new JCheckBox();
        // Stored before buildLayout, which branches on it.
        this.mode = mode;
        // A layout failure is only printed, leaving the panel partly built.
        try {
            buildLayout();
        }
        catch (Exception e) {
            // The stack trace goes to standard error; the caller gets no exception.
            e.printStackTrace();
        }
    }

    /**
     * Transfers changes in the dialog to the settings.
     *
     * @param	pdfGenerationSettings	settings to transfer changes to
     *
     * @return	whether transfer has succeeded
     *
     */
    public boolean applyTo(ReportSettings2 pdfGenerationSettings) {
        // Mode 0 writes only title, author and text area. The other settings are left as they
        // were.
        if (mode == 0) {
            // Mode 0 stores the title as the alternate report name, the same setting loadFrom
            // reads back in mode 0.
            pdfGenerationSettings.setReportNameAlt(titleField.getText());
            pdfGenerationSettings.setAuthor(authorField.getText());
            pdfGenerationSettings.setHeaderTextValue(textArea.getText());
        }
        else {
            pdfGenerationSettings.setReportName(titleField.getText());
            pdfGenerationSettings.setAuthor(authorField.getText());
            pdfGenerationSettings.setSubject(subjectField.getText());
            pdfGenerationSettings.setSecondaryTextAlt(keywordsField.getText());
            pdfGenerationSettings.setInfoHeader(infoHeaderField.getText());
            pdfGenerationSettings.setFooterAlignment(infoContentField.getText());
            pdfGenerationSettings.setAllowModify(allowModifyBox.isSelected());
        }
        // Always true: no field is checked before it is stored.
        return true;
    }

    /**
     * Returns the help page path for the current mode.
     *
     * @return	help page path
     *
     */
    public String getLabel() {
        // Mode 1 gets its own help page; every other mode shares the second one.
        if (mode == 1) {
            // A relative path with backslash separators, returned unchanged.
            return "Chapter8\\Defining_Document_Info1.htm";
        }
        else {
            return "Chapter8\\Defining_Document_Info.htm";
        }
    }

    /**
     * Loads latest setting values into the components.
     *
     * @param	pdfGenerationSettings	settings
     *
     */
    public void loadFrom(ReportSettings2 pdfGenerationSettings) {
        // Fills the same fields that the matching branch of applyTo reads.
        if (mode == 0) {
            titleField.setText(pdfGenerationSettings.getReportNameAlt());
            authorField.setText(pdfGenerationSettings.getAuthor());
            textArea.setText(pdfGenerationSettings.getHeaderText());
        }
        else {
            // Outside mode 0, all six fields and the check box are filled.
            titleField.setText(pdfGenerationSettings.getReportNameValue());
            authorField.setText(pdfGenerationSettings.getAuthor());
            subjectField.setText(pdfGenerationSettings.getSubject());
            // The keywords field shows the alternate header text setting.
            keywordsField.setText(pdfGenerationSettings.getHeaderTextAlt());
            infoHeaderField.setText(pdfGenerationSettings.getInfoHeader());
            infoContentField.setText(pdfGenerationSettings.getFooterAlignment());
            allowModifyBox.setSelected(pdfGenerationSettings.isAllowModify());
        }
    }

    /**
     * Builds layout of the dialog.
     *
     * @throws	Exception	if fails to create the layout
     *
     */
    private void buildLayout()
            throws Exception {
        // Every weighty below is 0, so extra height leaves the grid centred rather than stretched.
        setLayout(new GridBagLayout());
        // These bounds hold only until a parent layout manager sizes the panel.
        setBounds(new Rectangle(10, 10, 529, 387));
        // Label texts are fixed English strings set here, not in the constructor.
        titleLabel.setText("Title:");
        // Each mnemonic letter comes from its label's own text, and setLabelFor moves focus to the
        // field when the key is pressed.
        titleLabel.setDisplayedMnemonic('i');
        titleLabel.setLabelFor(titleField);
        authorLabel.setText("Author:");
        authorLabel.setLabelFor(authorField);
        authorLabel.setDisplayedMnemonic('U');
        subjectLabel.setText("Subject:");
        subjectLabel.setDisplayedMnemonic('S');
        subjectLabel.setLabelFor(subjectField);
        keywordsLabel.setText("Keywords:");
        keywordsLabel.setDisplayedMnemonic('K');
        keywordsLabel.setLabelFor(keywordsField);
        infoHeaderLabel.setText("Info header:");
        infoHeaderLabel.setDisplayedMnemonic('e');
        infoHeaderLabel.setLabelFor(infoHeaderField);
        infoHeaderContentLabel.setText("Info header content:");
        infoHeaderContentLabel.setDisplayedMnemonic('D');
        infoHeaderContentLabel.setLabelFor(infoContentField);
        allowModifyBox.setText("Allow modify");
        allowModifyBox.setMnemonic('A');
        // The check box has no border and takes no focus, so tabbing moves only between the text
        // fields.
        allowModifyBox.setBorder(null);
        allowModifyBox.setFocusable(false);
        // Every field gets the title field's natural height and a fixed width of 100. Column
        // widths then come from the weights, not the text length.
        int fieldHeight = titleField.getPreferredSize().height;
        infoContentField.setPreferredSize(new Dimension(FIELD_WIDTH, fieldHeight));
        infoHeaderField.setPreferredSize(new Dimension(FIELD_WIDTH, fieldHeight));
        keywordsField.setPreferredSize(new Dimension(FIELD_WIDTH, fieldHeight));
        subjectField.setPreferredSize(new Dimension(FIELD_WIDTH, fieldHeight));
        authorField.setPreferredSize(new Dimension(FIELD_WIDTH, fieldHeight));
        // titleField is sized last because its height was already read, from its natural size,
        // before any size was forced on it.
        titleField.setPreferredSize(new Dimension(FIELD_WIDTH, fieldHeight));
        // Mode 1 grid, row by row: title and author, subject and keywords, info header and its
        // content, then the check box alone.
        if (mode == 1) {
            // Two label-and-field pairs per row. Labels weigh 0.1 and fields 0.4, so fields take
            // most of the extra width. ipady 4
            // makes fields taller. The outer edges get 10-pixel insets.
            add(titleLabel,
                new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 10, 1, 2), 0, 0));
            // Extra width is split by the largest weight in each column: 0.1, 0.4, 0.1 and 0.4,
            // which sum to 1.0, so 100 extra pixels give 10 to each label column and 40 to each
            // field column.
            add(titleField,
                new GridBagConstraints(1, 0, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 1, 2), 0, 4));
            // authorLabel opens column 2, the column of right-hand labels in every row.
            add(authorLabel,
                new GridBagConstraints(2, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 1, 2), 0, 0));
            // Fields in the last column get a right inset of 10 to mirror the 10 on the left edge.
            add(authorField,
                new GridBagConstraints(3, 0, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 1, 10), 0, 4));
            add(subjectLabel,
                new GridBagConstraints(0, 1, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 10, 1, 2), 0, 0));
            add(subjectField,
                new GridBagConstraints(1, 1, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 2), 0, 4));
            // Its weight is 0.0, but the column keeps 0.1 from the author and info header content
            // labels, so the column widths are unchanged.
            add(keywordsLabel,
                new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 10), 0, 0));
            add(keywordsField,
                new GridBagConstraints(3, 1, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 10), 0, 4));
            // Left pair of row 2, under subject.
            add(infoHeaderLabel,
                new GridBagConstraints(0, 2, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 10, 1, 2), 0, 0));
            add(infoHeaderField,
                new GridBagConstraints(1, 2, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 2), 0, 4));
            add(infoHeaderContentLabel,
                new GridBagConstraints(2, 2, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 10), 0, 0));
            // With ipady 4, a field whose fieldHeight is 20 is laid out 24 high.
            add(infoContentField,
                new GridBagConstraints(3, 2, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 10), 0, 4));
            // With anchor WEST and fill NONE, the check box keeps its natural size at the
            // left of row 3.
            add(allowModifyBox,
                new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(1, 10, 2, 2), 0, 0));
        }
        else {
            // In this layout the keywords label names the text area, so its mnemonic focuses the
            // text area.
            keywordsLabel.setLabelFor(textArea);
            // Wraps long text at word boundaries instead of scrolling horizontally.
            textArea.setWrapStyleWord(true);
            // setWrapStyleWord only takes effect when line wrap is on, which this turns on.
            textArea.setLineWrap(true);
            // Two columns here: labels weigh 0.1 and fields 0.4, so 50 extra pixels of width give
            // 10 to the labels and 40 to the fields. The subject, info header and content fields
            // and the check box are never added.
            add(titleLabel,
                new GridBagConstraints(0, 0, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 10, 1, 2), 0, 0));
            // Right inset of 10 because the field column is the last one.
            add(titleField,
                new GridBagConstraints(1, 0, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(2, 2, 1, 10), 0, 4));
            add(authorLabel,
                new GridBagConstraints(0, 1, 1, 1, 0.1D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 10, 1, 2), 0, 0));
            add(authorField,
                new GridBagConstraints(1, 1, 1, 1, 0.4D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 10), 0, 4));
            // The NORTH anchor keeps the label at the top beside the tall text area.
            add(keywordsLabel,
                new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 10, 1, 2), 0, 0));
            // ipady 100 adds 100 pixels to the scroll pane's height.
            add(new JScrollPane(textArea),
                new GridBagConstraints(1, 2, 1, 1, 0.4D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(1, 2, 1, 10), 0, 100));
        }
    }
}
