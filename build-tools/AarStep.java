// Build step run by exec-maven-plugin (Java's single-file source launcher). For every AAR that
// maven-dependency-plugin copied: unzips its classes onto the class path, extracts its res/ (with
// the two aapt2-only constructs that Debian's aapt1 rejects rewritten), reads its package, and then
// runs one aapt over the app's and the libraries' res to make R for every package and the
// binary resources that Robolectric loads.
// Arguments: aapt manifest framework-res app-res main-aar-dir test-aar-dir classes test-classes work gen apk
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarStep {
    public static void main(String[] a) throws Exception {
        String aapt = a[0], manifest = a[1], framework = a[2], appRes = a[3];
        Path mainAars = Paths.get(a[4]), testAars = Paths.get(a[5]);
        Path classes = Paths.get(a[6]), testClasses = Paths.get(a[7]), work = Paths.get(a[8]);
        Path gen = Paths.get(a[9]), apk = Paths.get(a[10]);
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (Path[] pair : new Path[][] {{mainAars, classes}, {testAars, testClasses}}) {
            if (!Files.isDirectory(pair[0])) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(pair[0])) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                Path dir = work.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                String pkg = unpack(aar, dir, pair[1]);
                Path res = dir.resolve("res");
                if (Files.isDirectory(res) && hasFiles(res)) {
                    resDirs.add(res.toString());
                    if (pkg != null && !pkg.equals("pl.pridaria.app")) packages.add(pkg);
                }
            }
        }
        packages.add("ai.priledex");
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest, "-I", framework, "-S", appRes));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        // The app's assets (the chat's signing key) go into the same package Robolectric reads.
        Path assets = Paths.get(appRes).resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", gen.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static String unpack(Path aar, Path dir, Path classesOut) throws IOException {
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzip(in, classesOut); }
                } else if (name.startsWith("res/") && !newerThanFramework(name)) {
                    Path out = dir.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.getInputStream(e).readAllBytes();
                    if (name.endsWith(".xml")) bytes = fixXml(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, bytes);
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    // Resource folders for API levels above the framework-res that aapt links against (29) name
    // framework resources it does not have; Robolectric falls back to the unqualified ones.
    static boolean newerThanFramework(String name) {
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-[^/]*)?/").matcher(name);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    // aapt1 knows neither the <id name="x"/> shorthand nor the API 31 attribute android:lStar,
    static String fixXml(String s) {
        s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        s = s.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
        s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // nor a format given again for a framework attribute
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        return s;
    }

    static void unzip(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            Path target = out.resolve(e.getName()).normalize();
            if (!target.startsWith(out)) continue;
            if (e.isDirectory()) { Files.createDirectories(target); continue; }
            Files.createDirectories(target.getParent());
            Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
