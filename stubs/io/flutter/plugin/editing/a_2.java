// Stand-in for an interface of the Flutter engine (not on the class path here): the four
// members of it that MultiRoleObject overrides.
package io.flutter.plugin.editing;

public interface a_2 {
    void f(int value);

    void s(int value);

    int r();

    int x();
}
