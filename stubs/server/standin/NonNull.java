package standin;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.Operation;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.stream.Stream;

/**
 * The schema's non-null fields, as a GraphQL server applies them to its answer: the stand-in has no schema, but the
 * app's Apollo operations carry the types of the fields they select (the generated {@code selections} objects, e.g.
 * {@code appConfiguration: JSON!}). An answer that holds null for a non-null field gets a field error (message and
 * path), and the null moves up to the nearest nullable place: the enclosing field, list item or object, up to the whole
 * {@code data} (GraphQL spec, "Handling Field Errors"). An operation that is not one of the app's (no class whose
 * name and document match) is answered as it is.
 */
final class NonNull {
    private NonNull() {}

    /** One of the app's operations: its document (squeezed) and the selections of its root. */
    private static final class Op {
        final String document;
        final List<CompiledSelection> root;
        Op(String document, List<CompiledSelection> root) { this.document = squeeze(document); this.root = root; }
    }

    /** The app's operations by name, read once from the class path (the generated classes beside a {@code selections} folder). */
    private static final class Index {
        static final Map<String, List<Op>> BY_NAME = build();
    }

    /**
     * Applies the operation's non-null fields to {@code data} (the executed answer, changed in place): returns the
     * data to answer (JsonNull when a null reached the root) and adds to {@code errors} an error for each null non-null field.
     */
    static JsonElement apply(String operationName, String document, JsonObject data, JsonArray errors) {
        try {
            List<CompiledSelection> root = root(operationName, document);
            if (root == null) return data;
            JsonObject out = object(data, root, new ArrayList<>(), errors);
            return out == null ? JsonNull.INSTANCE : out;
        } catch (RuntimeException | LinkageError e) {
            System.err.println("[stand-in] could not check " + operationName + "'s non-null fields: " + e);
            return data;
        }
    }

    private static List<CompiledSelection> root(String name, String document) {
        if (name == null) return null;
        List<Op> ops = Index.BY_NAME.getOrDefault(name, List.of());
        String wanted = squeeze(document);
        for (Op op : ops) if (op.document.equals(wanted)) return op.root;
        return null;
    }

    private static String squeeze(String document) { return document.replaceAll("[\\s,]+", " ").trim(); }

    /** The object with its fields checked, or null when a non-null field of it is null (it becomes null). */
    private static JsonObject object(JsonObject o, List<CompiledSelection> selections, List<Object> path, JsonArray errors) {
        Map<String, CompiledType> types = new LinkedHashMap<>();
        Map<String, List<CompiledSelection>> subs = new LinkedHashMap<>();
        fields(selections, types, subs);
        for (Map.Entry<String, CompiledType> f : types.entrySet()) {
            String key = f.getKey();
            if (!o.has(key)) continue; // not selected for this object (a fragment on another type, @skip)
            path.add(key);
            JsonElement v = complete(o.get(key), f.getValue(), subs.get(key), path, errors);
            path.remove(path.size() - 1);
            if (v == null) return null;
            o.add(key, v);
        }
        return o;
    }

    /** The fields a selection set asks for, by response name, through its fragments. */
    private static void fields(List<CompiledSelection> selections, Map<String, CompiledType> types, Map<String, List<CompiledSelection>> subs) {
        for (CompiledSelection s : selections) {
            if (s instanceof CompiledField) {
                CompiledField f = (CompiledField) s;
                types.putIfAbsent(f.getResponseName(), f.getType());
                subs.computeIfAbsent(f.getResponseName(), k -> new ArrayList<>()).addAll(f.getSelections());
            } else if (s instanceof CompiledFragment) {
                fields(((CompiledFragment) s).getSelections(), types, subs);
            }
        }
    }

