/*
 * b builds a NetworkStateArrayFactory and a StateTransform, then passes them with the flows and
 * the collector to ki.o. That is run through ViewFinder.runInScope inside a q_2 built from the
 * continuation and its context.
 */
package network;

import gh.l0_2;

import ki.q_2;

import viewbinding.ViewFinder;

/**
 * A flow that combines the given flows into one.
 */
public final class CombinedNetworkStateFlow implements ji.i_2 {
    public final ji.i_2[] flows;

    public CombinedNetworkStateFlow(ji.i_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object b(ji.j_2 collector, kh.d_2 continuation) {
        ji.i_2[] flows = this.flows;
        NetworkStateArrayFactory arrayFactory =
                new NetworkStateArrayFactory(flows);
        StateTransform transform = new StateTransform(null);
        ki.o combine = new ki.o(
                flows, arrayFactory, transform, collector, null
        );

        Object block;
        q_2 scope = new q_2(
                continuation.getContext(),
                continuation
        );
        block = ViewFinder.runInScope(scope, scope, combine);
        lh.a_2 suspended =
                lh.a_2.COROUTINE_SUSPENDED;

        // Any result other than COROUTINE_SUSPENDED is replaced by l0_2.a, so callers see either
        // the suspension marker or that value.
        if (block != suspended) {
            block = l0_2.a;
        }

        return block == suspended ? block : l0_2.a;
    }
}
