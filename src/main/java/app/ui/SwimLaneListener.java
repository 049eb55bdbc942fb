/*
 * Listener interface for swim-lane events. Eleven callbacks receive a ModelEvent, covering
 * creation, moves, resizes, selection, expansion, renames, style, deletion and refresh, while
 * onConnected receives the canvas and element directly.
 */
package app.ui;

import java.util.EventListener;

public interface SwimLaneListener extends EventListener
{ void onCreated(ModelEvent event);
  void onConnected(DiagramCanvas6 canvas, DiagramElement3 element);
  void onMoved(ModelEvent event);
  void onResized(ModelEvent event);
  void onSelected(ModelEvent event);
  void onDeselected(ModelEvent event);
  void onExpanded(ModelEvent event);
  void onCollapsed(ModelEvent event);
  void onRenamed(ModelEvent event);
  void onStyleChanged(ModelEvent event);
  void onDeleted(ModelEvent event);
  void onRefreshed(ModelEvent event); }
