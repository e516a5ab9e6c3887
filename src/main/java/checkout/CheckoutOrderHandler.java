/*
 * Turns an order id into a successful order result: handleOrderId stores the id as the checkout
 * token on the shared DebugConfigManager singleton, then hands a CreateOrderResult.Success to the
 * callback given at construction. The second constructor fills in a coroutine context and an
 * OrderApiClient when mask bits ask for them, then delegates to the main constructor, which checks
 * all four arguments for null.
 */
package checkout;

import kotlin.Unit;

import com.paypal.pyplcheckout.model.DebugConfigManager;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CheckoutOrderHandler {

    private final Function1<CreateOrderResult, Unit> onOrderCreated;
    private final CoroutineContext coroutineContext;

    public CheckoutOrderHandler(
            String accessToken,
            Function1<? super CreateOrderResult, Unit> internalOnOrderCreated,
            CoroutineContext coroutineContext,
            OrderApiClient createOrderAction
            ) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(internalOnOrderCreated, "internalOnOrderCreated");
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        Intrinsics.checkNotNullParameter(createOrderAction, "createOrderAction");
        // The cast drops the wildcard so invoke can take a CreateOrderResult directly; within this
        // class the only value passed is a Success.
        this.onOrderCreated = (Function1<CreateOrderResult, Unit>) internalOnOrderCreated;
        this.coroutineContext = coroutineContext;
    }

    public final void handleOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");

        DebugConfigManager debugConfigManager = DebugConfigManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(debugConfigManager, "DebugConfigManager.getInstance()");
        // The token is set before the callback runs, so code inside the callback that reads the
        // token from DebugConfigManager already sees this order id.
        debugConfigManager.setCheckoutToken(orderId);
        this.onOrderCreated.invoke(new CreateOrderResult.Success(orderId));
    }

    // Default-argument constructor: set bits in mask select the default values.
    public CheckoutOrderHandler(String accessToken,
                                Function1 internalOnOrderCreated,
                                CoroutineContext coroutineContext,
                                OrderApiClient createOrderAction,
                                int mask,
                                DefaultConstructorMarker defaultConstructorMarker) {
        this(
                accessToken,
                internalOnOrderCreated,
                (mask & 4) != 0 ? SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()) : coroutineContext,
                (mask & 8) != 0 ? new OrderApiClient(accessToken, null, null, null, null, 30, null) : createOrderAction
        );
    }

}
