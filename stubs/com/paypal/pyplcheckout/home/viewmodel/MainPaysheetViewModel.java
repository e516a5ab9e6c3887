// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.home.viewmodel;

import androidx.lifecycle.ViewModel;

public class MainPaysheetViewModel extends ViewModel {
}
