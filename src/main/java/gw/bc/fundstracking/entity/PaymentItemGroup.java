package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.PaymentItemGroupStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsSource;
import com.elnovio.bc.domain.fundstracking.impl.FundsUse;

import gw.lang.PublishInGosu;

/**
 * Defines methods to implement the funds tracker interfaces FundsSource and FundsUse
 */
@PublishInGosu
public interface PaymentItemGroup extends PaymentItemGroupStubI, FundsUse, FundsSource {

}
