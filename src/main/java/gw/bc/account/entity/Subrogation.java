package gw.bc.account.entity;

import com.elnovio.bc.domain.account.gen.SubrogationStubI;

import gw.lang.PublishInGosu;

/**
 * Represents a subrogation.
 */
@PublishInGosu
public interface Subrogation extends SubrogationStubI {

  /**
   * isSettled returns a boxed Boolean; unboxing a null result would throw NullPointerException.
   */
  public void doSubrogation();

  /**
   * Determines whether this subrogation has been settled.
   */
  public Boolean isSettled();
}
