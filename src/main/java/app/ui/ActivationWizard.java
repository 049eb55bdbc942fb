/*
 * Runs a step-by-step dialog that activates the product either by requesting a key by email or by
 * importing a key file. The int field step selects a card in cardPanel, and showCurrentStep
 * redraws the card, the titled border, the message text and the button states from it, so each
 * transition assigns step and then calls showCurrentStep. onNext and goBack hold the forward and
 * backward transitions. onNext checks input and passes the email request to service or the key
 * file name to controller, and the wizard reaches the sent or activated page only when requestSent
 * or setFlag is later called with true. Lifecycle listeners kept in a Vector are told to start,
 * stop or reset through the fire methods and closeWizard.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

public class ActivationWizard extends EditorDialog implements
		VisibilityListener, FlagListener2 {
	/**
	 * Starts the program by constructing a StartupHandler; the wizard itself is not built here.
	 */
	public static void main(String arg[]) {
		new StartupHandler();
	}

	/**
	 * Fills the page header from the current step: step 2 shows pageTitles[1] and pageTexts[1].
	 * The repaint is needed because changing a TitledBorder's title does not repaint the panel it
	 * decorates, and moving the caret to 0 keeps the text pane showing the start of a long
	 * message.
	 */
	private void updatePage() {
		pageBorder.setTitle(pageTitles[step - 1]);
		pagePanel.repaint();
		messageArea.setText(pageTexts[step - 1]);
		messageArea.setCaretPosition(0);
	}

	/**
	 * Shows the card named String.valueOf(step), then refreshes the header and the buttons; call
	 * it after any change to step or finishEnabled so the screen matches the state.
	 */
	private void showCurrentStep() {
		cardLayout.show(cardPanel, String.valueOf(step));
		updatePage();
		updateButtons();
	}

	/**
	 * The call order matters: product must be set before initPageTexts, which reads its user name;
	 * buildLayout creates every widget that initDefaults, initListeners and showCurrentStep touch;
	 * and the recursive key listener reaches only components that exist when initListeners runs,
	 * so anything added later gets no key handling.
	 */
	public ActivationWizard(ConnectionInfo product, RegistrationService service,
			EditListener2 controller, Frame parent) {
		super(parent, true, 4);
		keySentBefore = false;
		// Starts at the process working directory and is replaced by the parent folder of each
		// file picked in browseKeyFile.
		currentDir = new File(System.getProperty("user.dir"));
		this.product = product;
		this.service = service;
		this.service.elementRemoved(this);
		this.controller = controller;
		this.controller.onElementRemoved(this);
		listeners = new Vector();
		initPageTexts();
		setTitle(TITLE);
		buildLayout();
		initDefaults();
		actionHandler = new ElementRunner(this);
		proxyHandler = new TextUpdateTask(this);
		initListeners();
		showCurrentStep();
	}

	private void installKeyListener() {
		addKeyListenerRecursively(getContentPane());
	}

	private void showInvalidKeyError() {
		String title = "Error";
		String message = "Invalid or corrupted key file.";
		JOptionPane.showMessageDialog(this, message, title, JOptionPane.ERROR_MESSAGE);
	}

	private void showActivationFailed() {
		StringBuffer message = new StringBuffer();
		message.append("Your activation has been failed.\n");
		message
				.append("Please check the Internet connection and try again.");
		JOptionPane.showMessageDialog(this, message.toString(), "Error",
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Acts on the current page and may advance it; every branch ends in showCurrentStep, so the
	 * page is redrawn even when validation fails and step is unchanged.
	 */
	final void onNext() {
		// From the welcome page the selected radio button decides the route: email leads to the
		// user name and email form at STEP_IMPORT, and the other choice goes straight to the key
		// file page.
		if (step == STEP_WELCOME) {
			if (emailRadio.isSelected()) {
				step = STEP_IMPORT;
			} else {
				step = STEP_KEY_FILE;
			}
			// skipKeyFile true records that the key file page was entered directly from welcome,
			// so goBack returns there instead of to the sent page.
			if (step == STEP_KEY_FILE) {
				skipKeyFile = true;
			} else if (step == STEP_IMPORT) {
				userNameField.requestFocus();
			}
		} else if (step == STEP_KEY_FILE) {
			// The name must be non-blank after trimming and must name an existing path; on either
			// failure the field is focused and selected and an error is shown. A valid name goes
			// to controller, but step does not change here; only setFlag(true) moves on to
			// STEP_ACTIVATED.
			String message;
			boolean valid = true;
			String fileName = keyFileField.getText().trim();
			if (fileName.length() == 0) {
				keyFileField.requestFocus();
				keyFileField.selectAll();
				message = "No key file is specified";
				JOptionPane.showMessageDialog(this, message, "Error",
						JOptionPane.ERROR_MESSAGE);
				valid = false;
			} else {
				if (!new File(fileName).exists()) {
					keyFileField.requestFocus();
					keyFileField.selectAll();
					message = new StringBuffer().append("Key file \"").append(
							fileName).append("\" does not exists").toString();
					JOptionPane.showMessageDialog(this, message, "Error",
							JOptionPane.ERROR_MESSAGE);
					valid = false;
				}
			}
			if (valid) {
				controller.onNameChanged(fileName);
			}
		} else if (step == STEP_IMPORT) {
			// service.acceptsDrop checks the request and fills msgList with messages and per-field
			// flags. On success sendKeyAgain builds and sends a fresh request from the same
			// fields, and the wizard stays on this page until requestSent(true) is called.
			NameRegistry msgList = new NameRegistry();
			PluginOption request = collectActivationRequest();
			if (service.acceptsDrop(request, msgList)) {
				sendKeyAgain();
			} else {
				StringBuffer message = new StringBuffer();
				message.append("Please correct the following errors: \n\n");
				int max = msgList.size();
				for (int i = 0; i < max; i++) {
					message.append(msgList.getName(i));
					message.append("\n");
				}
				// focus the first field that has an error
				Component first = null;
				JTextComponent firstText = null;
				// Flags 0 to 3 map to user name, email, host and port in that order, and only the
				// first flag that is set gets focus: with flags 1 and 3 set, emailField is focused
				// and its text selected.
				if (msgList.isFlagSet(0)) {
					first = userNameField;
					firstText = userNameField;
				} else if (msgList.isFlagSet(1)) {
					first = emailField;
					firstText = emailField;
				} else if (msgList.isFlagSet(2)) {
					first = hostField;
					firstText = hostField;
				} else if (msgList.isFlagSet(3)) {
					first = portField;
					firstText = portField;
				}
				if (first != null) {
					first.requestFocus();
				}
				if (firstText != null) {
					firstText.selectAll();
				}
				JOptionPane.showMessageDialog(this, message.toString(),
						"Error", JOptionPane.ERROR_MESSAGE);
			}
		} else if (step == STEP_SENT) {
			// From the sent page Next leads to the key file page with skipKeyFile false, so Back
			// from there returns to the sent page.
			step = STEP_KEY_FILE;
			skipKeyFile = false;
		}
		showCurrentStep();
	}

	/**
	 * Back is off on the welcome, sent and activated pages, Skip is off on sent and activated,
	 * Next only on activated, and Finish follows finishEnabled. skipButton is kept pointing at
	 * skipButtonField, and defaultButton2 is set to Finish on the activated page and to Next
	 * elsewhere.
	 */
	private void updateButtons() {
		skipButton = skipButtonField;
		boolean backEnabled = (step != STEP_WELCOME && step != STEP_ACTIVATED && step != STEP_SENT);
		boolean skipEnabled = (step != STEP_ACTIVATED && step != STEP_SENT);
		skipButtonField.setEnabled(skipEnabled);
		backButton.setEnabled(backEnabled);
		boolean nextEnabled = (step != STEP_ACTIVATED);
		nextButton.setEnabled(nextEnabled);
		finishButton.setEnabled(finishEnabled);
		if (step == STEP_ACTIVATED) {
			defaultButton2 = finishButton;
		} else {
			defaultButton2 = nextButton;
		}
	}

	/**
	 * Both arrays have six slots indexed by step minus one: slot 0 is welcome, 1 the email form, 2
	 * the key file page, 3 the sent page, 4 the activated page, and slot 5 stays null. The
	 * activated text embeds product.getUsername(), so product must be set before this runs.
	 */
	private void initPageTexts() {
		pageTexts = new String[6];
		pageTexts[0] = "Welcome to the Modelcraft Product Activation Wizard. In this wizard, you can activate your copy of Modelcraft product in just a few steps. After you have finished the activation process successfully, you can start using the product and this wizard will not show up again.";
		pageTexts[1] = "Please provide your name and email address so that we can send the activation key file to you. If you are using a proxy server, you can select \"Use proxy\" and configure the proxy setting. This process will send you name, email address, OS and  product information to Modelcraft.";
		pageTexts[3] = "An activation key file has been send to your email address, please check the mail box and click \"Next\" to import the key file. Or you can click \"Finish\" if you would like to import the key later.";
		pageTexts[2] = "Please select the activation file from your computer, and then click \"Next\" to continue.";
		String productName = product.getUsername();
		pageTexts[4] = new StringBuffer().append("Activation key imported successfully. The product \"").append(productName).append("\" has been activated. Thank you for choosing Modelcraft product.").toString();
		pageTitles = new String[6];
		pageTitles[0] = TITLE;
		pageTitles[1] = "Obtain Activation Key through Email";
		pageTitles[3] = "Activation Key Sent Successfully";
		pageTitles[2] = "Import Activation Key File";
		pageTitles[4] = "Product Activated Successfully";
	}

	/**
	 * Reached from setFlag(true): enables Finish and shows the final page, where Next, Back and
	 * Skip are all disabled.
	 */
	private void activationSucceeded() {
		finishEnabled = true;
		step = STEP_ACTIVATED;
		showCurrentStep();
	}

	/**
	 * Host and port are enabled only while Use proxy is checked; their text is kept while
	 * disabled, and collectActivationRequest reads it along with the checkbox state.
	 */
	final void updateProxyFields() {
		boolean enabled = useProxyBox.isSelected();
		hostLabel.setEnabled(enabled);
		hostField.setEnabled(enabled);
		portLabel.setEnabled(enabled);
		portField.setEnabled(enabled);
		if (enabled) {
			hostField.requestFocus();
		}
	}

	/**
	 * keySentBefore makes the next send ask for confirmation, and finishEnabled lets the user
	 * finish here and import the key later; nothing in this class sets either flag back to false
	 * afterwards.
	 */
	private void showKeySentPage() {
		keySentBefore = true;
		finishEnabled = true;
		step = STEP_SENT;
		showCurrentStep();
	}

	/**
	 * Reverses onNext: the email form goes back to welcome, the sent page goes back to the email
	 * form, and the key file page goes back to welcome or to the sent page depending on how it was
	 * entered. On welcome or activated, step stays and the page is only redrawn.
	 */
	final void goBack() {
		if (step == STEP_IMPORT) {
			step = STEP_WELCOME;
		} else if (step == STEP_SENT) {
			step = STEP_IMPORT;
		} else if (step == STEP_KEY_FILE) {
			step = skipKeyFile ? STEP_WELCOME : STEP_SENT;
		}
		showCurrentStep();
	}

	/**
	 * Disposes the dialog first and then tells each Lifecycle listener to reset; the list is not
	 * cleared, so the listeners stay registered.
	 */
	final void closeWizard() {
		dispose();
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			Lifecycle listener = (Lifecycle) i.next();
			listener.reset();
		}
	}

	final void fireStop() {
		// Listeners are called in the order they were added, with no exception handling around
		// each call.
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			Lifecycle listener = (Lifecycle) i.next();
			listener.stop();
		}
	}

	final void fireStart() {
		for (Iterator i = listeners.iterator(); i.hasNext();) {
			Lifecycle listener = (Lifecycle) i.next();
			listener.start();
		}
	}

	/**
	 * Copies the form into a PluginOption as raw text: user name as key, email as description, the
	 * proxy checkbox as selected, host as label and port as value.
	 */
	private PluginOption collectActivationRequest() {
		PluginOption request = new PluginOption();
		request.setKey(userNameField.getText());
		request.setDescription(emailField.getText());
		request.setSelected(useProxyBox.isSelected());
		request.setLabel(hostField.getText());
		request.setValue(portField.getText());
		return request;
	}

	/**
	 * Once a key has been reported sent, any answer other than Yes, including closing the
	 * confirmation dialog, cancels the send. The request goes to service.elementChanged, and the
	 * sent page appears only when requestSent(true) is called.
	 */
	private void sendKeyAgain() {
		boolean yes = true;
		if (keySentBefore) {
			int result = JOptionPane
					.showConfirmDialog(this,
							"The activation key has been sent to your email address already, \nsend again?",
							"Key Already Sent", JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				yes = false;
			}
		}
		if (yes) {
			PluginOption request = collectActivationRequest();
			service.elementChanged(request);
		}
	}

	/**
	 * The chooser starts from the field text and its parent folder; getParentFile returns null
	 * when the text has no directory part, as with an empty field. The filter is the vpl
	 * extension, and a null result leaves both the field and currentDir as they were.
	 */
	final void browseKeyFile() {
		File current = new File(keyFileField.getText());
		File dir = current.getParentFile();
		File file = FileDialogs.chooseFilteredSelectedTitledFile(this, new String[] { "vpl" },
				"Modelcraft License File", dir,
				"Select Key File", current);
		if (file != null) {
			String path = file.getPath();
			keyFileField.setText(path);
			currentDir = file.getParentFile();
		}
	}

	/**
	 * Wraps the proxy options in a titled border with 12 pixels of space above and 6 on the other
	 * sides.
	 */
	private Component createProxyGroup() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createEmptyBorder(12, 6, 6, 6), BorderFactory
				.createTitledBorder("Proxy")));
		p.setLayout(new BorderLayout());
		p.add("North", createProxyOptions());
		return p;
	}

	private Component createBackButton() {
		backButton = new JButton("Back");
		backButton.setMnemonic('b');
		backButton.addActionListener(new CommandRelay(this));
		return backButton;
	}

	private Component createHostPanel() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(new Dimension(2000, 30));
		p.setLayout(new BorderLayout());
		hostLabel = new JLabel("Host: ", SwingConstants.LEFT);
		hostLabel.setDisplayedMnemonic('h');
		hostField = new JTextField();
		hostLabel.setLabelFor(hostField);
		hostLabel.setPreferredSize(new Dimension(60, 20));
		p.add("West", hostLabel);
		p.add("Center", hostField);
		return p;
	}

	private Component createProxyOptions() {
		JPanel p = new JPanel();
		p.setPreferredSize(new Dimension(10, 90));
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.add(createUseProxyPanel());
		p.add(createHostPanel());
		p.add(createPortPanel());
		return p;
	}

	private Component createFinishButton() {
		finishButton = new JButton("Finish");
		finishButton.setMnemonic('f');
		finishButton.addActionListener(new ActionDelegate13(this));
		return finishButton;
	}

	private Component createWelcomePage() {
		productPanel = new JPanel();
		productPanel.setLayout(new BorderLayout());
		productPanel.add("North", createProductPanel());
		productPanel.add("Center", createMethodGroup());
		return productPanel;
	}

	private Component createKeyFilePage() {
		Container page = new JPanel();
		page.setLayout(new BorderLayout());
		page.add("North", createKeyFileTop());
		return page;
	}

	/**
	 * Shows product.getUsername() and product.getPassword() joined by one space, in dark blue.
	 */
	private Component createProductPanel() {
		JPanel p = new JPanel();
		JLabel nameLabel = new JLabel("Product: ");
		String text = new StringBuffer().append(product.getUsername()).append(
				" ").append(product.getPassword()).toString();
		productLabel = new JLabel(text, SwingConstants.LEFT);
		productLabel.setForeground(new Color(0, 0, 128));
		p.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		p.add(nameLabel);
		p.add(productLabel);
		p.setPreferredSize(new Dimension(10, 30));
		return p;
	}

	private Component createExistingKeyPanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 30));
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		existingKeyRadio = new JRadioButton(
				"I already have an activation key file");
		existingKeyRadio.setMnemonic('v');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(existingKeyRadio);
		return panel;
	}

	private Component createEmailRadioPanel() {
		JPanel panel = new JPanel();
		panel.setMaximumSize(new Dimension(2000, 30));
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		emailRadio = new JRadioButton(
				"I want to receive an activation key file through email");
		emailRadio.setMnemonic('a');
		panel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.add(emailRadio);
		return panel;
	}

	private Component createMethodGroup() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createCompoundBorder(BorderFactory
				.createEmptyBorder(12, 6, 6, 6), BorderFactory
				.createTitledBorder("Activation Method")));
		p.setLayout(new BorderLayout());
		p.add("North", createActivationMethodPanel());
		return p;
	}

	/**
	 * The ButtonGroup makes the two radio buttons mutually exclusive; neither starts selected, so
	 * initDefaults selects the email option afterwards.
	 */
	private Component createActivationMethodPanel() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.add(createEmailRadioPanel());
		p.add(createExistingKeyPanel());
		p.setPreferredSize(new Dimension(10, 100));
		ButtonGroup bg = new ButtonGroup();
		bg.add(emailRadio);
		bg.add(existingKeyRadio);
		return p;
	}

	private Component createNextButton() {
		nextButton = new JButton("Next");
		nextButton.setMnemonic('n');
		nextButton.addActionListener(new ReloadActionListener(this));
		return nextButton;
	}

	/**
	 * Buttons sit right-aligned in the order Back, Next, Finish, Skip; each create method also
	 * stores its button in the field that updateButtons reads.
	 */
	private JComponent createButtonBar() {
		JPanel p = new JPanel();
		p.setLayout(new FlowLayout(FlowLayout.RIGHT));
		p.add(createBackButton());
		p.add(createNextButton());
		p.add(createFinishButton());
		p.add(createSkipButton());
		return p;
	}

	private Component createSkipButton() {
		skipButtonField = new JButton("Skip");
		skipButtonField.setMnemonic('k');
		skipButtonField.addActionListener(new RunActionListener10(this));
		return skipButtonField;
	}

	/**
	 * pageBorder starts with an empty title, which updatePage replaces on every step change.
	 */
	private Component createTitledPagePanel() {
		pagePanel = new JPanel();
		pageBorder = BorderFactory.createTitledBorder("");
		pagePanel.setBorder(pageBorder);
		pagePanel.setLayout(new BorderLayout());
		pagePanel.add("North", createMessageArea());
		pagePanel.add("Center", createPagePanel());
		return pagePanel;
	}

	/**
	 * Walks the whole component tree depth first. Text areas and text panes get no listener
	 * themselves, but their children are still visited; messageArea, a JTextPane, is one of the
	 * components skipped.
	 */
	private void addKeyListenerRecursively(Component c) {
		if (!(c instanceof JTextArea) && !(c instanceof JTextPane)) {
			c.addKeyListener(keyListener);
		}
		if (c instanceof Container) {
			Container container = (Container) c;
			int max = container.getComponentCount();
			for (int i = 0; i < max; i++) {
				addKeyListenerRecursively(container.getComponent(i));
			}
		}
	}

	/**
	 * Selects the email route and syncs the proxy fields with the checkbox, which starts
	 * unchecked, so host and port begin disabled.
	 */
	private void initDefaults() {
		emailRadio.setSelected(true);
		updateProxyFields();
	}

	private void initListeners() {
		keyListener = new KeyboardShortcutAdapter(this);
		installKeyListener();
	}

	/**
	 * Outcome of an email key request: true shows the sent page, and false keeps the current page
	 * and shows an error.
	 */
	public void requestSent(boolean sent) {
		if (sent) {
			showKeySentPage();
		} else {
			showActivationFailed();
		}
	}

	/**
	 * Outcome of importing a key file: true moves to the activated page, and false keeps the key
	 * file page and reports an invalid key.
	 */
	public void setFlag(boolean success) {
		if (success) {
			activationSucceeded();
		} else {
			showInvalidKeyError();
		}
	}

	public void addListener(Lifecycle listener) {
		// Vector.contains compares by equals, so a listener equal to one already registered is not
		// added a second time.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(Lifecycle listener) {
		listeners.remove(listener);
	}

	private Component createUserNamePanel() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(new Dimension(2000, 30));
		userNameLabel = new JLabel("User name: ", SwingConstants.LEFT);
		userNameLabel.setDisplayedMnemonic('u');
		userNameField = new JTextField();
		userNameLabel.setLabelFor(userNameField);
		userNameLabel.setPreferredSize(new Dimension(75, 20));
		p.setLayout(new BorderLayout());
		p.add("West", userNameLabel);
		p.add("Center", userNameField);
		return p;
	}

	private Component createEmailPanel() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(new Dimension(2000, 30));
		emailLabel = new JLabel("Email: ", SwingConstants.LEFT);
		emailLabel.setDisplayedMnemonic('e');
		emailField = new JTextField();
		emailLabel.setLabelFor(emailField);
		emailLabel.setPreferredSize(new Dimension(75, 20));
		p.setLayout(new BorderLayout());
		p.add("West", emailLabel);
		p.add("Center", emailField);
		return p;
	}

	/**
	 * Cards are named by step number so that showCurrentStep can find them; the sent and activated
	 * cards are empty panels, leaving the message area above as their only content.
	 */
	private Component createPagePanel() {
		cardPanel = new JPanel();
		cardLayout = new CardLayout();
		cardPanel.setLayout(cardLayout);
		cardPanel.add(String.valueOf(STEP_WELCOME), createWelcomePage());
		cardPanel.add(String.valueOf(STEP_IMPORT), createKeyImportPage());
		cardPanel.add(String.valueOf(STEP_SENT), createEmptyPanel());
		cardPanel.add(String.valueOf(STEP_KEY_FILE), createKeyFilePage());
		cardPanel.add(String.valueOf(STEP_ACTIVATED), new JPanel());
		return cardPanel;
	}

	private Component createKeyFileTop() {
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(10, 80));
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		panel.add(createKeyFileRow());
		return panel;
	}

	private Component createMessageTextPane() {
		messageArea = new JTextPane();
		// The pane is disabled so the message cannot be edited, and it is not opaque so the panel
		// background shows through.
		messageArea.setOpaque(false);
		messageArea.setEnabled(false);
		return messageArea;
	}

	private Component createEmptyPanel() {
		return new JPanel();
	}

	private Component createKeyFileRow() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		keyFileLabel = new JLabel("Key file: ", SwingConstants.LEFT);
		keyFileLabel.setDisplayedMnemonic('y');
		keyFileField = new JTextField();
		keyFileLabel.setLabelFor(keyFileField);
		browseButton = new JButton("...");
		browseButton.addActionListener(new CommandActionListener14(this));
		keyFileLabel.setPreferredSize(new Dimension(60, 20));
		browseButton.setPreferredSize(new Dimension(40, 20));
		panel.setMaximumSize(new Dimension(2000, 30));
		panel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		panel.add("West", keyFileLabel);
		panel.add("Center", keyFileField);
		panel.add("East", LookAndFeelHelper.wrapWithPadding(browseButton, 0, 4,
				0, 0));
		return panel;
	}

	private Component createMessageArea() {
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.add("Center", createMessageTextPane());
		p.setPreferredSize(new Dimension(10, 70));
		return p;
	}

	private Component createKeyImportPage() {
		importPanel = new JPanel();
		importPanel.setLayout(new BorderLayout());
		importPanel.add("Center", createKeyImportForm());
		return importPanel;
	}

	private Component createKeyImportForm() {
		Container form = new JPanel();
		form.setLayout(new BorderLayout());
		form.add("North", createUserInfoPanel());
		form.add("Center", createProxyGroup());
		return form;
	}

	private Component createPortPanel() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(new Dimension(2000, 30));
		p.setLayout(new BorderLayout());
		portLabel = new JLabel("Port: ", SwingConstants.LEFT);
		portLabel.setDisplayedMnemonic('p');
		portField = new JTextField();
		portLabel.setLabelFor(portField);
		portLabel.setPreferredSize(new Dimension(60, 20));
		p.add("West", portLabel);
		p.add("Center", portField);
		return p;
	}

	private Component createUseProxyPanel() {
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
		p.setMaximumSize(new Dimension(2000, 30));
		p.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		useProxyBox = new JCheckBox("Use proxy");
		useProxyBox.setMnemonic('x');
		useProxyBox.addItemListener(new ItemStateHandler2(this));
		p.add(useProxyBox);
		return p;
	}

	private Component createUserInfoPanel() {
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
		p.add(createUserNamePanel());
		p.add(createEmailPanel());
		p.setPreferredSize(new Dimension(10, 60));
		return p;
	}

	/**
	 * Fixed at 560 by 400 pixels. DO_NOTHING_ON_CLOSE stops the window's close button from
	 * disposing the dialog directly; closing is left to ClosingListener.
	 */
	private void buildLayout() {
		setResizable(false);
		JComponent content = (JComponent) getContentPane();
		content
				.setBorder(BorderFactory.createEmptyBorder(10, 10, 0,
						10));
		content.setLayout(new BorderLayout());
		content.add("Center", createTitledPagePanel());
		content.add("South", createButtonBar());
		setSize(560, 400);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new ClosingListener(this));
	}

	private ConnectionInfo product;
	private String[] pageTitles;
	private String[] pageTexts;
	/**
	 * Current page, one of the STEP constants; it starts on the welcome page.
	 */
	private int step = STEP_WELCOME;
	/**
	 * True when the key file page was entered from welcome rather than from the sent page; goBack
	 * uses it to choose the previous page.
	 */
	private boolean skipKeyFile;
	/**
	 * Set once a key request is reported sent; makes sendKeyAgain ask before sending again.
	 */
	private boolean keySentBefore;
	EditListener2 controller;
	RegistrationService service;
	private static final String TITLE = "Modelcraft Product Activation Wizard";
	// wizard steps; each step is also its card name and, minus one, its index in pageTexts and pageTitles
	private static final int STEP_WELCOME = 1;
	private static final int STEP_IMPORT = 2;
	private static final int STEP_KEY_FILE = 3;
	private static final int STEP_SENT = 4;
	private static final int STEP_ACTIVATED = 5;
	private static final int STEP_COUNT = 6;
	/**
	 * Lifecycle listeners, notified in insertion order by fireStart, fireStop and closeWizard.
	 */
	private Vector listeners;
	private JRadioButton existingKeyRadio;
	private JRadioButton emailRadio;
	private JTextField keyFileField;
	private JButton browseButton;
	private JPanel importPanel;
	private JPanel productPanel;
	private JCheckBox useProxyBox;
	private JTextField portField;
	private JTextField hostField;
	private JLabel portLabel;
	private JLabel hostLabel;
	private JTextField userNameField;
	private JTextField emailField;
	private JLabel userNameLabel;
	private JLabel emailLabel;
	private File currentDir;
	private TextUpdateTask proxyHandler;
	private JLabel keyFileLabel;
	private JButton backButton;
	private JButton nextButton;
	private JButton finishButton;
	private ElementRunner actionHandler;
	private JLabel productLabel;
	private KeyListener keyListener;
	private JButton skipButtonField;
	private JTextPane messageArea;
	private CardLayout cardLayout;
	private JPanel cardPanel;
	private TitledBorder pageBorder;
	private JPanel pagePanel;
	/**
	 * Drives the Finish button; set by the sent and activated transitions and never cleared in
	 * this class.
	 */
	private boolean finishEnabled;
	/**
	 * Finish on the activated page and Next on every other page, as chosen by updateButtons.
	 */
	JButton defaultButton2;
	JButton skipButton;
}
