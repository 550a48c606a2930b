package io.extremum.common.annotation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ModelAnnotationsTest {
    @ModelName("Person")
    @Schemas({@Schema(id = "person.v1"), @Schema(id = "person.v2")})
    @Stump(fields = {"id", "name"})
    @InfrastructureElement
    static class Person {
        @Inherited(schema = "party", property = "name")
        @View(def = ViewMode.ID, expanded = ViewMode.OBJECT)
        String name;

        @View(def = ViewMode.DESCRIPTOR, expanded = ViewMode.OBJECT)
        @ToStorageString
        public String toStorage() {
            return name;
        }

        @FromStorageString
        public static Person fromStorage(String value) {
            return new Person();
        }
    }

    @SecondaryDatasource
    @InfrastructureElement
    @interface Secondary {
    }

    @Test
    void modelTypeAnnotationsReadBack() {
        assertEquals("Person", Person.class.getAnnotation(ModelName.class).value());
        Schema[] schemas = Person.class.getAnnotation(Schemas.class).value();
        assertEquals("person.v2", schemas[1].id());
        assertArrayEquals(new String[] {"id", "name"}, Person.class.getAnnotation(Stump.class).fields());
    }

    @Test
    void memberAnnotationsReadBack() throws Exception {
        Inherited inherited = Person.class.getDeclaredField("name").getAnnotation(Inherited.class);
        assertEquals("party/name", inherited.schema() + "/" + inherited.property());
        View fieldView = Person.class.getDeclaredField("name").getAnnotation(View.class);
        assertEquals(ViewMode.ID, fieldView.def());
        View methodView = Person.class.getMethod("toStorage").getAnnotation(View.class);
        assertEquals(ViewMode.DESCRIPTOR, methodView.def());
        assertEquals(ViewMode.OBJECT, methodView.expanded());
        assertTrue(Person.class.getMethod("toStorage").isAnnotationPresent(ToStorageString.class));
        assertTrue(Person.class.getMethod("fromStorage", String.class).isAnnotationPresent(FromStorageString.class));
    }

    @Test
    void secondaryDatasourceReadsBackAndInfrastructureElementStaysInSource() {
        assertTrue(Secondary.class.isAnnotationPresent(SecondaryDatasource.class));
        assertNull(Secondary.class.getAnnotation(InfrastructureElement.class));
        assertNull(Person.class.getAnnotation(InfrastructureElement.class));
    }
}
