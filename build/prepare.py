#!/usr/bin/env python3
"""Build step (generate-sources): puts the AARs that Maven resolved on the class paths, links the
app's and the libraries' resources with aapt2 into the resource APK that Robolectric reads, and
writes the R classes of the app and of each library package.

Usage: prepare.py BASEDIR TARGET FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

BASEDIR, TARGET, FRAMEWORK = sys.argv[1:4]
AAR_DIR = os.path.join(TARGET, "aar")
GEN = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "resources.ap_")
MAVEN_NS = "{http://maven.apache.org/POM/4.0.0}"


def resolved_aars():
    """(scope, path) of each AAR in declaration order, from maven-dependency-plugin:list."""
    out = []
    for line in open(os.path.join(TARGET, "aars.txt")):
        m = re.match(r"\s+[^:\s]+:[^:\s]+:aar:[^:\s]+:(\w+):(/.+?\.aar)", line)
        if m:
            out.append((m.group(1), m.group(2)))
    return out


def unpack(scope, aar):
    """Unzips the AAR, and its classes.jar and libs/*.jar onto the class path of its scope."""
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AAR_DIR, name)
    stamp = os.path.join(dest, ".unpacked")
    classes = os.path.join(TARGET, "test-classes" if scope == "test" else "classes")
    if os.path.exists(stamp) and os.path.isdir(classes):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    os.makedirs(classes, exist_ok=True)
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if not member.startswith("META-INF/") or member.endswith(".kotlin_module"):
                        z.extract(member, classes)
    open(stamp, "w").close()
    return dest


def fixed_library_res(dest):
    """A copy of a library's res/ that Debian's API 29 framework and aapt2 accept: no -v30 and later
    folders, no android:lStar, @macro references inlined."""
    src = os.path.join(dest, "res")
    out = os.path.join(dest, "res-fixed")
    if os.path.isdir(out) or not os.path.isdir(src):
        return out if os.path.isdir(out) else None
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(src):
        v = re.search(r"-v(\d+)(-|$)", folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(out, folder))
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, os.path.join(out, folder, f))
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
            text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            open(os.path.join(out, folder, f), "w", encoding="utf-8").write(text)
    return out if os.path.isdir(out) else None


def compile_res(res, zip_path):
    if not os.path.exists(zip_path):
        subprocess.run(["aapt2", "compile", "--dir", res, "-o", zip_path], check=True)
    return zip_path


def read_symbols(path):
    """R.txt as {(type, name): value}."""
    symbols = {}
    for line in open(path):
        m = re.match(r"(int(?:\[\])?) (\w+) (\w+) (.*)", line.strip())
        if m:
            symbols[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return symbols


def write_library_r(package, names, app):
    """The library's R, as the Android Gradle plugin writes it: its own symbols, the app's values."""
    by_type = {}
    for rtype, name in sorted(names):
        key = (rtype, name)
        if package == "androidx.core" and name == "ColorStateListItem_android_lStar":
            key = (rtype, "ColorStateListItem_lStar")
        if key not in app:
            continue
        kind, value = app[key]
        by_type.setdefault(rtype, []).append((kind, name, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            lines.append("    public static final %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(GEN, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(lines) + "\n")


def kotlin_sources():
    """The Kotlin files that the build compiles: all but those on the pom's list of left-out files."""
    pom = ET.parse(os.path.join(BASEDIR, "pom.xml"))
    excluded = {e.text.strip() for e in pom.iter(MAVEN_NS + "exclude")}
    root = os.path.join(BASEDIR, "src", "main", "java")
    files = []
    for path in sorted(glob.glob(os.path.join(root, "**", "*.kt"), recursive=True)):
        if os.path.relpath(path, root) not in excluded:
            files.append(path)
    files += sorted(glob.glob(os.path.join(BASEDIR, "stubs", "**", "*.kt"), recursive=True))
    args = ["-Xjava-source-roots=%s,%s" % (root, os.path.join(BASEDIR, "stubs"))] + files
    open(os.path.join(TARGET, "kotlin-sources.txt"), "w").write("\n".join(args) + "\n")


def main():
    os.makedirs(os.path.join(TARGET, "aapt"), exist_ok=True)
    libraries = []  # (package, R.txt, compiled res) in declaration order
    for scope, aar in resolved_aars():
        dest = unpack(scope, aar)
        if scope == "test":
            continue
        package = ET.parse(os.path.join(dest, "AndroidManifest.xml")).getroot().get("package")
        res = fixed_library_res(dest)
        compiled = compile_res(res, os.path.join(TARGET, "aapt", os.path.basename(dest) + ".zip")) if res else None
        libraries.append((package, os.path.join(dest, "R.txt"), compiled))

    app_res = os.path.join(TARGET, "aapt", "app.zip")
    if os.path.exists(app_res):
        os.remove(app_res)
    compile_res(os.path.join(BASEDIR, "src", "main", "res"), app_res)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    link = ["aapt2", "link", "-o", APK, "-I", FRAMEWORK, "--auto-add-overlay",
            "--manifest", os.path.join(BASEDIR, "src", "main", "AndroidManifest.xml"),
            "--java", GEN, "--output-text-symbols", os.path.join(TARGET, "R.txt")]
    for _, _, compiled in reversed(libraries):
        if compiled:
            link += ["-R", compiled]
    link += ["-R", app_res]
    assets = os.path.join(BASEDIR, "src", "main", "assets")
    if os.path.isdir(assets):
        link += ["-A", assets]
    subprocess.run(link, check=True)

    app = read_symbols(os.path.join(TARGET, "R.txt"))
    pooled = {}
    for package, rtxt, _ in libraries:
        if package != "com.alpha.physics" and os.path.exists(rtxt):
            pooled.setdefault(package, set()).update(read_symbols(rtxt))
    for package, names in pooled.items():
        write_library_r(package, names, app)

    tests = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(tests, exist_ok=True)
    open(os.path.join(tests, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\n"
        % (os.path.join(BASEDIR, "src", "main", "AndroidManifest.xml"), APK))
    kotlin_sources()


main()
