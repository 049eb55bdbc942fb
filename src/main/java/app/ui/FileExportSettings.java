/*
 * Extends ModelInfo3 with a dirty flag, an enabled flag, a file and a target ModelInfo3.
 * applySettings copies the fixed, writable and active flags inherited from ModelInfo3 onto that
 * target.
 */
package app.ui;

import java.io.File;

public class FileExportSettings extends
        ModelInfo3 {
    private boolean modified;
    private ModelInfo3 target = null;
    private File file = null;
    private boolean enabled = true;


  public void setModified(boolean dirty) {
    modified = dirty;
  }

  public boolean isModified() {
    return modified;
  }


  public boolean isEnabled() {
     return enabled;
   }

  public FileExportSettings(){
    modified = false;
  }

  /**
   * Copies this object's settings onto the target.
   */
  public void applySettings() {
    // The target starts null, so setTarget must be called before this method or these calls throw
    // NullPointerException.
    target.setFixed(isFixed());
    target.setWritable(isWritable());
    target.setActive(isActive());
  }

  public void setFile(File file) {
    this.file = file;
  }

  public void setTarget(ModelInfo3 target) {
    this.target = target;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public File getFile() {
    return file;
  }

  public ModelInfo3 getTarget() {
    return target;
  }

}
