/*
 * Shows a PDF input stream in a fixed-size Swing frame using the Acrobat Viewer component; main
 * opens a PDF from a fixed local path for a manual check.
 */
package app.ui;

import com.adobe.acrobat.Viewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class DocumentPreviewer {

    private JFrame frame = new JFrame("Previewer");
    Viewer viewer;

    public DocumentPreviewer() {
	frame.setBounds(400, 0, 1000, 1000);
    }

    public void showStream(InputStream stream) {
	// A null stream leaves the frame empty and hidden.
	if (stream != null) {

	    JPanel panel = new JPanel();
	    panel.setLayout(new BorderLayout());
	    frame.getContentPane().add(panel);
	    frame.addWindowListener(new WindowCloseListener3(this));
	    // Closing the frame ends the whole JVM, not just this window.
	    frame.setDefaultCloseOperation(WindowConstants.
					   EXIT_ON_CLOSE);
	    try {
		viewer = new Viewer();

		viewer.setDocumentInputStream(stream);

		panel.add(viewer, "Center");
		viewer.activate();
		frame.show();

	    } catch (Exception e) {
		Log.logStackTraceDebug(e);
	    }
	}
    }

    public static void main(String[] args) {
	DocumentPreviewer i = new DocumentPreviewer();
	try {
	    FileInputStream fs = new FileInputStream("F:/output/test/report2.pdf");
	    i.showStream(fs);
	} catch (Exception e) {
	    Log.logStackTraceDebug(e);
	}
    }

}
