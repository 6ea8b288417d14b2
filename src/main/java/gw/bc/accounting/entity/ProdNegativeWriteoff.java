package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.ProdNegativeWriteoffStubI;

import gw.lang.PublishInGosu;

/**
 * @see ProdNegativeWriteoffStubI
 */
@PublishInGosu
public interface ProdNegativeWriteoff extends ProdNegativeWriteoffStubI {
}
