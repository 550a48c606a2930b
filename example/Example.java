/*
 * Starts a Spring context that scans this package, looks up every bean whose class carries
 * Function, and prints each one's name and localized descriptions. It then prints every annotation
 * visible at runtime on the Person model class. Greet is reached only through
 * getBeansWithAnnotation, so it is printed only if the scan registers it as a bean.
 */
package io.extremum.example;

import io.extremum.common.annotation.Localized;
import io.extremum.common.annotation.ModelName;
import io.extremum.common.annotation.Schema;
import io.extremum.common.annotation.Schemas;
import io.extremum.common.annotation.Stump;
import io.extremum.common.annotation.function.Function;
import io.extremum.common.annotation.function.FunctionContext;
import io.extremum.common.annotation.function.FunctionMethod;
import java.lang.annotation.Annotation;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class Example {
    @Function(name = "greet", description = @Localized(lang = "en", value = "Says hello"))
    static class Greet {
        @FunctionContext
        Object context;

        @FunctionMethod
        public String run() {
            return "Hello";
        }
    }

    @ModelName("Person")
    @Schemas({@Schema(id = "person.v1"), @Schema(id = "person.v2")})
    @Stump(fields = {"id", "name"})
    static class Person {
    }

    public static void main(String[] args) {
        // The scan covers every class in Example's package, nested static classes included, and
        // try-with-resources closes the context before the Person part runs.
        try (var context = new AnnotationConfigApplicationContext(Example.class.getPackageName())) {
            context.getBeansWithAnnotation(Function.class).forEach((name, bean) -> {
                Function function = bean.getClass().getAnnotation(Function.class);
                System.out.println("function bean " + name + ": name=" + function.name());
                for (Localized description : function.description()) {
                    System.out.println("  description [" + description.lang() + "] " + description.value());
                }
            });
        }
        // getAnnotations returns only annotations retained at runtime, so any source- or
        // class-retained annotation on Person is left out of this output.
        for (Annotation annotation : Person.class.getAnnotations()) {
            System.out.println("model Person: " + annotation);
        }
    }
}
