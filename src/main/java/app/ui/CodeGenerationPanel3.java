/*
 * Builds a panel with two translated notes about code generation at the top, a ProjectTreePanel
 * preview of the given NodeContainer2 in the centre, and a right-aligned Close button below. Every
 * visible text goes through LanguageManager translation. Once the panel is attached, onAttached
 * sizes it from ProjectTreePanel.PREFERRED_SIZE.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CodeGenerationPanel3 extends DelegatingPanel2 {
  private JButton closeButton;
  private static final String NOTE_TEXT = "However, you may preview the generated code.";
  private static final String EVALUATION_TEXT = 
      "Code Generation is an evaluation feature (only available in Professional Edition).";
  private ProjectTreePanel codePreview = new ProjectTreePanel();
  private JPanel buttonPanel = new JPanel();

  public void onAttached() {
    super.onAttached();
    setSizeHint(ProjectTreePanel.PREFERRED_SIZE);
  }

  /**
   * closeButton is created here because buildUi configures it. codePreview and buttonPanel already
   * exist from their field initializers.
   */
  public CodeGenerationPanel3( NodeContainer2 owner) {
    closeButton = new JButton();
    buildUi();
    codePreview.setProject( owner);
  }

  private void buildUi() {
    closeButton.setText(LanguageManager.getInstance().translate("Close"));
    // The mnemonic 'c' matches the untranslated "Close", so a translation may not contain that
    // letter.
    closeButton.setMnemonic('c');
    closeButton.addActionListener(new ResetListener5(this));
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(closeButton);

    // The two note labels stack top to bottom in a Y_AXIS BoxLayout, evaluation text first.
    Container notePanel = new JPanel();
    notePanel.setLayout( new BoxLayout( notePanel, BoxLayout.Y_AXIS));
    JComponent etcLabel = new JLabel( 
        LanguageManager.getInstance().translate( EVALUATION_TEXT) );
    etcLabel.setAlignmentY( 0.0f);
    notePanel.add( etcLabel);
    JComponent noteLabel = new JLabel( 
        LanguageManager.getInstance().translate( NOTE_TEXT) );
    noteLabel.setAlignmentY( 0.0f);
    notePanel.add( noteLabel);
    
    setLayout(new BorderLayout());
    add( notePanel, BorderLayout.NORTH);
    add(codePreview, BorderLayout.CENTER);
    add(buttonPanel, BorderLayout.SOUTH);
    // The Close button is wired to ResetListener5 and also registered as the panel's cancel
    // button.
    setCancelButton(closeButton);
    setTitle(LanguageManager.getInstance().translate("Code Preview"));
    // setChecked(true) is the last step, after the layout, title and cancel button are in place.
    setChecked(true);
  }
}
