/*
 * Neural-network layer operations over MTensor values whose data is a flat float array indexed
 * row-major: embedding lookup, 1-D convolution, max pooling, bias add, flattening, concatenation,
 * dense layers, ReLU, row softmax and axis transposes. Shapes come only from getShape, so callers
 * must pass tensors whose dimensions agree; nothing checks them except array bounds. The InPlace
 * methods and flattenFrom change their argument, and the rest allocate a new output. Every method
 * shares the CrashShieldHandler guard, so the allocating ones return null instead of throwing.
 */
package tensor.ops;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.ml.MTensor;
import com.facebook.appevents.ml.Utils;
import kotlin.jvm.internal.Intrinsics;

// Row-major tensor operations.
public final class TensorOpsKt {
    static {
        new TensorOpsKt();
    }

    private TensorOpsKt() {
    }

    public static final void addBiasInPlace(MTensor x, MTensor b) {
        // When CrashShieldHandler reports this class, every method here returns early, giving null or
        // leaving the input unchanged.
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            Intrinsics.checkNotNullParameter(b, "b");
            // x is read as [B, L, F] and b must hold at least F values. Bias f is added at every
            // batch and position: for B=1, L=2, F=3, bb[0..2] is added to X[0..2] and again to
            // X[3..5].
            int B = x.getShape(0), L = x.getShape(1), F = x.getShape(2);
            float[] X = x.getData(), bb = b.getData();
            for (int i = 0; i < B; i++) {
                for (int t = 0; t < L; t++) {
                    for (int f = 0; f < F; f++) X[i * L * F + t * F + f] += bb[f];
                }
            }
        } catch (Throwable th) {
            // Any throwable, including index errors from mismatched shapes, goes to CrashShieldHandler.
            // The caller sees no exception.
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
        }
    }

    public static final MTensor concat(MTensor[] tensors) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(tensors, "tensors");
            // The batch size comes from the first tensor only. An empty array throws here, so the
            // method returns null, and each later tensor needs at least B rows or arraycopy
            // throws.
            int B = tensors[0].getShape(0);
            int totalF = 0;
            // totalF sums the second dimensions: shapes [2,3] and [2,5] give an output of [2,8].
            for (MTensor t : tensors) totalF += t.getShape(1);

            MTensor out = new MTensor(new int[]{B, totalF});
            float[] outD = out.getData();

            for (int b = 0; b < B; b++) {
                // Each output row places the input rows side by side. For b=1 with widths 3 and 5,
                // offset starts at 8, takes 3 values from row 1 of the first tensor and then 5
                // from row 1 of the second.
                int offset = b * totalF;
                for (MTensor t : tensors) {
                    float[] d = t.getData();
                    int f = t.getShape(1);
                    System.arraycopy(d, b * f, outD, offset, f);
                    offset += f;
                }
            }
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final MTensor conv1d(MTensor x, MTensor w) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            Intrinsics.checkNotNullParameter(w, "w");
            // x is [B, L, Ci] and w is [K, Ci, Co], and the middle dimension of w is never read,
            // so it must equal Ci. The stride is 1 with no padding, so L=5 and K=3 give Lo=3.
            int B = x.getShape(0), L = x.getShape(1), Ci = x.getShape(2), K = w.getShape(0), Lo = L - K + 1, Co = w.getShape(2);
            MTensor out = new MTensor(new int[]{B, Lo, Co});
            float[] X = x.getData(), O = out.getData(), W = w.getData();
            for (int b = 0; b < B; b++) {
                for (int co = 0; co < Co; co++) {
                    for (int t = 0; t < Lo; t++) {
                        float sum = 0;
                        for (int k = 0; k < K; k++) {
                            for (int ci = 0; ci < Ci; ci++) {
                                // Output position t sums input positions t to t+K-1 over all input
                                // channels, weighted by w[k][ci][co].
                                sum += X[b * L * Ci + (t + k) * Ci + ci] * W[k * Ci * Co + ci * Co + co];
                            }
                        }
                        O[b * Lo * Co + t * Co + co] = sum;
                    }
                }
            }
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final MTensor linear(MTensor x, MTensor w, MTensor b) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            Intrinsics.checkNotNullParameter(w, "w");
            Intrinsics.checkNotNullParameter(b, "b");
            // F, the bias length, sets how many columns are added, so it must equal the second
            // dimension of w for i*F+j to line up with matmul's output.
            int B = x.getShape(0), F = b.getShape(0);
            // A failure inside matmul returns null, and reading its data then throws here, so
            // linear also returns null.
            MTensor out = matmul(x, w);
            float[] O = out.getData(), bb = b.getData();
            for (int i = 0; i < B; i++) {
                for (int j = 0; j < F; j++) {
                    O[i * F + j] += bb[j];
                }
            }
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final MTensor embedTexts(String[] texts, int L, MTensor w) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(texts, "texts");
            Intrinsics.checkNotNullParameter(w, "w");
            int B = texts.length, D = w.getShape(1);
            MTensor out = new MTensor(new int[]{B, L, D});
            float[] O = out.getData(), W = w.getData();
            for (int b = 0; b < B; b++) {
                // w is an embedding table of shape [V, D]. The loop reads L ids from vectorize, so
                // it must return at least L, each below V.
                int[] ids = Utils.INSTANCE.vectorize(texts[b], L);
                for (int t = 0; t < L; t++) {
                    int idx = b * L * D + t * D;
                    // Position t of text b receives a copy of row ids[t]; with D=4, id 7 copies
                    // W[28..31].
                    System.arraycopy(W, ids[t] * D, O, idx, D);
                }
            }
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final void flattenFrom(MTensor x, int axis) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            // An axis equal to or past the rank leaves the tensor unchanged.
            if (axis >= x.getShapeSize()) return;
            int prod = 1;
            // prod merges every dimension from axis onward: shape [2,3,4] with axis 1 becomes
            // [2,12], and with axis 0 it becomes [24].
            for (int i = axis; i < x.getShapeSize(); i++) prod *= x.getShape(i);
            int[] newShape = new int[axis + 1];
            for (int i = 0; i < axis; i++) newShape[i] = x.getShape(i);
            newShape[axis] = prod;
            x.reshape(newShape);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
        }
    }

    public static final MTensor maxPool1d(MTensor x, int K) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            // Window K, stride 1 along axis 1, channels kept. L=5 and K=2 give Lo=4, with out[t] =
            // max(x[t], x[t+1]) in each channel.
            int B = x.getShape(0), L = x.getShape(1), Ci = x.getShape(2), Lo = L - K + 1;
            MTensor out = new MTensor(new int[]{B, Lo, Ci});
            float[] O = out.getData(), X = x.getData();
            for (int b = 0; b < B; b++)
                for (int co = 0; co < Ci; co++)
                    for (int t = 0; t < Lo; t++) {
                        int idx = b * Lo * Ci + t * Ci + co;
                        int base = b * L * Ci + t * Ci + co;
                        // Starting at negative infinity means the first value in the window always
                        // replaces it.
                        O[idx] = Float.NEGATIVE_INFINITY;
                        // A step of k*Ci moves one position along the sequence within the same
                        // channel.
                        for (int k = 0; k < K; k++) O[idx] = Math.max(O[idx], X[base + k * Ci]);
                    }
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final MTensor matmul(MTensor x, MTensor w) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            Intrinsics.checkNotNullParameter(w, "w");
            // x is read as [m, k], with k taken from the first dimension of w because the second
            // dimension of x is never read. A [2,3] x and a [3,4] w give a [2,4] output.
            int m = x.getShape(0), k = w.getShape(0), n = w.getShape(1);
            MTensor out = new MTensor(new int[]{m, n});
            float[] X = x.getData(), W = w.getData(), O = out.getData();
            for (int i = 0; i < m; i++)
                for (int j = 0; j < n; j++) {
                    // The cell is zeroed before summing, so the result does not depend on what the
                    // new buffer first holds.
                    O[i * n + j] = 0;
                    for (int t = 0; t < k; t++) O[i * n + j] += X[i * k + t] * W[t * n + j];
                }
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final void reluInPlace(MTensor x) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            float[] d = x.getData();
            // Works on the flat buffer, so any shape is accepted. NaN fails the < 0 test and
            // passes through unchanged.
            for (int i = 0; i < d.length; i++) if (d[i] < 0) d[i] = 0;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
        }
    }

    public static final void softmaxRowsInPlace(MTensor x) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            // Only the first two dimensions are read, so x is treated as [a, c] and each of the a
            // rows is normalised on its own.
            int a = x.getShape(0), c = x.getShape(1);
            float[] d = x.getData();
            for (int i = 0; i < a; i++) {
                int off = i * c;
                float max = Float.NEGATIVE_INFINITY;
                float sum = 0;
                // Subtracting the row maximum keeps every exponent at or below zero, so exp cannot
                // overflow, and the result matches plain softmax.
                for (int j = off; j < off + c; j++) if (d[j] > max) max = d[j];
                for (int j = off; j < off + c; j++) {
                    // For row [1, 2, 3]: max 3, exps about 0.135, 0.368 and 1.0, sum 1.503,
                    // results about 0.090, 0.245 and 0.665.
                    d[j] = (float) Math.exp(d[j] - max);
                    sum += d[j];
                }
                for (int j = off; j < off + c; j++) d[j] /= sum;
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
        }
    }

    public static final MTensor transpose2d(MTensor x) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            int r = x.getShape(0), c = x.getShape(1);
            MTensor out = new MTensor(new int[]{c, r});
            float[] X = x.getData(), O = out.getData();
            // Element (i, j) of the [r, c] input goes to (j, i) of the [c, r] output.
            for (int i = 0; i < r; i++) for (int j = 0; j < c; j++) O[j * r + i] = X[i * c + j];
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }

    public static final MTensor transpose3d(MTensor x) {
        if (CrashShieldHandler.isReported(TensorOpsKt.class)) {
            return null;
        }
        try {
            Intrinsics.checkNotNullParameter(x, "x");
            int d0 = x.getShape(0), d1 = x.getShape(1), d2 = x.getShape(2);
            MTensor out = new MTensor(new int[]{d2, d1, d0});
            float[] X = x.getData(), O = out.getData();
            // The first and last axes swap and the middle one stays. For shape [2,3,4], element
            // (1,0,2) at flat index 14 moves to flat index 2*6+0*2+1 = 13.
            for (int i = 0; i < d0; i++)
                for (int j = 0; j < d1; j++)
                    for (int k = 0; k < d2; k++)
                        O[k * d0 * d1 + j * d0 + i] = X[i * d1 * d2 + j * d2 + k];
            return out;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, TensorOpsKt.class);
            return null;
        }
    }
}
