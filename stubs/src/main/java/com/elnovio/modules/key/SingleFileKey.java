/* Stand-in for the host platform: names one configuration file by its name and its path (relative to the working directory). */
package com.elnovio.modules.key;

import java.io.File;

public class SingleFileKey {
  private final String _name;
  private final String _path;

  public SingleFileKey(String name, String path) {
    _name = name;
    _path = path;
  }

  public String getPath() {
    return _path;
  }

  public File getFile() {
    return new File(_path);
  }

  /** Builds a key; keys are declared as file(name, path).build(). */
  public static class Builder {
    private final String _name;
    private final String _path;

    public Builder(String name, String path) {
      _name = name;
      _path = path;
    }

    public SingleFileKey build() {
      return new SingleFileKey(_name, _path);
    }
  }
}
