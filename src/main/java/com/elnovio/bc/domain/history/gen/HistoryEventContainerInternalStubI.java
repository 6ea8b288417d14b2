package com.elnovio.bc.domain.history.gen;

/* Internal entity interface for HistoryEventContainer */
public interface HistoryEventContainerInternalStubI extends HistoryEventContainerStubI {
}
