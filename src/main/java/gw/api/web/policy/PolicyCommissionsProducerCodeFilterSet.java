/*
 * Builds a producer-code filter set for one policy period from the producer codes on its policy
 * commissions, labelling each filter with its code's display name.
 */
package gw.api.web.policy;

import gw.api.web.producer.ProducerTransactionsProducerCodeFilterSet;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.ProducerCode;

public class PolicyCommissionsProducerCodeFilterSet extends ProducerTransactionsProducerCodeFilterSet {

  public PolicyCommissionsProducerCodeFilterSet(final PolicyPeriod policy) {
    super( getPolicyCommissions( policy ) );
  }

  @Override
  protected Filter newProducerCodeFilter( final ProducerCode producerCode ) {
    // The filter's toString supplies the label, which is the producer code's display name.
    return new Filter( producerCode ) {
      @Override
      public String toString() {
        return producerCode.getDisplayName();
      } // toString()
    }; // new Filter() {...
  }

  /**
   * Returns one code per commission in the same order. A code shared by two commissions appears
   * twice, and a period with no commissions gives an empty array.
   */
  private static ProducerCode[] getPolicyCommissions( final PolicyPeriod policy ) {
    PolicyCommission[] policyCommissions = policy.getAllPolicyCommissions();
    ProducerCode[] producerCodes = new ProducerCode[ policyCommissions.length ];

    for( int i = 0; i < policyCommissions.length; i++ ) {
      PolicyCommission policyCommission = policyCommissions[ i ];
      producerCodes[ i ] = policyCommission.getProducerCode();
    }

    return producerCodes;
  }

}
