/*
 * Kotlin declaration container that also exposes its backing Java Class through getType.
 */
package unnamed;

public interface ClassSource extends kotlin.reflect.KDeclarationContainer {
    Class getType();
}
