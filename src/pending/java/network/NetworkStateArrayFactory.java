/*
 * Returns a new all-null NetworkStateSlot array with one slot per flow on each call.
 */
package network;

public final class NetworkStateArrayFactory implements kotlin.jvm.functions.Function0 {
    public final ji.i_2[] flows;

    public NetworkStateArrayFactory(ji.i_2[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object invoke() {
        return new NetworkStateSlot[this.flows.length];
    }
}
