/*
 * With no @Retention, class-file retention applies; Function's description holds an array of
 * these.
 */
package io.extremum.common.annotation;

public @interface Localized {
    String lang();

    String value();
}
