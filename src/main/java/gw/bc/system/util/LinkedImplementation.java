package gw.bc.system.util;

import gw.entity.TypeKey;
import gw.lang.PublishInGosu;

/**
 * Retrieves information about the schemes that are registered by a particular
 * linked implementation.
 */
@PublishInGosu
public interface LinkedImplementation<T extends TypeKey> {
  
  /**
   * Return the typekey for which this scheme is registered.
   */
  public T getTypeKey();
}
