/*
 * Loads and saves the integration options through a "title" element named "JBuilderIntegration".
 * revert writes that element before delegating, and apply delegates only when it is handed an
 * element that matches it.
 */
package app.ui;

/**
 * This class provides the guts for the JBuilder integration options dialog
 */
public class JBuilderIntegrationOptions extends UmlGeneratorOptions {

  public void initialize(ObservableModel model)
      throws NotPersistableException {
    super.initialize(model);
  }

  /*
   * Returns the name for the Options displayed in the Options Dialog.
   */
  public String getOptionTitleFor() {
    return "JBuilderIntegration";
  }

  public void apply(ObservableModel model, XmlElementWrapper elem) throws NotPersistableException{
    // Models of any other type are ignored here, whereas revert rejects them with
    // NotPersistableException.
    if (model instanceof JBuilderIntegrationSetup){
      JBuilderIntegrationSetup gOps = (JBuilderIntegrationSetup) model;

      if(!elem.getTagName().equals("title")){

        // A wrong tag, a missing name attribute or a different name falls back to initialize
        // instead of reading the element.
        initialize(model);

        return;
      }


      AttrValue n1 = elem.getAttributeNode2("name");

      if(n1 == null){

        initialize(model);

        return;
      }
      if("JBuilderIntegration".equals(n1.getText()) == false){

        initialize(model);
        return;
      }



      super.apply(model, elem);


    }
  }



  public void revert(ObservableModel model, XmlElementWrapper elem) throws NotPersistableException{
    if (model instanceof JBuilderIntegrationSetup){
      // Finding or creating the title child and stamping its name is what lets a later apply
      // recognise the element.
      XmlElementWrapper title = elem.getOrCreateNamed("title", true);
      title.setAttribute2("name", "JBuilderIntegration");
      super.revert(model, title);
    }
    else {
      throw new NotPersistableException(this, model);
    }
  }


}
