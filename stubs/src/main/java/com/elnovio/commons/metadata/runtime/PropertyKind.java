/* Stand-in for the host platform: the kinds of entity property that the generated constants declare. */
package com.elnovio.commons.metadata.runtime;

public enum PropertyKind {
  COLUMN, LINK, TYPEKEY, ARRAY, MONETARY_AMOUNT
}
