/*
 * Asks an update server for update details on a background thread, then shows the reply in this
 * panel and rewires the owning UpdateFrame's footer buttons to match. startUpdate launches a
 * UrlFetchThread, and handleResponse parses the XML reply, reading its Status value to choose
 * between a mirror list with a description, the server's messages with an exiting Finish button,
 * or a fixed error text. startDownload records the save path before launching a DocumentFetcher,
 * and getDownloadPath hands that path back. showDownloadPanel flips the owner's card layout to the
 * download card and installs new Next and Back listeners.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * the panel for user to check for update
 *
 */
public class UpdatePanel2 extends JPanel {

	/**
	 * Status values handleResponse branches on: 1 fills the description, size, messages and mirror
	 * list, while 0 shows only the server's messages and turns Next into Finish.
	 */
	private static final int FLAG_NONE = 0;
	private static final int FLAG_ONE = 1;

	private static final String REDIRECT_PARAM = "vpredirect";
	/**
	 * A status of -1 selects the fixed error text; any other unlisted value, such as 2, matches no
	 * branch and leaves the panel unchanged.
	 */
	private static final int NO_STATUS = -1;

	boolean cancelled;
	private String message = "";
	private String detailMessage = "";

	/**
	 * Holds the last parsed Status value and starts at FLAG_NONE before any reply arrives.
	 */
	private int status = FLAG_NONE;

	private JProgressBar progressBar;


	private JLabel statusLabel;
	private JLabel messageLabel;
	private JLabel detailLabel;
	private JTextArea detailArea;
	private JLabel titleLabel;
	private JScrollPane scrollPane;

	private String downloadUrl;
	JComboBox mirrorCombo;

	/**
	 * Kept parallel to mirrorCombo: both are appended in the same loop, so combo index i describes
	 * mirrors element i.
	 */
	Vector mirrors;

	String version;
	String serverName;

	String updateKey;
	/**
	 * Empty until startDownload stores a path; getDownloadPath returns whatever is stored here.
	 */
	String destination = "";
	private String description;
	URL url;
	URLConnection connection;
	UpdateFrame owner;

	boolean ready;
	int size = 0;
	boolean working;
	private JPanel spacer;
	private JPanel contentPanel;

