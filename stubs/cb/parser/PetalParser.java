// Stand-in for the Rose petal parser library, which no registry serves: reads a Rational Rose
// .mdl (petal) file into a PetalFile: "(object Type "name" @tag prop value ...)" objects,
// "(list name ...)" lists, "(value type v)" values, "(x, y)" locations, "..." and |multi-line
// strings, numbers, TRUE/FALSE and @tag references. Each object type gets the class of this
// package named like it without underscores (Class_Category -> ClassCategory); types with no
// class stay plain PetalObjects.
package cb.parser;

import cb.petal.ClassCategory;
import cb.petal.List;
import cb.petal.Literal;
import cb.petal.Location;
import cb.petal.LogicalCategory;
import cb.petal.PetalFile;
import cb.petal.PetalNode;
import cb.petal.PetalObject;
import cb.petal.QuidObject;
import cb.petal.StringLiteral;
import cb.petal.Tag;
import cb.petal.UseCaseCategory;
import cb.petal.Value;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

public class PetalParser {
  private static final int EOF = -1;

  private final Reader in;
  private int peeked = -2;
  private int line = 1;
  private PetalFile file;

  // token kinds
  private static final int T_EOF = 0, T_OPEN = 1, T_CLOSE = 2, T_COMMA = 3, T_STRING = 4,
      T_LINES = 5, T_TAG = 6, T_WORD = 7;
  private int kind;
  private String text;
  private ArrayList lines;
  private boolean pushedBack;

  private PetalParser(Reader in) {
    this.in = in;
  }

  public static PetalParser createParser(InputStream stream) {
    return new PetalParser(new BufferedReader(new InputStreamReader(stream, java.nio.charset.StandardCharsets.ISO_8859_1)));
  }

