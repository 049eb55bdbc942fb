/**
 * Empty public class with no fields, constructors or methods of its own.
 */
public class PlaceholderClass {}
