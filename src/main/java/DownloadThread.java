/*
 * Runs the download on its own thread, writing progress straight into fields of the DownloadPanel,
 * which other threads read while active is true. Once the file is saved, an UpdateDescriptor is
 * built from it and, if it loads, handed to the frame's updating and action list panels. Any
 * exception clears active, is logged and is shown in a message dialog.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.swing.JOptionPane;

/**
 * Downloads the patch from the panel's download URL into the temp folder, counting the bytes for
 * the rate and size threads, then loads it and shows the list of actions the update will perform.
 * The panel's targetPath holds the installation folder, checksum the temp folder, done the backup
 * flag and finished the force-update flag; rate is the size announced by the server.
 */
class DownloadThread extends Thread {
    private final DownloadPanel panel;

    DownloadThread(DownloadPanel panel) {
        this.panel = panel;
    }

    public void run() {
        try {
            panel.active = true;
            panel.url = new URL(panel.downloadUrl);
            panel.connection = panel.url.openConnection();
            panel.connection.connect();
            String path = panel.url.getPath();
            // The last path segment names the saved file, so /p/patch.vpu becomes patch.vpu inside
            // the checksum folder.
            panel.fileName = new File(panel.checksum, path.substring(path.lastIndexOf('/') + 1)).getPath();
            // A size announced by the server wins; otherwise the Content-Length header is used,
            // which is -1 when unknown.
            if (panel.rate <= 0)
                panel.rate = panel.connection.getContentLength();
            panel.progressBar.setMaximum(panel.rate);
            InputStream in = panel.connection.getInputStream();
            OutputStream out = new FileOutputStream(panel.fileName);
            byte[] buffer = new byte[1024];
            int read;
            // read returns -1 at end of stream; each chunk adds to both counters, so the bar
            // advances by the bytes actually read.
            while ((read = in.read(buffer)) > -1) {
                out.write(buffer, 0, read);
                panel.bytesDownloaded += read;
                panel.tickCount += read;
                panel.progressBar.setValue(panel.tickCount);
            }
            out.close();
            in.close();
            panel.active = false;

            UpdateFrame frame = panel.installer;
            UpdateDescriptor descriptor = new UpdateDescriptor(frame.getContentPane(), panel.fileName,
                    panel.targetPath + File.separator, panel.checksum + File.separator, panel.finished, panel.done);
            // A file that does not load stops here with a message; the panels keep their earlier
            // state.
            if (!descriptor.isLoaded()) {
                JOptionPane.showMessageDialog(frame, "Your vpu file is invalid or damaged");
                return;
            }
            frame.getUpdatingPanel().setZipPath(panel.fileName);
            frame.getUpdatingPanel().setController(descriptor);
            frame.getActionListPanel().loadActions(descriptor);
            frame.getActionListPanel().setDescription(descriptor.getDescription());
            frame.getActionListPanel().display();
        } catch (Exception e) {
            Log.logThrowable(e);
            panel.active = false;
            JOptionPane.showMessageDialog(panel.installer, "Download failed: " + e.getMessage());
        }
    }
}
