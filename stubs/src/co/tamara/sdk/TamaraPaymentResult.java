// Stand-in for the Tamara SDK's payment result (see TamaraPayment.java): the checkout's status.
package co.tamara.sdk;

public final class TamaraPaymentResult {
    private final int status;

    TamaraPaymentResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
