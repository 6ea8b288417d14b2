/* Stand-in for the host platform: marks the element kinds that may stand where the schema allows a tree view element. */
package com.elnovio.pl.web.schema.v1;

public interface AbstractTreeViewNode {
}
