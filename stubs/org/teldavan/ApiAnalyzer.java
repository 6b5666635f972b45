/*
 * Stand-in for the API analysis library that the plugin drives, which no package registry serves.
 * It reads the class files of the archives for real (with ASM) and reports the public classes, and
 * their public and protected methods, constructors and fields, that were removed or added: removals
 * are breaking and additions are not, for binary and source compatibility alike. The supplementary
 * archives (the dependencies of each side) are taken as the library takes them, and not read.
 */
package org.teldavan;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public final class ApiAnalyzer {
    private static final int API_ACCESS = Opcodes.ACC_PUBLIC | Opcodes.ACC_PROTECTED;

    private ApiAnalyzer() {}

    public static List<Difference> analyze(
            Collection<File> oldArchives,
            Collection<File> oldSupplementaryArchives,
            Collection<File> newArchives,
            Collection<File> newSupplementaryArchives) throws IOException {
        SortedMap<String, ApiClass> oldClasses = read(oldArchives);
        SortedMap<String, ApiClass> newClasses = read(newArchives);
        List<Difference> differences = new ArrayList<>();
        for (ApiClass oldClass : oldClasses.values()) {
            ApiClass newClass = newClasses.get(oldClass.element);
            if (newClass == null) {
                differences.add(removed("class", oldClass.element, oldClass.archive, null));
                continue;
            }
            for (String member : oldClass.members) {
                if (!newClass.members.contains(member)) {
                    differences.add(removed(kind(member), member, oldClass.archive, newClass.archive));
                }
            }
        }
        for (ApiClass newClass : newClasses.values()) {
            ApiClass oldClass = oldClasses.get(newClass.element);
            if (oldClass == null) {
                differences.add(added("class", newClass.element, null, newClass.archive));
                continue;
            }
            for (String member : newClass.members) {
                if (!oldClass.members.contains(member)) {
                    differences.add(added(kind(member), member, oldClass.archive, newClass.archive));
                }
            }
        }
        return differences;
    }

    private static String kind(String element) {
        return element.substring(0, element.indexOf(' '));
    }

    private static Difference removed(String kind, String element, String oldArchive, String newArchive) {
        return new Difference("java." + kind + ".removed", element, null, capitalized(kind) + " was removed.",
                oldArchive, newArchive, classification(DifferenceSeverity.BREAKING));
    }

    private static Difference added(String kind, String element, String oldArchive, String newArchive) {
        return new Difference("java." + kind + ".added", null, element, capitalized(kind) + " was added.",
                oldArchive, newArchive, classification(DifferenceSeverity.NON_BREAKING));
    }

    private static String capitalized(String kind) {
        return Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
    }

    private static Map<CompatibilityType, DifferenceSeverity> classification(DifferenceSeverity severity) {
        Map<CompatibilityType, DifferenceSeverity> classification = new EnumMap<>(CompatibilityType.class);
        for (CompatibilityType type : CompatibilityType.values()) {
            classification.put(type, severity);
        }
        return classification;
    }

    private static SortedMap<String, ApiClass> read(Collection<File> archives) throws IOException {
        SortedMap<String, ApiClass> classes = new TreeMap<>();
        for (File archive : archives) {
            try (ZipFile zip = new ZipFile(archive)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    if (!entry.getName().endsWith(".class") || entry.getName().endsWith("module-info.class")) {
                        continue;
                    }
                    try (InputStream in = zip.getInputStream(entry)) {
                        ApiClass apiClass = new ApiClass(archive.getName());
                        new ClassReader(in).accept(apiClass, ClassReader.SKIP_CODE);
                        if (apiClass.element != null) {
                            classes.put(apiClass.element, apiClass);
                        }
                    }
                }
            }
        }
        return classes;
    }

    /** The public API of one public class: its element, and the elements of its public and protected members. */
    private static final class ApiClass extends ClassVisitor {
        final String archive;
        final SortedSet<String> members = new TreeSet<>();
        String element;
        String className;

        ApiClass(String archive) {
            super(Opcodes.ASM9);
            this.archive = archive;
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            className = Type.getObjectType(name).getClassName();
            if ((access & Opcodes.ACC_PUBLIC) != 0 && (access & Opcodes.ACC_SYNTHETIC) == 0) {
                element = "class " + className;
            }
        }

        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            if (isApi(access)) {
                members.add("field " + className + "." + name);
            }
            return null;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            if (isApi(access) && (access & Opcodes.ACC_BRIDGE) == 0) {
                List<String> parameters = new ArrayList<>();
                for (Type parameter : Type.getArgumentTypes(descriptor)) {
                    parameters.add(parameter.getClassName());
                }
                members.add("method " + Type.getReturnType(descriptor).getClassName() + " " + className + "::" + name
                        + "(" + String.join(", ", parameters) + ")");
            }
            return null;
        }

        private boolean isApi(int access) {
            return element != null && (access & API_ACCESS) != 0 && (access & Opcodes.ACC_SYNTHETIC) == 0;
        }
    }
}
