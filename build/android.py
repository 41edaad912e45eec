#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources), run from the project's root.

Maven lists the AAR dependencies in class-path order (target/aar-main.txt, target/aar-test.txt).
This script unpacks them, puts their classes on the class path (target/classes, test-only ones in
target/test-classes), merges their manifests into the app's, links all resources with Debian's
aapt (v1) into target/obvalor.ap_ and the app's R, writes each library's own R class, builds the
native stand-ins under stubs/ and tells Robolectric where the app is.

usage: android.py FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

PACKAGE = "com.obvalor"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TARGET = "target"
AAR_DIR = os.path.join(TARGET, "aar")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
DROPPED = re.compile(r"^(META-INF/MANIFEST\.MF|META-INF/[^/]*\.(SF|RSA|DSA|EC)|(META-INF/versions/\d+/)?module-info\.class)$")


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or DROPPED.match(entry):
                continue
            out = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with z.open(entry) as src, open(out, "wb") as dst:
                shutil.copyfileobj(src, dst)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(AAR_DIR, name)
    stamp = os.path.join(folder, ".unpacked")
    if not os.path.exists(stamp):
        shutil.rmtree(folder, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        fix_resources(os.path.join(folder, "res"))
        open(stamp, "w").close()
    marker = os.path.join(classes_dir, "META-INF", "aar", name)
    if not os.path.exists(marker):
        for jar in [os.path.join(folder, "classes.jar")] + sorted(glob.glob(os.path.join(folder, "libs", "*.jar"))):
            if os.path.exists(jar):
                extract_jar(jar, classes_dir)
        os.makedirs(os.path.dirname(marker), exist_ok=True)
        open(marker, "w").close()
    return folder


def fix_resources(res):
    """Rewrites the aapt2-era constructs that aapt v1 refuses."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        new = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", new)
        new = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]*")', r"<attr \1", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def referenced_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "*", "*.xml")):
            ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", open(path, encoding="utf-8", errors="replace").read()))
    return ids


def merge_manifests(app_manifest, folders, out):
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    name_key = "{%s}name" % ANDROID_NS
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find("application")
    present = {(e.tag, e.get(name_key)): e for e in list(root) + list(app)}
    for folder in folders:
        path = os.path.join(folder, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        lib = ET.parse(path).getroot()
        package = lib.get("package", "")
        for element in lib:
            if element.tag in ("uses-permission", "permission") and (element.tag, element.get(name_key)) not in present:
                root.insert(0, element)
                present[(element.tag, element.get(name_key))] = element
        lib_app = lib.find("application")
        for element in ([] if lib_app is None else list(lib_app)):
            name = element.get(name_key) or ""
            if name.startswith("."):
                element.set(name_key, package + name)
            key = (element.tag, element.get(name_key))
            if key not in present:
                app.append(element)
                present[key] = element
            else:
                # the same component in several libraries (Firebase's ComponentDiscoveryService): its
                # meta-data entries add up
                known = {child.get(name_key) for child in present[key]}
                present[key].extend(child for child in element if child.get(name_key) not in known)
    text = ET.tostring(root, encoding="unicode").replace("${applicationId}", PACKAGE)
    open(out, "w", encoding="utf-8").write('<?xml version="1.0" encoding="utf-8"?>\n' + text)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, lib_symbols, app_symbols):
    types = {}
    for (rtype, name) in lib_symbols:
        if (rtype, name) in app_symbols:
            types.setdefault(rtype, []).append(name)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(types):
        lines.append("  public static final class %s {" % rtype)
        for name in sorted(types[rtype]):
            jtype, value = app_symbols[(rtype, name)]
            value = value.replace("{", "new int[] {") if jtype == "int[]" else value
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    out = os.path.join(R_DIR, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write("\n".join(lines) + "\n")


def copy_stub_resources():
    """Data files of the stand-ins (stubs/<folder>/<package path>/<file>) go on the class path."""
    for path in glob.glob("stubs/*/**/*", recursive=True):
        if os.path.isfile(path) and not path.endswith((".java", ".kt", ".c")):
            out = os.path.join(TARGET, "classes", *path.split(os.sep)[2:])
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copyfile(path, out)


def build_native_stubs():
    java_home = os.environ.get("JAVA_HOME") or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which("javac"))))
    out_dir = os.path.join(TARGET, "native")
    os.makedirs(out_dir, exist_ok=True)
    for folder in sorted(glob.glob(os.path.join("stubs", "*"))):
        sources = sorted(glob.glob(os.path.join(folder, "*.c")))
        if sources:
            library = os.path.join(out_dir, "lib%s.so" % os.path.basename(folder))
            subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-I", os.path.join(java_home, "include"),
                            "-I", os.path.join(java_home, "include", "linux"), "-o", library] + sources, check=True)


def main():
    framework = sys.argv[1]
    main_aars = aar_list("aar-main.txt")
    test_aars = [a for a in aar_list("aar-test.txt") if a not in main_aars]
    folders = [unpack(aar, os.path.join(TARGET, "classes")) for aar in main_aars]
    for aar in test_aars:
        unpack(aar, os.path.join(TARGET, "test-classes"))

    manifest = os.path.join(TARGET, "AndroidManifest.xml")
    merge_manifests(os.path.join("src", "main", "AndroidManifest.xml"), folders, manifest)

    lib_res = [os.path.join(f, "res") for f in folders if os.path.isdir(os.path.join(f, "res"))]
    ids_res = os.path.join(TARGET, "generated-res", "ids")
    os.makedirs(os.path.join(ids_res, "values"), exist_ok=True)
    with open(os.path.join(ids_res, "values", "ids.xml"), "w") as ids:
        ids.write("<resources>\n%s</resources>\n" % "".join(
            '  <item type="id" name="%s"/>\n' % i for i in sorted(referenced_ids(lib_res))))

    symbols_dir = os.path.join(TARGET, "r-txt")
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest,
               "-I", framework, "-S", os.path.join("src", "main", "res")]
    for res in lib_res + [ids_res]:
        command += ["-S", res]
    if os.path.isdir(os.path.join("src", "main", "assets")):
        command += ["-A", os.path.join("src", "main", "assets")]
    command += ["--output-text-symbols", symbols_dir, "-J", R_DIR, "-F", os.path.join(TARGET, "obvalor.ap_")]
    subprocess.run(command, check=True)

    app_symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    packages = {}
    for folder in folders:
        r_txt = os.path.join(folder, "R.txt")
        manifest_path = os.path.join(folder, "AndroidManifest.xml")
        if os.path.exists(r_txt) and os.path.exists(manifest_path):
            package = ET.parse(manifest_path).getroot().get("package")
            if package and package != PACKAGE:
                packages.setdefault(package, {}).update(read_symbols(r_txt))
    for package, lib_symbols in packages.items():
        write_library_r(package, lib_symbols, app_symbols)

    copy_stub_resources()
    build_native_stubs()

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(TARGET, "obvalor.ap_")))
        f.write("android_custom_package=%s\n" % PACKAGE)


if __name__ == "__main__":
    main()
