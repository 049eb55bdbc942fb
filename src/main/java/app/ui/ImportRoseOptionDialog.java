/*
 * Modal dialog that holds a RoseImportPanel with OK, Cancel, Reset and Help buttons. The
 * constructor that takes a Dialog owner and the one that takes a Frame owner run the same layout
 * step. onOk closes the dialog only when the panel accepts and applies its values, and then
 * records frame state 0. cancel always closes the dialog and records state 2.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

class ImportRoseOptionDialog extends EditorDialog {

  private JButton okButton;

  /**
   * The default title of the Dialog.
   */
  private static final String TITLE = "Import Rose Option";

  /**
   * the Reset button.
   */
  private JButton resetButton;

  /**
   * the Cancel button
   */
  private JButton cancelButton;

  /**
   * the Help button.
   */
  private JButton helpButton;

  /**
   * The main panel constructed here.
   */
  RoseImportPanel panel;


  public ImportRoseOptionDialog(Dialog dialog, ImportOptions importOptions) {
    super(dialog, TITLE, true, 4);
    initLayout(importOptions);
  }


  /**
   * Places the options panel in the center, with an 8-pixel empty border on every side except the
   * bottom. The button row goes to the south, and the dialog size is fixed at 440 by 140 pixels.
   */
  private void initLayout(ImportOptions importOptions) {
    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());
    this.panel = new RoseImportPanel(importOptions);
    this.panel.setBorder(BorderFactory.createEmptyBorder(8, 8, 0, 8));


    contentPane.add("Center", this.panel);
    contentPane.add("South", createButtonPanel());

    setSize(440, 140);
  }


  /**
   * Constructor.
   *
   * @param frame the parent frame
   */
  public ImportRoseOptionDialog(Frame frame, ImportOptions importOptions) {
    super(frame, TITLE, true, 4);
    initLayout(importOptions);
  }


  /**
   * Each button gets a mnemonic and its own listener. They are added in the order OK, Cancel,
   * Reset, Help, and the right-aligned flow layout keeps that order from left to right.
   */
  private Component createButtonPanel() {
    JPanel panel = new JPanel();
    // The buttons line up on the right.
    panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    this.okButton = new JButton("OK");
    this.okButton.setMnemonic('o');
    this.okButton.addActionListener(new ButtonActionListener25(this));
    this.cancelButton = new JButton("Cancel");
    this.cancelButton.setMnemonic('c');
    this.cancelButton.addActionListener(new ExecuteActionListener14(this));

    this.resetButton = new JButton("Reset");
    this.resetButton.setMnemonic('r');
    this.resetButton.addActionListener(new ModelRefreshListener(this));
    this.helpButton = new JButton("Help");
    this.helpButton.setMnemonic('h');
    this.helpButton.addActionListener(new ChapterHelpListener(this));

    removeButton(this.okButton);
    addButton(this.cancelButton);
    panel.add(this.okButton);
    panel.add(this.cancelButton);
    panel.add(this.resetButton);
    panel.add(this.helpButton);
    return panel;
  }


  /**
   * Event processing after "OK" button is pressed
   */
  final void onOk() {
    // When checkAndApply returns false, the dialog stays open and no frame state is set.
    if(panel.checkAndApply()) {
      setFrameState(0);
      dispose();
    }
  }


  final void cancel() {
    setFrameState(2);
    dispose();
  }
}
