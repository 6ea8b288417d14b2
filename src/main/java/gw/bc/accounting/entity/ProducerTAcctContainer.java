package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.ProducerTAcctContainerStubI;

import gw.lang.PublishInGosu;

/**
 * @see ProducerTAcctContainerStubI
 */
@PublishInGosu
public interface ProducerTAcctContainer extends ProducerTAcctContainerStubI {
}
