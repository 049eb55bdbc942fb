// Stand-in for the Rose petal parser library, which no registry serves: a "..." string or a
// block of |lines of a .mdl file.
package cb.petal;

import java.util.ArrayList;
import java.util.Collection;

public class StringLiteral extends Literal {
  private ArrayList lines;

  public StringLiteral(java.util.List lines) {
    super(join(lines));
    this.lines = new ArrayList(lines);
  }

  public StringLiteral(String value) {
    this(java.util.Collections.singletonList(value));
  }

  private static String join(java.util.List lines) {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < lines.size(); i++) {
      if (i > 0) {
        b.append('\n');
      }
      b.append(lines.get(i));
    }
    return b.toString();
  }

  public Collection getLines() {
    return lines;
  }

  public boolean isMultiLine() {
    return lines.size() > 1;
  }
}
