// Plain stand-in for the Cardinal Mobile SDK (3-D Secure; no tracking, no network).
package com.cardinalcommerce.shared.cs.userinterfaces;

import androidx.appcompat.app.AppCompatActivity;

/** The native challenge screen; this stand-in shows nothing. */
public class ChallengeNativeView extends AppCompatActivity {
}
