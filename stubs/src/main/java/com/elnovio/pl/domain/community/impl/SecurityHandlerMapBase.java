/* Stand-in for the host platform: the security handler of each entity type. A permission key is
 * checked by the handler of its entity type or of the nearest supertype that has one. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.security.SecurityHandler;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;

import java.util.Map;

public abstract class SecurityHandlerMapBase {

  protected abstract Map<IEntityType, SecurityHandler> getMap();

  /** The handler for the type, or null if neither it nor a supertype has one. */
  public SecurityHandler getHandler(IType type) {
    Map<IEntityType, SecurityHandler> map = getMap();
    for (IType t = type; t != null; t = t instanceof IEntityType ? ((IEntityType) t).getSupertype() : null) {
      SecurityHandler handler = map.get(t);
      if (handler != null) {
        return handler;
      }
    }
    return null;
  }
}
