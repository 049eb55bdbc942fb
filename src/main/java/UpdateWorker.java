/*
 * Background thread that runs an update. It unzips while driving the panel's progress bar, then
 * walks the task list, putting each update type on the bar and in the text log and each path entry
 * in the log list. It then deletes the extraction directory and opens the finish page with the
 * tasks loaded.
 */
import java.io.File;

class UpdateWorker extends Thread {
  private final UpdatePanel panel;

  public void run() {
    panel.unzip(panel.progressBar);
    // i runs from n to n+taskCount-1, where n is countZipEntries(), so the bar continues from the
    // unzip count. For example, 3 entries and 2 tasks give bar values 3 and 4 for tasks 0 and 1.
    for (int i = panel.countZipEntries(); i < panel.controller.getTasks().getCount() + panel.countZipEntries(); i++) {
      panel.controller.getTasks().getItem(i - panel.countZipEntries()).isReplace();
      panel.progressBar.setValue(i);
      panel.progressBar.setString(panel.controller.getTasks().getItem(i - panel.countZipEntries()).getUpdateType());
      panel.text += panel.controller.getTasks().getItem(i - panel.countZipEntries()).getUpdateType() + "\n";
      panel.logModel.addElement(panel.controller.getTasks().getItem(i - panel.countZipEntries()).getPathEntry());
      panel.logList.repaint();
    }
    panel.progressBar.setString("Finish update");
    panel.deleteRecursive(new File(panel.extractDir));
    // show2 runs before loadActions, so the finish card is displayed before its lists are filled.
    panel.parent.getFinishPanel().show2();
    panel.parent.getFinishPanel().loadActions(panel.controller);
  }

  UpdateWorker(UpdatePanel updatepanel) {
    panel = updatepanel;
  }
}
