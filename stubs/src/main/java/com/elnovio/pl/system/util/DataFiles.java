/* Stand-in for the host platform: reads the data files that ship with the program on the class path (the data
 * model's defaults and typelist codes, the plugin, messaging, search and workflow settings). A missing file reads
 * as empty. */
package com.elnovio.pl.system.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public final class DataFiles {
  private DataFiles() {
  }

  /** The file's key = value lines. */
  public static Properties properties(String path) {
    Properties properties = new Properties();
    try (InputStream in = DataFiles.class.getClassLoader().getResourceAsStream(path)) {
      if (in != null) {
        properties.load(in);
      }
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot read " + path, e);
    }
    return properties;
  }

  /** The file's lines, trimmed, less blank lines and lines starting with #. */
  public static List<String> lines(String path) {
    List<String> lines = new ArrayList<String>();
    try (InputStream in = DataFiles.class.getClassLoader().getResourceAsStream(path)) {
      if (in != null) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
          if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
            lines.add(line.trim());
          }
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot read " + path, e);
    }
    return lines;
  }
}
