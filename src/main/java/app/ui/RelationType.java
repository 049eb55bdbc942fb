/*
 * Shared constants: two relation names and two integer markers.
 */
package app.ui;

public interface RelationType {

    String INCLUDE =  "include";

    String EXTEND =  "extend";

    int NONE = -1;

    int FIRST = 1; 

}
