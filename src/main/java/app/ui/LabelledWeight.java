/*
 * Contract for items that expose a label, a numeric weight and a kind string.
 */
package app.ui;

public interface LabelledWeight {

    public abstract String getLabel();

    public abstract double getWeight();

    public abstract String getKind();
}
