/* Stand-in for the host platform: the security handler of documents; the host adds no permission keys of its own here. */
package com.elnovio.pl.system.security.impl;

import gw.lang.reflect.IType;
import gw.pl.document.entity.Document;

import java.util.Map;

public class DocumentSecurityHandler extends AbstractSecurityHandler {
  protected void addHandlersToMap(Map handlerMap) {
  }

  protected String getEntityName() {
    return "Document";
  }

  protected IType getBeanClass() {
    return Document.TYPE.get();
  }
}
