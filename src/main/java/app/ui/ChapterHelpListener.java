/*
 * Opens the help topic that gives the steps for importing a Rose project, using the shared help
 * launcher, each time the action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChapterHelpListener
  implements ActionListener
{
  private final ImportRoseOptionDialog dialog;

  public void actionPerformed(ActionEvent event)
  {
    HelpLauncher.getInstance().showHelp("Chapter10\\Steps_to_Import_a_Rose_Project.htm");
  }

  ChapterHelpListener(ImportRoseOptionDialog dialog)
  {
    this.dialog = dialog;
  }
}
