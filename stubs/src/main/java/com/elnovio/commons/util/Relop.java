/* Stand-in for the host platform: the comparison operators of the old query API. */
package com.elnovio.commons.util;

public enum Relop {
  EQ_RELOP, NE_RELOP, LT_RELOP, GT_RELOP, LE_RELOP, GE_RELOP
}
