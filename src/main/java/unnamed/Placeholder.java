/*
 * A package-private class with only an empty constructor and no members.
 */
package unnamed;

class Placeholder {
    Placeholder() {
    }
}
