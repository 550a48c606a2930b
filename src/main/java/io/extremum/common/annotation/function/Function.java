/*
 * Type annotation kept at runtime and meta-annotated with Spring's @Service, so component scanning
 * can register marked classes.
 */
package io.extremum.common.annotation.function;

import io.extremum.common.annotation.Localized;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Service;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Service
public @interface Function {
    String name();

    /**
     * Empty by default, so only name is required.
     */
    Localized[] description() default {};
}
