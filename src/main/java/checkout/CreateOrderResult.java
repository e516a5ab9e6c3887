/*
 * Models the outcome of creating an order as one of two nested cases: Success carrying a non-null
 * order id, or Error carrying a PYPLException. The subclasses' super(null) calls resolve to the
 * DefaultConstructorMarker constructor, which delegates to the private no-argument one. Each case
 * compares, hashes and prints by its single field.
 */
package checkout;

import com.paypal.pyplcheckout.exception.PYPLException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreateOrderResult {

    public static final class Success extends CreateOrderResult {

        private final String orderId;

        public Success(String orderId) {
            super(null);
            Intrinsics.checkNotNullParameter(orderId, "orderId");
            this.orderId = orderId;
        }

        @Override
        public boolean equals(Object o) {
            // Identity short-circuits to true; otherwise equal only to another Success whose order
            // id is equal.
            if (this != o) {
                if (o instanceof Success) {
                    Success success = (Success) o;
                    if (Intrinsics.areEqual(this.orderId, success.orderId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.orderId;
            return str != null ? str.hashCode() :
                    0;
        }

        @Override
        public String toString() {
            return "Success(orderId=" + this.orderId + ")";
        }
    }

    public static final class Error extends CreateOrderResult {

        /**
         * Not final: the protected no-argument constructor leaves it null, and equals, hashCode
         * and toString each handle that case.
         */
        private PYPLException exception;

        public final PYPLException getException() {
            return this.exception;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Error) {
                    Error error = (Error) o;
                    // Two Errors that both hold a null exception compare equal here.
                    if (Intrinsics.areEqual(this.exception, error.exception)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PYPLException pYPLException = this.exception;
            // A null exception hashes to 0, which keeps hashCode consistent with equals for two
            // null-holding Errors.
            return pYPLException != null ? pYPLException.hashCode() :
                    0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }

        protected Error() {
            super(null);
        }

        public Error(PYPLException exception) {
            super(null);
            this.exception = exception;
        }
    }

    private CreateOrderResult() {
    }

    public CreateOrderResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
