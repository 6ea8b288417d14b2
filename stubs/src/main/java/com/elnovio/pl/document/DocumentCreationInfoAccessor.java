/* Stand-in for the host platform: gives host-internal code the context objects of a creation info. */
package com.elnovio.pl.document;

import gw.document.DocumentCreationInfo;

import java.util.Map;

public final class DocumentCreationInfoAccessor {
  public static final Friend FRIEND_ACCESSOR = new Friend();

  private DocumentCreationInfoAccessor() {
  }

  public static final class Friend {
    public DocumentCreationInfoAccessor access() {
      return new DocumentCreationInfoAccessor();
    }
  }

  public Map<String, Object> getContextObjectMap(DocumentCreationInfo info) {
    return info.ContextObjectValueMap;
  }
}
