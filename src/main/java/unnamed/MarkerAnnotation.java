/*
 * Empty annotation with the default class-file retention, so it carries no data and is not visible
 * by reflection at runtime.
 */
package unnamed;

public @interface MarkerAnnotation {
}
