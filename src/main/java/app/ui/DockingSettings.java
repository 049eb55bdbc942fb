/*
 * Contract for docking settings: frame width, resizable and auto-hide flags, divider position,
 * observer registration and refresh; four string constants each name one setting.
 */
package app.ui;

import java.util.Observer;

public interface DockingSettings {
  String RESIZABLE = "resizable";

  String DOCK_ON = "dockOn";

  String FRAME_WIDTH = "frameWidth";

  String AUTO_HIDE = "autoHide";

  int getFrameWidth();

  void addObserver(Observer observer);

  boolean isResizable();

  void setAutoHide(boolean autoHide);

  void setResizable(boolean resizable);

  void setFrameWidth(int frameWidth);

  void refresh();

  boolean isAutoHide();

  void removeObserver(Observer observer);

  int getDividerPosition();
}
