// Plain stand-in for PayPal Native Checkout internals (no tracking, no network).
package com.paypal.pyplcheckout.threeds;

import androidx.appcompat.app.AppCompatActivity;
import com.paypal.pyplcheckout.events.Events;

public final class ThreeDS20Activity extends AppCompatActivity {
    ThreeDS20 threeDS20;
    Events events;
}