    /**
     * The value checked against its type: null when it is null at a non-null place (the caller's place then becomes
     * null), else the value, with nulls that moved up from inside it.
     */
    private static JsonElement complete(JsonElement v, CompiledType type, List<CompiledSelection> selections, List<Object> path, JsonArray errors) {
        if (type instanceof CompiledNotNullType) {
            // the nullable type's answer is never null: a null from inside stops at it as JsonNull
            JsonElement inner = complete(v, ((CompiledNotNullType) type).getOfType(), selections, path, errors);
            if (inner.isJsonNull()) {
                if (v == null || v.isJsonNull()) error(path, errors);
                return null;
            }
            return inner;
        }
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (type instanceof CompiledListType && v.isJsonArray()) {
            JsonArray a = v.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                path.add(i);
                JsonElement item = complete(a.get(i), ((CompiledListType) type).getOfType(), selections, path, errors);
                path.remove(path.size() - 1);
                if (item == null) return JsonNull.INSTANCE;
                a.set(i, item);
            }
            return a;
        }
        if (v.isJsonObject() && !selections.isEmpty()) {
            JsonObject o = object(v.getAsJsonObject(), selections, path, errors);
            return o == null ? JsonNull.INSTANCE : o;
        }
        return v;
    }

    private static void error(List<Object> path, JsonArray errors) {
        JsonArray p = new JsonArray();
        StringBuilder shown = new StringBuilder();
        for (Object e : path) {
            p.add(e instanceof Integer ? new JsonPrimitive((Integer) e) : new JsonPrimitive((String) e));
            shown.append('/').append(e);
        }
        JsonObject error = new JsonObject();
        error.addProperty("message", "Cannot return null for non-nullable field at " + shown);
        error.add("path", p);
        errors.add(error);
        System.err.println("[stand-in] null for the non-null field " + shown + ": answered with an error");
    }

    // ---- the app's operations ----

    private static Map<String, List<Op>> build() {
        Map<String, List<Op>> byName = new HashMap<>();
        ClassLoader loader = NonNull.class.getClassLoader();
        for (Path root : roots(loader)) {
            try (Stream<Path> walk = Files.walk(root)) {
                walk.filter(p -> p.getFileName() != null && p.getFileName().toString().endsWith("Selections.class")
                        && p.getParent().getFileName().toString().equals("selections"))
                    .forEach(p -> add(root, p, loader, byName));
            } catch (IOException | RuntimeException e) {
                System.err.println("[stand-in] could not read the operations under " + root + ": " + e);
            }
        }
        System.err.println("[stand-in] the non-null fields of " + byName.values().stream().mapToInt(List::size).sum()
            + " GraphQL operations of the app read");
        return byName;
    }

    /** The class-path folders (the app's and the tests' classes). */
    private static Set<Path> roots(ClassLoader loader) {
        Set<Path> roots = new LinkedHashSet<>();
        try {
            for (URL u : Collections.list(loader.getResources(""))) {
                if (u.getProtocol().equals("file")) roots.add(Paths.get(u.toURI()));
            }
        } catch (Exception e) {
            System.err.println("[stand-in] class path: " + e);
        }
        for (String entry : System.getProperty("java.class.path", "").split(java.io.File.pathSeparator)) {
            if (!entry.isEmpty() && Files.isDirectory(Paths.get(entry))) roots.add(Paths.get(entry).toAbsolutePath());
        }
        return roots;
    }

    /**
     * {@code pkg/selections/XSelections.class}: the operation {@code pkg.X}, when there is one. Its name, document and
     * root selections are what its {@code name()}, {@code document()} and {@code rootField()} answer (on an instance
     * made without its constructor: they read no argument).
     */
    private static void add(Path root, Path selections, ClassLoader loader, Map<String, List<Op>> byName) {
        String rel = root.relativize(selections).toString().replace(java.io.File.separatorChar, '.');
        String selectionsClass = rel.substring(0, rel.length() - ".class".length());
        int at = selectionsClass.lastIndexOf(".selections.");
        if (at < 0) return;
        String simple = selectionsClass.substring(at + ".selections.".length());
        String opClass = selectionsClass.substring(0, at) + "." + simple.substring(0, simple.length() - "Selections".length());
        try {
            Class<?> c = Class.forName(opClass, false, loader);
            if (!Operation.class.isAssignableFrom(c) || java.lang.reflect.Modifier.isAbstract(c.getModifiers())) return;
            Operation<?> op = (Operation<?>) allocate(c);
            byName.computeIfAbsent(op.name(), k -> new ArrayList<>()).add(new Op(op.document(), op.rootField().getSelections()));
        } catch (ClassNotFoundException e) {
            // a fragment's selections, or no class of that name
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            System.err.println("[stand-in] could not read the operation " + opClass + ": " + e);
        }
    }

    private static Object allocate(Class<?> c) throws ReflectiveOperationException {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field f = unsafeClass.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(f.get(null), c);
    }
}
