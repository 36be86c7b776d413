/*
 * Turns AAR dependencies and Android resource folders into what a plain javac and Robolectric
 * build needs, using the aapt v1 tool. Control runs from main's key=value options through run,
 * which explodes AARs onto a class directory, rewrites library XML so aapt v1 accepts it, runs
 * aapt to produce the resource apk and the app R, derives one R class per library package, checks
 * given R sources against the table and copies the sources to compile. Each step reads files the
 * earlier ones wrote under work= and gen=, so the order in run is fixed. The one mutable field,
 * frameworkExtras, is set before any aapt package call and read by every later one.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Android resource and AAR step of a plain Maven build (no Gradle, no Android SDK).
 * Run by the pom (exec-maven-plugin, generate-sources) as: java tools/AndroidResources.java key=value...
 *
 * 1. explodes every AAR that maven-dependency-plugin copied into aars= (main) and testAars= (test); the
 *    classes of classes.jar and libs/*.jar go into classes= (testClasses=), so javac, kotlinc and surefire
 *    see them (Maven puts no AAR on a class path); AARs still built on the old support library get
 *    their class references rewritten to AndroidX (as Gradle's jetifier would);
 * 2. makes library res/ digestible for Debian's aapt and its API 29 framework-res.apk:
 *    rewrites aapt2-only syntax (<id name/>, <macro>, fraction <dimen>, forward @id refs, format= on
 *    android: attrs) and links framework resources newer than API 29 (android:lStar, system_accent colors...)
 *    through a small package 0x01 built here with their real ids from android-all's android.R classes;
 *    pins the ids of the given R sources with <public> (publicFromR=true) - except attr ids other than
 *    0x7f01xxxx, which aapt v1 cannot place ("First type is not attr!"): attr and anim are checked by name;
 * 3. writes apk= (resources.apk for Robolectric) and the app R, then one R.java per library package from
 *    the AAR's R.txt with this table's values, into gen=;
 * 4. checks every id of the given R sources (givenR=, any package) against the table, fails on a
 *    difference (rMismatch=warn to go on); the generated app R is the one compiled (the given R files stay
 *    out of the build as its twin copy), copied into the app's other packages (given ones and ownR=);
 * 5. copies sources= less the given R files and the files that excluded= (README.md) lists under
 *    "- `src/main/java/...`" into sourcesOut=, the source root the pom compiles.
 */
public class AndroidResources {

    /**
     * Splits each argument at its first '=', so a value may itself contain '=' ("res=a=b" gives
     * key res, value "a=b"); a repeated key keeps its last value, and an argument without '='
     * stops the run at once.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new LinkedHashMap<>();
        for (String a : args) {
            int i = a.indexOf('=');
            if (i < 0) throw new IllegalArgumentException("expected key=value, got " + a);
            o.put(a.substring(0, i), a.substring(i + 1));
        }
        new AndroidResources(o).run();
    }

    /**
     * Options shared by every step: p() reads the required ones as paths, containsKey tests the
     * optional ones.
     */
    private final Map<String, String> o;
    /**
     * The aapt executable, "aapt" by default, which ProcessBuilder looks up on the PATH.
     */
    private final String aapt;
    /**
     * With the default of 999 fixRes never deletes a -vNN folder; only dropResAboveApi= turns that
     * pruning on.
     */
    private final int maxApi;
    /**
     * Null until buildFrameworkExtras runs, and still null when nothing is missing; aapt adds it
     * as an -I only when set, so both the probe and the final run see the same framework.
     */
    private Path frameworkExtras;

    AndroidResources(Map<String, String> o) {
        this.o = o;
        this.aapt = o.getOrDefault("aapt", "aapt");
        this.maxApi = Integer.parseInt(o.getOrDefault("dropResAboveApi", "999"));
    }

    /**
     * A missing required key fails with its name, so a misconfigured pom stops before any work is
     * done.
     */
    private Path p(String key) {
        String v = o.get(key);
        if (v == null) throw new IllegalArgumentException("missing " + key + "=");
        return Path.of(v);
    }

