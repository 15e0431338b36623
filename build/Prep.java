/*
 * Prepares generated inputs before compilation in three stages that must run in order. AAR
 * unpacking and resource rewriting feed a single aapt run, and that run's R.txt symbols then give
 * every R class its values. A stamp holding the sorted AAR lists skips unpacking when nothing
 * changed, but aapt and staging run every time and start from emptied output folders. All paths
 * are relative to the working directory, so the step expects the project root there. A failure
 * ends main with an exception, including a non-zero aapt exit.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin in generate-sources (no dependencies, run as `java build/Prep.java <framework-res.apk>`):
 * 1. unpacks the AARs that Maven resolved (target/aars.txt, target/test-aars.txt) into target/classes (test ones into
 *    target/test-classes), with their res/ rewritten so that Debian's aapt 1 and its API-29 framework-res.apk accept them;
 * 2. runs aapt over src/main/res and those res/ folders: the app's R (final fields), an R per AAR package and one for
 *    com.alberio.common, and the resource apk that Robolectric reads (test_config.properties);
 * 3. stages src/main/java minus the files named in build/kept-out.txt into target/staged-src, the folder both compilers read.
 */
public class Prep {
    static final Path TARGET = Paths.get("target");
    static final String APP_PACKAGE = "com.alberio.yaoxia";
    /**
     * Each package listed here gets a copy of the app's R with only its package line changed, so
     * its fields hold the same values as the app's.
     */
    static final String[] APP_R_COPIES = {"com.alberio.common"};

