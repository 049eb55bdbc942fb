/*
 * Searches model elements and diagram elements for the newest query in the FindOptions history and
 * groups the hits into a SearchResultList. search first checks the current view's root model
 * elements when find-in-model is set, then checks the elements of the diagrams chosen by scope.
 * Each candidate is matched on its name and, optionally, its documentation. Model hits go under a
 * "Model" category and diagram hits under "View", and each category is created on its first hit.
 * One shared instance comes from getInstance.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class SearchResultBuilder {
  private static SearchResultBuilder instance;

  private SearchResultBuilder() {
    super();
  }

  /**
   * Returns false when either string is null. With case sensitivity off, the text and pattern are
   * compared in lower case; with it on, they are compared as given.
   */
  private static boolean matches(String candidate, String pattern, FindOptions options) {
    boolean isMatch = false;

    if ((candidate != null) && (pattern != null)) {
      boolean caseSensitive = options.isCaseSensitive();

      boolean wholeWord = options.isWholeWord();

      if (!caseSensitive) {
        String source = candidate.toLowerCase();

        // Lowering both sides means "Order" is found by "order".
        int position = source.indexOf(pattern.toLowerCase());

        if (position >= 0) {
          isMatch = true;

          // With isWholeWord set, a hit is dropped if a word character touches it on either
          // side. Only the first occurrence is tested, so "id" in "grid id" fails.
          if (wholeWord) {
            // A hit at position 0 has no leading character to test.
            if (position > 0) {
              char lead = source.charAt(position - 1);

              if (isWordChar(lead)) {
                isMatch = false;
              }
            }

            try {
              // When the hit ends the text, charAt throws and the catch keeps the match.
              char trail = source.charAt(position + pattern.length());

              if (isWordChar(trail)) {
                isMatch = false;
              }
            } catch (Exception e) {
              // the match reaches the end of the text
            }
          }
        }
      } else {
        // Case is respected here, so "Order" is not found by "order".
        int position = candidate.indexOf(pattern);

        if (position >= 0) {
          isMatch = true;

          if (wholeWord) {
            if (position > 0) {
              char lead = candidate.charAt(position - 1);

              if (isWordChar(lead)) {
                isMatch = false;
              }
            }

            try {
              char trail = candidate.charAt(position + pattern.length());

              if (isWordChar(trail)) {
                isMatch = false;
              }
            } catch (Exception e) {
              // the match reaches the end of the text
            }
          }
        }
      }
    }

    return isMatch;
  }

  public static SearchResultBuilder getInstance() {
    if (instance == null) {
      instance = new SearchResultBuilder();
    }

    return instance;
  }

  /**
   * Scope 2 takes the source's default item, 0 takes every diagram of every container in the
   * current document, and 1 takes the source's children. Any other value adds nothing. The method
   * returns null, not an empty array, when nothing is collected.
   */
  private AbstractDiagram[] collectScopeItems(ItemSource2 itemSource, FindOptions options,
      Project2 project) {
    Vector vector = new Vector();

    AbstractDiagram[] diagrams = null;

    int scope = options.getScope();

    if (scope == 2) {
      AbstractDiagram diagram = itemSource.getDefaultItem();

      if (diagram != null) {
        vector.add(diagram);
      }
    } else if (scope == 0) {
      Iterator iterator = project.getCurrentDocument().iterateDiagramTypes();
      AbstractDiagram[] batch;
      while (iterator.hasNext()) {
        DiagramContainer2 container = (DiagramContainer2) iterator.next();

        batch = container.getDiagrams();

        if (batch != null) {
          for (int i = 0; i < batch.length; i++) {
            vector.add(batch[i]);
          }
        }
      }
    } else if (scope == 1) {
      AbstractDiagram[] batch = itemSource.getChildren();

      if (batch != null) {
        for (int i = 0; i < batch.length; i++) {
          vector.add(batch[i]);
        }
      }
    }

    if (!vector.isEmpty()) {
      diagrams = new AbstractDiagram[vector.size()];

      vector.toArray(diagrams);
    }

    return diagrams;
  }

  /**
   * Letters, digits and ` @ # $ ^ _ count as word characters, so with whole-word search "id" is
   * not a whole-word match in "$id".
   */
  private static boolean isWordChar(char ch) {
    boolean isWordChar = Character.isLetterOrDigit(ch);

    if (!isWordChar) {
      isWordChar = (ch == '`') || (ch == '@') || (ch == '#') || (ch == '$') || (ch == '^') ||
        (ch == '_');
    }

    return isWordChar;
  }

  /**
   * Returns null when options or project is null; otherwise it returns a list, which may be empty.
   * searchNode tests only the element it is given, so only the root elements themselves are
   * checked.
   */
  public SearchResultList search(ItemSource2 itemSource, FindOptions options, Project2 project) {
    SearchResultList list = null;

    if ((options != null) && (project != null)) {
      String query = options.getHistoryItem(0);

      list = new SearchResultList();

      list.setQuery(query);

      if (options.isFindInModel()) {
        ModelElement5[] roots = project.getCurrentView().toElementArray();

        if (roots != null) {
          for (int i = 0; i < roots.length; i++) {
            searchNode(roots[i], options, list);
          }
        }
      }

      AbstractDiagram[] items = collectScopeItems(itemSource, options, project);

      if (items != null) {
        for (int i = 0; i < items.length; i++) {
          AbstractDiagram diagram = items[i];

          // Diagrams that return null here contribute nothing.
          DiagramElement5[] elements = diagram.toArray3();

          if (elements != null) {
            for (int j = 0; j < elements.length; j++) {
              searchElement(elements[j], options, list);
            }
          }
        }
      }
    }

    return list;
  }

  /**
   * A diagram element without a model element never matches. With isIncludeDocumentation, the
   * documentation property is tried after the name fails.
   */
  private void searchElement(DiagramElement5 element, FindOptions options,
      SearchResultList resultList) {
    String string = options.getHistoryItem(0);

    boolean includeDocumentation = options.isIncludeDocumentation();

    ModelElement5 modelElement = element.getModelElement();

    if (modelElement != null) {
      boolean isHit = matches(modelElement.getNameText(), string, options);

      if (!isHit) {
        if (includeDocumentation) {
          String doc = modelElement.getStringProperty("documentation");

          isHit = matches(doc, string, options);
        }
      }

      if (isHit) {
        SearchableLink searchResult = new SearchableLink(element);

        // When findByName finds no "View" category, a new ViewMenuItem is added to the list and
        // takes this hit.
        NamedElementList currentCategory = resultList.findByName("View");

        if (currentCategory == null) {
          currentCategory = new ViewMenuItem();

          resultList.add(currentCategory);
        }

        currentCategory.add(searchResult);
      }
    }
  }

  /**
   * Same matching as searchElement, applied to a model element directly, with no null check on
   * root. A hit is wrapped in an ElementSearchItem and placed under the "Model" category.
   */
  private void searchNode(ModelElement5 root, FindOptions options, SearchResultList resultList) {
    String string = options.getHistoryItem(0);

    boolean includeDocumentation = options.isIncludeDocumentation();

    boolean isHit = matches(root.getNameText(), string, options);

    if (!isHit) {
      if (includeDocumentation) {
        String doc = root.getStringProperty("documentation");

        isHit = matches(doc, string, options);
      }
    }

    if (isHit) {
      ElementSearchItem searchResult = new ElementSearchItem(root);

      NamedElementList currentCategory = resultList.findByName("Model");

      if (currentCategory == null) {
        currentCategory = new ModelPanel();

        resultList.add(currentCategory);
      }

      currentCategory.add(searchResult);
    }
  }

}
