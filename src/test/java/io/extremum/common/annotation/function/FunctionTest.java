/*
 * Starts a Spring context over this test's package and checks that the Function-annotated Greet
 * class is registered as a bean. It also checks that the Function, FunctionMethod and
 * FunctionContext annotations read back from the bean's class.
 */
package io.extremum.common.annotation.function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.extremum.common.annotation.Localized;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class FunctionTest {
    @Function(name = "greet", description = @Localized(lang = "en", value = "Greets"))
    static class Greet {
        @FunctionContext
        Object context;

        @FunctionMethod
        public void run() {
        }
    }

    @Test
    void componentScanRegistersFunctionAndItsAnnotationsReadBack() throws Exception {
        try (var context = new AnnotationConfigApplicationContext(getClass().getPackageName())) {
            Object bean = context.getBean(Greet.class);
            // The scan covers the whole package, so any other Function-annotated class added here
            // would break this count of one.
            assertEquals(1, context.getBeansWithAnnotation(Function.class).size());
            // The annotations are read from the bean's runtime class, so these checks pass only
            // while that class carries them directly.
            Function function = bean.getClass().getAnnotation(Function.class);
            assertEquals("greet", function.name());
            assertEquals("Greets", function.description()[0].value());
            assertTrue(bean.getClass().getMethod("run").isAnnotationPresent(FunctionMethod.class));
            assertTrue(bean.getClass().getDeclaredField("context").isAnnotationPresent(FunctionContext.class));
        }
    }
}
