/*
 * A singleton that attaches or detaches parameter listeners in ModelRegistry2 as parameters are
 * added or removed. notifyChanged attaches only when add is true and does not use its model
 * argument.
 */
package app.ui;

public class ModelChangeNotifier {
  private static ModelChangeNotifier instance;
  public void notifyChanged(AbstractParameter e, ModelElement5 model, boolean add) {
    if(add){
      ModelRegistry2.getInstance().attachParameterListener(e);
    }
  }

  private ModelChangeNotifier() {
    super();
  }
  void onAdded(AbstractParameter node) {
    ModelRegistry2.getInstance().attachParameterListener(node);
  }
  void onRemoved(AbstractParameter node) {
    ModelRegistry2.getInstance().detachParameterListener(node);
  }
  public static ModelChangeNotifier getInstance(){
    if(instance==null){
      instance = new ModelChangeNotifier();
    }
    return instance;
  }
}
