/*
 * SequenceEditor subclass holding references to the parts of a use case diagram: five Connector2
 * fields, six ShapeElement fields and a label, all starting null. Apart from update, the methods
 * only store and return these references. update writes the stereotype "extend" onto the extend
 * line's model element. setExtendLine must therefore be called before update, or update throws
 * NullPointerException.
 */
package app.ui;

public class UseCaseItem extends SequenceEditor {

    private Connector2 target;
    private ShapeElement generalization;
    private Connector2 source;
    private ShapeElement includeLine;
    private ShapeElement startConnector;
    private ShapeElement extendLine;
    private ShapeElement endConnector;
    private ShapeElement association;
    private Connector2 actor;
    private Connector2 origin;
    private Connector2 usecase;
    /**
     * The label is the one field set by an initializer rather than in the constructor. It also
     * starts null.
     */
    private String label = null;


    public Connector2 getOrigin() {
        return origin;
    }
    public void setAssociation(ShapeElement element){
      this.association=element;
    }

    public void setSource(Connector2 con) {
        source = con;
    }

    public void setUseCase(Connector2 node) {
        usecase = node;
    }

    public void setExtendLine(ShapeElement extend) {
        this.extendLine = extend;
    }

    public Connector2 getSource() {
        return source;
    }

    public ShapeElement getAssociation() {
        return association;
    }

    public ShapeElement getIncludeLine() {
        return includeLine;
    }

    public void setOrigin(Connector2 container) {
       this.origin=container;
    }

    public Connector2 getUseCase() {
        return usecase;
    }

    public void setGeneralization(ShapeElement generalization) {
        this.generalization = generalization;
    }

    public void setIncludeLine(ShapeElement include) {
        this.includeLine = include;
    }

    public ShapeElement getExtendLine() {
        return extendLine;
    }

    public void setActor(Connector2 node) {
        actor = node;
    }

    public ShapeElement getStartConnector() {
        return startConnector;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public ShapeElement getGeneralization() {
        return generalization;
    }

    public void setEndConnector(ShapeElement endConnector) {
        this.endConnector = endConnector;
    }

    public Connector2 getActor() {
        return actor;
    }

    public void setTarget(Connector2 con) {
        target = con;
    }

    public void setStartConnector(ShapeElement startConnector) {
        this.startConnector = startConnector;
    }

    public Connector2 getTarget() {
        return target;
    }

    public ShapeElement getEndConnector() {
        return endConnector;
    }

    /**
     * Acts only on extendLine. The include and generalization lines are not touched here.
     */
    public void update() {
        extendLine.getModelElement().setStringProperty("stereotype", "extend");
    }

    /**
     * These assignments match the Java defaults, so a new item has every part unset until the
     * setters are called.
     */
    public UseCaseItem() {
        target = null;
        generalization = null;
        source = null;
        includeLine = null;
        startConnector = null;
        extendLine = null;
        endConnector = null;
        association = null;
        actor = null;
        origin = null;
        usecase = null;
    }

}
