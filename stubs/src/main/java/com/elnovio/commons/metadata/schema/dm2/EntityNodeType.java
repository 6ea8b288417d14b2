/* Stand-in for the host platform: whether a data-model node is a stored entity or a delegate (an
   interface with fields that other entities implement). */
package com.elnovio.commons.metadata.schema.dm2;

public enum EntityNodeType {
  ENTITY, DELEGATE;

  public boolean isDelegate() {
    return this == DELEGATE;
  }
}
