/*
 * Abstract node holding a name plus optional owner, relation and endpoint references; each is null
 * until its setter is called.
 */
package app.ui;

public abstract class ModelElement2 extends OwnedNode {

  private String name;

  private SequenceMessageElement owner;
  private SequenceMessageName relation = null;
  private NamedDiagramElement endpoint = null;


  /**
   * The type is the endpoint's id, or null while no endpoint is set.
   */
  public String getType() {
    if (endpoint != null){
      return endpoint.getId();
    }
    return null;
  }

  public NamedDiagramElement getEndpoint(){
    return endpoint;
  }

  public void setRelation(SequenceMessageName relation){
    this.relation = relation;
  }

  public String getName9(){
    return name;
  }

  /**
   * Returns the owner's name rather than the stored name field, or null when there is no owner.
   */
  public String getName7(){
    if (owner != null){
      return owner.getName();
    }
    return null;
  }

  public SequenceMessageName getRelation(){
    return relation;
  }

  public SequenceMessageElement getOwner4(){
    return owner;
  }

  public ModelElement2() {
    this.owner = null;
    name = null;
  }

  public void setOwner(SequenceMessageElement owner){
    this.owner = owner;
  }

  public void setName(String name){
    this.name = name;
  }

  public void setEndpoint(NamedDiagramElement endpoint){
    this.endpoint = endpoint;
  }
}
