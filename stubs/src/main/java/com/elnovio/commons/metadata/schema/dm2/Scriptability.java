/* Stand-in for the host platform: whether generated accessors are visible to scripts. */
package com.elnovio.commons.metadata.schema.dm2;

public enum Scriptability {
  ALL, HIDDEN;

  public boolean isHidden() {
    return this == HIDDEN;
  }
}
