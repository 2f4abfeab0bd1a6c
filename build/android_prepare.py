#!/usr/bin/env python3
"""Android steps Maven has no plugin for, run in generate-sources.

1. Mirrors src/main/java into target/included-src (symbolic links), less the paths of build/left-out.txt.
2. Explodes each AAR of target/aar/main.list and test.list; their classes reach target/classes or target/test-classes.
3. Links the app's resources and the AARs' with Debian's aapt against framework-res.apk into target/aar/resources.ap_,
   writes R for the app package, for each library package and for each own R package the sources import.
4. Writes com/android/tools/test_config.properties for Robolectric.

Usage: android_prepare.py BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES_APK
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET, PACKAGE, FRAMEWORK = sys.argv[1:5]
AAR_DIR = os.path.join(TARGET, "aar")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
SRC = os.path.join(BASE, "src", "main", "java")
INCLUDED = os.path.join(TARGET, "included-src")
# Non-androidx libraries built against the old support library: their classes are moved to androidx names.
SUPPORT_TO_ANDROIDX = {
    "android/support/v4/app/ActivityCompat": "androidx/core/app/ActivityCompat",
    "android/support/v4/app/ActivityOptionsCompat": "androidx/core/app/ActivityOptionsCompat",
    "android/support/v4/app/Fragment": "androidx/fragment/app/Fragment",
    "android/support/v4/app/FragmentActivity": "androidx/fragment/app/FragmentActivity",
    "android/support/v4/content/ContextCompat": "androidx/core/content/ContextCompat",
    "android/support/annotation/NonNull": "androidx/annotation/NonNull",
    "android/support/annotation/Nullable": "androidx/annotation/Nullable",
}


def read_list(name):
    path = os.path.join(AAR_DIR, name)
    if not os.path.exists(path):
        return []
    text = open(path).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def mirror_sources():
    left_out = set()
    list_file = os.path.join(BASE, "build", "left-out.txt")
    if os.path.exists(list_file):
        for line in open(list_file):
            line = line.strip()
            if line and not line.startswith("#"):
                left_out.add(line)
    if os.path.isdir(INCLUDED):
        shutil.rmtree(INCLUDED)
    count = 0
    for root, _, files in os.walk(SRC):
        for f in files:
            full = os.path.join(root, f)
            rel = os.path.relpath(full, BASE)
            if rel in left_out:
                continue
            dest = os.path.join(INCLUDED, os.path.relpath(full, SRC))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)
            count += 1
    print(f"android_prepare: {count} source files in the build, {len(left_out)} left out")


def explode(aar):
    name = os.path.basename(aar)[:-4]
    digest = hashlib.md5(aar.encode()).hexdigest()[:8]
    out = os.path.join(AAR_DIR, "exploded", f"{name}-{digest}")
    stamp = os.path.join(out, ".stamp")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        open(stamp, "w").close()
    return out


def needs_remap(jar):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith(".class") and b"android/support/" in z.read(n):
                return True
    return False


def remap_jar(jar):
    """Moves android.support references of a jar to their androidx names (ASM's ClassRemapper)."""
    asm_cp = open(os.path.join(AAR_DIR, "asm.cp")).read().strip()
    mapping = os.path.join(AAR_DIR, "support.map")
    with open(mapping, "w") as f:
        for k, v in SUPPORT_TO_ANDROIDX.items():
            f.write(f"{k}={v}\n")
    out = jar + ".remapped"
    subprocess.run(["java", "-cp", asm_cp, os.path.join(BASE, "build", "Remap.java"), jar, out, mapping], check=True)
    os.replace(out, jar)


def unpack_classes(exploded, dest):
    jars = [os.path.join(exploded, "classes.jar")]
    libs = os.path.join(exploded, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        marker = jar + ".checked"
        if not os.path.exists(marker):
            if needs_remap(jar):
                remap_jar(jar)
            open(marker, "w").close()
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith("/") or n.endswith("module-info.class"):
                    continue
                if n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                    continue
                target = os.path.join(dest, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(n) as src, open(target, "wb") as out:
                    shutil.copyfileobj(src, out)


def fix_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def copy_res(src, dest):
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for root, _, files in os.walk(dest):
        in_values = os.path.basename(root).startswith("values")
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8").read()
            fixed = fix_values(text) if in_values else text.replace('"@id/', '"@+id/')
            if fixed != text:
                open(path, "w", encoding="utf-8").write(fixed)


def manifest_package(exploded):
    path = os.path.join(exploded, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def own_r_packages():
    found = set()
    pattern = re.compile(r'^import\s+([\w.]+)\.R(?:\s+as\s+\w+)?\s*;?\s*$|\b((?:[a-z_][\w]*\.)+)R\.(?:id|layout|drawable|string|color|style|styleable|anim|dimen|attr|raw|mipmap|array|xml|bool|integer)\b', re.M)
    for root, _, files in os.walk(INCLUDED):
        for f in files:
            text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            for m in pattern.finditer(text):
                pkg = m.group(1) or (m.group(2) or "").rstrip(".")
                if pkg and not pkg.startswith(("android", "java", "kotlin")):
                    found.add(pkg)
    return found


def parse_r_txt(path):
    symbols = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols.append(parts)
    return symbols


def write_lib_r(pkg, symbols, merged):
    by_type = {}
    for kind, typ, name, _ in symbols:
        by_type.setdefault(typ, []).append((kind, name))
    lines = [f"package {pkg};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        seen = set()
        for kind, name in by_type[typ]:
            if name in seen:
                continue
            seen.add(name)
            value = merged.get((typ, name), "0" if kind == "int" else "{}")
            if kind == "int[]":
                lines.append(f"    public static int[] {name} = {{ {value.strip('{} ')} }};")
            else:
                lines.append(f"    public static int {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(R_DIR, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def write_own_r(pkg, types):
    """An own module's R: the app's R under the module's package, as the app build merges them."""
    app_r = ".".join([PACKAGE, "R"])
    lines = [f"package {pkg};", "", "public final class R {"]
    for typ in types:
        lines.append(f"  public static class {typ} extends {app_r}.{typ} {{ }}")
    lines.append("}")
    path = os.path.join(R_DIR, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def main():
    os.makedirs(AAR_DIR, exist_ok=True)
    mirror_sources()
    main_aars = read_list("main.list")
    test_aars = [a for a in read_list("test.list") if a not in main_aars]
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    libs = []
    for aar in main_aars:
        exploded = explode(aar)
        unpack_classes(exploded, classes)
        libs.append(exploded)
    for aar in test_aars:
        unpack_classes(explode(aar), test_classes)

    # Resources
    app_res = os.path.join(AAR_DIR, "app", "res")
    copy_res(os.path.join(BASE, "src", "main", "res"), app_res)
    res_dirs = [app_res]
    lib_packages = []
    for exploded in libs:
        res = os.path.join(exploded, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(exploded, "res-fixed")
            if not os.path.exists(fixed) or os.path.getmtime(fixed) < os.path.getmtime(os.path.join(exploded, ".stamp")):
                copy_res(res, fixed)
            res_dirs.append(fixed)
        pkg = manifest_package(exploded)
        if pkg and os.path.exists(os.path.join(exploded, "R.txt")):
            lib_packages.append((pkg, os.path.join(exploded, "R.txt")))

    manifest = open(os.path.join(BASE, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read()
    manifest = manifest.replace("${applicationId}", PACKAGE)
    if "package=" not in manifest:
        manifest = manifest.replace("<manifest ", f'<manifest package="{PACKAGE}" ', 1)
    merged_manifest = os.path.join(AAR_DIR, "AndroidManifest.xml")
    open(merged_manifest, "w", encoding="utf-8").write(manifest)

    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "30",
           "-M", merged_manifest, "-I", FRAMEWORK]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", R_DIR, "--output-text-symbols", AAR_DIR, "-F", os.path.join(AAR_DIR, "resources.ap_")]
    subprocess.run(cmd, check=True)

    # The app R: its nested classes are left open so that own module R classes can extend them.
    app_r_path = os.path.join(R_DIR, *PACKAGE.split("."), "R.java")
    app_r = open(app_r_path).read()
    app_r = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", app_r)
    open(app_r_path, "w").write(app_r)
    app_types = re.findall(r"public static class (\w+) \{", app_r)

    merged = {}
    for kind, typ, name, value in parse_r_txt(os.path.join(AAR_DIR, "R.txt")):
        merged[(typ, name)] = value.strip()
    lib_names = set()
    for pkg, r_txt in lib_packages:
        if pkg == PACKAGE or pkg in lib_names:
            continue
        symbols = parse_r_txt(r_txt)
        if symbols:
            write_lib_r(pkg, symbols, merged)
            lib_names.add(pkg)
    for pkg in sorted(own_r_packages() - lib_names - {PACKAGE}):
        write_own_r(pkg, app_types)

    props_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(props_dir, exist_ok=True)
    with open(os.path.join(props_dir, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={merged_manifest}\n")
        f.write(f"android_resource_apk={os.path.join(AAR_DIR, 'resources.ap_')}\n")
        f.write(f"android_custom_package={PACKAGE}\n")


main()
