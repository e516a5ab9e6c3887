/*
 * Adapts a Kotlin function into a CreateOrderAction: Companion.create checks the function for null
 * and wraps it in CreateOrderActionWrapper, whose perform checks the handler for null and passes
 * it straight to the function. Callers reach the factory through the Companion constant declared
 * on the interface.
 */
package checkout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that is handed a {@link CheckoutOrderHandler} for creating an order.
 */
public interface CreateOrderAction {

    void perform(CheckoutOrderHandler createOrderActions);

    Companion Companion = CreateOrderAction.Companion.INSTANCE;

    final class Companion {
        /**
         * Single shared instance; the private constructor below keeps other instances from being
         * made, and the interface's Companion field points at this one.
         */
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        public final CreateOrderAction create(Function1<? super CheckoutOrderHandler, Unit> orderCreate) {
            Intrinsics.checkNotNullParameter(orderCreate, "orderCreate");
            return new CreateOrderActionWrapper(orderCreate);
        }

        public final class CreateOrderActionWrapper implements CreateOrderAction {
            final Function1<? super CheckoutOrderHandler, Unit> orderCreate;

            CreateOrderActionWrapper(Function1<? super CheckoutOrderHandler, Unit> orderCreate) {
                this.orderCreate = orderCreate;
            }

            @Override
            public void perform(CheckoutOrderHandler createOrderActions) {
                Intrinsics.checkNotNullParameter(createOrderActions, "createOrderActions");
                this.orderCreate.invoke(createOrderActions);
            }
        }
    }
}
