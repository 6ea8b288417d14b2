package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.ZeroDollarReversalStubI;

import gw.lang.PublishInGosu;

/**
 * ZeroDollarReversal represents a zero amount reversal.
 */
@PublishInGosu
public interface ZeroDollarReversal extends ZeroDollarReversalStubI {}
