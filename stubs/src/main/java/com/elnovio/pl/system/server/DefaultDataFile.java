/* Stand-in for the host platform: one file of default data, either a file in the configuration or a resource next to a class. */
package com.elnovio.pl.system.server;

import java.io.File;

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
    return _file != null ? _file.isFile() : _relativeTo.getResource(_name) != null;
  }

  @Override
  public String toString() {
    return _file != null ? _file.getPath() : _relativeTo.getPackage().getName().replace('.', '/') + "/" + _name;
  }
}
