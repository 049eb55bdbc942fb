/*
 * Handles the browse button of a report options panel. It starts from the field's path, or the
 * workspace folder when the field is empty. In mode 1 it picks a single PDF file and appends
 * ".pdf" if missing; in any other mode it picks a directory. An approved choice is written back to
 * the field, and a cancel leaves the field as it was.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class FileChooserListener2 implements ActionListener {
    private final ReportOptionsPanel owner;

    public void actionPerformed(ActionEvent e) {
        String initFileName = owner.fileField.getText();

        // An empty field falls back to the workspace folder so the dialog opens somewhere useful.
        if (initFileName.length() == 0) {
            initFileName = WorkspaceSettings.getInstance()
                                                 .getFolderPath();
        }

        if (owner.mode == 1) {
            JFileChooser ref_fileChooser;
            ref_fileChooser = new RememberingFileChooser(initFileName,
                    new String[] { "pdf" }, "PDF files");
            ref_fileChooser.setMultiSelectionEnabled(false);

            // Preselects the current path so the dialog opens on it.
            ref_fileChooser.setSelectedFile(new File(initFileName));

            // The modal dialog is parented to the panel's root window.
            int returnVal = ref_fileChooser.showOpenDialog(SwingUtilities.getRoot(
                        owner));

            if (JFileChooser.APPROVE_OPTION == returnVal) {
                // 如果没有.pdf后缀,就强制加上.pdf
                String filename = ref_fileChooser.getSelectedFile()
                                                      .getAbsolutePath();

                // The check is case-sensitive: "report.PDF" becomes "report.PDF.pdf".
                if (!filename.endsWith(".pdf")) {
                    filename = filename + ".pdf";
                }

                owner.fileField.setText(filename);
            }
        } else {
            // Any mode other than 1 selects a directory instead of a file.
            JFileChooser ref_fileChooser = new JFileChooser(initFileName);

            ref_fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            ref_fileChooser.setSelectedFile(new File(initFileName));

            int returnVal = ref_fileChooser.showOpenDialog(SwingUtilities.getRoot(
                        owner));

            if (JFileChooser.APPROVE_OPTION == returnVal) {
                owner.fileField.setText(ref_fileChooser.getSelectedFile()
                                                            .getAbsolutePath());
            }
        }
    }

    FileChooserListener2(ReportOptionsPanel reportOptionsPanel) {
        super();
        this.owner = reportOptionsPanel;
    }
}