	public UpdatePanel2(UpdateFrame owner) {
		super();
		this.owner = owner;

		mirrors = new Vector();
		this.setLayout(new BorderLayout());

		contentPanel = new JPanel();
		contentPanel.setOpaque(false);
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));



		progressBar = new JProgressBar();

		statusLabel = new JLabel("");
		messageLabel = new JLabel("");
		detailLabel = new JLabel("");
		detailArea = new JTextArea();
		detailArea.setEditable(false);
		detailArea.setOpaque(false);

		scrollPane = new JScrollPane(detailArea);
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);

		// The maximum size caps the scroll pane at 100 pixels high under the vertical BoxLayout,
		// so a long description scrolls instead of stretching the panel.
		scrollPane.setPreferredSize(new Dimension(400, 80));
		scrollPane.setMaximumSize(new Dimension(400, 100));

		mirrorCombo = new JComboBox();
		mirrorCombo.setPreferredSize(new Dimension(300, 30));
		mirrorCombo.setMaximumSize(new Dimension(300, 30));
		mirrorCombo.setBackground(Color.WHITE);

		titleLabel = new JLabel("Online Update");
		titleLabel.setVisible(false);
		titleLabel.setFont(new java.awt.Font("Arial", Font.BOLD, 16));

		spacer = new JPanel();
		spacer.setOpaque(false);

		// The shared 45-pixel left inset lines the title, labels, combo and scroll pane up in one
		// column.
		titleLabel.setBorder(BorderFactory.createEmptyBorder(15, 45, 10, 10));
		statusLabel.setBorder(BorderFactory.createEmptyBorder(0, 45, 10, 0));
		messageLabel.setBorder(BorderFactory.createEmptyBorder(25, 45, 10, 0));
		detailLabel.setBorder(BorderFactory.createEmptyBorder(10, 45, 10, 0));

		mirrorCombo.setBorder(BorderFactory.createEmptyBorder(10, 45, 10, 0));

		scrollPane.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(0, 45, 10, 0),
				BorderFactory.createBevelBorder(BevelBorder.LOWERED)));

		messageLabel.setFont(new Font("Dialog", Font.PLAIN, 14));
		messageLabel.setForeground(new Color(233, 0, 0));

		// A Y_AXIS BoxLayout positions children by their alignmentX, so giving them all
		// LEFT_ALIGNMENT keeps them flush instead of offset from each other.
		scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
		titleLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		messageLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

		detailLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

		mirrorCombo.setAlignmentX(Component.LEFT_ALIGNMENT);

		contentPanel.add(titleLabel);
		contentPanel.add(scrollPane);
		contentPanel.add(messageLabel);
		contentPanel.add(detailLabel);

		JPanel statusP = new JPanel();
		statusP.setLayout(new BoxLayout(statusP, BoxLayout.X_AXIS));
		statusP.setOpaque(false);
		statusP.setPreferredSize(new Dimension(300, 30));

		contentPanel.add(mirrorCombo);
		contentPanel.setAlignmentX(Component.LEFT_ALIGNMENT);

		// Stays hidden until a status-1 reply supplies a description to show.
		scrollPane.setVisible(false);
		mirrorCombo.setOpaque(false);

		this.add(contentPanel, BorderLayout.CENTER);
		working = false;

		// Reads owner.panelSize here, so the owner must already be non-null with its size set when
		// this panel is built.
		this.setPreferredSize(this.owner.panelSize);

	}

	/**
	 * Returns true as soon as the thread starts, not when a reply arrives; false means only that
	 * creating or starting the thread threw.
	 */
	public boolean startUpdate() {
		try {
			working = false;
			new UrlFetchThread(this).start();
			return true;
		} catch (Exception ex) {
			Log.logThrowable(ex);
		}
		return false;
	}

	public boolean startDownload(String savePath) {
		// Stored before the thread starts, so the path is already in place when getDownloadPath is
		// called.
		destination = savePath;
		try {

			working = false;
			new DocumentFetcher(this).start();
			return true;
		} catch (Exception ex) {
			Log.logThrowable(ex);
		}
		return false;
	}

	public void setVersion(String ver) {
		this.version = ver;

	}

	public void setUpdateKey(String key) {
		this.updateKey = key;
	}

	public void setCancelled(boolean b) {
		this.cancelled = b;
	}

	public void setReady(boolean b) {
		this.ready = b;
	}

	/**
	 * Any failure, such as a missing element or unparsable XML, is logged, and the changes already
	 * made stay in place; for example, Next may already be visible when a later element lookup
	 * throws.
	 */
	public void handleResponse(String response) {
		try {

			XmlDocumentLoader loader = new XmlDocumentLoader();

			XmlElementWrapper doc = loader.loadString(response)
					.getRootElement();

			// Each lookup takes the first child with that name and reads its value attribute.
			this.status = doc.getChildElementNamedAt("Status", 0).getInt(
					"value");

			if (status == FLAG_ONE) {
				this.owner.getFooterPanel().getNextButton().setVisible(true);

				titleLabel.setVisible(true);
				mirrorCombo.setVisible(true);
				scrollPane.setVisible(true);
				mirrorCombo.setOpaque(false);

				this.description = doc.getChildElementNamedAt("Description", 0)
						.getString("value");

				this.size = doc.getChildElementNamedAt("Size", 0).getInt(
						"value");

				this.message = doc.getChildElementNamedAt("Message", 0)
						.getString("value");
				this.detailMessage = doc
						.getChildElementNamedAt("DetailMessage", 0).getString(
								"value");

				// Each Link child supplies name, value and region; a region of "Europe" with name
				// "Main" shows up in the combo as "Europe - Main".
				Iterator iter = doc.getChildElementNamedAt("MirrorSite", 0)
						.childElementIterator("Link");

				// Both the list and the combo are rebuilt rather than appended to, so a repeated
				// reply does not duplicate mirrors.
				mirrors = new Vector();
				mirrorCombo.removeAllItems();
				while (iter.hasNext()) {
					XmlElementWrapper elem = (XmlElementWrapper) iter.next();

					TextFieldValues textValues = new TextFieldValues(this);

					textValues.setLabel(elem.getString("name"));
					textValues.setName(elem.getString("value"));
					textValues.setTitle(elem.getString("region"));

					mirrorCombo.addItem(textValues.getTitle() + " - "
							+ textValues.getLabel());

					mirrors.add(textValues);

				}
				this.owner.getUpdatingPanel().setStatusText(downloadUrl);

				working = false;

				messageLabel.setText(message);
				detailLabel.setText(detailMessage);
				detailArea.setText(description);
				messageLabel.setText(message);
				detailLabel.setText(detailMessage);
				scrollPane.setVisible(true);
				mirrorCombo.setVisible(true);
				mirrorCombo.setOpaque(true);

			} else if (status == FLAG_NONE) {
				this.owner.getFooterPanel().getNextButton().setVisible(true);
				this.owner.getFooterPanel().getNextButton().setText("Finish");
				// Rebinds Next, now labelled Finish, to ExitActionListener, replacing whatever
				// listener was installed before.
				this.owner.getFooterPanel().setNextListener(
						new ExitActionListener(this));

				this.message = doc.getChildElementNamedAt("Message", 0)
						.getString("value");

				this.detailMessage = doc
						.getChildElementNamedAt("DetailMessage", 0).getString(
								"value");

				titleLabel.setVisible(false);
				progressBar.setIndeterminate(false);
				working = false;
				statusLabel.setText("");
				mirrorCombo.setVisible(false);
				scrollPane.setVisible(false);
				messageLabel.setText(this.message);
				detailLabel.setText(this.detailMessage);
			} else if (status == NO_STATUS) {
				this.owner.getFooterPanel().getNextButton().setVisible(true);
				this.owner.getFooterPanel().getNextButton().setText("Finish");
				this.owner.getFooterPanel().setNextListener(
						new CloseActionListener(this));

				titleLabel.setVisible(false);
				progressBar.setIndeterminate(false);
				working = false;
				statusLabel.setText("");
				mirrorCombo.setVisible(false);
				scrollPane.setVisible(false);
				// This branch reads no elements from the reply, so the message is the same
				// whatever the server sent.
				messageLabel.setText("Error occurs at update server");
				detailLabel
						.setText("Please try again later or check your connection status");

			}
		} catch (Exception ex) {
			Log.logThrowable(ex);
		}
	}

	public void showDownloadPanel() {

		// The card name must match the name the download card was registered under in the owner's
		// card panel, or the card does not change.
		owner.getCardLayout().show(owner.getCardPanel(), "DownloadVPUPanel");

		this.owner.getFooterPanel().getBackButton().setVisible(true);
		this.owner.getFooterPanel().getNextButton().setVisible(true);
		this.owner.getFooterPanel().setNextListener(
				new SelectionChangeListener2(this));

		this.owner.getFooterPanel().setBackListener(
				new RefreshActionListener4(this));

	}

	public String getDownloadPath() {
		return destination;
	}

}
