package app.ui;

/**
 * Un element d'une arborescence d'elements de modeles.
 */
public abstract class ModelElementNode extends ModelHolder6 {
  /**
   * Le parent du noeud d'element.
   */
  private ModelElementNode parent = null;

  /**
   * Le nom de l'element.
   */
  private String name;

  /**
   * L'element qui possede cet element de modele (le conteneur).
   */
  private TransitionElement owner;

  /**
   * L'entite graphique du modele d'element,
   * si il a une presentation graphique.
   * 
   */
  private AbstractViewController presentation = null;

  /**
   * Retourne la presentation graphique du modele d'element,
   * si il y en a une.
   * 
   * @return AbstractViewController
   */
  public AbstractViewController getPresentation() {
      return presentation;
  }

  /**
   * Retourne le parent du noeud.
   * @return ModelElementNode
   */
  public ModelElementNode getParent() {
      return parent;
  }

  /**
   * Initialisation de l'element de modele.
   */
  public ModelElementNode() {
      super();
      // Owner and name stay null until set, so getOwner and getName8 may return null.
      owner = null;
      name = null;
  }


  /**
   * Etablit le parent du noeud.
   * 
   * @param newParent ModelElementNode
   */
  public void setParent(ModelElementNode newParent) {
      // Only this field is set: nothing is added to newParent here. A null argument leaves the
      // node without a parent.
      parent = newParent;
  }


  /**
   * Retourne le nom de l'element.
   * @return String
   */
  public String getName8() {
      return name;
  }

  public String getName7() {
      return getName8();
  }


  /**
   * Etablit l'element conteneur.
   * 
   * @param aOwner Conteneur de cet element.
   */
  public void setOwner(TransitionElement aOwner) {
    owner = aOwner;
  }


  /**
   * Etablit la presentation du modele d'elements.
   * @param pres AbstractViewController
   */
  public void setPresentation(AbstractViewController pres) {
      // A null value means the element has no graphical presentation, and getPresentation then
      // returns null.
      this.presentation = pres;
  }


  /**
   * Retourne l'element qui possede cet element.
   * @return TransitionElement
   */
  public TransitionElement getOwner() {
    return owner;
  }

  /**
   * Etablit le nom de l'element.
   * @param name Nom a positionner.
   */
  public void setName(String name) {
    this.name = name;
  }

}
