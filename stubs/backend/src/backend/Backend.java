// Stand-in for the car-rental GraphQL backend that the app's Apollo client talks to (the real
// service can't be had): a small server on 127.0.0.1 that answers POST /graphql for every
// operation in com.pelrovo, on an in-memory store seeded from stubs/backend/data.json.
// graphql-java parses, validates and executes; schema.graphqls beside this file is the schema.
// Sign-in is a stand-in: requestPasscode prints the passcode to this server's log. Card, Tabby
// and Tamara checkouts stay unpaid unless a test's own call to pay(checkoutId) settles one.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.Scalars;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.WiringFactory;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            // Any list as a JSON array: Gson would otherwise look up a constructor of the list's own
            // class, which the JDK's immutable lists (an empty answer from graphql-java) hide.
            .registerTypeHierarchyAdapter(List.class, (JsonSerializer<List<?>>) (list, type, context) -> {
                JsonArray array = new JsonArray();
                for (Object item : list) array.add(context.serialize(item));
                return array;
            }).create();

    /** The store: each GraphQL type name holds its records, plain JSON-like maps. */
    final Map<String, List<Map<String, Object>>> db;
    final Map<String, Object> settings;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> passcodes = new HashMap<>();
    final Map<String, OffsetDateTime> passcodeExpiry = new HashMap<>();
    final Map<String, Map<String, Object>> checkouts = new HashMap<>();
    private final HttpServer http;
    private final GraphQL graphQL;

    private Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/data.json")) {
            db = GSON.fromJson(new InputStreamReader(Objects.requireNonNull(in, "data.json"), StandardCharsets.UTF_8),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
        }
        settings = db.remove("Settings").get(0);
        String sdl;
        try (InputStream in = Backend.class.getResourceAsStream("schema.graphqls")) {
            sdl = new String(Objects.requireNonNull(in, "schema.graphqls").readAllBytes(), StandardCharsets.UTF_8);
        }
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(stringScalar("ISO8601DateTime")).scalar(stringScalar("ISO8601Date"))
                .wiringFactory(new WiringFactory() {
                    @Override
                    public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
                        return Backend.this::field;
                    }
                });
        new Resolvers(this).wire(wiring);
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring.build()))
                .defaultDataFetcherExceptionHandler(parameters -> {
                    Throwable e = parameters.getException();
                    var error = GraphqlErrorBuilder.newError().path(parameters.getPath())
                            .location(parameters.getSourceLocation()).message(String.valueOf(e.getMessage()));
                    if (e instanceof Failure f && f.code != null) error.extensions(Map.of("code", f.code));
                    if (!(e instanceof Failure)) e.printStackTrace();
                    return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error.build()).build());
                })
                .build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with a fresh store on the given loopback port (0: any free port). */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /** The address to give the app as backend.url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/graphql";
    }

    public void stop() {
        http.stop(0);
    }

    /** The passcode last printed for this mobile number, for a test that signs in. */
    public String passcode(String mobile) {
        return passcodes.get(mobile);
    }

    /** A test's own call: the payment behind this checkout id is made. */
    public void pay(String checkoutId) {
        checkouts.get(checkoutId).put("paid", true);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + backend.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/checkout/")) {
                Map<String, Object> checkout = checkouts.get(path.substring("/checkout/".length()));
                String page = checkout == null ? "unknown checkout" : b(checkout.get("paid")) ? "paid" : "unpaid";
                respond(exchange, checkout == null ? 404 : 200, "text/plain", page);
                return;
            }
            if (path.startsWith("/images/")) {
                Map<String, Object> image = find("Image", path.substring("/images/".length()));
                byte[] bytes = image == null ? new byte[0] : Base64.getMimeDecoder().decode(s(image.get("data")).replaceFirst("^data:[^,]*,", ""));
                exchange.sendResponseHeaders(image == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
                exchange.getResponseBody().write(bytes);
                return;
            }
            Map<String, Object> body = m(GSON.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Object.class));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer\\s*", "");
            String userId = sessions.get(token);
            Map<String, Object> variables = body.get("variables") == null ? Map.of() : m(body.get("variables"));
            // the language the app names: its Accept-Language, else the one it set as the device's locale
            String language = exchange.getRequestHeaders().getFirst("Accept-Language");
            if (language == null && userId != null) language = s(find("User", userId).get("locale"));
            ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                    .query(s(body.get("query"))).operationName(s(body.get("operationName"))).variables(variables)
                    .graphQLContext(userId == null ? Map.of() : Map.of("userId", userId, "token", token))
                    .graphQLContext(Map.of("language", Objects.toString(language, ""))).build());
            respond(exchange, 200, "application/json", GSON.toJson(result.toSpecification()));
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static GraphQLScalarType stringScalar(String name) {
        return GraphQLScalarType.newScalar(Scalars.GraphQLString).name(name).description(null).build();
    }

    /**
     * Every field without its own resolver: the record's value of that name; else the record
     * named by its "<field>Id"; a list of ids turns into those records; a missing list of a
     * stored type is the records that point back here ("<parent type>Id"). Arguments filter it.
     * A text that the record also holds in Arabic ("arName", "nameAr") is answered in the language the app names.
     */
    Object field(DataFetchingEnvironment env) {
        if (!(env.getSource() instanceof Map<?, ?> source)) return null;
        String name = env.getFieldDefinition().getName();
        String type = GraphQLTypeUtil.unwrapAll(env.getFieldType()).getName();
        boolean list = GraphQLTypeUtil.isList(GraphQLTypeUtil.unwrapNonNull(env.getFieldType()));
        Object arabic = source.get("ar" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        if (arabic == null) arabic = source.get(name + "Ar");
        Object value = "ar".equals(env.getGraphQlContext().get("language")) && arabic != null ? arabic : source.get(name);
        if (!db.containsKey(type)) return value;
        if (value == null && !list && source.get(name + "Id") != null) return find(type, source.get(name + "Id"));
        if (!list) return value;
        List<Map<String, Object>> items = new ArrayList<>();
        if (value == null) {
            String parent = ((GraphQLObjectType) env.getParentType()).getName();
            String key = Character.toLowerCase(parent.charAt(0)) + parent.substring(1) + "Id";
            for (Map<String, Object> item : all(type)) if (same(item.get(key), source.get("id"))) items.add(item);
        } else {
            for (Object item : l(value)) items.add(item instanceof Map ? m(item) : find(type, item));
        }
        items.removeIf(item -> item == null || env.getArguments().entrySet().stream()
                .anyMatch(a -> a.getValue() != null && !same(a.getValue(), item.get(a.getKey()))));
        return items;
    }

    // ---- the store

    List<Map<String, Object>> all(String type) {
        return db.computeIfAbsent(type, k -> new ArrayList<>());
    }

    Map<String, Object> find(String type, Object id) {
        if (id == null) return null;
        for (Map<String, Object> item : all(type)) if (same(item.get("id"), id)) return item;
        return null;
    }

    /** Stores a new record under the next free id. */
    Map<String, Object> add(String type, Map<String, Object> item) {
        long next = 1;
        for (Map<String, Object> other : all(type)) next = Math.max(next, Long.parseLong(s(other.get("id"))) + 1);
        item.put("id", String.valueOf(next));
        all(type).add(item);
        return item;
    }

    String newToken(String userId) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String claims = GSON.toJson(Map.of("sub", userId, "jti", UUID.randomUUID().toString()));
        String token = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID();
        sessions.put(token, userId);
        return token;
    }

    // ---- small helpers for JSON-like values

    @SuppressWarnings("unchecked")
    static Map<String, Object> m(Object value) {
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Object> l(Object value) {
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }

    static String s(Object value) {
        if (value instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return value == null ? null : value.toString();
    }

    static double d(Object value) {
        return value == null ? 0 : value instanceof Number n ? n.doubleValue() : Double.parseDouble(value.toString());
    }

    static boolean b(Object value) {
        return Boolean.TRUE.equals(value);
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && Objects.equals(s(a), s(b));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** An error the app reads: its message, and the code it looks for in the extensions. */
    static final class Failure extends RuntimeException {
        final String code;

        Failure(String message, String code) {
            super(message, null, false, false);
            this.code = code;
        }
    }
}