  public static PetalParser createParser(String fileName) {
    try {
      return createParser(new FileInputStream(fileName));
    } catch (IOException e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /** Parses every top-level object; fails with a RuntimeException naming the line. */
  public PetalFile parse() {
    file = new PetalFile();
    try {
      int k;
      while ((k = next()) != T_EOF) {
        if (k != T_OPEN) {
          throw error("'(' expected");
        }
        PetalNode n = parseParenthesized(null, null);
        if (n instanceof PetalObject) {
          file.addObject((PetalObject) n);
        }
      }
      in.close();
    } catch (IOException e) {
      throw new RuntimeException("Cannot read petal file: " + e.getMessage(), e);
    }
    return file;
  }

  // ---- grammar ----

  /** Called after "(": an object, a list, a value or a location. */
  private PetalNode parseParenthesized(PetalObject parent, String propertyName) throws IOException {
    int k = next();
    if (k == T_WORD && "object".equals(text)) {
      return parseObject(parent, propertyName);
    }
    if (k == T_WORD && "list".equals(text)) {
      String name = null;
      if (next() == T_WORD) {
        name = text;
      } else {
        pushedBack = true;
      }
      List list = new List(name);
      while (next() != T_CLOSE) {
        pushedBack = true;
        list.add(parseValue(parent, null));
      }
      return list;
    }
    if (k == T_WORD && "value".equals(text)) {
      expect(T_WORD);
      String type = text;
      PetalNode v = parseValue(parent, null);
      expect(T_CLOSE);
      return new Value(type, v);
    }
    if (k == T_WORD) {
      double x = number(text);
      expect(T_COMMA);
      expect(T_WORD);
      double y = number(text);
      expect(T_CLOSE);
      return new Location(x, y);
    }
    throw error("unexpected token after '('");
  }

  private PetalObject parseObject(PetalObject parent, String propertyName) throws IOException {
    expect(T_WORD);
    String type = text;
    PetalObject o = create(type, propertyName);
    o.setType(type);
    o.setParent(parent);
    o.setRoot(file);
    int k;
    while ((k = next()) == T_STRING) {
      o.addParameter(text);
    }
    if (k == T_TAG) {
      o.setTag(Integer.parseInt(text));
      k = next();
    }
    while (k != T_CLOSE) {
      if (k != T_WORD) {
        throw error("property name expected in " + type);
      }
      String name = text;
      o.addProperty(name, parseValue(o, name));
      k = next();
    }
    if (o instanceof QuidObject) {
      file.registerQuidObject(((QuidObject) o).getQuid(), (QuidObject) o);
    }
    return o;
  }

  private PetalNode parseValue(PetalObject parent, String propertyName) throws IOException {
    int k = next();
    switch (k) {
      case T_STRING:
        return new StringLiteral(text);
      case T_LINES:
        return new StringLiteral(lines);
      case T_TAG:
        return new Tag(Integer.parseInt(text));
      case T_WORD:
        return new Literal(text);
      case T_OPEN:
        return parseParenthesized(parent, propertyName);
      default:
        throw error("value expected");
    }
  }

  private static PetalObject create(String type, String propertyName) {
    String name = className(type);
    if ("ClassCategory".equals(name)) {
      if ("root_category".equals(propertyName)) {
        return new LogicalCategory();
      }
      if ("root_usecase_package".equals(propertyName)) {
        return new UseCaseCategory();
      }
      return new ClassCategory();
    }
    try {
      java.lang.Class c = java.lang.Class.forName("cb.petal." + name);
      if (PetalObject.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
        return (PetalObject) c.getDeclaredConstructor().newInstance();
      }
    } catch (ClassNotFoundException e) {
      // a type this package has no class for
    } catch (ReflectiveOperationException e) {
      // falls back to a plain object
    }
    return new PetalObject();
  }

  /** "Class_Category" -> "ClassCategory", "external_doc" -> "ExternalDoc". */
  private static String className(String type) {
    StringBuffer b = new StringBuffer();
    String[] parts = type.split("_");
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].length() > 0) {
        b.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
      }
    }
    return b.toString();
  }

  private double number(String s) {
    try {
      return Double.parseDouble(s);
    } catch (NumberFormatException e) {
      throw error("number expected: " + s);
    }
  }

  private void expect(int k) throws IOException {
    if (next() != k) {
      throw error("unexpected token " + (text != null ? text : ""));
    }
  }

  private RuntimeException error(String message) {
    return new RuntimeException("Petal parse error at line " + line + ": " + message);
  }

  // ---- tokens ----

  private int read() throws IOException {
    int c;
    if (peeked != -2) {
      c = peeked;
      peeked = -2;
    } else {
      c = in.read();
    }
    if (c == '\n') {
      line++;
    }
    return c;
  }

  private int peek() throws IOException {
    if (peeked == -2) {
      peeked = in.read();
    }
    return peeked;
  }

  private int next() throws IOException {
    if (pushedBack) {
      pushedBack = false;
      return kind;
    }
    text = null;
    int c = read();
    while (c != EOF && Character.isWhitespace(c)) {
      c = read();
    }
    switch (c) {
      case EOF:
        return kind = T_EOF;
      case '(':
        return kind = T_OPEN;
      case ')':
        return kind = T_CLOSE;
      case ',':
        return kind = T_COMMA;
      case '"': {
        StringBuffer b = new StringBuffer();
        while ((c = read()) != '"') {
          if (c == EOF) {
            throw error("unterminated string");
          }
          if (c == '\\') {
            c = read();
          }
          b.append((char) c);
        }
        text = b.toString();
        return kind = T_STRING;
      }
      case '|': {
        lines = new ArrayList();
        while (true) {
          StringBuffer b = new StringBuffer();
          while ((c = peek()) != EOF && c != '\n' && c != '\r') {
            b.append((char) read());
          }
          lines.add(b.toString());
          while ((c = peek()) == '\r' || c == '\n' || c == ' ' || c == '\t') {
            read();
          }
          if (c != '|') {
            break;
          }
          read();
        }
        return kind = T_LINES;
      }
      case '@': {
        StringBuffer b = new StringBuffer();
        while (Character.isDigit(peek())) {
          b.append((char) read());
        }
        text = b.toString();
        return kind = T_TAG;
      }
      default: {
        StringBuffer b = new StringBuffer();
        b.append((char) c);
        while ((c = peek()) != EOF && !Character.isWhitespace(c) && c != '(' && c != ')'
            && c != ',' && c != '"' && c != '@' && c != '|') {
          b.append((char) read());
        }
        text = b.toString();
        return kind = T_WORD;
      }
    }
  }
}
