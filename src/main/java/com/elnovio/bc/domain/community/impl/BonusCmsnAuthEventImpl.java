/*
 * Empty class that ties the BonusCmsnAuthEventStub base to its internal interface.
 */
package com.elnovio.bc.domain.community.impl;

public class BonusCmsnAuthEventImpl
extends com.elnovio.bc.domain.community.gen.BonusCmsnAuthEventStub
implements BonusCmsnAuthEventInternal {

}
