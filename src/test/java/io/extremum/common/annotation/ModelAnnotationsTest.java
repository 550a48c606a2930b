/*
 * Checks through reflection that the annotations on a sample Person model, on its field and two
 * methods, and on a custom annotation type read back with the values written on them. Each
 * assertion mirrors a literal on a fixture, so changing a fixture attribute means changing the
 * matching assertion.
 */
package io.extremum.common.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.jupiter.api.Test;

class ModelAnnotationsTest {
    @ModelName("Person")
    @Schemas({@Schema(id = "v1"), @Schema(id = "v2")})
    @Stump(fields = "id")
    @InfrastructureElement
    static class Person {
        // View is placed on both this field and the toStorage method, so its declared targets must
        // allow fields and methods or this fixture does not compile.
        @Inherited(schema = "party", property = "name")
        @View(def = ViewMode.ID, expanded = ViewMode.OBJECT)
        String name;

        @ToStorageString
        @View(def = ViewMode.DESCRIPTOR, expanded = ViewMode.OBJECT)
        String toStorage() {
            return name;
        }

        @FromStorageString
        void fromStorage(String value) {
            name = value;
        }
    }

    /**
     * Both annotations are applied to an annotation type, so the code compiles only while their
     * targets allow that.
     */
    @SecondaryDatasource
    @InfrastructureElement
    @interface Secondary {
    }

    @Test
    void modelTypeAnnotationsReadBack() {
        assertEquals("Person", Person.class.getAnnotation(ModelName.class).value());
        // Array elements keep source order, so index 1 is the second Schema, id "v2".
        assertEquals("v2", Person.class.getAnnotation(Schemas.class).value()[1].id());
        assertEquals("id", Person.class.getAnnotation(Stump.class).fields()[0]);
    }

    @Test
    void memberAnnotationsReadBack() throws Exception {
        // getDeclaredField and getDeclaredMethod are needed because these members are
        // package-private, and getField or getMethod only find public members.
        Field name = Person.class.getDeclaredField("name");
        assertEquals("party", name.getAnnotation(Inherited.class).schema());
        assertEquals(ViewMode.ID, name.getAnnotation(View.class).def());
        Method toStorage = Person.class.getDeclaredMethod("toStorage");
        assertEquals(ViewMode.OBJECT, toStorage.getAnnotation(View.class).expanded());
        assertTrue(toStorage.isAnnotationPresent(ToStorageString.class));
        // getDeclaredMethod matches on exact parameter types, so String.class must match
        // fromStorage's signature.
        assertTrue(Person.class.getDeclaredMethod("fromStorage", String.class).isAnnotationPresent(FromStorageString.class));
    }

    @Test
    void secondaryDatasourceReadsBackAndInfrastructureElementStaysInSource() {
        assertTrue(Secondary.class.isAnnotationPresent(SecondaryDatasource.class));
        // A null result shows that InfrastructureElement is not visible at runtime, while
        // SecondaryDatasource on the same type is.
        assertNull(Secondary.class.getAnnotation(InfrastructureElement.class));
    }
}
