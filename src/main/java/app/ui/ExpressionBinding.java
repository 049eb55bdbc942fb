/*
 * Holds a text string and a ModelElement5 expression next to the event handler passed to the
 * superclass; both fields start null and change only through their setters.
 */
package app.ui;

public class ExpressionBinding extends ContextHolder3 {

    private String text;
    private ModelElement5 expression;

    public ExpressionBinding(EventHandler eventHandler) {
        super(eventHandler);
    }

    public ModelElement5 getExpression() {
        return expression;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }


    public void setExpression(ModelElement5 expression) {
        this.expression = expression;
    }

}
