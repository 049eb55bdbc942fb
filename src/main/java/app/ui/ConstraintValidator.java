/*
 * Checks a model element for pairs of class modifiers that cannot go together and reports each
 * conflict it finds as a message. Each of the three pair checks wraps the element in a fresh
 * ElementNode and reads two flags from its JavaClassDeclarer. It then clears the declarer's owner
 * and dispatches a message from preferences when both flags hold. The three combined checks join
 * two pair checks with short-circuit OR.
 */
package app.ui;

public class ConstraintValidator extends AbstractMessageSender {
  private static ConstraintValidator instance;

  public boolean validateInterfaceConflicts(ModelElement5 modelElement) {
    // If the first check reports a conflict the second is not run, so one call dispatches at most
    // one message.
    return validateClassAndInterface(modelElement) || validateAbstractAndInterface(modelElement);
  }
  
  public static ConstraintValidator getInstance() {
    
    // Created on the first call; later calls return the same instance.
    if (ConstraintValidator.instance == null) {
      ConstraintValidator.instance=new ConstraintValidator();
    }
    return ConstraintValidator.instance;
  }
 
  public boolean validateClassConflicts(ModelElement5 modelElement) {
    return validateClassAndAbstract(modelElement) || validateClassAndInterface(modelElement);
  }

  public boolean validateClassAndAbstract(ModelElement5 modelElement) {
    
    ElementNode node=new ElementNode();
    node.setNode(modelElement);
    
    boolean classChecker=false;
    boolean abstractChecker=false;
    
    JavaClassDeclarer jcd=node.getActions();
    // Here the class flag comes from isFinal and the abstract flag from isStatic.
    try {
      classChecker=jcd.isFinal();
      abstractChecker=jcd.isStatic();
    } catch (Throwable e) {
      Log.logError(e);
    }
    // Runs whether or not the reads succeeded, clearing the declarer's owner after use.
    jcd.setOwner(null);
    
    boolean result=classChecker && abstractChecker;

    if (result  == true) {
      TimeConstants errorMessage=preferences.abstractOrFinalError(modelElement);
      dispatch(errorMessage);
    }
    return result;
  }

  public boolean validateAbstractConflicts(ModelElement5 modelElement) {
    return validateClassAndAbstract(modelElement) || validateAbstractAndInterface(modelElement);
  }

  public boolean validateClassAndInterface(ModelElement5 modelElement) {
    
    ElementNode node=new ElementNode();
    node.setNode(modelElement);
    
    boolean classChecker=false;
    boolean interfaceChecker=false;
    
    JavaClassDeclarer jcd=node.getActions();
    try {
      classChecker=jcd.isFinal();
      interfaceChecker=jcd.isInterface();
    } catch (Throwable e) {
      Log.logError(e);
    }
    jcd.setOwner(null);
    
    boolean result=classChecker && interfaceChecker;
    if (result == true) {
      TimeConstants errorMessage=preferences.interfaceOrFinalError(modelElement);
      dispatch(errorMessage);
    }
    return result;
  }

  private ConstraintValidator() {
    super();
  }

  public boolean validateAbstractAndInterface(ModelElement5 modelElement) {

    ElementNode node=new ElementNode();
    node.setNode(modelElement);
    
    boolean abstractChecker=false;
    boolean interfaceChecker=false;
    
    JavaClassDeclarer jcd=node.getActions();
    try {
      abstractChecker=jcd.isStatic();
      interfaceChecker=jcd.isInterface();
    } catch (Throwable e) {
      Log.logError(e);
    }
    jcd.setOwner(null);
    
    boolean result=abstractChecker && interfaceChecker;
    if (result == true) {
      TimeConstants errorMessage=preferences.abstractOrInterfaceError(modelElement);
      dispatch(errorMessage);
    }
    return result;
  }
}
