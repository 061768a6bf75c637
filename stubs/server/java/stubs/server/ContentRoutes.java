/*
 * Registers GET routes on a ReplacementServer from content.json, which dataDir finds by walking up
 * from the working directory. Each image is served under files/, and each item in frames, filters,
 * stickers and grid2Shapes gets a ZipCrypto zip of its data/zips folder with password
 * PASSWORD_PREFIX plus the item's "pass". The list routes page a content array by the "page" and
 * "size" fields (a missing or non-numeric value falls back to 1 and 20; page 2, size 20 gives
 * matches 20 to 39). Where relevant they filter by categoryId, then map each item to absolute
 * image and zip URLs plus repBqf, the Base64 of its pass. Responses that carry zip links get
 * PASSWORD_HEADERS added. Files are read once at registration and held in memory, so changes in
 * the data folder need a restart.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The replacement server's content endpoints (the API interfaces ItemLoader, AccountApi, FilterApi,
 * TileDataSource and PageLoader, and UserApi's colour list): frame, grid1, filter and sticker
 * categories and lists, the Home page, grid2 shapes and the scroll editor's background colours,
 * served page by page from stubs/server/data/content.json, with the
 * placeholder images under data/images and the content zips built from data/zips.
 *
 * Each content zip is encrypted (ZipCrypto) with a password the app derives as its own code does
 * (SecureHeaderCrypto.buildHeaderJson + CharArrayConverter.decode): the Bread-Rep-B6yc header
 * modulo 10 picks one of ten Bread-Rep-* headers, whose value without its last two characters is
 * the password's prefix, and the item's repBqf (Base64) is the rest.
 */
public final class ContentRoutes {
    /** B6yc = 3 picks key "34", which SecureHeaderCrypto fills from Bread-Rep-Xqn. */
    static final String PASSWORD_PREFIX = "crumb";

    static final String[][] PASSWORD_HEADERS = {
            {"Bread-Rep-B6yc", "3"},
            {"Bread-Rep-Ye3", "toast1q"}, {"Bread-Rep-Yet", "bagel2w"}, {"Bread-Rep-Kkl", "scone3e"},
            {"Bread-Rep-Xqn", PASSWORD_PREFIX + "r4"}, {"Bread-Rep-Roy", "crust5t"}, {"Bread-Rep-Rds", "wheat6y"},
            {"Bread-Rep-Pjc", "dough7u"}, {"Bread-Rep-Gjs", "flour8i"}, {"Bread-Rep-Pom", "yeast9o"},
            {"Bread-Rep-Uge", "grain0p"},
    };

    private ContentRoutes() {
    }

    /** The password of a content item whose part (repBqf before Base64) is [part]. */
    public static String password(String part) {
        return PASSWORD_PREFIX + part;
    }

