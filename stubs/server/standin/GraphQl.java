/*
 * Answers a GraphQL request from the endpoint's JSON data with no schema and so no validation: a
 * field takes the data's value under its name, and a field the data lacks answers null where a
 * GraphQL server rejects the document.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import graphql.language.*;
import graphql.parser.Parser;
import graphql.parser.ParserEnvironment;
import graphql.parser.ParserOptions;
import java.util.*;

/**
 * Stand-in for the app's GraphQL servers: parses a request's document with graphql-java's parser (no schema) and
 * executes the chosen operation on the endpoint's JSON data (README.md): fields by name, aliases, arguments
 * matched against the data's "$match" cases (variables resolved), nested selections, fragments and inline
 * fragments applied by __typename, @include/@skip; a null for a field that the app's operation has non-null is
 * answered as a server does ({@link NonNull}).
 */
final class GraphQl {
    static final Gson GSON = new Gson();
    /**
     * Lifts graphql-java's default parser limits, so documents of any size parse here where the
     * library's defaults would cancel parsing.
     */
    private static final ParserOptions OPTIONS = ParserOptions.getDefaultParserOptions().transform(o -> o
        .maxTokens(Integer.MAX_VALUE).maxWhitespaceTokens(Integer.MAX_VALUE).maxCharacters(Integer.MAX_VALUE).maxRuleDepth(Integer.MAX_VALUE));

    private final Map<String, FragmentDefinition> fragments = new HashMap<>();
    private final JsonObject variables = new JsonObject();
    private final JsonObject possibleTypes;

    private GraphQl(JsonObject possibleTypes) { this.possibleTypes = possibleTypes; }

