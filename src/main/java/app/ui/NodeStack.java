/*
 * Builds a tree bottom-up from a stack of nodes, with a second stack of marks recording where each
 * open scope began. openScope saves the current mark and starts a new one. closeScope and
 * conditionalCloseScope pop the saved mark, move the scope's children onto the new node and push
 * that node. discardToMark drops a scope's nodes instead. Every saved mark is popped by one close
 * or discard call.
 */
package app.ui;

import java.util.Stack;

class NodeStack {
   private Stack markStack;
   private Stack nodeStack;
   private int mark;
   private int nodeCount;
   private boolean nodeComplete;

   void clearNodes() {
      nodeStack.removeAllElements();
      markStack.removeAllElements();
      nodeCount = 0;
      mark = 0;
   }

   void pushNode( ChildElement child ) {
      nodeStack.push( child );
      ++nodeCount;
   }

   int nodesSinceMark() {
      return nodeCount - mark;
   }

   NodeStack() {
      nodeStack = new Stack();
      markStack = new Stack();
      nodeCount = 0;
      mark = 0;
   }

   /**
    * When the count falls below the mark, that scope is exhausted, so the enclosing scope's mark
    * is restored.
    */
   ChildElement popNode() {
      --nodeCount;
      if (nodeCount < mark) {
         mark = ((Integer) markStack.pop()).intValue();
      }
      return (ChildElement) nodeStack.pop();
   }

   void openScope( ChildElement node ) {
      markStack.push( new Integer(mark) );
      mark = nodeCount;
      node.jjtOpen();
   }

   ChildElement peekNode() {
      return (ChildElement) nodeStack.peek();
   }

   ChildElement bottomNode() {
      return (ChildElement)nodeStack.elementAt(0);
   }

   /**
    * Pops num nodes, last pushed first, and stores them at indexes num-1 down to 0, so children
    * keep their push order. For example, with num 2 and stack A,B, B goes to index 1 and A to
    * index 0.
    */
   void closeScope( ChildElement n, int num ) {
      mark = ((Integer)markStack.pop()).intValue();
      while (num-- > 0) {
         TreeNode4 c = popNode();
         c.addChild(n);
         n.setChild(c, num);
      }
      n.jjtClose();
      pushNode(n);
      nodeComplete = true;
   }

   boolean isNodeComplete() {
      return nodeComplete;
   }

   void discardToMark( ChildElement n ) {
      while (nodeCount > mark ) {
         popNode();
      }
      mark = ((Integer) markStack.pop()).intValue();
   }

   /**
    * When condition is false, the saved mark is restored, but the nodes pushed since the mark stay
    * on the stack and n is not pushed.
    */
   void conditionalCloseScope( ChildElement n, boolean condition ) {
      if (condition) {
         int a = nodesSinceMark();
         mark = ((Integer)markStack.pop()).intValue();
         
         while ( a-- > 0 ) {
            TreeNode4 t = popNode();
            t.addChild(n);
            n.setChild(t, a);
         }
         n.jjtClose();
         pushNode(n);
         nodeComplete = true;
      } else {
         mark = ((Integer)markStack.pop()).intValue();
         nodeComplete = false;
      }
   }
}
