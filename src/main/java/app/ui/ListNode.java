/*
 * Singly linked list node holding an offset, a length and a TextNode.
 */
package app.ui;

final class ListNode {
    int offset;
    int length;
    TextNode data;
    ListNode next;
}
