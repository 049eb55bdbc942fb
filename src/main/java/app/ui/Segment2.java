/*
 * Singly linked node that holds a start and end position, attached TreeNode2 data and the next
 * segment.
 */
package app.ui;

final class Segment2 {

    int start;
    int end;
    TreeNode2 data;
    Segment2 next;

}
