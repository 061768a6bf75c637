/*
 * Annotation with no members, kept in class files by default.
 */
package unnamed;

public @interface Marker { }
