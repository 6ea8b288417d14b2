/* Stand-in for the host platform: lists the class names on the class path (directories and jars),
   so that the metadata can find the project's generated stubs, bean classes and typekey classes. */
package com.elnovio.commons.metadata.runtime;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class ClasspathScanner {
  private static List<String> _names;

  private ClasspathScanner() {
  }

  /** Every top-level class name on the class path and in the location these classes were loaded from. */
  public static synchronized List<String> classNames() {
    if (_names == null) {
      Set<File> entries = new LinkedHashSet<File>();
      try {
        entries.add(new File(ClasspathScanner.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
      } catch (URISyntaxException | NullPointerException e) {
        // no code source: the class path alone is scanned
      }
      for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
        entries.add(new File(entry).getAbsoluteFile());
      }
      Set<String> names = new LinkedHashSet<String>();
      for (File file : entries) {
        if (file.isDirectory()) {
          scanDirectory(file.toPath(), names);
        } else if (file.isFile() && file.getName().endsWith(".jar")) {
          scanJar(file, names);
        }
      }
      _names = new ArrayList<String>(names);
    }
    return _names;
  }

  static Class<?> load(String name) {
    return load(name, true);
  }

  /** The class, or null; bean classes are loaded uninitialized, as their static parts may use the entity types being loaded. */
  static Class<?> load(String name, boolean initialize) {
    try {
      return Class.forName(name, initialize, ClasspathScanner.class.getClassLoader());
    } catch (ClassNotFoundException | LinkageError e) {
      return null;
    }
  }

  private static void scanDirectory(final Path root, final Collection<String> names) {
    try (Stream<Path> files = Files.walk(root)) {
      files.forEach(p -> add(root.relativize(p).toString().replace(File.separatorChar, '/'), names));
    } catch (IOException e) {
      throw new IllegalStateException("Cannot scan " + root, e);
    }
  }

  private static void scanJar(File file, Collection<String> names) {
    try (JarFile jar = new JarFile(file)) {
      for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
        add(entries.nextElement().getName(), names);
      }
    } catch (IOException e) {
      throw new IllegalStateException("Cannot scan " + file, e);
    }
  }

  private static void add(String path, Collection<String> names) {
    if (path.endsWith(".class") && !path.contains("$") && !path.endsWith("module-info.class")) {
      names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
    }
  }
}
