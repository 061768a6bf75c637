/*
 * Single-method callback taking no arguments and returning nothing.
 */
package unnamed;

public interface Task2 {
    void run();
}
