/*
 * A request takes a Receiver, which is handed a Supplier rather than a plain value.
 */
package callback;

public interface ResultCallback {

    void request(Receiver receiver);

    interface Receiver {
        void accept(Supplier supplier);
    }
}
