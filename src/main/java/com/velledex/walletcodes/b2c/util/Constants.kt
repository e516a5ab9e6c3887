package com.velledex.walletcodes.b2c.util

/** Offline payments (store counter, bank transfer): what the account shown to the user is and how to pay. */
object Constants {
    enum class TemplateOfflinePayment(val label: String, private val instructions: String) {
        PAYMENT_CODE("Payment code", "Show this payment code at a %s counter and pay before it expires."),
        VIRTUAL_ACCOUNT("Virtual account number", "Transfer the total to this %s account before it expires.");

        fun getDescription(paymentMethodName: String?): String = instructions.format(paymentMethodName.orEmpty())
    }
}
