/*
 * Contributes no custom type information: generate ignores the entity it is given and returns
 * TypeInfoData.empty().
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

/**
 * CustomTypeInfoGenerator implementation that contributes no custom type info.
 */
public class TransactionTypeInfoHelper implements CustomTypeInfoGenerator {

  /**
   * The argument is never read, so every entity, including null, gets the same empty result.
   */
  public TypeInfoData generate(final EntityNodeBase entity) {
    return TypeInfoData.empty();
  }

}
