/*
 * Three constants, used as the value type of both View elements.
 */
package io.extremum.common.annotation;

public enum ViewMode {
    ID,
    DESCRIPTOR,
    OBJECT,
}
