/*
 * Class with no members; its private constructor blocks all instantiation.
 */
package app.res.cpplib;

public final class CppLibResources {
  private CppLibResources() {
  }
}
