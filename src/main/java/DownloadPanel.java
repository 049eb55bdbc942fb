/*
 * Download-progress card of the UpdateFrame wizard. The constructor lays out a vertical stack of a
 * wait message, a status label, a progress bar and rows for downloaded size and transfer rate,
 * each left-aligned with a 45-pixel left inset. Callers such as SelectionChangeListener2 first set
 * the target path, checksum, flags and rate through the setters, then call showDownloadingPanel
 * and then startDownload. startDownload starts four threads that each receive this panel. The
 * package-visible fields are the state those threads share with the panel.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class DownloadPanel extends JPanel {

    String fileName;
    private JPanel sizeRow;
    private JPanel rateRow;
    private JPanel contentPanel;
    private JLabel sizeLabel;
    private JLabel rateLabel;
    private JLabel waitLabel = new JLabel("Please wait while downloading the patch");
    JLabel statusLabel = new JLabel("");
    String downloadUrl;
    boolean finished;
    boolean active = false;
    JLabel rateValueLabel = new JLabel("");
    JLabel sizeValueLabel = new JLabel("");
    int rate = 0;
    private JButton cancelButton;
    UpdateFrame installer;
    JProgressBar progressBar;
    String targetPath;
    boolean done;
    URLConnection connection;
    URL url;
    int bytesDownloaded = 0;
    int tickCount = 0;
    String checksum;

    /**
     * Ten characters long; startDownload cuts 13 characters, so three more after the prefix are
     * dropped as well.
     */
    private static final String PREDIRECT_PREFIX = "vpredirect";

    public DownloadPanel(UpdateFrame installer) {
        sizeLabel = new JLabel("Size Downloaded :  ");
        rateLabel = new JLabel("Transfer Rate :        ");
        this.installer = installer;
        setLayout(new BorderLayout());
        setOpaque(false);
        contentPanel = new JPanel();
        sizeRow = new JPanel();
        contentPanel.setOpaque(false);
        rateRow = new JPanel();
        rateRow.setOpaque(false);
        rateRow.setLayout(new BoxLayout(rateRow, BoxLayout.X_AXIS));
        sizeRow.setOpaque(false);
        sizeRow.setLayout(new BoxLayout(sizeRow, BoxLayout.X_AXIS));
        contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
        progressBar = new JProgressBar();
        progressBar.setMaximumSize(new Dimension(350, 30));
        progressBar.setOpaque(false);

        waitLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        statusLabel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        rateRow.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        rateRow.setPreferredSize(new Dimension(300, 40));
        sizeRow.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        sizeRow.setPreferredSize(new Dimension(200, 40));
        waitLabel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        progressBar.setAlignmentX(JPanel.LEFT_ALIGNMENT);
        waitLabel.setBorder(new EmptyBorder(30, 45, 0, 0));
        statusLabel.setBorder(new EmptyBorder(50, 45, 0, 50));
        rateRow.setBorder(new EmptyBorder(0, 45, 0, 10));
        sizeRow.setBorder(new EmptyBorder(10, 45, 0, 10));

        statusLabel.setFont(new Font("Times New Roman", Font.PLAIN, 15));
        progressBar.setBorder(new CompoundBorder(new EmptyBorder(10, 45, 0, 0), new
                                                 LineBorder(Color.BLACK)));
        sizeRow.add(sizeLabel);
        sizeRow.add(sizeValueLabel);
        rateRow.add(rateLabel);
        rateRow.add(rateValueLabel);
        contentPanel.add(waitLabel);
        contentPanel.add(statusLabel);
        contentPanel.add(progressBar);
        contentPanel.add(sizeRow);
        contentPanel.add(rateRow);
        // The installer must already be non-null with its panelSize set, because the preferred
        // size is read from it here.
        setPreferredSize(this.installer.panelSize);
        add(contentPanel, BorderLayout.CENTER);
    }

    /**
     * Synchronized on this panel, though no other method shown here is; the threads started below
     * run outside that lock once this returns.
     */
    public synchronized void startDownload(String url) {
        // Logs the link as given, before any prefix is removed.
        Log.logLine("Download Link " + url);
        downloadUrl = url;
        // A link starting with the prefix must be at least 13 characters long, or substring throws
        // StringIndexOutOfBoundsException; for example "vpredirectABCxyz" becomes "xyz".
        if (downloadUrl.startsWith(PREDIRECT_PREFIX)) {
            // skip the redirect prefix together with its separator
            downloadUrl = downloadUrl.substring(13);
        }

        // Each thread gets this panel and works on its fields; they start in the order animator,
        // rate updater, download, memory status, and startDownload returns without waiting for any
        // of them.
        Thread animatorThread = new DownloadingAnimator(this);
        Thread rateThread = new SpeedUpdater(this);
        Thread memoryThread = new MemoryStatusThread(this);
        Thread downloadThread = new DownloadThread(this);
        animatorThread.start();
        rateThread.start();
        downloadThread.start();
        memoryThread.start();

    }

    /**
     * Switches the installer's card layout to the card named "DownloadingPanel" and hides the
     * footer's Cancel and Next buttons.
     */
    public void showDownloadingPanel() {
        installer.getCardLayout().show(installer.getCardPanel(), "DownloadingPanel");
        installer.getFooterPanel().getCancelButton().setVisible(false);
        installer.getFooterPanel().getNextButton().setVisible(false);
    }

    public void setFinished(boolean done) {
        finished = done;
    }

    public void setTargetPath(String path) {
        targetPath = path;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

}
