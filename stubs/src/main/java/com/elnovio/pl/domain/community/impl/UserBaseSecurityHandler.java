/* Stand-in for the host platform: the security handler of users; subclasses add their keys. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.community.entity.User;

import java.util.Map;

public class UserBaseSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap(Map handlerMap) {
  }

  protected String getEntityName() {
    return "User";
  }

  protected IType getBeanClass() {
    return User.TYPE.get();
  }
}
