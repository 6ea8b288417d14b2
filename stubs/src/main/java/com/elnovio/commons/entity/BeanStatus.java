/* Stand-in for the host platform: the state of a bean in its bundle. */
package com.elnovio.commons.entity;

public enum BeanStatus {
  /** Loaded and not changed. */
  READONLY,
  INSERT,
  UPDATE,
  DELETE;

  public boolean isReadOnly() {
    return this == READONLY;
  }

  public boolean isInsert() {
    return this == INSERT;
  }

  public boolean isUpdate() {
    return this == UPDATE;
  }

  public boolean isDelete() {
    return this == DELETE;
  }
}