    void run() throws Exception {
        long t0 = System.currentTimeMillis();
        Path work = p("work");
        Path manifest = p("manifest");
        Path appRes = p("res");
        Path framework = p("framework");
        Path gen = p("gen");
        Path apk = p("apk");
        // The work directory must exist before frameworkNames writes its cache file into it.
        Files.createDirectories(work);

        // -- 1. explode AARs, classes onto the class path
        List<Lib> libs = explode(p("aars"), work.resolve("main"), p("classes"), Set.of());
        // Names of the main AARs, passed as the skip set so the test explosion leaves out AARs
        // already on the main class path.
        Set<String> mainNames = libs.stream().map(l -> l.name).collect(Collectors.toSet());
        // copy-dependencies cannot select test-only AARs (includeScope=test is everything): skip the main ones
        if (o.containsKey("testAars")) explode(p("testAars"), work.resolve("test"), p("testClasses"), mainNames);

        step("explode", t0);
        // The manifest's package attribute decides where aapt's -J writes the app R, and so the
        // generatedAppR path below.
        String appPackage = packageOf(manifest);
        // R sources given with the app (any package): compiled as they are, never generated
        Map<String, List<Path>> given = o.containsKey("givenR") ? givenRSources(p("givenR")) : Map.of();
        Set<String> extra = new LinkedHashSet<>();
        // Library packages that get a generated R: the app package is left out (aapt writes that R
        // itself), and so is any package with given R sources, which gets a copy of the app R
        // instead; the set removes duplicates when several AARs share a package.
        for (Lib lib : libs) if (lib.pkg != null && !lib.pkg.equals(appPackage) && !given.containsKey(lib.pkg)) extra.add(lib.pkg);
        // All given ids merged into one sorted map; mergeIds fails when two given packages
        // disagree on the same non-styleable name.
        Map<String, Long> givenIds = new TreeMap<>();
        for (Map.Entry<String, List<Path>> e : given.entrySet()) mergeIds(givenIds, readR(e.getValue()), e.getKey());
        // For example package com.example.app gives gen/com/example/app/R.java.
        Path generatedAppR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");

        // aaptBuild deletes and refills gen, so the library R classes and the copied app R must be
        // written after it.
        aaptBuild(libs, manifest, appRes, framework, appPackage, givenIds, gen, apk, work, t0);
        // library R classes from each AAR's R.txt with the ids of this table (aapt's --extra-packages would write
        // the whole R, some 2.6 MB, once per package: 55 packages gave 138 MB of sources)
        writeLibraryR(libs, extra, generatedAppR, gen);
        step("aapt", t0);

        // -- 4. the app's R: check the given sources against aapt's table; aapt's R is the one built, the given
        // R files stay out of the build as its twin copy, and the app's other packages get the same R
        if (!givenIds.isEmpty()) checkGivenR(givenIds, readR(List.of(generatedAppR)), !"warn".equals(o.get("rMismatch")));
        // Packages that receive a copy of the app R; the app package itself is removed because
        // aapt already wrote its R there.
        Set<String> own = new LinkedHashSet<>(given.keySet());
        if (o.containsKey("ownR")) own.addAll(List.of(o.get("ownR").split(",")));
        own.remove(appPackage);
        // Read once: the copies differ from it only in their package line, so every package shares
        // the same ids.
        String appR = Files.readString(generatedAppR);
        for (String pkg : own) {
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            // The package name is quoted so its dots match literally, and only the first package
            // declaration is replaced.
            Files.writeString(out, appR.replaceFirst("package " + Pattern.quote(appPackage) + ";", "package " + pkg + ";"));
        }
        // -- 5. the sources to build: src/main/java less the given R files and the files README.md keeps out
        if (o.containsKey("sources")) copySources(p("sources"), p("sourcesOut"), given);
        System.out.printf("[android-resources] %d AARs, %d library R packages, %s in %d ms%n",
                libs.size(), extra.size(), apk, System.currentTimeMillis() - t0);
    }

    /**
     * Steps 2 and 3: framework names are listed, library references to framework resources are
     * scanned, the extras package is built, then macros are collected from every library before
     * any file is rewritten, because fixRes deletes the <macro> definitions and a library may use
     * a macro another one defines.
     */
    void aaptBuild(List<Lib> libs, Path manifest, Path appRes, Path framework, String appPackage,
                   Map<String, Long> givenIds, Path gen, Path apk, Path work, long t0) throws Exception {
        // -- 2. make library resources readable for aapt v1
        Set<String> known = frameworkNames(framework, work.resolve("framework-names.txt"));
        // framework resources newer than framework-res.apk (API 29): a small package 0x01 with their real ids
        Set<String> refs = new java.util.TreeSet<>();
        // Only libraries that have a res folder are scanned.
        for (Lib lib : libs) if (Files.isDirectory(lib.res)) scanFrameworkRefs(lib.res, refs);
        // What remains are framework names the API 29 table lacks, such as attr/lStar.
        refs.removeAll(known);
        step("scan", t0);
        // Must run before fixRes: it adds every name it can link to known, and known decides which
        // android: attributes fixRes keeps.
        frameworkExtras = buildFrameworkExtras(refs, work.resolve("framework-extras"), known);
        step("extras", t0);
        Map<String, String> macros = new TreeMap<>();
        for (Lib lib : libs) if (Files.isDirectory(lib.res)) collectMacros(lib.res, macros);
        for (Lib lib : libs) if (Files.isDirectory(lib.res)) fixRes(lib, known, macros);

        step("fixRes", t0);
        // -- 3. aapt package
        Path genRes = work.resolve("generated-res");
        deleteTree(genRes);
        Files.createDirectories(genRes.resolve("values"));
        List<String> resDirs = new ArrayList<>();
        // The app's res comes first, then the generated values, then each library res in the
        // sorted AAR order of explode.
        resDirs.add(appRes.toString());
        resDirs.add(genRes.toString());
        for (Lib lib : libs) if (Files.isDirectory(lib.res)) resDirs.add(lib.res.toString());

        // Starts from the app's own <public> entries; a copy, because writePublicFromR adds to it.
        Map<String, Long> pins = new TreeMap<>(publicEntries(appRes));
        // Written before the probe, so every id that the app's public.xml pins is also defined
        // when the probe compiles.
        writePublicIds(pins, genRes.resolve("values").resolve("public-ids.xml"));
        if ("true".equals(o.get("publicFromR")) && !givenIds.isEmpty()) {
            // pass 1: which names does the table have at all?
            Path probe = work.resolve("r-probe");
            deleteTree(probe);
            Files.createDirectories(probe);
            // Probe run: no apk (no -F), only an R.java in the probe folder, whose names tell
            // which given ids the table has.
            aapt(manifest, framework, resDirs, probe, null, List.of());
            Map<String, Long> names = readR(List.of(probe.resolve(appPackage.replace('.', '/')).resolve("R.java")));
            // Adds a <public> for each given id that can be pinned and records it in pins.
            writePublicFromR(givenIds, names, pins, genRes.resolve("values").resolve("public-from-r.xml"));
        }
        // Rewritten so the ids just pinned from the given R also get defining items.
        writePublicIds(pins, genRes.resolve("values").resolve("public-ids.xml"));

        // Clearing gen removes R files of packages from earlier runs that no longer exist; aapt
        // then writes the app R into it.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.toAbsolutePath().getParent());
        // Final run: same inputs as the probe plus the apk and assets, with every pin in place.
        aapt(manifest, framework, resDirs, gen, apk, List.of());
    }

