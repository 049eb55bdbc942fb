/*
 * Holds an owner schema file, a model, a controller and a tool; each stays null until its setter
 * runs, and each getter returns the value last set.
 */
package app.ui;

class ContextHolder5 {
  private SchemaFile owner;
  private ElementVisitable model;
  private ElementNode controller;
  private AcceptingNode tool;
  
  void setModel(ElementVisitable m) {
    model = m;
  }
  void setController(ElementNode c) {
    controller = c;
  }
  SchemaFile getOwner() {
    return (owner);
  }
  void setTool(AcceptingNode t) {
    tool = t;
  }
  AcceptingNode getTool() {
    return (tool);
  }
  void setOwner(SchemaFile o) {
    owner = o;
  }
  ElementNode getController() {
    return (controller);
  }
  ElementVisitable getModel() {
    return (model);
  }
}
