/*
 * A stack of TreeNode8 items divided into frames. mark saves the current base on a marks stack and
 * starts a new frame at count; depth counts the items pushed since that mark. finish with valid
 * set and unwind pop the frame's items into a parent and push the parent in their place; restore
 * throws the frame away. Example: push A, mark, push B and C gives count 3, base 1 and depth 2.
 * finish(P, true) then pops C into slot 1 and B into slot 0, so the order is kept, and leaves A, P
 * with count 2.
 */
package app.ui;

import java.util.Stack;

/**
 * Stack of nodes with nested marks; closing a mark moves the nodes pushed
 * since that mark into a parent node.
 */
class FrameStack {
   private boolean finished;
   private int count;
   private int base;
   private Stack items;
   private Stack marks;
   FrameStack() {
      items = new Stack();
      marks = new Stack();
      count = 0;
      base = 0;
   }
   void finish(TreeNode8 parent, boolean valid) {
      if( valid ) {
         int i = depth();
         // The outer base is restored before popping, so the pops below do not pop another mark.
         base = (Integer)marks.pop();
         while( i-- > 0 ) {
            TreeNode8 child = pop();
            child.addChild(parent);
            parent.insertChild(child, i);
         }
         parent.detach();
         push(parent);
         finished = true;
      }
      else {
         base = (Integer)marks.pop();
         finished = false;
      }
   }
   TreeNode8 bottom() {
      // The bottom item is the first one pushed; this throws when the stack is empty.
      return (TreeNode8)items.elementAt(0);
   }
   int depth() {
      return count - base;
   }
   void mark(TreeNode8 node) {
      marks.push(new Integer(base));
      base = count;
      node.clearChildren();
   }
   TreeNode8 pop() {
      // Popping below the frame base closes that frame by restoring the saved outer base.
      if( --count < base )
         base = (Integer)marks.pop();
      return (TreeNode8)items.pop();
   }
   void push(TreeNode8 node) {
      items.push(node);
      ++count;
   }
   TreeNode8 peek() {
      return (TreeNode8)items.peek();
   }
   void restore(TreeNode8 node) {
      // Pops every item of the current frame and then restores the outer base.
      for( ; count > base; pop() );
      base = (Integer)marks.pop();
   }
   void reset() {
      items.removeAllElements();
      marks.removeAllElements();
      count = 0;
      base = 0;
   }
   boolean isFinished() {
      return finished;
   }
   void unwind(TreeNode8 parent, int i) {
      base = (Integer)marks.pop();
      while( i-- > 0 ) {
         TreeNode8 child = pop();
         child.addChild(parent);
         parent.insertChild(child, i);
      }
      parent.detach();
      push(parent);
      finished = true;
   }
}
