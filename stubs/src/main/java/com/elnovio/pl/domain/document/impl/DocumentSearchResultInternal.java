/* Stand-in for the host platform: the host-internal side of document search results. */
package com.elnovio.pl.domain.document.impl;

import gw.pl.document.entity.DocumentSearchResult;

public interface DocumentSearchResultInternal extends DocumentSearchResult {
}
