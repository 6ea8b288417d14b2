/*
 * Provides one shared transformer that turns a List or an array of ProducerContactRole into a
 * ProducerRole array in the same order; e.g. a list of two roles yields a two-element array.
 * ProducerContactImpl.getProducerRoles relies on it.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerContactRoleInternalStubI;

import gw.bc.producer.entity.ProducerContactRole;
import gw.bc.producer.typekey.ProducerRole;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Transformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface ProducerContactRoleInternal extends ProducerContactRoleInternalStubI, ProducerContactRole {
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final Transformer PRODUCER_ROLES = new Transformer() {
    public Object transform(Object input) {
      Iterator iterator;
      if (input instanceof List) {
        iterator = ((List)input).iterator();
      }
      else if (input instanceof ProducerContactRole[]) {
        iterator = IteratorUtils.arrayIterator(input);
      }
      else {
        // Any other input, including null, fails the instanceof checks and is rejected here.
        throw new IllegalArgumentException("" + input + " not recognized");
      }
      List<ProducerRole> producerRoles = new ArrayList<ProducerRole>();
      while(iterator.hasNext()) {
        producerRoles.add(((ProducerContactRole) iterator.next()).getRole());
      }
      return producerRoles.toArray(new ProducerRole[producerRoles.size()]);
    }
  };

}
