/*
 * Empty class with no members, so it has no behavior.
 */
package com.velraria.writer.fit;

public final class App_ComponentTreeDeps {
}
