/*
 * Empty class with no fields or methods, so it has no behavior.
 */
package com.velraria.writer.fit;

public class DataBindingTriggerClass {
}
