/* Stand-in for the host platform: the security handler of activity patterns; the host adds no permission keys of its own here. */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.system.security.impl.AbstractSecurityHandler;

import gw.lang.reflect.IType;
import gw.pl.activity.entity.ActivityPattern;

import java.util.Map;

public class ActivityPatternBaseSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap(Map handlerMap) {
  }

  protected String getEntityName() {
    return "ActivityPattern";
  }

  protected IType getBeanClass() {
    return ActivityPattern.TYPE.get();
  }
}