    /** request: {query, variables, operationName}; endpoint: {"query": {...}, "mutation": {...}, "possibleTypes": {...}}. */
    static JsonObject execute(JsonObject endpoint, JsonObject request) {
        JsonObject result = new JsonObject();
        try {
            Document doc = new Parser().parseDocument(ParserEnvironment.newParserEnvironment()
                .document(request.get("query").getAsString()).parserOptions(OPTIONS).build());
            GraphQl g = new GraphQl(endpoint.has("possibleTypes") ? endpoint.getAsJsonObject("possibleTypes") : new JsonObject());
            String name = request.has("operationName") && !request.get("operationName").isJsonNull()
                ? request.get("operationName").getAsString() : null;
            OperationDefinition op = null;
            for (Definition<?> d : doc.getDefinitions()) {
                if (d instanceof FragmentDefinition) g.fragments.put(((FragmentDefinition) d).getName(), (FragmentDefinition) d);
                if (d instanceof OperationDefinition && (name == null || name.equals(((OperationDefinition) d).getName()))) op = (OperationDefinition) d;
            }
            if (op == null) throw new IllegalArgumentException("no operation " + name + " in the document");
            JsonObject given = request.has("variables") && request.get("variables").isJsonObject() ? request.getAsJsonObject("variables") : new JsonObject();
            for (VariableDefinition v : op.getVariableDefinitions()) {
                // A declared variable that is neither given nor defaulted stays unset and reads as
                // null, where a server answers a missing non-null variable with a request error.
                if (given.has(v.getName())) g.variables.add(v.getName(), given.get(v.getName()));
                else if (v.getDefaultValue() != null) g.variables.add(v.getName(), g.value(v.getDefaultValue()));
            }
            // A subscription is answered once, from the "subscription" data, like a query.
            String type = op.getOperation() == OperationDefinition.Operation.MUTATION ? "Mutation"
                : op.getOperation() == OperationDefinition.Operation.SUBSCRIPTION ? "Subscription" : "Query";
            JsonElement root = endpoint.get(type.toLowerCase(Locale.ROOT));
            JsonObject data = g.object(root != null && root.isJsonObject() ? root.getAsJsonObject() : new JsonObject(), op.getSelectionSet(), type);
            // a null where the app's operation has a non-null field: an error, and null at the nearest nullable place
            JsonArray errors = new JsonArray();
            JsonElement checked = NonNull.apply(op.getName(), request.get("query").getAsString(), data, errors);
            if (errors.size() > 0) result.add("errors", errors);
            result.add("data", checked);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e.getMessage()));
            JsonArray errors = new JsonArray();
            errors.add(error);
            result.add("errors", errors);
        }
        return result;
    }

    /**
     * The data's answer for these arguments: a value {"$match": [{"args": {...}, "data": ...}, ...]} answers with the
     * data of the first case whose args all equal the request's (a case without args answers any); null when none
     * does. Any other value answers whatever the arguments.
     */
    static JsonElement match(JsonElement data, JsonObject args, String where) {
        if (data == null || !data.isJsonObject() || !data.getAsJsonObject().has("$match")) return data;
        for (JsonElement c : data.getAsJsonObject().getAsJsonArray("$match")) {
            JsonObject wanted = c.getAsJsonObject().has("args") ? c.getAsJsonObject().getAsJsonObject("args") : new JsonObject();
            boolean all = true;
            for (Map.Entry<String, JsonElement> w : wanted.entrySet()) all &= same(w.getValue(), args.get(w.getKey()));
            if (all) return c.getAsJsonObject().get("data");
        }
        System.err.println("[stand-in] no data for " + where + " with " + args);
        return null;
    }

    private static boolean same(JsonElement a, JsonElement b) {
        if (b == null) b = JsonNull.INSTANCE;
        // Primitives also compare as strings, so an argument 5 matches a case value "5", which a
        // server's typed input coercion would not accept.
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) return a.equals(b) || a.getAsString().equals(b.getAsString());
        return a.equals(b);
    }

    private JsonObject object(JsonObject data, SelectionSet set, String fallbackType) {
        String type = data.has("__typename") ? data.get("__typename").getAsString() : firstCondition(set, fallbackType);
        JsonObject out = new JsonObject();
        collect(data, set, type, out);
        return out;
    }

    private void collect(JsonObject data, SelectionSet set, String type, JsonObject out) {
        for (Selection<?> s : set.getSelections()) {
            if (!included(((DirectivesContainer<?>) s).getDirectives())) continue;
            if (s instanceof Field) {
                Field f = (Field) s;
                String key = f.getResultKey();
                JsonElement v;
                if (f.getName().equals("__typename")) v = new JsonPrimitive(type);
                else {
                    JsonObject args = new JsonObject();
                    for (Argument a : f.getArguments()) args.add(a.getName(), value(a.getValue()));
                    v = complete(match(data.get(f.getName()), args, type + "." + f.getName()), f.getSelectionSet(), f.getName());
                }
                out.add(key, merge(out.get(key), v));
            } else if (s instanceof InlineFragment) {
                InlineFragment i = (InlineFragment) s;
                if (i.getTypeCondition() == null || applies(i.getTypeCondition().getName(), type)) collect(data, i.getSelectionSet(), type, out);
            } else if (s instanceof FragmentSpread) {
                FragmentDefinition d = fragments.get(((FragmentSpread) s).getName());
                if (d == null) throw new IllegalArgumentException("unknown fragment " + ((FragmentSpread) s).getName());
                if (applies(d.getTypeCondition().getName(), type)) collect(data, d.getSelectionSet(), type, out);
            }
        }
    }

    private JsonElement complete(JsonElement v, SelectionSet set, String fieldName) {
        if (v == null || v.isJsonNull()) return JsonNull.INSTANCE;
        if (set == null) return v; // a scalar, or a JSON scalar given whole
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : v.getAsJsonArray()) a.add(complete(e, set, fieldName));
            return a;
        }
        if (!v.isJsonObject()) return v;
        // Without a schema, an object lacking __typename takes its type from the field name, e.g.
        // "viewer" gives "Viewer".
        return object(v.getAsJsonObject(), set, Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1));
    }

    /** A field selected twice (directly and through fragments) answers once, with both selections. */
    private static JsonElement merge(JsonElement old, JsonElement v) {
        if (old != null && old.isJsonObject() && v.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet())
                old.getAsJsonObject().add(e.getKey(), merge(old.getAsJsonObject().get(e.getKey()), e.getValue()));
            return old;
        }
        if (old != null && old.isJsonArray() && v.isJsonArray() && old.getAsJsonArray().size() == v.getAsJsonArray().size()) {
            for (int i = 0; i < v.getAsJsonArray().size(); i++) old.getAsJsonArray().set(i, merge(old.getAsJsonArray().get(i), v.getAsJsonArray().get(i)));
            return old;
        }
        return v;
    }

    private boolean applies(String condition, String type) {
        if (condition.equals(type)) return true;
        JsonElement concrete = possibleTypes.get(condition);
        return concrete != null && concrete.isJsonArray() && concrete.getAsJsonArray().contains(new JsonPrimitive(type));
    }

    /** Data without __typename: the type of the selection's first fragment, else one named after the field. */
    private String firstCondition(SelectionSet set, String fallback) {
        for (Selection<?> s : set.getSelections()) {
            if (s instanceof InlineFragment && ((InlineFragment) s).getTypeCondition() != null) return ((InlineFragment) s).getTypeCondition().getName();
            if (s instanceof FragmentSpread && fragments.containsKey(((FragmentSpread) s).getName()))
                return fragments.get(((FragmentSpread) s).getName()).getTypeCondition().getName();
        }
        return fallback;
    }

    private boolean included(List<Directive> directives) {
        for (Directive d : directives) {
            Argument ifArg = d.getArgument("if");
            if (ifArg == null) continue;
            boolean on = value(ifArg.getValue()).getAsBoolean();
            // Only @include and @skip with an "if" argument act; every other directive is ignored.
            if (d.getName().equals("include") && !on || d.getName().equals("skip") && on) return false;
        }
        return true;
    }

    /** An argument's value as JSON, variables resolved. */
    private JsonElement value(Value<?> v) {
        if (v instanceof VariableReference) {
            JsonElement given = variables.get(((VariableReference) v).getName());
            return given == null ? JsonNull.INSTANCE : given;
        }
        if (v instanceof StringValue) return new JsonPrimitive(((StringValue) v).getValue());
        if (v instanceof IntValue) return new JsonPrimitive(((IntValue) v).getValue());
        if (v instanceof FloatValue) return new JsonPrimitive(((FloatValue) v).getValue());
        if (v instanceof BooleanValue) return new JsonPrimitive(((BooleanValue) v).isValue());
        if (v instanceof EnumValue) return new JsonPrimitive(((EnumValue) v).getName());
        if (v instanceof ArrayValue) {
            JsonArray a = new JsonArray();
            for (Value<?> e : ((ArrayValue) v).getValues()) a.add(value(e));
            return a;
        }
        if (v instanceof ObjectValue) {
            JsonObject o = new JsonObject();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) o.add(f.getName(), value(f.getValue()));
            return o;
        }
        return JsonNull.INSTANCE;
    }
}
