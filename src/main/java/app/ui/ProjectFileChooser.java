/*
 * File chooser carrying a SaveCodeOptionPanel accessory; callers read its save-generated flag
 * through isAccepted and set it through setPreviewVisible.
 */
package app.ui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileSystemView;

public class ProjectFileChooser extends JFileChooser {

  private SaveCodeOptionPanel accessory;

  public boolean isAccepted() {
    return accessory.isSaveGenerated();
  }

  {
    // The instance initializer runs after the superclass constructor in every constructor, so the
    // panel exists before each one calls initAccessory to install it.
    accessory = new SaveCodeOptionPanel(this);
  }

  /**
   * Manual check: opens a frame, shows a save dialog and prints the flag after the dialog closes.
   */
  public static void showTestDialog(String[] args) {
    JFrame frame = new JFrame();
    frame.setBounds(300, 300, 300, 300);
    frame.show();
    ProjectFileChooser chooser = new ProjectFileChooser();
    chooser.showSaveDialog(frame);
    System.out.println(chooser.isAccepted());
  }

  public ProjectFileChooser(String currentDirectoryPath) {
    super(currentDirectoryPath);
    initAccessory();
  }

  private void initAccessory() {
    setAccessory(accessory);
  }

  /**
   * Each constructor mirrors a JFileChooser constructor and then adds the accessory.
   */
  public ProjectFileChooser() {
    initAccessory();
  }

  public ProjectFileChooser(FileSystemView fsv) {
    super(fsv);
    initAccessory();
  }

  public ProjectFileChooser(String currentDirectoryPath,
                            FileSystemView fsv) {
    super(currentDirectoryPath, fsv);
    initAccessory();
  }

  public ProjectFileChooser(File currentDirectory) {
    super(currentDirectory);
    initAccessory();
  }

  public ProjectFileChooser(File currentDirectory, FileSystemView fsv) {
    super(currentDirectory, fsv);
    initAccessory();
  }

  public void setPreviewVisible(boolean aFlag) {
    this.accessory.setSaveGenerated(aFlag);
  }
}
