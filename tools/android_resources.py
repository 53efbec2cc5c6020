#!/usr/bin/env python3
"""Build step run by Maven before the Kotlin compile (what Android's Gradle plugin would do here).

Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes onto
target/classes), links the libraries' and the app's resources with Debian's aapt2 against
framework-res.apk, pins every id that the checked-in R.java files hold, writes each library's
R class under target/generated-sources/r and the config with which Robolectric finds the
linked resources.
Usage: android_resources.py <project dir>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.garvezo.approval_po"
CHECKED_IN_R = ["src/main/java/com/garvezo/approval_po/R.java", "src/main/java/androidx/recyclerview/R.java"]

project = os.path.abspath(sys.argv[1])
target = os.path.join(project, "target")
work = os.path.join(target, "aapt")
classes = os.path.join(target, "classes")
r_out = os.path.join(target, "generated-sources", "r")
os.makedirs(work, exist_ok=True)
os.makedirs(classes, exist_ok=True)


def run(*cmd):
    res = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if res.returncode != 0:
        sys.exit("failed: %s\n%s" % (" ".join(cmd), res.stdout))
    return res.stdout


def drop_macros(res_dir):
    """This aapt2 rejects <macro> resources: write each @macro/x as its value instead."""
    macros = {}
    files = glob.glob(os.path.join(res_dir, "**", "*.xml"), recursive=True)
    for f in files:
        text = open(f, encoding="utf-8").read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value.strip()
    if not macros:
        return
    for f in files:
        text = open(f, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(5):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)


# 1. Unpack each AAR once: its code onto the classpath, its resources compiled to a flat zip.
libraries = []  # (package, R.txt path)
overlays = []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, "aar", name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                           or n.endswith(".kotlin_module")])
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            drop_macros(os.path.join(out, "res"))
            run("aapt2", "compile", "--dir", os.path.join(out, "res"), "-o", os.path.join(out, "res.zip"))
    if os.path.exists(os.path.join(out, "res.zip")):
        overlays.append(os.path.join(out, "res.zip"))
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if os.path.exists(os.path.join(out, "R.txt")):
        libraries.append((package, os.path.join(out, "R.txt")))

# 2. The framework resources of API 31+ that API 29's framework-res lacks (stubs/android-framework).
stub_dir = os.path.join(project, "stubs", "android-framework")
stub_apk = os.path.join(work, "android-stub.apk")
run("aapt2", "compile", "--dir", os.path.join(stub_dir, "res"), "-o", os.path.join(work, "android-stub.zip"))
run("aapt2", "link", "--manifest", os.path.join(stub_dir, "AndroidManifest.xml"),
    os.path.join(work, "android-stub.zip"), "-o", stub_apk)

# 3. Pin the ids of the checked-in R classes; a style's field name stands for a dotted name.
styles = {}
for f in glob.glob(os.path.join(work, "aar", "*", "res", "values*", "*.xml")) + \
        glob.glob(os.path.join(project, "src", "main", "res", "values*", "*.xml")):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(f, encoding="utf-8").read()):
        styles[name.replace(".", "_")] = name
pinned = {}
for rel in CHECKED_IN_R:
    kind = None
    for line in open(os.path.join(project, rel), encoding="utf-8"):
        m = re.search(r"static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static int (\w+) = (\d+);", line)
        if m and kind != "styleable":
            name = styles.get(m.group(1), m.group(1)) if kind == "style" else m.group(1)
            pinned[(kind, m.group(1))] = (name, int(m.group(2)))
with open(os.path.join(work, "stable-ids.txt"), "w") as f:
    for (kind, _), (name, value) in sorted(pinned.items()):
        f.write("%s:%s/%s = 0x%08x\n" % (APP_PACKAGE, kind, name, value))

# 4. Link, app resources last.
run("aapt2", "compile", "--dir", os.path.join(project, "src", "main", "res"), "-o", os.path.join(work, "app.zip"))
overlay_args = []
for z in overlays + [os.path.join(work, "app.zip")]:
    overlay_args += ["-R", z]
r_txt = os.path.join(work, "R.txt")
run("aapt2", "link", "-I", FRAMEWORK, "-I", stub_apk,
    "--manifest", os.path.join(project, "src", "main", "AndroidManifest.xml"),
    "--auto-add-overlay", "--no-version-vectors", "--stable-ids", os.path.join(work, "stable-ids.txt"),
    "--output-text-symbols", r_txt, *overlay_args, "-o", os.path.join(work, "resources.apk"))

linked = {}
for line in open(r_txt, encoding="utf-8"):
    parts = line.split(" ", 3)
    linked[(parts[1], parts[2])] = (parts[0], parts[3].strip())
wrong = ["%s.%s" % k for k, (_, v) in pinned.items() if k in linked and int(linked[k][1], 16) != v]
if wrong:
    sys.exit("ids differ from the checked-in R.java: " + ", ".join(wrong))

# 5. Each library's own R class, with the linked values of the symbols its R.txt names.
shutil.rmtree(r_out, ignore_errors=True)
symbols = {}
for package, lib_r in libraries:
    if package in (APP_PACKAGE, "androidx.recyclerview"):
        continue
    for line in open(lib_r, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in linked:
            symbols.setdefault(package, {}).setdefault(parts[1], set()).add(parts[2])
for package, kinds in symbols.items():
    path = os.path.join(r_out, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind in sorted(kinds):
            f.write("  public static final class %s {\n" % kind)
            for name in sorted(kinds[kind]):
                java_type, value = linked[(kind, name)]
                if java_type == "int[]":
                    f.write("    public static int[] %s = new int[] %s;\n" % (name, value))
                else:
                    f.write("    public static int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")

# 6. Where Robolectric finds the linked resources.
config = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w") as f:
    f.write("android_resource_apk=%s\n" % os.path.join(work, "resources.apk"))
    f.write("android_merged_manifest=%s\n" % os.path.join(project, "src", "main", "AndroidManifest.xml"))
    f.write("android_custom_package=%s\n" % APP_PACKAGE)
