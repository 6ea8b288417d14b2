/*
 * Finder type for documents; it adds nothing to DocumentFinderBase.
 */
package com.elnovio.bc.domain.document;

import com.elnovio.pl.domain.document.DocumentFinderBase;

public interface DocumentFinder extends DocumentFinderBase {
}