    /**
     * Matches README list lines that start with "- `src/main/java/...`"; group 1 is a path
     * relative to the README's folder.
     */
    static final Pattern EXCLUDED = Pattern.compile("^- `(src/main/java/[^`]+)`", Pattern.MULTILINE);

    void copySources(Path src, Path out, Map<String, List<Path>> given) throws IOException {
        Set<Path> skip = new java.util.HashSet<>();
        // Absolute, normalized paths, so they compare equal to the walked files whatever form the
        // options used.
        for (List<Path> l : given.values()) for (Path f : l) skip.add(f.toAbsolutePath().normalize());
        if (o.containsKey("excluded")) {
            // Paths in the list resolve against the README's folder; a README at the project root
            // makes "src/main/java/a/B.java" point into that project.
            Path base = p("excluded").toAbsolutePath().getParent();
            Matcher m = EXCLUDED.matcher(Files.readString(p("excluded")));
            while (m.find()) skip.add(base.resolve(m.group(1)).normalize());
        }
        // The output root is cleared, so deleted or newly excluded files do not stay compiled.
        deleteTree(out);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (skip.contains(f.toAbsolutePath().normalize())) continue;
                // The path relative to src keeps the package folders, so src/a/B.java lands at
                // out/a/B.java.
                Path to = out.resolve(src.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                n++;
            }
        }
        // The second count is the size of the skip set, listed entries included, whether or not
        // each was met in the walk.
        System.out.printf("[android-resources] %d source files to build, %d kept out%n", n, skip.size());
    }

    void step(String name, long t0) {
        // Timings print only when a verbose key is present; its value is ignored.
        if (o.containsKey("verbose")) System.out.printf("[android-resources] %s done at %d ms%n", name, System.currentTimeMillis() - t0);
    }

    /**
     * Builds one aapt package command: -m creates package folders under javaOut, where R.java
     * goes; a null apk makes a table-only run, as for the probe.
     */
    void aapt(Path manifest, Path framework, List<String> resDirs, Path javaOut, Path apk, List<String> extraPackages)
            throws Exception {
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-J", javaOut.toString()));
        // extras first: aapt sizes each type of package 0x01 by the first -I (lStar is attr entry 0x647 > 0x607)
        if (frameworkExtras != null) { cmd.add("-I"); cmd.add(frameworkExtras.toString()); }
        cmd.add("-I"); cmd.add(framework.toString());
        // The apk and the assets are added only on the run that writes an apk.
        if (apk != null) { cmd.add("-F"); cmd.add(apk.toString()); }
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        if (apk != null && o.containsKey("assets") && Files.isDirectory(p("assets"))) { cmd.add("-A"); cmd.add(p("assets").toString()); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        // Errors are merged into standard output, and the output is read to its end before
        // waitFor, so aapt cannot stall on a full pipe.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        List<String> out = new java.io.BufferedReader(new java.io.InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))
                .lines().collect(Collectors.toList());
        int rc = pr.waitFor();
        // the two packages 0x01 of unequal size make aapt's ResTable warn on every lookup of a new attr
        for (String l : out) if (rc != 0 || !l.contains("ResourceType W ")) System.out.println(l);
        if (rc != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    // ------------------------------------------------------------------ AARs

    static final class Lib {
        /**
         * name is the file name without ".aar", dir its exploded folder, res is dir/res and may
         * not exist, pkg is null when the AAR has no manifest.
         */
        final String name; final Path dir; final Path res; final String pkg;
        Lib(String name, Path dir, String pkg) { this.name = name; this.dir = dir; this.res = dir.resolve("res"); this.pkg = pkg; }
    }

    /**
     * Returns an empty list when the AAR folder is missing; the into folder is rebuilt, while
     * classes is only created, and existing files there are overwritten entry by entry.
     */
    List<Lib> explode(Path aars, Path into, Path classes, Set<String> skip) throws IOException {
        List<Lib> libs = new ArrayList<>();
        if (!Files.isDirectory(aars)) return libs;
        deleteTree(into);
        Files.createDirectories(classes);
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorted, so the order of libraries, of the -S folders and of overwrites in classes
            // stays the same from run to run.
            files = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // "foo-1.2.aar" becomes "foo-1.2", the form compared against the skip set and
            // SUPPORT_LIBS.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (skip.contains(name)) continue;
            Path dir = into.resolve(name);
            unzip(Files.newInputStream(aar), dir, e -> true);
            Path cj = dir.resolve("classes.jar");
            // The classes of classes.jar go into the shared class folder without manifests,
            // signature files or module-info.
            if (Files.exists(cj)) unzip(Files.newInputStream(cj), classes, AndroidResources::isClassPathEntry);
            // Runs after the unzip, because jetify rewrites the class files just extracted into
            // classes.
            if (Files.exists(cj) && SUPPORT_LIBS.matcher(name).matches()) jetify(cj, classes);
            Path jars = dir.resolve("libs");
            if (Files.isDirectory(jars)) {
                try (Stream<Path> s = Files.list(jars)) {
                    for (Path j : s.filter(f -> f.toString().endsWith(".jar")).sorted().collect(Collectors.toList()))
                        unzip(Files.newInputStream(j), classes, AndroidResources::isClassPathEntry);
                }
            }
            Path m = dir.resolve("AndroidManifest.xml");
            // The manifest's package later decides whether this library gets an R class of its
            // own.
            libs.add(new Lib(name, dir, Files.exists(m) ? packageOf(m) : null));
        }
        return libs;
    }

    /** AARs on Maven Central still built against the old support library (Gradle's jetifier would rewrite them). */
    static final Pattern SUPPORT_LIBS = Pattern.compile("refresh-(layout-kernel|header-material|footer-ball)-.*");
    /**
     * Prefixes are applied in turn to every string, so the specific entries must come before the
     * general ones: "android/support/v4/view/ViewPager" is matched before
     * "android/support/v4/view/", so ViewPager goes to the viewpager package and not to core/view.
     */
    static final String[][] ANDROIDX = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/graphics/", "androidx/core/graphics/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    /** Rewrites the support-library names in the constant pools of a jar's classes (already unzipped into classes). */
    static void jetify(Path jar, Path classes) throws IOException {
        // The jar is read only for its entry names; the bytes come from the copies already
        // extracted under classes.
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (!e.getName().endsWith(".class")) continue;
                Path f = classes.resolve(e.getName());
                // Each class file is overwritten in place with its rewritten bytes.
                Files.write(f, jetifyClass(Files.readAllBytes(f)));
            }
        }
    }

    /**
     * Copies a class file and changes only its UTF-8 constant pool strings; each entry's tag gives
     * its length, so the walk stays aligned, and a descriptor such as
     * "Landroid/support/v4/view/ViewCompat;" becomes "Landroidx/core/view/ViewCompat;".
     */
    static byte[] jetifyClass(byte[] b) throws IOException {
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream(b.length + 256);
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        // Magic number, then minor and major version, copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The pool count is one more than the number of slots; slots are numbered from 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use a two-byte length and modified UTF-8, as class
                    // files do; a rewritten string may change length, which is why the buffer has
                    // room to spare.
                    String v = in.readUTF();
                    for (String[] m : ANDROIDX) v = v.replace(m[0], m[1]);
                    out.writeUTF(v);
                    break;
                }
                // Long and double constants take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // Four-byte entries: int, float, field, method and interface references,
                // name-and-type, dynamic and invokedynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Method handle: a reference kind byte and a two-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // One two-byte index: class, string, method type, module and package.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // An unknown tag has no known length, so the walk cannot go on.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool is copied as it is; it refers to the pool by index, and the
        // order and count of entries never change.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /**
     * Leaves out the jar manifest, signature files (compared case-insensitively) and module-info,
     * which each jar would overwrite in turn in the shared class folder.
     */
    static boolean isClassPathEntry(String name) {
        String n = name.toUpperCase();
        return !(n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA")
                || name.endsWith("module-info.class"));
    }

    interface Filter { boolean keep(String entry); }

    /**
     * Closes the given stream; an entry whose normalized path leaves dest, such as "../x", stops
     * the unzip with an error, and existing files are replaced.
     */
    static void unzip(InputStream in, Path dest, Filter f) throws IOException {
        Path root = dest.toAbsolutePath().normalize();
        try (ZipInputStream z = new ZipInputStream(in)) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                if (!f.keep(e.getName())) continue;
                Path out = root.resolve(e.getName()).normalize();
                if (!out.startsWith(root)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The lazy match takes the first package= inside the manifest element, and \b keeps longer
     * attribute names from matching.
     */
    static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

    /**
     * Returns null when the manifest has no package attribute.
     */
    static String packageOf(Path manifest) throws IOException {
        Matcher m = PACKAGE.matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ resources

    /** type/name of every resource of framework-res.apk (aapt dump resources, cached). */
    Set<String> frameworkNames(Path framework, Path cache) throws Exception {
        // The dump is redone only when the cache is missing or older than the framework apk.
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
            Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            String dump = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            // The exit code is not used; fewer than 1000 names counts as a failed read instead.
            pr.waitFor();
            // A line such as "spec resource 0x... android:attr/textColor:" yields
            // "attr/textColor".
            Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+):").matcher(dump);
            Set<String> names = new java.util.TreeSet<>();
            while (m.find()) names.add(m.group(1));
            if (names.size() < 1000) throw new IllegalStateException("could not read " + framework + ":\n" + dump);
            Files.write(cache, names);
        }
        // A mutable set, because buildFrameworkExtras adds the names it links.
        return new LinkedHashSet<>(Files.readAllLines(cache));
    }

    /**
     * All three collect attr names; the second pattern's lookbehind rejects an android: prefix
     * that follows a word character or colon.
     */
    static final Pattern[] ATTR_REFS = {
            Pattern.compile("name=\"android:(\\w+)\""),               // <attr name="android:x"/>, <item name="android:x">
            Pattern.compile("(?<![\\w:])android:(\\w+)\\s*="),      // android:x="..." in layouts, drawables...
            Pattern.compile("\\?android:(?:attr/)?(\\w+)")};          // ?android:attr/x, ?android:x
    static final Pattern RES_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
    static final Pattern PARENT_REF = Pattern.compile("parent=\"@?android:(?:style/)?([\\w.]+)\"");

    /**
     * Collects every framework reference, known ones too; the caller removes the known names
     * afterwards.
     */
    static void scanFrameworkRefs(Path res, Set<String> refs) throws IOException {
        for (Path f : xmlFiles(res, false)) {
            String s = Files.readString(f);
            for (Pattern p : ATTR_REFS) { Matcher m = p.matcher(s); while (m.find()) refs.add("attr/" + m.group(1)); }
            Matcher m = RES_REF.matcher(s);
            while (m.find()) refs.add(m.group(1) + "/" + m.group(2));
            m = PARENT_REF.matcher(s);
            while (m.find()) refs.add("style/" + m.group(1));
        }
    }

    /**
     * Types that can be placed in the extras package; the values do not matter, only the ids, and
     * "%%" keeps a literal percent sign through String.format.
     */
    static final Map<String, String> PLACEHOLDER = Map.of(
            "attr", "<attr name=\"%s\"/>", "id", "<item type=\"id\" name=\"%s\"/>",
            "color", "<color name=\"%s\">#00000000</color>", "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "integer", "<integer name=\"%s\">0</integer>", "bool", "<bool name=\"%s\">false</bool>",
            "string", "<string name=\"%s\"></string>", "style", "<style name=\"%s\" parent=\"\"/>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>", "fraction", "<item type=\"fraction\" name=\"%s\">0%%</item>");

    /**
     * Framework resources that library res uses but framework-res.apk (API 29) lacks (android:lStar,
     * @android:color/system_accent1_600...): defined with placeholder values and their real ids, read from
     * android-all's android.R classes, in a package "android" (0x01) that aapt takes as a second -I.
     * The values in the app's table are the real ids, so on Robolectric's SDK 35 they resolve to the real thing.
     * Those found nowhere stay out of known, and fixRes strips the attrs among them.
     */
    Path buildFrameworkExtras(Set<String> missing, Path dir, Set<String> known) throws Exception {
        // Nothing missing means no extras package, and aapt gets only framework-res.apk.
        if (missing.isEmpty()) return null;
        if (!o.containsKey("androidAll")) throw new IllegalStateException("library res needs " + missing + ": give androidAll=<jar>");
        Map<String, Integer> ids = new TreeMap<>();
        List<String> notFound = new ArrayList<>();
        // The parent is the platform loader, so android.R comes from this jar and never from the
        // tool's own class path.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{p("androidAll").toUri().toURL()},
                ClassLoader.getPlatformClassLoader())) {
            for (String r : missing) {
                String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
                try {
                    // A type with no placeholder is treated like a missing field and reported as
                    // not found.
                    if (!PLACEHOLDER.containsKey(type)) throw new NoSuchFieldException(type);
                    Class<?> c = Class.forName("android.R$" + type, false, cl);
                    // Field names use underscores where resource names have dots:
                    // style/Theme.Material is read as R$style.Theme_Material.
                    ids.put(r, c.getField(name.replace('.', '_')).getInt(null));
                } catch (ReflectiveOperationException e) {
                    notFound.add(r);
                }
            }
        }
        if (!notFound.isEmpty()) System.out.println("[android-resources] WARNING framework resources in neither framework-res.apk nor android.R, stripped where possible: " + notFound);
        // If no name could be resolved no package is built, and the unresolved attrs stay out of
        // known.
        if (ids.isEmpty()) return null;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/')), name = e.getKey().substring(type.length() + 1);
            sb.append("    ").append(String.format(PLACEHOLDER.get(type), name)).append("\n");
            // Pins each placeholder to the real id read from android.R.
            sb.append("    <public type=\"").append(type).append("\" name=\"").append(name)
              .append("\" id=\"0x").append(Integer.toHexString(e.getValue())).append("\"/>\n");
        }
        String text = sb.append("</resources>\n").toString();
        Path apk = dir.resolve("framework-extras.apk");
        Path values = dir.resolve("res/values/extras.xml");
        // The package is rebuilt only when the apk is missing or the text differs; the text holds
        // every id, so any change to the set rebuilds it.
        if (!Files.exists(apk) || !Files.exists(values) || !Files.readString(values).equals(text)) {
            deleteTree(dir);
            Files.createDirectories(values.getParent());
            Files.writeString(values, text);
            Files.writeString(dir.resolve("AndroidManifest.xml"),
                    "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
            // -x gives the package framework-style ids instead of 0x7f; the manifest names it
            // "android" so references to android: resolve against it.
            Process pr = new ProcessBuilder(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                    "-S", dir.resolve("res").toString(), "-F", apk.toString()).inheritIO().start();
            if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed on " + values);
        }
        // Linked names join known, so fixRes keeps the attributes that use them.
        known.addAll(ids.keySet());
        // The log shows at most eight names.
        System.out.printf("[android-resources] %d framework resources newer than framework-res.apk linked by id: %s%n",
                ids.size(), ids.size() > 8 ? new ArrayList<>(ids.keySet()).subList(0, 8) + "..." : ids.keySet());
        return apk;
    }

    /**
     * Leading whitespace is part of the match, so removing a macro also removes its indentation;
     * DOTALL and the lazy body allow multi-line macros and stop at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    /**
     * Macros of all libraries go into one map; for a repeated name the later file in sorted path
     * order wins.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res, true)) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * For "values-v31" group 1 is 31.
     */
    static final Pattern QUALIFIED_V = Pattern.compile(".*-v(\\d+)(-.*)?");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("\\s*<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?/>");
    static final Pattern ID_REF = Pattern.compile("\"@id/");
    /**
     * For example <dimen name="a">50%</dimen> or a value with %p.
     */
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>");
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"\\s*>.*?</item>", Pattern.DOTALL);
    /**
     * The leading whitespace is part of the match, so dropping an attribute leaves the element
     * well-formed.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");

    /**
     * Rewrites one library's XML in place: values files lose macro definitions and get aapt v1
     * forms of ids, fractions and android: attr declarations; other files lose unknown android:
     * attributes and get @+id; macro references are replaced everywhere.
     */
    void fixRes(Lib lib, Set<String> known, Map<String, String> macros) throws IOException {
        // optional: drop folders for platforms above dropResAboveApi= (off by default)
        try (Stream<Path> s = Files.list(lib.res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = QUALIFIED_V.matcher(d.getFileName().toString());
                // With dropResAboveApi=29, values-v30 and layout-v31 are deleted; with the default
                // none are.
                if (m.matches() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
            }
        }
        for (Path f : xmlFiles(lib.res, false)) {
            String s = Files.readString(f);
            String t = s;
            // The kind is taken from the parent folder, so values-night also counts as values.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Definitions go away here; references are replaced below from the map built over
                // every library.
                t = MACRO.matcher(t).replaceAll("");
                // <id name="x"/> becomes <item type="id" name="x"/>.
                t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // <dimen name="a">50%</dimen> becomes <item name="a" type="dimen"
                // format="fraction">50%</item>.
                t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                // known framework attr: plain reference (aapt v1 rejects a format= on it); unknown: dropped
                Matcher d = ANDROID_ATTR_DECL.matcher(t);
                StringBuilder db = new StringBuilder();
                while (d.find()) d.appendReplacement(db, known.contains("attr/" + d.group(1))
                        ? Matcher.quoteReplacement("\n        <attr name=\"android:" + d.group(1) + "\"/>") : "");
                d.appendTail(db);
                t = db.toString();
                // A style item for an unknown framework attr is removed whole, value and all.
                t = replaceUnknown(ANDROID_ITEM, t, known);
            } else {
                // An android: attribute that the framework table lacks is dropped from layouts,
                // drawables and other XML.
                t = replaceUnknown(ANDROID_XML_ATTR, t, known);
                // aapt2 allows forward references to ids that a later @+id defines, aapt v1 does not
                t = ID_REF.matcher(t).replaceAll("\"@+id/");
            }
            Matcher mr = MACRO_REF.matcher(t);
            StringBuilder sb = new StringBuilder();
            while (mr.find()) {
                String v = macros.get(mr.group(1));
                // A reference to a macro that no library defines stops the build, naming the file.
                if (v == null) throw new IllegalStateException("unknown macro " + mr.group() + " in " + f);
                mr.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            mr.appendTail(sb);
            t = sb.toString();
            // Only changed files are written, so the others keep their timestamps.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    /**
     * Keeps each match whose group 1 names a known attr and removes the rest; android:lStar="..."
     * disappears unless attr/lStar is known.
     */
    static String replaceUnknown(Pattern p, String s, Set<String> known) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, known.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Sorted for a stable order; valuesOnly tests only the direct parent folder's name.
     */
    static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(f -> f.toString().endsWith(".xml") && Files.isRegularFile(f))
                    .filter(f -> !valuesOnly || f.getParent().getFileName().toString().startsWith("values"))
                    .sorted().collect(Collectors.toList());
        }
    }

    /**
     * Needs the attributes in the order type, name, id.
     */
    static final Pattern PUBLIC = Pattern.compile("<public\\s+type=\"(\\w+)\"\\s+name=\"([^\"]+)\"\\s+id=\"(0x[0-9a-fA-F]+)\"");

    /** type/name -> id of the <public> entries in the app's own res/values*. */
    static Map<String, Long> publicEntries(Path appRes) throws IOException {
        Map<String, Long> pins = new TreeMap<>();
        if (!Files.isDirectory(appRes)) return pins;
        for (Path f : xmlFiles(appRes, true)) {
            Matcher m = PUBLIC.matcher(Files.readString(f));
            while (m.find()) pins.put(m.group(1) + "/" + m.group(2), Long.parseLong(m.group(3).substring(2), 16));
        }
        return pins;
    }

    /** aapt v1 wants every <public type="id"> also defined in values (a layout's @+id comes too late). */
    static void writePublicIds(Map<String, Long> pins, Path out) throws IOException {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String k : pins.keySet())
            if (k.startsWith("id/")) sb.append("    <item type=\"id\" name=\"").append(k.substring(3)).append("\"/>\n");
        Files.writeString(out, sb.append("</resources>\n").toString());
    }

    /**
     * <public> for every id of the given R sources that the table has, unless res/values pins it already.
     * aapt v1 aborts ("First type is not attr!") unless attr is type 0x01: attr ids of another type, and
     * ids of any other type placed at 0x01, cannot be pinned and are left to aapt.
     */
    static void writePublicFromR(Map<String, Long> given, Map<String, Long> names, Map<String, Long> pins, Path out)
            throws IOException {
        Map<String, Integer> skippedTypes = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Long> e : given.entrySet()) {
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            long id = e.getValue();
            // Styleable values are indexes, not ids, and names already pinned by the app's values
            // keep that pin.
            if (type.equals("styleable") || pins.containsKey(e.getKey())) continue;
            // Only ids of the app package, high byte 0x7f, can be pinned.
            if ((id >>> 24) != 0x7f) continue;
            // A given name the probe table lacks is reported, not pinned.
            if (!names.containsKey(e.getKey())) { missing.add(e.getKey()); continue; }
            // The type byte: 0x7f010005 gives 1, 0x7f020003 gives 2.
            long typeId = (id >>> 16) & 0xff;
            // An attr must sit at type 1 and nothing else may: an attr at 0x7f04xxxx or an anim at
            // 0x7f01xxxx is skipped and counted.
            if (type.equals("attr") != (typeId == 1)) { skippedTypes.merge(type, 1, Integer::sum); continue; }
            sb.append("    <public type=\"").append(type).append("\" name=\"").append(e.getKey().substring(type.length() + 1))
              .append("\" id=\"0x").append(Long.toHexString(id)).append("\"/>\n");
            // Recorded so the second writePublicIds also defines the pinned ids.
            pins.put(e.getKey(), id);
        }
        Files.writeString(out, sb.append("</resources>\n").toString());
        // The count includes the app's own pins as well as the new ones.
        System.out.printf("[android-resources] pinned %d ids from the given R sources%n", pins.size());
        if (!skippedTypes.isEmpty())
            System.out.println("[android-resources] WARNING not pinnable with aapt v1 (attr must be type 0x01): " + skippedTypes);
        if (!missing.isEmpty())
            System.out.println("[android-resources] WARNING " + missing.size() + " given ids name no resource: "
                    + missing.subList(0, Math.min(10, missing.size())));
    }

    /**
     * Matches the styleable arrays in aapt's R; group 2 is the body without braces.
     */
    static final Pattern INT_ARRAY = Pattern.compile("static\\s+final\\s+int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}");

    /** For every library package: R.java with the fields its R.txt lists and the values of the app's table. */
    static void writeLibraryR(List<Lib> libs, Set<String> packages, Path appR, Path gen) throws IOException {
        String text = Files.readString(appR);
        Map<String, Long> ints = readR(List.of(appR));
        Map<String, String> arrays = new TreeMap<>();
        Matcher a = INT_ARRAY.matcher(text);
        while (a.find()) arrays.put(a.group(1), a.group(2).replaceAll("\\s+", " ").trim());
        Map<String, Map<String, String>> byPackage = new TreeMap<>();
        int missing = 0;
        for (Lib lib : libs) {
            Path rtxt = lib.dir.resolve("R.txt");
            // Skipped: no package, a package that is not in the set (app or given), or no R.txt.
            if (lib.pkg == null || !packages.contains(lib.pkg) || !Files.exists(rtxt)) continue;
            // AARs sharing a package merge into one sorted map keyed type/name, so a symbol listed
            // twice appears once.
            Map<String, String> fields = byPackage.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                // A line "int string app_name 0x7f0e0001" splits into int, string, app_name; the
                // library's own value is ignored and the name is looked up in the app table,
                // styleable indexes included, since readR also reads decimal fields.
                String[] w = line.trim().split("\\s+", 4);
                if (w.length < 3) continue;
                String key = w[1] + "/" + w[2];
                // "int[] styleable Foo { ... }" takes the body of the app R's Foo array.
                if (w[0].equals("int[]")) {
                    String arr = arrays.get(w[2]);
                    // Symbols the table lacks are counted and left out of the class.
                    if (arr == null) { missing++; continue; }
                    fields.put(key, "public static final int[] " + w[2] + " = { " + arr + " };");
                } else {
                    Long v = ints.get(key);
                    if (v == null) { missing++; continue; }
                    fields.put(key, "public static final int " + w[2] + " = 0x" + Long.toHexString(v) + ";");
                }
            }
        }
        for (Map.Entry<String, Map<String, String>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("/* generated from the R.txt of the AAR and the app's resource table */\n")
                    .append("package ").append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            String open = null;
            for (Map.Entry<String, String> f : e.getValue().entrySet()) {
                String type = f.getKey().substring(0, f.getKey().indexOf('/'));
                // Opens a new nested class whenever the type changes; this works because sorted
                // keys start with the type and keep each type together.
                if (!type.equals(open)) {
                    if (open != null) sb.append("    }\n");
                    sb.append("    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
                    open = type;
                }
                sb.append("        ").append(f.getValue()).append("\n");
            }
            if (open != null) sb.append("    }\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
        if (missing > 0) System.out.println("[android-resources] WARNING " + missing + " R.txt symbols are not in the resource table");
    }

    // ------------------------------------------------------------------ R check

    static final Pattern CLASS = Pattern.compile("class\\s+(R\\$)?(\\w+)\\s*\\{");
    /**
     * Accepts hex ids and decimal values, which styleable index fields use.
     */
    static final Pattern FIELD = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");

    /** package -> its R.java / R$type.java files, for every such file under the source root. */
    static Map<String, List<Path>> givenRSources(Path root) throws IOException {
        Map<String, List<Path>> out = new TreeMap<>();
        if (!Files.isDirectory(root)) return out;
        try (Stream<Path> s = Files.walk(root)) {
            // Matches both R.java and R$type.java; the package is taken from the folder relative
            // to the root.
            for (Path f : s.filter(f -> f.getFileName().toString().matches("R(\\$\\w+)?\\.java")).sorted().collect(Collectors.toList())) {
                String pkg = root.relativize(f.getParent()).toString().replace('/', '.');
                out.computeIfAbsent(pkg, k -> new ArrayList<>()).add(f);
            }
        }
        return out;
    }

    /**
     * The first value for a name is kept; a different later value fails, except for styleable
     * entries, which are indexes.
     */
    static void mergeIds(Map<String, Long> into, Map<String, Long> more, String pkg) {
        for (Map.Entry<String, Long> e : more.entrySet()) {
            Long old = into.putIfAbsent(e.getKey(), e.getValue());
            if (old != null && !old.equals(e.getValue()) && !e.getKey().startsWith("styleable/"))
                throw new IllegalStateException("given R of " + pkg + " says " + e.getKey() + " = 0x" + Long.toHexString(e.getValue())
                        + ", another given R says 0x" + Long.toHexString(old));
        }
    }

    /** type/name -> value for every "static final int" field of R sources (nested classes or R$type files). */
    static Map<String, Long> readR(List<Path> files) throws IOException {
        Map<String, Long> ids = new TreeMap<>();
        for (Path f : files) {
            String s = Files.readString(f);
            Matcher c = CLASS.matcher(s);
            List<Integer> starts = new ArrayList<>();
            List<String> types = new ArrayList<>();
            // Records where each class body starts and its name; "class R$string {" also gives
            // string.
            while (c.find()) { starts.add(c.end()); types.add(c.group(2)); }
            Matcher m = FIELD.matcher(s);
            while (m.find()) {
                String type = null;
                // A field belongs to the last class header before it; fields of the outer class R,
                // or before any class, are skipped.
                for (int i = 0; i < starts.size(); i++) if (starts.get(i) < m.start()) type = types.get(i);
                if (type == null || type.equals("R")) continue;
                String v = m.group(2);
                // Decimal values are masked to unsigned 32 bits, so -1 becomes 0xffffffff.
                ids.put(type + "/" + m.group(1), v.startsWith("0x") ? Long.parseLong(v.substring(2), 16) : Long.parseLong(v) & 0xffffffffL);
            }
        }
        return ids;
    }

    static void checkGivenR(Map<String, Long> want, Map<String, Long> have, boolean fail) {
        List<String> bad = new ArrayList<>();
        Map<String, Integer> badTypes = new TreeMap<>();
        int checked = 0;
        for (Map.Entry<String, Long> e : want.entrySet()) {
            if (e.getKey().startsWith("styleable/") || (e.getValue() >>> 24) != 0x7f) continue; // indexes, not ids
            // aapt v1 places attr at type 0x01 (and so moves anim): their names are checked, not their ids
            if (e.getKey().startsWith("attr/") || e.getKey().startsWith("anim/")) { if (have.containsKey(e.getKey())) continue; }
            Long h = have.get(e.getKey());
            // Only entries that reach this point count as checked.
            checked++;
            if (h != null && h.equals(e.getValue())) continue;
            badTypes.merge(e.getKey().substring(0, e.getKey().indexOf('/')), 1, Integer::sum);
            if (h == null) bad.add(e.getKey() + " = 0x" + Long.toHexString(e.getValue()) + ": no such resource in the table");
            else bad.add(e.getKey() + ": given 0x" + Long.toHexString(e.getValue()) + ", table 0x" + Long.toHexString(h));
        }
        if (bad.isEmpty()) {
            System.out.printf("[android-resources] all %d ids of the given R sources match the resource table%n", checked);
            return;
        }
        String msg = bad.size() + " of " + checked + " given R ids differ from the resource table " + badTypes + ":\n  "
                + String.join("\n  ", bad.subList(0, Math.min(40, bad.size())));
        // Fails unless rMismatch=warn, in which case only a warning is printed.
        if (fail) throw new IllegalStateException(msg + "\n(pin them: res/values/public.xml or publicFromR=true; rMismatch=warn to go on)");
        System.out.println("[android-resources] WARNING " + msg);
    }

    /**
     * Reverse path order deletes children before their folders; a missing path is a no-op.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
