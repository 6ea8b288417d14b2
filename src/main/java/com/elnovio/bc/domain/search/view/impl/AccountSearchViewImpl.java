/*
 * Concrete AccountSearchView class that pairs the generated stub base with its internal interface.
 */
package com.elnovio.bc.domain.search.view.impl;

import com.elnovio.bc.domain.search.view.gen.AccountSearchViewStub;

public class AccountSearchViewImpl
    extends AccountSearchViewStub
    implements AccountSearchViewInternal
{
}
