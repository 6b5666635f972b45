/*
 * Builds a fresh Jackson mapper on each call, with indented output; the tests compare files
 * against this exact indented layout.
 */
package org.teldavan.gradle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

/** The JSON mapper for the plugin's files: the accepted breaks and the analysis results. */
final class ObjectMappers {
    private ObjectMappers() {}

    static ObjectMapper json() {
        // Jdk8Module lets Optional fields, such as an accepted break's elements, be written and
        // read.
        return new ObjectMapper()
                .registerModule(new Jdk8Module())
                .enable(SerializationFeature.INDENT_OUTPUT);
    }
}
