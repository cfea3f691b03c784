/*
 * Abstract base type that adds no members of its own to TextFlagSettings.
 */
package unnamed;

public abstract class BaseWindow extends TextFlagSettings {}
