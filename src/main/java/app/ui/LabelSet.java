/*
 * Plain holder for a label array and a separate size. The size is stored as given and is never
 * derived from the array's length.
 */
package app.ui;

public class LabelSet {
    private java.lang.String[] labels;
    private int size;

    public void setSize(int size) {
       this.size = size;
    }

    public void setLabels(java.lang.String[] labels) {
     this.labels = labels;
    }

    public int getSize() {
     return size;
    }

    public java.lang.String[] getLabels() {
     return labels;
    }




}
