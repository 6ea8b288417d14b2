/*
 * Implementation class that adds nothing beyond its generated stub and internal interface.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProdCorrespondenceEntryStub;

public class ProdCorrespondenceEntryImpl extends ProdCorrespondenceEntryStub implements ProdCorrespondenceEntryInternal {
}
