/*
 * Builds the empty ArrayList that ContactUsViewModel's inquiries lazy creates once and then
 * returns on every getInquiries call.
 */
package app.viewmodel;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class InquiriesFactory extends Lambda<ArrayList<String>> implements Function0<ArrayList<String>> {
    public static final InquiriesFactory INSTANCE = new InquiriesFactory();

    InquiriesFactory() {
        super(0);
    }

    @Override
    public final ArrayList<String> invoke() {
        return new ArrayList<>();
    }
}
