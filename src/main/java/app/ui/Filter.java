/*
 * Single-method test of whether a ModelBase matches a filter string.
 */
package app.ui;

public interface Filter {
  public boolean accept(ModelBase self, String filter);
}
