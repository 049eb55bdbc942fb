/*
 * Shared compile-time limits for implementers: ten rows and ten columns.
 */
package app.ui;

public interface Limits {

  public static final int maxRows    = 10;

  public static final int maxColumns = 10;
  
}
