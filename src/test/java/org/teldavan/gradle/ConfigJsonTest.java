/*
 * Checks the JSON form of the plugin's files with the plugin's own mapper. The accepted-breaks
 * file must be read and written back in sorted, indented form, a blank justification must be
 * refused, and analysis results must survive a round trip unchanged.
 */
package org.teldavan.gradle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.teldavan.CompatibilityType;
import org.teldavan.DifferenceSeverity;
import org.teldavan.gradle.config.Justification;
import org.teldavan.gradle.config.PerProjectAcceptedBreaks;

class ConfigJsonTest {
    /**
     * Same mapper settings as the plugin, so the expected text must match its indentation exactly.
     */
    private final ObjectMapper mapper = ObjectMappers.json();

    @Test
    void accepted_breaks_file_is_read_and_written_back_sorted() throws Exception {
        // Keys out of order (org.b before org.a) and, within org.a, breaks out of order: a removed
        // method with an old element, a removed field, then a removed method with no old element.
        String unsorted = "{\"org.b:lib\": [{\"code\": \"java.class.removed\", \"old\": \"class p.B\", \"justification\": \"gone\"}],"
                + " \"org.a:lib\": [{\"code\": \"java.method.removed\", \"old\": \"method void p.A::m(int)\", \"justification\": \"unused\"},"
                + " {\"code\": \"java.field.removed\", \"old\": \"field p.A.f\", \"new\": \"field p.A.g\", \"justification\": \"renamed\"},"
                + " {\"code\": \"java.method.removed\", \"justification\": \"any\"}]}";
        // Expected order: org.a before org.b; within org.a, java.field.removed first by code, then
        // the two java.method.removed entries with the absent old element first; absent elements
        // are not written at all.
        String sorted = String.join(System.lineSeparator(),
                "{",
                "  \"org.a:lib\" : [ {",
                "    \"code\" : \"java.field.removed\",",
                "    \"old\" : \"field p.A.f\",",
                "    \"new\" : \"field p.A.g\",",
                "    \"justification\" : \"renamed\"",
                "  }, {",
                "    \"code\" : \"java.method.removed\",",
                "    \"justification\" : \"any\"",
                "  }, {",
                "    \"code\" : \"java.method.removed\",",
                "    \"old\" : \"method void p.A::m(int)\",",
                "    \"justification\" : \"unused\"",
                "  } ],",
                "  \"org.b:lib\" : [ {",
                "    \"code\" : \"java.class.removed\",",
                "    \"old\" : \"class p.B\",",
                "    \"justification\" : \"gone\"",
                "  } ]",
                "}");

        // A single read and write must already sort everything.
        String written = mapper.writeValueAsString(mapper.readValue(unsorted, PerProjectAcceptedBreaks.class));

        assertEquals(sorted, written);
        // Writing the sorted form again must give it back unchanged.
        assertEquals(sorted, mapper.writeValueAsString(mapper.readValue(sorted, PerProjectAcceptedBreaks.class)));
    }

    @Test
    void empty_or_blank_justification_is_refused() {
        // Both the empty string and whitespace alone must be refused, with the same message.
        for (String empty : List.of("", "  ")) {
            IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                    () -> new Justification.Builder().asString(empty).build());
            assertTrue(refused.getMessage().contains("A justification is needed"), refused.getMessage());
        }
    }

    @Test
    void analysis_results_are_written_and_read_back_equal() throws Exception {
        // The first result fills every field; the second leaves the elements, description, archive
        // names and classification unset, so nulls and an empty map must survive the round trip
        // too.
        List<AnalysisResult> results = List.of(
                new AnalysisResult.Builder()
                        .code("java.method.removed")
                        .oldElement("method void p.A::m(int)")
                        .description("The method was removed.")
                        .oldArchiveName("lib-1.0.0.jar")
                        .newArchiveName("lib-1.1.0.jar")
                        .putClassification(CompatibilityType.BINARY, DifferenceSeverity.BREAKING)
                        .putClassification(CompatibilityType.SOURCE, DifferenceSeverity.BREAKING)
                        .build(),
                new AnalysisResult.Builder().code("java.class.added").newElement("class p.B").build());

        String json = mapper.writeValueAsString(results);

        // Equality of the generated value classes compares every field, so any field lost in
        // writing or reading fails here.
        assertEquals(results, mapper.readValue(json, new TypeReference<List<AnalysisResult>>() {}));
    }
}