    public static void register(ReplacementServer server) {
        try {
            registerRoutes(server);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static void registerRoutes(ReplacementServer server) throws IOException {
        File data = dataDir();
        JsonObject content = JsonParser.parseString(
                new String(Files.readAllBytes(new File(data, "content.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        String base = server.baseUrl();

        File[] images = new File(data, "images").listFiles();
        for (File image : images == null ? new File[0] : images) {
            byte[] bytes = Files.readAllBytes(image.toPath());
            server.route("GET", "files/" + image.getName(), r -> new ReplacementServer.Response(200, "image/png", bytes));
        }
        // One zip per item, encrypted with that item's password.
        File zips = Files.createTempDirectory("content-zips").toFile();
        for (String list : new String[]{"frames", "filters", "stickers", "grid2Shapes"}) {
            for (JsonElement element : content.getAsJsonArray(list)) {
                JsonObject item = element.getAsJsonObject();
                File zip = buildZip(new File(data, "zips/" + item.get("zip").getAsString()), zips, item.get("pass").getAsString());
                byte[] bytes = Files.readAllBytes(zip.toPath());
                server.route("GET", "files/" + zip.getName(), r -> new ReplacementServer.Response(200, "application/zip", bytes));
            }
        }

        JsonArray frames = content.getAsJsonArray("frames");
        server.route("GET", "frame/category", r -> ReplacementServer.ok(page(r, content.getAsJsonArray("frameCategories"), x -> true)));
        server.route("GET", "grid1/category", r -> ReplacementServer.ok(page(r, content.getAsJsonArray("grid1Categories"), x -> true)));
        server.route("GET", "frame/list", r -> withPasswords(ReplacementServer.ok(
                map(page(r, frames, f -> f.get("categoryId").getAsString().equals(r.fields.get("categoryId"))), f -> frame(f, base)))));
        server.route("GET", "frame/detail", r -> {
            for (JsonElement f : frames) {
                if (f.getAsJsonObject().get("templateId").getAsString().equals(r.fields.get("templateId"))) {
                    return withPasswords(ReplacementServer.ok(frame(f.getAsJsonObject(), base)));
                }
            }
            return ReplacementServer.envelope(404, "No such frame", null);
        });
        server.route("GET", "homepage/index", r -> {
            JsonObject home = new JsonObject();
            home.add("bannerList", map(content.getAsJsonArray("banners"), b -> {
                JsonObject banner = new JsonObject();
                banner.add("bannerId", b.get("bannerId"));
                banner.addProperty("preview", base + "files/" + b.get("image").getAsString());
                banner.add("jumpType", b.get("jumpType"));
                banner.add("jumpContent", b.get("jumpContent"));
                return banner;
            }));
            JsonArray templates = new JsonArray();
            for (JsonElement id : content.getAsJsonArray("homeTemplates")) {
                for (JsonElement f : frames) {
                    if (f.getAsJsonObject().get("templateId").equals(id)) {
                        templates.add(frame(f.getAsJsonObject(), base));
                    }
                }
            }
            home.add("templateList", templates);
            return withPasswords(ReplacementServer.ok(home));
        });
        server.route("GET", "filter/category", r -> ReplacementServer.ok(page(r, content.getAsJsonArray("filterCategories"), x -> true)));
        server.route("GET", "filter/list", r -> withPasswords(ReplacementServer.ok(map(
                page(r, content.getAsJsonArray("filters"), f -> f.get("categoryId").getAsString().equals(r.fields.get("categoryId"))),
                f -> item(f, base, "preview", "url", "filterId", "filterName", "productType", "isUnlock")))));
        server.route("GET", "sticker/category", r -> ReplacementServer.ok(page(r, content.getAsJsonArray("stickerCategories"), x -> true)));
        server.route("GET", "sticker/list", r -> withPasswords(ReplacementServer.ok(map(
                page(r, content.getAsJsonArray("stickers"), s -> s.get("categoryId").getAsString().equals(r.fields.get("categoryId"))),
                s -> item(s, base, "thumb", "image", "stickerId", "blendMode", "productType", "isUnlock")))));
        server.route("GET", "scroll/background/color", r -> ReplacementServer.ok(page(r, content.getAsJsonArray("scrollBackgroundColors"), x -> true)));
        server.route("GET", "grid2/shape", r -> withPasswords(ReplacementServer.ok(map(
                page(r, content.getAsJsonArray("grid2Shapes"), x -> true),
                s -> item(s, base, "preview", "url", "shapeId", "name", "productType", "isUnlock")))));
    }

    /** stubs/server/data, found from the working directory (the module or the project root). */
    static File dataDir() {
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File data = new File(dir, "stubs/server/data");
            if (new File(data, "content.json").isFile()) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/server/data not found above " + System.getProperty("user.dir"));
    }

    private static File buildZip(File folder, File into, String part) throws IOException {
        File zip = new File(into, "zip" + part + ".zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        File[] files = folder.listFiles();
        if (files == null || files.length == 0) {
            throw new IOException("No content in " + folder);
        }
        Arrays.sort(files);
        try (ZipFile zipFile = new ZipFile(zip, password(part).toCharArray())) {
            zipFile.addFiles(Arrays.asList(files), parameters);
        }
        return zip;
    }

    /** A frame as FrameDataJsonAdapter reads it. */
    private static JsonObject frame(JsonObject f, String base) {
        JsonObject frame = item(f, base, "preview", "url", "templateId", "name", "templateType", "picNum",
                "previewWidth", "previewHeight", "productType", "isUnlock");
        frame.addProperty("thumb", base + "files/" + f.get("image").getAsString());
        return frame;
    }

    /** The named fields of a data item, its image under [imageField], its zip under [zipField] and repBqf. */
    private static JsonObject item(JsonObject source, String base, String imageField, String zipField, String... fields) {
        JsonObject item = new JsonObject();
        for (String field : fields) {
            item.add(field, source.get(field));
        }
        String part = source.get("pass").getAsString();
        item.addProperty(imageField, base + "files/" + source.get("image").getAsString());
        item.addProperty(zipField, base + "files/zip" + part + ".zip");
        item.addProperty("repBqf", Base64.getEncoder().encodeToString(part.getBytes(StandardCharsets.UTF_8)));
        return item;
    }

    /** The page "page" (from 1) of "size" items of the list that match. */
    private static JsonArray page(ReplacementServer.Request request, JsonArray list, Predicate<JsonObject> filter) {
        int page = parse(request.fields, "page", 1);
        int size = parse(request.fields, "size", 20);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : list) {
            if (filter.test(element.getAsJsonObject())) {
                matching.add(element.getAsJsonObject());
            }
        }
        JsonArray answer = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(matching.size(), from + size); i++) {
            JsonObject copy = matching.get(i).deepCopy();
            answer.add(copy);
        }
        return answer;
    }

    private static JsonArray map(JsonArray list, java.util.function.Function<JsonObject, JsonObject> mapper) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : list) {
            answer.add(mapper.apply(element.getAsJsonObject()));
        }
        return answer;
    }

    private static int parse(Map<String, String> fields, String name, int fallback) {
        try {
            return Integer.parseInt(fields.get(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static ReplacementServer.Response withPasswords(ReplacementServer.Response response) {
        for (String[] header : PASSWORD_HEADERS) {
            response.header(header[0], header[1]);
        }
        return response;
    }
}
