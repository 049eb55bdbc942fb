/*
 * Final wizard page that lists updated tasks in two lists, successful and failed, split by each
 * task's isConfirmed flag. The constructor builds the layout. loadActions fills both lists and
 * keeps the task list. show2 switches the wizard to this card and turns the footer into Finish and
 * Save Log buttons. saveLog writes the kept task list to a user-chosen file. saveLog needs
 * loadActions to have run first, because actionsModel is null until then.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class FinishPanel extends JPanel {

  private UpdateFrame wizard;
  private ItemList2 actionsModel;
  private DefaultListModel successModel;
  private String logTextOne;
  private String logTextTwo;
  private JScrollPane successScroll;
  private JScrollPane failedScroll;
  private JLabel successLabel = new JLabel("Successful updated actions :");
  private JPanel listPanel;
  private JList successList;
  private JLabel failedLabel = new JLabel("Failed updated actions :");
  DefaultListModel failedModel;
  JList failedList;

  /**
   * Shows this card as step 4 and hides Back. Next is relabelled Finish and given an ExitListener.
   * Cancel is shown as Save Log and given a DelegatingActionListener built on this panel.
   */
  public void show2() {
    wizard.getCardLayout().show(wizard.getCardPanel(), "FinishPanel");
    wizard.getRightPanel().setStep(4);
    wizard.getFooterPanel().getNextButton().setText("Finish");
    wizard.getFooterPanel().getCancelButton().setVisible(true);
    wizard.getFooterPanel().getBackButton().setVisible(false);
    wizard.getFooterPanel().getCancelButton().setText("Save Log");
    wizard.getFooterPanel().setNextListener(new ExitListener(FinishPanel.this));
    wizard.getFooterPanel().setCancelListener(new DelegatingActionListener(FinishPanel.this));
  }

  /**
   * Writes a "Successful actions :" section with the update type of each confirmed task, then a
   * "Failed actions :" section with the rest. For example, tasks A (confirmed) and B (not) give
   * the header, A, the second header, then B.
   */
  public void saveLog(ActionEvent e) {
    JFileChooser fileDialog = new JFileChooser();
    int response = fileDialog.showDialog(this, "Save");
    // Cancelling or closing the chooser writes nothing.
    if (response == JFileChooser.APPROVE_OPTION) {
      try {
        File f = new File(fileDialog.getSelectedFile().getAbsolutePath());
        FileOutputStream fos = new FileOutputStream(f);
        PrintWriter pw = new PrintWriter(fos);
        pw.println("Successful actions :");
        for (int i = 0; i < actionsModel.getCount(); i++) {
          if (actionsModel.getItem(i).isConfirmed()) {
            pw.println(actionsModel.getItem(i).getUpdateType());
          }
        }
        pw.println("Failed actions :");
        for (int i = 0; i < actionsModel.getCount(); i++) {
          if (!actionsModel.getItem(i).isConfirmed()) {
            pw.println(actionsModel.getItem(i).getUpdateType());
          }
        }
        pw.close();
        fos.close();
      }
      catch (IOException ex) {
        Log.logThrowable(ex);
      }
    }
  }

  /**
   * Adds each task's path entry, not its update type, to the success or failed model. The models
   * are never cleared here, so repeated calls add to the existing entries.
   */
  public void loadActions(UpdateDescriptor descriptor) {
    actionsModel = descriptor.getTasks();
    for (int i = 0; i < actionsModel.getCount(); i++) {
      if (actionsModel.getItem(i).isConfirmed()) {
        successModel.addElement(actionsModel.getItem(i).getPathEntry());
      }
      else {
        failedModel.addElement(actionsModel.getItem(i).getPathEntry());
      }
    }
  }

  /**
   * Builds a vertical box of label, list, label, list with custom cell rendering and lowered bevel
   * borders inside left-padded margins.
   */
  public FinishPanel(UpdateFrame wizard) {
    this.wizard = wizard;
    setLayout(new BorderLayout());

    listPanel = new JPanel();
    listPanel.setLayout(new BoxLayout(listPanel, BoxLayout.Y_AXIS));

    successModel = new DefaultListModel();
    failedModel = new DefaultListModel();

    successList = new JList(successModel);
    // The lists, scroll panes, viewports and box are made non-opaque so the wizard's background
    // shows through them.
    successList.setOpaque(false);
    failedList = new JList(failedModel);
    failedList.setOpaque(false);

    successList.setCellRenderer(new TaskCellRenderer());
    failedList.setCellRenderer(new TaskCellRenderer());

    successScroll = new JScrollPane(successList);
    successScroll.setOpaque(false);
    successScroll.getViewport().setOpaque(false);

    failedScroll = new JScrollPane(failedList);
    failedScroll.setOpaque(false);
    failedScroll.getViewport().setOpaque(false);

    successLabel.setBorder(new EmptyBorder(30, 45, 0, 20));
    failedLabel.setBorder(new EmptyBorder(10, 45, 0, 20));

    // BoxLayout honours maximum sizes, so capping the scroll panes at 500x90 keeps them from
    // stretching to fill the panel's height.
    successScroll.setMaximumSize(new Dimension(500, 90));
    failedScroll.setMaximumSize(new Dimension(500, 90));

    successScroll.setPreferredSize(new Dimension(450, 80));
    failedScroll.setPreferredSize(new Dimension(450, 80));

    // In a Y_AXIS BoxLayout, children line up by alignmentX, so all four must share LEFT_ALIGNMENT
    // to start at the same left edge.
    successLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    successScroll.setAlignmentX(Component.LEFT_ALIGNMENT);

    failedLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
    failedScroll.setAlignmentX(Component.LEFT_ALIGNMENT);

    listPanel.add(successLabel);
    listPanel.add(successScroll);
    listPanel.add(failedLabel);
    listPanel.add(failedScroll);
    listPanel.setOpaque(false);

    successScroll.setBorder(new CompoundBorder(new EmptyBorder(0, 40, 10, 0), new BevelBorder(BevelBorder.LOWERED)));
    failedScroll.setBorder(new CompoundBorder(new EmptyBorder(0, 40, 10, 0), new BevelBorder(BevelBorder.LOWERED)));
    this.add(listPanel, BorderLayout.CENTER);
    this.setPreferredSize(this.wizard.panelSize);

    // Only the failed list gets a mouse listener.
    failedList.addMouseListener(new ListMouseListener(FinishPanel.this));
  }
}
