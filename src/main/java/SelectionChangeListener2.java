import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that starts the download from the server selected in the
 * mirror combo of the UpdatePanel2
 */
class SelectionChangeListener2 implements ActionListener {
  /**
   * Initialize the action listener
   * @param owner Parent component
   */
   SelectionChangeListener2(UpdatePanel2 owner) {
    super();
    this.owner = owner;
  }
  private final UpdatePanel2 owner;

  /**
   * Handle the change of selected item in the combo
   * @param event Event information
   */
  public void actionPerformed(ActionEvent event) {
     // The combo index is used directly in owner.mirrors, so both must list the servers in the
     // same order.
     int selectedIndex = owner.mirrorCombo.getSelectedIndex();
    TextFieldValues server = (TextFieldValues)owner.mirrors.get(selectedIndex);
    owner.serverName = server.getName();
     // Every download setting is passed before the panel is shown and before startDownload
     // launches its worker threads.
     owner.owner.getDownloadingPanel().setTargetPath(owner.version);
     owner.owner.getDownloadingPanel().setChecksum(owner.updateKey);
     owner.owner.getDownloadingPanel().setDone(owner.cancelled);
     owner.owner.getDownloadingPanel().setFinished(owner.ready);
     owner.owner.getDownloadingPanel().setRate(owner.size);
    owner.owner.getDownloadingPanel().showDownloadingPanel();
    owner.owner.getDownloadingPanel().startDownload(owner.serverName);
  }
}
