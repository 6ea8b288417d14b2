/* Stand-in for the host platform: the security handler of groups; the host adds no permission keys of its own here. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.Group;

import java.util.Map;

public class GroupSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap(Map handlerMap) {
  }

  protected String getEntityName() {
    return "Group";
  }

  protected IType getBeanClass() {
    return Group.TYPE.get();
  }
}
