/*
 * Entity class for search results that adds the internal extension interface to
 * DocumentSearchResultImpl and overrides nothing.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.bc.domain.document.impl.DocumentSearchResultCoreExtInternal;
import com.elnovio.pl.domain.document.impl.DocumentSearchResultImpl;

public class DocumentSearchResultCoreExtStub extends DocumentSearchResultImpl implements DocumentSearchResultCoreExtInternal {
}