    public static void main(String[] args) throws Exception {
        // Path of the framework resource apk, later passed to aapt as -I.
        String framework = args[0];
        List<String> aars = readList(TARGET.resolve("aars.txt"));
        List<String> testAars = new ArrayList<>(readList(TARGET.resolve("test-aars.txt")));
        // AARs already on the main list are unpacked only into classes, so the test list keeps
        // just the test-only ones.
        testAars.removeAll(aars);
        Path stamp = TARGET.resolve("aar/.stamp");
        // With aars [a.aar, b.aar] and test [t.aar] this is "a.aar\nb.aar\n--\nt.aar". readList
        // sorts, so a new resolution order alone does not force a re-unpack. The separator makes
        // moving an AAR between lists count as a change.
        String stampText = String.join("\n", aars) + "\n--\n" + String.join("\n", testAars);
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(stampText)) {
            // All three folders are emptied so nothing from a removed AAR lingers before
            // everything is unpacked again.
            deleteTree(TARGET.resolve("aar"));
            deleteTree(TARGET.resolve("classes"));
            deleteTree(TARGET.resolve("test-classes"));
            for (String aar : aars) unpack(aar, TARGET.resolve("classes"));
            for (String aar : testAars) unpack(aar, TARGET.resolve("test-classes"));
            Files.createDirectories(stamp.getParent());
            // The stamp is written only after every unpack succeeded, so a failed run unpacks
            // again next time. The .classes record lists exactly what unpacking put into classes.
            Files.writeString(stamp, stampText);
            Files.write(TARGET.resolve("aar/.classes"), listFiles(TARGET.resolve("classes")));
        }
        // classes left from an earlier compile (a file since put back on the kept-out list) must not satisfy a caller
        Set<String> unpacked = new HashSet<>(Files.readAllLines(TARGET.resolve("aar/.classes")));
        // The record and this walk both come from listFiles, so paths compare as strings in the
        // same form.
        for (String f : listFiles(TARGET.resolve("classes"))) {
            if (!unpacked.contains(f)) Files.delete(Paths.get(f));
        }
        // aapt must follow unpacking: it reads each AAR's res-aapt, R.txt and manifest.
        runAapt(framework, aars);
        stageSources();
    }

    static List<String> listFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(Files::isRegularFile).map(Path::toString).collect(Collectors.toList());
        }
    }

    static List<String> readList(Path p) throws IOException {
        if (!Files.exists(p)) return List.of();
        // The file holds one line of paths joined by the platform path separator. trim drops the
        // trailing newline from the last entry, blank pieces are skipped, and sorting makes the
        // stamp independent of order.
        return Arrays.stream(Files.readString(p).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).sorted().collect(Collectors.toList());
    }

    static Path aarDir(String aar) {
        // For ".../foo-1.2.aar" this gives target/aar/foo-1.2. Two AARs with the same file name
        // share one folder.
        String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
        return TARGET.resolve("aar").resolve(name);
    }

    static void unpack(String aar, Path classes) throws IOException {
        Path dir = aarDir(aar);
        // The whole AAR goes into its own folder, because its R.txt, manifest and res are read
        // from there later.
        unzip(Files.newInputStream(Paths.get(aar)), dir, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            // Jar metadata is dropped, with two exceptions. META-INF/MANIFEST.MF is skipped, while
            // META-INF/x.kotlin_module and anything under META-INF/services/ are kept. Jars unzip
            // in list order, and a later one overwrites same-named entries.
            unzip(Files.newInputStream(jar), classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module")
                    || n.startsWith("META-INF/services/"));
        }
        // The rewritten copy goes to res-aapt beside the untouched res, and only res-aapt is given
        // to aapt.
        if (Files.isDirectory(dir.resolve("res"))) rewriteRes(dir.resolve("res"), dir.resolve("res-aapt"));
    }

    static void unzip(InputStream in, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                // After normalize, an entry name with ".." that would land outside the target
                // folder fails this test and is skipped.
                if (!out.startsWith(to)) continue;
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry from the ZipInputStream. Existing files
                // are replaced.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches a macro whose body contains no tags. Group 1 is the name and group 2 the text.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * Finds the first -vNN qualifier ending a segment. In "values-night-v31" it gives 31, and
     * "drawable-anydpi-v26" gives 26.
     */
    static final Pattern QUALIFIER_API = Pattern.compile("-v(\\d+)(?=-|$)");
    static final Pattern ID_REF = Pattern.compile("@(?:\\+)?id/([A-Za-z0-9_.]+)");

    /** Copies an AAR's res/ in a form aapt 1 with API-29 framework resources accepts. */
    static void rewriteRes(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Set<String> ids = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        // Macros are gathered from every file before any is rewritten, so a use in one file
        // resolves even when another file defines it. A later definition of the same name
        // overwrites an earlier one.
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            String text = Files.readString(f);
            Matcher m = MACRO.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher api = QUALIFIER_API.matcher(folder);
            // Folders qualified above API 29 are left out entirely: values-v31 is skipped,
            // values-v21 is kept.
            if (api.find() && Integer.parseInt(api.group(1)) > 29) continue;
            Path dest = out.resolve(res.relativize(f));
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            String text = Files.readString(f);
            // Definitions are removed. A use is replaced only where it ends an attribute value
            // (quote) or element text (<), so "@macro/m" with body @dimen/d becomes "@dimen/d".
            text = MACRO.matcher(text).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) {
                text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            }
            // Both the self-closing and the empty-element form of an id declaration become the
            // item form.
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // The format is dropped from android: attribute declarations whichever order name and
            // format appear in.
            text = text.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // A dimen ending in % becomes a fraction item: <dimen name="a">50%</dimen> turns into
            // <item type="dimen" format="fraction" name="a">50%</item>.
            text = text.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // lStar is removed in all three forms: as a view attribute, as a style item, and as a
            // declared attr.
            text = text.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            text = text.replaceAll("<item\\s+name=\"android:lStar\"[^>]*>[^<]*</item>", "");
            text = text.replaceAll("<attr\\s+name=\"android:lStar\"\\s*/>", "");
            // Only files outside values folders are scanned for id references.
            if (!folder.startsWith("values")) {
                Matcher m = ID_REF.matcher(text);
                while (m.find()) ids.add(m.group(1));
            }
            Files.writeString(dest, text);
        }
        // A layout using @+id/title yields <item type="id" name="title"/> in values/prep_ids.xml,
        // so every referenced id is declared. The TreeSet removes duplicates and sorts the names.
        // No file is written when there are no ids.
        if (!ids.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            Files.createDirectories(out.resolve("values"));
            Files.writeString(out.resolve("values/prep_ids.xml"), sb.append("</resources>\n").toString());
        }
    }

    static void runAapt(String framework, List<String> aars) throws Exception {
        Path gen = TARGET.resolve("generated-sources/r");
        Path symbols = TARGET.resolve("r-symbols");
        deleteTree(gen);
        deleteTree(symbols);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -f overwrites, -m creates package folders under -J, and --auto-add-overlay lets later -S
        // folders add new resources. Among -S folders the first match wins, so src/main/res
        // overrides the AAR resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", framework, "-S", "src/main/res"));
        List<Path> withRes = new ArrayList<>();
        for (String aar : aars) {
            Path res = aarDir(aar).resolve("res-aapt");
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
                // withRes remembers only the AARs that have resources. Their R classes are built
                // further down.
                withRes.add(aarDir(aar));
            }
        }
        if (Files.isDirectory(Paths.get("src/main/assets"))) {
            cmd.add("-A");
            cmd.add("src/main/assets");
        }
        // -J receives R.java, -F the resource apk, and --output-text-symbols the R.txt read below.
        cmd.addAll(List.of("-J", gen.toString(), "-F", TARGET.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build output.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // A line such as "int id title 0x7f080001" gives the key "id title". The four-way
            // split keeps an array value like "{ 0x1, 0x2 }" whole.
            String[] parts = line.split(" ", 4);
            appSymbols.put(parts[1] + " " + parts[2], line);
        }
        // aapt writes the app's R under the folder of its manifest package.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String appRText = Files.readString(appR);
        for (String pkg : APP_R_COPIES) {
            writeFile(gen.resolve(pkg.replace('.', '/')).resolve("R.java"),
                    appRText.replace("package " + APP_PACKAGE + ";", "package " + pkg + ";"));
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Path dir : withRes) {
            Path rtxt = dir.resolve("R.txt");
            // An AAR without an R.txt gets no R class.
            if (!Files.exists(rtxt)) continue;
            String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // AARs without a package attribute, or with the app's own package, are skipped because
            // aapt already wrote that R.
            if (!m.find() || m.group(1).equals(APP_PACKAGE)) continue;
            // AARs sharing one package merge into a single set of keys and one R class.
            Set<String> keys = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) keys.add(parts[1] + " " + parts[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String key : e.getValue()) {
                // Values come from the app's own symbols, so every R agrees with the one resource
                // table in resources.ap_.
                String line = appSymbols.get(key);
                // android:lStar (API 31) is left out for aapt's API-29 framework: X_android_lStar reads X_lStar
                if (line == null && key.contains("_android_lStar")) {
                    String alias = appSymbols.get(key.replace("_android_lStar", "_lStar"));
                    if (alias != null) line = alias.replace("_lStar ", "_android_lStar ");
                }
                // Keys aapt did not produce are dropped, for example resources that existed only
                // in folders skipped for API above 29.
                if (line == null) continue;
                String[] parts = line.split(" ", 4);
                // The line "int id title 0x7f080001" becomes "public static final int title =
                // 0x7f080001;" inside the nested class id. The TreeMap sorts the nested classes.
                classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("    public static final ").append(parts[0]).append(' ').append(parts[2]).append(" = ")
                        .append(parts[3].replace("{", "{ ").replace("}", " }")).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
                sb.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
            }
            writeFile(gen.resolve(e.getKey().replace('.', '/')).resolve("R.java"), sb.append("}\n").toString());
        }
        // Written after the clean in main, so it survives a re-unpack. Absolute paths keep it
        // valid whatever directory the tests run in.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        writeFile(config, "android_resource_apk=" + TARGET.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void stageSources() throws IOException {
        Set<String> keptOut = new HashSet<>();
        // The kept-out list must exist. Blank lines and lines starting with # are ignored.
        for (String line : Files.readAllLines(Paths.get("build/kept-out.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) keptOut.add(line);
        }
        Path src = Paths.get("src/main/java");
        Path staged = TARGET.resolve("staged-src");
        // Emptied first, so sources deleted from src or newly kept out do not linger.
        deleteTree(staged);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Paths are relative with forward slashes, such as com/x/Foo.kt, so list lines
                // match on any OS.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (keptOut.contains(rel)) continue;
                Path dest = staged.resolve(rel);
                Files.createDirectories(dest.getParent());
                // COPY_ATTRIBUTES keeps the source files' timestamps on the staged copies.
                Files.copy(f, dest, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    static void writeFile(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.writeString(p, text);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
