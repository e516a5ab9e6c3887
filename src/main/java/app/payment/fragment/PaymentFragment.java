/*
 * Creates a PaymentHelper in onCreate and forwards activity results and onResume to it, each after
 * the superclass call.
 */
package app.payment.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class PaymentFragment extends Fragment {
    private PaymentHelper helper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        helper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate so the helper exists before onResume or onActivityResult use it.
        helper = new PaymentHelper(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        helper.onResume();
    }
}
