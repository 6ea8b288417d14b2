/* Stand-in for the host platform: one file of default data, either a file in the configuration or a resource next to a class. */
package com.elnovio.pl.system.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class DefaultDataFile {
  private final String _name;
  private final File _file;
  private final Class<?> _relativeTo;

  public DefaultDataFile(File file) {
    _name = file.getName();
    _file = file;
    _relativeTo = null;
  }

  /** The resource of this name in the package of relativeTo. */
  public DefaultDataFile(String name, Class<?> relativeTo) {
    _name = name;
    _file = null;
    _relativeTo = relativeTo;
  }

  public boolean exists() {
    return _file != null && _file.isFile() || resource() != null;
  }

  /** The file's data, or null when it is missing; a file that is not on disk is read from the classpath under its path. */
  public InputStream open() throws IOException {
    if (_file != null && _file.isFile()) {
      return new FileInputStream(_file);
    }
    URL resource = resource();
    return resource == null ? null : resource.openStream();
  }

  private URL resource() {
    return _file == null ? _relativeTo.getResource(_name)
        : DefaultDataFile.class.getClassLoader().getResource(_file.getPath().replace(File.separatorChar, '/'));
  }

  @Override
  public String toString() {
    return _file != null ? _file.getPath() : _relativeTo.getPackage().getName().replace('.', '/') + "/" + _name;
  }
}
