/* Stand-in for the host platform: lists the files of default data loaded into an empty database; the application adds its own. */
package com.elnovio.pl.system.server;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultDataFactory {

  /** The default data files in load order. */
  public List<DefaultDataFile> getDefaultDataFiles() {
    List<DefaultDataFile> files = new ArrayList<DefaultDataFile>();
    addProductFilesFromClasspath(files);
    return files;
  }

  protected abstract void addProductFilesFromClasspath(List<DefaultDataFile> dataFiles);
}
