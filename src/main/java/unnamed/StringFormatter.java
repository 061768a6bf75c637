/*
 * Turns one argument into text, given the format site where it is printed.
 */
package unnamed;

public interface StringFormatter {
  String format(Object arg, FormatSite printSite);
}
