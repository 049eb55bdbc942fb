/*
 * Collects a bug report from a mail form, checks it, and uploads it to a feedback server in two
 * HTTP requests that share one key. submit reads the form, checks the fields with isValidEmail and
 * simple emptiness tests, and stops with an error dialog if anything fails. Otherwise buildReport
 * turns the fields into XML, which is sent first. Next, addAttachments builds an in-memory zip of
 * the chosen log, project file, screenshot and rendered diagrams, which is sent second. The valid
 * field records whether the last submit passed validation, and start runs the whole sequence on
 * the calling thread.
 */
package app.ui;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class BugReportPanel extends AbstractTask implements ProgressReporter {

    /**
     * These translated messages are looked up once, when the class loads, so they use whatever
     * language LanguageManager reports at that moment.
     */
    private static final String msgUserNameRequired = LanguageManager.getInstance().translate("Please enter user name.");
    private static final String msgSubjectRequired = LanguageManager.getInstance().translate("Please enter bug subject.");
    private static final String msgCategoryRequired = LanguageManager.getInstance().translate("Please select bug category.");
    private static final String msgDescriptionRequired = LanguageManager.getInstance().translate("Please put your description.");
    private static final String msgSubmitFailed = LanguageManager.getInstance().translate("Submit feedback not successful");
    private static final String msgSubmitSuccess = LanguageManager.getInstance().translate("Submit feedback successful");
    private static final String msgEmailRequired = LanguageManager.getInstance().translate("A valid e-mail is required.");
    private static final String msgCcEmailInvalid = LanguageManager.getInstance().translate("A valid cc e-mail is required.");
    /**
     * Stays false until submit runs. It is set false only when validation fails and true on every
     * other exit, including upload failures.
     */
    private boolean valid = false;

    /**
     * Supplies every input field and attachment choice and is the parent of the success dialog;
     * its root window is where the task attaches.
     */
    private MailFormPanel form;

    private static final int BUFFER_SIZE = 1024;
    private static final boolean DEBUG = false;

    private static final String PRODUCT_KEY = "vpcs";

    /**
     * Builds an XML document with root BugEMailInfo and one child per field in a fixed order: user
     * name, e-mail, cc, subject, category, description. It returns the loader rather than the
     * document because submit serializes through the loader's toXmlString. Empty strings such as a
     * blank cc pass through unchanged.
     */
    private XmlDocumentLoader buildReport(String userName, String userEmail, String ccEmail, String bugSubject, String selectedCategory, String detailDescription) {
        XmlDocumentLoader loader = new XmlDocumentLoader();
        DomDocument document = loader.createEmptyDocument();
        XmlElementWrapper root = document.addChild("BugEMailInfo");
        XmlElementWrapper wrapper = root.addChild("UserName");
        wrapper.createShape(userName);
        wrapper = root.addChild("UserEMail");
        wrapper.createShape(userEmail);
        wrapper = root.addChild("CC_EMail");
        wrapper.createShape(ccEmail);
        wrapper = root.addChild("BugSubject");
        wrapper.createShape(bugSubject);
        wrapper = root.addChild("BugCategory");
        wrapper.createShape(selectedCategory);
        wrapper = root.addChild("BugDescription");
        wrapper.createShape(detailDescription);
        return loader;
    }

    /**
     * A failure in either upload shows two dialogs, calls reset and returns before finish, so
     * finish and the success message follow only two completed uploads.
     */
    protected void submit() {
        String userName = form.getNameField().getText();
        String userEmail = form.getEmailField().getText();
        String ccEmail = form.getCcField().getText();
        String bugSubject = form.getSubjectField().getText();
        // getSelectedItem is dereferenced directly, so the category box must hold a selection when
        // submit runs.
        String bugCategory = form.getCategoryBox().getSelectedItem().toString();
        String bugDescription = form.getDescriptionArea().getText();
        boolean logFile = form.getLogFileBox().isSelected();
        boolean projectFile = form.getProjectFileBox().isSelected();
        boolean screenCapture = form.getScreenCaptureBox().isSelected();
        boolean invalidName = false;
        boolean invalidEmail = false;
        boolean invalidCcEmail = false;
        boolean invalidSubject = false;
        boolean invalidCategory = false;
        boolean invalidDescription = false;
        // Each failing check appends its message, adding a newline only when the buffer already
        // has text, so all problems appear in one dialog. A non-empty buffer afterwards is the
        // single failure signal.
        StringBuffer errorMessage = new StringBuffer();
        // The user e-mail is always checked, while the cc address is checked only when it is
        // non-empty.
        invalidEmail = !isValidEmail(userEmail);
        if (invalidEmail) {
            if (errorMessage.length() != 0) {
                errorMessage.append("\n");
            }
            errorMessage.append(msgEmailRequired);
        }
        if (ccEmail.length() != 0) {
            invalidCcEmail = !isValidEmail(ccEmail);
            if (invalidCcEmail) {
                if (errorMessage.length() != 0) {
                    errorMessage.append("\n");
                }
                errorMessage.append(msgCcEmailInvalid);
            }
        }
        // Subject, category and description are only tested for length zero, so a value made of
        // spaces passes.
        if (bugSubject.length() == 0) {
            if (errorMessage.length() != 0) {
                errorMessage.append("\n");
            }
            errorMessage.append(msgSubjectRequired);
            invalidSubject = true;
        }
        if (bugCategory.length() == 0) {
            if (errorMessage.length() != 0) {
                errorMessage.append("\n");
            }
            errorMessage.append(msgCategoryRequired);
            invalidCategory = true;
        }
        if (bugDescription.length() == 0) {
            if (errorMessage.length() != 0) {
                errorMessage.append("\n");
            }
            errorMessage.append(msgDescriptionRequired);
            invalidDescription = true;
        }
        // On failure the per-field error flags are pushed to the form so the offending labels are
        // marked. The task is then reset and submit returns without contacting the server.
        if (errorMessage.length() != 0) {
            Dialogs.showMessageDialog(getComponent(), errorMessage.toString(), "Missing information", JOptionPane.ERROR_MESSAGE);
            form.setNameLabelError(invalidName);
            form.setToLabelError(invalidEmail);
            form.setCcLabelError(invalidCcEmail);
            form.setSubjectLabelError(invalidSubject);
            form.setCategoryLabelError(invalidCategory);
            form.setEmailLabelError(invalidDescription);
            reset();
            valid = false;
        } else {
            valid = true;
        }
        if (!valid) {
            return;
        }
        XmlDocumentLoader document = buildReport(userName, userEmail, ccEmail, bugSubject, bugCategory, bugDescription);
        String content = document.toXmlString();
        // This key pairs the report with its zip on the server. It is the current time in
        // milliseconds followed directly by the user.name system property, with no separator.
        String emailSubject = String.valueOf(System.currentTimeMillis()) + System.getProperties().getProperty("user.name");
        try {
            // The server base comes from the feedback.server system property when set, otherwise
            // from a built-in default; action=1 carries the XML report.
            String urlString = System.getProperty("feedback.server", "http://www.vendor.example") + "/userAccount/userAccount.UploadServlet?action=1&key=" + emailSubject;
            // encodeUrl turns any space, for example one inside user.name, into %20 before the URL
            // is parsed.
            urlString = encodeUrl(urlString);
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            OutputStream out = conn.getOutputStream();
            // String.getBytes uses the platform default charset, so any non-ASCII text in the
            // report is encoded according to the local JVM's setting.
            InputStream in = new ByteArrayInputStream(content.getBytes());
            (new StreamCopier(in, out)).copy();
            in.close();
            out.close();
            // Asking for the response stream completes the exchange. HttpURLConnection throws
            // IOException here for an error status, which reaches the catch below and aborts the
            // submit.
            conn.getInputStream().close();
            conn.disconnect();
        } catch (MalformedURLException ex) {
            String msg = "Cannot submit bug.\n" + ex.getMessage();
            Dialogs.showMessageDialog(getComponent(), msg, "Error", JOptionPane.ERROR_MESSAGE);
            Dialogs.showMessageDialog(getComponent(), msgSubmitFailed, "Information", JOptionPane.INFORMATION_MESSAGE);
            reset();
            valid = true;
            Log.logStackTraceDebug(ex);
            return;
        } catch (IOException ex) {
            String msg = "Cannot submit bug.\n" + ex.getMessage();
            Dialogs.showMessageDialog(getComponent(), msg, "Error", JOptionPane.ERROR_MESSAGE);
            Dialogs.showMessageDialog(getComponent(), msgSubmitFailed, "Information", JOptionPane.INFORMATION_MESSAGE);
            reset();
            valid = true;
            Log.logStackTraceDebug(ex);
            return;
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        try {
            // action=2 carries the zipped attachments under the same key as the report.
            String urlString = System.getProperty("feedback.server", "http://www.vendor.example") + "/userAccount/userAccount.UploadServlet?action=2&key=" + emailSubject;
            urlString = encodeUrl(urlString);
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // No request method is set here, but HttpURLConnection turns the default GET into a
            // POST when getOutputStream is called with output enabled.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            OutputStream out = connection.getOutputStream();
            ByteArrayOutputStream zippedOutputByteArrayDocument = new ByteArrayOutputStream();
            ZipOutputStream outputZipFile = new ZipOutputStream(zippedOutputByteArrayDocument);
            // addAttachments calls finish on the zip stream, so the byte array taken on the next
            // line already holds the complete archive, including its central directory. The whole
            // archive sits in memory before any of it is sent.
            addAttachments(outputZipFile, logFile, projectFile, screenCapture);
            ByteArrayInputStream in = new ByteArrayInputStream(zippedOutputByteArrayDocument.toByteArray());
            (new StreamCopier(in, out)).copy();
            in.close();
            // Closing the zip stream here only closes its in-memory buffer, whose bytes have
            // already been copied to the connection.
            try {
                if (outputZipFile != null) {
                    outputZipFile.close();
                }
            } catch (IOException ex) {
                Log.logStackTraceDebug(ex);
            }
            out.close();
            connection.getInputStream().close();
            connection.disconnect();
        } catch (MalformedURLException ex) {
            String msg = "Cannot submit bug.\n" + ex.getMessage();
            Dialogs.showMessageDialog(getComponent(), msg, "Error", JOptionPane.ERROR_MESSAGE);
            Dialogs.showMessageDialog(getComponent(), msgSubmitFailed, "Information", JOptionPane.INFORMATION_MESSAGE);
            reset();
            valid = true;
            Log.logStackTraceDebug(ex);
            return;
        } catch (IOException ex) {
            String msg = "Cannot submit bug.\n" + ex.getMessage();
            Dialogs.showMessageDialog(getComponent(), msg, "Error", JOptionPane.ERROR_MESSAGE);
            Dialogs.showMessageDialog(getComponent(), msgSubmitFailed, "Information", JOptionPane.INFORMATION_MESSAGE);
            reset();
            valid = true;
            Log.logStackTraceDebug(ex);
            return;
        }
        // Reached only when both uploads completed without a caught IOException.
        finish();
        Dialogs.showMessageDialog(form, msgSubmitSuccess, "Information", JOptionPane.INFORMATION_MESSAGE);
        valid = true;
    }

    /**
     * Calls submit directly, so the validation dialogs and both network requests run on whatever
     * thread calls start.
     */
    public void start() {
        submit();
    }

    /**
     * Writes each requested item as its own zip entry and then finishes the archive. I/O errors
     * while writing an item are logged and that item is skipped, so the other items and the upload
     * still go ahead.
     */
    private void addAttachments(ZipOutputStream outputZipFile, boolean logFile, boolean projectFile, boolean screenCapture) {
        if (logFile) {
            try {
                // If Log reports no log file, this attachment is skipped without error.
                File file = Log.getLogFile();
                if (file != null) {
                    FileInputStream inputFile = new FileInputStream(file);
                    byte[] data = new byte[1024];
                    ZipEntry zipEntry = new ZipEntry(file.getName());
                    outputZipFile.putNextEntry(zipEntry);
                    // Copies in 1024-byte chunks until read returns -1, writing only the count
                    // actually read, so the last partial chunk is not padded.
                    int ch = inputFile.read(data, 0, 1024);
                    while (ch != -1) {
                        outputZipFile.write(data, 0, ch);
                        ch = inputFile.read(data, 0, 1024);
                    }
                    outputZipFile.closeEntry();
                }
            } catch (Exception ex) {
                Log.logStackTraceDebug(ex);
            }
        }
        if (projectFile) {
            try {
                // The entry is named with the plain file name only, so the zip holds the project
                // file without its directory path.
                Project2 projectManager = form.getProject();
                File projectPathFile = projectManager.getFile();
                if (projectPathFile != null) {
                    FileInputStream inputFile = new FileInputStream(projectPathFile);
                    byte[] data = new byte[1024];
                    ZipEntry zipEntry = new ZipEntry(projectPathFile.getName());
                    outputZipFile.putNextEntry(zipEntry);
                    int ch = inputFile.read(data, 0, 1024);
                    while (ch != -1) {
                        outputZipFile.write(data, 0, ch);
                        ch = inputFile.read(data, 0, 1024);
                    }
                    outputZipFile.closeEntry();
                }
            } catch (IOException ex) {
                Log.logStackTraceDebug(ex);
            }
        }
        if (screenCapture) {
            // The capture shows the window that owns the dialog holding the form, not the dialog
            // itself. The form's root must therefore be a JDialog that has an owner.
            JDialog dialog = (JDialog) SwingUtilities.getRoot(form);
            Window owner = dialog.getOwner();
            // The image is sized to the owner window and filled by calling the window's paint
            // method. It therefore reflects component painting rather than a grab of the screen.
            BufferedImage bi = new BufferedImage(owner.getWidth(), owner.getHeight(), BufferedImage.TYPE_3BYTE_BGR);
            Graphics g = bi.getGraphics();
            owner.paint(g);
            try {
                ByteArrayOutputStream tempOut = new ByteArrayOutputStream();
                JPEGEncodeParam param = JPEGCodec.getDefaultJPEGEncodeParam(bi);
                // The JPEG is encoded into a temporary buffer first, so the zip entry is opened
                // only after encoding has succeeded.
                JPEGCodec.createJPEGEncoder(tempOut).encode(bi, param);
                byte imageByteArray[] = tempOut.toByteArray();
                tempOut.close();
                ZipEntry zipEntry = new ZipEntry("CaptureScreen.jpg");
                outputZipFile.putNextEntry(zipEntry);
                outputZipFile.write(imageByteArray);
                outputZipFile.closeEntry();
            } catch (FileNotFoundException ex) {
                Log.logStackTraceDebug(ex);
            } catch (IOException ex) {
                Log.logStackTraceDebug(ex);
            }
        }
        // Each selected diagram becomes a JPEG entry named after the diagram. Zip entry names must
        // be unique, so a repeated name gets the smallest free numeric suffix. Three diagrams all
        // named Main become Main, Main1 and Main2: the second finds Main taken and Main1 free, and
        // the third finds Main and Main1 taken and stops at j = 2.
        ClassTree attachmentsListPanel = form.getAttachmentsPanel();
        Object[] attachmentsArray = attachmentsListPanel.getSelectedObjects();
        // Holds every name already handed out, suffixed ones included, so later suffix searches
        // skip them too.
        Vector tempv = new Vector();
        // Maps each diagram object to its unique entry name; the render loop below looks names up
        // here for the same array of diagrams.
        Hashtable diagramsName = new Hashtable();
        AbstractDiagram[] diagrams = new AbstractDiagram[attachmentsArray.length];
        for (int i = 0; i < attachmentsArray.length; i++) {
            AbstractDiagram diagram = (AbstractDiagram) attachmentsArray[i];
            diagrams[i] = diagram;
            if (!tempv.contains(diagram.getName())) {
                diagramsName.put(diagram, diagram.getName());
                tempv.add(diagram.getName());
            } else {
                int j = 1;
                while (tempv.contains(diagram.getName() + j)) {
                    j++;
                }
                diagramsName.put(diagram, diagram.getName() + j);
                tempv.add(diagram.getName() + j);
            }
        }
        if (attachmentsArray != null) {
            for (int i = 0; i < attachmentsArray.length; i++) {
                // Each diagram is rendered at the preferred size reported by the project's current
                // document manager, and a null image is skipped without notice.
                DiagramManager manager = form.getProject().getCurrentDocument();
                AbstractDiagram diagram = (AbstractDiagram) attachmentsArray[i];
                Dimension size = manager.getPreferredSize(diagram);
                BufferedImage bi = (BufferedImage) manager.renderDefault(diagram, size.width, size.height);
                if (bi != null) {
                    try {
                        String diagramFileName = diagramsName.get(diagram).toString() + ".jpg";
                        ZipEntry zipEntry = new ZipEntry(diagramFileName);
                        outputZipFile.putNextEntry(zipEntry);
                        JPEGEncodeParam param = JPEGCodec.getDefaultJPEGEncodeParam(bi);
                        // Unlike the screenshot, this image is encoded straight into the open zip
                        // entry.
                        JPEGCodec.createJPEGEncoder(outputZipFile).encode(bi, param);
                        outputZipFile.closeEntry();
                    } catch (IOException ex) {
                        Log.logStackTraceDebug(ex);
                    }
                }
            }
        }
        try {
            // finish writes the zip's central directory without closing the underlying buffer,
            // which submit still reads afterwards.
            outputZipFile.finish();
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }

    /**
     * Attaches the task to the form's root window and marks it as not cancelable, with the current
     * step at -1 of 0 and no errors.
     */
    protected BugReportPanel(MailFormPanel form) {
        this.form = form;
        attachTo(SwingUtilities.getRoot(this.form));
        setCancelable(false);
        setCurrentStep(-1);
        setTotalSteps(0);
        setErrorCount(0);
    }

    /**
     * Returns false after a failed validation and true after any submit that got past validation.
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Does nothing; the constructor already marks the task as not cancelable.
     */
    public void cancel() {
    }

    public String getTitle() {
        return "Sending...";
    }

    public String getMessage() {
        return "Submiting";
    }

    private boolean isValidEmail(String userEmail) {
        boolean valid = true;
        int index = userEmail.indexOf('@');
        if (index != -1) {
            index = userEmail.indexOf('.', index);
            if (index == -1) {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    /**
     * Turns spaces into %20 and runs a few more character replacements. All other characters,
     * including ?, & and =, are left as they are.
     */
    private String encodeUrl(String url) {
        url = url.replaceAll(" ", "%20");
        url = url.replaceAll("'", "\\'");
        url = url.replaceAll("\"", "&quot;");
        url = url.replaceAll(">", "&qt;");
        url = url.replaceAll("<", "&lt;");
        return url;
    }
}
